/*
 * Lets the user replace the payment image bound to one payment type and upload it. The Intent
 * supplies the type, which picks the toolbar title and is sent with the upload, and the current
 * image URL, which is shown in mImgWx. Tapping the image opens the ImagePicker grid. The result
 * handler stores the chosen path in selectPicPath and starts compressing it in the background,
 * replacing the path with the compressed file's path when done. Upload asks for confirmation in a
 * dialog whose checkbox must be ticked, then posts the file at selectPicPath and closes the screen
 * on success.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity.second;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.InjectView;
import butterknife.OnClick;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.app.RentApplication;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UpImageResult;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.GlideUtil;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;
import server.jianzu.dlc.com.jianzuserver.utils.compress.CompressHelper;
import server.jianzu.dlc.com.jianzuserver.view.activity.AppActivity;
import server.jianzu.dlc.com.jianzuserver.view.widget.DialogManger;
import server.jianzu.dlc.com.jianzuserver.view.widget.PicassoImageLoader;

public class PayTypeBindActivity extends AppActivity {
    @InjectView(R.id.img_wx)
    ImageView mImgWx;
    @InjectView(R.id.btn_upload)
    Button mBtnUpload;
    @InjectView(R.id.btn_cancel)
    Button mBtnCancel;
    /**
     * Payment type from the Intent: 1 selects the WeChat title, any other value the Alipay title,
     * and the value is sent unchanged as "type".
     */
    private int type = 0;
    private String imgUrl;

    /**
     * Path of the picked image, set first to the picker's file and then to the compressed copy
     * once processImage finishes. It is null until a picture is picked, which blocks the upload
     * button.
     */
    private String selectPicPath;

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_pay_type_bind;
    }

    public static Intent newIntent(Activity fromActivity, int type, String imgUrl) {
        Intent intent = new Intent(fromActivity, PayTypeBindActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("imgUrl", imgUrl);
        return intent;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        type = getIntent().getIntExtra("type", 0);
        imgUrl = getIntent().getStringExtra("imgUrl");
        if (type == 1) {
            initDefaultToolbar("微信绑定");
        } else {
            initDefaultToolbar("支付宝绑定");
        }
        // The picker comes from ImagePicker.getInstance, so its settings must be applied before
        // ImageGridActivity is opened.
        initImagePicker();
        GlideUtil.loadImg(this, imgUrl, mImgWx);
    }

    public void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new PicassoImageLoader());
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(true);
        imagePicker.setSaveRectangle(true);
        imagePicker.setMultiMode(false);//设置单选模式
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);
        // The crop frame is 800 by 800 and the saved output 1000 by 1000.
        imagePicker.setFocusWidth(800);
        imagePicker.setFocusHeight(800);
        imagePicker.setOutPutX(1000);
        imagePicker.setOutPutY(1000);
    }

    @OnClick({R.id.img_wx, R.id.btn_upload, R.id.btn_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_wx:
                Intent intent = new Intent(this, ImageGridActivity.class);
                // Request code 1000 is the one onActivityResult matches for this picker launch.
                startActivityForResult(intent, 1000);
                break;
            case R.id.btn_upload:
                // Upload needs a picked picture but does not wait for compression, so the dialog
                // may get the uncompressed path.
                if (selectPicPath != null && !TextUtils.isEmpty(selectPicPath)) {
                    showUpLoadDilog(selectPicPath);
                } else {
                    showTxt("请选择新图片");
                }
                break;
            case R.id.btn_cancel:
                finish();
                break;
        }
    }

    public void showUpLoadDilog(String url) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_upload_bind_img, null);
        ImageView imageView = (ImageView)view.findViewById(R.id.img_upload);
        final CheckBox mCb = (CheckBox)view.findViewById(R.id.cb);
        LinearLayout mLy = (LinearLayout)view.findViewById(R.id.ly);
        Button candle = (Button)view.findViewById(R.id.btn_cancel);
        Button sure = (Button)view.findViewById(R.id.btn_sure);
        // The checkbox is disabled so it cannot be ticked directly; tapping the surrounding layout
        // toggles it instead.
        mCb.setEnabled(false);
        GlideUtil.loadLocalImg(this, url, imageView);
        final Dialog mDialog = new Dialog(this, R.style.CommonDialogStyle);
        mDialog.setContentView(view);
        mDialog.show();
        mLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCb.isChecked()){
                    mCb.setChecked(false);
                }else {
                    mCb.setChecked(true);
                }
            }
        });
        candle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a ticked checkbox lets the upload go ahead, and the dialog closes right
                // after the request is started, without waiting for its answer.
                if (mCb.isChecked()){
                    sendInformation();
                    mDialog.dismiss();
                }else {
                    showTxt("请确认绑定以上收款信息");
                }
            }
        });
    }

    public void sendInformation() {
        Map<String, Object> urlParm = new HashMap<>();
        // The token and type are sent alongside the file, which goes under payimg.
        urlParm.put("type", type);
        urlParm.put("token", RentApplication.getToken());
        if (TextUtils.isEmpty(selectPicPath)) {
            showTxt("图片为空");
        } else {
            LogPlus.e("selectPicPath" + selectPicPath);
            File file = new File(selectPicPath);
            urlParm.put("payimg", file);
            mApiImp.httpPostFile("api/upload_payimg", urlParm, new DialogNetCallBack<UpImageResult>() {

                @Override
                public void requestSuccess(UpImageResult result) {
                    // A successful upload closes the screen; a failed one shows the server message
                    // and keeps the chosen picture, so the upload can be tried again.
                    if (isRequestNetSuccess(result)) {
                        showTxt(result.getMsg());
                        finish();
                    } else {
                        showTxt(result.getMsg());
                    }
                }

            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //添加图片返回
        if (resultCode == 1004) {
            // Only result code 1004 is handled. Request codes 1000 and 1001 both take the first
            // item of the returned list, so the list must hold at least one image.
            if (data != null && requestCode == 1000) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                selectPicPath = images.get(0).path;
                processImage(images.get(0).path);
            } else if (data != null && requestCode == 1001) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                selectPicPath = images.get(0).path;
                processImage(images.get(0).path);
            } else {
                Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
            }
            // Posting to the view's queue runs the preview load after this callback. It shows
            // whatever path selectPicPath holds by then, which may still be the uncompressed file
            // since compression finishes later.
            mImgWx.post(new Runnable() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(selectPicPath)) {
                        File filePic = new File(selectPicPath);
                        GlideUtil.loadImg(PayTypeBindActivity.this, filePic, mImgWx);
                    }
                }
            });
        }

    }

    private void processImage(String images) {
        // The dialog is shown while compressing and dismissed on both success and error.
        final DialogManger dialogManger = new DialogManger(this, 1, 105);

        // The lower subscribeOn puts doOnSubscribe, and so showDlg, on the main thread. The upper
        // subscribeOn(io) takes effect for just and the map, so compression runs on an io thread,
        // and observeOn brings the result back to the main thread.
        Observable.just(images)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        dialogManger.showDlg();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .map(new Func1<String, String>() {
                    @Override
                    public String call(String s) {
                        // compressToFile produces a new file, and its absolute path becomes the
                        // value passed on.
                        File newFile = CompressHelper.getDefault(PayTypeBindActivity.this).compressToFile(new File(s));
                        return newFile.getAbsolutePath();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        dialogManger.dismissDlg();
                        selectPicPath = s;
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dialogManger.dismissDlg();
                        // On failure selectPicPath keeps the uncompressed path, so uploading still
                        // sends the original picture.
                        LogPlus.e("processImage" + throwable);
                    }
                });
    }
}
