/*
 * Shows the list of discounts and lets the user open one or start a new one. init sets up the
 * toolbar, the list and the add button's handler. onResume then fetches the discount list each
 * time the screen is shown, so edits made on the details screen appear on return. Both item taps
 * and the add button open DiscountDetailsActivity. A tap passes the tapped item and the add button
 * passes null.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.DiscountBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpListResult;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.view.adapter.ManageDiscountAdapter;
import server.jianzu.dlc.com.jianzuserver.view.net.HomeNetApi;

//管理优惠
public class ManageDiscountActivity extends AppActivity {
    @InjectView(R.id.rv_list)
    RecyclerView mRvList;
    @InjectView(R.id.tv_add)
    TextView mTvAdd;
    private ManageDiscountAdapter mAdapter;

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_manage_discount;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar(R.string.guanliyouhui);

        initRecycle();

        initEvent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getPreferentiaList();
    }

    private void initRecycle() {
        mAdapter = new ManageDiscountAdapter(this);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(mAdapter);
        mRvList.setNestedScrollingEnabled(false);

        mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {

            @Override
            public void onItemClick(View pView, int position) {
                DiscountBean item = mAdapter.getItem(position);
                DiscountDetailsActivity.newIntent(ManageDiscountActivity.this, item);
            }
        });
    }

    private void initEvent() {
        mTvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View pView) {
                // Passes null in place of a DiscountBean, which is the only difference from the
                // item-tap path into the same screen.
                DiscountDetailsActivity.newIntent(ManageDiscountActivity.this, null);
            }
        });
    }

    //获取优惠列表
    private void getPreferentiaList() {
        HomeNetApi.get().getPreferentiaList(new DialogNetCallBack<HttpListResult<DiscountBean>>() {
            @Override
            public void requestSuccess(HttpListResult<DiscountBean> result) {
                // On an unsuccessful result the adapter keeps the list it already held and only
                // the server's message is shown.
                if (isRequestNetSuccess(result)) {
                    mAdapter.setNewDatas(result.getData());
                } else {
                    showTxt(result.getMsg());
                }
            }
        });
    }
}
