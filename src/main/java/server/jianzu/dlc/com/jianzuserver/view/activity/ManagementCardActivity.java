/*
 * Lists the cards registered to one lock and lets the user open a card's details or clear all
 * cards. The lock MAC and house id arrive through the intent built by newIntent. init sets up the
 * toolbar with a clear action, a RoomInfoPresenter for the house, and the list. Each onResume
 * stores the MAC into the shared lock and Bluetooth sessions, then fetches that lock's cards.
 * Clearing goes through the presenter, which reports back through sendErroCode, where a code of
 * 200 triggers a fresh fetch. Many of the other view callbacks are empty or return null.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.InjectView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.app.RentApplication;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpListResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.LockCardBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.OpenRoom;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.network.HttpServiceImp;
import server.jianzu.dlc.com.jianzuserver.view.adapter.ManagementCardAdapter;
import server.jianzu.dlc.com.jianzuserver.view.blemvp.RoomInfoContract;
import server.jianzu.dlc.com.jianzuserver.view.blemvp.RoomInfoPresenter;
import server.jianzu.dlc.com.jianzuserver.view.net.MineNetApi;
import server.jianzu.dlc.com.jianzuserver.view.widget.ConfirmDelectDialog;
import server.jianzu.dlc.com.jianzuserver.view.widget.DialogDoorPw;
import server.jianzu.dlc.com.jianzuserver.view.widget.DialogResetPw;
import server.jianzu.dlc.com.jianzuserver.view.widget.DialogScanEquipment;
import server.jianzu.dlc.com.jianzuserver.view.widget.SureOrCancelDialog;

//管理卡片
public class ManagementCardActivity extends AppActivity implements RoomInfoContract.View {
    @InjectView(R.id.rv_list)
    RecyclerView mRvList;
    private ManagementCardAdapter mAdapter;
    private RoomInfoContract.Presenter mPresenter;
    private SureOrCancelDialog mSureOrCancelDialog;
    /**
     * Starts empty, but init overwrites it with the intent extra, which is null if the caller left
     * it out.
     */
    private String mHouseId = "";

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_management_card;
    }

    /**
     * Starts the screen itself instead of returning an Intent; the extras are read back under the
     * same keys, "houseId" in init and "lockMac" in getLockCardList and clearCard.
     */
    public static void newIntent(Activity formActivity, String lockMac, String houseId) {
        Intent intent = new Intent(formActivity, ManagementCardActivity.class);
        intent.putExtra("lockMac", lockMac);
        intent.putExtra("houseId", houseId);
        formActivity.startActivity(intent);
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar("管理卡片");
        setTbRightTitle("清空");
        mHouseId = getIntent().getStringExtra("houseId");
        mSureOrCancelDialog = new SureOrCancelDialog(this);
        mPresenter = new RoomInfoPresenter(this);
        // Appending "" turns a null house id into the text "null" rather than passing null to the
        // presenter; the 0 is passed through as given.
        mPresenter.init(mHouseId + "", 0);
        initRecycle();
        initEvent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getLockCardList();
    }

    private void initRecycle() {
        mAdapter = new ManagementCardAdapter(this);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(mAdapter);

        mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {

            @Override
            public void onItemClick(View pView, int position) {
                LockCardBean cardBean = (LockCardBean) mAdapter.getItem(position);
                CardInformationActivity.newIntent(ManagementCardActivity.this, cardBean);
            }
        });
    }

    private void initEvent() {
        setTbRightTxtListener(new View.OnClickListener() {
            @Override
            public void onClick(View pView) {
                //清空
                mSureOrCancelDialog.setTexTitle("提示")
                        .setLeftTextValue("清空")
                        .setRightTextValue("取消")
                        .setTexValue("您正在清空全部卡片")
                        .show(new SureOrCancelDialog.OnSureListener() {
                            @Override
                            public void onLeftItem() {
                                // The left button carries the "清空" label, so only that choice
                                // clears; the right, cancel, does nothing. The 0 goes straight to
                                // the presenter.
                                mPresenter.onDelectDoorCard(0);
                            }

                            @Override
                            public void onRightItem() {

                            }
                        });
            }
        });
    }

    //获取列表
    private void getLockCardList() {
        // Reads the MAC from the intent on every call instead of caching it. It is written into
        // both RentApplication sessions before the request, so those shared sessions hold this
        // screen's lock after each resume.
        String lockMac = getIntent().getStringExtra("lockMac");
        RentApplication.lockSession.lockmac = lockMac;
        RentApplication.bleSession.setLockmac(lockMac);
        MineNetApi.get().getLockCardList(lockMac, new DialogNetCallBack<HttpListResult<LockCardBean>>() {
            @Override
            public void requestSuccess(HttpListResult<LockCardBean> result) {
                if (isRequestNetSuccess(result)) {
                    // Replaces the whole list with the server's data; on an unsuccessful result
                    // the old rows stay and only the message is shown.
                    mAdapter.setNewDatas(result.getData());
                } else {
                    showTxt(result.getMsg());
                }
            }
        });
    }

    //清空卡片
    private void clearCard() {
        String lockMac = getIntent().getStringExtra("lockMac");
        MineNetApi.get().clearCard(lockMac, new DialogNetCallBack<UrlBase>() {
            @Override
            public void requestSuccess(UrlBase result) {
                showTxt(result.getMsg());
                if (isRequestNetSuccess(result)) {
                    mAdapter.cleanAllData();
                }
            }
        });
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showToastVlaue(String value) {
        showTxt(value);
    }

    @Override
    public void showToastVlaue(int resid) {

    }

    /**
     * Only erroCode 200 acts, by reloading the card list from the server; the action value is
     * ignored and any other code is dropped here.
     */
    @Override
    public void sendErroCode(int action, int erroCode) {
        if (erroCode == 200) {
            getLockCardList();
        }
    }

    @Override
    public void setBtnStatus(boolean isEnabled) {

    }

    @Override
    public void updateView(OpenRoom mOpenRoom) {

    }

    @Override
    public void scanQRCode() {

    }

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

    /**
     * Hands the presenter the mApiImp field inherited from AppActivity, so its requests use this
     * activity's service instance.
     */
    @Override
    public HttpServiceImp getServiceImp() {
        return mApiImp;
    }

    @Override
    public void showBleWaitDialog() {

    }

    @Override
    public void dismissBleWaitDialog() {

    }

    @Override
    public void setBleWaitDialogTxt(String value) {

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
        // Shows the waiting dialog again with the given text, using the same true flag as
        // showWaitDialog, rather than updating text on a dialog already shown.
        showWaitingDialog(value, true);
    }

    @Override
    public SureOrCancelDialog getSureOrCancelDialog() {
        return null;
    }
}
