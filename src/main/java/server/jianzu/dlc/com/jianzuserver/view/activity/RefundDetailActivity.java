/*
 * Shows the settlement of a tenancy refund for one bill as text lines plus two item lists. A
 * caller builds the launch intent with newIntent carrying the bill id; init reads that id, sets up
 * both lists, then asks the server for the bill's details. On a successful reply initView fills
 * the text fields and splits the bill's detail items into deducted and refundable lists. Each
 * list's adapter then reports back a money value that is written into the matching total label.
 * The adapters are shared between initRecycle, initView and those callbacks, so initRecycle must
 * run before any reply arrives.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.RefundBillDetailBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.RefundDetailBean;
import server.jianzu.dlc.com.jianzuserver.network.ApiExcetion;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;
import server.jianzu.dlc.com.jianzuserver.view.adapter.RefundBillShowAdapter;
import server.jianzu.dlc.com.jianzuserver.view.net.ApplicationNetApi;

/**
 * 退租结算
 */
public class RefundDetailActivity extends AppActivity {

    @InjectView(R.id.tv_room)
    TextView mTvRoom;
    @InjectView(R.id.tv_build)
    TextView mTvBuild;
    @InjectView(R.id.tv_time)
    TextView mTvTime;
    @InjectView(R.id.tv_type)
    TextView mTvType;
    @InjectView(R.id.tv_day_limit)
    TextView mTvDayLimit;
    @InjectView(R.id.tv_deduct_money)
    TextView mTvDeductMoney;
    @InjectView(R.id.rv_deduct)
    RecyclerView mRvDeduct;
    @InjectView(R.id.tv_refundable_money)
    TextView mTvRefundableMoney;
    @InjectView(R.id.rv_refundable)
    RecyclerView mRvRefundable;
    @InjectView(R.id.tv_penalty_money)
    TextView mTvPenaltyMoney;
    @InjectView(R.id.tv_refund_money)
    TextView mTvRefundMoney;
    @InjectView(R.id.tv_name)
    TextView mTvName;
    @InjectView(R.id.tv_bank)
    TextView mTvBank;
    @InjectView(R.id.tv_acount)
    TextView mTvAcount;
    @InjectView(R.id.memo_ly)
    LinearLayout mMemoLy;
    @InjectView(R.id.tv_sure)
    TextView mTvSure;
    @InjectView(R.id.tv_memo)
    TextView mTvMemo;

    /**
     * Adapters for the deducted and refundable lists; they are created in initRecycle and used by
     * initView, so they stay null until init has run.
     */
    private RefundBillShowAdapter mDeductAdapter;
    private RefundBillShowAdapter mRefundAdapter;

    /**
     * Bill id read from the launch intent; it stays 0 when the extra is missing, and that 0 is
     * still sent in the request.
     */
    private int mBillId = 0;

    @Override
    public void onFinishBack() {
        finish();
    }


    @Override
    public int getActivityLayout() {
        return R.layout.activity_refund_detail;
    }

    /**
     * The "billId" key must match the one init reads, otherwise init falls back to 0.
     */
    public static Intent newIntent(Activity fromActivity, int billId) {
        Intent intent = new Intent(fromActivity, RefundDetailActivity.class);
        intent.putExtra("billId", billId);
        return intent;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar("退租结算");
        mBillId = getIntent().getIntExtra("billId", 0);
        // initRecycle comes before getTzDetial because initView, run from the reply, pushes data
        // into the adapters that initRecycle creates.
        initRecycle();
        getTzDetial();
    }

    /**
     * Sets both money labels to "0.00" first, so they show a value even when the reply carries no
     * bill. With a null bean both lists still receive empty data, which clears any earlier rows.
     */
    private void initView(RefundDetailBean billBean) {
        mTvDeductMoney.setText("0.00");
        mTvRefundMoney.setText("0.00");
        List<RefundBillDetailBean> deductedData = new ArrayList<>();
        List<RefundBillDetailBean> refundData = new ArrayList<>();
        if (billBean != null) {
            mTvRefundMoney.setText("退款金额：" + billBean.moneys);
            mTvBuild.setText("楼宇：" + billBean.build_name);
            mTvRoom.setText("房号：" + billBean.house_name);
            mTvTime.setText(billBean.trans_begindate + "至" + billBean.end_date);
            mTvDayLimit.setText(billBean.end_date);
            mTvType.setText(billBean.getTzType());
            mTvMemo.setText(billBean.memo);
            // Sorts each detail item by tz_type: 1 goes to the deducted list, 2 to the refundable
            // list, 3 sets the penalty text, and any other value is dropped. With items of types
            // 1, 2, 2 and 3, the lists get one and two rows and the penalty label shows the type-3
            // amount; if several type-3 items arrive, the last one's text stays.
            for (RefundBillDetailBean bean : billBean.bill_detail) {
                if (bean.tz_type == 1) { //扣除项
                    deductedData.add(bean);
                } else if (bean.tz_type == 2) {//应退款项
                    refundData.add(bean);
                } else if (bean.tz_type == 3) { //惩罚金额
                    mTvPenaltyMoney.setText("¥" + bean.moneys);
                }
            }
        }
        // Both lists are replaced, not appended to, so each reply shows only its own items.
        mDeductAdapter.setNewDatas(deductedData);
        mRefundAdapter.setNewDatas(refundData);
    }

    @OnClick(R.id.tv_sure)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                break;
        }
    }


    private void initRecycle() {
        mDeductAdapter = new RefundBillShowAdapter();
        mRefundAdapter = new RefundBillShowAdapter();
        mRvDeduct.setLayoutManager(new LinearLayoutManager(this));
        mRvRefundable.setLayoutManager(new LinearLayoutManager(this));
        mRvDeduct.setAdapter(mDeductAdapter);
        mRvRefundable.setAdapter(mRefundAdapter);
        mRvDeduct.setHasFixedSize(true);
        mRvDeduct.setNestedScrollingEnabled(false);
        mRvRefundable.setHasFixedSize(true);
        mRvRefundable.setNestedScrollingEnabled(false);
        // The adapter hands back a float that becomes the deducted total. "" + moneys uses Java's
        // float formatting, so 12.5f shows as "12.5", not "12.50", and replaces the "0.00" set in
        // initView.
        mDeductAdapter.setOnFinishListener(new RefundBillShowAdapter.OnFinishListener() {
            @Override
            public void onDrowed(float moneys) {
                LogPlus.e("moneys == " + moneys);
                mTvDeductMoney.setText("" + moneys);
            }
        });
        mRefundAdapter.setOnFinishListener(new RefundBillShowAdapter.OnFinishListener() {
            @Override
            public void onDrowed(float moneys) {
                mTvRefundableMoney.setText("" + moneys);
            }
        });
    }

    private void getTzDetial() {
        showWaitingDialog(true);
        // The bill id is sent as a string, and each callback closes the waiting dialog opened just
        // above.
        ApplicationNetApi.get().getTzDetial(String.valueOf(mBillId), new DialogNetCallBack<HttpResult<RefundDetailBean>>() {
            @Override
            public void requestSuccess(HttpResult<RefundDetailBean> result) {
                dismissWaitingDialog();
                // Only a reply that passes isRequestNetSuccess is drawn; otherwise the server's
                // message is shown and the views keep their layout defaults.
                if (isRequestNetSuccess(result)) {
                    initView(result.getData());
                } else {
                    showTxt(result.getMsg());
                }
            }

            @Override
            public void requestFail(ApiExcetion e) {
                // The base handling runs first, then this callback closes the dialog that
                // getTzDetial opened.
                super.requestFail(e);
                dismissWaitingDialog();
            }
        });
    }
}
