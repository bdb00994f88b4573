/*
 * Screen for collecting several bills of one house at once. The left list holds a deposit row
 * followed by the bill groups fetched from the server, and the right list shows the bills of
 * whichever left row is selected. When the user ticks bills on the right, their count and sum are
 * stored back in the left adapter for that row, and the left adapter totals them across rows for
 * the summary text and the confirm step. Confirming hands the selected bills and the total to
 * ConfirmReceiptActivity, and this screen closes once that screen reports result code 1.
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

import java.util.ArrayList;
import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.ContractBillBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.ContractBillInfoBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.ContractMonthBillBean;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.view.adapter.CollectionLeftAdapter;
import server.jianzu.dlc.com.jianzuserver.view.adapter.CollectionRightAdapter;
import server.jianzu.dlc.com.jianzuserver.view.net.ApplicationNetApi;

/**
 * 批量收款
 */
public class BulkCollectionNewActivity extends AppActivity {
    @InjectView(R.id.rv_left)
    RecyclerView mRvLeft;
    @InjectView(R.id.rv_right)
    RecyclerView mRvRight;
    @InjectView(R.id.tv_value)
    TextView mTvValue;
    @InjectView(R.id.tv_sure)
    TextView mTvSure;

    private CollectionLeftAdapter mLeftAdapter;
    private CollectionRightAdapter mRightAdapter;
    private String mHouseId = "";
    private float mToteMoneys = 0;
    private int mSelectCount = 0;

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_bulk_collection_new;
    }

    public static Intent newIntent(Activity formActivity, String houseId) {
        Intent intent = new Intent(formActivity, BulkCollectionNewActivity.class);
        intent.putExtra("houseId", houseId);
        return intent;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        // Replaces the empty default with the house id passed by newIntent. Both the bill request
        // and the confirm step send this value.
        mHouseId = getIntent().getStringExtra("houseId");

        initDefaultToolbar("批量收款");
        // Adapters are created before the bill request, so its callback always has a left adapter
        // to fill.
        initRecycle();
        initEvent();
        getHouseBill();
    }

    private void initRecycle() {
        mLeftAdapter = new CollectionLeftAdapter();
        mRvLeft.setLayoutManager(new LinearLayoutManager(this));
        mRvLeft.setAdapter(mLeftAdapter);

        mRightAdapter = new CollectionRightAdapter(this);
        mRvRight.setLayoutManager(new LinearLayoutManager(this));
        mRvRight.setAdapter(mRightAdapter);

        mLeftAdapter.setOnSelectListener(new CollectionLeftAdapter.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                ContractBillBean item = mLeftAdapter.getItem(position);
                // The left position goes along with the bills, so later amount callbacks from the
                // right adapter can be filed against the same left row.
                mRightAdapter.setData(position, item.bill);
            }
        });
        mRightAdapter.setOnAggregateAmountListener(new CollectionRightAdapter.OnAggregateAmountListener() {
            @Override
            public void onAmount(int position, int count, float moenys) {
                // Stores this row's count and money in the left adapter. The summary then shows
                // totals over all rows, not just the one currently open.
                mLeftAdapter.setSelectCount(position, count, moenys);
                mTvValue.setText(getString(R.string.yixuanzongjine, mLeftAdapter.getSelectCount(),"" + mLeftAdapter.getSelectMoneys()));
            }
        });
    }

    private void getHouseBill() {
        ApplicationNetApi.get().getContractBill(mHouseId, 1, new DialogNetCallBack<ContractBillInfoBean>() {
            @Override
            public void requestSuccess(ContractBillInfoBean result) {
                if (isRequestNetSuccess(result)) {
                    List<ContractBillBean> datas = new ArrayList<>();
                    ContractBillBean dispost = new ContractBillBean();
                    dispost.name = "押金";
                    dispost.isDeposit = true;
                    // The deposit row is always added, even when the response has no deposit
                    // bills. Its bills are the response's bill entries, relabelled in place with
                    // the deposit month name. If there are none, its bill list keeps the bean's
                    // default.
                    if (result.bill != null && result.bill.size() > 0) {
                        List<ContractMonthBillBean> list = new ArrayList<>();
                        for (ContractMonthBillBean bean : result.bill) {
                            bean.bill_month = "押金";
                            list.add(bean);
                        }
                        dispost.bill = list;
                    }
                    datas.add(dispost);
                    // Regular bill groups follow the deposit row, so the deposit sits at position
                    // 0 of the left list.
                    datas.addAll(result.data);

                    mLeftAdapter.setNewData(datas);
                }
            }
        });

    }

    private void initEvent() {
        mTvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mLeftAdapter.getSelectCount() <= 0){
                    showTxt("请选择要支付的账单");
                }else{
                    // Request code 100 ties the result back to onActivityResult. The selected
                    // beans are cast to ArrayList to fit the intent builder.
                    startActivityForResult(ConfirmReceiptActivity.newIntent(BulkCollectionNewActivity.this,
                            mHouseId,
                            ""+mLeftAdapter.getSelectMoneys(),
                            (ArrayList) mLeftAdapter.getSelectDatas()),100);
                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 from the confirm screen closes this one. Backing out or any other
        // code leaves the current selection on screen.
        if ( requestCode == 100 && resultCode == 1 ){
            finish();
        }
    }
}
