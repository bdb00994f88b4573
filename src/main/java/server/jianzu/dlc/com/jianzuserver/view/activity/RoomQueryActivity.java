/*
 * Shows three RoomQueryFragment pages, created with 1, 2 and 3, in a ViewPager under a tab strip
 * whose titles come from R.array.room_forms. init makes the status bar translucent and then builds
 * the pager and the strip. The strip and the pager are bound, so swiping and tapping a tab stay in
 * step. Back closes the screen. Report opens ReporQueryActivity and closes this one.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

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
import server.jianzu.dlc.com.jianzuserver.utils.StatusBarUtil;
import server.jianzu.dlc.com.jianzuserver.view.adapter.MainVeiwPageAdapter;
import server.jianzu.dlc.com.jianzuserver.view.fragment.RoomQueryFragment;

/**
 *描述：房间查询
 *
 */
public class RoomQueryActivity extends AppActivity {
    /**
     * Values 1 to 3 match the arguments initViewPager passes to newFragment.
     */
    public static final int TYPE_ZFJ = 1;

    public static final int TYPE_KZ = 2;
    public static final int TYPE_YZ = 3;

    @InjectView(R.id.img_back)
    ImageView mImgBack;
    @InjectView(R.id.tv_report)
    TextView mTvReport;
    @InjectView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    @InjectView(R.id.view_pager)
    ViewPager mViewPager;

    private List<Fragment> fragments = new ArrayList<>();

    private MainVeiwPageAdapter mAdapter;

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_house_query;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setTranslucentStatus(this);
        initViewPager();
    }

    @OnClick({R.id.img_back, R.id.tv_report})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onFinishBack();
                break;
            case R.id.tv_report:
                Intent intent = new Intent(this, ReporQueryActivity.class);
                startActivity(intent);
                // Finishing after the start means going back from the report screen does not
                // return here.
                finish();
                break;
        }
    }

    private void initViewPager() {
        fragments = new ArrayList<>();
        // The order of pages sets the tab order. getCount uses the title array's length, so
        // room_forms needs one entry per fragment.
        fragments.add(RoomQueryFragment.newFragment(1));
        fragments.add(RoomQueryFragment.newFragment(2));
        fragments.add(RoomQueryFragment.newFragment(3));
        mAdapter = new MainVeiwPageAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(mAdapter);
        initPeriodIndicator();
    }

    private void initPeriodIndicator() {
        final String[] periods = getResources().getStringArray(R.array.room_forms);
        final int colorSelected = ContextCompat.getColor(this, R.color.white);
        // Selected and unselected text colors are both white, so only the filled
        // WrapPagerIndicator background marks the current tab.
        final int colorNotSelected = ContextCompat.getColor(this, R.color.white);
        final int colorSelectedBg = ContextCompat.getColor(this, R.color.color_f47a4e);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles across the full width, and a weight of 1.0 in
        // getTitleWeight gives each title an equal share.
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
                // The size is applied in pixels from a dimension resource, so it is not scaled a
                // second time as sp.
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        getResources().getDimensionPixelSize(R.dimen.normal_28dp));

                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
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
        // A limit of 5 exceeds the three pages, so every fragment stays alive once it has been
        // created.
        mViewPager.setOffscreenPageLimit(5);
        // Forwards the pager's scroll and selection events to the indicator, so the highlight
        // follows swipes.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
    }
}
