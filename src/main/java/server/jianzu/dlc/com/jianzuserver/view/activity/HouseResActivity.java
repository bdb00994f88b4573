/*
 * Shows the house resource screen: two HouseResFragment pages in a pager, switched by an
 * online/offline radio group, with a line image that slides under them while swiping. The radio
 * group and pager keep each other in step through their listeners. Each page selection records a
 * type in the static fragmentSelecttype and calls updataFragment on that page. The toolbar's right
 * image opens a popup with three entries leading to other screens, and its right text opens
 * BuddingSettingActivity.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.InjectView;

import com.taldavel.libsly.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.fragment.HouseResFragment;

public class HouseResActivity extends AppActivity {
    @InjectView(R.id.rb_online)
    RadioButton rbOnline;
    @InjectView(R.id.rb_offline)
    RadioButton rbOffline;
    @InjectView(R.id.rg_online_offline)
    RadioGroup rgOnlineOffline;
    @InjectView(R.id.img_sc_line)
    ImageView imgScLine;
    @InjectView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Half the screen width in pixels, one tab's share. Both the line's width and its offset per
     * page come from this value.
     */
    private int lineWidth;
    /**
     * Created in init before the adapter is set, because getCount and getItem read it.
     */
    private List<Fragment> fragmentList;
    public static final String BUDDING = "budding";
    private static final int PAGESIZE = 2;
    public static final String TEMPLE = "template";
    public static final int type_online = 1;
    public static final int type_outline = 0;

    /**
     * Static, so one value is shared by every instance and persists after the activity finishes.
     * It starts as type_online.
     */
    public static int fragmentSelecttype = type_online;

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar(R.string.title_house_res_act);
        setTbRightImg(R.mipmap.ic_more12);

        // Two separate instances of the same fragment class, at indexes 0 and 1, matching
        // rb_online and rb_offline.
        fragmentList = new ArrayList<>();
        fragmentList.add(new HouseResFragment());
        fragmentList.add(new HouseResFragment());

        // Example: on a screen 1080 pixels wide this gives 540.
        lineWidth = ScreenUtils.getScreenWidth(this) / 2;
        initViewPager();
        initEvent();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_house_res;
    }

    private void initViewPager() {
        viewPager.setAdapter(new HouseResVpAdapter(getSupportFragmentManager()));
    }

    private void initEvent() {
        setTbRightImgListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSettingPop();// 点击出现更多设置pop
            }
        });

        setTbRightTxtListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HouseResActivity.this, BuddingSettingActivity.class);
                HouseResActivity.this.startActivity(intent);
            }
        });

        rgOnlineOffline.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Checking a radio button from onPageSelected also lands here, which moves the
                // pager to the page it already shows.
                switch (checkedId) {
                    case R.id.rb_online:
                        viewPager.setCurrentItem(0);
                        break;
                    case R.id.rb_offline:
                        viewPager.setCurrentItem(1);
                        break;
                }
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position is the leftmost visible page, and positionOffset is the fraction
                // scrolled toward the next one. With lineWidth 540, halfway from page 0 to page 1
                // gives (0 + 0.5) * 540 = 270.
                int margin = (int) ((position + positionOffset) * lineWidth);
                // The cast requires imgScLine's parent to be a FrameLayout.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) imgScLine.getLayoutParams();
                params.width = lineWidth;
                params.leftMargin = margin;
                // Width and margin are changed in place on the existing params, so requestLayout
                // is needed for them to take effect.
                imgScLine.requestLayout();
            }

            @Override
            public void onPageSelected(int position) {
                // Only positions 0 and 1 exist. After the type and radio button are set, the
                // selected page's HouseResFragment is told to update.
                switch (position) {
                    case 0:
                        fragmentSelecttype = type_outline;
                        rbOnline.setChecked(true);
                        break;
                    case 1:
                        fragmentSelecttype = type_online;
                        rbOffline.setChecked(true);
                        break;
                }
                ((HouseResFragment)fragmentList.get(position)).updataFragment("updatas!!!!");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * pop显示设置选项
     */
    public void showSettingPop() {
        // A new view and popup are inflated on every tap of the toolbar image.
        View view = LayoutInflater.from(this).inflate(R.layout.pop_house, null);
        LinearLayout mFymbLy = (LinearLayout) (view.findViewById(R.id.fymb_ly));
        LinearLayout mPlzjLy = (LinearLayout) (view.findViewById(R.id.plzj_ly));
        LinearLayout mPllrLy = (LinearLayout) (view.findViewById(R.id.pllr_ly));
        PopupWindow popupWindow = new PopupWindow(this);
        popupWindow.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);  //设置宽度
        popupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);  //设置高度
        popupWindow.setContentView(view);  //设置view
        // ColorDrawable(0) is fully transparent.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));//设置背景（透明）
        popupWindow.setOutsideTouchable(false);
        // Focusable lets the popup take key input, so the back key closes it.
        popupWindow.setFocusable(true);
        //设置位置
        int with = ScreenUtils.getScreenWidth(this) - view.getWidth();
        // Anchored below the toolbar and shifted right by the screen width minus the content
        // view's width.
        popupWindow.showAsDropDown(getToolbar(), with, 0);

        mFymbLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HouseResActivity.this, BuddingSettingActivity.class);
                // This entry passes type TEMPLE, while the toolbar's right text opens the same
                // screen with no type extra.
                intent.putExtra("type", TEMPLE);
                HouseResActivity.this.startActivity(intent);
            }
        });
        mPlzjLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HouseResActivity.this, VolumeAddAcitvity.class);
                HouseResActivity.this.startActivity(intent);
            }
        });
        mPllrLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HouseResActivity.this, VolumeEnteringAcitvity.class);
                HouseResActivity.this.startActivity(intent);
            }
        });
    }


    /**
     * Serves the two fragments straight from fragmentList. FragmentPagerAdapter keeps created
     * fragments in the FragmentManager, so getItem runs only for a page not yet created.
     */
    class HouseResVpAdapter extends FragmentPagerAdapter {

        public HouseResVpAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Log.i("HouseResActivity", "getItem:" + position);
            return fragmentList.get(position);
        }

        @Override
        public int getItemPosition(Object object) {
            Log.i("HouseResActivity", "getItemPosition");
            return super.getItemPosition(object);
        }

        @Override
        public int getCount() {
            // Null-guarded so the pager sees zero pages if it asks before fragmentList exists.
            return fragmentList == null ? 0 : fragmentList.size();
        }
    }
}
