/*
 * Contract for the room-info screen, split into view, actions and presenter. View is what the
 * screen offers: wait dialogs, lock-related dialogs, the HTTP service, QR scanning and room
 * display. UiAction lists the user actions, and Presenter adds room and lock state on top of those
 * actions. The screen hands each click to a Presenter, which can reach back through View for
 * dialogs and network access.
 */
package server.jianzu.dlc.com.jianzuserver.view.blemvp;

import server.jianzu.dlc.com.jianzuserver.entity.bean.OpenRoom;
import server.jianzu.dlc.com.jianzuserver.entity.otherlock.LockInfoBean;
import server.jianzu.dlc.com.jianzuserver.network.HttpServiceImp;
import server.jianzu.dlc.com.jianzuserver.view.widget.ConfirmDelectDialog;
import server.jianzu.dlc.com.jianzuserver.view.widget.DialogDoorPw;
import server.jianzu.dlc.com.jianzuserver.view.widget.DialogResetPw;
import server.jianzu.dlc.com.jianzuserver.view.widget.DialogScanEquipment;
import server.jianzu.dlc.com.jianzuserver.view.widget.SureOrCancelDialog;

public interface RoomInfoContract {

    /**
     * Extends BaseActivityView, so an implementation also supplies toasts, error codes and its
     * Activity.
     */
    interface View extends BaseActivityView {
        void showWaitDialog();

        void dismissWaitDialog();

        void showBleWaitDialog();

        void dismissBleWaitDialog();

        void setWaitDialogTxt(String value);

        void setBleWaitDialogTxt(String value);

        ConfirmDelectDialog getConfirmDelDialog();

        SureOrCancelDialog getSureOrCancelDialog();

        DialogScanEquipment getScanDialog();

        DialogDoorPw getEightBitPw();

        DialogResetPw getResetPwDialog();

        HttpServiceImp getServiceImp();

        void scanQRCode();

        void updateView(OpenRoom openRoom);

        void setBtnStatus(boolean is);

    }

    /**
     * Shared by Presenter and BaseViewState, so a presenter can forward each action one-to-one to
     * a state object.
     */
    interface UiAction {

        void onClickBindDevice();

        void onClickSetNum();

        void onClickOpenDoor();

        void onClickSetPw();

        void onClickSynchroPw();

        void onClickEightBitPw();

        void onChooseDate(int action);

        void onClickNote();

        void onCancleTime();

        void onCleanAllPw(int type);

        void onAddDoorCard();

        void onDelectDoorCard(int action);

    }

    /**
     * Adds the room id, the status, and cached room and lock data kept alongside the actions.
     */
    interface Presenter extends UiAction {

        void init(String roomId, int status);

        String getRoomId();

        int getStatue();

        OpenRoom getRoomInfo();

        void setRoomInfo(OpenRoom openRoom);

        LockInfoBean getTTLockInfo();

        void setTTLockInfo(LockInfoBean lockInfo);

        void relieveLock();

        void showScanDialog(String value);

    }

}
