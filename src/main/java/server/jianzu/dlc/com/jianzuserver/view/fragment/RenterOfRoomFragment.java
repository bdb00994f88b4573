/*
 * Lists the renters of one house. newFragment stores the house id in the arguments, and init reads
 * it, sets up a vertical list and requests the renters for that id. Tapping a row opens
 * RenterIdentificationActivity with that row's RenterInfoBean.
 */
package server.jianzu.dlc.com.jianzuserver.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.InjectView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpListResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.RenterInfoBean;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.view.activity.RenterIdentificationActivity;
import server.jianzu.dlc.com.jianzuserver.view.adapter.RenterAdapter;
import server.jianzu.dlc.com.jianzuserver.view.net.HomeNetApi;

/**
 * 房间列表租客
 */
public class RenterOfRoomFragment extends BaseFragment {

    /**
     * Replaced in init by the houseId argument that newFragment stores.
     */
    private String mHouseId = "";
    @InjectView(R.id.rv_list)
    RecyclerView mRvList;
    private RenterAdapter mAdapter;

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_renter_of_room;
    }

    @Override
    public void init(View rootView) {
        // Expects the arguments from newFragment. A missing key yields null, which is passed on to
        // getRenterList unchanged.
        mHouseId = getArguments().getString("houseId");
        initRecycle();
        getRenterList();
    }

    public static Fragment newFragment(String houseId) {
        RenterOfRoomFragment fragment = new RenterOfRoomFragment();
        Bundle bundle = new Bundle();
        bundle.putString("houseId", houseId);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initRecycle() {
        mAdapter = new RenterAdapter();
        mRvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvList.setAdapter(mAdapter);
        mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                RenterInfoBean item = mAdapter.getItem(position);
                // The whole bean goes to the next screen, not just an id.
                startActivity(RenterIdentificationActivity.newIntent(getActivity(), item));
            }
        });
    }

    private void getRenterList() {
        HomeNetApi.get().getRenterList(mHouseId, new DialogNetCallBack<HttpListResult<RenterInfoBean>>(){
            @Override
            public void requestSuccess(HttpListResult<RenterInfoBean> result) {
                // Only a successful response fills the list. After a failure the adapter keeps its
                // earlier contents, which are empty on the first load.
                if(isRequestNetSuccess(result)){
                    mAdapter.setNewDatas(result.getData());
                }
            }
        });
    }
}
