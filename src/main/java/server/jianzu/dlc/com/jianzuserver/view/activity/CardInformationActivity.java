/*
 * Shows one lock card's details, passed in through an intent, and lets the user delete the card
 * after a confirmation dialog. It also writes the card's identifiers into the application's BLE
 * and lock sessions. The screen acts as the view for a RoomInfoPresenter: the presenter is set up
 * with the card's house id and receives the delete request. Its callbacks come back here to show
 * toasts or waiting dialogs, and to close the screen when code 200 is reported. Callers should
 * open it through newIntent so the card sits under the key that initView reads.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.app.RentApplication;
import server.jianzu.dlc.com.jianzuserver.entity.bean.LockCardBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.OpenRoom;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.network.HttpServiceImp;
import server.jianzu.dlc.com.jianzuserver.utils.CalendarUtils;
import server.jianzu.dlc.com.jianzuserver.view.blemvp.RoomInfoContract;
import server.jianzu.dlc.com.jianzuserver.view.blemvp.RoomInfoPresenter;
import server.jianzu.dlc.com.jianzuserver.view.net.HomeNetApi;
import server.jianzu.dlc.com.jianzuserver.view.widget.BleWaitDialog;
import server.jianzu.dlc.com.jianzuserver.view.widget.ConfirmDelectDialog;
import server.jianzu.dlc.com.jianzuserver.view.widget.DialogDoorPw;
import server.jianzu.dlc.com.jianzuserver.view.widget.DialogResetPw;
import server.jianzu.dlc.com.jianzuserver.view.widget.DialogScanEquipment;
import server.jianzu.dlc.com.jianzuserver.view.widget.SureOrCancelDialog;

public class CardInformationActivity extends AppActivity implements RoomInfoContract.View {
    @InjectView(R.id.tv_room)
    TextView mTvRoom;
    @InjectView(R.id.tv_build)
    TextView mTvBuild;
    @InjectView(R.id.tv_name)
    TextView mTvName;
    @InjectView(R.id.tv_start_time)
    TextView mTvStartTime;
    @InjectView(R.id.tv_end_time)
    TextView mTvEndTime;
    @InjectView(R.id.tv_create_time)
    TextView mTvCreateTime;
    @InjectView(R.id.tv_create_pople)
    TextView mTvCreatePople;
    /**
     * The card shown on this screen, read from the "bean" extra in initView; it stays null if no
     * extra was passed.
     */
    private LockCardBean mCardBean;
    /**
     * Created in initView only when a card is present, and initialised with that card's house id.
     */
    private RoomInfoContract.Presenter mPresenter;
    private SureOrCancelDialog mSureOrCancelDialog;
    /**
     * Used only by the three BLE dialog callbacks below, each of which does nothing while this
     * field is null.
     */
    private BleWaitDialog mBleWaitDialog;

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_card_information;
    }


    /**
     * Starts this screen with the card stored under the "bean" key, which initView reads back with
     * getSerializableExtra.
     */
    public static void newIntent(Activity fromActivity, LockCardBean cardBean) {
        Intent intent = new Intent(fromActivity, CardInformationActivity.class);
        intent.putExtra("bean", cardBean);
        fromActivity.startActivity(intent);
    }


    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar("卡片详情");
        setTbRightTitle("删除");
        mSureOrCancelDialog = new SureOrCancelDialog(this);
        initEvent();
        // initView runs last; it fills the texts and creates the presenter that the delete action
        // uses.
        initView();
    }

    private void initView() {
        // The key must match the one in newIntent. If nothing was passed, the whole block is
        // skipped and the texts keep their layout defaults.
        mCardBean = (LockCardBean) getIntent().getSerializableExtra("bean");
        if (mCardBean != null) {
            mTvRoom.setText("房号：" + mCardBean.room_name);
            mTvBuild.setText("楼宇：" + mCardBean.build_name);
            mTvName.setText(mCardBean.getName());
            // Start and end times go through the millisecond converter, while the creation time
            // uses getUnixToTime, so the two kinds of timestamp are formatted by different
            // routines.
            mTvStartTime.setText(CalendarUtils.getUnixToTimeMillisecond(mCardBean.begin_time, CalendarUtils.YMDHM));
            mTvCreateTime.setText(CalendarUtils.getUnixToTime(mCardBean.createtime, CalendarUtils.YMDHM));
            mTvCreatePople.setText(mCardBean.creater);
            // Type 2 shows the fixed permanent-validity label instead of a formatted end_time.
            if (mCardBean.type == 2) {
                mTvEndTime.setText("永久有效");
            } else {
                mTvEndTime.setText(CalendarUtils.getUnixToTimeMillisecond(mCardBean.end_time, CalendarUtils.YMDHM));
            }
            mPresenter = new RoomInfoPresenter(this);
            // The house id becomes a String by concatenation, and 0 is passed as the presenter's
            // second init argument.
            mPresenter.init("" + mCardBean.house_id, 0);
            //锁编号
            RentApplication.bleSession.setLockNo(mCardBean.card_no);
            // These session writes are application-wide and replace any values that an earlier
            // card left there.
            RentApplication.bleSession.setCardLockId(mCardBean.card_id);
            RentApplication.bleSession.setLockaLockId(mCardBean.id);
            RentApplication.lockSession.card_id = String.valueOf(mCardBean.id);
            // begin_time is a string, and Long.parseLong throws NumberFormatException unless it is
            // a plain integer such as "1500000000000".
            RentApplication.lockSession.startDate = Long.parseLong(mCardBean.begin_time);//记录开始时间
        }

    }

    private void initEvent() {
        setTbRightTxtListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The left button, labelled delete, passes deletion to the presenter with argument
                // 1; the right cancel button does nothing.
                mSureOrCancelDialog.setTexTitle("提示")
                        .setLeftTextValue("删除")
                        .setRightTextValue("取消")
                        .setTexValue("您正在删除卡片")
                        .show(new SureOrCancelDialog.OnSureListener() {
                            @Override
                            public void onLeftItem() {
                                mPresenter.onDelectDoorCard(1);
                            }

                            @Override
                            public void onRightItem() {

                            }
                        });
            }
        });
    }

    /**
     * Deletes the card directly through HomeNetApi, sending its id and the fixed value "4" while a
     * waiting dialog is shown. The server message is always shown, but the screen closes only when
     * isRequestNetSuccess accepts the result.
     */
    private void ordinaryDelete() {
        showWaitingDialog(true);
        HomeNetApi.get().ordinaryDelete(mCardBean.id + "", "4", new DialogNetCallBack<UrlBase>() {
            @Override
            public void requestSuccess(UrlBase result) {
                dismissWaitingDialog();
                showTxt(result.getMsg());
                if (isRequestNetSuccess(result)) {
                    finish();
                }
            }
        });
    }

    @Override
    public Activity getActivity() {
        return this;
    }


    @Override
    public void sendErroCode(int action, int erroCode) {
        // A 200 from any action closes the screen; other codes are ignored here.
        if (erroCode == 200) {
            finish();
        }
    }

    @Override
    public void setBtnStatus(boolean status) {
    }

    @Override
    public void showToastVlaue(String value) {
        showTxt(value);
    }

    @Override
    public void showToastVlaue(int value) {

    }

    @Override
    public void updateView(OpenRoom mOpenRoom) {

    }

    @Override
    public void scanQRCode() {

    }

    /**
     * This screen gives the presenter no scan, password, confirm or sure/cancel dialog; each of
     * these getters returns null.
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
        // Hands the presenter the HTTP service held by the base activity.
        return mApiImp;
    }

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

    @Override
    public void setWaitDialogTxt(String value) {
        // Changes the text by showing the waiting dialog again with the new value.
        showWaitingDialog(value,true);
    }

    @Override
    public SureOrCancelDialog getSureOrCancelDialog() {
        return null;
    }
}
