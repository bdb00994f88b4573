/*
 * Abstract base for the room screen's action handlers. It keeps the presenter and view, shared
 * action state, and a one-second timer whose finish calls the onTimeFinish hook. Seven UiAction
 * methods get empty bodies here, so a subclass overrides only the ones it handles. A subclass must
 * still supply onClickSynchroPw, onClickEightBitPw, onChooseDate, onCancleTime and
 * onDelectDoorCard.
 */
package server.jianzu.dlc.com.jianzuserver.view.blemvp;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.text.TextUtils;

import server.jianzu.dlc.com.jianzuserver.helper.BleHelper;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;

public abstract class BaseViewState implements RoomInfoContract.UiAction {

    /**
     * Action codes numbered 1001 to 1009, one per lock operation.
     */
    protected static final int OPEN_DOOR = 1001;
    protected static final int RESET_PW = 1002;
    protected static final int SET_TIME = 1003;
    protected static final int GET_TIME = 1004;
    protected static final int SET_NUM = 1005;
    protected static final int ADD_CARD = 1006;
    protected static final int DELECT_CARD = 1007;
    protected static final int CLEAR_CARD = 1008;
    protected static final int CLEAR_ALL_PW = 1009;

    protected RoomInfoContract.Presenter mPresenter;
    protected RoomInfoContract.View mView;
    protected CountDownTimer mDownTimer;
    protected int mCountAction = -1;
    public boolean haveNotify = false;

    protected String strPw = "";
    protected String mSetNumStr = "";
    protected String mDefaultNum = "0001";
    protected int mNumber = 1;

    protected Dialog mDateDialog;

    public BaseViewState(RoomInfoContract.Presenter presenter, RoomInfoContract.View view) {
        this.mPresenter = presenter;
        this.mView = view;
        // Only builds the timer; nothing fires until mDownTimer.start() is called.
        countDowm();
    }

    public void checkLockNum(){
        // TextUtils.isEmpty treats both a null and an empty address code as missing; the method
        // only warns with a toast and lets the caller continue.
        if (TextUtils.isEmpty(BleHelper.getInstance(mView.getActivity()).getAddressCode())) {
            mView.showToastVlaue("无法找到机号进行通信");
        }
    }

    @Override
    public void onClickBindDevice() {

    }

    @Override
    public void onClickSetNum() {

    }

    @Override
    public void onClickOpenDoor() {

    }

    @Override
    public void onClickSetPw() {

    }

    @Override
    public void onClickNote() {

    }

    @Override
    public void onCleanAllPw(int type) {

    }

    @Override
    public void onAddDoorCard() {

    }

    private void countDowm() {
        // Total time and tick interval are both 1000 ms, so once started the timer finishes after
        // about one second.
        mDownTimer = new CountDownTimer(1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                LogPlus.e("BaseViewState onFinish");
                onTimeFinish();
            }
        };
    }

    public void onTimeFinish() {

    }

}
