/*
 * Shows one bill of a house: a summary text, a list of cost lines and a list of cash records, plus
 * buttons to split the bill or collect on it. The bill id, house id and house name arrive as
 * intent extras read in init. On every onResume the screen asks ApplicationNetApi for the bill
 * detail, and it fills the screen only when the response code is "1". Both action buttons pass the
 * house and bill ids on to their screens.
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

import com.chad.library.adapter.base.BaseQuickAdapter;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BillDetailShowBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpResult;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.view.adapter.AddCostBillShowAdapter;
import server.jianzu.dlc.com.jianzuserver.view.adapter.BillCashShowAdapter;
import server.jianzu.dlc.com.jianzuserver.view.net.ApplicationNetApi;

/**
 * 账单详情
 */
public class BillDetailActivity extends AppActivity {
    @InjectView(R.id.rv_cost)
    RecyclerView mRvCost;
    @InjectView(R.id.tv_bill_item)
    TextView mTvBillItem;
    @InjectView(R.id.rv_voucher)
    RecyclerView mRvVoucher;
    @InjectView(R.id.tv_spit)
    TextView mTvSpit;
    @InjectView(R.id.tv_collections)
    TextView mTvCollections;

    private AddCostBillShowAdapter mAdapter;
    private BillCashShowAdapter mCashAdapter;
    public String mBillId = "";
    public String mHouseName = "";
    public String mHouseId = "";

    /**
     * id is the house id and name is the house name. The three values travel under the keys
     * billId, houseName and houseId, which init reads back.
     */
    public static Intent newIntent(Activity context,String id, String name,String billId) {
        Intent intent = new Intent(context, BillDetailActivity.class);
        intent.putExtra("billId",billId);
        intent.putExtra("houseName", name);
        intent.putExtra("houseId", id);
        return intent;
    }

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_bill_detail;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        // A missing extra reads back as null and replaces the empty-string default.
        mBillId=getIntent().getStringExtra("billId");
        mHouseName = getIntent().getStringExtra("houseName");
        mHouseId = getIntent().getStringExtra("houseId");
        initDefaultToolbar(mHouseName+"账单详情");
        initRecycle();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the bill after returning from the split or
        // collection screen. onResume runs after onCreate, so mBillId has already been read.
        getBillDetail();
    }

    @OnClick({R.id.tv_spit, R.id.tv_collections})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_spit:
                // The split screen gets the house and bill ids. The collection screen also gets
                // the house name.
                startActivity(SingleBillSpiteActivity.newIntent(this,mHouseId,mBillId));
                break;
            case R.id.tv_collections:
                startActivity(SingleBillActivity.newIntent(this,mHouseId,mHouseName,mBillId));

                break;
        }
    }

    private void initRecycle() {
        mAdapter = new AddCostBillShowAdapter();
        mRvCost.setLayoutManager(new LinearLayoutManager(this));
        mRvCost.setAdapter(mAdapter);

        mCashAdapter = new BillCashShowAdapter();
        mRvVoucher.setLayoutManager(new LinearLayoutManager(this));
        mRvVoucher.setAdapter(mCashAdapter);

        mCashAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
    }

    private void initView(BillDetailShowBean data){
        if(data!=null){
            // setNewDatas replaces each list's contents with this bill's cost lines and cash
            // records.
            mAdapter.setNewDatas(data.bill_detail);
            mCashAdapter.setNewDatas(data.cash);
            if(data.bill!=null){
                // Status 2 disables both actions and any other status enables them, so the buttons
                // follow the latest status after each reload.
                if(data.bill.status==2){
                    mTvCollections.setEnabled(false);
                    mTvSpit.setEnabled(false);
                }else{
                    mTvCollections.setEnabled(true);
                    mTvSpit.setEnabled(true);
                }
                // Builds five lines: month, start date 至 end date, amount due, amount paid and
                // memo. For example, moneys 1200 and pay_nums 600 give the lines ¥1200 and ¥600.
                StringBuffer str=new StringBuffer();
                str.append(data.bill.bill_month).append("\n").append(data.bill.begin_date).append("至")
                        .append(data.bill.end_date).append("\n").append("¥").append(data.bill.moneys).append("\n")
                        .append("¥").append(data.bill.pay_nums).append("\n").append(data.bill.getMemo());
                mTvBillItem.setText(str.toString());
            }
        }

    }

    public void getBillDetail() {
        ApplicationNetApi.get().billDetailShow(mBillId, new DialogNetCallBack<HttpResult<BillDetailShowBean>>() {
            @Override
            public void requestSuccess(HttpResult<BillDetailShowBean> data) {
                // On a code other than "1", the single-argument check only logs, so the screen
                // keeps its previous contents and shows no toast.
                if(isRequestNetSuccess(data)){
                    initView(data.getData());
                }
            }
        });
    }
}
