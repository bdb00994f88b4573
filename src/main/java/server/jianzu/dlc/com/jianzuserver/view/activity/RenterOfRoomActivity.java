/*
 * Shows the renters of one house. The house id arrives as an intent extra built by newIntent. init
 * sets up a vertical list with a RenterAdapter, then asks HomeNetApi for the renter list and fills
 * the adapter when the result passes isRequestNetSuccess. Tapping a row opens
 * RenterIdentificationActivity for that row's RenterInfoBean.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.InjectView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpListResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.RenterInfoBean;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.view.adapter.RenterAdapter;
import server.jianzu.dlc.com.jianzuserver.view.net.HomeNetApi;

public class RenterOfRoomActivity extends AppActivity {


    @InjectView(R.id.rv_list)
    RecyclerView mRvList;

    private RenterAdapter mAdapter;

    /**
     * init replaces this with the "houseId" extra, which leaves it null if the extra is absent,
     * because getStringExtra returns null then.
     */
    private String mHouseId = "";

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_renter_of_room;
    }

    public static Intent newIntent(Activity formActiviy, String houseId) {
        Intent intent = new Intent(formActiviy, RenterOfRoomActivity.class);
        intent.putExtra("houseId", houseId);
        return intent;
    }


    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar("租客信息");
        mHouseId = getIntent().getStringExtra("houseId");

        // The adapter must exist before the request starts, since the success callback writes into
        // it.
        initRecycle();
        getRenterList();
    }

    private void initRecycle() {
        mAdapter = new RenterAdapter();
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(mAdapter);
        mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View pView, int position) {
                // The position comes from the adapter, so the item is the bean shown in the tapped
                // row.
                RenterInfoBean item = mAdapter.getItem(position);
                startActivity(RenterIdentificationActivity.newIntent(RenterOfRoomActivity.this, item));
            }
        });
    }

    private void getRenterList() {
        HomeNetApi.get().getRenterList(mHouseId, new DialogNetCallBack<HttpListResult<RenterInfoBean>>() {
            @Override
            public void requestSuccess(HttpListResult<RenterInfoBean> result) {
                // When the check fails, the adapter is left unchanged.
                if (isRequestNetSuccess(result)) {
                    mAdapter.setNewDatas(result.getData());
                }
            }
        });
    }
}
