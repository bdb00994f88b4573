/*
 * Shows a paged, searchable list of down-payment records, loading pages through ApplicationNetApi
 * into a DownPayAdapter. Refresh, search and onResume set page back to 1 before calling
 * getContracts, while load-more calls it with the current page. A successful reply replaces the
 * list on page 1 or appends to it otherwise, then advances page. Each request takes a sequence
 * number, so only the latest reply updates the list. Tapping pay on an item opens
 * AddNewRoomActivity2 with that item's house id and payment data, then closes the host activity.
 */
package server.jianzu.dlc.com.jianzuserver.view.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.InjectView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.appinterface.PullLoadRvListener;
import server.jianzu.dlc.com.jianzuserver.entity.bean.DownPayBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpListResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UserInfo;
import server.jianzu.dlc.com.jianzuserver.entity.localData.LocalFile;
import server.jianzu.dlc.com.jianzuserver.entity.transaction.FrontMoney;
import server.jianzu.dlc.com.jianzuserver.network.ApiExcetion;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;
import server.jianzu.dlc.com.jianzuserver.utils.RecyclerHelper;
import server.jianzu.dlc.com.jianzuserver.view.activity.AddNewRoomActivity2;
import server.jianzu.dlc.com.jianzuserver.view.adapter.DownPayAdapter;
import server.jianzu.dlc.com.jianzuserver.view.net.ApplicationNetApi;
import server.jianzu.dlc.com.jianzuserver.view.widget.AutoRecyclerView;

public class CheckInFragment extends BaseFragment {

    @InjectView(R.id.img_search_icon)
    ImageView mImgSearchIcon;
    @InjectView(R.id.et_search)
    EditText mEtSearch;
    @InjectView(R.id.btn_search)
    Button mBtnSearch;
    @InjectView(R.id.auto_rv)
    AutoRecyclerView mAutoRv;
    @InjectView(R.id.swipe_ly)
    TwinklingRefreshLayout mSwipeLy;
    private DownPayAdapter mAdapter;

    /**
     * Next page to request, starting at 1. It advances only after a successful reply, so a failed
     * load-more asks for the same page again.
     */
    private int page=1;
    /** Number of the latest request; replies to older requests are ignored. */
    private int mRequestSeq;
    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_check_in;
    }

    @Override
    public void init(View rootView) {
        initRecycle();
        initEvent();

    }

    /**
     * 请求数据
     */
    public void getContracts() {
        UserInfo userInfo= LocalFile.getUserInfo();
        // Incremented before sending. For example, if a search goes out as request 3 while request
        // 2 is still pending, the check below drops request 2's reply.
        final int seq = ++mRequestSeq;

        // The search box text goes with every request, so refresh, load-more and resume all stay
        // filtered by whatever the box holds.
        ApplicationNetApi.get().getDownpay(page, mEtSearch.getText().toString(), userInfo.getAu_id(), new DialogNetCallBack<HttpListResult<DownPayBean>>(){

            @Override
            public void requestSuccess(HttpListResult<DownPayBean> result) {
                if (seq != mRequestSeq) {
                    return;
                }
                // Both indicators are stopped because the same reply serves pull-to-refresh and
                // load-more.
                mSwipeLy.finishRefreshing();
                mSwipeLy.finishLoadmore();
                if(isRequestNetSuccess(result)){
                    // Page 1 replaces the list so that rows from an earlier search or refresh are
                    // not mixed with new ones.
                    if(page== 1){
                        mAdapter.setNewDatas(result.getData());
                    }else{
                        mAdapter.addData(result.getData());
                    }
                    page++;
                }
            }

            @Override
            public void requestFail(ApiExcetion e) {
                super.requestFail(e);
                mSwipeLy.finishRefreshing();
                mSwipeLy.finishLoadmore();
            }
        }) ;
    }

    /**
     * 初始化自动加载
     */
    public void initRecycle() {
        mAdapter=new DownPayAdapter();

        RecyclerHelper helper=new RecyclerHelper();
        helper.initRecycler(getActivity(),mAutoRv,mSwipeLy) .setAdapter(mAdapter).setPullLoadRvListener(new PullLoadRvListener() {
            @Override
            public void onRefresh() {
                // Resets paging before fetching, so the reply replaces the list instead of
                // appending to it.
                page=1;
                getContracts();

            }

            @Override
            public void onLoadMoreRequested() {
                // Leaves page as the last success advanced it, which fetches the following page.
                getContracts();

            }
        }) .build();
        mAdapter.setOnPayListener(new DownPayAdapter.OnPayListener() {
            @Override
            public void onPay(int position) {


                    FrontMoney frontMoney=new FrontMoney();
                    // position indexes the adapter's current data. The item's secret and pay
                    // values are copied into a FrontMoney that is passed as an extra.
                    DownPayBean bean=mAdapter.getItem(position);
                    frontMoney.setSecret(bean.secret);
                    frontMoney.pay=bean.pay;
                    Intent intent=new Intent(getActivity(),AddNewRoomActivity2.class);

                    LogPlus.e("houseId == "+bean.id);
                    intent.putExtra("house_id",""+bean.id);
                    intent.putExtra("frontMoney",frontMoney);
                startActivityForResult(intent,100);
                // Finishes the host activity, so going back from AddNewRoomActivity2 does not
                // return to this list.
                getActivity().finish();
                }
            });
    }
    private void initEvent() {
        mBtnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After trimming, input made only of whitespace counts as empty and only shows the
                // prompt.
                String filterStr = mEtSearch.getText().toString().trim();
                if (filterStr != null && !TextUtils.isEmpty(filterStr)) {
                    page = 1;
                    getContracts();

                } else {
                    showTxt("请输入查询内容");
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads from page 1 on every resume, so returning to the fragment replaces the list with
        // fresh data filtered by the current search text.
        page=1;
        getContracts();
    }
}
