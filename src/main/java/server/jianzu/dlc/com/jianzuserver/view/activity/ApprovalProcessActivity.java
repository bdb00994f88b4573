/*
 * Screen that lists approval processes vertically. Tapping an item opens ProcessDetailsActivity
 * for that item, and the add button opens it with null instead. init sets a back-arrow toolbar,
 * titled from a string resource, and then wires the list and its adapter.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.infc.BaseItem;
import server.jianzu.dlc.com.jianzuserver.view.adapter.ApprovalProcessAdapter;

/**
 * 审批流程
 */
public class ApprovalProcessActivity extends AppActivity {
    @InjectView(R.id.rv_list)
    RecyclerView mRvList;
    @InjectView(R.id.tv_add)
    TextView mTvAdd;
    private ApprovalProcessAdapter mAdapter;

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_approval_process;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar(R.string.shenpiluicheng);
        initRecycle();
    }

    private void initRecycle() {
        mAdapter = new ApprovalProcessAdapter();
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(mAdapter);
        mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The item at the tapped position is cast to BaseItem, so every item the adapter
                // holds must implement it.
                BaseItem baseItem = (BaseItem) mAdapter.getItem(position);
                startActivity(ProcessDetailsActivity.newIntent(ApprovalProcessActivity.this,baseItem));
            }
        });
    }

    /**
     * Null is passed in place of an item, which sets this apart from a tap on an existing row.
     */
    @OnClick(R.id.tv_add)
    public void onViewClicked() {
        //审批流程详情页
        startActivity(ProcessDetailsActivity.newIntent(this,null));
    }
}
