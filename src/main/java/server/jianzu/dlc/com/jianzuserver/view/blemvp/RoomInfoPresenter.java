/*
 * Presenter that holds the room id, status, room details and lock info. It forwards every user
 * action, plus relieveLock and showScanDialog, to the single ViewState built in the constructor.
 * init stores the room id and status and then triggers ViewState.initData.
 */
package server.jianzu.dlc.com.jianzuserver.view.blemvp;

import server.jianzu.dlc.com.jianzuserver.entity.bean.OpenRoom;
import server.jianzu.dlc.com.jianzuserver.entity.otherlock.LockInfoBean;

public class RoomInfoPresenter implements RoomInfoContract.Presenter {


    private String mRoomId = "";
    private int mStatue = 0;
    private ViewState mViewState;

    private OpenRoom mOpenRoom;

    private LockInfoBean mTTLock;

    private RoomInfoContract.View mView;

    public RoomInfoPresenter(RoomInfoContract.View view) {
        this.mView = view;
        // Passes this presenter before its constructor finishes, so ViewState sees the default
        // room fields until init runs.
        this.mViewState = new ViewState(RoomInfoPresenter.this, mView);
    }

    @Override
    public void init(String roomId, int status) {
        // Both values are stored before initData, so anything it reads through getRoomId or
        // getStatue already sees them.
        this.mRoomId = roomId;
        this.mStatue = status;
        mViewState.initData();
    }

    @Override
    public void onClickBindDevice() {
        mViewState.onClickBindDevice();
    }

    @Override
    public void onClickSetNum() {
        mViewState.onClickSetNum();
    }


    @Override
    public void onClickOpenDoor() {
        mViewState.onClickOpenDoor();
    }


    @Override
    public void onClickSetPw() {
        mViewState.onClickSetPw();
    }

    @Override
    public void onClickSynchroPw() {
        mViewState.onClickSynchroPw();
    }

    @Override
    public void onClickEightBitPw() {
        mViewState.onClickEightBitPw();
    }

    @Override
    public void onChooseDate(int action) {
        mViewState.onChooseDate(action);
    }

    @Override
    public void onClickNote() {
        mViewState.onClickNote();
    }

    @Override
    public void onCancleTime() {
        mViewState.onCancleTime();
    }

    @Override
    public void onCleanAllPw(int type) {
        mViewState.onCleanAllPw(type);
    }

    @Override
    public void onAddDoorCard() {
        mViewState.onAddDoorCard();
    }

    @Override
    public void onDelectDoorCard(int action) {
        mViewState.onDelectDoorCard(action);
    }

    @Override
    public String getRoomId() {
        return mRoomId;
    }

    @Override
    public int getStatue() {
        return mStatue;
    }

    @Override
    public OpenRoom getRoomInfo() {
        // Lazy default: never returns null, and after setRoomInfo(null) the next call creates a
        // fresh empty OpenRoom.
        if (mOpenRoom == null) {
            mOpenRoom = new OpenRoom();
        }
        return mOpenRoom;
    }

    @Override
    public void setRoomInfo(OpenRoom openRoom) {
        mOpenRoom = openRoom;
    }

    @Override
    public LockInfoBean getTTLockInfo() {
        // No default here, unlike getRoomInfo; returns null until setTTLockInfo is called with a
        // value.
        return mTTLock;
    }

    @Override
    public void setTTLockInfo(LockInfoBean lockInfo) {
        mTTLock = lockInfo;
    }

    @Override
    public void relieveLock() {
        mViewState.relieveLock();
    }

    @Override
    public void showScanDialog(String value) {
        mViewState.showScanDialog(value);
    }

}
