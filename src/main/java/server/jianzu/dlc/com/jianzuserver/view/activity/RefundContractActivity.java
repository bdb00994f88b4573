/*
 * Lists refund contracts in two tabs, each backed by a RefundContractFragment built with its type
 * constant, and filters them by building, status code and the text in the search box. The building
 * and status pop-ups and the dialog write into the shared fields mBuildId and mStatue, and the
 * search box is read from mEtValue. Each of these then calls update, which passes the three
 * filters to the fragment of the selected tab only. init must build both pop-ups before initEvent
 * registers their callbacks and initData fills the status list; the buildings arrive later from a
 * network call. Switching tabs clears the status filter and reloads the status choices for that
 * tab.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import java.util.ArrayList;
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
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;
import server.jianzu.dlc.com.jianzuserver.utils.StatusBarUtil;
import server.jianzu.dlc.com.jianzuserver.view.adapter.MainVeiwPageAdapter;
import server.jianzu.dlc.com.jianzuserver.view.fragment.RefundContractFragment;
import server.jianzu.dlc.com.jianzuserver.view.net.HomeNetApi;
import server.jianzu.dlc.com.jianzuserver.view.widget.HomePopWindow;
import server.jianzu.dlc.com.jianzuserver.view.widget.RefundContractDialog;

public class RefundContractActivity extends AppActivity {


    @InjectView(R.id.img_back)
    ImageView mImgBack;
    @InjectView(R.id.tv_report)
    TextView mTvReport;
    @InjectView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    @InjectView(R.id.et_value)
    EditText mEtValue;
    @InjectView(R.id.tv_building)
    TextView mTvBuilding;
    @InjectView(R.id.tv_type)
    TextView mTvType;
    @InjectView(R.id.layout)
    LinearLayout mLayout;
    @InjectView(R.id.top_layout)
    LinearLayout mTopLayout;
    @InjectView(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * Page order matters: index 0 is the bill-amount fragment and index 1 the received-amount
     * fragment, and update and initData rely on this through mCurrentPosition.
     */
    private List<Fragment> fragments = new ArrayList();
    private MainVeiwPageAdapter mAdapter;
    /**
     * Index of the selected page, kept in step by onPageSelected; it stays 0 until the user
     * changes tabs.
     */
    private int mCurrentPosition = 0;
    private HomePopWindow mBuddingPopWindow;
    private HomePopWindow mStatuePopWindow;
    /**
     * An empty string means the filter is unset: initStatue greys the matching label when the
     * field is empty and darkens it otherwise. Both values go to the fragment as they are in
     * update.
     */
    public String mBuildId = "";
    public String mStatue = "";


    private  RefundContractDialog mContractDialog;


    private RefundContractFragment mBillAmountFragment;
    private RefundContractFragment mReceivedAmountFragment;
    @InjectView(R.id.appbar)
    AppBarLayout mAppbar;
    @InjectView(R.id.coordinatorLayout)
    CoordinatorLayout mCoordinatorLayout;


    /**
     * The Handler is created on the activity's thread, so update runs there when the delayed
     * message from the search watcher fires. Returning false lets the Handler's own handleMessage
     * run too, which does nothing by default.
     */
    private Handler taskHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            update();
            return false;
        }
    });


    public static final int TYPE_BILL_AMOUNT = 1;//按账单金额退款
    public static final int TYPE_RECEIVED_AMOUNT = 2;// 按实收金额退款

    @Override
    public int getActivityLayout() {
        return R.layout.activity_refund_contract;
    }

    @Override
    public void onFinishBack() {
        this.finish();
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar(R.string.search_repor);
        StatusBarUtil.setRootViewFitsSystemWindows(this,false);
        StatusBarUtil.setTranslucentStatus(this);

        // The dialog and both pop-ups are created first because initEvent and initData call into
        // them.
        mContractDialog = new RefundContractDialog(this);

        mBuddingPopWindow = new HomePopWindow<>(this);

        mStatuePopWindow = new HomePopWindow(this);

        initView();
        initViewPager();
        initEvent();

        // Buildings are fetched asynchronously, so the building pop-up has no items until the
        // request succeeds.
        getAllBuilder();

        // Fills the status pop-up with the choices for tab 0, since mCurrentPosition is still 0
        // here.
        initData();
    }


    private void initView() {
        // Outline providers exist only from API 21. A null provider on the app bar gives it no
        // outline to cast an elevation shadow from, while the coordinator gets a rectangular
        // outline from its bounds.
        if (Build.VERSION.SDK_INT >= 21) {
            mAppbar.setOutlineProvider(null);
            mCoordinatorLayout.setOutlineProvider(ViewOutlineProvider.BOUNDS);
        }
    }

    private void initViewPager() {
        // Each fragment is told its refund type: 1 for bill amount and 2 for received amount.
        mBillAmountFragment = (RefundContractFragment) RefundContractFragment.newFragment(TYPE_BILL_AMOUNT);
        mReceivedAmountFragment = (RefundContractFragment) RefundContractFragment.newFragment(TYPE_RECEIVED_AMOUNT);

        fragments.add(mBillAmountFragment);
        fragments.add(mReceivedAmountFragment);

        mAdapter = new MainVeiwPageAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(mAdapter);

        initPeriodIndicator();
    }

    @OnClick({R.id.tv_type, R.id.img_back, R.id.tv_building})
    public void onViewClicked(View view) {
        // Reached from the three click listeners bound in the view injector. The building and type
        // labels open their pop-ups anchored to mLayout.
        switch (view.getId()) {
            case R.id.img_back:
                this.finish();
                break;
            case R.id.tv_building:
                mBuddingPopWindow.showSpPop(mLayout);
                break;
            case R.id.tv_type:
                mStatuePopWindow.showSpPop(mLayout);
                break;
        }
    }

    /*
        弹出框
     */
    public void showPopWindow() {
        // Unlike the pop-ups, the dialog sets both filters at once, then initStatue recolors the
        // labels and refreshes. The label texts are left unchanged.
        mContractDialog.show(new RefundContractDialog.SelectedCallback() {
            @Override
            public void onSelect( String buildId, String payType) {
                mBuildId = buildId;
                mStatue = payType;
                initStatue();
            }
        });
    }

    /*
        筛选条件
     */
    private void initStatue(){
        // Dark text marks an active filter and grey an unset one. For example, buildId "7" with
        // payType "" darkens the building label and greys the type label.
        if (!TextUtils.isEmpty(mBuildId)){
            mTvBuilding.setTextColor(getResources().getColor(R.color.color_txt));
        }else {
            mTvBuilding.setTextColor(getResources().getColor(R.color.color_6a6a6a));
        }
        if (!TextUtils.isEmpty(mStatue)){
            mTvType.setTextColor(getResources().getColor(R.color.color_txt));
        }else {
            mTvType.setTextColor(getResources().getColor(R.color.color_6a6a6a));
        }
        update();
    }

    public void update() {
        // Only the visible tab's fragment is refreshed; the other is not touched here. Example: on
        // tab 1 with building "7", status "2" and search text "A", this calls
        // mReceivedAmountFragment.updateData("7", "2", "A").
        if (mCurrentPosition == 0) {
            mBillAmountFragment.updateData(mBuildId,mStatue,mEtValue.getText().toString());
        } else {
            mReceivedAmountFragment.updateData(mBuildId,mStatue,mEtValue.getText().toString());
        }
    }

    private void initEvent() {
        mBuddingPopWindow.setSelectFirstOneItem(false);
        mStatuePopWindow.setSelectFirstOneItem(false);

        // Items are cast to BuilddingInfo, so the list given to this pop-up in getAllBuilder must
        // hold that type. Picking an item sets the label and the id filter and refreshes at once,
        // without the delay used for typed text.
        mBuddingPopWindow.setSelectedCallback(new HomePopWindow.SelectedCallback() {
            @Override
            public void onSelect(Object item) {
                BuilddingInfo info = (BuilddingInfo) item;
                mTvBuilding.setText(info.getName());
                mBuildId = info.id;
                mBuddingPopWindow.dismiss();
                update();
            }
        });

        // The status number becomes a string, so ChooseBean(4, ...) gives mStatue "4", and the
        // label shows the item's name. Unlike initStatue, this path does not change the label
        // color.
        mStatuePopWindow.setSelectedCallback(new HomePopWindow.SelectedCallback() {
            @Override
            public void onSelect(Object item) {
                ChooseBean info = (ChooseBean) item;
                mTvType.setText(info.name);
                mStatue = "" + info.status;
                mStatuePopWindow.dismiss();
                update();
            }
        });

        mAppbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) mTopLayout.getLayoutParams(); //取控件当前的布局参数

                LogPlus.e("verticalOffset == " + verticalOffset);
                LogPlus.e("linearParams.width == " + linearParams.width);
                LogPlus.e("linearParams.height == " + linearParams.height);
            }
        });

        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Expands the app bar before the new page shows, so each tab starts with the
                // header and filters in view.
                scrollToTop(true);
                mCurrentPosition = position;
                // The status codes differ per tab, so the status filter is cleared and the label
                // goes back to its placeholder.
                mStatue = "";
                mTvType.setText("状态");
                mTvType.setTextColor(getResources().getColor(R.color.color_6a6a6a));
                // Reloads the status pop-up with the choices that belong to the new tab.
                initData();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mEtValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Debounce: each keystroke cancels the pending refresh and schedules a new one
                // after 500 ms. Typing "abc" quickly gives one refresh 500 ms after the last key.
                // Clearing the field cancels any pending refresh and refreshes at once.
                taskHandler.removeMessages(1);
                if (s.length() > 0) {
                    taskHandler.sendEmptyMessageDelayed(1, 500); //延迟发送
                } else {
                    taskHandler.sendEmptyMessage(1);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }



    private void initPeriodIndicator() {

        // One title per page, in the same order as fragments, so getCount returns 2.
        final String[] periods = {"  退款中  ", "  已退租  "};
        // Selected and unselected text are both white, so the filled indicator behind a title is
        // what marks the current tab.
        final int colorSelected = ContextCompat.getColor(this, R.color.white);
        final int colorNotSelected = ContextCompat.getColor(this, R.color.white);
        final int colorSelectedBg = ContextCompat.getColor(this, R.color.color_f47a4e);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode, together with a weight of 1.0 for every title, splits the bar width evenly
        // between the two titles.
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
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.normal_28dp));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Changing the pager's page also fires onPageSelected when the index
                        // differs, and that resets the status filter.
                        mViewPager.setCurrentItem(index);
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

        // With only two pages, a limit of 5 keeps both fragments alive, so neither is destroyed
        // while the other is shown.
        mViewPager.setOffscreenPageLimit(5);
        // Forwards the pager's scrolling and selection to the indicator, so the fill follows
        // swipes as well as taps.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
    }

    public void scrollToTop(boolean flag) {
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) mAppbar.getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        // Nothing happens if the app bar has no AppBarLayout.Behavior. An offset of 0 fully
        // expands the bar; false moves it up by its own height, so a 300 px bar gets offset -300
        // and is fully collapsed.
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;

            if (flag) {
                appBarLayoutBehavior.setTopAndBottomOffset(0);
            } else {
                int hight = mAppbar.getHeight();
                appBarLayoutBehavior.setTopAndBottomOffset(-hight);
            }
        }
    }


    public void initData() {
        // Tab 0 offers status codes 2 to 5 and tab 1 offers codes 1 to 3, so the same number, such
        // as 2, means a different status in each tab. A new list is built on every call and
        // replaces the pop-up's contents.
        List<ChooseBean> datas = new ArrayList<>();
        if (mCurrentPosition == 0) {

            ChooseBean bean1 = new ChooseBean(2,"待确认");
            datas.add(bean1);

            ChooseBean bean2 = new ChooseBean(3,"待审批");
            datas.add(bean2);

            ChooseBean bean3 = new ChooseBean(4,"待退款");
            datas.add(bean3);

            ChooseBean bean4 = new ChooseBean(5,"待核销");
            datas.add(bean4);

        } else {
            ChooseBean bean1 = new ChooseBean(1,"已退款");
            datas.add(bean1);

            ChooseBean bean2 = new ChooseBean(2,"无退款");
            datas.add(bean2);

            ChooseBean bean3 = new ChooseBean(3,"已结转");
            datas.add(bean3);

        }

        mStatuePopWindow.setNewDatas(datas);
    }


    /*
        获取楼栋列表
     */
    private void getAllBuilder(){
        // On success the pop-up's building list is replaced. If isRequestNetSuccess rejects the
        // result, the list stays as it was.
        HomeNetApi.get().getAllBuild(new DialogNetCallBack<BuildAllResult>() {
            @Override
            public void requestSuccess(BuildAllResult result) {
                if(isRequestNetSuccess(result)){
                    mBuddingPopWindow.setNewDatas(result.getData());

                }
            }
        });

    }
}
