/*
 * Shows a house card screen: a three-column grid of houses that can be filtered by building, type,
 * status and search text. Every filter change, search, pull-to-refresh or refreshData call sets
 * page to 1 and calls initData. initData sends the shared buidlId, type, statue and page values to
 * HomeNetApi. A first-page response replaces the grid, and a later page is appended. Scrolling to
 * the last item while moving down loads the next page. Pull-to-refresh is enabled only while the
 * list is at its top. requestSeq makes sure that only the newest request's response changes the
 * screen.
 */
package server.jianzu.dlc.com.jianzuserver.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.taldavel.libsly.utils.KeyBoardUtils;

import java.util.ArrayList;
import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.appinterface.ObserverListener;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BuildAllResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BuilddingInfo;
import server.jianzu.dlc.com.jianzuserver.entity.bean.CallBackBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.ChooseBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HomeCardBeanNew;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HomeCardList;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpListResult;
import server.jianzu.dlc.com.jianzuserver.helper.ObserverManager;
import server.jianzu.dlc.com.jianzuserver.network.ApiExcetion;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;
import server.jianzu.dlc.com.jianzuserver.utils.decoration.SpacesItemDecoration;
import server.jianzu.dlc.com.jianzuserver.view.activity.AddHouseActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.ChooseDevicesTypeActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.HouseDetailedActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.MainPageActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.SearchLockActivity;
import server.jianzu.dlc.com.jianzuserver.view.adapter.GroupRecyAdapter;
import server.jianzu.dlc.com.jianzuserver.view.net.HomeNetApi;
import server.jianzu.dlc.com.jianzuserver.view.widget.HomePopWindow;
import server.jianzu.dlc.com.jianzuserver.view.widget.HomeSwipeRefreshLayout;
import server.jianzu.dlc.com.jianzuserver.view.widget.dialog.FindDevicesDialog;

public class HouseCardFragment extends BaseFragment implements ObserverListener {

    @InjectView(R.id.et_value)
    EditText mEtValue;
    @InjectView(R.id.tv_building)
    TextView mTvBuilding;
    @InjectView(R.id.tv_type)
    TextView mTvType;
    @InjectView(R.id.tv_status)
    TextView mTvStatus;
    @InjectView(R.id.pop_ly)
    LinearLayout mPopLy;
    @InjectView(R.id.rv_list)
    RecyclerView mRvList;
    @InjectView(R.id.swipe_ly)
    HomeSwipeRefreshLayout mSwipeLy;
    /**
     * Set from the sign of the last scroll delta. A positive dy means the content moved toward its
     * end, and load-more only fires while this is true.
     */
    private boolean isSlidingUpward = false;
    /**
     * Nothing in this class changes appbar, so the swipe-refresh state follows recycle alone.
     */
    private boolean appbar = true;
    private boolean recycle  = true;
    private GroupRecyAdapter mAdapter;
    private HomePopWindow mStatuePopWindow;
    private HomePopWindow mTypePopWindow;
    private HomePopWindow mBuddingPopWindow;
    /**
     * These three filter values are sent with every list request. An empty string applies no
     * filter, and the "全部楼宇" building entry sets buidlId to "0".
     */
    private String buidlId = "";
    private String type = "";
    private String statue = "";
    /**
     * The next page number to request. It goes back to 1 on every reset and only goes up after a
     * response that holds items.
     */
    private int page = 1;
    /**
     * Sequence number of the latest list request; responses from older requests are ignored.
     */
    private int requestSeq = 0;

    private FindDevicesDialog mFindDevicesDialog;

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_house_card;
    }

    @Override
    public void init(View rootView) {
        mBuddingPopWindow = new HomePopWindow<BuilddingInfo>(getActivity());
        mTypePopWindow = new HomePopWindow<ChooseBean>(getActivity());
        mStatuePopWindow = new HomePopWindow<ChooseBean>(getActivity());
        mFindDevicesDialog = new FindDevicesDialog(getActivity());
        initRecycle();
        initData();
        initStatueBar();
        initEvent();
        ObserverManager.getInstance().add(this);
    }

    public void refreshData(){
        page = 1;
        initData();
    }

    @OnClick({R.id.tv_type, R.id.tv_status, R.id.tv_building})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_type:
                mTypePopWindow.showSpPop(mPopLy);
                break;
            case R.id.tv_status:
                mStatuePopWindow.showSpPop(mPopLy);
                break;
            case R.id.tv_building:
                mBuddingPopWindow.showSpPop(mPopLy);
                break;
        }
    }

    private void initRecycle() {
        mAdapter = new GroupRecyAdapter(getActivity());
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3, LinearLayoutManager.VERTICAL, false);
        mRvList.setLayoutManager(manager);
        mRvList.setAdapter(mAdapter);
        mRvList.addItemDecoration(new SpacesItemDecoration(48, 48));
        mAdapter.setOnItemClickListener(new GroupRecyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int postion) {
                HomeCardBeanNew itemData = mAdapter.getItem(postion);
                // The clicked card's house_id is passed to the detail screen as a string. The
                // adapter's add item opens the find-devices dialog instead.
                startActivity(HouseDetailedActivity.newIntent(getActivity(), itemData.house_id + ""));
            }

            @Override
            public void onAddIitemClick() {
                mFindDevicesDialog.show();
            }
        });
        // The first argument makes the spinner scale in. It then travels from -20 to 100 pixels,
        // so it starts hidden above the list.
        mSwipeLy.setProgressViewOffset(true,-20,100);
        mSwipeLy.setColorSchemeColors(Color.GRAY,Color.GRAY,Color.GRAY,Color.GRAY);
        //下拉刷新
        mSwipeLy.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                initData();
            }
        });
        mRvList.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(-1) is false only at the very top. So recycle is true, and
                // refresh can be enabled, only while no earlier row is hidden.
                recycle = !mRvList.canScrollVertically(-1);
                setSwipeLyState();
                isSlidingUpward = dy > 0 ? true : false;
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                GridLayoutManager manager = (GridLayoutManager) recyclerView.getLayoutManager();
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 获取最后一个完全显示的ItemPosition
                    int lastVisibleItem = manager.findLastCompletelyVisibleItemPosition();
                    int totalItemCount = manager.getItemCount();
                    // 判断是否滚动到底部并且是向上滚动
                    if (lastVisibleItem == (totalItemCount - 1) && isSlidingUpward) {
                        //加载更多功能的代码
                        mAdapter.setLoadState(1);
                        initData();
                    }
                }
            }
        });

    }


    private void initEvent() {
        mBuddingPopWindow.setSelectedCallback(new HomePopWindow.SelectedCallback() {
            @Override
            public void onSelect(Object item) {
                BuilddingInfo info = (BuilddingInfo) item;
                mTvBuilding.setText(info.getName());
                // The selected building's id becomes the filter. Any filter change restarts at
                // page 1 so the old pages are not appended.
                buidlId = info.id;
                mBuddingPopWindow.dismiss();
                page = 1;
                initData();
            }
        });
        mTypePopWindow.setSelectedCallback(new HomePopWindow.SelectedCallback() {
            @Override
            public void onSelect(Object item) {
                ChooseBean info = (ChooseBean) item;
                mTvType.setText(info.name);
                type = info.status + "";
                mTypePopWindow.dismiss();
                // The status filter applies only to type 9. Any other type clears statue and
                // disables the status label. For example, picking type 1 after status "2" sends
                // statue "" again.
                if (info.status == 9) {
                    mTvStatus.setEnabled(true);
                    mTvStatus.setText(R.string.yewuzhuangtai);
                    mTvStatus.setTextColor(getResources().getColor(R.color.white));
                } else {
                    statue = "";
                    mTvStatus.setEnabled(false);
                    mTvStatus.setText(R.string.yewuzhuangtai);
                    mTvStatus.setTextColor(getResources().getColor(R.color.color_tv_7f7f7f));
                }
                page = 1;
                initData();
            }
        });
        mStatuePopWindow.setSelectedCallback(new HomePopWindow.SelectedCallback() {
            @Override
            public void onSelect(Object item) {
                ChooseBean info = (ChooseBean) item;
                mTvStatus.setText(info.name);
                statue = info.status + "";
                mStatuePopWindow.dismiss();
                page = 1;
                initData();
            }
        });
        mFindDevicesDialog.setDialogOnListener(new FindDevicesDialog.DialogOnListener() {
            @Override
            public void onSearch() {
                // The device search receives the currently selected building id, which is "" until
                // a building is picked.
                startActivity(ChooseDevicesTypeActivity.newIntent(getActivity(),buidlId, SearchLockActivity.NEWGUARD));
            }

            @Override
            public void onScan() {
                // The cast requires the fragment to be hosted by MainPageActivity. Otherwise
                // onScan throws ClassCastException.
                MainPageActivity activity = (MainPageActivity) getActivity();
                activity.checkScanPermission();
            }

            @Override
            public void onAdd() {
                Intent intent = new Intent(getActivity(),AddHouseActivity.class);
                intent.putExtra("type","xzfy");
                startActivity(intent);
            }
        });
        mEtValue.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView pTextView, int pI, KeyEvent pKeyEvent) {
            // Returns true only for the search action, so other editor actions keep their default
            // handling. Flag 2 is InputMethodManager.HIDE_NOT_ALWAYS.
            boolean isSoftInput = false;
            if(pI == EditorInfo.IME_ACTION_SEARCH) {
                isSoftInput = true;
                ((InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 2);
                // Empty text only shows a prompt and sends no request.
                if (mEtValue.getText().toString().isEmpty())
                    showTxt("请输入搜索内容！");
                else
                    searchByName();
            }
            return isSoftInput;
            }
        });
    }

    private void searchByName() {
        page = 1;
        // The waiting dialog shown here is dismissed by either of initData's callbacks, unless the
        // response belongs to an older request.
        showWaitingDialog(true);
        initData();
    }

    private void initStatueBar() {
        getBuild();
        initState();
    }

    /**
     * 初始化楼宇
     */
    private void getBuild() {
        HomeNetApi.get().getAllBuild(new DialogNetCallBack<BuildAllResult>() {
            @Override
            public void requestSuccess(BuildAllResult result) {
                // An "all buildings" entry with id "0" is put first, ahead of the server's
                // buildings. On failure the building window is given null data.
                if(isRequestNetSuccess(result)){
                    List<BuilddingInfo> dataList = new ArrayList<BuilddingInfo>();
                    BuilddingInfo bean = new BuilddingInfo();
                    bean.name = "全部楼宇";
                    bean.id = "0";
                    dataList.add(bean);
                    dataList.addAll(result.getData());
                    mBuddingPopWindow.setNewDatas(dataList);
                }else{
                    mBuddingPopWindow.setNewDatas(null);
                }
            }
        });
    }

    private void initState() {
        // Fixed choices. The numeric code of the chosen item is sent as a string in type or
        // statue, and type 9 is what enables the status filter.
        List<ChooseBean> typeList = new ArrayList<>();
        List<ChooseBean> statueList = new ArrayList<>();
        typeList.add(new ChooseBean(1, "空置"));
        typeList.add(new ChooseBean(5, "已定房间"));
        typeList.add(new ChooseBean(8, "仅门禁"));
        typeList.add(new ChooseBean(9, "已出租"));

        statueList.add(new ChooseBean(2, "欠款"));
        statueList.add(new ChooseBean(3, "7天待收"));
        statueList.add(new ChooseBean(4, "同步密码"));
        statueList.add(new ChooseBean(6, "30天内到期"));
        statueList.add(new ChooseBean(7, "已逾期"));

        mTypePopWindow.setNewDatas(typeList);
        mStatuePopWindow.setNewDatas(statueList);
    }

    private void setSwipeLyState() {
        //滑动到顶部 和 布局全部显示除状态栏 开启下拉刷新
        if (appbar && recycle) {
            mSwipeLy.setEnabled(true);
        } else {
            mSwipeLy.setEnabled(false);
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        LogPlus.e("开始获取数据");
        // The current search text is read on every request, so paging and filter changes keep
        // applying the last typed text.
        String searchname = null==mEtValue.getText().toString() ? "" : mEtValue.getText().toString();
        // Each request captures its own number. For example, if a load-more takes 3 and a filter
        // change then takes 4, the response for 3 is dropped, so it cannot append to or stop the
        // refresh of the new list.
        final int seq = ++requestSeq;
        HomeNetApi.get().getNewsindex(buidlId, type, statue, page,searchname, new DialogNetCallBack<HttpListResult<HomeCardList>>() {
            @Override
            public void requestSuccess(HttpListResult<HomeCardList> result) {
                if (seq != requestSeq) {
                    return;
                }
                mSwipeLy.setRefreshing(false);
                dismissWaitingDialog();
                if(isRequestNetSuccess(result)){
                    // page is read when the response arrives. Because stale responses return
                    // early, it still matches the request that produced this data.
                    if (page == 1) {
                        mAdapter.setNewDatas(result.getData());
                    } else {
                        mAdapter.appDatas(result.getData());
                    }
                    // An empty or null page leaves page unchanged, so the next load-more asks for
                    // the same page again.
                    if (result.getData() != null&&result.getData().size() > 0) {
                        page++;
                    }
                }else{
                    showTxt(result.getMsg());
                }
            }

            @Override
            public void requestFail(ApiExcetion e) {
                // The base failure handling runs even for stale requests. Only the spinner and
                // dialog cleanup is skipped for them.
                super.requestFail(e);
                if (seq != requestSeq) {
                    return;
                }
                mSwipeLy.setRefreshing(false);
                dismissWaitingDialog();
            }
        });
    }

    public void openKeybord(){
        KeyBoardUtils.openKeybord(mEtValue,getContext());
    }

    @Override
    public void observerUpData(CallBackBean callBackBean) {
        switch (callBackBean.code){

        }
    }
}
