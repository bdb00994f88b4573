/*
 * Shows one house's bills as a grouped list: a deposit group built locally, followed by the groups
 * returned by getContractBill. The house id travels from newFragment through the arguments bundle
 * into mHouseId in init. Every operation button and bill tap forwards that id to the matching
 * activity. The list is fetched again in every onResume, so changes made in those screens show up
 * when the user returns.
 */
package server.jianzu.dlc.com.jianzuserver.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.util.ArrayList;
import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.ContractBillBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.ContractBillInfoBean;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.view.activity.AddCostBatchActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.BillDetailNewActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.BillDiscountActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.BulkCollectionNewActivity;
import server.jianzu.dlc.com.jianzuserver.view.adapter.ContractBillAdapter;
import server.jianzu.dlc.com.jianzuserver.view.net.ApplicationNetApi;

public class ContractBillFragment extends BaseFragment {

    @InjectView(R.id.rv_list)
    RecyclerView mRvList;

    /**
     * init replaces this with the houseId argument. It reads getArguments(), so the fragment must
     * be created through newFragment or otherwise given arguments.
     */
    private String mHouseId = "";

    private ContractBillAdapter mAdapter;

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_contract_bill;
    }

    public static Fragment newFragment(String houseid) {
        ContractBillFragment contractBillFragment = new ContractBillFragment();
        Bundle bundle = new Bundle();
        bundle.putString("houseId", houseid);
        contractBillFragment.setArguments(bundle);
        return contractBillFragment;
    }


    @Override
    public void init(View rootView) {
        mHouseId = getArguments().getString("houseId");
        initRecycle();
    }

    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    private void initRecycle(){
        mAdapter = new ContractBillAdapter(getActivity());
        mRvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvList.setAdapter(mAdapter);
        // FOCUS_BLOCK_DESCENDANTS keeps child views of the list from taking focus.
        mRvList.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        mAdapter.setOnOperationClickListener(new ContractBillAdapter.OnOperationClickListener() {
            @Override
            public void onAddCost() {
                startActivity(AddCostBatchActivity.newIntent(getActivity(), mHouseId));
            }

            @Override
            public void onDiscount() {
                startActivity(BillDiscountActivity.newIntent(getActivity(), mHouseId));
            }

            @Override
            public void onCollections() {
                startActivity(BulkCollectionNewActivity.newIntent(getActivity(), mHouseId));
            }

            @Override
            public void onItemClick(int hPosititon, int cPosition) {
                // hPosititon selects the group in mData and cPosition selects the bill inside it.
                // Group 0 is the deposit group added by getData. The numeric id becomes a string
                // by concatenation.
                String billId = mAdapter.mData.get(hPosititon).bill.get(cPosition).id + "";
                startActivity(BillDetailNewActivity.newIntent(getActivity(), mHouseId, "", billId));
            }
        });
    }


    private void getData(){
        ApplicationNetApi.get().getContractBill(mHouseId, 0, new DialogNetCallBack<ContractBillInfoBean>() {
            @Override
            public void requestSuccess(ContractBillInfoBean result) {
                if (isRequestNetSuccess(result)){
                    List<ContractBillBean> datas = new ArrayList<>();
                    // The deposit group always comes first. When there are no deposit bills it
                    // holds an empty list rather than null.
                    ContractBillBean dispost = new ContractBillBean();
                    dispost.name = "押金";
                    if (result.bill != null && result.bill.size() > 0) {
                        dispost.bill = result.bill;
                    }else{
                        dispost.bill = new ArrayList<>();
                    }
                    datas.add(dispost);
                    // Server groups follow the deposit group in their received order. Example: 2
                    // deposit bills and 3 server groups give the adapter 4 groups, with the
                    // deposit group first.
                    datas.addAll(result.data);
                    mAdapter.setNewDatas(datas);

                }
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the injected mRvList through the generated injector's reset once the view is
        // destroyed.
        ButterKnife.reset(this);
    }
}
