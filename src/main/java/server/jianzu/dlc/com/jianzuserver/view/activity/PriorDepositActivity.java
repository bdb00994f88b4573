/*
 * Shows a list of past deposit bill entries with a yen-prefixed total above it. The entries come
 * from one of two places: a serialized list that the first newIntent puts in the launch Intent, or
 * a network request by transaction id that the second newIntent sets up. init reads the extras,
 * sets the total label and builds the adapter. It then picks the source by whether transId is
 * null. initRecycle must run before either path, because both paths fill mAdapter.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.InjectView;

import java.util.ArrayList;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpListResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.ReletInfoBean;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.view.adapter.PriorDepositAdapter;
import server.jianzu.dlc.com.jianzuserver.view.net.ApplicationNetApi;

public class PriorDepositActivity extends AppActivity{

    @InjectView(R.id.rv_list)
    RecyclerView mRvList;
    @InjectView(R.id.tv_deposit)
    TextView mTvDeposit;
    private PriorDepositAdapter mAdapter;

    @Override
    public void onFinishBack() {
        finish();
    }

    /**
     * Both fields hold Intent extras read in init. The empty defaults are replaced there, and
     * become null when the extra is absent.
     */
    private String toteMoney = "";
    private String transId = "";

    @Override
    public int getActivityLayout() {
        return R.layout.activity_prior_deposit;
    }

    /**
     * This overload sets no "transId" extra, so init shows the passed bill list instead of
     * requesting the details.
     */
    public static Intent newIntent(Activity fromActivity, String toteMoney, ArrayList<ReletInfoBean.BillDetailBean> data) {
        Intent intent = new Intent(fromActivity, PriorDepositActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        bundle.putSerializable("toteMoney", toteMoney);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * With only "transId" set, toteMoney is null and the label stays empty until the detail
     * request succeeds.
     */
    public static Intent newIntent(Activity fromActivity, String transId) {
        Intent intent = new Intent(fromActivity, PriorDepositActivity.class);
        intent.putExtra("transId", transId);
        return intent;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar("往期押金");
        transId = getIntent().getStringExtra("transId");
        toteMoney = getIntent().getStringExtra("toteMoney");

        // A null total leaves the label blank instead of showing a bare ¥ sign. For example, a
        // toteMoney of "300" is shown as "¥300".
        mTvDeposit.setText(toteMoney == null ? "" : "¥" + toteMoney);

        initRecycle();
        // Any non-null transId, even an empty one, takes the request path instead of the
        // serialized list.
        if (transId == null) {
            @SuppressWarnings("unchecked")
            ArrayList<ReletInfoBean.BillDetailBean> data =
                    (ArrayList<ReletInfoBean.BillDetailBean>) getIntent().getSerializableExtra("data");
            // The adapter gets whatever was serialized under "data", which is null when that extra
            // is missing.
            mAdapter.setNewDatas(data);
        } else {
            getDeposiDetail();
        }
    }

    private void initRecycle() {
        mAdapter = new PriorDepositAdapter();
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(mAdapter);
    }

    /**
     * 获取往期押金明细
     */
    private void getDeposiDetail() {
        ApplicationNetApi.get().getDeposiDetail(transId, new DialogNetCallBack<HttpListResult<ReletInfoBean.BillDetailBean>>() {
            @Override
            public void requestSuccess(HttpListResult<ReletInfoBean.BillDetailBean> result) {
                // On this path the total comes from the adapter's getAllMoneys over the loaded
                // entries, not from an extra. A result that is not a success leaves the list and
                // the label unchanged.
                if (isRequestNetSuccess(result)) {
                    mAdapter.setNewDatas(result.getData());
                    mTvDeposit.setText("¥"+mAdapter.getAllMoneys());
                }
            }
        });
    }
}
