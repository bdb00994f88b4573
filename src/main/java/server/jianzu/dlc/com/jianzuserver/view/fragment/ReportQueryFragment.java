/*
 * Shows one of four financial report summaries above a list of entries, chosen by the fragmentType
 * passed to newFragment. init reads that type, labels the summary boxes and sets up the list. On
 * each resume the fragment takes the filter values held by the host ReporQueryActivity and
 * requests the report with them. The response fills the list and the money boxes. Tapping an item
 * opens a bill or voucher detail screen depending on the type, and types 1 and 2 use three boxes
 * while 3 and 4 hide the middle one.
 */
package server.jianzu.dlc.com.jianzuserver.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.ReportBean;
import server.jianzu.dlc.com.jianzuserver.network.ApiExcetion;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.view.activity.BillDetailActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.ReporQueryActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.VoucherDetailActivity;
import server.jianzu.dlc.com.jianzuserver.view.adapter.ReportQueryAdapter;
import server.jianzu.dlc.com.jianzuserver.view.net.HomeNetApi;

public class ReportQueryFragment extends BaseFragment {
    @InjectView(R.id.tv_title_left)
    TextView mTvTitleLeft;
    @InjectView(R.id.tv_money_left)
    TextView mTvMoneyLeft;
    @InjectView(R.id.left_ly)
    FrameLayout mLeftLy;
    @InjectView(R.id.tv_title_middle)
    TextView mTvTitleMiddle;
    @InjectView(R.id.tv_money_middle)
    TextView mTvMoneyMiddle;
    @InjectView(R.id.middle_ly)
    FrameLayout mMiddleLy;

    @InjectView(R.id.tv_title_right)
    TextView mTvTitleRight;
    @InjectView(R.id.tv_money_right)
    TextView mTvMoneyRight;
    @InjectView(R.id.right_ly)
    FrameLayout mRightLy;

    @InjectView(R.id.rv_list)
    RecyclerView mRvList;

    private ReportQueryAdapter mAdapter;
    /**
     * Report kind, 1 to 4. init replaces this default with the value stored in the arguments. The
     * value decides labels, shown amounts and item click targets, and it is sent with the request.
     */
    private int fragmentType = 1;
    /**
     * Host activity whose public filter fields supply every request parameter; the cast in init
     * fails if the fragment is attached to any other activity.
     */
    private ReporQueryActivity mActivity;

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_report_query;
    }

    /**
     * The type goes into the arguments bundle, which Android keeps when it re-creates the
     * fragment; init reads it back under the same key.
     */
    public static Fragment newFragment(int fragmentType) {
        ReportQueryFragment fragment = new ReportQueryFragment();
        Bundle args = new Bundle();
        args.putInt("fragmentType", fragmentType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void init(View rootView) {
        ButterKnife.inject(this, rootView);
        // Bundle.getInt yields 0 when the key is missing. 0 matches no branch in initView or
        // initDataForView, so the titles keep their layout text and no amounts are written.
        fragmentType = getArguments().getInt("fragmentType");
        mActivity = (ReporQueryActivity) getActivity();
        initView();
        initRecycle();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from a detail screen reloads the report with the
        // activity's current filters; mActivity must already be set by init.
        updateData(mActivity.mBuildId, mActivity.mCostId,
                mActivity.mPaytype, mActivity.mActionType, mActivity.mBeginTiem, mActivity.mEndTiem);
    }

    public void updateData(String mBuildId, String mCostId, String mPaytype, int mActionType, String mBeginTiem, String mEndTiem) {
        getBillByMonthDatas(mBuildId, mCostId, mPaytype, mActionType, mBeginTiem, mEndTiem);
    }

    private void initView() {
        // Types 1 and 2 show the middle box and title all three (bill amount, pending collection,
        // received). Types 3 and 4 hide the middle box and write only the left and right titles.
        if (fragmentType == 1 || fragmentType == 2) {
            mMiddleLy.setVisibility(View.VISIBLE);
            mTvTitleLeft.setText("账单金额");
            mTvTitleMiddle.setText("待收金额");
            mTvTitleRight.setText("已收金额");
        } else if (fragmentType == 3) {
            mMiddleLy.setVisibility(View.GONE);
            mTvTitleLeft.setText("收款流水");
            mTvTitleRight.setText("待核销");
        } else if (fragmentType == 4) {
            mMiddleLy.setVisibility(View.GONE);
            mTvTitleLeft.setText("已退款");
            mTvTitleRight.setText("待退款");
        }
    }

    private void initDataForView(ReportBean reportBean){
        // The branches must stay in step with initView: types 3 and 4 never write the middle
        // amount, and each amount is the bean field appended after a ¥ sign, e.g. moneys of 120.5
        // shows as ¥120.5.
        if (fragmentType == 1 || fragmentType == 2) {
            mTvMoneyLeft.setText("¥"+reportBean.moneys);
            mTvMoneyMiddle.setText("¥"+reportBean.collection_amount);
            mTvMoneyRight.setText("¥"+reportBean.amount_received);
        } else if (fragmentType == 3) {
            mTvMoneyLeft.setText("¥"+reportBean.moneys);
            mTvMoneyRight.setText("¥"+reportBean.check_amount);
        } else if (fragmentType == 4) {
            mTvMoneyLeft.setText("¥"+reportBean.refunded);
            mTvMoneyRight.setText("¥"+reportBean.be_refunded);
        }
    }

    private void initRecycle() {
        mRvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new ReportQueryAdapter();
        // The adapter is given the type before any data reaches it.
        mAdapter.setFramgType(fragmentType);
        mRvList.setAdapter(mAdapter);
        mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View pView, int position) {
                ReportBean.ReportListBean itemData = mAdapter.getItem(position);
                // Types 1 and 2 open the bill detail only for a positive bill_id; bill_id 0 shows
                // a message instead. Type 3 needs a positive cash_id. Type 4 has no branch, so its
                // taps do nothing.
                if (fragmentType == 1 || fragmentType == 2){
                    if (itemData.bill_id <= 0){
                        showTxt("不可进入账单详情");
                    } else {
                        startActivity(BillDetailActivity.newIntent(getActivity(),
                                itemData.house_id+"",itemData.house_name,itemData.bill_id+""));
                    }
                } else if (fragmentType == 3){
                    if (itemData.cash_id <= 0){
                        showTxt("无凭证记录");
                    } else {
                        startActivity(VoucherDetailActivity.newIntent(getActivity(),itemData.cash_id+"",1));
                    }
                }
            }
        });
    }

    private void getBillByMonthDatas(String mBuildId, String mCostId, String mPaytype, int mActionType, String mBeginTiem, String mEndTiem) {
        // The waiting dialog is closed in both the success and the failure callback.
        showWaitingDialog(true);
        HomeNetApi.get().financialStatistics(fragmentType,mBuildId, mCostId, mPaytype, mActionType, mBeginTiem, mEndTiem, new DialogNetCallBack<HttpResult<ReportBean>>() {
            @Override
            public void requestSuccess(HttpResult<ReportBean> result) {
                dismissWaitingDialog();
                if (isRequestNetSuccess(result)) {
                    // mActionType comes from the activity's filters, and it is set as the item
                    // type before the new list is handed to the adapter.
                    mAdapter.setItemType(mActionType);
                    mAdapter.setNewDatas(result.getData().data);
                    initDataForView(result.getData());
                } else {
                    // On an unsuccessful result only the message is shown; the list and amounts
                    // keep their previous values.
                    showTxt(result.getMsg());
                }
            }

            @Override
            public void requestFail(ApiExcetion e) {
                super.requestFail(e);
                dismissWaitingDialog();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the fields bound in init and onCreateView, so no code reaches the old views after
        // the view is gone.
        ButterKnife.reset(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Fields are bound right after the base class builds the view; init binds them again
        // against its rootView.
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.inject(this, inflate);
        return inflate;
    }
}
