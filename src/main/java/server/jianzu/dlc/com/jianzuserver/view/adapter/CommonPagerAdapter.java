package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * The main screen's tab pages; the same pager adapter as MainVeiwPageAdapter.
 */
public class CommonPagerAdapter extends MainVeiwPageAdapter {

    public CommonPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments);
    }
}
