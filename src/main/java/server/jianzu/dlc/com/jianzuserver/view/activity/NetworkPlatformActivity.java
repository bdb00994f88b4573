/*
 * Lists the available network platforms fetched once from the server and opens the advertisement
 * details screen for the platform the user taps. The list is requested only in init, not on
 * resume, so it is not refreshed when the user comes back from the details screen.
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
import server.jianzu.dlc.com.jianzuserver.entity.bean.NetworkBean;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.view.adapter.NetworkPlatformAdapter;
import server.jianzu.dlc.com.jianzuserver.view.net.ApplicationNetApi;

public class NetworkPlatformActivity extends AppActivity{
    @InjectView(R.id.rv_list)
    RecyclerView mRvList;
    private NetworkPlatformAdapter mAdapter;
    @Override
    public void onFinishBack() {
        this.finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_network_platform;

    }

    /**
     * Needs no extras. The screen gets all its data from the platform request.
     */
    public static Intent newIntent(Activity fromActivity) {
        Intent intent = new Intent(fromActivity, NetworkPlatformActivity.class);
        return intent;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar("选择网络平台");
        initRecycle();
        // initRecycle must run first, so that the adapter exists when the request's callback fills
        // it.
        getNetworkPlatform();
    }
    private void getNetworkPlatform() {
        ApplicationNetApi.get().getNetworkPlatform(new DialogNetCallBack<HttpListResult<NetworkBean>>() {
            @Override
            public void requestSuccess(HttpListResult<NetworkBean> result) {
                // Successful data replaces the adapter's rows. Otherwise the server's message is
                // shown and the list stays as it was.
                if (isRequestNetSuccess(result)) {
                    mAdapter.setNewDatas(result.getData());
                }else {
                    showTxt(result.getMsg());
                }

            }
        });



    }

    private void initRecycle() {
        mAdapter = new NetworkPlatformAdapter();
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(mAdapter);
        mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The adapter's getItem is cast to NetworkBean, and the whole bean is handed to
                // the details screen's intent.
                NetworkBean bean = (NetworkBean) mAdapter.getItem(position);
                startActivity(OnlineAdvertisementDetailsActivity.newIntent(NetworkPlatformActivity.this, bean));
            }
        });

    }
}
