/*
 * Abstract base for house list screens. init builds a HouseAdapter from the subclass's list and
 * finds the list, refresh layout and search views in the fragment_check_in layout. It then has
 * RecyclerHelper wire them together with the subclass's pull/load listener. Subclasses supply the
 * data and the paging behaviour.
 */
package server.jianzu.dlc.com.jianzuserver.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.appinterface.PullLoadRvListener;
import server.jianzu.dlc.com.jianzuserver.entity.transaction.HouseList;
import server.jianzu.dlc.com.jianzuserver.utils.RecyclerHelper;
import server.jianzu.dlc.com.jianzuserver.view.adapter.HouseAdapter;
import server.jianzu.dlc.com.jianzuserver.view.widget.AutoRecyclerView;

public abstract class HouseListFragment extends BaseFragment {

    public HouseAdapter mAdapter;
    public Button mSearchBtn;
    public EditText mEtSearch;
    public AutoRecyclerView rv;
    public TwinklingRefreshLayout refreshly;

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_check_in;
    }

    @Override
    public void init(View rootView) {
        // getHouseList is called once here, before any view lookup. The adapter is built from the
        // list it returns.
        mAdapter = new HouseAdapter(getHouseList());
        rv = (AutoRecyclerView) rootView.findViewById(R.id.auto_rv);
        refreshly = (TwinklingRefreshLayout) rootView.findViewById(R.id.swipe_ly);
        mEtSearch = (EditText) rootView.findViewById(R.id.et_search);
        mSearchBtn = (Button) rootView.findViewById(R.id.btn_search);
        RecyclerHelper helper = new RecyclerHelper();
        // setAdapter and setPullLoadRvListener only configure the helper. build is called last to
        // apply them to rv and refreshly.
        helper.initRecycler(getActivity(), rv, refreshly)
                .setAdapter(mAdapter)
                .setPullLoadRvListener(getRecycerListener(helper))
                .build();
    }

    public abstract List<HouseList> getHouseList();

    /**
     * Receives the same helper that init configures, so the listener a subclass returns can work
     * with that helper.
     */
    public abstract PullLoadRvListener getRecycerListener(final RecyclerHelper helper);

}
