/*
 * Shows a building's dedicated QR code and lets the user save it as an image. init reads the
 * BuildDetails extra put in by newIntent and fills the photo, name and address. It then builds a
 * QR image URL from the user id and building id and starts a worker that downloads the image and
 * decodes it into mBitmap. The worker sends message 111 to handler, which sets the bitmap on
 * mImgQr. Tapping the download image after that renders the whole content container to a PNG on
 * external storage, registers it with the media store and reports success or failure through
 * showTxt.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.app.RentApplication;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BuildDetails;
import server.jianzu.dlc.com.jianzuserver.utils.GlideUtil;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;

/**
 * 显示二维码
 */
public class ShowQrActivity extends AppActivity {


    @InjectView(R.id.img_show)
    ImageView mImgShow;
    @InjectView(R.id.tv_name)
    TextView mTvName;
    @InjectView(R.id.tv_address)
    TextView mTvAddress;
    @InjectView(R.id.img_down)
    ImageView mImgDown;
    @InjectView(R.id.img_qr)
    ImageView mImgQr;
    @InjectView(R.id.conent_ly)
    FrameLayout mConentLy;
    /**
     * Null when the "bean" extra is absent. initView then does nothing, so no download starts and
     * saving stays disabled.
     */
    private BuildDetails mBuildDetails;
    /**
     * Read by the download thread's run, so it must be set before that thread is started.
     */
    private String imgUrl = "";
    /**
     * Written on the worker thread and read on the main thread by handler and the click listener.
     * It stays null until a download decodes.
     */
    private Bitmap mBitmap;

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_show_qr;
    }

    /**
     * The "bean" key here must match the key that init reads with getSerializableExtra.
     */
    public static Intent newIntent(Activity fromActivity, BuildDetails bean) {
        Intent intent = new Intent(fromActivity, ShowQrActivity.class);
        intent.putExtra("bean", bean);
        return intent;
    }


    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar("专属二维码");
        mBuildDetails = (BuildDetails) getIntent().getSerializableExtra("bean");
        initView();
        initEvent();
    }

    private void initView() {
        if (mBuildDetails != null) {
            GlideUtil.loadImg(this, mBuildDetails.getImg(), mImgShow);
            mTvName.setText(mBuildDetails.getName());
            mTvAddress.setText(mBuildDetails.getAddr());
            // Example: user id 7 and building id 12 give
            // …/code?value1=7&value2=12&url=pages/Find_house/building_info/building_info.
            StringBuffer strUrl = new StringBuffer("https://qr.example/Small_program/code");
            String scene = "?value1=" + RentApplication.getUserid() + "&value2=" + mBuildDetails.getId();
            strUrl.append(scene).append("&url=pages/Find_house/building_info/building_info");
            imgUrl = strUrl.toString();
            // down is passed as a Runnable, so its run method executes on this new worker thread.
            new Thread(down).start();
            LogPlus.e("strUrl == "+strUrl.toString());
        }

    }

    private void initEvent() {
        mImgDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before the QR download has finished do nothing.
                if (mBitmap != null) {
                    // subscribeOn and observeOn are both the main thread, so saveBitmap draws the
                    // view and writes the file on the UI thread.
                    Observable.create(new Observable.OnSubscribe<String>() {
                        @Override
                        public void call(Subscriber<? super String> subscriber) {
                            String pic = saveBitmap();
                            // saveBitmap returns null on failure, and the subscriber then shows
                            // the failure message.
                            subscriber.onNext(pic);
                        }
                    })
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Action1<String>() {
                                @Override
                                public void call(String s) {
                                    if (s != null && !TextUtils.isEmpty(s)){
                                        showTxt("保存成功");
                                    }else {
                                        showTxt("保存失败");
                                    }
                                }
                            });

                }
            }
        });
    }

    private String saveBitmap() {
        // Captures what the container shows now, QR included, at its laid-out size. A zero width
        // or height would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(mConentLy.getWidth(), mConentLy.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        mConentLy.draw(canvas);
        // Names files by the time to the second, e.g. "jianzu_2017-03-08-17-08-00.png", so two
        // saves in the same second write to the same file.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
        Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
        String time = formatter.format(curDate);
        //取得sdcard文件路径
        File path = android.os.Environment.getExternalStorageDirectory();

        File dir = new File(path, "jianzu");   //新建文件夹放图片
        // If the folder can't be created, opening the stream below throws FileNotFoundException
        // and the method returns null.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String fileName = "jianzu_" + time +  ".png";
        File file = new File(dir, fileName);
        FileOutputStream os = null;
        try {
            os = new FileOutputStream(file);
            // The quality value 100 has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            os.flush();
            os.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        try {
            // Also copies the image into the system gallery. A failure here is only printed, and
            // the saved path is still returned.
            MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // Asks the media scanner to index the new file so that gallery apps list it.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return file.getAbsolutePath();
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, so
     * handleMessage runs there and can update mImgQr.
     */
    Handler handler=new Handler(){

        @Override
        public void handleMessage(Message msg) {

            // 111 is the code the download thread sends after decoding.
            if (msg.what == 111){
                mImgQr.setImageBitmap(mBitmap);
            }
        }
    };

    /**
     * Within this class it is only used as a Runnable by initView, so this Thread object is never
     * started itself.
     */
    Thread down=new Thread(){
        @Override
        public void run() {
            try {
                URL url= new URL(imgUrl);
                InputStream in=url.openStream();
                // If decoding yields null, the message is still sent, mImgQr is left blank and
                // saving stays disabled.
                mBitmap=BitmapFactory.decodeStream(in);
                // Sent before the stream is closed. An IOException before this point skips the
                // message.
                handler.sendEmptyMessage(111);
                in.close();
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @InjectView fields through ShowQrActivity$$ViewInjector.
        ButterKnife.inject(this);
    }
}
