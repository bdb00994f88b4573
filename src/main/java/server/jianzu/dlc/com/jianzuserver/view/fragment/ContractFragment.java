/*
 * Hosts two tabs, ContractDoFragment and ContractPayFragment, in a ViewPager that is kept in step
 * with a two-button RadioGroup and a sliding underline image. Checking a button moves the pager,
 * and selecting a page checks the matching button. While the user drags, the underline slides with
 * the scroll, and its width is the screen width divided by PAGESIZE. The child fragments are
 * created once in init and served by position from fragmentList through ContractAdapter.
 */
package server.jianzu.dlc.com.jianzuserver.view.fragment;

import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.taldavel.libsly.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;

public class ContractFragment extends BaseFragment {

    RadioButton rbWaitDo;
    RadioButton rbWaitPay;

    ImageView imgLine;
    ViewPager viewPager;
    RadioGroup rg;

    private ContractAdapter mAdapter;
    private List<Fragment> fragmentList;
    /**
     * Width of one tab in pixels. It sets both the underline's width and its step per page.
     */
    private int lineWidth;
    /**
     * Divides the screen width among the tabs. It has to equal fragmentList's size for the
     * underline to cover exactly one tab.
     */
    private final static int PAGESIZE=2;

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_contract;
    }


    @Override
    public void init(View rootView) {
        Log.i("Fragment","ContractFragment");
        fragmentList = new ArrayList<>();
        fragmentList.add(new ContractDoFragment());
        fragmentList.add(new ContractPayFragment());

        // Example: on a 1080-pixel-wide screen, lineWidth is 540.
        lineWidth = ScreenUtils.getScreenWidth(getContext())/PAGESIZE;

        rg = (RadioGroup) rootView.findViewById(R.id.rg_order);
        rbWaitDo = (RadioButton) rootView.findViewById(R.id.rb_wait_do);
        rbWaitPay = (RadioButton) rootView.findViewById(R.id.rb_wait_pay);
        imgLine = (ImageView) rootView.findViewById(R.id.img_sc_line);
        viewPager = (ViewPager) rootView.findViewById(R.id.view_pager);

        // The child fragment manager ties the pages to this fragment's lifecycle rather than the
        // activity's.
        mAdapter = new ContractAdapter(getChildFragmentManager());
        viewPager.setAdapter(mAdapter);
        viewPager.setCurrentItem(0);
        initEvent();
    }


    private void initEvent() {
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                Log.i("Fragment","onCheckedChanged:" + checkedId);
                // Checked ids other than the two tab buttons are ignored.
                switch (checkedId) {
                    case R.id.rb_wait_do:
                        viewPager.setCurrentItem(0);
                        break;
                    case R.id.rb_wait_pay:
                        viewPager.setCurrentItem(1);
                        break;
                }
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The underline offset tracks the drag. Example: with lineWidth 540, position 0
                // and offset 0.5 give 270, halfway between the tabs, and position 1 with offset 0
                // gives 540.
                int moveX = (int)((position + positionOffset)*lineWidth);

                // The cast requires imgLine's parent to be a FrameLayout. requestLayout then
                // applies the new width and margin.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) imgLine.getLayoutParams();
                params.width = lineWidth;
                params.leftMargin = moveX;

                imgLine.requestLayout();
            }

            @Override
            public void onPageSelected(int position) {
                Log.i("Fragment","onPageSelected:" + position);
                // Checking a button fires onCheckedChanged, which calls setCurrentItem on the page
                // already shown.
                switch (position) {
                    case 0:
                        rbWaitDo.setChecked(true);
                        break;
                    case 1:
                        rbWaitPay.setChecked(true);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    class ContractAdapter extends FragmentPagerAdapter {

        public ContractAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the same instance every time; FragmentPagerAdapter calls getItem only when
            // it holds no fragment for that position.
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            // The null guard covers calls made before init has built the list.
            return fragmentList == null ? 0 : fragmentList.size();
        }
    }
}
