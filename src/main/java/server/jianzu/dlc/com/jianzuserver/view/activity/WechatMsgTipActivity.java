/*
 * Edits who receives one named notification for a building. On start, getShortMessage loads the
 * current setting, keeping its id, its user list for the adapter, and flow_user, an id string held
 * in mSelectId. Adding goes through AddSendeeActivity, which returns a new id string. Deleting
 * edits the adapter's id string. Both then send the whole setting through saveWechatMsgTip, whose
 * success reloads from the server. The same fields feed every save, so the last load or edit wins.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.regex.Pattern;

import butterknife.InjectView;
import butterknife.OnClick;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UserBean1;
import server.jianzu.dlc.com.jianzuserver.entity.bean.WechatMsgTipBean;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;
import server.jianzu.dlc.com.jianzuserver.view.adapter.WechatMsgTipAdapter;
import server.jianzu.dlc.com.jianzuserver.view.net.MineNetApi;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;
import server.jianzu.dlc.com.jianzuserver.view.widget.SureOrCancelDialog;

public class WechatMsgTipActivity extends AppActivity {
    @InjectView(R.id.dp_type)
    DropPopView              mDpType;
    @InjectView(R.id.tv_add)
    TextView                 mTvAdd;
    @InjectView(R.id.ly1)
    LinearLayout             mLy1;
    @InjectView(R.id.tv_save)
    TextView                 mTvSave;
    @InjectView(R.id.rv_list)
    RecyclerView             mRvList;
    private WechatMsgTipAdapter mAdapter;
    /**
     * Setting id from the last successful load. It stays 0 until one succeeds and is sent as is on
     * save.
     */
    private int id = 0;
    private String mBuildId  = "";
    /**
     * Selected-user id string sent on every save. A load, the picker result or a delete replaces
     * it.
     */
    private String mSelectId = "";
    private SureOrCancelDialog mSureOrCancelDialog;

    /**
     * Used both as the drop-down title and as the setting name sent on save.
     */
    private String name = "付款成功提醒";

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_wechat_message_tip;
    }

    public static Intent newIntent(Activity formActivity, String buildId, String buildName) {
        Intent intent = new Intent(formActivity, WechatMsgTipActivity.class);
        intent.putExtra("buildId", buildId);
        intent.putExtra("buildName", buildName);
        return intent;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        mBuildId = getIntent().getStringExtra("buildId");
        String buildName = getIntent().getStringExtra("buildName");
        initDefaultToolbar(buildName);
        mSureOrCancelDialog = new SureOrCancelDialog(this);
        mDpType.setDropTitle(name);
        initRecycle();
        getShortMessage();
    }

    private void initRecycle() {
        mAdapter = new WechatMsgTipAdapter();
        mAdapter.setAction(1);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(mAdapter);

        mAdapter.setOnDeleteListener(new WechatMsgTipAdapter.OnDeleteListener() {
            @Override
            public void onDelete(int position) {
                // The row's id and name go to the confirmation dialog, and the id is the one
                // removed from the selection.
                UserBean1 UserBean1 = (UserBean1) mAdapter.getItem(position);
                showDeleteDialog(UserBean1.id + "", UserBean1.name);
            }
        });
    }

    @OnClick({R.id.tv_save, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                saveWechatMsgTip();
                break;
            case R.id.tv_add:
                // The request code 101 is matched in onActivityResult. The building id and current
                // selection string are passed along.
                startActivityForResult(AddSendeeActivity.newIntent(this, mBuildId, mSelectId), 101);
                break;
        }
    }

    private void saveWechatMsgTip() {
        showWaitingDialog(true);
        MineNetApi.get().
                saveWechatMsgTip(id, name, 2, mBuildId, mSelectId, "", new DialogNetCallBack<UrlBase>() {
                    @Override
                    public void requestSuccess(UrlBase httpResult) {
                        dismissWaitingDialog();
                        getShortMessage();
                    }
                });
    }

    private void showDeleteDialog(final String id, String name) {
        // The user's name is quoted inside the confirmation message.
        String valueStr = "确认删除" + "\"" + name + "\"" + "?";
        mSureOrCancelDialog.
                setTexTitle("温馨提示").
                setLeftTextValue("删除").
                setRightTextValue("取消").
                setTexValue(valueStr).
                show(new SureOrCancelDialog.OnSureListener() {
                    @Override
                    public void onLeftItem() {
                        // Starts from the adapter's current ids rather than the stored mSelectId.
                        mSelectId = mAdapter.getAddDataId();
                        LogPlus.e("mSelectId == " + mSelectId + "  id == " + id);
                        // The id is replaced only where no digit sits on either side, and
                        // Pattern.quote makes it match literally. For a string such as "3,12,125",
                        // deleting 12 gives "3,0,125": the 12 inside 125 is kept because a digit
                        // follows it.
                        mSelectId = mSelectId.replaceAll("(?<!\\d)" + Pattern.quote(id) + "(?!\\d)", "0");
                        saveWechatMsgTip();
                    }

                    @Override
                    public void onRightItem() {
                    }
                });
    }

    private void getShortMessage() {
        // Runs without a waiting dialog. It is called on start and after each successful save.
        MineNetApi.get().getShortMessage(mBuildId, 2, new DialogNetCallBack<HttpResult<WechatMsgTipBean>>() {
            @Override
            public void requestSuccess(HttpResult<WechatMsgTipBean> httpResult) {
                if (isRequestNetSuccess(httpResult)) {
                    // Null data leaves the list, id and selection as they were.
                    if (httpResult.getData() != null) {
                        mAdapter.setNewDatas(httpResult.getData().user);
                        id = httpResult.getData().id;
                        LogPlus.e("id == " + id);
                        mSelectId = httpResult.getData().flow_user;
                    }
                } else {
                    showTxt(httpResult.getMsg());
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked. Any result with data replaces the selection and saves,
        // while a null intent skips both.
        if (requestCode == 101 && data != null) {
            mSelectId = data.getStringExtra("data");
            saveWechatMsgTip();
        }
    }
}
