/*
 * Shows room query details as three swipeable pages of RoomQueryDetailFragment, one each for
 * TYPE_ZFJ, TYPE_KZ and TYPE_YZ, all built from the RoomQueryBean.BnameBean passed in the launch
 * intent. Callers build that intent with newIntent. init reads the bean, then initViewPager
 * creates the fragments and sets the pager adapter. It next builds the tab strip from the
 * room_forms string array and opens the page that matches the intent's type. Tab clicks move the
 * pager, and ViewPagerHelper keeps the strip in step with swipes.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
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
import server.jianzu.dlc.com.jianzuserver.entity.bean.RoomQueryBean;
import server.jianzu.dlc.com.jianzuserver.utils.StatusBarUtil;
import server.jianzu.dlc.com.jianzuserver.view.adapter.MainVeiwPageAdapter;
import server.jianzu.dlc.com.jianzuserver.view.fragment.RoomQueryDetailFragment;

/**
 * 房间状况=》查房功能
 */

public class RoomQueryDetailActivity extends AppActivity {


    @InjectView(R.id.img_back)
    ImageView mImgBack;
    @InjectView(R.id.tv_report)
    TextView mTvReport;
    @InjectView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    @InjectView(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * Reassigned in initViewPager. List index is page index: 0, 1 and 2 hold the three types in
     * constant order.
     */
    List<Fragment> fragments = new ArrayList<>();


    MainVeiwPageAdapter mAdapter;
    private RoomQueryBean.BnameBean mBnameBean;

    /**
     * Type codes carried in the intent and passed to each fragment. initViewPager maps 1, 2 and 3
     * to pages 0, 1 and 2.
     */
    public static final int TYPE_ZFJ = 1;
    public static final int TYPE_KZ = 2;
    public static final int TYPE_YZ = 3;

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_house_query_detail;
    }


    /**
     * init reads the bean back with getSerializableExtra("bean") and casts it, so the bean must
     * travel as a Serializable under this same key. type is expected to be one of the TYPE_
     * constants.
     */
    public static Intent newIntent(Activity fromActivity, RoomQueryBean.BnameBean bean, int type) {
        Intent intent = new Intent(fromActivity, RoomQueryDetailActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("type", type);
        return intent;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        // This title is overwritten almost at once by initView, which sets search_room_status, so
        // the later call wins.
        initDefaultToolbar(R.string.login_title);
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setTranslucentStatus(this);
        // Must be read before initViewPager, because every fragment is built with this bean. It is
        // null if the intent carries no "bean" extra.
        mBnameBean=(RoomQueryBean.BnameBean)getIntent().getSerializableExtra("bean");
        initView();
        initViewPager();
    }

    private void initView() {
        initDefaultToolbar(R.string.search_room_status);
    }

    private void initViewPager() {
        fragments = new ArrayList<>();
        fragments.add(RoomQueryDetailFragment.newFragment(TYPE_ZFJ, mBnameBean));
        fragments.add(RoomQueryDetailFragment.newFragment(TYPE_KZ, mBnameBean));
        fragments.add(RoomQueryDetailFragment.newFragment(TYPE_YZ, mBnameBean));
        mAdapter = new MainVeiwPageAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(mAdapter);
        initPeriodIndicator();
        // Defaults to TYPE_ZFJ when the extra is missing. A value matching no branch leaves the
        // pager on page 0. Example: type 3 (TYPE_YZ) selects page 2.
        int type = getIntent().getIntExtra("type", TYPE_ZFJ);

        if (type == TYPE_ZFJ) {
            mViewPager.setCurrentItem(0);
        } else if (type == TYPE_KZ) {
            mViewPager.setCurrentItem(1);
        } else if (type == TYPE_YZ) {
            mViewPager.setCurrentItem(2);
        }
    }


    /**
     * 周期指示器
     */
    private void initPeriodIndicator() {
        // The tab count comes from this array, not from fragments, and a click on tab i pages to
        // i. So the titles are expected in the same order as the three pages.
        final String[] periods = getResources().getStringArray(R.array.room_forms);
        // Selected and unselected title colours are both white. Only the WrapPagerIndicator fill
        // behind the current tab marks which one is selected.
        final int colorSelected = ContextCompat.getColor(this, R.color.white);
        final int colorNotSelected = ContextCompat.getColor(this, R.color.white);
        final int colorSelectedBg = ContextCompat.getColor(this, R.color.color_f47a4e);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the tabs across the strip's width in proportion to getTitleWeight.
        // All weights are 1, so the tabs get equal widths.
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
                        // Clicking a tab pages to the same index. index is final so this listener
                        // can capture it.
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
                return 1;
            }
        });

        mMagicIndicator.setNavigator(commonNavigator);
        // A limit of 5 exceeds the three pages, so every fragment stays alive once created instead
        // of being rebuilt on swipe.
        mViewPager.setOffscreenPageLimit(5);
        // Links pager scroll and selection events to the navigator set just above, so it must come
        // after setNavigator.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
    }


    @OnClick({R.id.img_back, R.id.tv_report})
    public void onViewClicked(View view) {
        // tv_report is also bound to this method, but it reaches the default branch and nothing
        // happens.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            default:
                break;
        }
    }
}
