/*
 * Shows a paged list of TopAccount messages from api/get_symsg with msg_type 1, and can delete a
 * single message through api/del_msg. init binds the views, builds the adapter and loads page 1.
 * The refresh and load-more listeners call initDatas with type 1 to replace the list or type 2 to
 * append to it. All loads share page: refresh resets it to 1, and each successful response raises
 * it by one.
 */
package server.jianzu.dlc.com.jianzuserver.view.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.appinterface.PullLoadRvListener;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpListResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.TopAccount;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;
import server.jianzu.dlc.com.jianzuserver.network.ApiExcetion;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.network.HttpServiceImp;
import server.jianzu.dlc.com.jianzuserver.utils.RecyclerHelper;
import server.jianzu.dlc.com.jianzuserver.view.activity.AppActivity;
import server.jianzu.dlc.com.jianzuserver.view.adapter.MainListAdapter;
import server.jianzu.dlc.com.jianzuserver.view.widget.AutoRecyclerView;

public class RentMattersFragment extends BaseFragment {
    @InjectView(R.id.auto_rv)
    AutoRecyclerView autoRv;
    @InjectView(R.id.swipe_ly)
    TwinklingRefreshLayout swipeLy;
    private int page = 1;
    private MainListAdapter mAdapter;
    private RecyclerHelper helper;

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_rent_matters;
    }

    @Override
    public void init(View rootView) {
        // Views must be bound before initRecycler uses autoRv and swipeLy.
        ButterKnife.inject(this, rootView);
        initRecycler();
        initDatas(1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    private void initRecycler() {
        mAdapter = new MainListAdapter();
        helper = new RecyclerHelper();
        helper.initRecycler(getContext(), autoRv, swipeLy)
                .setAdapter(mAdapter)
                .setPullLoadRvListener(new PullLoadRvListener() {
                    @Override
                    public void onRefresh() {
                        page = 1;
                        initDatas(1);
                    }

                    @Override
                    public void onLoadMoreRequested() {
                        initDatas(2);
                    }
                }).build();

        mAdapter.setOnRecyclerViewItemLongClickListener(new BaseQuickAdapter.OnRecyclerViewItemLongClickListener() {
            @Override
            public boolean onItemLongClick(View view, int position) {
                return false;
            }
        });
    }

    private void initDatas(final int type) {
        // The host activity must be an AppActivity, because its mApiImp sends the request and its
        // isRequestNetSuccess judges the result. Any other host fails here with a
        // ClassCastException.
        final AppActivity appActivity = (AppActivity) getActivity();
        final Map<String, Object> urlParm = new HashMap<>();
        urlParm.put("page", page);
        urlParm.put("msg_type", 1);
        appActivity.mApiImp.httpPost("api/get_symsg", urlParm, new DialogNetCallBack<HttpListResult<TopAccount>>() {
            @Override
            public void requestSuccess(HttpListResult<TopAccount> result) {
                // The null check covers a response that arrives after onDestroyView has reset the
                // bindings.
                if (swipeLy != null) {
                    swipeLy.finishRefreshing();
                    swipeLy.finishLoadmore();
                }
                if (appActivity.isRequestNetSuccess(result)) {
                    // page advances only on success, so a failed load-more asks for the same page
                    // again next time.
                    page++;
                    List<TopAccount> topAccount = result.getData();
                    // A null data list leaves the adapter untouched for both types.
                    if (topAccount != null) {
                        if (type == 1) {
                            mAdapter.setNewData(topAccount);
                        } else if (type == 2) {
                            mAdapter.addData(topAccount);
                        }
                    }

                }
            }

            @Override
            public void requestFail(ApiExcetion e) {
                // On failure only the indicators are closed; the list stays as it was.
                super.requestFail(e);
                if (swipeLy != null) {
                    swipeLy.finishRefreshing();
                    swipeLy.finishLoadmore();
                }
            }
        });
    }

    /**
     * The caller passes both the server record id and the adapter row. That row is removed only
     * after a successful response, so both must refer to the same message.
     */
    public void delectMsg(String rid, final int position) {
        Map<String, Object> urlMap = new HashMap<String, Object>();
        urlMap.put("rid", rid);
        HttpServiceImp httpServiceImp = new HttpServiceImp();
        httpServiceImp.httpPost("api/del_msg", urlMap, new DialogNetCallBack<UrlBase>() {
            @Override
            public void requestSuccess(UrlBase result) {
                if (isRequestNetSuccess(result)) {
                    mAdapter.remove(position);
                }
            }
        });
    }
}
