/*
 * Shows a paged list of messages fetched from api/get_symsg in a pull-to-refresh recycler, and
 * deletes an item on long press through api/del_msg. Refresh and load-more share one page counter.
 * Refresh resets it to 1 and replaces the list, load-more requests the current page and appends,
 * and each successful response advances it. Views are injected in init and cleared in
 * onDestroyView, so network callbacks check the refresh layout for null.
 */
package server.jianzu.dlc.com.jianzuserver.view.fragment;

import android.support.v7.widget.LinearLayoutManager;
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
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;
import server.jianzu.dlc.com.jianzuserver.utils.RecyclerHelper;
import server.jianzu.dlc.com.jianzuserver.view.activity.AppActivity;
import server.jianzu.dlc.com.jianzuserver.view.adapter.MainListAdapter;
import server.jianzu.dlc.com.jianzuserver.view.widget.AutoRecyclerView;

public class AccountingFragment extends BaseFragment {
    @InjectView(R.id.auto_rv)
    AutoRecyclerView autoRv;
    @InjectView(R.id.swipe_ly)
    TwinklingRefreshLayout swipeLy;
    private MainListAdapter mAdapter;
    /**
     * Next page to request; it only advances on a successful response, so a failed load retries
     * the same page.
     */
    private int page = 1;
    private RecyclerHelper helper;

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_accounting;
    }

    @Override
    public void init(View rootView) {
        ButterKnife.inject(this, rootView);
        initRecycler();
        // Type 1 means replace the adapter's data; type 2 means append.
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
                .setLinearLayoutManager(new LinearLayoutManager(getActivity()))
                .setAdapter(mAdapter)
                .setPullLoadRvListener(new PullLoadRvListener() {
                    @Override
                    public void onRefresh() {
                        LogPlus.e("onRefresh");
                        // Reset before the request: after loading pages 1 and 2, page is 3, and
                        // refresh sets it back to 1 so the list starts over.
                        page = 1;
                        initDatas(1);
                    }

                    @Override
                    public void onLoadMoreRequested() {
                        // Uses page as the last success left it, without changing it.
                        initDatas(2);
                    }
                })
                .build();

        mAdapter.setOnRecyclerViewItemLongClickListener(new BaseQuickAdapter.OnRecyclerViewItemLongClickListener() {
            @Override
            public boolean onItemLongClick(View view, int position) {
                String rid = mAdapter.getItem(position).getId();
                delectMsg(rid,position);
                return false;
            }
        });
    }

    private void initDatas(final int type) {
        // Assumes the host Activity is an AppActivity; any other host throws ClassCastException
        // here.
        final AppActivity appActivity = (AppActivity) getActivity();
        Map<String, Object> urlParm = new HashMap<String, Object>();
        urlParm.put("page",page);
        urlParm.put("msg_type",2);
        appActivity.mApiImp.httpPost("api/get_symsg", urlParm, new DialogNetCallBack<HttpListResult<TopAccount>>() {
            @Override
            public void requestSuccess(HttpListResult<TopAccount> result) {
                // swipeLy is null once onDestroyView has reset the views, which can happen before
                // the response arrives.
                if(null != swipeLy){
                    swipeLy.finishLoadmore();
                    swipeLy.finishRefreshing();
                }
                if (appActivity.isRequestNetSuccess(result)) {
                    // Advances even when the data is null, so an empty response still moves on to
                    // the next page.
                    page++;
                    List<TopAccount> topAccount = result.getData();
                    if(topAccount != null){
                        if(type == 1){
                            mAdapter.setNewData(topAccount);
                        }else if(type == 2){
                            mAdapter.addData(topAccount);
                        }
                    }
                }
            }

            @Override
            public void requestFail(ApiExcetion e) {
                super.requestFail(e);
                if(null != swipeLy){
                    swipeLy.finishLoadmore();
                    swipeLy.finishRefreshing();
                }
            }
        });
    }

    /**-----------------------------------delect account----------------------------------------*/
    public void delectMsg(String rid,final int position){
        Map<String,Object> urlMap = new HashMap<>();
        urlMap.put("rid",rid);
        // Builds a separate HttpServiceImp instead of using the Activity's mApiImp.
        HttpServiceImp httpServiceImp = new HttpServiceImp();
        httpServiceImp.httpPost("api/del_msg", urlMap, new DialogNetCallBack<UrlBase>() {
            @Override
            public void requestSuccess(UrlBase result) {
                if(AccountingFragment.this.isRequestNetSuccess(result)){
                    // Removes the row at the position captured at long-press time, so the list is
                    // not reloaded after a delete.
                    mAdapter.remove(position);
                }
            }
        });
    }

}
