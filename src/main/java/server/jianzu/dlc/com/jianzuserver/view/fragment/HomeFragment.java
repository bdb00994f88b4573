/*
 * Shows the signed-in user's houses as a paged three-column grid, with building and status
 * filters, a name search and a two-page header whose indicator line follows swipes. `init` creates
 * the popups and dialog, sets up the views, loads page 1, fills both filters and wires events.
 * `initData` requests the page held in `page` using the current building id, status and search
 * text. Every filter change, refresh or search first resets `page` to 1 so the response replaces
 * the grid, while scrolling to the end appends the next page. `requestSeq` lets only the newest
 * request's callback act. Pull-to-refresh is enabled only while the app bar is fully expanded and
 * the list is at its top.
 */
package server.jianzu.dlc.com.jianzuserver.view.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.taldavel.libsly.utils.ScreenUtils;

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
import server.jianzu.dlc.com.jianzuserver.entity.bean.UserInfo;
import server.jianzu.dlc.com.jianzuserver.entity.localData.LocalFile;
import server.jianzu.dlc.com.jianzuserver.helper.ObserverManager;
import server.jianzu.dlc.com.jianzuserver.network.ApiExcetion;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;
import server.jianzu.dlc.com.jianzuserver.utils.decoration.SpacesItemDecoration;
import server.jianzu.dlc.com.jianzuserver.view.activity.AddHouseActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.ChooseDevicesTypeActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.GuartDetailedActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.MainPageActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.SearchLockActivity;
import server.jianzu.dlc.com.jianzuserver.view.adapter.GroupRecyAdapter;
import server.jianzu.dlc.com.jianzuserver.view.adapter.MainVeiwPageAdapter;
import server.jianzu.dlc.com.jianzuserver.view.net.HomeNetApi;
import server.jianzu.dlc.com.jianzuserver.view.widget.CnToolbar;
import server.jianzu.dlc.com.jianzuserver.view.widget.HomePopWindow;
import server.jianzu.dlc.com.jianzuserver.view.widget.HomeSwipeRefreshLayout;
import server.jianzu.dlc.com.jianzuserver.view.widget.StatusBarHeightView;
import server.jianzu.dlc.com.jianzuserver.view.widget.dialog.FindDevicesDialog;

/**
 * The base class calls `getFragmentLayout` and `init`, and the `ObserverListener` role lets
 * `ObserverManager` push `CallBackBean` events into `observerUpData`.
 */
public class HomeFragment extends BaseFragment  implements ObserverListener{
    private  static  final  int BAIDU_READ_PHONE_STATE=100;
    /**
     * `observerUpData` compares codes against these constants, and only `OPEN_DOOR` and `RESET_PW`
     * trigger work there.
     */
    private  static  final  int OPEN_DOOR=1001;
    private  static  final  int RESET_PW=1002;
    private  static  final  int SET_TIME=1003;
    private  static  final  int GET_TIME=1004;
    private  static  final  int PERMISSIONS_DLE=1005;
    private  static  final  int PAGESIZE=12;
    private  static  final  int REQUEST_CODE_BLUETOOTH_ON=1313;
    private  static  final  int   PRIVATE_CODE=1315;
    static final String[] LOCATIONGPS = {"android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION", "android.permission.READ_PHONE_STATE"};

    /**
     * The view fields are set by `ButterKnife.inject` in `onCreateView` and set back to null by
     * `ButterKnife.reset` in `onDestroyView`.
     */
    @InjectView(R.id.tv_name)
    TextView mTvName;
    @InjectView(R.id.top_view_page)
    ViewPager mTopViewPage;
    @InjectView(R.id.img_line)
    ImageView mImgLine;
    @InjectView(R.id.bg_ly)
    FrameLayout mBgLy;
    @InjectView(R.id.test1_ly)
    StatusBarHeightView mTest1Ly;
    @InjectView(R.id.toolbar)
    CnToolbar mToolbar;
    @InjectView(R.id.tv_building)
    TextView mTvBuilding;
    @InjectView(R.id.tv_status)
    TextView mTvStatus;
    @InjectView(R.id.tv_search_show)
    TextView mTvSearchShow;
    @InjectView(R.id.nomal_ly)
    ConstraintLayout mNomalLy;
    @InjectView(R.id.img_left)
    FrameLayout mImgLeft;
    @InjectView(R.id.et_value)
    EditText mEtValue;
    @InjectView(R.id.tv_search)
    TextView mTvSearch;
    @InjectView(R.id.search_ly)
    LinearLayout mSearchLy;
    @InjectView(R.id.pop_ly)
    LinearLayout mPopLy;
    @InjectView(R.id.appbar)
    AppBarLayout mAppbar;
    @InjectView(R.id.auto_rv)
    RecyclerView mAutoRv;
    @InjectView(R.id.swipe_ly)
    HomeSwipeRefreshLayout mSwipeLy;
    @InjectView(R.id.coordinatorLayout)
    CoordinatorLayout mCoordinatorLayout;


    /**
     * Holds the sign of the last scroll step and is true when dy was positive. Load-more at the
     * end of the grid requires it.
     */
    private boolean isSlidingUpward=false;//滑动

    private MainVeiwPageAdapter topAdapter;
    /**
     * One twelfth of the screen width, computed in `init`. For example, a 1080 px screen gives a
     * 90 px indicator line on a 180 px background.
     */
    private int lineWidth;
    private FrameLayout.LayoutParams mBgParamsl;
    private FrameLayout.LayoutParams mLineParamsl;
    private  HomePopWindow mBuddingPopWindow;
    private  HomePopWindow mStatuePopWindow;
    /**
     * `appbar` and `recycle` must both be true for pull-to-refresh to be enabled (see
     * `setSwipeLyState`).
     */
    private boolean appbar=true;
    private boolean recycle=true;
    private GroupRecyAdapter mAdapter;
    /**
     * Empty until a building is picked. The "全部楼宇" entry added in `getBuild` sets it to "0".
     */
    private String  buidlId="";
    /**
     * The chosen status code as text, for example "2" for 欠租, and empty until a status is picked.
     */
    private String state="";
    private String  name="";
    private  FindDevicesDialog mFindDevicesDialog;
    /**
     * The next page to request, starting at 1. It advances only after a non-empty page arrives.
     */
    private  int  page=1;
    /**
     * Incremented for each request. A callback whose captured number no longer matches belongs to
     * an older request and is ignored.
     */
    private  int  requestSeq=0;
    /**
     * True from the start of a request until its callback runs, and it keeps scroll-triggered
     * loads from overlapping.
     */
    private  boolean  loading=false;

    /**
     * One handler for the five clickable views, told apart by id.
     */
    @OnClick({R.id.tv_search, R.id.tv_status, R.id.tv_building,R.id.tv_search_show,R.id.img_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                searchByName();
                break;
            case R.id.tv_status:
                // Both filter popups open anchored to `mPopLy`.
                mStatuePopWindow.showSpPop(mPopLy);
                break;
            case R.id.tv_building:
                mBuddingPopWindow.showSpPop(mPopLy);
                break;

            case R.id.tv_search_show:
               showSearchLy();
                break;

            case R.id.img_left:
                // The search text is cleared before the bar hides, because initData always reads
                // the key from this field. The list is then reloaded from page 1 without the key.
                mEtValue.setText("");
                dismissSearchLy();
                page=1;
                initData();
                break;
        }
    }
    /**
     * Builds the vertical three-column grid, where orientation 1 is vertical. It also wires item
     * clicks, pull-to-refresh, load-more on scroll, and app-bar tracking that shows the toolbar
     * title. It must run before `initData`, whose callback uses `mAdapter`.
     */
    private  void  initRecycle(){
        mAdapter=new GroupRecyAdapter(getActivity());
        GridLayoutManager manager=new GridLayoutManager(getActivity(),3,1,false);
        mAutoRv.setLayoutManager(manager);
        mAutoRv.setAdapter(mAdapter);
        mAutoRv.addItemDecoration(new SpacesItemDecoration(48,48));
        mAdapter.setOnItemClickListener(new GroupRecyAdapter.OnItemClickListener() {
            @Override
            public void onAddIitemClick() {
                // The grid's add item opens the same device dialog as the toolbar's right icon.
                mFindDevicesDialog.show();
            }


            @Override
            public void onItemClick(int position) {
               HomeCardBeanNew bean = mAdapter.getItem(position);
                // `house_id` is turned into a String by concatenation before it is handed to the
                // detail screen.
                startActivity(GuartDetailedActivity.newIntent(getActivity(),bean.house_id+""));
            }
        });

        mSwipeLy.setProgressViewOffset(true,-20,100);
        mSwipeLy.setColorSchemeColors(Color.GRAY, Color.GRAY, Color.GRAY, Color.GRAY);
        mSwipeLy.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page=1;
                //开始请求
               initData();
            }
        });
        mAutoRv.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // `canScrollVertically(-1)` is false only when the list is at its top, so
                // `recycle` is true exactly then.
                recycle=!(mAutoRv.canScrollVertically(-1));
               setSwipeLyState();
                isSlidingUpward = dy > 0  ? true : false;
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                GridLayoutManager  manager = (GridLayoutManager) recyclerView.getLayoutManager();
                // State 0 is the idle state, so the end-of-list check runs once scrolling has
                // stopped.
                if (newState == 0) {
                    int lastItemPosition = manager.findLastCompletelyVisibleItemPosition();
                    int itemCount = manager.getItemCount();
                    // The last item is fully visible and the user was scrolling toward it, so the
                    // next page is requested and appended. No second request is started while
                    // one is running.
                    if (lastItemPosition == (itemCount-1) && isSlidingUpward && !loading) {
                        mAdapter.setLoadState(1);
                        initData();
                    }
                }

            }
        });

        mAppbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The offset is 0 when the app bar is fully expanded and goes negative as it
                // collapses. For example, at -301 the title reads name + "的房源", at -200 it is
                // cleared, and at 0 no title is set.
                if(verticalOffset>=0){
                   appbar=true;
                }else{
                    appbar=false;
                    if(verticalOffset<-300){
                        mToolbar.setBarTitle(name+"的房源");
                    }else{
                        mToolbar.setBarTitle("");
                    }
                }
                setSwipeLyState();
            }
        });

    }

    /**
     * Swaps the filter row for the search bar, with slide animations on both.
     */
    private  void  showSearchLy(){
        mNomalLy.setVisibility(View.GONE);
        mSearchLy.setVisibility(View.VISIBLE);
        mNomalLy.setAnimation(AnimationUtils.makeOutAnimation(getActivity(), false));
        mSearchLy.setAnimation(AnimationUtils.makeInAnimation(getActivity(), true));

    }
    /**
     * Shows the filter row again and hides the search bar, the reverse of `showSearchLy`.
     */
    private  void  dismissSearchLy(){
        mNomalLy.setVisibility(View.VISIBLE);
        mSearchLy.setVisibility(View.GONE);
        mNomalLy.setAnimation(AnimationUtils.makeInAnimation(getActivity(), false));
        mSearchLy.setAnimation(AnimationUtils.makeOutAnimation(getActivity(), false));
    }
    /**
     * Needs the popups and dialog from `init` to already exist. Each filter choice stores its
     * value, closes the popup and reloads from page 1.
     */
    private  void  initEvent(){
        mBuddingPopWindow.setSelectedCallback(new HomePopWindow.SelectedCallback() {
               @Override
               public void onSelect(Object o) {
                   // The cast holds because `getBuild` fills this popup with BuilddingInfo items,
                   // while the status popup is given ChooseBean items in `initState`.
                   BuilddingInfo  info= (BuilddingInfo) o;
                   mTvBuilding.setText(info.getName());
                   buidlId=info.id;
                   mBuddingPopWindow.dismiss();
                   page=1;
                   initData();
               }
           });
        mStatuePopWindow.setSelectedCallback(new HomePopWindow.SelectedCallback() {
               @Override
               public void onSelect(Object o) {
                   ChooseBean  info= (ChooseBean) o;
                   mTvStatus.setText(info.name);
                   // Stored as text, for example status 4 becomes "4", and sent as the state
                   // argument of the next request.
                   state=""+info.status;
                   mStatuePopWindow.dismiss();
                   page=1;
                   initData();
               }
           });

        mToolbar.setRightImgListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mFindDevicesDialog.show();
            }
        });
        mFindDevicesDialog.setDialogOnListener(new FindDevicesDialog.DialogOnListener() {
            @Override
            public void onSearch() {
                // The selected building id, possibly empty or "0", is passed on to the device-type
                // screen.
                startActivity(ChooseDevicesTypeActivity.newIntent(getActivity(),buidlId, SearchLockActivity.NEWGUARD));
            }

            @Override
            public void onScan() {
                // The cast assumes the host activity is MainPageActivity, and any other host
                // throws ClassCastException here.
                MainPageActivity mainPageActivity=(MainPageActivity)getActivity();
                mainPageActivity.checkScanPermission();
            }

            @Override
            public void onAdd() {
                Intent intent = new Intent(getActivity(), AddHouseActivity.class);
                intent.putExtra("type", "xzfy");
                startActivity(intent);
            }
        });

    }

    /**
     * Sizes the indicator background to two line widths and the line to one, which needs
     * `lineWidth` to have been set earlier in `init`. For example, with a 90 px line the
     * background is 180 px.
     */
    private  void  initView(){
        mBgParamsl = (FrameLayout.LayoutParams)mBgLy.getLayoutParams();
        mLineParamsl= (FrameLayout.LayoutParams)mImgLine.getLayoutParams();
        mBgParamsl.width=lineWidth*2;
        mLineParamsl.width=lineWidth;
        mBgLy.requestLayout();
        mImgLine.requestLayout();
        mTvBuilding.setText("全部楼宇");
        mTvStatus.setText("全部");
        // On API 21 and above, the shadow outline moves from the app bar to the CoordinatorLayout.
        if (Build.VERSION.SDK_INT >= 21) {
            //重写轮廓提供者
            mAppbar.setOutlineProvider(null);
            //给当前容器设置一个剪切外轮廓,这样就会出现阴影
            mCoordinatorLayout.setOutlineProvider(ViewOutlineProvider.BOUNDS);
        }

    }
    /**
     * Empty text only shows a prompt and sends no request. Otherwise it reloads from page 1, and
     * `initData` reads the key from the same field.
     */
    private  void  searchByName(){
        String  houseName=mEtValue.getText().toString();
        if(houseName==null||TextUtils.isEmpty(houseName)){
            showTxt("请输入房间名称");
        }else{
            page=1;
            // The waiting dialog is closed in both `initData` callbacks.
            showWaitingDialog(true);
            initData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume so the shown name reflects the latest saved user info.
        initUserInfo();
    }

    /**
     * Prefers the nickname and falls back to the name, with null becoming "". The `mTvName` check
     * skips the label once the view fields have been reset.
     */
    private  void  initUserInfo(){
        UserInfo info= LocalFile.getUserInfo();
        if(info!=null){
            name = info.getNick()==null?info.getName():info.getNick();
            String  phone=info.getAddress()==null?"":info.getAddress();
            if(name==null){
                name="";
            }
            if(mTvName!=null){
                mTvName.setText(name+"的房源");
            }
        }
    }

    /**
     * Two header pages live in the child fragment manager. The indicator's left margin is
     * (position + offset) × `lineWidth`, so with a 90 px line, page 0 at half a swipe gives 45 px
     * and page 1 at rest gives 90 px, filling the right half of the 180 px background.
     */
    private  void   initViewPager(){
         List<Fragment> fragments1=new ArrayList<>();
        fragments1.add(new MainTopFragment1());
        fragments1.add(new MainTopFragment2());
        // Pages are held by this fragment's child manager.
        topAdapter=new MainVeiwPageAdapter(getChildFragmentManager(),fragments1);
        mTopViewPage.setAdapter(topAdapter);
        mTopViewPage.setCurrentItem(0);
        mTopViewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                int moveX= (int) ((position+positionOffset)*lineWidth);
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)mImgLine.getLayoutParams();
                params.width=lineWidth;
                params.leftMargin=moveX;
                mImgLine.requestLayout();
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }
    /**
     * Resets `page` to 1, so the grid is reloaded from its first page.
     */
    public void refreshData() {
        page=1;
        initData();
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_home;
    }

    /**
     * Order matters here. The popups and dialog exist before `initEvent` wires them, `lineWidth`
     * is set before `initView` and `initViewPager` use it, and `initRecycle` creates `mAdapter`
     * before the first `initData`. Registration with `ObserverManager` is undone in `onDestroy`.
     */
    @Override
    public void init(View rootView) {
      mBuddingPopWindow=new HomePopWindow(getActivity());
      mStatuePopWindow=new HomePopWindow(getActivity());
      mFindDevicesDialog=new FindDevicesDialog(getActivity());
      lineWidth=(ScreenUtils.getScreenWidth(getActivity()))/12;
      initView();
      initRecycle();
      initData();
      initStatueBar();
      initEvent();
      initViewPager();
      ObserverManager.getInstance().add(this);
    }

    private void  initStatueBar(){
        getBuild();
        initState();
    }


    /**
     * On success the popup gets a "全部楼宇" entry with id "0" followed by the server's buildings. On
     * an unsuccessful result it gets null.
     */
    private void getBuild() {
         HomeNetApi.get().getAllBuild(new DialogNetCallBack<BuildAllResult>() {
            @Override
            public void requestSuccess(BuildAllResult allBuild) {
                if (isRequestNetSuccess(allBuild)) {
                    List<BuilddingInfo> datas=new ArrayList<>();
                    BuilddingInfo  bean=new BuilddingInfo();
                    bean.name="全部楼宇";
                    bean.id="0";
                    datas.add(bean);
                    datas.addAll(allBuild.getData());
                  mBuddingPopWindow.setNewDatas(datas);
                }else{
                    mBuddingPopWindow.setNewDatas(null);
                }

            }
        });
    }

    /**
     * Ten fixed status options with codes 0 to 9, where 0 is "全部". The chosen code goes into
     * `state`.
     */
    private  void  initState(){
        ChooseBean  bean1=new ChooseBean(0,"全部");
        ChooseBean  bean2=new ChooseBean(1,"空置");
        ChooseBean  bean3=new ChooseBean(2,"(欠) 欠租");
        ChooseBean  bean4=new ChooseBean(3,"(收) 7天待收");
        ChooseBean  bean5=new ChooseBean(4,"(密) 同步密码");
        ChooseBean  bean6=new ChooseBean(5,"(定) 已定房间");
        ChooseBean  bean7=new ChooseBean(6,"(到) 本月合同到期");
        ChooseBean  bean8=new ChooseBean(7,"(逾) 合同逾期");
        ChooseBean  bean9=new ChooseBean(8,"(锁) 仅门禁");
        ChooseBean  bean10=new ChooseBean(9,"已住");
        List<ChooseBean> datas=new ArrayList<>();
        datas.add(bean1);
        datas.add(bean2);
        datas.add(bean3);
        datas.add(bean4);
        datas.add(bean5);
        datas.add(bean6);
        datas.add(bean7);
        datas.add(bean8);
        datas.add(bean9);
        datas.add(bean10);
        mStatuePopWindow.setNewDatas(datas);
    }

    /**
     * Pull-to-refresh stays disabled unless the app bar is fully expanded and the list is scrolled
     * to its top, so swipe gestures reach the list and the app bar otherwise.
     */
    private  void  setSwipeLyState(){
        if(appbar&&recycle){
            mSwipeLy.setEnabled(true);
        }else{
            mSwipeLy.setEnabled(false);
        }
    }
    /**
     * Reads building, status, page and the search text at call time, then tags the request with a
     * new sequence number and sets `loading`.
     */
    private  void initData(){
        LogPlus.e("开始获取数据");
        String  key=mEtValue.getText().toString()==null?"":mEtValue.getText().toString();
        final int seq=++requestSeq;
        loading=true;
        HomeNetApi.get().getNewsindex(buidlId, "",state
                , page,key,new DialogNetCallBack<HttpListResult<HomeCardList>>() {
            @Override
            public void requestSuccess(HttpListResult<HomeCardList> result) {
                // A newer request has started since this one, so its result is dropped and
                // `loading` is left to the newer request.
                if(seq!=requestSeq){
                    return;
                }
                loading=false;
                // After `onDestroyView` the view fields are null, so the callback stops before
                // touching any views.
                if(mSwipeLy==null){
                    return;
                }
                mSwipeLy.setRefreshing(false);
                dismissWaitingDialog();
                if (isRequestNetSuccess(result)) {
                    // Callers reset `page` to 1 for fresh loads, so page 1 replaces the grid and
                    // any later page is appended.
                    if(page==1){
                        mAdapter.setNewDatas(result.getData());
                    }else{
                        mAdapter.appDatas(result.getData());
                    }
                   // `page` advances only when data arrived. For example, page 1 returning items
                   // moves it to 2, and an empty page 2 leaves it at 2, so the next scroll to the
                   // end asks for page 2 again.
                   if(result.getData()!=null&&result.getData().size()>0){
                       page++;
                   }

                } else {
                    // Shows the server's message for an unsuccessful result.
                    showTxt(result.getMsg());
                }
            }

                @Override
                public void requestFail(ApiExcetion e) {
                    super.requestFail(e);
                    if(seq!=requestSeq){
                        return;
                    }
                    loading=false;
                    if(mSwipeLy==null){
                        return;
                    }
                    mSwipeLy.setRefreshing(false);
                    dismissWaitingDialog();
                }

        });
    }

    @Override
    public void observerUpData(CallBackBean callBackBean) {
        switch (callBackBean.code) {
            case OPEN_DOOR:
            case RESET_PW:
                initUserInfo();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ObserverManager.getInstance().remove(this);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields, which is why the callbacks and `initUserInfo` check for null
        // views.
        ButterKnife.reset(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the view fields from the root view returned by the base class before the view is
        // handed back.
        ButterKnife.inject(this, rootView);
        return rootView;
    }
}
