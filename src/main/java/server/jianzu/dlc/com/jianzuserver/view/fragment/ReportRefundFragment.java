/*
 * Shows refund totals in two tappable boxes above a list of refund bills for the building chosen
 * in the host ReporQueryActivity. Tapping a box records the selected side in statue, recolours the
 * boxes and reloads; every resume reloads as well. The response replaces the list and, when totals
 * are present, the two amounts. Tapping a bill opens one of two refund detail screens according to
 * its paystatus.
 */
package server.jianzu.dlc.com.jianzuserver.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.RefundBean;
import server.jianzu.dlc.com.jianzuserver.network.ApiExcetion;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.view.activity.RefundDetailActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.RefundShowDetailActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.ReporQueryActivity;
import server.jianzu.dlc.com.jianzuserver.view.adapter.ReportRefundAdapter;
import server.jianzu.dlc.com.jianzuserver.view.net.HomeNetApi;

/**
 * Refund view.
 */
public class ReportRefundFragment extends BaseFragment {

    @InjectView(R.id.tv_title_left)
    TextView mTvTitleLeft;
    @InjectView(R.id.tv_money_left)
    TextView mTvMoneyLeft;
    @InjectView(R.id.left_ly)
    FrameLayout mLeftLy;
    @InjectView(R.id.tv_title_right)
    TextView mTvTitleRight;
    @InjectView(R.id.tv_money_right)
    TextView mTvMoneyRight;
    @InjectView(R.id.right_ly)
    FrameLayout mRightLy;

    @InjectView(R.id.rv_list)
    RecyclerView mRvList;

    private ReportRefundAdapter mAdapter;
    /**
     * Host activity, read for mBuildId on every reload; the cast in init ties this fragment to
     * that activity.
     */
    private ReporQueryActivity mActivity;
    /**
     * Selected tab sent with the list request: 1 left, 2 right.
     */
    private int statue = 1;

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_report_refund;
    }

    /**
     * Takes no parameters, and init reads nothing from the empty argument bundle.
     */
    public static Fragment newFragment() {
        ReportRefundFragment fragment = new ReportRefundFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void init(View rootView) {
        ButterKnife.inject(this, rootView);
        mActivity = (ReporQueryActivity) getActivity();
        initRecycle();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Relies on init having set mActivity. The current statue is sent along, so the selected
        // box stays in effect across resumes of the same instance.
        updateData(mActivity.mBuildId);
    }


    public void updateData(String mBuildId) {
        getBillByMonthDatas(mBuildId);
    }

    @OnClick({R.id.left_ly, R.id.right_ly})
    public void onViewClicked(View view) {
        // Both cases set statue before reloading because the request reads it. The selected box
        // turns red and the other turns white, e.g. tapping right_ly sends statue 2. Any other id
        // does nothing.
        switch (view.getId()) {
            case R.id.left_ly:
                statue = 1;
                mTvTitleLeft.setTextColor(getResources().getColor(R.color.color_ff0000));
                mTvMoneyLeft.setTextColor(getResources().getColor(R.color.color_ff0000));
                mTvTitleRight.setTextColor(getResources().getColor(R.color.white));
                mTvMoneyRight.setTextColor(getResources().getColor(R.color.white));
                updateData(mActivity.mBuildId);
                break;
            case R.id.right_ly:
                statue = 2;
                mTvTitleLeft.setTextColor(getResources().getColor(R.color.white));
                mTvMoneyLeft.setTextColor(getResources().getColor(R.color.white));
                mTvTitleRight.setTextColor(getResources().getColor(R.color.color_ff0000));
                mTvMoneyRight.setTextColor(getResources().getColor(R.color.color_ff0000));
                updateData(mActivity.mBuildId);
                break;
        }
    }

    private void initDataForView(RefundBean reportBean){
        // The list is replaced even when total is null; only the amounts wait for total and
        // otherwise keep their previous text. The left box gets nopay and the right box gets
        // haypay.
        mAdapter.setNewDatas(reportBean.bills);
        if (reportBean.total != null) {
            mTvMoneyLeft.setText("¥"+reportBean.total.nopay);
            mTvMoneyRight.setText("¥"+reportBean.total.haypay);
        }

    }

    private void initRecycle() {
        mRvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new ReportRefundAdapter();
        mRvList.setAdapter(mAdapter);
        mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View pView, int position) {
                RefundBean.BillBean datas = mAdapter.getItem(position);
                // Bills with paystatus 2 open RefundShowDetailActivity; every other value,
                // including 0, opens RefundDetailActivity. Both receive only bill_id.
                if (datas.paystatus == 2) {
                    startActivity(RefundShowDetailActivity.newIntent(getActivity(), datas.bill_id));
                } else {
                    startActivity(RefundDetailActivity.newIntent(getActivity(), datas.bill_id));
                }
            }
        });
    }

    private void getBillByMonthDatas(final String mBuildId) {
        // The dialog is closed in both callbacks; an unsuccessful result leaves the list and the
        // totals as they were.
        showWaitingDialog(true);
        HomeNetApi.get().getTzList(mBuildId, statue, new DialogNetCallBack<RefundBean>() {
            @Override
            public void requestSuccess(RefundBean result) {
                dismissWaitingDialog();
                if (isRequestNetSuccess(result)) {
                    initDataForView(result);
                }
            }

            @Override
            public void requestFail(ApiExcetion e) {
                super.requestFail(e);
                dismissWaitingDialog();
            }
        });
    }
}
