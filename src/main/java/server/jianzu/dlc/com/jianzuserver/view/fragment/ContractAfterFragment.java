/*
 * Shows a paged, searchable list of the current account's transactions from the api/trans_tk
 * endpoint, using the adapter, search views and pull layout that HouseListFragment provides.
 * Refresh and resume reset the page counter to 1 and replace the list, while load-more appends the
 * next page. The shared page field only advances after a successful response. Search skips paging
 * and replaces the list with api/tran_search results for type 4. Every item is tagged TYPE4 before
 * display. Tapping a row opens the contract detail screen, and its refund button hands the bill id
 * to WechatUtil.
 */
package server.jianzu.dlc.com.jianzuserver.view.fragment;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import server.jianzu.dlc.com.jianzuserver.app.RentApplication;
import server.jianzu.dlc.com.jianzuserver.appinterface.HouseItemListener;
import server.jianzu.dlc.com.jianzuserver.appinterface.PullLoadRvListener;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpListResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UserInfo;
import server.jianzu.dlc.com.jianzuserver.entity.localData.LocalFile;
import server.jianzu.dlc.com.jianzuserver.entity.transaction.HouseList;
import server.jianzu.dlc.com.jianzuserver.network.ApiExcetion;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.network.HttpServiceImp;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;
import server.jianzu.dlc.com.jianzuserver.utils.RecyclerHelper;
import server.jianzu.dlc.com.jianzuserver.utils.WechatUtil;
import server.jianzu.dlc.com.jianzuserver.view.activity.ContractDetailNewActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.TransactionActivity;

public class ContractAfterFragment extends HouseListFragment {
    /**
     * Created empty in init and returned by getHouseList; fetched pages go straight to mAdapter
     * rather than into this list.
     */
    List<HouseList> datas;
    HttpServiceImp mApiImp;
    TransactionActivity activity;

    /**
     * Next page to request. Example: resume loads page 1 and moves this to 2; the next load-more
     * asks for page 2 and moves it to 3.
     */
    private int page = 1;


    @Override
    public void init(View rootView) {
        // The cast requires the host to be TransactionActivity; any other host throws
        // ClassCastException here.
        activity = (TransactionActivity) getActivity();
        mApiImp = new HttpServiceImp();
        // initEvent is called after super.init because it uses mSearchBtn and mAdapter, which this
        // class never assigns.
        super.init(rootView);
        datas = new ArrayList<>();

        initEvent();

    }

    @Override
    public List<HouseList> getHouseList() {
        return datas;
    }

    @Override
    public  PullLoadRvListener getRecycerListener( RecyclerHelper helper){
        // Pull-to-refresh starts over at page 1 and replaces the list (type 1); load-more keeps
        // the current page and appends to the list (type 2).
        return new PullLoadRvListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getContracts(1);
            }

            @Override
            public void onLoadMoreRequested() {
                getContracts(2);
            }
        };
    }



    private void initEvent() {


        mSearchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank or whitespace-only input shows a prompt instead of searching.
                // searchContract later re-reads the untrimmed text.
                String value = mEtSearch.getText().toString().trim();
                if (value != null && !TextUtils.isEmpty(value)) {
                    searchContract();
                } else {
                    showTxt("请输入查询内容");
                }

            }
        });


        mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                LogPlus.e("ContractPayFragment");
                mAdapter.getItem(position).getHouse_id();//房源id
                // The row's id is passed on as a string, with this fragment's name as the source
                // tag.
                int trans_no = mAdapter.getItem(position).getId();
                ContractDetailNewActivity.actionActivity(getActivity(), ""+trans_no, "ContractAfterFragment");

            }
        });


        // In this listener, refund is the one action that does real work: unRent only logs, and
        // collection defers to the default HouseItemListener.
        mAdapter.setmListener(new HouseItemListener() {
            //退房
            @Override
            public void unRent(String transid) {
                LogPlus.e("unRent");
            }


            //退款=点击退款按钮
            @Override
            public void refund(int position) {
                HouseList item = mAdapter.getItem(position);
                // A null or empty bill id shows an error message instead of starting a refund.
                if (item.getBill_id() != null && !TextUtils.isEmpty(item.getBill_id())) {
                    goSmallRoutine(item.getBill_id());
                } else {
                    showTxt("数据有误");
                }
            }


            //收款
            @Override
            public void collection() {
                super.collection();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(getActivity());
    }

    //获取合同
    public void getContracts(final int type) {
        // Type 1 replaces the adapter contents and type 2 appends to them. Any other value still
        // advances page but leaves the list unchanged. Each request sends the current page and the
        // stored user's au_id.
        Map<String, Object> urlParm = new HashMap<>();
        UserInfo userInfo = LocalFile.getUserInfo();
        urlParm.put("page", page);
        urlParm.put("au_id", userInfo.getAu_id());
        mApiImp.httpPost("api/trans_tk", urlParm, new DialogNetCallBack<HttpListResult<HouseList>>() {
            @Override
            public void requestSuccess(HttpListResult<HouseList> result) {
                // Both the refresh and load-more indicators are stopped, whichever one started the
                // request. This runs before the success check, so a rejected result also ends the
                // loading state.
                if (null != refreshly) {
                    refreshly.finishRefreshing();
                    refreshly.finishLoadmore();
                }
                LogPlus.e("TransactionActivity---: code:" + result.getCode() + "msg:" + result.getMsg() + "uid:" + RentApplication.getUserid());
                if (isRequestNetSuccess(result)) {
                    // Because page only advances on success, a failed load-more asks for the same
                    // page again.
                    page += 1;

                    List<HouseList> topAccount = new ArrayList<HouseList>();
                    // Each returned item is tagged TYPE4 in place before it reaches the adapter.
                    for (HouseList house : result.getData()) {
                        house.setType("TYPE4");
                        topAccount.add(house);
                    }
                    if (type == 1) {
                        mAdapter.setNewDatas(topAccount);
                    } else if (type == 2) {
                        mAdapter.addData(topAccount);
                    }

                }

            }

            @Override
            public void requestFail(ApiExcetion e) {
                super.requestFail(e);
                // Failure also stops both indicators and leaves page unchanged.
                if (null != refreshly) {
                    refreshly.finishRefreshing();
                    refreshly.finishLoadmore();
                }
            }

        });
    }


    //模糊搜索
    private void searchContract(){
        Map<String, Object> urlParm = new HashMap<>();
        // This sends the raw text, not the trimmed value the click handler checked, together with
        // type 4 to match the TYPE4 tag.
        urlParm.put("search",mEtSearch.getText().toString());
        urlParm.put("type",4);
        mApiImp.httpPost("api/tran_search", urlParm, new DialogNetCallBack<HttpListResult<HouseList>>() {
            @Override
            public void requestSuccess(HttpListResult<HouseList> result) {
                if (isRequestNetSuccess(result)){
                    List<HouseList> topAccount = new ArrayList<HouseList>();
                    for (HouseList house : result.getData()) {
                        house.setType("TYPE4");
                        topAccount.add(house);
                    }
                    // Search results replace the list but do not change page, so a later load-more
                    // continues from the last paged fetch.
                    mAdapter.setNewDatas(topAccount);

                }
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Every return to this fragment reloads from page 1, which discards appended pages and
        // search results.
        page = 1;
        getContracts(1);
    }

    //小程序退款
    private void goSmallRoutine(String billNo) {
        // The bill id is passed unchanged to WechatUtil's refund routine.
        WechatUtil.goSmallRoutineRefund(getActivity(), billNo);
    }
}
