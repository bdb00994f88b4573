/*
 * Shows vacancy statistics and a promotable house list for one chosen building, with entries to
 * the reward, online-ad and offline-ad plan screens. getAllBuild fills mBuildList, which backs the
 * building dropdown. Picking a building sets buildId and calls getExtension, which fetches the
 * header figures and list rows for buildId and page. Pull-to-refresh, the search button and
 * onResume reset page to 1 before reloading, and nothing loads while buildId is empty.
 * Pull-to-refresh is enabled only while the app bar is fully expanded and the list is at its top,
 * as tracked by the appbar and recycle flags.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BuildAllResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BuilddingInfo;
import server.jianzu.dlc.com.jianzuserver.entity.bean.SpreadHouseBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.SpreadHouseListBean;
import server.jianzu.dlc.com.jianzuserver.network.ApiExcetion;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;
import server.jianzu.dlc.com.jianzuserver.view.adapter.SpreadHouseAdapter;
import server.jianzu.dlc.com.jianzuserver.view.net.ApplicationNetApi;
import server.jianzu.dlc.com.jianzuserver.view.net.HomeNetApi;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;
import server.jianzu.dlc.com.jianzuserver.view.widget.HomeSwipeRefreshLayout;
import server.jianzu.dlc.com.jianzuserver.view.widget.SpreadTypeDialog;

/**
 * 房源推广
 */
public class SpreadHouseActivity extends AppActivity {
    @InjectView(R.id.tv_empty_income)
    TextView mTvEmptyIncome;//空置月收入

    @InjectView(R.id.tv_empty)
    TextView mTvEmpty;//空置房源

    @InjectView(R.id.tv_empty_rate)
    TextView mTvEmptyRate;//空置率

    @InjectView(R.id.tv_reward_num)
    TextView mTvRewardNum;//已悬赏房源
    @InjectView(R.id.reward_ly)
    LinearLayout mRewardLy;
    @InjectView(R.id.tv_online_num)
    TextView mTvOnlineNum;    //我的网络广告
    @InjectView(R.id.online_ly)
    LinearLayout mOnlineLy;
    @InjectView(R.id.tv_offline_num)
    TextView mTvOfflineNum;//我的线下广告
    @InjectView(R.id.offline_ly)
    LinearLayout mOfflineLy;
    @InjectView(R.id.dpv_building)
    DropPopView mDpvBuilding;//选择楼房
    @InjectView(R.id.btn_search)
    Button mBtnSearch;
    @InjectView(R.id.collapsing)
    CollapsingToolbarLayout mCollapsing;
    @InjectView(R.id.rv_list)
    RecyclerView mRvList;
    @InjectView(R.id.main_content)
    CoordinatorLayout mMainContent;
    @InjectView(R.id.swipe_ly)
    HomeSwipeRefreshLayout mSwipeLy;
    @InjectView(R.id.appbar)
    AppBarLayout mAppbar;
    private SpreadHouseAdapter mHouseAdapter;
    /**
     * The same list instance is handed to the dropdown in initEvent, so getAllBuild clears and
     * refills it rather than assigning a new list.
     */
    private List<BuilddingInfo> mBuildList = new ArrayList<>();
    private String buildId = "";//楼盘ID
    /**
     * Page number sent to the server, starting at 1. It is incremented after each successful
     * response.
     */
    private int page = 1;
    /**
     * True while the app bar is fully expanded (vertical offset 0).
     */
    private boolean appbar = true;
    /**
     * True while the list cannot scroll further up, i.e. it shows its first row.
     */
    private boolean recycle = true;
    private SpreadTypeDialog mTypeDialog;

    @Override
    public void onFinishBack() {
        finish();
    }


    @Override
    public int getActivityLayout() {
        return R.layout.activity_spread_house;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        // The dialog is created before initRecycle because the adapter's spread callback shows it.
        initDefaultToolbar(R.string.tuiguang);
        mTypeDialog=new SpreadTypeDialog(this);
        initRecycle();
        initEvent();
        // The building list is requested last, after initEvent has already bound mBuildList to the
        // dropdown.
        getAllBuild();
    }

    @Override
    protected void onResume() {
        super.onResume();
        page=1;
        // Reloads when returning from the plan or detail screens. Without the check, the first
        // resume would show the "select a building" toast before any building was chosen.
        if(!TextUtils.isEmpty(buildId)){
            getExtension();
        }
    }
    @OnClick({R.id.reward_ly, R.id.online_ly, R.id.offline_ly, R.id.btn_search})
    public void onViewClicked(View view) {
        // Only the three plan layouts have cases here, so a click on btn_search does nothing in
        // this method.
        switch (view.getId()) {
            case R.id.reward_ly://悬赏
                startActivity(new Intent(this,RewardPlanActivity.class));
                break;
            case R.id.online_ly://网络广告
                startActivity(new Intent(this,OnlinePlanActivity.class));
                break;
            case R.id.offline_ly://线下广告
                startActivity(new Intent(this,OfflinePlanActivity.class));
                break;
        }
    }
    private void initView(SpreadHouseBean.DataBean dataBean) {
        String emptyCountText = "空置房源：<font color='#ff0000'>" +dataBean.count + "</font> 套";
        String emptyRateText = "空置率：<font color='#ff0000'>"+dataBean.probability+"%</font>";
        String emptyIncomeText = "空置月输入：<font color='#ff0000'>¥"+dataBean.moneys+"</font>";
        String rewardText = "简单租平台上线：<font color='#ff0000'>" + dataBean.reward + "</font> 套";
        String advertisingText = "各大平台广告投放：<font color='#ff0000'>" + dataBean.advertising + "</font> 套";
        String platformLineText = "悬赏房源：<font color='#ff0000'>" + dataBean.platform_line + "</font> 套";
        // Numbers are turned into strings with +"" (and probability gets a trailing "%", e.g. 12
        // becomes "12%") before being used as arguments to the format resources.
        mTvEmptyIncome.setText(getString(R.string.kongzhiyueshuru,dataBean.moneys+""));
        mTvEmpty.setText(getString(R.string.kongzhifangyuan,dataBean.count));
        mTvEmptyRate.setText(getString(R.string.kongzhilv,dataBean.probability+"%"));
        mTvRewardNum.setText(dataBean.reward+"套");
        mTvOnlineNum.setText(dataBean.network_advertisement+"套");
        mTvOfflineNum.setText(dataBean.offline_advertising+"套");
    }

    private void initRecycle() {
        mHouseAdapter = new SpreadHouseAdapter(this);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(mHouseAdapter);
        // Offsets for the refresh spinner's start and end positions, with scaling on.
        mSwipeLy.setProgressViewOffset(true, -20, 100);
        mSwipeLy.setColorSchemeColors(Color.GRAY, Color.GRAY, Color.GRAY, Color.GRAY);
        mSwipeLy.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page=1;
                getExtension();
            }
        });
        mRvList.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(-1) is false only at the top of the list, so recycle becomes
                // true there. After scrolling down one row it is false and refresh is disabled.
                recycle = !mRvList.canScrollVertically(-1);
                setSwipeLyState();
            }
        });
        mAppbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The offset is 0 when the bar is fully expanded and negative while it collapses,
                // so -50 sets appbar to false.
                if (verticalOffset >= 0) {
                    appbar = true;
                } else {
                    appbar = false;
                }
                setSwipeLyState();
            }
        });
        mHouseAdapter.setOnSpreadListener(new SpreadHouseAdapter.OnSpreadListener() {
            @Override
            public void onSpread(int position) {
                // position is captured when the item is tapped, and the dialog callbacks read the
                // adapter at that position when they fire.
                mTypeDialog.show(new SpreadTypeDialog.OnClickListener() {
                    @Override
                    public void onFree() {//免费
                        Intent intent=new Intent(SpreadHouseActivity.this,ReleaseActivity.class);
                        // The free option passes the item's build_id, while the reward option and
                        // item click below pass the item's id.
                        intent.putExtra("buildId",mHouseAdapter.getItem(position).build_id);
                        LogPlus.e("buildId ==> "+mHouseAdapter.getItem(position).build_id);
                        startActivity(intent);
                    }

                    @Override
                    public void onOneKey() {
                        showTxt("功能开发中");
                    }

                    @Override
                    public void onReward() {//悬赏
                        SpreadHouseListBean bean=mHouseAdapter.getItem(position);
                        startActivity(IssueRewardActivity.newIntent(SpreadHouseActivity.this,bean.id));
                    }
                });
            }

            @Override
            public void onItemClick(int position) {
                SpreadHouseListBean bean=mHouseAdapter.getItem(position);
                startActivity(HouseSpreadDetailsActivity.newIntent(SpreadHouseActivity.this,bean.id));
            }
        });
    }

    /**
     * 判断SwipeLayout的状态
     */
    private void setSwipeLyState() {
        // Both conditions must hold. For example, an expanded bar over a list scrolled down one
        // row still disables refreshing, so a downward drag scrolls the list instead.
        if (appbar && recycle) {
            mSwipeLy.setEnabled(true);
        } else {
            mSwipeLy.setEnabled(false);
        }
    }

    private void initEvent() {
        mDpvBuilding.initPopDatas(mBuildList).setDropTitle("楼宇")
                .setDropSelect(new DropPopView.DropSelectListener() {
                    @Override
                    public void onSelect(Object value) {
                        BuilddingInfo bean = (BuilddingInfo) value;
                        buildId = bean.getId();
                        mDpvBuilding.setDropTitle(bean.getName());
                        page=1;
                        // A dropdown pick and a search both show the waiting dialog, which
                        // getExtension dismisses in both callbacks. Pull-to-refresh relies on the
                        // spinner instead.
                        showWaitingDialog(true);
                        getExtension();
                    }
                }).build();
        mBtnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                page=1;
                showWaitingDialog(true);
                getExtension();
            }
        });
    }

    private void getExtension() {
        // Without a building this stops the refresh spinner, shows a toast and skips the request.
        if (buildId == null || TextUtils.isEmpty(buildId)) {
            mSwipeLy.setRefreshing(false);
            showTxt("请选择楼宇");
            return;
        }
        ApplicationNetApi.get().getExtension(buildId, page, new DialogNetCallBack<SpreadHouseBean>() {
            @Override
            public void requestSuccess(SpreadHouseBean result) {
                mSwipeLy.setRefreshing(false);
                dismissWaitingDialog();
                // The header and rows change only for a successful, non-null result. Page 1
                // replaces the adapter data and later pages append to it.
                if(isRequestNetSuccess(result) && result.data!=null){
                    initView(result.data);
                    if(page==1){
                        mHouseAdapter.setNewDatas(result.data.list);
                    }else {
                        mHouseAdapter.addData(result.data.list);
                    }
                }
                // Runs after any success callback, including one whose result check failed.
                page++;
            }

            @Override
            public void requestFail(ApiExcetion e) {
                // The parent callback's failure handling runs first, then the spinner and dialog
                // are cleared.
                super.requestFail(e);
                mSwipeLy.setRefreshing(false);
                dismissWaitingDialog();
            }
        });
    }

    private void getAllBuild() {
        HomeNetApi.get().getAllBuild(new DialogNetCallBack<BuildAllResult>() {

            @Override
            public void requestSuccess(BuildAllResult result) {
                // On an unsuccessful result the previous building list is kept.
                if (isRequestNetSuccess(result)) {
                    mBuildList.clear();
                    mBuildList.addAll(result.getData());
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs after super.onCreate has returned.
        ButterKnife.inject(this);
    }
}
