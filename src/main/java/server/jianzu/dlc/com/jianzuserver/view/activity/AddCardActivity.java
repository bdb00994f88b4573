/*
 * Screen for adding a card to a room's lock. It is opened through newIntent, which passes the
 * house id, building and room names, the lock MAC and the lock type. It writes the start time, the
 * chosen end time and the card name into the shared RentApplication lockSession and bleSession,
 * then asks RoomInfoPresenter to add the card. It also acts as the presenter's
 * RoomInfoContract.View: it shows toasts and wait dialogs, returns null for the dialogs it does
 * not have, and leaves several callbacks empty.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.example.liangmutian.mypicker.newpicker.TimePickerView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.app.RentApplication;
import server.jianzu.dlc.com.jianzuserver.entity.bean.OpenRoom;
import server.jianzu.dlc.com.jianzuserver.network.HttpServiceImp;
import server.jianzu.dlc.com.jianzuserver.utils.CalendarUtils;
import server.jianzu.dlc.com.jianzuserver.utils.DateUitl;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;
import server.jianzu.dlc.com.jianzuserver.view.blemvp.RoomInfoContract;
import server.jianzu.dlc.com.jianzuserver.view.blemvp.RoomInfoPresenter;
import server.jianzu.dlc.com.jianzuserver.view.widget.BleWaitDialog;
import server.jianzu.dlc.com.jianzuserver.view.widget.ConfirmDelectDialog;
import server.jianzu.dlc.com.jianzuserver.view.widget.DialogDoorPw;
import server.jianzu.dlc.com.jianzuserver.view.widget.DialogResetPw;
import server.jianzu.dlc.com.jianzuserver.view.widget.DialogScanEquipment;
import server.jianzu.dlc.com.jianzuserver.view.widget.MyFlowLayout;
import server.jianzu.dlc.com.jianzuserver.view.widget.SingleTimePickerDialog;
import server.jianzu.dlc.com.jianzuserver.view.widget.SureOrCancelDialog;

/**
 * 新增门卡
 */
public class AddCardActivity extends AppActivity implements RoomInfoContract.View {
    @InjectView(R.id.tv_room)
    TextView mTvRoom;
    @InjectView(R.id.tv_build)
    TextView mTvBuild;
    @InjectView(R.id.tv_start_time)
    TextView mTvStartTime;
    @InjectView(R.id.tv_end_time)
    TextView mTvEndTime;
    @InjectView(R.id.flow_layout)
    MyFlowLayout mFlowLayout;
    @InjectView(R.id.et_nums)
    EditText mEtNums;
    @InjectView(R.id.btn_sure)
    Button mBtnSure;
    @InjectView(R.id.et_name)
    EditText mEtName;
    /**
     * A single picker serves both time fields, and its listener only ever sets the end time.
     */
    private SingleTimePickerDialog mTimePickerDialog;
    private RoomInfoContract.Presenter mPresenter;
    private String lockMac = "";
    /**
     * Stays at -1 when the extra is missing. 1 lets the user pick an end time, and 2 marks the
     * card as permanent.
     */
    private int lockType = -1;
    private BleWaitDialog mBleWaitDialog;
    /**
     * These hold epoch milliseconds as strings, and they are set only after a valid end time has
     * been picked.
     */
    private String mStartDate = "";
    private String mEndDate = "";
    private String dayNums = "";

    @Override
    public int getActivityLayout() {
        return R.layout.activity_add_card;
    }

    /**
     * The extra keys written here must match the keys that init and initView read.
     */
    public static void newIntent(Activity activity, int houseId, String buildName, String houseName, String lockMac, int lockType) {

        Intent intent = new Intent(activity, AddCardActivity.class);
        intent.putExtra("id", houseId);
        intent.putExtra("buildName", buildName);
        intent.putExtra("roomName", houseName);
        intent.putExtra("lockMac", lockMac);
        intent.putExtra("lockType", lockType);
        activity.startActivity(intent);
    }


    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar("添加卡片");
        lockMac = getIntent().getStringExtra("lockMac");
        lockType = getIntent().getIntExtra("lockType", -1);
        // A missing id gives 0, so the presenter is started with "0".
        int houseId = getIntent().getIntExtra("id", 0);
        mTimePickerDialog = new SingleTimePickerDialog(this, TimePickerView.Type.ALL);
        mBleWaitDialog = new BleWaitDialog(this);
        mPresenter = new RoomInfoPresenter(this);
        // The presenter is created before initEvent and initView run, so it already exists by the
        // time any click reaches addDoorCard.
        mPresenter.init(houseId + "", 0);
        initEvent();
        initView();
    }

    private void initView() {
        String houseName = getIntent().getStringExtra("roomName");
        String buildName = getIntent().getStringExtra("buildName");
        mTvRoom.setText("房号：" + houseName);
        mTvBuild.setText("楼宇：" + buildName);
        initFlowDatas();
        mTvStartTime.setText(CalendarUtils.getCurrentDay(CalendarUtils.YMDHM));
        // The start time defaults to the moment the screen opens, and both sessions are stamped
        // with that time.
        RentApplication.bleSession.setStartDate(System.currentTimeMillis());
        RentApplication.lockSession.startDate = System.currentTimeMillis();
        // For any lock type other than 1 or 2, the end-time field is left as the layout defines
        // it.
        if (lockType == 1) {
            mTvEndTime.setEnabled(true);
            mTvEndTime.setHint("点击选择结束时间");
        } else if (lockType == 2) {
            mTvEndTime.setText("永久门卡");
        }
    }

    @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.btn_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time://新增门卡没有开始时间，同样选择结束时间
                mTimePickerDialog.show();
                break;
            case R.id.tv_end_time://门卡结束时间
                mTimePickerDialog.show();
                break;
            case R.id.btn_sure://添加
                addDoorCard();
                break;
        }
    }

    /**
     * 时间选择器事件
     */
    private void initEvent() {
        mTimePickerDialog.setDialogOnListener(new SingleTimePickerDialog.DialogOnListener() {
            @Override
            public void onTimeSelect(Date data) throws ParseException {

                // A chosen time that is not after the current time is rejected, and no field or
                // session is changed. For example, a time one minute in the past only shows the
                // message.
                if (System.currentTimeMillis() >= data.getTime()) {
                    showTxt("结束时间必须大于当前时间");
                } else {
                    mTvEndTime.setText(DateUitl.getTime(data, "yyyy-MM-dd HH:mm"));
                    // The start date is taken at selection time, so it comes a little later than
                    // the session start set in initView.
                    mStartDate = System.currentTimeMillis() + "";
                    mEndDate = data.getTime() + "";
                    // Both sessions get the same end value, in milliseconds.
                    RentApplication.lockSession.endDate = data.getTime();

                    RentApplication.bleSession.setEndDate(data.getTime());

                    LogPlus.e("mStartDate == " + mStartDate);
                    LogPlus.e("mEndDate == " + mEndDate);
                }
            }
        });
    }

    /**
     * 初始化天数选项
     */
    private void initFlowDatas() {
        List<String> dataList = new ArrayList<>();
        dataList.add("1天");
        dataList.add("2天");
        dataList.add("5天");
        dataList.add("长期");
        // Tapping a tag copies its label into mEtNums. For example, "2天" puts the text "2天" there,
        // while the end time and the sessions stay as they were.
        mFlowLayout.showTag(dataList, new MyFlowLayout.ItemClickListener() {
            @Override
            public void onClick(String currentSelectedkeywords, List<String> allSelectedKeywords) {
                mEtNums.setText(currentSelectedkeywords);

            }
        });
    }

    //添加门卡
    private void addDoorCard() {
        String name = mEtName.getText().toString();
        // An empty name stops the add step. A name made only of spaces still passes this check.
        if (name == null || TextUtils.isEmpty(name)) {
            showTxt("请输入卡名称");
            return;
        }
        // The name must be in lockSession before the presenter is called, so the add step sees the
        // current name.
        RentApplication.lockSession.name = name;
        mPresenter.onAddDoorCard();
    }


    //实现View
    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showToastVlaue(String value) {
        showTxt(value);
    }

    /**
     * Messages given as a resource id are ignored on this screen.
     */
    @Override
    public void showToastVlaue(int resid) {

    }

    /**
     * This screen has no scan, password, delete or confirm dialogs, so the presenter gets null for
     * each of them.
     */
    @Override
    public DialogScanEquipment getScanDialog() {
        return null;
    }

    @Override
    public DialogResetPw getResetPwDialog() {
        return null;
    }

    @Override
    public DialogDoorPw getEightBitPw() {
        return null;
    }

    @Override
    public ConfirmDelectDialog getConfirmDelDialog() {
        return null;
    }

    @Override
    public HttpServiceImp getServiceImp() {
        // Returns the network helper inherited from AppActivity.
        return mApiImp;
    }

    /**
     * These null checks cover calls that arrive before init has built the dialog.
     */
    @Override
    public void showBleWaitDialog() {
        if (mBleWaitDialog != null) {
            mBleWaitDialog.show();
        }
    }

    @Override
    public void dismissBleWaitDialog() {
        if (mBleWaitDialog != null) {
            mBleWaitDialog.dismiss();
        }
    }

    @Override
    public void setBleWaitDialogTxt(String value) {
        if (mBleWaitDialog != null) {
            mBleWaitDialog.setTexValue(value);
        }
    }

    @Override
    public void showWaitDialog() {
        showWaitingDialog(true);
    }

    @Override
    public void dismissWaitDialog() {

        dismissWaitingDialog();
    }

    /**
     * Updating the text also shows the waiting dialog, using the same cancelable flag as
     * showWaitDialog.
     */
    @Override
    public void setWaitDialogTxt(String value) {
        showWaitingDialog(value, true);
    }

    /**
     * The room data, the QR scan, the button state and the error codes have no effect on this
     * screen.
     */
    @Override
    public void updateView(OpenRoom mOpenRoom) {

    }

    @Override
    public void scanQRCode() {

    }

    @Override
    public void setBtnStatus(boolean isEnabled) {

    }

    @Override
    public void sendErroCode(int action, int erroCode) {
    }

    @Override
    public SureOrCancelDialog getSureOrCancelDialog() {
        return null;
    }


    /**
     * Closes the screen when the presenter reports that it is finished.
     */
    @Override
    public void onFinishBack() {
        finish();
    }
}
