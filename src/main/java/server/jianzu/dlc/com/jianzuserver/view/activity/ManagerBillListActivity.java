/*
 * Shows one house's bills and links to the discount, add-cost and bulk-collection screens for that
 * house. newIntent packs the house id and name, and init reads them back and puts the name in the
 * toolbar title. Every onResume refetches the bills. Tapping a bill opens its details. Deleting
 * asks for confirmation, calls the server, and reloads the list on success.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpListResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.ManagerBillBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;
import server.jianzu.dlc.com.jianzuserver.network.ApiExcetion;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.view.adapter.ManagerBillAdapter;
import server.jianzu.dlc.com.jianzuserver.view.net.ApplicationNetApi;
import server.jianzu.dlc.com.jianzuserver.view.widget.ChooseDialog;

//管理账单
public class ManagerBillListActivity extends AppActivity {
    @InjectView(R.id.rv_list)
    RecyclerView mRvList;
    @InjectView(R.id.tv_collections)
    TextView mTvCollections;
    @InjectView(R.id.tv_add)
    TextView mTvAdd;
    private ManagerBillAdapter mAdapter;
    private String mHouseId = "";
    private String mHouseName = "";
    private ChooseDialog mChooseDialog;

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_manager_bill_list;
    }

    /**
     * Returns the Intent rather than starting it, so callers must pass it to startActivity
     * themselves; both extras are read back in init.
     */
    public static Intent newIntent(Activity formActivity, String houseId, String name) {
        Intent intent = new Intent(formActivity, ManagerBillListActivity.class);
        intent.putExtra("houseId", houseId);
        intent.putExtra("name", name);
        return intent;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        mHouseId = getIntent().getStringExtra("houseId");
        mHouseName = getIntent().getStringExtra("name");
        mChooseDialog = new ChooseDialog(this);
        // If the "name" extra was absent, string concatenation makes the title read "null账单".
        initDefaultToolbar(mHouseName + "账单");

        initRecycle();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getHouseBill();
    }

    /**
     * A view id outside the three cases falls through the switch and does nothing.
     */
    @OnClick({R.id.tv_discount, R.id.tv_add, R.id.tv_collections})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_discount:
                startActivity(BillDiscountActivity.newIntent(this, mHouseId));
                break;
            case R.id.tv_add:
                startActivity(AddCostBatchActivity.newIntent(this, mHouseId));
                break;
            case R.id.tv_collections:
                startActivity(BulkCollectionActivity.newIntent(this, mHouseId, mHouseName));
                break;
        }
    }

    private void initRecycle() {
        mAdapter = new ManagerBillAdapter(this);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new ManagerBillAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                ManagerBillBean item = mAdapter.getItem(position);
                startActivity(BillDetailActivity.newIntent(ManagerBillListActivity.this,
                        mHouseId, mHouseName, item.id + ""));
            }

            @Override
            public void onItemDelete(int rid) {
                mChooseDialog.setTexValue("确定要删除费用吗?").show(new ChooseDialog.OnSureListener() {
                    @Override
                    public void onSure() {
                        // The server is called only after the user confirms, and the row is not
                        // removed locally; it disappears when getHouseBill reloads the list.
                        deleteBillCost(rid + "");
                    }
                });
            }
        });
    }

    //房间账单列表
    private void getHouseBill() {
        // On an unsuccessful result the previous list stays and no message is shown, unlike in the
        // delete path.
        ApplicationNetApi.get().getHouseBill(mHouseId, -1, new DialogNetCallBack<HttpListResult<ManagerBillBean>>() {
            @Override
            public void requestSuccess(HttpListResult<ManagerBillBean> result) {
                if (isRequestNetSuccess(result)) {
                    mAdapter.setData(result.getData());
                }
            }
        });
    }

    //删除费用
    private void deleteBillCost(String id) {
        // The waiting dialog opened here is closed in both requestSuccess and requestFail, so
        // success and failure alike take it down.
        showWaitingDialog(true);
        ApplicationNetApi.get().delBillDetail(id, new DialogNetCallBack<UrlBase>() {
            @Override
            public void requestSuccess(UrlBase result) {
                dismissWaitingDialog();
                if (isRequestNetSuccess(result)) {
                    showTxt(result.getMsg());
                    getHouseBill();
                }else{
                    showTxt(result.getMsg());
                }
            }

            @Override
            public void requestFail(ApiExcetion e) {
                // The base failure handling runs first, then the dialog opened at the start of the
                // delete is closed.
                super.requestFail(e);
                dismissWaitingDialog();
            }
        });
    }
}
