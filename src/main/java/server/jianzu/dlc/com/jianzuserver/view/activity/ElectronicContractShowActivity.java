/*
 * Shows a house's electronic contract as swipeable image pages, and lets the user request signing
 * or download the file and share it. The house id comes in as the "id" extra written by newIntent
 * and is read again for every request. Opening the screen asks the server for action 1 and builds
 * the pager from the returned URLs. The sign button asks for action 2 and rebuilds the pager the
 * same way. The download button asks for action 3, downloads the first returned URL and hands the
 * file to a share intent. A waiting dialog covers each request; on the download path it stays open
 * until the file arrives or the download fails.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpListResult;
import server.jianzu.dlc.com.jianzuserver.network.ApiExcetion;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.DownloadUtil;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;
import server.jianzu.dlc.com.jianzuserver.view.adapter.MainVeiwPageAdapter;
import server.jianzu.dlc.com.jianzuserver.view.fragment.ImageShowFragment;
import server.jianzu.dlc.com.jianzuserver.view.net.MineNetApi;
import server.jianzu.dlc.com.jianzuserver.view.widget.HackyViewpager;

public class ElectronicContractShowActivity extends AppActivity {


    @InjectView(R.id.tv_sigin)
    TextView mTvSigin;
    @InjectView(R.id.tv_download)
    TextView mTvDownload;
    @InjectView(R.id.pager)
    HackyViewpager mPager;
    @InjectView(R.id.indicator)
    TextView mIndicator;
    private String fileUrl = "";
    /**
     * Holds the pages currently given to the pager adapter; initViewPage clears and refills it on
     * every successful load.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_electronic_contract_show;
    }


    /**
     * The id passed here is stored under the key "id" and is read back by getData and getFileUrl
     * through getIntent.
     */
    public static void newIntent(Activity fromActiviy, String id) {
        Intent intent = new Intent(fromActiviy, ElectronicContractShowActivity.class);
        intent.putExtra("id", id);//房屋id
        fromActiviy.startActivity(intent);
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar("电子合同详情");
        //查看
        getData(1);
    }


    @OnClick({R.id.tv_sigin, R.id.tv_download})
    public void onViewClicked(View view) {
        // Sign re-requests the pages with action 2, while download goes through getFileUrl with
        // action 3 and never touches the pager.
        switch (view.getId()) {
            case R.id.tv_sigin://签名
                getData(2);
                    break;
            case R.id.tv_download://下载
                getFileUrl(3);
                break;
        }
    }

    /**
     * statue picks the server action: 1 when the screen opens, 2 from the sign button. Each
     * success replaces mFragmentList with one page per returned URL and sets a new adapter.
     */
    private void getData(int statue) {
        String houseId = getIntent().getStringExtra("id");

        showWaitingDialog(false);
        MineNetApi.get().getElectronic(houseId, statue, new DialogNetCallBack<HttpListResult<String>>() {
            @Override
            public void requestSuccess(HttpListResult<String> result) {
                dismissWaitingDialog();
                // A successful reply replaces the pages with its URL list; otherwise the server's
                // message is shown and the current pages stay.
                if (isRequestNetSuccess(result)) {
                    LogPlus.e("result.getData() == " + result.getData());
                    initViewPage(result.getData());


                } else {
                    showTxt(result.getMsg());
                }
            }

            @Override
            public void requestFail(ApiExcetion e) {
                super.requestFail(e);
                dismissWaitingDialog();
            }
        });
    }


    /**
     * On success with a URL, the waiting dialog is deliberately left open so it also covers the
     * download; downFile's callbacks close it.
     */
    private void getFileUrl(int statue) {
        String houseId = getIntent().getStringExtra("id");

        showWaitingDialog(false);
        MineNetApi.get().getElectronic(houseId, statue, new DialogNetCallBack<HttpListResult<String>>() {
            @Override
            public void requestSuccess(HttpListResult<String> result) {
                if (isRequestNetSuccess(result)) {
                    LogPlus.e("result.getData() == " + result.getData());
                    // Only the first URL is downloaded. A null or empty list ends the flow with a
                    // message and closes the dialog.
                    if (null != result.getData() && result.getData().size() > 0) {
                        downFile(result.getData().get(0));
                    } else {
                        dismissWaitingDialog();
                        showTxt("未获取到下载链接");
                    }

                } else {
                    dismissWaitingDialog();
                    showTxt(result.getMsg());
                }
            }

            @Override
            public void requestFail(ApiExcetion e) {
                super.requestFail(e);
                dismissWaitingDialog();
            }
        });
    }

    private void downFile(String fileUrl) {
        // The target folder is the external storage root followed by "/download/", so the file
        // goes into a "download" directory at the top of shared storage.
        String path = Environment.getExternalStorageDirectory() + "/download/";

        DownloadUtil.get().download(fileUrl, path, new DownloadUtil.OnDownloadListener() {

            @Override
            public void onDownloadSuccess(File file) {
                dismissWaitingDialog();

                sendFile(file);
            }

            @Override
            public void onDownloading(long progress, long total) {
                LogPlus.e("progress is:" + progress + "%");
            }

            @Override
            public void onDownloadFailed() {
                dismissWaitingDialog();
                showTxt("下载失败,请稍后尝试");
            }
        });
    }

    /**
     * Builds a send intent for the downloaded file and addresses it to one specific package. If no
     * activity in that package can take it, the ActivityNotFoundException is caught and a message
     * is shown, so the screen stays open.
     */
    private void sendFile(File file) {
        Intent share_intent = new Intent();
        share_intent.setAction(Intent.ACTION_SEND);          //设置分享行为
        share_intent.setType("*/*");                                //设置分享内容的类型
        share_intent.setPackage("com.tencent.mm");
        //添加分享内容
        share_intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        try {
            startActivity(share_intent);
        } catch (ActivityNotFoundException e) {
            showTxt("未找到可分享的应用");
        }
    }

    /**
     * Makes one ImageShowFragment per URL, in list order, and installs a fresh adapter each time.
     * The indicator text comes from preview_image_count with a 1-based position and the page
     * count. For three URLs it starts from (1, 3), and selecting position 2 gives (3, 3). With an
     * empty list the values are 1 and 0.
     */
    private void initViewPage(List<String> urls) {
        mFragmentList.clear();
        for (int i = 0; i < urls.size(); i++) {
            mFragmentList.add(ImageShowFragment.newInstance(urls.get(i)));
        }

        MainVeiwPageAdapter mAdapter = new MainVeiwPageAdapter(getSupportFragmentManager(), mFragmentList);
        mPager.setAdapter(mAdapter);

        //指示器
        mIndicator = (TextView) findViewById(R.id.indicator);
        CharSequence text = getString(R.string.preview_image_count,
                1 , mPager.getAdapter().getCount());
        mIndicator.setText(text);
        // Starting at page 0 matches the indicator's initial position of 1.
        mPager.setCurrentItem(0);

        // setOnPageChangeListener replaces any earlier listener, so reloading the pages does not
        // stack indicator updates.
        mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                LogPlus.e("onPageScrollStateChanged");
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                LogPlus.e("onPageScrolled");
            }

            @Override
            public void onPageSelected(int position) {
                // Adds one because ViewPager positions are 0-based while the indicator counts from
                // 1.
                CharSequence text = getString(R.string.preview_image_count,
                        position + 1, mPager.getAdapter().getCount());
                mIndicator.setText(text);
                LogPlus.e("onPageSelected");
            }
        });


    }

}
