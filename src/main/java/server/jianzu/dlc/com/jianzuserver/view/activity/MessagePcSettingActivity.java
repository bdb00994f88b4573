/*
 * Lets the user pick buildings for an SMS reminder and submit the choice. On start it reads the
 * reminder type from the Intent, sets the title, attaches a MessageSettingAdapter to the list and
 * loads all buildings into it. The confirm button sends the adapter's selected data to the server
 * and closes the screen on success. The adapter must exist before the building request returns,
 * and the call order in init ensures that.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BuildAllResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.view.adapter.MessageSettingAdapter;
import server.jianzu.dlc.com.jianzuserver.view.net.HomeNetApi;
import server.jianzu.dlc.com.jianzuserver.view.net.MineNetApi;

/**
 * 描述：短信设置
 */

public class MessagePcSettingActivity extends AppActivity {
    @InjectView(R.id.rv_list)
    RecyclerView mRvList;
    @InjectView(R.id.tv_confim)
    TextView mTvConfim;
    private MessageSettingAdapter mAdapter;
    /**
     * Defaults to 1 (bill reminder) and is overwritten in init from the type extra. In this class
     * it only chooses the toolbar title.
     */
    private int mActionType = 1;

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_message_pc_setting;
    }

    /**
     * @param type 1：账单 其他：门禁
     */
    public static Intent newIntent(Activity mActivity, int type) {
        Intent intent = new Intent(mActivity, MessagePcSettingActivity.class);
        intent.putExtra("type", type);
        return intent;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        // A missing extra also yields 1, so the screen falls back to bill-reminder mode.
        mActionType = getIntent().getIntExtra("type", 1);
        initView();
        initRecycle();
        getAllBuild();
    }

    private void initView() {
        // Example: newIntent(this, 1) gives the bill reminder title, and any other value, such as
        // 2, gives the access-control expiry reminder title.
        if (mActionType == 1) {
            initDefaultToolbar("账单提醒");
        } else {
            initDefaultToolbar("门禁到期提醒");
        }
    }

    private void initRecycle() {
        mAdapter = new MessageSettingAdapter();
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(mAdapter);
    }

    /**
     * 修改 短信设置
     */
    private void setMessageService() {
        // The waiting dialog is dismissed in the success callback before any message is shown,
        // whatever result code the server returns.
        showWaitingDialog(true);
        MineNetApi.get().setMessageService(mAdapter.getSelectData(), new DialogNetCallBack<UrlBase>() {
            @Override
            public void requestSuccess(UrlBase base) {
                dismissWaitingDialog();
                // The server message is shown on both success and failure. Only success finishes
                // the screen, so after a failure the user's selection stays for another try.
                showTxt(base.getMsg());
                if (isRequestNetSuccess(base)) {
                    finish();
                }
            }
        });
    }

    /**
     * 获取所有楼宇
     */
    private void getAllBuild() {
        HomeNetApi.get().getAllBuild(new DialogNetCallBack<BuildAllResult>() {
            @Override
            public void requestSuccess(BuildAllResult base) {
                // On failure the adapter is not given new data, and only the server message is
                // shown.
                if (isRequestNetSuccess(base)) {
                    mAdapter.setNewDatas(base.getData());
                } else {
                    showTxt(base.getMsg());
                }
            }
        });
    }

    @OnClick(R.id.tv_confim)
    public void onViewClicked() {
        setMessageService();
    }
}
