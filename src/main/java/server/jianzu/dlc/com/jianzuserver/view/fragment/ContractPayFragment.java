/*
 * Lists the current user's contracts with paging, pull-to-refresh, search and per-row actions,
 * using the adapter, search box and refresh control inherited from HouseListFragment. getContracts
 * posts the page counter and the user's au_id to api/trans_wy, tags each returned row TYPE3, and
 * either replaces or appends the adapter's data. The shared page field advances only after a
 * successful response. onResume and pull-to-refresh reset page to 1 and reload, so each return to
 * the screen starts from the first page. searchContract queries api/tran_search with the typed
 * text and replaces the list with its results.
 */
package server.jianzu.dlc.com.jianzuserver.view.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
import server.jianzu.dlc.com.jianzuserver.view.activity.ContractDetailNewActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.PayRefundActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.TransactionActivity;

public class ContractPayFragment extends HouseListFragment {

    HttpServiceImp mApiImp;

    TransactionActivity activity;
    List<HouseList> datas;
    /**
     * This is the next page to request. It starts at 1 and grows by one per successful
     * getContracts response, so after the first load it is 2, and a load-more asks for page 2.
     */
    private int page = 1;

    @Override
    public void init(View rootView) {
        // super.init runs first; the listeners below are then attached to the inherited adapter
        // and search button.
        super.init(rootView);
        mApiImp = new HttpServiceImp();
        initEvent();
        datas = new ArrayList<>();
        activity = (TransactionActivity) getActivity();
    }

    @Override
    public List<HouseList> getHouseList() {
        return datas;
    }

    @Override
    public PullLoadRvListener getRecycerListener(RecyclerHelper mRvHelper) {
        return new PullLoadRvListener() {
            @Override
            public void onRefresh() {
                page = 1;
                // type 1 replaces the adapter's rows, which suits a reload from page 1.
                getContracts(1);
            }

            @Override
            public void onLoadMoreRequested() {
                // type 2 appends, using whatever page the last successful load left in page.
                getContracts(2);
            }
        };
    }

    private void initEvent() {
        mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                LogPlus.e("ContractPayFragment");
                HouseList item = mAdapter.getItem(i);
                int trans_no = item.getId();
                ContractDetailNewActivity.actionActivity(getActivity(), trans_no + "", "ContractPayFragment");
            }
        });

        mAdapter.setmListener(new HouseItemListener() {
            @Override
            public void unRent(String transid) {
                super.unRent(transid);
            }

            @Override
            public void refund(int transid) {
                super.refund(transid);
                Intent intent = new Intent(getActivity(), PayRefundActivity.class);
                startActivity(intent);
            }

            @Override
            public void collection() {
                super.collection();
            }
        });

        mSearchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String value = mEtSearch.getText().toString().trim();
                // Blank or whitespace-only input shows a prompt asking for search content instead
                // of sending a query.
                if (value == null || TextUtils.isEmpty(value)) {
                    showTxt("请输入查询内容");
                } else {
                    searchContract();
                }
            }
        });

    }

    public void getContracts(final int type) {
        Map<String, Object> urlParm = new HashMap<String, Object>();
        // The user id comes from the locally stored UserInfo and is sent as au_id alongside the
        // page number.
        UserInfo userInfo = LocalFile.getUserInfo();
        urlParm.put("page", page);
        urlParm.put("au_id", userInfo.getAu_id());//用户id
        mApiImp.httpPost("api/trans_wy", urlParm, new DialogNetCallBack<HttpListResult<HouseList>>() {
            @Override
            public void requestSuccess(HttpListResult<HouseList> bean) {
                // Both the refresh and load-more indicators are stopped on success and on failure,
                // whichever one started the request.
                if (refreshly != null) {
                    refreshly.finishRefreshing();
                    refreshly.finishLoadmore();
                }
                LogPlus.e("TransactionActivity---: code:" + bean.getCode() + "msg:" + bean.getMsg() + "uid:" + RentApplication.getUserid());
                if (isRequestNetSuccess(bean)) {
                    // page is incremented before the rows are applied, so a failed or rejected
                    // response leaves it unchanged and the next load-more asks for the same page
                    // again.
                    page++;
                    List<HouseList> topAccount = new ArrayList<HouseList>();
                    List<HouseList> houseLists = bean.getData();
                    for (HouseList house : houseLists) {
                        // Each row is tagged TYPE3, the same tag searchContract applies, before it
                        // reaches the adapter.
                        house.setType("TYPE3");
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
                if (refreshly != null) {
                    refreshly.finishRefreshing();
                    refreshly.finishLoadmore();
                }
            }
        });


    }

    private void searchContract() {
        Map<String, Object> urlParm = new HashMap<String, Object>();
        urlParm.put("search", mEtSearch.getText().toString());
        // type 3 is sent with the search text. The matches replace the whole list rather than
        // being appended, and page is left as it was.
        urlParm.put("type", 3);
        mApiImp.httpPost("api/tran_search", urlParm, new DialogNetCallBack<HttpListResult<HouseList>>() {
            @Override
            public void requestSuccess(HttpListResult<HouseList> bean) {
                if (isRequestNetSuccess(bean)) {
                    List<HouseList> topAccount = new ArrayList<HouseList>();
                    List<HouseList> houseLists = bean.getData();
                    for (HouseList house : houseLists) {
                        house.setType("TYPE3");
                        topAccount.add(house);
                    }
                    mAdapter.setNewDatas(topAccount);

                }
            }
        });


    }


    @Override
    public void onResume() {
        super.onResume();
        // Resetting page before the reload keeps a return to this screen from continuing at a
        // later page.
        page = 1;
        getContracts(1);
    }
}
