/*
 * Presents a bottom-anchored, full-width dialog where the user types a search term and picks one
 * FrontMoneyBean entry from a list. The constructor sets the layout, injects the views, and then
 * builds the list and its click handling. It runs in that order because the later steps use the
 * injected views. Search text and item picks go out through one DialogOnListener set by the
 * caller. Results come back in through setNewDatas, which replaces the list contents.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.FrontMoneyBean;
import server.jianzu.dlc.com.jianzuserver.view.adapter.CheckDepositAdapter;

public class CheckDepositDialog extends Dialog {
    @InjectView(R.id.et_value)
    EditText mEtValue;
    @InjectView(R.id.tv_check)
    TextView mTvCheck;
    @InjectView(R.id.rv_list)
    RecyclerView mRvList;
    private CheckDepositAdapter mAdapter;
    private DialogOnListener mListener;
    private Context mContext;

    public CheckDepositDialog(Context context) {
        super(context, R.style.MyDialog);

        setContentView(R.layout.dialog_check_deposit);
        mContext = context;
        ButterKnife.inject(this);
        initRecycler();
        initEvent();
    }


    @Override
    public void show() {
        super.show();
        // Window attributes are changed after super.show() so they apply to the shown window:
        // bottom gravity, full width and content height. The decor padding is zeroed so the sheet
        // reaches the screen edges.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(layoutParams);
    }

    private void initEvent() {
        mTvCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String value = mEtValue.getText().toString();
                // An empty entry shows a toast prompt instead of calling onSearch. A non-empty
                // entry is passed exactly as typed, without trimming, so whitespace-only input
                // still triggers a search.
                if (value != null && !TextUtils.isEmpty(value)) {
                    if (mListener != null) {
                        mListener.onSearch(value);
                    }
                } else {
                    Toast.makeText(mContext, "请输入搜索内容", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    private void initRecycler() {
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new CheckDepositAdapter();
        mRvList.setAdapter(mAdapter);
        mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The cast relies on the adapter holding only FrontMoneyBean items, which the
                // parameter type of setNewDatas keeps true.
                FrontMoneyBean item = (FrontMoneyBean) mAdapter.getItem(position);
                if (mListener != null) {
                    mListener.onItemSelect(item);
                }
            }
        });
    }

    public void setNewDatas(List<FrontMoneyBean> datas) {
        mAdapter.setNewDatas(datas);
    }

    /**
     * 设置回掉
     *
     * @param dialogOnListener
     */
    public void setDialogOnListener(DialogOnListener dialogOnListener) {
        this.mListener = dialogOnListener;
    }

    public interface DialogOnListener {
        void onItemSelect(FrontMoneyBean datas);

        void onSearch(String value);
    }


}
