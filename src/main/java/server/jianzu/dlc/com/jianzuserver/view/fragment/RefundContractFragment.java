/*
 * Lists contracts for refund handling in a RecyclerView, with one instance per tab type created
 * through newFragment. The type, read from the arguments in init, sets the adapter's display type
 * and is sent to the server shifted down by one. Nothing loads on its own. Rows appear only after
 * updateData is called, which requests the list and replaces the adapter's contents on success.
 */
package server.jianzu.dlc.com.jianzuserver.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpListResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.TzContractBean;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.view.activity.RefundContractActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.RefundShowDetailActivity;
import server.jianzu.dlc.com.jianzuserver.view.adapter.RefundContractAdapter;
import server.jianzu.dlc.com.jianzuserver.view.net.ApplicationNetApi;

/**
 * 合同退租
 */
public class RefundContractFragment extends BaseFragment {
    @InjectView(R.id.rv_list)
    RecyclerView mRvList;

    /**
     * Holds 1 only until init overwrites it with the argument passed to newFragment.
     */
    private int fragmentType = 1;
    private RefundContractAdapter mAdapter;
    private RefundContractActivity mActivity;

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_refund_contract;
    }

    /**
     * init reads the type from these arguments, so instances must be built through this factory;
     * without arguments, getArguments() returns null in init.
     */
    public static Fragment newFragment(int type) {
        Fragment fragment = new RefundContractFragment();
        Bundle bundle=new Bundle();
        bundle.putInt("fragmentType",type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void init(View rootView) {
        ButterKnife.inject(this, rootView);
        fragmentType=getArguments().getInt("fragmentType");
        // The cast requires the host to be RefundContractActivity; any other host throws
        // ClassCastException here.
        mActivity=(RefundContractActivity)getActivity();
        initRecycle();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * 刷新数据
     */
    public void updateData(String buildId, String houseId, String user_name) {
        getTzContractList(buildId, houseId, user_name);
    }


    private void initRecycle() {
        mRvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new RefundContractAdapter();
        mAdapter.setType(fragmentType);
        mRvList.setAdapter(mAdapter);
        mAdapter.setOnButtonClickListener(new RefundContractAdapter.OnButtonClickListener() {
            @Override
            public void onLeftClick(int postion) {//左按钮
                // The left button only shows a message saying the approval flow isn't supported
                // yet.
                showTxt("暂不支持进入审批流程");
            }

            @Override
            public void onMiddleClick(int postion) {
                // The middle and right buttons do the same thing: open the detail screen for the
                // tapped row's bill_id.
                TzContractBean bean = mAdapter.getItem(postion);
                startActivity(RefundShowDetailActivity.newIntent(getActivity(), bean.bill_id));
            }

            @Override
            public void onRightClick(int postion) {
                TzContractBean bean = mAdapter.getItem(postion);
                startActivity(RefundShowDetailActivity.newIntent(getActivity(), bean.bill_id));
            }
        });
    }

    private void getTzContractList(String buildId, String houseId, String user_name) {
        // fragmentType - 1 maps type 1 to 0 and type 2 to 1 for the request.
        ApplicationNetApi.get().getTzContractList(buildId, houseId, fragmentType - 1, houseId, user_name, new DialogNetCallBack<HttpListResult<TzContractBean>>() {
            @Override
            public void requestSuccess(HttpListResult<TzContractBean> result) {
                if (isRequestNetSuccess(result)) {
                    // The list is replaced only on an accepted reply; a rejected reply leaves the
                    // previous rows on screen.
                    mAdapter.setNewDatas(result.getData());
                }
            }
        });
    }


}
