/*
 * Shows a two-pane picker docked at the bottom of the screen. Selecting an entry in the left list
 * fills the right list with that entry's bills, and tapping a bill reports it and closes the
 * dialog. A search field reports its non-empty text through the same listener for the caller to
 * act on. initData loads the left list, and the OnSureListener can be set directly or when
 * showing. Both show variants stretch the window to full width at the screen's bottom.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.LinkageLeftBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.LinkageRightBean;
import server.jianzu.dlc.com.jianzuserver.view.adapter.LinkageLeftAdapter;
import server.jianzu.dlc.com.jianzuserver.view.adapter.LinkageRightAdapter;

public class LinkageDialog extends Dialog {
    private Context mContext;

    @InjectView(R.id.et_value)
    EditText mEtValue;
    @InjectView(R.id.tv_check)
    TextView mTvCheck;
    @InjectView(R.id.rv_left)
    RecyclerView mRvLeft;
    @InjectView(R.id.rv_right)
    RecyclerView mRvRight;
    private LinkageLeftAdapter mLeftAdapter;
    private LinkageRightAdapter mRightAdapter;
    /**
     * Id of the left-pane entry selected last; it stays 0 until the first selection.
     */
    private int billId = 0;//选中的账单id

    public LinkageDialog(Context context) {
        super(context, R.style.CommonDialogStyle);
        mContext = context;
        setContentView(R.layout.dialog_linkage);
        // Must follow setContentView, since the bound views come from that layout.
        ButterKnife.inject(this);
        setCanceledOnTouchOutside(true);
        initRecycle();
        initEvent();
    }

    /**
     * Stores the listener after showing, replacing any listener set through setOnSureListener.
     */
    public  void show(OnSureListener listener) {
        super.show();
        mListener = listener;
        // The attributes are applied after super.show, and the decor padding is zeroed so the
        // content can span edge to edge.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(layoutParams);
    }
    @Override
    public  void show() {
        // Same bottom, full-width layout as show(listener), but the current listener is kept.
        super.show();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(layoutParams);
    }
    /**
     * Null becomes an empty list, so the left pane is emptied instead of being given null.
     */
    public void initData(List<LinkageLeftBean> data){
        if(data!=null){
            mLeftAdapter.setNewDatas(data);
        }else{
            mLeftAdapter.setNewDatas(new ArrayList<LinkageLeftBean>());
        }
    }

    private void initEvent() {
        mTvCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View pView) {
                String value=mEtValue.getText().toString();
                // The text is not trimmed, so whitespace-only input still reaches onSearch; only
                // empty input shows the toast.
                if(value!=null&&!TextUtils.isEmpty(value)) {
                    if (mListener!=null){
                        mListener.onSearch(value);
                    }
                }else{
                    Toast.makeText(mContext,"请输入搜索内容",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }



    private void initRecycle() {

        mLeftAdapter=new LinkageLeftAdapter<LinkageLeftBean>(mContext);
        mRightAdapter=new LinkageRightAdapter<LinkageRightBean>(mContext);
        mRvLeft.setLayoutManager(new LinearLayoutManager(mContext));
        mRvLeft.setAdapter(mLeftAdapter);
        mRvRight.setLayoutManager(new LinearLayoutManager(mContext));
        mRvRight.setAdapter(mRightAdapter);
        // Each selection replaces the right pane's contents with the chosen entry's bill list.
        mLeftAdapter.setOnSelectItemListener(new LinkageLeftAdapter.SelectItemListener() {
            @Override
            public void onSelect(int position) {
                LinkageLeftBean item = (LinkageLeftBean)mLeftAdapter.getItem(position);
                billId=item.id;
                mRightAdapter.setNewDatas(item.bill);
            }
        });

        mRightAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View pView, int position) {
                // With no listener registered, the tap does nothing and the dialog stays open.
                LinkageRightBean item = (LinkageRightBean)mRightAdapter.getItem(position);
                if(mListener!=null){
                    mListener.onComfirm(item);
                    dismiss();
                }
            }
        });

    }

    public void setOnSureListener(OnSureListener listener){
        mListener=listener;
    }

    /**
     * Shared by the search and confirm handlers; null until set through show(listener) or
     * setOnSureListener.
     */
    private OnSureListener mListener;


    /**
     * onComfirm receives the tapped bill, and onSearch receives the raw search text.
     */
    public  interface OnSureListener {
         void onComfirm(LinkageRightBean item);
        /**
         * 左右联动查询
         * @param value
         */
        void onSearch(String value);

    }

}
