/*
 * A full-screen viewer that pages through a list of PostImg images, with one ImageShowFragment per
 * entry and an indicator showing the current position over the total. The starting index comes
 * from the intent. When the activity is recreated, the saved position replaces it. pagerPosition
 * tracks the page being shown, and the save button uses it. Saving downloads that image on a
 * background thread and writes it as a PNG to a folder on external storage. It then registers the
 * file with the media store and marks the PostImg as saved, so a second tap only shows a toast.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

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
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.PostImg;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;
import server.jianzu.dlc.com.jianzuserver.view.adapter.MainVeiwPageAdapter;
import server.jianzu.dlc.com.jianzuserver.view.fragment.ImageShowFragment;
import server.jianzu.dlc.com.jianzuserver.view.widget.HackyViewpager;

public class ImageShowActivity extends FragmentActivity {

    public static final String EXTRA_IMAGE_URLS = "image_urls";
    public static final String EXTRA_IMAGE_INDEX = "image_index";

    /**
     * Bundle key for the current page. It is written in onSaveInstanceState and read back in
     * onCreate.
     */
    private static final String STATE_POSITION = "STATE_POSITION";
    @InjectView(R.id.pager)
    HackyViewpager mPager;
    @InjectView(R.id.tv_indicator)
    TextView mTvIndicator;
    @InjectView(R.id.tv_save)
    TextView mTvSave;
    /**
     * Holds the fragments in the same order as urls, so a pager index is also an index into urls.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    private int pagerPosition;
    private ArrayList<PostImg> urls;

    /**
     * intent to get ImageShowActivity
     */
    public static Intent newIntent(Activity activity,
                                   ArrayList<PostImg> urls, int index) {
        Intent intent = new Intent(activity, ImageShowActivity.class);
        intent.putParcelableArrayListExtra(EXTRA_IMAGE_URLS, urls);
        intent.putExtra(EXTRA_IMAGE_INDEX, index);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_show);
        ButterKnife.inject(this);
        Intent intent = getIntent();
        pagerPosition = intent.getIntExtra(EXTRA_IMAGE_INDEX, 0);
        if (savedInstanceState != null) {
            // A saved page takes priority over the intent index. The intent value is used only
            // when no saved position exists.
            pagerPosition = savedInstanceState.getInt(STATE_POSITION, pagerPosition);
        }
        urls = (ArrayList<PostImg>) intent.getSerializableExtra(EXTRA_IMAGE_URLS);
        // initViewPage must run after urls is read, because it iterates over that list.
        initEvent();
        // init viewPage
        initViewPage();
    }

    private void initEvent() {
        mTvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View pView) {
                //判断当前是否保存 如果保存过 不再保存
                if (!urls.get(pagerPosition).isSaved()) {
                    // The PostImg's toString value is used as the image URL, the same string that
                    // each fragment is given.
                    saveImage(urls.get(pagerPosition).toString());
                } else {
                    Toast.makeText(ImageShowActivity.this, "已保存", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    private void initViewPage() {
        for (PostImg bean : urls) {
            mFragmentList.add(ImageShowFragment.newInstance(bean.toString()));
        }
        MainVeiwPageAdapter mAdapter = new MainVeiwPageAdapter(
                getSupportFragmentManager(), mFragmentList);
        mPager.setAdapter(mAdapter);
        // The indicator is one-based. Starting at index 0 of 3 images shows position 1 with a
        // total of 3 in the preview_image_count format.
        CharSequence text = getString(R.string.preview_image_count,
                (pagerPosition + 1), mPager.getAdapter().getCount());
        mTvIndicator.setText(text);
        mPager.setCurrentItem(pagerPosition);
        mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {
                LogPlus.e("onPageScrollStateChanged");
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
                LogPlus.e("onPageScrolled");
            }

            @Override
            public void onPageSelected(int arg0) {
                CharSequence text = getString(R.string.preview_image_count,
                        (arg0 + 1), mPager.getAdapter().getCount());
                // Keeping pagerPosition current makes the save button act on the image that is
                // visible.
                pagerPosition = arg0;
                mTvIndicator.setText(text);
                LogPlus.e("onPageSelected");
            }
        });
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the pager's live item rather than pagerPosition, so the restored page is
        // whichever one was showing.
        outState.putInt(STATE_POSITION, mPager.getCurrentItem());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * @param imgUrl 网络图片地址
     */
    private void saveImage(final String imgUrl) {
        // Download, decode and file write run on the io scheduler. The result is delivered on the
        // main thread so the toasts can be shown. On an exception a null path is emitted and
        // reported as a failed save.
        final int position = pagerPosition;
        // position was captured before the download, so the saved flag goes to the image that was
        // tapped even if the user pages away while it loads.
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    LogPlus.e("当前线程 == " + Thread.currentThread());
                    URL url = new URL(imgUrl);
                    InputStream inputStream = url.openStream();
                    Bitmap mBitmap = BitmapFactory.decodeStream(inputStream);
                    inputStream.close();
                    // A stream that does not decode gives a null bitmap. That is passed on as a
                    // null path instead of being saved.
                    String pic = mBitmap == null ? null : saveBitmap(mBitmap);
                    subscriber.onNext(pic);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    subscriber.onNext(null);
                } catch (IOException e) {
                    e.printStackTrace();
                    subscriber.onNext(null);
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<String>() {
            @Override
            public void call(String s) {
                LogPlus.e("没有到达这里吗");
                // A null path and an empty path both count as failure. Only a non-empty path marks
                // the entry as saved.
                if (s == null || TextUtils.isEmpty(s)) {
                    Toast.makeText(ImageShowActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(ImageShowActivity.this, "已保存", Toast.LENGTH_SHORT).show();
                    //保存成功后设置
                    urls.get(position).setSaved(true);
                }
            }
        });
    }

    /**
     * 保存bitmap
     *
     * @param bitmap
     */
    private String saveBitmap(Bitmap bitmap) {
        // 把Bitmap保存到本地时以时间命名
        SimpleDateFormat formatter = new SimpleDateFormat(
                "yyyy-MM-dd-HH-mm-ss");
        Date curDate = new Date(System.currentTimeMillis());
        String time = formatter.format(curDate);
        File f = new File(Environment.getExternalStorageDirectory(), "jianzu");
        // Creates the jianzu folder on the first save.
        if (!f.exists()) {
            f.mkdirs();
        }
        String fileName = "jianzu" + "_" + time + ".png";
        File file = new File(f, fileName);
        FileOutputStream fOut = null;
        try {
            fOut = new FileOutputStream(file);
            // PNG is lossless, so the encoder ignores the quality value of 100.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            fOut.flush();
            fOut.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // The subscriber treats a null return as a failed save.
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        try {
            // A failure to copy into the media store is only logged. The file on disk is still
            // returned as saved.
            MediaStore.Images.Media.insertImage(getContentResolver(),
                    file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // 最后通知图库更新
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));

        // The absolute path signals success. The subscriber only checks that it is non-empty.
        return file.getAbsolutePath();
    }
}
