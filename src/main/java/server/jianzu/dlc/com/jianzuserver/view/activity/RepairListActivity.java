/*
 * Shows repair requests as a pull-to-refresh list filtered by building and by status. init sets up
 * the adapter and both dropdowns, then fetches the buildings; every resume, pull-down refresh or
 * dropdown choice calls getGuaranteeList, which sends the current mBuildId and statue filters and
 * replaces the adapter's data with the reply. The building dropdown is handed buddingList while it
 * is still empty, and getAllBuild fills that same list later. Tapping a row opens the detail
 * screen for that request's id.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.InjectView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.appinterface.PullLoadRvListener;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BuildAllResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BuilddingInfo;
import server.jianzu.dlc.com.jianzuserver.entity.bean.ChooseBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpListResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.RepairListBean;
import server.jianzu.dlc.com.jianzuserver.network.ApiExcetion;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.RecyclerHelper;
import server.jianzu.dlc.com.jianzuserver.view.adapter.RepairListAdapter;
import server.jianzu.dlc.com.jianzuserver.view.net.ApplicationNetApi;
import server.jianzu.dlc.com.jianzuserver.view.net.HomeNetApi;
import server.jianzu.dlc.com.jianzuserver.view.widget.AutoRecyclerView;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;

/**
 * 报修列表
 */

public class RepairListActivity extends AppActivity {


    /**
     * 选择楼盘
     */
    @InjectView(R.id.dp_build)
    DropPopView mDpBuild;
    /**
     * 选择状态
     */
    @InjectView(R.id.dp_statue)
    DropPopView mDpStatue;
    @InjectView(R.id.auto_rv)
    AutoRecyclerView mRvlist;
    @InjectView(R.id.swipe_ly)
    TwinklingRefreshLayout mSwipeLy;
    /**
     * Both filters start empty and are sent as they are; choosing "全部" in the status dropdown puts
     * statue back to this same empty value.
     */
    private String mBuildId = "";
    private String statue = "";
    private RepairListAdapter mAdapter;
    /**
     * Passed to mDpBuild in initEvent before any data exists; getAllBuild appends to this same
     * instance once the request returns.
     */
    private List<BuilddingInfo> buddingList = new ArrayList<>();


    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_repair_list;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar("报修列表");
        initRecycle();
        initEvent();
        // Runs after initEvent, so the list given to the building dropdown is already in place
        // when the results are appended.
        getAllBuild();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches again on every resume, so coming back from the detail screen opened by a row tap
        // reloads the list with current filters.
        getGuaranteeList();
    }

    private void initRecycle() {

        mAdapter = new RepairListAdapter<>(this);
        final RecyclerHelper helper = new RecyclerHelper();
        helper.initRecycler(this, mRvlist, mSwipeLy)
                .setAdapter(mAdapter)
                .setPullLoadRvListener(new PullLoadRvListener() {
                    @Override
                    public void onRefresh() {
                        getGuaranteeList();
                    }

                    @Override
                    public void onLoadMoreRequested() {
                        // No further page is requested here; the helper is only told that
                        // load-more has finished, with false as its argument.
                        helper.setLoadMoreFininsh(false);
                    }
                })
                .build();

        mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View pView, int position) {
                RepairListBean item = (RepairListBean) mAdapter.getItem(position);
                // The numeric id becomes a String by concatenation with an empty string before the
                // detail intent is built.
                startActivity(RepairInfoActivity.newIntent(RepairListActivity.this, item.id + ""));

            }
        });
    }


    private void initEvent() {
        mDpBuild.setDropTitle("选择楼宇")
                .initPopDatas(buddingList)
                .setDropSelect(new DropPopView.DropSelectListener() {
                    @Override
                    public void onSelect(Object value) {
                        BuilddingInfo selectBean = (BuilddingInfo) value;
                        mDpBuild.setDropTitle(selectBean.getName());
                        mBuildId = selectBean.id;
                        getGuaranteeList();
                    }
                })
                .build();
        // Entries pair a status code with its label; -1 is only a local "all" marker and never
        // reaches the request, and the codes jump from 1 to 3.
        List<ChooseBean> statueList = new ArrayList<>();
        statueList.add(new ChooseBean(-1, "全部"));
        statueList.add(new ChooseBean(0, "待处理 "));
        statueList.add(new ChooseBean(1, "处理中"));
        statueList.add(new ChooseBean(3, "已完成"));
        statueList.add(new ChooseBean(4, "已关闭 "));
        statueList.add(new ChooseBean(5, "已取消"));
        mDpStatue.setDropTitle("全部")
                .initPopDatas(statueList)
                .setDropSelect(new DropPopView.DropSelectListener() {
                    @Override
                    public void onSelect(Object value) {
                        ChooseBean selectBean = (ChooseBean) value;
                        mDpStatue.setDropTitle(selectBean.name);
                        // Example: picking 处理中 sets statue to "1", while picking 全部 (code -1) puts
                        // it back to "" so the status filter is cleared before the refetch.
                        if (selectBean.status == -1) {
                            statue = "";
                        } else {
                            statue = selectBean.status + "";
                        }
                        getGuaranteeList();
                    }
                }).build();
    }


    /**
     * 获取所有楼宇
     */
    private void getAllBuild() {
        HomeNetApi.get().getAllBuild(new DialogNetCallBack<BuildAllResult>() {
            @Override
            public void requestSuccess(BuildAllResult result) {
                if (isRequestNetSuccess(result)) {
                    // Data is added only when the result passes isRequestNetSuccess, and nothing
                    // is cleared first, so the list grows with each call.
                    buddingList.addAll(result.getData());
                }
            }
        });
    }


    /**
     * 获取报修列表
     */
    private void getGuaranteeList() {
        // The dialog shown here is dismissed explicitly in requestSuccess; the failure path leaves
        // that to the base callback's requestFail.
        showWaitingDialog(true);
        ApplicationNetApi.get().getGuaranteeList(mBuildId, statue
                , new DialogNetCallBack<HttpListResult<RepairListBean>>() {
                    @Override
                    public void requestSuccess(HttpListResult<RepairListBean> result) {
                        dismissWaitingDialog();
                        // The refresh header is stopped on both the success and failure paths, so
                        // a failed request does not leave the pull-down spinner running.
                        mSwipeLy.finishRefreshing();
                        if (isRequestNetSuccess(result)) {
                            // The whole adapter data set is replaced rather than appended to,
                            // because each request reloads the full filtered list in one page.
                            mAdapter.setNewDatas(result.getData());
                        }
                    }

                    @Override
                    public void requestFail(ApiExcetion e) {
                        super.requestFail(e);
                        mSwipeLy.finishRefreshing();
                    }
                });
    }

}
