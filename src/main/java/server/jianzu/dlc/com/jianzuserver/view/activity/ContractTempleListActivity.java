/*
 * Shows a list of contract templates. init sets the toolbar title, then builds a
 * ContractTempleAdapter and attaches it with a vertical linear layout to the injected
 * RecyclerView. It then requests the templates, and on success their data replaces the adapter's
 * contents. The adapter must exist before the request is sent, because the success callback writes
 * into it.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.InjectView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.ContractTempleBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpListResult;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.view.adapter.ContractTempleAdapter;
import server.jianzu.dlc.com.jianzuserver.view.net.MineNetApi;

/**
 * 合同模板 列表
 */

public class ContractTempleListActivity extends AppActivity {

    private ContractTempleAdapter mAdapter;


    @InjectView(R.id.rv_list)
    RecyclerView mRvList;

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_contract_temple_list;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar("合同模板");
        initRecycle();
        getContractTemple();
    }

    private void initRecycle() {
        // The adapter is created here rather than where it is declared. The callback in
        // getContractTemple depends on this step having run first, and init guarantees that order.
        mAdapter = new ContractTempleAdapter<ContractTempleBean>(this);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(mAdapter);
        mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });

    }

    private void getContractTemple() {
        MineNetApi.get().contractTempleList(1, new DialogNetCallBack<HttpListResult<ContractTempleBean>>() {
            @Override
            public void requestSuccess(HttpListResult<ContractTempleBean> result) {
                // Only a result that reports success replaces the rows; a reported failure leaves
                // the list unchanged and shows no message. No waiting dialog is opened for this
                // request, and requestFail is left to DialogNetCallBack's own handling.
                if (isRequestNetSuccess(result)) {
                    mAdapter.setNewDatas(result.getData());
                }
            }
        });
    }
}
