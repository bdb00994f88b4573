/*
 * Serves a ViewPager from a list of fragments: page i is the fragment at index i, and the page
 * count is the list's size.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of a ViewPager: the given fragments, in list order.
 */
public class MainVeiwPageAdapter extends FragmentPagerAdapter {

    /**
     * The caller's list itself is kept, not a copy.
     */
    private final List<Fragment> mFragments;

    public MainVeiwPageAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as no pages, so the pager has no position to ask getItem for.
        return mFragments == null ? 0 : mFragments.size();
    }
}
