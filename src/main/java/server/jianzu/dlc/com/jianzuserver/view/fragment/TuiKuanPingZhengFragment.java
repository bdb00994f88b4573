/*
 * Fragment that only inflates the fragment_tui_kuan layout; init does nothing with the root view.
 */
package server.jianzu.dlc.com.jianzuserver.view.fragment;

import android.view.View;

import server.jianzu.dlc.com.jianzuserver.R;

public class TuiKuanPingZhengFragment extends BaseFragment {

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_tui_kuan;
    }

    @Override
    public void init(View rootView) {

    }

}
