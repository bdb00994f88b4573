/*
 * Bottom-anchored picker offering three device actions, each reported to a caller-supplied
 * DialogOnListener. The constructor inflates the layout and then binds the views. show() stretches
 * the window to full width at the bottom of the screen. onViewClicked maps the clicked view id to
 * onSearch, onScan or onAdd and then closes the dialog. Set a listener with setDialogOnListener
 * before showing; without one, taps do nothing and the dialog stays open.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import server.jianzu.dlc.com.jianzuserver.R;

public class FindDevicesDialog extends Dialog {
    @InjectView(R.id.item_search)
    TextView mItemSearch;
    @InjectView(R.id.item_scan)
    TextView mItemScan;
    @InjectView(R.id.item_add)
    TextView mItemAdd;

    private DialogOnListener mListener;
    private Context mContext;


    public FindDevicesDialog(Context context) {
        super(context, R.style.MyDialog);
        mContext = context;
        setContentView(R.layout.dialog_find_devices);
        // Must follow setContentView, since binding looks the ids up in the inflated content.
        ButterKnife.inject(this);
    }

    @Override
    public void show() {
        super.show();
        // The window attributes are changed after super.show() and written back with
        // setAttributes, giving bottom gravity, MATCH_PARENT width and WRAP_CONTENT height.
        WindowManager.LayoutParams layoutParams = getWindow().
                getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Clearing the decor view's padding lets the content reach both screen edges.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(layoutParams);
    }

    @OnClick({R.id.item_search, R.id.item_scan, R.id.item_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.item_search:
                //搜设备
                if (mListener != null) {
                    mListener.onSearch();
                    dismiss();
                }
                break;
            case R.id.item_scan:
                //扫一扫
                if (mListener != null) {
                    mListener.onScan();
                    dismiss();
                }
                break;
            case R.id.item_add:
                //添加设备
                if (mListener != null) {
                    mListener.onAdd();
                    dismiss();
                }
                break;
        }
    }

    /**
     * Takes a View visibility constant such as View.GONE and applies it to the add option only;
     * returns this for chaining.
     */
    public FindDevicesDialog setLastItemVisibility(int statue) {
        mItemAdd.setVisibility(statue);
        return this;
    }

    public interface DialogOnListener {

        /**
         * 搜设备
         */
        void onSearch();

        /**
         * 扫码
         */
        void onScan();

        /**
         * 添加设备
         */
        void onAdd();
    }

    public void setDialogOnListener(DialogOnListener dialogOnListener) {
        this.mListener = dialogOnListener;
    }
}
