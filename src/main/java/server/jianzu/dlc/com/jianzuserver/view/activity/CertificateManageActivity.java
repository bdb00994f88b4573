/*
 * Shows three pages of RenGongShouJuFragment, one per category constant, in a ViewPager controlled
 * by a row of radio tabs with a sliding underline. Checking a tab moves the pager. Paging checks
 * the matching tab and slides the underline, which is one tab wide. The toolbar's right image
 * opens ConfirmReceiptActivity.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.taldavel.libsly.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.activity.second.ConfirmReceiptActivity;
import server.jianzu.dlc.com.jianzuserver.view.adapter.MainVeiwPageAdapter;
import server.jianzu.dlc.com.jianzuserver.view.fragment.RenGongShouJuFragment;

public class CertificateManageActivity extends AppActivity {
    /**
     * The number of pages. Both the underline width and its offset divide the screen width by this
     * value, so it must match the three fragments built in initViewPager.
     */
    static int PAGER_SIZE = 3;
    @InjectView(R.id.rb_man_made)
    RadioButton rbManMade;
    @InjectView(R.id.rb_system)
    RadioButton rbSystem;
    @InjectView(R.id.rb_certificate)
    RadioButton rbCertificate;
    @InjectView(R.id.rg_order)
    RadioGroup rgOrder;
    @InjectView(R.id.img_sc_line)
    ImageView imgScLine;
    @InjectView(R.id.view_pager)
    ViewPager viewPager;
    MainVeiwPageAdapter mAdapter;
    /**
     * The underline width in pixels, set once in setScLineWidth.
     */
    private int scrollViewWidth;
    List<Fragment> fragments = new ArrayList();

    /**
     * Category values given to the fragments, which sit in page order 0, 1 and 2.
     */
    public static final int rengong = 1;//人工
    public static final int xitong = 2;//系统
    public static final int tuikuan = 3;//退款

    @Override
    public int getActivityLayout() {
        return R.layout.activity_certificate_manange;
    }

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar(R.string.certificate_txt);
        // Views are bound before setScLineWidth, initViewPager and initEvent, because all three
        // use injected fields.
        ButterKnife.inject(this);
        setScLineWidth();
        initViewPager();
        initEvent();
    }

    /**
     * 初始化viewpager
     */
    private void initViewPager() {
        fragments.add(RenGongShouJuFragment.newInstance(rengong, rengong));
        fragments.add(RenGongShouJuFragment.newInstance(xitong, xitong));
        fragments.add(RenGongShouJuFragment.newInstance(tuikuan, tuikuan));
        mAdapter = new MainVeiwPageAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(mAdapter);
        // A limit of 4 is more than the two neighbours any of the three pages can have, so all
        // three fragments stay alive while switching.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setCurrentItem(0);
    }

    /**
     * 按页数设置指示线宽度
     */
    private void setScLineWidth() {
        // Integer division truncates the width; for example, a 1080-pixel screen gives 1080 / 3 =
        // 360, and a 1081-pixel screen also gives 360.
        scrollViewWidth = ScreenUtils.getScreenWidth(this) / PAGER_SIZE;
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) imgScLine.getLayoutParams();
        params.width = scrollViewWidth;
        imgScLine.setLayoutParams(params);
    }

    private void initEvent() {
        rgOrder.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Tab ids map to page indexes 0 to 2; any other id leaves the page unchanged.
                switch (checkedId) {
                    case R.id.rb_man_made:
                        viewPager.setCurrentItem(0);
                        break;
                    case R.id.rb_system:
                        viewPager.setCurrentItem(1);
                        break;
                    case R.id.rb_certificate:
                        viewPager.setCurrentItem(2);
                        break;
                }
            }
        });
        viewPager.addOnPageChangeListener(new ViewPagerListener());
        setTbRightImgListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CertificateManageActivity.this, ConfirmReceiptActivity.class));
            }
        });
    }

    class ViewPagerListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) imgScLine.getLayoutParams();
            // The underline follows the scroll, at the page position plus its fraction times one
            // tab width. For example, at position 1, halfway to page 2 on a 1080-pixel screen: (1
            // + 0.5) * 1080 / 3 = 540.
            params.leftMargin = (int) ((position + positionOffset) * ScreenUtils.getScreenWidth(CertificateManageActivity.this) / PAGER_SIZE);
            imgScLine.setLayoutParams(params);
        }

        @Override
        public void onPageSelected(int position) {
            // Keeps the tabs in step when the page changes by swiping. The group listener then
            // asks the pager for the page it already shows.
            switch (position) {
                case 0:
                    rbManMade.setChecked(true);
                    break;
                case 1:
                    rbSystem.setChecked(true);
                    break;
                case 2:
                    rbCertificate.setChecked(true);
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }
}
