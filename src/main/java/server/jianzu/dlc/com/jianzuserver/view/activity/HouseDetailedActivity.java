/*
 * Shows the detail screen for one house. Each time the screen resumes, it fetches the house record
 * for the id in the launch intent, keeps it in mDetailBean, and fills the summary texts and the
 * device list from it. The record's status decides which panel shows: either the tenant panel with
 * its contract button, or the bar with the destine and register buttons. Those buttons check the
 * house on the server, sometimes through a hint dialog, and then open the deposit screen or the
 * contract-creation screen according to mAction. The toolbar menu offers edit and delete, and the
 * meter methods chain a base reading, a reading dialog and a meter submission before opening
 * refund settlement.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taldavel.libsly.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BillMeterBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.EditElectransBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.GuardDetailBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpListResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.RoomReadValue;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;
import server.jianzu.dlc.com.jianzuserver.entity.transaction.Lease1;
import server.jianzu.dlc.com.jianzuserver.network.ApiExcetion;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.GsonUtils;
import server.jianzu.dlc.com.jianzuserver.utils.compress.HouseTypeUtils;
import server.jianzu.dlc.com.jianzuserver.view.activity.second.EntranceGuardActivity;
import server.jianzu.dlc.com.jianzuserver.view.adapter.HouseDevicesAdapter;
import server.jianzu.dlc.com.jianzuserver.view.net.ApplicationNetApi;
import server.jianzu.dlc.com.jianzuserver.view.net.HomeNetApi;
import server.jianzu.dlc.com.jianzuserver.view.widget.ChooseDialog;
import server.jianzu.dlc.com.jianzuserver.view.widget.CnToolbar;
import server.jianzu.dlc.com.jianzuserver.view.widget.ConfirmDelectDialog;
import server.jianzu.dlc.com.jianzuserver.view.widget.SureOrCancelDialog;
import server.jianzu.dlc.com.jianzuserver.view.widget.dialog.ThrowReadingDialog;

public class HouseDetailedActivity extends AppActivity {

    @InjectView(R.id.tv_room_left)
    TextView mTvRoomLeft;
    @InjectView(R.id.tv_room_right)
    TextView mTvRoomRight;
    @InjectView(R.id.tv_room)
    TextView mTvRoom;
    @InjectView(R.id.trance_ly)
    FrameLayout mTranceLy;
    @InjectView(R.id.rv_list)
    RecyclerView mRvList;
    @InjectView(R.id.tv_contract)
    TextView mTvContract;
    @InjectView(R.id.tv_destine)
    TextView mTvDestine;
    @InjectView(R.id.tv_register)
    TextView mTvRegister;
    @InjectView(R.id.button_ly)
    FrameLayout mButtonLy;
    /**
     * Device list adapter; it is refilled with the dev list of every successful detail response.
     */
    private HouseDevicesAdapter mAdapter;
    private ConfirmDelectDialog mDialogConfirm;
    /**
     * Latest house record from roomDetailsNew. It is null until the first successful load and is
     * replaced on each reload, and most methods below read it without a null check.
     */
    private GuardDetailBean.DataBean mDetailBean;
    private SureOrCancelDialog mSureOrCancelDialog;
    /**
     * One reading dialog, reused by baseMeterReading (which shows it), meterReading (which
     * refreshes its numbers) and endtransMeter (which dismisses it).
     */
    private ThrowReadingDialog mThrowReadingDialog;
    @InjectView(R.id.toolbar)
    CnToolbar mToolbar;
    private ChooseDialog mChooseDialog;
    /**
     * House id read from the launch intent; initData sends no request while it is null or empty.
     */
    private String mHouseId = "";
    /**
     * Records which button started the status check: 1 after destine, 2 after register.
     * checkHouseStatue reads it only when the response arrives; 1 leads to goDingJin, and any
     * other value, including the initial 0, leads to goCreateContract.
     */
    private int mAction = 0;

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_house_detailed;
    }

    /**
     * The id travels under the "houseId" extra, which init reads back with the same key.
     */
    public static Intent newIntent(Activity fromActivity, String houseId) {
        Intent intent = new Intent(fromActivity, HouseDetailedActivity.class);
        intent.putExtra("houseId", houseId);
        return intent;
    }

    /**
     * Reads the house id, creates the dialogs once so later actions can reuse them, and sets up
     * the list and the toolbar menu. Loading the data is left to onResume.
     */
    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar(R.string.menjin);
        setTbRightImg(R.mipmap.ic_more);
        mHouseId = getIntent().getStringExtra("houseId");
        mDialogConfirm = new ConfirmDelectDialog(this);
        mChooseDialog = new ChooseDialog(this);
        mSureOrCancelDialog = new SureOrCancelDialog(this);
        mThrowReadingDialog = new ThrowReadingDialog(this);
        initRecycle();
        initEvent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the detail on every resume, so the screen reflects changes made in the contract,
        // deposit or edit screens. mDetailBean stays null until the first successful response, and
        // the click handlers ignore clicks until then.
        initData();
    }

    /**
     * Handles all three bound buttons and returns early until a record exists, because every
     * branch reads mDetailBean. The contract button opens HouseOperationSetActivity for this house
     * with the record's trans_id and mode 0.
     */
    @OnClick({R.id.tv_contract, R.id.tv_destine, R.id.tv_register})
    public void onViewClicked(View view) {
        if (mDetailBean == null)
            return;
        switch (view.getId()) {
            case R.id.tv_contract:
                Intent intent = HouseOperationSetActivity.newIntent(this, mHouseId, "" + mDetailBean.trans_id, 0);
                startActivity(intent);
                break;
            case R.id.tv_destine:
                // For status 3 the destine button only sets mAction and starts no check; initView
                // also gives the button a different label for that status.
                mAction = 1;
                if (mDetailBean.status != 3)
                    checkIn();
                break;
            case R.id.tv_register:
                mAction = 2;
                checkIn();
                break;
        }
    }

    private void checkIn() {
        // Status 6 shows a toast and opens the edit screen instead of checking. Any other status
        // asks the server with statue 0, the first pass, which may show a hint dialog.
        if (mDetailBean.status == 6) {
            showTxt("请先完善房间信息");
            goModifyHouse();
        } else {
            checkHouseStatue(0);
        }
    }

    private void initRecycle() {
        mAdapter = new HouseDevicesAdapter();
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(mAdapter);
        mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View pView, int position) {
                GuardDetailBean.Devices item = mAdapter.getItem(position);
                // Item taps are routed by device type: type 1 opens the entrance guard screen, and
                // every other type opens DeviceDetailAcitvity with the house id and that type.
                if (item.dev_type == 1) {
                    startActivity(EntranceGuardActivity.newIntent(HouseDetailedActivity.this, mHouseId));
                } else {
                    startActivity(DeviceDetailAcitvity.newIntent(HouseDetailedActivity.this, mHouseId, item.dev_type));
                }
            }
        });
    }

    private void initEvent() {
        setTbRightImgListener(new View.OnClickListener() {
            @Override
            public void onClick(View pView) {
                showSettingPop();
            }
        });
    }

    private void initData() {
        if (mHouseId == null || TextUtils.isEmpty(mHouseId))
            return;
        HomeNetApi.get().roomDetailsNew(mHouseId, new DialogNetCallBack<GuardDetailBean>() {
            @Override
            public void requestSuccess(GuardDetailBean result) {
                // The record is stored before initView runs, because initView reads only the
                // field. The adapter gets the separate dev list from the same response.
                if (isRequestNetSuccess(result)) {
                    mDetailBean = result.data;
                    initView();
                    mAdapter.setNewDatas(result.dev);
                } else {
                    showTxt(result.getMsg());
                }
            }
        });

    }

    /**
     * Called after each successful load, so it sets both the visible and the gone states every
     * time rather than relying on earlier calls. The toolbar title and the two summary lines are
     * filled first, formatted through string resources with HouseTypeUtils lookups for type, state
     * and payment.
     */
    private void initView() {
        if (mDetailBean != null) {
            setToolbarTitle(mDetailBean.name);
            String houseType = HouseTypeUtils.getType(mDetailBean.house_type);
            String houseState = HouseTypeUtils.getHouseState(mDetailBean.status);
            String payType = HouseTypeUtils.getPayType(mDetailBean.deposit, mDetailBean.pay);
            mTvRoomLeft.setText(getString(R.string.louyufukuanfangshizujin, mDetailBean.build_name, payType, mDetailBean.monthrent));
            mTvRoomRight.setText(getString(R.string.huxingmianjizhuangtai, houseType, "" + mDetailBean.area, houseState));
            // Statuses 2, 4 and 5 show the tenant panel and the contract button and hide the
            // button bar; every other status does the reverse.
            if (mDetailBean.status == 2 || mDetailBean.status == 4 || mDetailBean.status == 5) {
                mTvContract.setVisibility(View.VISIBLE);
                mButtonLy.setVisibility(View.GONE);
                mTranceLy.setVisibility(View.VISIBLE);
                String zk = mDetailBean.user_name == null ? "" : mDetailBean.user_name;
                // A missing date shows as "--". For example, begin date A with no end date gives
                // the period text "A至--".
                String qsrq = mDetailBean.outside_begindate == null ? "--" : mDetailBean.outside_begindate;
                String jsrq = mDetailBean.tran_enddate == null ? "--" : mDetailBean.tran_enddate;
                String hyq = qsrq + "至" + jsrq;
                // A null bill amount shows as "¥ 0", with a space, while an amount such as 120
                // becomes "¥120", with none.
                String zdje = mDetailBean.bill_moneys == null ? "¥ 0" : "¥" + mDetailBean.bill_moneys;
                String zdfz = mDetailBean.end_date == null ? "" : mDetailBean.end_date;
                String yedd = mDetailBean.open_date == null ? "" : mDetailBean.open_date;
                mTvRoom.setText(getString(R.string.chengzuzhangdan, zk, hyq, zdje, zdfz));
            } else {
                mTranceLy.setVisibility(View.GONE);
                mTvContract.setVisibility(View.GONE);
                mButtonLy.setVisibility(View.VISIBLE);
                // Status 3 gets its own destine label; onViewClicked also skips the check for this
                // status.
                if (mDetailBean.status == 3) {
                    mTvDestine.setText(R.string.chakanyudin);
                } else {
                    mTvDestine.setText(R.string.tianjiayudin);
                }
            }
        }
    }

    /**
     * Opens AddHouseActivity in "whfy" mode for this house id. Reached from status 6 in checkIn,
     * from the edit menu, and after an offline switch made for editing.
     */
    private void goModifyHouse() {
        Intent intent = new Intent(this, AddHouseActivity.class);
        intent.putExtra("type", "whfy");
        intent.putExtra("houseId", mHouseId);
        startActivity(intent);
    }

    /**
     * Asks the server about the house before a deposit or a contract. With statue 0, an
     * is_electrans of 3 or more shows showHintDialog instead of navigating. With statue 1, sent
     * from that dialog, a successful response navigates by mAction whatever is_electrans is.
     * Example: statue 0 with is_electrans 2 and mAction 1 goes straight to goDingJin.
     */
    private void checkHouseStatue(final int statue) {
        showWaitingDialog(true);
        HomeNetApi.get().checkHouseStatue(mHouseId, statue, new DialogNetCallBack<HttpResult<EditElectransBean>>() {
            @Override
            public void requestSuccess(HttpResult<EditElectransBean> result) {
                dismissWaitingDialog();
                if (isRequestNetSuccess(result)) {
                    if (statue == 0) {
                        if (result.getData().is_electrans >= 3) {
                            showHintDialog(result.getData().is_electrans);
                        } else if (mAction == 1) {
                            goDingJin();
                        } else {
                            goCreateContract();
                        }
                    } else {
                        if (mAction == 1) {
                            goDingJin();
                        } else {
                            goCreateContract();
                        }
                    }
                }
            }
        });
    }

    /**
     * Status 0 offers an "on" request and status 1 an "off" request, each behind a confirmation
     * dialog; any other status does nothing.
     */
    private void publishHouse() {
        if (mDetailBean.status == 0) {
            mChooseDialog.setTexValue("确定发布该房源？")
                    .setLeftTexValue("取消")
                    .setRightTexValue("确定").show(new ChooseDialog.OnSureListener() {
                @Override
                public void onSure() {
                    oneKeyRelease("on", 0);
                }
            });
        } else if (mDetailBean.status == 1) {
            mChooseDialog.setTexValue("确定下线该房源？")
                    .setLeftTexValue("取消")
                    .setRightTexValue("确定").show(new ChooseDialog.OnSureListener() {
                @Override
                public void onSure() {
                    oneKeyRelease("off", 0);
                }
            });
        }
    }

    /**
     * Sends the on or off request for this house. state 1 marks an offline switch made for
     * editing: its success opens the edit screen instead of showing the success toast.
     */
    private void oneKeyRelease(final String optype, final int state) {
        ApplicationNetApi.get().oneKeyRelease(mDetailBean.id + "", optype, new DialogNetCallBack<UrlBase>() {
            @Override
            public void requestSuccess(UrlBase result) {
                if (isRequestNetSuccess(result)) {
                    if ("on".equals(optype)) {
                        showTxt("上线成功");
                    } else {
                        if (state == 1) {
                            goModifyHouse();
                        } else {
                            showTxt("下线成功");
                        }
                    }
                    // Any successful switch reloads the detail, so the status, the labels and the
                    // panels update.
                    initData();
                } else {
                    showTxt(result.getMsg());
                }
            }
        });
    }

    /**
     * Fetches the current meter numbers and passes them into the reading dialog. The waiting
     * dialog is cleared on both success and failure.
     */
    public void meterReading() {
        showWaitingDialog("正在读表...", false);
        ApplicationNetApi.get().meterReading(mDetailBean.id + "", new DialogNetCallBack<HttpListResult<Lease1.BillMeter>>() {

            @Override
            public void requestSuccess(HttpListResult<Lease1.BillMeter> result) {
                dismissWaitingDialog();
                mThrowReadingDialog.initMeterNums(result.getData());
            }

            @Override
            public void requestFail(ApiExcetion e) {
                super.requestFail(e);
                dismissWaitingDialog();
            }
        });
    }

    /**
     * Loads the base readings for the room, then fills mThrowReadingDialog with the room name, the
     * is_device flag and those readings, and shows it. Its listener links back here: the check
     * button calls meterReading to refresh the numbers, and the left button submits the entered
     * values.
     */
    public void baseMeterReading() {
        showWaitingDialog("请稍候...", false);
        ApplicationNetApi.get().baseMeterReading(mDetailBean.id + "", new DialogNetCallBack<HttpListResult<RoomReadValue>>() {

            @Override
            public void requestSuccess(HttpListResult<RoomReadValue> result) {
                dismissWaitingDialog();
                mThrowReadingDialog.setRoomName(mDetailBean.name)
                        .initCheckBt(mDetailBean.is_device)
                        .initMeterNums1(result.getData()).show(new ThrowReadingDialog.OnSureListener() {
                    @Override
                    public void onLeftItem(String meterValue1, String meterValue2, String meterValue3) {
                        // The three entered values are paired with fixed type codes 4, 3 and 40,
                        // in that order, and serialized into one JSON array string that
                        // endtransMeter sends as the list.
                        List<BillMeterBean> data = new ArrayList<>();
                        data.add(new BillMeterBean(meterValue1, "", 4));
                        data.add(new BillMeterBean(meterValue2, "", 3));
                        data.add(new BillMeterBean(meterValue3, "", 40));
                        String value = GsonUtils.toJson(data);
                        endtransMeter(value);
                    }

                    @Override
                    public void onRightItem() {

                    }

                    @Override
                    public void onCheckMeter() {
                        meterReading();
                    }
                });
            }

            @Override
            public void requestFail(ApiExcetion e) {
                super.requestFail(e);
                dismissWaitingDialog();
            }
        });
    }


    /**
     * Returns while no record is loaded, because both menu actions read mDetailBean. Otherwise it
     * inflates pop_house_action into a new popup on each call and anchors it under the toolbar's
     * right image.
     */
    public void showSettingPop() {
        if (mDetailBean == null)
            return;
        View view = LayoutInflater.from(this).inflate(R.layout.pop_house_action, null);
        TextView tvModify = (TextView) view.findViewById(R.id.tv_modify);
        TextView tvDelete = (TextView) view.findViewById(R.id.tv_delete);


        PopupWindow popupWindow = new PopupWindow(this);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(view);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        int with = ScreenUtils.getScreenWidth(this) - view.getWidth();
        popupWindow.showAsDropDown(mToolbar.getRightImage(), with, 0);

        tvModify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Editing a status 1 house first switches it off with state 1, whose success opens
                // the edit screen; every other status opens the edit screen directly.
                if (mDetailBean.status == 1) {
                    mChooseDialog.setTexValue("是否下线房源进行编辑？")
                            .setLeftTexValue("取消")
                            .setRightTexValue("确定").show(new ChooseDialog.OnSureListener() {
                        @Override
                        public void onSure() {
                            oneKeyRelease("off", 1);
                        }
                    });
                } else {
                    goModifyHouse();
                }
            }
        });
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialogConfirm.show(new ConfirmDelectDialog.OnSureListener() {
                    @Override
                    public void onSure() {
                        // Deletion runs only after the confirm dialog is accepted, and only when
                        // isManager returns false.
                        if (!isManager()) {
                            delectRoom();
                        }
                    }
                });
            }
        });
    }


    /**
     * Submits the meter values for this house. Once a response arrives the reading dialog is
     * dismissed, and a successful response opens RefundSettlementActivity with the record's
     * trans_id and id.
     */
    private void endtransMeter(String list) {
        showWaitingDialog(true);
        ApplicationNetApi.get().endtransMeter(mDetailBean.id + "", list, new DialogNetCallBack<UrlBase>() {
            @Override
            public void requestSuccess(UrlBase result) {
                dismissWaitingDialog();
                mThrowReadingDialog.dismiss();
                if (isRequestNetSuccess(result)) {
                    startActivity(RefundSettlementActivity.newIntent(HouseDetailedActivity.this, mDetailBean.trans_id + "", mDetailBean.id + ""));
                }
            }
        });
    }

    /**
     * Maps is_electrans codes to dialog texts: 3 and 4 each get their own message and button
     * labels, and any other code of 3 or more leaves all three strings empty.
     */
    private void showHintDialog(final int code) {
        String strValue = "";
        String strLeft = "";
        String strRight = "";
        if (code == 3) {
            strValue = "此房源已邀请租客签约，继续操作需关闭之前的邀请，\n确认关闭并重新签约?";
            strLeft = "重新签约";
            strRight = "返回";
        } else if (code == 4) {
            strValue = "租客已签署此房源电子合同\n是否继续签约?";
            strLeft = "重新签约";
            strRight = "继续签约";
        }
        mSureOrCancelDialog.setTexTitle("温馨提示").setLeftTextValue(strLeft).setRightTextValue(strRight).setTexValue(strValue).show(new SureOrCancelDialog.OnSureListener() {
            @Override
            public void onLeftItem() {
                // The left button repeats the check with statue 1, which skips this dialog and
                // navigates by mAction.
                checkHouseStatue(1);
            }

            @Override
            public void onRightItem() {
                // Only code 4 acts on the right button, opening ContractCollection in mode 1 for
                // this record.
                if (code == 4) {
                    startActivity(ContractCollection.newIntent(HouseDetailedActivity.this, "" + mDetailBean.trans_id, "" + mDetailBean.id, 1));
                }
            }
        });
    }

    private void goCreateContract() {
        // Builds the contract title from the record: building B, room 101 and a type text T give
        // "B-101(T)". It is passed with the building id, the house id and is_device.
        StringBuffer contractName = new StringBuffer(mDetailBean.build_name);
        contractName.append("-").append(mDetailBean.name).append("(").append(HouseTypeUtils.getType(mDetailBean.house_type)).append(")");
        Intent intent = CreateContractActivity.newIntent(this, mDetailBean.build_id, mHouseId, contractName.toString(), mDetailBean.is_device);
        startActivity(intent);
    }

    private void goDingJin() {
        Intent intent = CollectDepositActivity.newIntent(this, "" + mDetailBean.id, "" + mDetailBean.build_id, mDetailBean.name, mDetailBean.build_name);
        startActivity(intent);
        // Finishing here means the deposit screen does not return to this detail screen, unlike
        // the contract path.
        finish();
    }

    /**
     * Posts house_id to api/houseDel. Code "1" shows success and finishes the screen, "0" and "-1"
     * each show their own failure toast, and any other code shows nothing.
     */
    public void delectRoom() {
        Map<String, Object> urlParm = new HashMap<>();
        urlParm.put("house_id", mDetailBean.id);
        mApiImp.httpPost("api/houseDel", urlParm, new DialogNetCallBack<UrlBase>() {
            @Override
            public void requestSuccess(UrlBase result) {
                if (result.getCode().equals("1")) {
                    showTxt("删除成功");
                    finish();
                } else if (result.getCode().equals("0")) {
                    showTxt("删除失败");
                } else if (result.getCode().equals("-1")) {
                    showTxt("该房间存在合约记录，不允许删除");
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs HouseDetailedActivity$$ViewInjector.inject for this activity, which fills the
        // @InjectView fields and wires the three click views to onViewClicked.
        ButterKnife.inject(this);
    }
}
