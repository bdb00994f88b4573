/*
 * Shows one contract's details. It loads the contract for a house id, then writes the tenancy,
 * renting time and monthly rent into one text view, the deposit into another, and the related
 * transactions into a list. newFragment packs the house and transaction ids into the arguments
 * that init reads, so the fragment is meant to be built through it. init sets up the list and the
 * deposit click before requesting data, because the response handler fills mAdapter and the views.
 * Taps on the deposit or a list row open further screens, and onDestroyView drops the bound views.
 */
package server.jianzu.dlc.com.jianzuserver.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.ContractInfoBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpResult;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.view.activity.ContractInfoActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.PriorDepositActivity;
import server.jianzu.dlc.com.jianzuserver.view.adapter.ContractInfoAdapter;
import server.jianzu.dlc.com.jianzuserver.view.net.ApplicationNetApi;

public class ContractInfoFragment extends BaseFragment {

    @InjectView(R.id.tv_left)
    TextView mTvLeft;
    @InjectView(R.id.tv_right)
    TextView mTvRight;

    @InjectView(R.id.rv_list)
    RecyclerView mRvList;
    @InjectView(R.id.tv_deposit)
    TextView mTvDeposit;

    private ContractInfoAdapter mAdapter;

    /**
     * Both are read from the arguments in init. The house id picks the contract to load, and the
     * transaction id goes to the deposit screen.
     */
    private String mHouseId = "";
    private String mTransId = "";

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_contract_info;
    }

    public static Fragment newFragment(String houseId, String transId) {
        ContractInfoFragment fragment = new ContractInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("houseId", houseId);
        bundle.putString("transId", transId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void init(View rootView) {
        mHouseId = getArguments().getString("houseId");
        mTransId = getArguments().getString("transId");
        initRecycle();
        initEvent();
        getData();
    }

    /**
     * Does nothing for a null bean, so the views keep whatever the layout set. Otherwise the
     * right-hand text becomes three newline-separated lines, and the list data is replaced
     * wholesale with the bean's trans entries.
     */
    private void initView(ContractInfoBean infoBean) {
        if (null != infoBean) {
            StringBuffer strRight = new StringBuffer();
            strRight.append(infoBean.getTenancy()).append("\n").append(infoBean.getRentingTime()).append("\n").append(infoBean.getMonthrent());
            mTvRight.setText(strRight.toString());
            mTvDeposit.setText(infoBean.getDeposit());
            mAdapter.setNewDatas(infoBean.trans);
        }
    }

    private void initEvent() {
        mTvDeposit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(PriorDepositActivity.newIntent(getActivity(), mTransId));
            }
        });
    }

    private void initRecycle() {
        mAdapter = new ContractInfoAdapter();
        mRvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvList.setAdapter(mAdapter);
        mRvList.setHasFixedSize(true);
        mRvList.setNestedScrollingEnabled(false);

        mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                ContractInfoBean.TransBean item = mAdapter.getItem(i);
                // The numeric id becomes a string by concatenation, so id 42 is sent as "42".
                startActivity(ContractInfoActivity.newIntent(getActivity(), item.id + ""));
            }
        });
    }

    private void getData() {
        ApplicationNetApi.get().getContractInfo(mHouseId, new DialogNetCallBack<HttpResult<ContractInfoBean>>() {
            @Override
            public void requestSuccess(HttpResult<ContractInfoBean> contractInfoBeanHttpSucess) {
                // The views update only when isRequestNetSuccess accepts the response; otherwise
                // nothing here changes.
                if (isRequestNetSuccess(contractInfoBeanHttpSucess)) {
                    initView(contractInfoBeanHttpSucess.getData());
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the four bound views through the injector's reset, so no view from the destroyed
        // hierarchy stays referenced.
        ButterKnife.reset(this);
    }
}
