/*
 * Shows a refund settlement for one bill on a read-only page, with most bill fields packed into
 * two formatted string resources. newIntent carries the bill id; init reads it, sets up the
 * deducted and refundable lists, then requests the bill's details. A successful reply goes to
 * initView, which fills the text blocks and splits the detail items between the two adapters. Each
 * adapter reports a money value back through its listener, and that value becomes the matching
 * total label. The adapters are shared state, so initRecycle must run before any reply arrives.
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
import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.RefundBillDetailBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.RefundDetailBean;
import server.jianzu.dlc.com.jianzuserver.network.ApiExcetion;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;
import server.jianzu.dlc.com.jianzuserver.utils.PayTypeUtils;
import server.jianzu.dlc.com.jianzuserver.view.adapter.RefundBillShowAdapter;
import server.jianzu.dlc.com.jianzuserver.view.net.ApplicationNetApi;

/**
 * 退租结算
 */
public class RefundShowDetailActivity extends AppActivity {

    @InjectView(R.id.tv_left)
    TextView mTvLeft;
    @InjectView(R.id.tv_right)
    TextView mTvRight;
    @InjectView(R.id.rv_refund)
    RecyclerView mRvRefund;
    @InjectView(R.id.tv_refund_money)
    TextView mTvRefundMoney;
    @InjectView(R.id.rv_deduct)
    RecyclerView mRvDeduct;
    @InjectView(R.id.tv_deduct_money)
    TextView mTvDeductMoney;
    @InjectView(R.id.tv_penalty)
    TextView mTvPenalty;
    @InjectView(R.id.tv_all_money)
    TextView mTvAllMoney;

    /**
     * Created in initRecycle and filled in initView; they are null until init has run.
     */
    private RefundBillShowAdapter mDeductAdapter;
    private RefundBillShowAdapter mRefundAdapter;

    /**
     * Stays 0 when the launch intent lacks "billId", and 0 is then sent as the request id.
     */
    private int mBillId = 0;

    @Override
    public void onFinishBack() {
        finish();
    }


    @Override
    public int getActivityLayout() {
        return R.layout.activity_refund_detail_show;
    }

    /**
     * The "billId" key must match the one read in init.
     */
    public static Intent newIntent(Activity fromActivity, int billId) {
        Intent intent = new Intent(fromActivity, RefundShowDetailActivity.class);
        intent.putExtra("billId", billId);
        return intent;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar("退租结算");
        mBillId = getIntent().getIntExtra("billId", 0);
        // Adapters must exist before getTzDetial, because its reply calls initView, which writes
        // into them.
        initRecycle();
        getTzDetial();
    }

    /**
     * Both totals start as prefixed zero labels; with a null bean only these labels and two empty
     * lists are set.
     */
    private void initView(RefundDetailBean billBean) {
        mTvDeductMoney.setText("扣除金额：0.00");
        mTvRefundMoney.setText("应退金额：0.00");
        List<RefundBillDetailBean> deductedData = new ArrayList<>();
        List<RefundBillDetailBean> refundData = new ArrayList<>();
        if (billBean != null) {
            // The resource is formatted with five arguments in this order: house name, date range,
            // type, pay type and memo, so its placeholders must match in count and order. paytype
            // is turned into a string before the PayTypeUtils.getPayType lookup.
            mTvLeft.setText(getResources().getString(R.string.tuikuanxiangqingzuobianneirong, billBean.house_name, billBean.trans_begindate + "至" + billBean.trans_eddate, billBean.getTzType(), PayTypeUtils.getPayType("" + billBean.paytype), billBean.memo));
            // Three arguments fill this resource, with end_date passed for both the second and
            // third placeholder.
            mTvRight.setText(getResources().getString(R.string.tuikuanxiangqingyoubianneirong, billBean.build_name, billBean.end_date, billBean.end_date));
            mTvAllMoney.setText("退款金额：" + billBean.moneys);
            // tz_type 1 goes to the deducted list, 2 to the refundable list, 3 sets the penalty
            // text, and other values are dropped. If several type-3 items arrive, the last one's
            // amount stays shown.
            for (RefundBillDetailBean bean : billBean.bill_detail) {
                if (bean.tz_type == 1) { //扣除项
                    deductedData.add(bean);
                } else if (bean.tz_type == 2) {//应退款项
                    refundData.add(bean);
                } else if (bean.tz_type == 3) { //惩罚金额
                    mTvPenalty.setText("¥" + bean.moneys);
                }
            }
        }
        // setNewDatas replaces each list's rows, so a later reply shows only its own items.
        mDeductAdapter.setNewDatas(deductedData);
        mRefundAdapter.setNewDatas(refundData);
    }

    private void initRecycle() {
        mDeductAdapter = new RefundBillShowAdapter();
        mRefundAdapter = new RefundBillShowAdapter();
        mRvDeduct.setLayoutManager(new LinearLayoutManager(this));
        mRvRefund.setLayoutManager(new LinearLayoutManager(this));
        mRvDeduct.setAdapter(mDeductAdapter);
        mRvRefund.setAdapter(mRefundAdapter);
        mRvDeduct.setHasFixedSize(true);
        mRvDeduct.setNestedScrollingEnabled(false);
        mRvRefund.setHasFixedSize(true);
        mRvRefund.setNestedScrollingEnabled(false);
        // The float from the adapter follows the prefix in Java's default format, so 8.0f shows as
        // "扣除金额：8.0", replacing the zero label set in initView.
        mDeductAdapter.setOnFinishListener(new RefundBillShowAdapter.OnFinishListener() {
            @Override
            public void onDrowed(float moneys) {
                LogPlus.e("moneys == " + moneys);
                mTvDeductMoney.setText("扣除金额：" + moneys);
            }
        });
        mRefundAdapter.setOnFinishListener(new RefundBillShowAdapter.OnFinishListener() {
            @Override
            public void onDrowed(float moneys) {
                mTvRefundMoney.setText("应退金额：" + moneys);
            }
        });
    }

    private void getTzDetial() {
        showWaitingDialog(true);
        // The waiting dialog opened above is closed in both the success and the failure callback.
        ApplicationNetApi.get().getTzDetial(String.valueOf(mBillId), new DialogNetCallBack<HttpResult<RefundDetailBean>>() {
            @Override
            public void requestSuccess(HttpResult<RefundDetailBean> result) {
                dismissWaitingDialog();
                // On a failed result the server message is shown and initView is not called, so
                // the labels keep their layout text.
                if (isRequestNetSuccess(result)) {
                    initView(result.getData());
                } else {
                    showTxt(result.getMsg());
                }
            }

            @Override
            public void requestFail(ApiExcetion e) {
                // The base failure handling runs before the dialog is closed.
                super.requestFail(e);
                dismissWaitingDialog();
            }
        });
    }
}
