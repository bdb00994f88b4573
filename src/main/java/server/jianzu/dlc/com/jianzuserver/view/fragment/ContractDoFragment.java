/*
 * Lists the current account's transactions from api/trans_hyqn in pages, using the same refresh,
 * load-more, resume and search flow as ContractAfterFragment. Here items are tagged TYPE2 and
 * searches send type 2. Each row offers renew and unrent actions. Renew requires an end date. For
 * items whose is_relet is positive, it also checks the day gap from today before opening
 * RenewActivity. Unrent opens UnrentActivity with the transaction id. The page field is shared by
 * the refresh, load-more and resume paths and only grows after a successful fetch.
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
import server.jianzu.dlc.com.jianzuserver.utils.CalendarUtils;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;
import server.jianzu.dlc.com.jianzuserver.utils.RecyclerHelper;
import server.jianzu.dlc.com.jianzuserver.view.activity.ContractDetailNewActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.RenewActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.TransactionActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.UnrentActivity;

public class ContractDoFragment extends HouseListFragment {


    HttpServiceImp mApiImp;
    /**
     * Created empty in init and returned by getHouseList; fetched pages go to mAdapter directly.
     */
    List<HouseList> datas;
    /**
     * Next page to request. It is reset to 1 before a full reload and incremented after each
     * successful fetch.
     */
    private int page = 1;
    TransactionActivity activity;


    @Override
    public void init(View rootView) {
        // super.init runs first because initEvent uses mAdapter and the search views, which this
        // class never assigns. datas and activity are set afterwards, and initEvent does not use
        // them.
        super.init(rootView);
        mApiImp = new HttpServiceImp();
        initEvent();
        datas = new ArrayList<>();
        // The cast requires the host to be TransactionActivity; any other host throws
        // ClassCastException.
        activity = (TransactionActivity) getActivity();
    }


    @Override
    public List<HouseList> getHouseList() {
        return datas;
    }

    @Override
    public PullLoadRvListener getRecycerListener(RecyclerHelper helper) {

        // Refresh resets to page 1 and replaces the list (type 1); load-more requests the current
        // page and appends (type 2).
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
        mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The row's id is passed as a string, with this fragment's name as the source tag.
                int trans_no = mAdapter.getItem(position).getId();
                ContractDetailNewActivity.actionActivity(getActivity(), ""+trans_no, "ContractDoFragment");
            }
        });
        //两个按钮，续租 退房
        mAdapter.setmListener(new HouseItemListener() {
            @Override
            public void OnRenew(String transNo,int position) {
                super.OnRenew(transNo,position);
                HouseList item = mAdapter.getItem(position);
                // A row with no end date cannot be checked, so the user gets a refresh-and-retry
                // prompt instead of the renew screen.
                String strDay = item.getEnd_date();
                if(strDay != null && !TextUtils.isEmpty(strDay)) {
                    // Only items with is_relet above 0 get the deadline check; the others go
                    // straight to RenewActivity.
                    if(item.getIs_relet() > 0) { //是否可续租
                        // The gap is counted from today to the time built from end_date and
                        // billdate. Example: a gap of 3 lets renewal proceed, while 0 or any
                        // negative value stops it with a prompt to generate the next bill
                        // manually.
                        int day = CalendarUtils.getGapCount(CalendarUtils.getCurrentDay(), CalendarUtils.getUnixToTime(item.getEnd_date(), item.getBilldate()));
                        LogPlus.e("续租期限 == " + day);
                        if (day <= 0) {
                            showTxt("已超过可续租期限,请手动生成下期账单");
                            return;
                        }
                    }
                    RenewActivity.actionActivity(getActivity(), 1000,transNo);
                }else{
                    showTxt("请刷新界面重试");
                }
            }

            @Override
            public void unRent(String transid) {
                super.unRent(transid);
                Intent intent = new Intent(getActivity(), UnrentActivity.class);
                // The transaction id travels under the extra key transid.
                intent.putExtra("transid", transid);
                startActivity(intent);
            }
        });


        mSearchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank or whitespace-only input shows a prompt. searchContract re-reads the
                // untrimmed text.
                String value = mEtSearch.getText().toString().trim();
                if (value != null && !TextUtils.isEmpty(value)) {
                    searchContract();
                } else {
                    showTxt("请输入查询内容");
                }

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
        // Type 1 replaces the adapter contents and type 2 appends to them; any other value
        // advances page without changing the list. Each request sends page and the stored user's
        // au_id.
        Map<String, Object> urlParm = new HashMap<>();
        UserInfo userInfo = LocalFile.getUserInfo();
        urlParm.put("page", page);
        urlParm.put("au_id", userInfo.getAu_id());
        mApiImp.httpPost("api/trans_hyqn", urlParm, new DialogNetCallBack<HttpListResult<HouseList>>() {
            @Override
            public void requestSuccess(HttpListResult<HouseList> result) {
                // Both indicators are stopped before the success check, so a rejected result also
                // ends the loading state.
                if (null != refreshly) {
                    refreshly.finishLoadmore();
                    refreshly.finishRefreshing();
                }
                LogPlus.e("TransactionActivity---: code:" + result.getCode() + "msg:" + result.getMsg() + "uid:" + RentApplication.getUserid());
                if (isRequestNetSuccess(result)) {
                    // Advancing only on success means a failed load-more requests the same page
                    // again.
                    page += 1;

                    List<HouseList> topAccount = new ArrayList<HouseList>();
                    for (HouseList house : result.getData()) {
                        // Each returned item is tagged TYPE2 in place before display.
                        house.setType("TYPE2");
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
                // Failure stops both indicators and leaves page unchanged.
                super.requestFail(e);
                if (null != refreshly) {
                    refreshly.finishLoadmore();
                    refreshly.finishRefreshing();
                }
            }

        });
    }




    //模糊搜索
    private void searchContract() {
        Map<String, Object> urlParm = new HashMap<>();
        // This sends the untrimmed text with type 2, matching the TYPE2 tag.
        urlParm.put("search", mEtSearch.getText().toString());
        urlParm.put("type", 2);
        mApiImp.httpPost("api/tran_search", urlParm, new DialogNetCallBack<HttpListResult<HouseList>>() {
            @Override
            public void requestSuccess(HttpListResult<HouseList> result) {
                if (isRequestNetSuccess(result)){
                    List<HouseList> topAccount = new ArrayList<HouseList>();
                    for (HouseList house : result.getData()) {
                        house.setType("TYPE2");
                        topAccount.add(house);
                    }
                    // Search results replace the list without touching page, so a later load-more
                    // continues the paged sequence.
                    mAdapter.setNewDatas(topAccount);

                }
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads from page 1, which discards appended pages and search results.
        page = 1;
        getContracts(1);
    }


}
