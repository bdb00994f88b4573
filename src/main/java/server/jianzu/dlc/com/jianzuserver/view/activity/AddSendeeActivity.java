/*
 * Lets the user pick message recipients for a building from a user list and add new ones. init
 * reads the building id and the preselected id from the Intent, sets up the list and the add
 * dialog, and loads users, with the adapter marking the preselected id. In the dialog, a phone
 * check fills in the name and remembers the matching user id, and a save sends the recipient and
 * then reloads the list. The save button returns the adapter's current selection under "data" with
 * result code 100 and closes.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpListResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UserBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UserInfoBean;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.decoration.SpacesItemDecoration;
import server.jianzu.dlc.com.jianzuserver.view.adapter.WechatMsgTipAdapter;
import server.jianzu.dlc.com.jianzuserver.view.net.HomeNetApi;
import server.jianzu.dlc.com.jianzuserver.view.net.MineNetApi;
import server.jianzu.dlc.com.jianzuserver.view.widget.AddSendeeDialog;

public class AddSendeeActivity extends AppActivity {
    private AddSendeeDialog mSendeeDialog;
    @InjectView(R.id.tv_add)
    TextView mTvAdd;
    @InjectView(R.id.rv_list)
    RecyclerView mRvList;
    @InjectView(R.id.tv_save)
    TextView mTvSave;
    private WechatMsgTipAdapter mAdapter;
    /**
     * Filled only by a successful checkUser. addPowerList sends it only for the phone that was
     * checked, and "" otherwise.
     */
    private String mUserId = "";
    /**
     * Holds the phone passed to the latest checkUser, so addPowerList can tell whether mUserId
     * belongs to the phone now being saved.
     */
    private String mCheckedPhone = "";
    private String mBuildId = "";
    private String mSelectId = "";

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_add_sendee;
    }

    /**
     * Only builds the Intent; the caller starts it, and must start it for result to receive the
     * selection.
     */
    public static Intent newIntent(Activity fromActivity, String buildId, String selectId) {
        Intent intent = new Intent(fromActivity, AddSendeeActivity.class);
        intent.putExtra("buildId", buildId);
        intent.putExtra("selectId", selectId);
        return intent;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar("添加接收人");
        mBuildId = getIntent().getStringExtra("buildId");
        mSelectId = getIntent().getStringExtra("selectId");
        mSendeeDialog = new AddSendeeDialog(this);
        initRecycle();
        initEvent();
        getUserList();
    }

    private void initEvent() {
        mSendeeDialog.setOnListener(new AddSendeeDialog.OnListener() {
            @Override
            public void onSave(String phoen, String name) {
                // Only the length is checked, so any 11-character string passes, including one
                // with letters.
                if (phoen == null || phoen.length() != 11) {
                    showTxt("请输入真确的手机号码");
                    return;
                }
                if (name == null || TextUtils.isEmpty(name)) {
                    showTxt("请输入姓名");
                    return;
                }

                addPowerList(name, phoen);
            }

            @Override
            public void onCheck(String phoen) {
                if (phoen == null || TextUtils.isEmpty(phoen)) {
                    showTxt("请输入手机号码");
                    return;
                }

                checkUser(phoen);
            }
        });
    }

    private void initRecycle() {
        mAdapter = new WechatMsgTipAdapter();
        mAdapter.setAction(0);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(mAdapter);
        mRvList.addItemDecoration(new SpacesItemDecoration(0, 20));
        mRvList.setHasFixedSize(true);
        mRvList.setNestedScrollingEnabled(false);
    }


    @OnClick({R.id.tv_save, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                Intent intent = new Intent();
                // The result code is 100 rather than RESULT_OK, so the caller has to test for 100.
                intent.putExtra("data", mAdapter.getSelectId());
                setResult(100, intent);
                finish();
                break;
            case R.id.tv_add:
                mSendeeDialog.show();
                break;
        }
    }

    private void getUserList() {
        MineNetApi.get().getUserList(new DialogNetCallBack<HttpListResult<UserBean>>() {
            @Override
            public void requestSuccess(HttpListResult<UserBean> result) {
                if (isRequestNetSuccess(result)) {
                    mAdapter.setNewDatas(result.getData(), mSelectId);
                }
            }
        });

    }

    private void checkUser(String phone) {
        // Cleared before the request, so while it is pending, or if it never reports success, a
        // save sends no user id instead of the previous phone's id.
        mUserId = "";
        mCheckedPhone = phone;
        HomeNetApi.get().checkUser(phone, new DialogNetCallBack<UserInfoBean>() {
            @Override
            public void requestSuccess(UserInfoBean result) {
                if (isRequestNetSuccess(result)) {
                    mSendeeDialog.setEtName(result.user.getName());
                    // The numeric id is turned into a string by concatenation with an empty
                    // string.
                    mUserId = result.user.getId() + "";
                } else {
                    mUserId = "";
                    mSendeeDialog.setEtName("");
                    showTxt(result.getMsg());
                }
            }
        });
    }

    private void addPowerList(String name, String phone) {
        // Example: a check of phone A stores A's id; if the user then edits the number to B and
        // saves, B differs from mCheckedPhone and "" is sent.
        String userId = phone.equals(mCheckedPhone) ? mUserId : "";
        MineNetApi.get().addPowerList(mBuildId, userId, name, phone, new DialogNetCallBack<UrlBase>() {
            @Override
            public void requestSuccess(UrlBase result) {
                showTxt(result.getMsg());
                if (isRequestNetSuccess(result)) {
                    // Cleared only after a successful add, so the next recipient starts without a
                    // checked user; after a failed add the checked id stays for a retry.
                    mUserId = "";
                    mCheckedPhone = "";
                    getUserList();
                }
            }
        });
    }
}
