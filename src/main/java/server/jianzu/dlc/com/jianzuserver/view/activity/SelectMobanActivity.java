/*
 * Lists the templates for one building and returns the one the user taps to the calling activity.
 * The list is fetched by posting the user id and the building id to the "api/get_templ" endpoint
 * through mApiImp. init reads the building id from the "houseId" extra before getMobanDatas sends
 * it, and creates the RecyclerHelper before initRecycler uses it. A tap returns the MobanInfo
 * under the "moban" extra with result code 2 and closes the screen.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.InjectView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.HashMap;
import java.util.Map;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.app.RentApplication;
import server.jianzu.dlc.com.jianzuserver.appinterface.PullLoadRvListener;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpListResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.MobanInfo;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;
import server.jianzu.dlc.com.jianzuserver.utils.RecyclerHelper;
import server.jianzu.dlc.com.jianzuserver.view.adapter.SelectMobanAdapter;
import server.jianzu.dlc.com.jianzuserver.view.widget.AutoRecyclerView;
import server.jianzu.dlc.com.jianzuserver.view.widget.CnToolbar;

/**
 * 选择模板
 */
public class SelectMobanActivity extends AppActivity {

    @InjectView(R.id.toolbar)
    CnToolbar toolbar;
    @InjectView(R.id.auto_rv)
    AutoRecyclerView autoRv;
    @InjectView(R.id.swipe_ly)
    TwinklingRefreshLayout swipeLy;
    private SelectMobanAdapter mAdapter;
    private RecyclerHelper helper;
    /**
     * Building id read from the "houseId" extra; it stays null if the caller sets none.
     */
    private String id;

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar(R.string.txt_select_moban_title);
        helper = new RecyclerHelper();
        // This must be read before getMobanDatas runs below, because that request sends it as
        // "buildid".
        id = getIntent().getStringExtra("houseId");
        initRecycler();
        getMobanDatas();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_select_moban;
    }

    private void initRecycler() {
        mAdapter = new SelectMobanAdapter();
        helper.initRecycler(this, autoRv, swipeLy)
                .setAdapter(mAdapter)
                .setPullLoadRvListener(new PullLoadRvListener() {
                    @Override
                    public void onRefresh() {
                        // Pull-to-refresh only ends the refresh indicator; it does not fetch the
                        // templates again.
                        helper.setRefreshing(false);
                    }

                    @Override
                    public void onLoadMoreRequested() {//不支持上拉加载

                    }
                }).build();
        mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                MobanInfo mobanInfo = mAdapter.getItem(i);
                Intent intent = new Intent();
                intent.putExtra("moban", mobanInfo);
                // The caller reads result code 2 and the "moban" extra; SelectHouseActivity uses
                // code 1 for its own result.
                setResult(2, intent);
                finish();
            }
        });
    }

    /**
     * 获取模板数据
     */
    private void getMobanDatas() {
        // The request parameters are the current user's id from RentApplication and this screen's
        // building id.
        Map<String, Object> urlMap = new HashMap<>();
        urlMap.put("uid", RentApplication.getUserid());
        urlMap.put("buildid", id);
        LogPlus.e("buildid-->"+id);
        mApiImp.httpPost("api/get_templ", urlMap, new DialogNetCallBack<HttpListResult<MobanInfo>>() {
            @Override
            public void requestSuccess(HttpListResult<MobanInfo> result) {
                // Only a successful result replaces the list with the returned templates;
                // otherwise the current list is kept.
                if (isRequestNetSuccess(result)) {
                    mAdapter.setNewDatas(result.getData());
                }
            }
        });
    }
}
