/*
 * Lets the user write a circle post, attach pictures and publish both in one multipart request.
 * Tapping the grid's add cell opens the image picker with a limit computed from what the grid
 * already holds. Each picked image is compressed off the main thread, and on success its
 * compressed path goes into selectPicList while the grid shows the picked path. The publish button
 * sends the text and every path in selectPicList, and the screen closes on a successful reply.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.PostImg;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.compress.CompressHelper;
import server.jianzu.dlc.com.jianzuserver.view.adapter.AddCirclePicAdapter;
import server.jianzu.dlc.com.jianzuserver.view.widget.AutoRecyclerView;
import server.jianzu.dlc.com.jianzuserver.view.widget.CnToolbar;
import server.jianzu.dlc.com.jianzuserver.view.widget.DialogManger;
import server.jianzu.dlc.com.jianzuserver.view.widget.MutiItemDecoration;

public class SendCircleActivity extends AppActivity {

    private static final String TAG = "SendCircleActivity";
    @InjectView(R.id.toolbar)
    CnToolbar toolbar;
    @InjectView(R.id.tv_send_circle)
    TextView tvSendCircle;
    @InjectView(R.id.auto_rv)
    AutoRecyclerView autoRv;
    @InjectView(R.id.btn_send_circle)
    Button btnSendCircle;
    private AddCirclePicAdapter mAdapter;
    /**
     * Compressed file paths to upload, appended on the main thread as each compression succeeds; a
     * failed compression adds nothing here or to the grid.
     */
    private List<String> selectPicList = new ArrayList<>();

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar(R.string.txt_send_cricle_title);
        initToorbar();
        initRecycler();

    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_send_circle;
    }

    private void initRecycler() {
        // The grid has four columns; the adapter is built with 4 as well, and gotoSelectPic limits
        // the picker through the adapter's getMaxNumber.
        autoRv.setLayoutManager(new GridLayoutManager(this, 4));
        autoRv.addItemDecoration(new MutiItemDecoration(MutiItemDecoration.Type.ALL, 12));
        mAdapter = new AddCirclePicAdapter( 4);
        mAdapter.setAddIcon(R.mipmap.ic_add);  //添加按钮图
        mAdapter.setAddPicOnClickLisener(new PicOncliclLisener());

        autoRv.setAdapter(mAdapter);

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private List<String> addDatas() {
        List<String> data = new ArrayList<>();

        data.add("http://img.mp.itc.cn/upload/20160825/4f4378f8a4ab441d9c7e0ce1b544bb31_th.jpg");
        data.add("http://img.mp.itc.cn/upload/20160825/4f4378f8a4ab441d9c7e0ce1b544bb31_th.jpg");
        data.add("http://img.mp.itc.cn/upload/20160825/4f4378f8a4ab441d9c7e0ce1b544bb31_th.jpg");

        return data;
    }

    private void gotoSelectPic() {
        // Opens the picker only while the item count is at most getMaxNumber, and allows only the
        // remaining slots, taking one off the count before subtracting. With getMaxNumber 4 and an
        // item count of 2 the limit is 4 - (2 - 1) = 3; with a count of 5 nothing happens.
        int picSize = mAdapter.getItemCount();
        if (picSize < mAdapter.getMaxNumber() + 1) {
            ImagePicker imagePicker = ImagePicker.getInstance();
            imagePicker.setSelectLimit(mAdapter.getMaxNumber() - (picSize - 1));

            Intent intent = new Intent(this, ImageGridActivity.class);
            // IMAGE_PICKER is the request code onActivityResult checks for when the picker
            // returns.
            startActivityForResult(intent, IMAGE_PICKER);
        }
    }

    /**
     * 发布圈子图片
     */
    private void sendCirclePic() {
        // The request carries api_name and content, then one key per picture named file1, file2
        // and so on in selectPicList order; with no pictures only the two text keys are sent.
        Map<String, Object> urlMap = new HashMap<>();
        urlMap.put("api_name", "set_circle");
        urlMap.put("content", tvSendCircle.getText().toString());

        for (int i = 0; i < selectPicList.size(); i++) {
            String filePath = selectPicList.get(i);

            File file = new File(filePath);
            String key = "file" + (i + 1);
            urlMap.put(key, file);
        }
        mApiImp.httpPostFile("http://api.example/Tenant_api/api", urlMap, new DialogNetCallBack<UrlBase>() {
            @Override
            public void requestSuccess(UrlBase result) {
                // Only a successful result closes the screen; otherwise it stays open with the
                // text and pictures kept.
                if (isRequestNetSuccess(result)) {
                    showTxt("发布成功");
                    finish();
                }
            }
        });

    }

    class PicOncliclLisener implements AddCirclePicAdapter.AddPicOnClickLisener {
        @Override
        public void showPic(int position) {

        }

        @Override
        public void delect(int position) {

        }

        @Override
        public void addPic() {
            showTxt(SendCircleActivity.this, "addPic");
            gotoSelectPic();
        }

        @Override
        public void onSort(BaseViewHolder viewHolder) {

        }
    }

    private static final int IMAGE_PICKER = 1000;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_CODE_ITEMS is handled; any other result code is ignored without a message.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            //添加图片返回
            if (data != null && requestCode == IMAGE_PICKER) {
                // Each picked image starts its own compression with its own progress dialog, so
                // several images give several dialogs and entries added as each finishes.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);

                List<String> urls = new ArrayList<String>();
                for (ImageItem i : images) {
                    urls.add(i.path);
                    Log.i(TAG, "urlPath: " + i.path);
                    processImage(i.path);
                }
            } else {
                Toast.makeText(SendCircleActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void processImage(String path) {
        final DialogManger dialogManger = new DialogManger(this, 1, 105);
        // doOnSubscribe runs on the scheduler of the subscribeOn that follows it, so the dialog is
        // shown on the main thread, while the source and the compression in map run on the io
        // scheduler from the earlier subscribeOn.
        Observable.just(path).subscribeOn(Schedulers.io()).doOnSubscribe(new Action0() {
            @Override
            public void call() {
                dialogManger.showDlg();
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).map(new Func1<String, String>() {
            @Override
            public String call(String s) {
                // An exception thrown here reaches the error action below, which dismisses the
                // dialog and logs it, leaving the picture out of both the grid and the upload
                // list.
                File newFile = CompressHelper.getDefault(SendCircleActivity.this).compressToFile(new File(s));
                return newFile.getAbsolutePath();
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<String>() {
            @Override
            public void call(String s) {
                // This runs on the main thread after observeOn, so the dialog dismissal, the
                // list append and the grid's new picture happen there.
                dialogManger.dismissDlg();
                selectPicList.add(s);
                PostImg bean = new PostImg();
                // The grid gets the originally picked path while selectPicList keeps the
                // compressed one.
                bean.setPath(path);
                mAdapter.addPicData(bean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                dialogManger.dismissDlg();
                Log.e(TAG, "compress failed", throwable);
            }
        });
    }

    public void BtnOnclick(View view) {
        switch (view.getId()) {
            case R.id.btn_send_circle:
                // Publishing requires non-empty text; pictures are optional.
                if (!TextUtils.isEmpty(tvSendCircle.getText().toString()))
                    sendCirclePic();
                break;
        }
    }

}
