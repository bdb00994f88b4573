/*
 * Modal form showing three meter readings for a room, with a check button and confirm and close
 * buttons. The fields are prefilled from either bill meters or room read values. Callers chain
 * setRoomName, initCheckBt, initMeterNums1 and the text setters, then call show(listener). Confirm
 * passes the three field texts to OnSureListener.onLeftItem without closing the dialog.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.CostFreeItem;
import server.jianzu.dlc.com.jianzuserver.entity.bean.RoomReadValue;
import server.jianzu.dlc.com.jianzuserver.entity.transaction.Lease1;

public class ThrowReadingDialog extends Dialog {
    @InjectView(R.id.tv_title)
    TextView mTvTitle;
    @InjectView(R.id.tv_check)
    TextView mTvCheck;
    @InjectView(R.id.et_dian)
    EditText mEtDian;
    @InjectView(R.id.et_shui)
    EditText mEtShui;
    @InjectView(R.id.et_reshui)
    EditText mEtReshui;
    @InjectView(R.id.tv_left)
    TextView mTvLeft;
    @InjectView(R.id.tv_right)
    TextView mTvRight;
    @InjectView(R.id.tv_room)
    TextView mTvRoom;

    /**
     * Set only by show(listener); until then it is null, and check and confirm taps do nothing.
     */
    private OnSureListener mListener;
    private List<CostFreeItem> dropList = new ArrayList<>();
    private CostFreeItem mPopBean;
    private Context mContext;


    public ThrowReadingDialog(Context mContext) {

        super(mContext, R.style.CommonDialogStyle);
        this.mContext = mContext;
        setContentView(R.layout.dialog_throw_lease);
        ButterKnife.inject(this);
        setCanceledOnTouchOutside(false);

    }



    public void show(OnSureListener listener) {
        super.show();
        mListener = listener;
    }
    public ThrowReadingDialog setRoomName(String roomName){
        mTvRoom.setText(roomName);
        return this;
    }
    /**
     * Only is_camera == 1 enables the check button; 0 or any other value disables it.
     */
    public ThrowReadingDialog initCheckBt(int is_camera){
        if(is_camera==1){
            mTvCheck.setEnabled(true);
        }else {
            mTvCheck.setEnabled(false);
        }
        return this;
    }



    /**
     * Fills the fields from each entry's reads2: meter_type 3 goes to mEtShui, 4 to mEtDian and
     * any other value to mEtReshui. A later entry of the same type overwrites an earlier one, and
     * a null list leaves the fields untouched. Unlike initMeterNums1, this returns void, so it
     * cannot sit in a chain.
     */
    public void initMeterNums(List<Lease1.BillMeter> datas) {
        if (datas != null) {
            for (Lease1.BillMeter billMeter : datas) {
                if (3 == billMeter.meter_type) {
                    mEtShui.setText(billMeter.reads2);
                } else if (4 == billMeter.meter_type) {
                    mEtDian.setText(billMeter.reads2);
                } else {
                    mEtReshui.setText(billMeter.reads2);
                }
            }
        }
    }


    /**
     * Routes the same way, but meter_type is a String compared with equals, so a null type falls
     * through to mEtReshui. is_cz == 1 selects reads3 over reads2. Example: {meter_type "4", is_cz
     * 1, reads3 "120"} puts 120 into mEtDian.
     */
    public ThrowReadingDialog initMeterNums1(List<RoomReadValue> datas) {
        if (datas != null) {
            for (RoomReadValue billMeter : datas) {
                if ("3".equals(billMeter.meter_type)) { //水
                    if (billMeter.is_cz==1) {
                        mEtShui.setText(billMeter.reads3 );

                    }else {
                        mEtShui.setText(billMeter.reads2 );

                    }
                } else if ("4".equals(billMeter.meter_type)) {//电
                    if (billMeter.is_cz==1) {
                        mEtDian.setText(billMeter.reads3 );

                    }else {
                        mEtDian.setText(billMeter.reads2 );

                    }
                } else {//热水
                    if (billMeter.is_cz==1) {
                        mEtReshui.setText(billMeter.reads3 );

                    }else {
                        mEtReshui.setText(billMeter.reads2 );
                    }
                }

            }
        }
        return this;

    }




    /**
     * The int overloads here resolve the string through the constructor's context and delegate to
     * the String versions.
     */
    public ThrowReadingDialog setTexTitle(int resourceId) {
        return setTexTitle(mContext.getResources().getString(resourceId));
    }

    public ThrowReadingDialog setTexTitle(String title) {
        mTvTitle.setText(title);
        return this;
    }

    public ThrowReadingDialog setLeftTextValue(int resourceId) {
        return setLeftTextValue(mContext.getResources().getString(resourceId));
    }

    public ThrowReadingDialog setLeftTextValue(String title) {
        mTvLeft.setText(title);
        return this;
    }

    public ThrowReadingDialog setRightTextValue(int resourceId) {
        return setRightTextValue(mContext.getResources().getString(resourceId));
    }

    public ThrowReadingDialog setRightTextValue(String title) {
        mTvRight.setText(title);
        return this;
    }


    @OnClick({R.id.tv_check, R.id.tv_right, R.id.tv_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_check:
                // Check only notifies the listener; the dialog stays open.
                if (mListener != null) {
                    mListener.onCheckMeter();
                }
                break;
            case R.id.tv_right:
                // Close dismisses directly without calling the listener.
                dismiss();
                break;
            case R.id.tv_left:
                if (mListener != null) {
                    // Fields are read as typed, so an empty field arrives as an empty string, and
                    // the dialog is not dismissed here.
                    String dian = mEtDian.getText().toString();
                    String shui = mEtShui.getText().toString();
                    String reShui = mEtReshui.getText().toString();
                    mListener.onLeftItem(dian,shui,reShui);
                }
                break;
        }
    }

    public interface OnSureListener {
        void onCheckMeter();
        void onLeftItem(String dian,String shui,String reShui);
        void onRightItem();
    }
}
