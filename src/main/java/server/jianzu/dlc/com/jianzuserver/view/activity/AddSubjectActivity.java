/*
 * Lists contract templates and opens ContractingSubjectActivity for one of them or for a new
 * entry. init sets up the list and adapter, and onResume fetches the templates each time the
 * screen becomes visible, so changes made in the opened screen show up on return. A tapped row
 * passes its template bean to ContractingSubjectActivity, while the add button passes null.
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
import server.jianzu.dlc.com.jianzuserver.entity.bean.ContractTempleBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpListResult;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.view.adapter.ContractTempleAdapter;
import server.jianzu.dlc.com.jianzuserver.view.net.MineNetApi;

public class AddSubjectActivity extends AppActivity {

    @InjectView(R.id.rv_list)
    RecyclerView mRvList;

    @InjectView(R.id.tv_add_subject)
    TextView mTvAddSubject;
    private ContractTempleAdapter mAdapter;

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_add_subject;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar("签约主体");
        initRecycle();
    }

    /**
     * This runs on every return to the screen as well as at first display, so the list is
     * refetched each time; it relies on initRecycle having created mAdapter.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getContractTemple();
    }

    private void initRecycle() {
        mAdapter = new ContractTempleAdapter(this);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(mAdapter);
        mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View pView, int position) {
                // The item comes from the adapter's current data, so the position must come from
                // the list that was last loaded.
                ContractTempleBean bean = (ContractTempleBean) mAdapter.getItem(position);
                ContractingSubjectActivity.newIntent(AddSubjectActivity.this, bean);
            }
        });

    }


    @OnClick(R.id.tv_add_subject)
    public void onViewClicked() {
        ContractingSubjectActivity.newIntent(this, null);
    }

    private void getContractTemple() {
        MineNetApi.get().contractTempleList(0, new DialogNetCallBack<HttpListResult<ContractTempleBean>>() {
            @Override
            public void requestSuccess(HttpListResult<ContractTempleBean> result) {
                // When the request is not successful, the adapter keeps whatever list it showed
                // before.
                if (isRequestNetSuccess(result)) {
                    mAdapter.setNewDatas(result.getData());
                }
            }
        });
    }
}
