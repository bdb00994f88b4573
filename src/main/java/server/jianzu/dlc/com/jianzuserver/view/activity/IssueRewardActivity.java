/*
 * Lets the user post a reward for a room: choose a building and room or arrive with a room id,
 * enter an amount and a number of days, tick the agreement, confirm, and send. A room id in the
 * starting intent loads that room's details and limit at once; without one, only the building list
 * is fetched. When room details load, mHouseBean is set, the building list is refetched, both
 * dropdown titles are updated and, if the room has a building, that building's rooms are loaded.
 * The reward goes to the room houseId names; on success the share screen opens for it and this
 * screen closes.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.InjectView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BuildAllResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BuilddingInfo;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.SpreadHouseBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.SpreadHouseInfoBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.SpreadHouseListBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;
import server.jianzu.dlc.com.jianzuserver.network.ApiExcetion;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.view.net.ApplicationNetApi;
import server.jianzu.dlc.com.jianzuserver.view.net.HomeNetApi;
import server.jianzu.dlc.com.jianzuserver.view.widget.ComfirmRewardDialog;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;

/**
 * 发布悬赏金
 */
public class IssueRewardActivity extends AppActivity {
    @InjectView(R.id.dp_build)
    DropPopView mDpBuild;
    @InjectView(R.id.dp_room)
    DropPopView mDpRoom;
    @InjectView(R.id.tv_money)
    TextView mTvMoney;
    @InjectView(R.id.et_moneys)
    EditText mEtMoneys;
    @InjectView(R.id.et_day)
    EditText mEtDay;
    @InjectView(R.id.tv_time)
    TextView mTvTime;
    @InjectView(R.id.cb_comfir)
    CheckBox mCbComfir;
    @InjectView(R.id.tv_protocol)
    TextView mTvProtocol;
    @InjectView(R.id.btn_sure)
    Button mBtnSure;
    /**
     * Created in init before any listener can fire. It formats the end date computed from the day
     * count as yyyy-MM-dd text.
     */
    private SimpleDateFormat formatter;
    /**
     * Details of the currently chosen room. It is null until a details request succeeds, and the
     * submit check treats null as no room chosen.
     */
    private SpreadHouseInfoBean mHouseBean;
    /**
     * Id of the room being rewarded, sent with the details, limit and release requests. It is set
     * from the intent, from the room dropdown, and again from mHouseBean when details arrive.
     */
    private String houseId = "";
    /**
     * Both lists are given to the dropdowns once in initDopPop and later cleared and refilled in
     * place, never replaced, so those same objects carry the fetched data.
     */
    private List<BuilddingInfo> mBuildList = new ArrayList<>();
    private List<SpreadHouseListBean> mRoomList = new ArrayList<>();
    private ComfirmRewardDialog mRewardDialog;

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_issue_reward;
    }

    /**
     * Puts the room id under the "houseId" key that init reads back. A null or empty id makes the
     * screen start from the building list instead.
     */
    public static Intent newIntent(Activity fromActivity, String houseId) {
        Intent intent = new Intent(fromActivity, IssueRewardActivity.class);
        intent.putExtra("houseId", houseId);
        return intent;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar(R.string.fabuxuanshang);
        formatter = new SimpleDateFormat("yyyy-MM-dd");
        houseId = getIntent().getStringExtra("houseId");
        mRewardDialog = new ComfirmRewardDialog(this);
        initEvent();
        initDopPop();
        if (houseId != null && !TextUtils.isEmpty(houseId)) {
            getHouseInfo();
            getLimitAmount();
        } else {
            getAllBuild();

        }
    }

    private void initDopPop() {
        mDpBuild.initPopDatas(mBuildList).setDropSelect(new DropPopView.DropSelectListener() {
            @Override
            public void onSelect(Object value) {
                // Items come from mBuildList, so each selected value is cast back to
                // BuilddingInfo. Choosing a building starts the fetch of its rooms.
                BuilddingInfo info = (BuilddingInfo) value;
                mDpBuild.setDropTitle(info.getName());
                getExtension(info.getId());
            }
        }).build();

        mDpRoom.initPopDatas(mRoomList).setDropSelect(new DropPopView.DropSelectListener() {
            @Override
            public void onSelect(Object value) {
                SpreadHouseListBean info = (SpreadHouseListBean) value;
                mDpRoom.setDropTitle(info.getRoomName());
                // The picked room replaces houseId, so the later limit request and release use
                // that room; its details fill mHouseBean for the confirm dialog and the share.
                houseId = info.id;
                getHouseInfo();
                getLimitAmount();
            }
        }).build();
    }

    /**
     * Runs after each successful details request. houseId is overwritten with the details' id,
     * keeping it in step with mHouseBean. A build_id of 0 or less skips the room fetch and leaves
     * the room list as it was.
     */
    private void initView() {
        getAllBuild();
        if (mHouseBean != null) {
            houseId = mHouseBean.id + "";
            mDpBuild.setDropTitle(mHouseBean.build_name);
            mDpRoom.setDropTitle(mHouseBean.name);
            if (mHouseBean.build_id > 0) {
                getExtension(mHouseBean.build_id + "");
            }
        }
    }


    private void getHouseInfo() {
        ApplicationNetApi.get().getSpreadHouseInfo(houseId, new DialogNetCallBack<HttpResult<SpreadHouseInfoBean>>() {
            @Override
            public void requestSuccess(HttpResult<SpreadHouseInfoBean> result) {
                if (isRequestNetSuccess(result)) {
                    mHouseBean = result.getData();
                    initView();
                }
            }
        });
    }

    /**
     * Shows the returned limit after a yuan sign: data "500" becomes "¥500". On a failed result
     * the label keeps its previous text.
     */
    private void getLimitAmount() {
        ApplicationNetApi.get().getLimitAmount(houseId + "", new DialogNetCallBack<HttpResult<String>>() {
            @Override
            public void requestSuccess(HttpResult<String> result) {
                if (isRequestNetSuccess(result)) {
                    mTvMoney.setText("¥" + result.getData());
                }
            }
        });
    }

    private void initEvent() {
        mBtnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order: amount present, amount above 0, day count present,
                // agreement ticked, room picked. The first failure shows its message and nothing is sent.
                final String money = mEtMoneys.getText().toString();
                String day = mEtDay.getText().toString();
                if (money == null || TextUtils.isEmpty(money)) {
                    showTxt("请输入悬赏金额");
                    return;
                }
                // An entry such as "0" or "0.00" parses to zero and is refused. Text that is not a
                // number, like ".", raises NumberFormatException and gets the same prompt as an
                // empty field.
                try {
                    if (Float.parseFloat(money) <= 0) {
                        showTxt("悬赏金额不能为0");
                        return;
                    }
                } catch (NumberFormatException e) {
                    showTxt("请输入悬赏金额");
                    return;
                }
                if (day == null || TextUtils.isEmpty(day)) {
                    showTxt("请输入悬赏期限");
                    return;
                }
                if (!mCbComfir.isChecked()) {
                    showTxt("请确认已阅读悬赏佣金协议书");
                    return;
                }
                if (mHouseBean == null) {
                    showTxt("请选择房间");
                    return;
                }
                // The dialog shows the building and room names from mHouseBean, the amount as
                // typed, and the end-date label. Only its sure button sends the request.
                mRewardDialog.initView(mHouseBean.build_name, mHouseBean.name, money, mTvTime.getText().toString());
                mRewardDialog.show(new ComfirmRewardDialog.OnSureListener() {
                    @Override
                    public void onSure() {
                        // money and day were read when the button was pressed, so edits made while
                        // the dialog is open are not sent.
                        releaseReward(money, day);
                    }
                });

            }
        });

        mEtDay.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Recomputes the end date on every edit by adding the day count to today: typing 3
            // shows the date three days from now. An empty field, or text that is not a whole
            // number such as "1.5", clears the label instead.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String day;
                if (s == null || TextUtils.isEmpty(s.toString())) {
                    mTvTime.setText("");
                    return;
                }
                day = s.toString();
                Calendar calendar = Calendar.getInstance();
                int tag;
                try {
                    tag = Integer.parseInt(day);
                } catch (NumberFormatException e) {
                    mTvTime.setText("");
                    return;
                }
                calendar.add(Calendar.DATE, tag);
                String signDay = formatter.format(calendar.getTime());
                mTvTime.setText(signDay);

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }


    private void releaseReward(String money, String day) {
        // The end date is sent as the label's current text, the same text the dialog displayed.
        ApplicationNetApi.get().releaseReward(houseId, money, day, mTvTime.getText().toString(), new DialogNetCallBack<UrlBase>() {
            @Override
            public void requestSuccess(UrlBase result) {
                // Both outcomes show the server's message. Only success moves on to the share
                // screen for mHouseBean's room and closes this one.
                if (isRequestNetSuccess(result)) {
                    showTxt(result.getMsg());
                    startActivity(ShareSpeadActivity.newIntent(IssueRewardActivity.this, mHouseBean.id + ""));
                    finish();
                } else {
                    showTxt(result.getMsg());
                }
            }
        });
    }

    /**
     * Loads the rooms of one building into mRoomList. The waiting dialog is dismissed on both
     * success and failure, and a successful result with null data leaves the room list unchanged.
     */
    private void getExtension(String buildId) {
        ApplicationNetApi.get().getExtension(buildId, 1, new DialogNetCallBack<SpreadHouseBean>() {
            @Override
            public void requestSuccess(SpreadHouseBean result) {
                dismissWaitingDialog();
                if (isRequestNetSuccess(result) && result.data != null) {
                    mRoomList.clear();
                    mRoomList.addAll(result.getData().list);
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
     * Refills the building dropdown's list. A failed result keeps whatever buildings were already
     * listed.
     */
    private void getAllBuild() {
        HomeNetApi.get().getAllBuild(new DialogNetCallBack<BuildAllResult>() {
            @Override
            public void requestSuccess(BuildAllResult result) {
                if (isRequestNetSuccess(result)) {
                    mBuildList.clear();
                    mBuildList.addAll(result.getData());
                }
            }
        });
    }
}
