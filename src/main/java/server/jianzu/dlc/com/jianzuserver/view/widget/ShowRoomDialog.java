/*
 * Dialog with a fixed title that lists items as tags in a MyFlowLayout and offers a confirm
 * control. The constructor sets the layout, binds the views and wires the confirm click. The
 * listener comes from show(listener) or setOnSurelListener, and a confirm click calls it and then
 * dismisses the dialog.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;

public class ShowRoomDialog<T> extends Dialog {
    @InjectView(R.id.tv_title)
    TextView mTvTitle;
    @InjectView(R.id.flow_layout)
    MyFlowLayout mFlowLayout;
    @InjectView(R.id.tv_sure)
    TextView mTvSure;

    private OnSureListener mListener;
    private Context mContext;

    public ShowRoomDialog(Context context) {
        super(context,R.style.CommonDialogStyle);
        mContext = context;
        setContentView(R.layout.dialog_show_room);
        ButterKnife.inject(this);
        mTvTitle.setText("公用门");
        initEvent();
    }

    /**
     * 显示对话框
     */
    public void show(OnSureListener listener) {
        super.show();
        mListener = listener;
    }
    public void initEvent(){
        mTvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the click is ignored and the dialog stays open.
                if(mListener!=null){
                    mListener.onSure();
                    dismiss();
                }

            }
        });

    }

    public interface OnSureListener {
        void onSure();
    }

    public void setRoomList(List<T> list) {
        // The item-click callback takes no action, so tapping a tag reaches no listener of this
        // dialog.
        mFlowLayout.showTag(list, new MyFlowLayout.ItemClickListener() {
            @Override
            public void onClick(String currentSelectedkeywords, List<String> allSelectedKeywords) {

            }
        });
    }

    public void setOnSurelListener(OnSureListener listener){
        this.mListener=listener;
    }

}
