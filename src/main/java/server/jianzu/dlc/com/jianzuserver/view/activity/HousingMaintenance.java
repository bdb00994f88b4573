/*
 * Hosts two fragment pages, maintenance first and update second, in a ViewPager. A radio group
 * acts as the tabs, and an underline image follows the scrolling. init sizes the underline before
 * the pager and listeners are set up, because the scroll handler only moves the underline's left
 * margin. The radio group and the pager keep each other in sync: checking a button selects its
 * page, and selecting a page checks its button.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.InjectView;

import com.taldavel.libsly.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.adapter.MainVeiwPageAdapter;
import server.jianzu.dlc.com.jianzuserver.view.fragment.HouseMaintenanceFragment;
import server.jianzu.dlc.com.jianzuserver.view.fragment.HouseUpdateFragment;

public class HousingMaintenance extends AppActivity {
    Context context = this;
    MainVeiwPageAdapter mAdapter;

    @InjectView(R.id.rent_matters)
    RadioButton rentMatters;
    @InjectView(R.id.accounting)
    RadioButton accounting;
    @InjectView(R.id.rg_order)
    RadioGroup rgOrder;
    @InjectView(R.id.img_sc_line)
    ImageView imgScLine;
    @InjectView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Number of pages. Both the underline width and its offset divide the screen width by this
     * value, so it must match the fragment count in initViewPager.
     */
    static int PAGER_SIZE = 2;
    private int scrollViewWidth;

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_housing_maintenance;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar(R.string.txt_house_res_act_9);
        setScLineWidth();
        initViewPager();
        initEvent();
    }

    private void initViewPager() {
        List<Fragment> fragments = new ArrayList<>();
        HouseMaintenanceFragment maintenanceFragment = new HouseMaintenanceFragment();
        HouseUpdateFragment houseUpdateFragment = new HouseUpdateFragment();
        fragments.add(maintenanceFragment);
        fragments.add(houseUpdateFragment);
        mAdapter = new MainVeiwPageAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(mAdapter);
        viewPager.setCurrentItem(0);
    }

    private void setScLineWidth() {
          // Example: on a screen 1080 px wide, each tab is 540 px, so the underline is 540 px
          // wide.
          scrollViewWidth = ScreenUtils.getScreenWidth(this) / PAGER_SIZE;
        // This cast assumes the underline sits inside a FrameLayout in the layout.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) imgScLine.getLayoutParams();
        params.width = scrollViewWidth;
        imgScLine.setLayoutParams(params);
    }

    private void initEvent() {
        rgOrder.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    // accounting maps to page 0 and rent_matters maps to page 1.
                    case R.id.accounting:
                        viewPager.setCurrentItem(0);
                        break;
                    case R.id.rent_matters:
                        viewPager.setCurrentItem(1);
                        break;
                }
            }
        });

        viewPager.addOnPageChangeListener(new ViewPagerListener());
    }

    public class ViewPagerListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float v, int i2) {

            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) imgScLine.getLayoutParams();
            // The offset is the page index plus the scroll fraction, times the tab width.
            // Scrolling halfway from page 0 to page 1 on a 1080 px screen gives (0 + 0.5) * 1080 /
            // 2 = 270 px.
            params.leftMargin = (int) (((float) position + v) * ScreenUtils.getScreenWidth(context) / PAGER_SIZE);
            imgScLine.setLayoutParams(params);
        }

        @Override
        public void onPageSelected(int position) {
            // Checking a button here also fires the radio group listener, which then requests the
            // page that is already shown.
            switch (position) {
                case 0:
                    accounting.setChecked(true);
                    break;
                case 1:
                    rentMatters.setChecked(true);
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }
}
