/*
 * Hosts the report-query screen: four report pages in a ViewPager under a tab strip, plus a
 * date-range picker and a filter dialog whose choices are pushed to every page. init builds both
 * dialogs first, then sets the default range, creates the pages and tabs, attaches listeners and
 * loads the filter options, so each later step can rely on the earlier ones. The filter state
 * lives in the public m* fields. Both the date picker and the filter dialog write into those
 * fields and then call updataData, which hands the current values to each fragment. Selecting the
 * last page disables the cost and payment-type filters, which the refund page does not receive.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.example.liangmutian.mypicker.newpicker.TimePickerView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BuildAllResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BuilddingInfo;
import server.jianzu.dlc.com.jianzuserver.entity.bean.ChooseBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.CostFreeItem;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpListResult;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.CalendarUtils;
import server.jianzu.dlc.com.jianzuserver.utils.DateUitl;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;
import server.jianzu.dlc.com.jianzuserver.utils.StatusBarUtil;
import server.jianzu.dlc.com.jianzuserver.view.adapter.MainVeiwPageAdapter;
import server.jianzu.dlc.com.jianzuserver.view.fragment.ReportQueryFragment;
import server.jianzu.dlc.com.jianzuserver.view.fragment.ReportRefundFragment;
import server.jianzu.dlc.com.jianzuserver.view.net.HomeNetApi;
import server.jianzu.dlc.com.jianzuserver.view.net.MineNetApi;
import server.jianzu.dlc.com.jianzuserver.view.widget.ReportDialog;
import server.jianzu.dlc.com.jianzuserver.view.widget.TimePickerDialog;

/**
 * 报表查询界面
 *
 */
public class ReporQueryActivity extends AppActivity {
    /**
     * The view fields are assigned by ReporQueryActivity$$ViewInjector, which writes them
     * directly, so they must stay non-private.
     */
    @InjectView(R.id.view_pager)
    ViewPager viewPager;
    @InjectView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    @InjectView(R.id.img_back)
    ImageView mImgBack;
    @InjectView(R.id.tv_report)
    TextView mTvReport;
    @InjectView(R.id.tv_day)
    TextView mTvDay;
    @InjectView(R.id.tv_building)
    TextView mTvBuilding;
    @InjectView(R.id.tv_cost)
    TextView mTvCost;
    @InjectView(R.id.tv_type)
    TextView mTvType;
    @InjectView(R.id.layout)
    LinearLayout mLayout;
    @InjectView(R.id.appbar)
    AppBarLayout mAppbar;
    @InjectView(R.id.top_layout)
    LinearLayout mTopLayout;
    @InjectView(R.id.coordinatorLayout)
    CoordinatorLayout mCoordinatorLayout;

    /**
     * The page fragments are kept here so updataData can reach each one. The first three are the
     * same fragment class, each built with a different TYPE_* code.
     */
    private ReportQueryFragment mBillAmountFragment;//收费账目查询
    private ReportQueryFragment mReceivedAmountFragment;//实收账目查询
    private ReportQueryFragment mCollectionFragment;//托收报表查询
    private ReportRefundFragment mRefundAmountFragment;

    private MainVeiwPageAdapter mAdapter;
    private List<Fragment> fragments = new ArrayList<>();
    private ReportDialog mPopWindow;

    private TimePickerDialog mTimePickerDialog;
    /**
     * Report codes handed to ReportQueryFragment.newFragment when the query pages are created.
     */
    public final static int TYPE_BILL_AMOUNT = 1;//收费账目查询
    public final static int TYPE_RECEIVED_AMOUNT = 2;//实收账目查询
    public final static int TYPE_COLLECTION = 3;//托收报表查询
    public final static int TYPE_REFUND_AMOUNT = 4;

    /**
     * Current filter state shared with every page. Empty strings and 0 mean nothing has been
     * chosen yet. The dialog callback overwrites the first four fields, and the date picker
     * overwrites the two time fields.
     */
    public int mActionType = 0;
    public String mBuildId = "";
    public String mCostId = "";
    public String mPaytype = "";
    public String mBeginTiem = "";
    public String mEndTiem = "";

    @Override
    public int getActivityLayout() {
        return R.layout.activity_report_query;
    }

    @Override
    public void onFinishBack() {
        finish();
    }


    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar(R.string.search_repor);
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        //设置状态栏透明
        StatusBarUtil.setTranslucentStatus(this);
        // Both dialogs must exist before initEvent and initData run, because those methods attach
        // listeners and option lists to them.
        mPopWindow = new ReportDialog(this);
        mTimePickerDialog = new TimePickerDialog(this, TimePickerView.Type.YEAR_MONTH_DAY);

        // The order matters. initView sets the default dates, and initViewPager creates the
        // fragments that updataData writes to later. initEvent needs the dialogs and the pager,
        // and initData fills the dialog's lists.
        initView();
        initViewPager();
        initEvent();
        initData();
    }

    /**
     * A single handler for the four clickable views, reached through the listeners the
     * ViewInjector installs.
     */
    @OnClick({R.id.img_back, R.id.tv_report, R.id.tv_day, R.id.layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            // Opens RoomQueryActivity and closes this screen, so pressing back there does not
            // return here.
            case R.id.tv_report:
                Intent intent = new Intent(this, RoomQueryActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.tv_day:
                // The chosen range arrives in the listener set in initEvent, not here.
                mTimePickerDialog.show();
                break;
            case R.id.layout:
                showPopWindow();
                break;
        }
    }

    private void initView() {
        // The default range runs from the first day of the current month to today, both in the
        // CalendarUtils.YMDNOT format, and the label shows them joined by a hyphen. updataData is
        // not called for this default range.
        mBeginTiem = CalendarUtils.getFristDatyFromCurrentMonth(CalendarUtils.YMDNOT);
        mEndTiem = CalendarUtils.getCurrentDay(CalendarUtils.YMDNOT);
        mTvDay.setText(mBeginTiem + "-" + mEndTiem);

        // Outline providers exist only from API 21. Clearing the app bar's provider removes its
        // elevation shadow, and the coordinator takes its outline from its bounds.
        if (Build.VERSION.SDK_INT >= 21) {
            mAppbar.setOutlineProvider(null);
            mCoordinatorLayout.setOutlineProvider(ViewOutlineProvider.BOUNDS);
        }


    }

    private void initViewPager() {
        // Pages are added in a fixed order (bill, received, collection, refund), so position 3 in
        // onPageSelected means the refund page. Changing this order breaks that check.
        mBillAmountFragment = (ReportQueryFragment) ReportQueryFragment.newFragment(TYPE_BILL_AMOUNT);
        mReceivedAmountFragment = (ReportQueryFragment) ReportQueryFragment.newFragment(TYPE_RECEIVED_AMOUNT);
        mCollectionFragment = (ReportQueryFragment) ReportQueryFragment.newFragment(TYPE_COLLECTION);
        mRefundAmountFragment = (ReportRefundFragment) ReportRefundFragment.newFragment();

        fragments.add(mBillAmountFragment);
        fragments.add(mReceivedAmountFragment);
        fragments.add(mCollectionFragment);
        fragments.add(mRefundAmountFragment);
        mAdapter = new MainVeiwPageAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(mAdapter);
        initPeriodIndicator();
    }

    public void showPopWindow() {
        // The callback closes the dialog, stores the four selections, recolors the filter labels
        // and then refreshes every page, in that order.
        mPopWindow.show(new ReportDialog.SelectedCallback() {
            @Override
            public void onSelect(int type, String buildId, String costId, String payType) {
                mPopWindow.dismiss();
                mActionType = type;
                mBuildId = buildId;
                mCostId = costId;
                mPaytype = payType;
                initStatue();
                updataData();
            }
        });

    }

    /**
     * Shows which filters are in use: a non-empty building, cost or payment id paints its label
     * color_txt, and an empty one paints it color_6a6a6a.
     */
    private void initStatue() {
        if (!TextUtils.isEmpty(mBuildId)) {
            mTvBuilding.setTextColor(getResources().getColor(R.color.color_txt));
        } else {
            mTvBuilding.setTextColor(getResources().getColor(R.color.color_6a6a6a));

        }
        if (!TextUtils.isEmpty(mCostId)) {
            mTvCost.setTextColor(getResources().getColor(R.color.color_txt));
        } else {
            mTvCost.setTextColor(getResources().getColor(R.color.color_6a6a6a));

        }
        if (!TextUtils.isEmpty(mPaytype)) {
            mTvType.setTextColor(getResources().getColor(R.color.color_txt));
        } else {
            mTvType.setTextColor(getResources().getColor(R.color.color_6a6a6a));
        }
    }

    private void initEvent() {
        mTimePickerDialog.setDialogOnListener(new TimePickerDialog.DialogOnListener() {
            @Override
            public void onTimeSelect(Date begindData, Date endDate) throws ParseException {
                // Both ends are reformatted as yyyyMMdd (four-digit year, then month and day)
                // before being shown and sent to the pages.
                mBeginTiem = DateUitl.getTime(begindData, "yyyyMMdd");
                mEndTiem = DateUitl.getTime(endDate, "yyyyMMdd");
                mTvDay.setText(mBeginTiem + "-" + mEndTiem);
                updataData();
            }
        });
        // This listener only logs the offset and the top layout's size; it changes no state.
        mAppbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The cast assumes mTopLayout sits inside a LinearLayout; any other parent type
                // makes this cast throw on the first offset change.
                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) mTopLayout.getLayoutParams(); //取控件当前的布局参数

                LogPlus.e("verticalOffset == " + verticalOffset);
                LogPlus.e("linearParams.width == " + linearParams.width);
                LogPlus.e("linearParams.height == " + linearParams.height);


            }
        });
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every page change first expands the app bar fully.
                scrollToTop(true);
                // On the refund page the dialog disables its cost and type choices and both labels
                // turn color_tv_7f7f7f. On the other pages the choices are re-enabled and
                // initStatue restores the colors from the stored selections.
                if (position == 3) {
                    mPopWindow.setEnableStatue(false);
                    mTvCost.setTextColor(getResources().getColor(R.color.color_tv_7f7f7f));
                    mTvType.setTextColor(getResources().getColor(R.color.color_tv_7f7f7f));
                } else {
                    mPopWindow.setEnableStatue(true);
                    initStatue();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Pushes the same filter to the three query pages; the refund page receives only the building
     * id.
     */
    private void updataData() {
        mBillAmountFragment.updateData(mBuildId, mCostId, mPaytype, mActionType, mBeginTiem, mEndTiem);
        mReceivedAmountFragment.updateData(mBuildId, mCostId, mPaytype, mActionType, mBeginTiem, mEndTiem);
        mCollectionFragment.updateData(mBuildId, mCostId, mPaytype, mActionType, mBeginTiem, mEndTiem);
        mRefundAmountFragment.updateData(mBuildId);

    }

    /**
     * 初始化指示器
     */
    private void initPeriodIndicator() {
        // Tab titles come from R.array.report_forms, one tab per entry, and are matched to pages
        // by index, so the array should list four titles in page order.
        final String[] periods = getResources().getStringArray(R.array.report_forms);
        // The selected and unselected colors are both white, so the active tab shows only through
        // the WrapPagerIndicator fill behind it.
        final int colorSelected = ContextCompat.getColor(this, R.color.white);
        final int colorNotSelected = ContextCompat.getColor(this, R.color.white);
        final int colorSelectedBg = ContextCompat.getColor(this, R.color.color_f47a4e);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode combined with a weight of 1.0 for every title splits the strip's width
        // equally among the tabs.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return periods.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(periods[index]);
                simplePagerTitleView.setNormalColor(colorNotSelected);
                simplePagerTitleView.setSelectedColor(colorSelected);
                // The dimension is already in pixels, so COMPLEX_UNIT_PX keeps setTextSize from
                // scaling it a second time.
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.normal_28dp));

                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager, and the ViewPagerHelper binding then
                        // moves the indicator along with it.
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                WrapPagerIndicator indicator = new WrapPagerIndicator(context);
                indicator.setFillColor(colorSelectedBg);
                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                return 1.0f;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        // A limit of 5 exceeds the four pages, so no page fragment is torn down while it is off
        // screen.
        viewPager.setOffscreenPageLimit(5);//设置viewpager预加载的数量
        // Keeps the indicator in step with swipes and page changes on the pager.
        ViewPagerHelper.bind(mMagicIndicator, viewPager);
    }

    public void initData() {
        // Starts the building and cost requests, which fill the dialog asynchronously, then gives
        // the dialog the fixed payment-type list straight away.
        getAllBuilder();
        getMyCost();
        List<ChooseBean> datas = new ArrayList<>();
        // Ids 0 to 7 follow list order, with id 0 standing for all. Entries 5 and 6 carry an extra
        // comma-separated id string, which is passed to ChooseBean as given.
        ChooseBean bean0 = new ChooseBean(0, "全部");
        datas.add(bean0);
        ChooseBean bean1 = new ChooseBean(1, "现金");
        datas.add(bean1);
        ChooseBean bean2 = new ChooseBean(2, "微信");
        datas.add(bean2);
        ChooseBean bean3 = new ChooseBean(3, "支付宝");
        datas.add(bean3);
        ChooseBean bean4 = new ChooseBean(4, "银行转账");
        datas.add(bean4);
        ChooseBean bean5 = new ChooseBean(5, "三方微信", "5,8,9");
        datas.add(bean5);
        ChooseBean bean6 = new ChooseBean(6, "三方支付宝", "6,10");
        datas.add(bean6);
        ChooseBean bean7 = new ChooseBean(7, "三方快捷");
        datas.add(bean7);
        mPopWindow.initType(datas);

    }

    private void getAllBuilder() {
        HomeNetApi.get().getAllBuild(new DialogNetCallBack<BuildAllResult>() {
            @Override
            public void requestSuccess(BuildAllResult httpResult) {
                // Only a successful reply fills the dialog, so on failure its building list stays
                // unset. An entry with id "0" labelled all is placed ahead of the server's
                // buildings.
                if (isRequestNetSuccess(httpResult)) {
                    List<BuilddingInfo> datas = new ArrayList<>();
                    BuilddingInfo bean = new BuilddingInfo();
                    bean.id = "0";
                    bean.name = "全部";
                    datas.add(bean);
                    datas.addAll(httpResult.getData());
                    mPopWindow.initBuild(datas);
                }
            }
        });


    }

    private void getMyCost() {
        MineNetApi.get().getMyCost(0, new DialogNetCallBack<HttpListResult<CostFreeItem>>() {
            @Override
            public void requestSuccess(HttpListResult<CostFreeItem> httpResult1) {
                if (isRequestNetSuccess(httpResult1)) {
                    // The final list is an id "0" all entry, then the server's cost items, then
                    // two fixed items with ids "20" and "7" appended after them.
                    List<CostFreeItem> datas = new ArrayList<>();
                    CostFreeItem bean = new CostFreeItem();
                    bean.setCost_id("0");
                    bean.setCost_name("全部");
                    datas.add(bean);
                    datas.addAll(httpResult1.getData());

                    CostFreeItem bean1 = new CostFreeItem();
                    bean1.setCost_id("20");
                    bean1.setCost_name("滞纳金");
                    datas.add(bean1);

                    CostFreeItem bean2 = new CostFreeItem();
                    bean2.setCost_id("7");
                    bean2.setCost_name("定金");
                    datas.add(bean2);
                    mPopWindow.initCost(datas);

                }
            }
        });

    }

    /**
     * 自动滑动到首部
     *
     * @param immediately true 展开到顶部，false 收起
     */
    public void scrollToTop(boolean immediately) {
        // Acts only when the app bar's behavior is an AppBarLayout.Behavior; any other behavior
        // leaves the bar untouched.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) mAppbar.getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            // The flag picks expand when true and collapse when false. Offset 0 shows the bar
            // fully expanded, while minus its height moves it fully out of view; either change is
            // applied directly, with no animation.
            if (immediately) {
                appBarLayoutBehavior.setTopAndBottomOffset(0);
            } else {
                int hight = mAppbar.getHeight();
                appBarLayoutBehavior.setTopAndBottomOffset(-hight);
            }
        }
    }

}
