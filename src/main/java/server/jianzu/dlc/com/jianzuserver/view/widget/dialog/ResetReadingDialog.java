/*
 * Modal form for recording a meter reset. The caller fills in building and room, supplies the
 * meter types to pick from, and gets back an old and a new reading. Setup is chained through
 * methods that return this, and show(listener) opens the dialog and stores the callback.
 * onViewClicked either cancels, or validates the form and hands the two readings plus the chosen
 * item's cost id to OnSureListener.onLeftItem. Touches outside the dialog do not close it.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.CostFreeItem;
import server.jianzu.dlc.com.jianzuserver.entity.bean.DropPopBean;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;

public class ResetReadingDialog extends Dialog {
    @InjectView(R.id.tv_title)
    TextView mTvTitle;
    @InjectView(R.id.tv_building)
    TextView mTvBuilding;
    @InjectView(R.id.tv_room)
    TextView mTvRoom;
    @InjectView(R.id.draw_type)
    DropPopView mDrawType;
    @InjectView(R.id.tv_old_meter)
    EditText mTvOldMeter;
    @InjectView(R.id.tv_new_meter)
    EditText mTvNewMeter;
    @InjectView(R.id.tv_left)
    TextView mTvLeft;
    @InjectView(R.id.tv_right)
    TextView mTvRight;

    private OnSureListener mListener;
    /**
     * This same list instance is handed to mDrawType in initPopView and later cleared and refilled
     * by initDropView, so the field must not be reassigned.
     */
    private List<CostFreeItem> dropList = new ArrayList<>();
    /**
     * Item last chosen in the drop-down; it stays null until a selection is made, which blocks
     * confirmation.
     */
    private CostFreeItem mPopBean;
    private Context mContext;


    public ResetReadingDialog(Context mContext) {

        super(mContext, R.style.CommonDialogStyle);
        this.mContext = mContext;
        setContentView(R.layout.dialog_reset_reading);
        ButterKnife.inject(this);
        setCanceledOnTouchOutside(false);
        // Runs after inject because it configures mDrawType, which is null before binding.
        initPopView();
    }

    private void initPopView() {
        List<DropPopBean> data = new ArrayList<>();
        data.add(new DropPopBean(4, "电表"));
        data.add(new DropPopBean(3, "水表"));
        data.add(new DropPopBean(40, "热水表"));
        mDrawType.setDropTitle("选择设备")
                .initPopDatas(dropList)
                .setDropSelect(new DropPopView.DropSelectListener() {
                    @Override
                    public void onSelect(Object value) {
                        mPopBean = (CostFreeItem) value;
                        mDrawType.setDropTitle(mPopBean.getCost_name());
                    }
                })
                .build();
    }

    /**
     * The listener is stored only here. Calling the inherited show() instead leaves mListener as
     * it was, which is null on first use, so both buttons then do nothing.
     */
    public void show(OnSureListener listener) {
        super.show();
        mListener = listener;
    }

    public ResetReadingDialog initView(String buil, String room) {
        mTvBuilding.setText(buil);
        mTvRoom.setText(room);
        return this;
    }

    /**
     * Copies the entries into dropList rather than keeping the caller's list; a null list throws
     * from addAll.
     */
    public ResetReadingDialog initDropView(List<CostFreeItem> list) {
        dropList.clear();
        dropList.addAll(list);
        return this;
    }

    /**
     * Resolves the string resource through the constructor's context and delegates to the String
     * overload; the two button setters below follow the same pattern.
     */
    public ResetReadingDialog setTexTitle(int resourceId) {
        return setTexTitle(mContext.getResources().getString(resourceId));
    }

    public ResetReadingDialog setTexTitle(String title) {
        mTvTitle.setText(title);
        return this;
    }

    public ResetReadingDialog setLeftTextValue(int resourceId) {
        return setLeftTextValue(mContext.getResources().getString(resourceId));
    }

    public ResetReadingDialog setLeftTextValue(String title) {
        mTvLeft.setText(title);
        return this;
    }

    public ResetReadingDialog setRightTextValue(int resourceId) {
        return setRightTextValue(mContext.getResources().getString(resourceId));
    }

    public ResetReadingDialog setRightTextValue(String title) {
        mTvRight.setText(title);
        return this;
    }

    @OnClick({R.id.tv_right, R.id.tv_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                //取消
                if (mListener != null) {
                    mListener.onRightItem();
                    dismiss();
                }
                break;
            case R.id.tv_left:
                //确定
                if (mListener != null) {
                    // Checks run in order: meter type, then old reading, then new reading. The
                    // first failure shows a toast and returns, leaving the dialog open with its
                    // input kept. Example: a type is chosen, old is "120" and new is empty, so the
                    // new-reading toast appears.
                    if (mPopBean == null) {
                        Toast.makeText(mContext, "请选择表类型", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Readings are forwarded as the raw typed text, without parsing.
                    String oldNumer = mTvOldMeter.getText().toString();
                    String newNumber = mTvNewMeter.getText().toString();
                    if (oldNumer == null || TextUtils.isEmpty(oldNumer)) {
                        Toast.makeText(mContext, "请输入旧表读数", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if (newNumber == null || TextUtils.isEmpty(newNumber)) {
                        Toast.makeText(mContext, "请输入新表读数", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // The listener is called and the dialog dismissed only after all three checks
                    // pass.
                    mListener.onLeftItem(oldNumer, newNumber, mPopBean.getCost_id());
                    dismiss();
                }
                break;
        }
    }

    public interface OnSureListener {
        void onLeftItem(String oldNumer, String newNumber, String costId);

        void onRightItem();
    }
}
