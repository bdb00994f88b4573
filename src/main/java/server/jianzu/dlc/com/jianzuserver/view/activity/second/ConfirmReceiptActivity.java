/*
 * Shows a searchable, paged list of unconfirmed payment records and lets the user confirm or
 * delete one selected record. init wires the three drop-down filters and the list, builds the
 * month list and requests the building and payment-type options. The filter callbacks write bid,
 * month, payType and bankid, which getPayList sends to the server along with the search text and
 * page. Refresh, search and every successful confirm or delete reload page 1, while load-more
 * appends the next page. The left and right buttons first pass checkSelectDatas, then open a
 * checkbox-guarded dialog whose confirmation calls confirmDatas or delectDatas with the selected
 * id as JSON.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity.second;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.app.RentApplication;
import server.jianzu.dlc.com.jianzuserver.appinterface.PullLoadRvListener;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BuildAllResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BuilddingInfo;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;
import server.jianzu.dlc.com.jianzuserver.entity.bean.second.ConfirmToBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.second.PayTypeListBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.second.UnconfirmedBean;
import server.jianzu.dlc.com.jianzuserver.network.ApiExcetion;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.CalendarUtils;
import server.jianzu.dlc.com.jianzuserver.utils.GsonUtils;
import server.jianzu.dlc.com.jianzuserver.utils.RecyclerHelper;
import server.jianzu.dlc.com.jianzuserver.view.activity.AppActivity;
import server.jianzu.dlc.com.jianzuserver.view.adapter.second.ConfirmMoneyAdapter;
import server.jianzu.dlc.com.jianzuserver.view.net.HomeNetApi;
import server.jianzu.dlc.com.jianzuserver.view.widget.AutoRecyclerView;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;

/**
 * 收款确认
 */
public class ConfirmReceiptActivity extends AppActivity {
    /**
     * List adapter; checkSelectDatas reads its data and its getIndex value, where -1 is treated as
     * no row picked.
     */
    private ConfirmMoneyAdapter mAdapter;
    /**
     * Option lists for the three drop-downs; they are handed over empty in initEvent and filled in
     * place later by getDataList and its requests, each one ending with an extra 全部 entry.
     */
    private List<BuilddingInfo> buddingList = new ArrayList<>();
    private List<String> yearList = new ArrayList<>();
    private List<PayTypeListBean.DataBean> payTypeList = new ArrayList<>();
    /**
     * Ids sent as bill_id by confirmDatas and delectDatas; checkSelectDatas rebuilds it so that it
     * holds only the currently selected record.
     */
    private List<ConfirmToBean> selectDatas = new ArrayList<>();
    @InjectView(R.id.img_search_icon)
    ImageView mImgSearchIcon;
    @InjectView(R.id.et_search)
    EditText mEtSearch;
    @InjectView(R.id.dropPopView1)
    DropPopView<BuilddingInfo> mDropPopView1;
    @InjectView(R.id.dropPopView2)
    DropPopView<String> mDropPopView2;
    @InjectView(R.id.dropPopView3)
    DropPopView<PayTypeListBean.DataBean> mDropPopView3;
    @InjectView(R.id.btn_search)
    Button mBtnSearch;
    @InjectView(R.id.auto_rv)
    AutoRecyclerView mAutoRv;
    @InjectView(R.id.swipe_ly)
    TwinklingRefreshLayout mSwipeLy;
    @InjectView(R.id.btn_include_left)
    Button mBtnIncludeLeft;
    @InjectView(R.id.btn_include_right)
    Button mBtnIncludeRight;
    /**
     * Page number for the next list request: it is reset to 1 for refresh, search and reload, and
     * incremented in every success callback, so a load-more after the first page asks for page 2.
     */
    private int page = 1;
    /**
     * Filter values sent by getPayList. Building 0 matches the 全部 building entry and an empty
     * month matches the 全部 month, while payType starts empty even though the 全部 payment entry sets
     * it to 0.
     */
    private String bid = "0";
    private String month = "";
    private String payType = "";
    private String bankid = "";

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_confirm_receipt;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar("收款确认");
        mBtnIncludeLeft.setText(R.string.confirm_receipt_2);
        mBtnIncludeRight.setText(R.string.confirm_receipt_3);
        // initEvent runs before getDataList, so the drop-downs receive the option lists while they
        // are still empty; the lists fill in once the requests answer.
        initEvent();
        initRecycler();
        getDataList();
    }

    private void initEvent() {
        mDropPopView1.setDropTitle("楼宇");// 楼宇
        mDropPopView2.setDropTitle("年份");// 年份
        mDropPopView3.setDropTitle("付款方式");// 付款方式
        mBtnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Search starts again from page 1 and replaces the list rather than appending to
                // it.
                showWaitingDialog(true);
                page = 1;
                getPayList(false);
            }
        });

        mDropPopView1.initPopDatas(buddingList)
                .setDropSelect(new DropPopView.DropSelectListener<BuilddingInfo>() {

                    @Override
                    public void onSelect(BuilddingInfo value) {
                        mDropPopView1.setDropTitle(value.getName());
                        bid = value.getId();// 楼宇ID
                    }
                })//楼宇
                .build();
        mDropPopView2.initPopDatas(yearList)
                .setDropSelect(new DropPopView.DropSelectListener<String>() {

                    @Override
                    public void onSelect(String value) {
                        mDropPopView2.setDropTitle(value);
                        //账单月份 格式：201711
                        if (value.equals("全部")) {
                            month = "";
                        } else {
                            month = value.replace("-", "");
                        }
                    }
                })//年份
                .build();
        mDropPopView3.initPopDatas(payTypeList)
                .setDropSelect(new DropPopView.DropSelectListener<PayTypeListBean.DataBean>() {

                    @Override
                    public void onSelect(PayTypeListBean.DataBean value) {
                        mDropPopView3.setDropTitle(value.pay_name);
                        payType = value.type;//支付类型
                        // Only payment type 3 carries a bank id. Any other choice, including the
                        // 全部 entry with type 0, clears bankid so a bank from an earlier pick is
                        // not sent.
                        if ("3".equals(value.type)) {
                            bankid = value.id;// 银行id
                        } else {
                            bankid = "";
                        }
                    }
                })//付款方式
                .build();
    }

    private void initRecycler() {
        mAdapter = new ConfirmMoneyAdapter<>();
        RecyclerHelper helper = new RecyclerHelper();
        helper.initRecycler(this, mAutoRv, mSwipeLy)
                .setAdapter(mAdapter)
                .setPullLoadRvListener(new PullLoadRvListener() {

                    @Override
                    public void onRefresh() {
                        // Pull-to-refresh reloads from the first page, while load-more uses page
                        // as the last response advanced it.
                        page = 1;
                        getPayList(false);
                    }

                    @Override
                    public void onLoadMoreRequested() {
                        getPayList(true);
                    }
                }).build();
        mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int positon) {
            }
        });
    }

    //获取年份数据
    private void getDataList() {
        // Month options are followed by a 全部 entry; the two request methods below fill the other
        // two lists the same way.
        yearList.addAll(CalendarUtils.getMonths());
        yearList.add("全部");
        getAllBuilder();
        getPayTypeList();
    }

    /**
     * 获取所有楼宇
     */
    private void getAllBuilder() {
        HomeNetApi.get().getAllBuild(new DialogNetCallBack<BuildAllResult>() {
            @Override
            public void requestSuccess(BuildAllResult result) {
                if (isRequestNetSuccess(result)) {
                    buddingList.addAll(result.getData());
                    // Adds a 全部 entry with id 0, which onSelect copies into bid, the same value
                    // bid starts with.
                    BuilddingInfo bean = new BuilddingInfo();
                    bean.setName("全部");
                    bean.setId("0");
                    buddingList.add(bean);
                }
            }
        });
    }

    /**
     * 获取付款类型
     */
    private void getPayTypeList() {
        Map<String, Object> urlParm = new HashMap<>();
        urlParm.put("token", RentApplication.getToken());
        mApiImp.httpPost("api/choice_paytype", urlParm, new DialogNetCallBack<PayTypeListBean>() {
            @Override
            public void requestSuccess(PayTypeListBean result) {
                if (isRequestNetSuccess(result)) {
                    payTypeList.addAll(result.data);
                    // Adds a 全部 payment entry with type 0 and id 0; because its type is not 3,
                    // choosing it leaves bankid empty.
                    PayTypeListBean.DataBean bean = new PayTypeListBean.DataBean();
                    bean.pay_name = "全部";
                    bean.id = "0";
                    bean.type = "0";
                    payTypeList.add(bean);
                }
            }
        });
    }


    /***
     * 获取收款确认 列表
     *
     * @param isLoadMore 是否加载更多
     */
    private void getPayList(boolean isLoadMore) {
        Map<String, Object> urlParm = new HashMap<>();

        urlParm.put("token", RentApplication.getToken());

        // Each filter field holds the last drop-down choice or its default, and house_name is the
        // raw search text, which is empty when nothing is typed.
        urlParm.put("build_id", bid);//楼宇ID
        urlParm.put("bill_month", month);//账单月份 格式：201711
        urlParm.put("pay_type", payType);//支付类型
        urlParm.put("bankid", bankid);// 银行id
        urlParm.put("page", page);
        // 房间地址
        urlParm.put("house_name", mEtSearch.getText().toString());

        mApiImp.httpPost("api/unconfirmed_bill", urlParm, new DialogNetCallBack<UnconfirmedBean>() {
            @Override
            public void requestSuccess(UnconfirmedBean result) {
                // The waiting dialog and both refresh indicators are closed on success and on
                // failure alike, so neither path leaves a loading indicator running.
                dismissWaitingDialog();
                mSwipeLy.finishRefreshing();
                mSwipeLy.finishLoadmore();
                // page advances before the result is checked, so the next load-more asks for the
                // page after the one just requested.
                page++;
                if (isRequestNetSuccess(result)) {
                    // A first-page load replaces the adapter's data and a load-more appends to it;
                    // a null data array on load-more is treated as the end of the list.
                    if (!isLoadMore) {
                        mAdapter.setNewData(result.data);
                    } else {
                        if (result.data != null) {
                            mAdapter.addData(result.data);
                        } else {
                            showTxt("没有更多数据了");
                        }
                    }
                }
            }

            @Override
            public void requestFail(ApiExcetion e) {
                super.requestFail(e);
                dismissWaitingDialog();
                mSwipeLy.finishRefreshing();
                mSwipeLy.finishLoadmore();
            }
        });

    }

    /**
     * 校验选择是否正确
     *
     * @return 是否有可操作数据
     */
    public boolean checkSelectDatas() {
        // Returns true only when the list has rows and the adapter reports a selected index, and
        // selectDatas then holds exactly that row's id; in every other case it shows a message and
        // returns false.
        boolean isSelect = false;
        List<UnconfirmedBean.DataBean> datas = mAdapter.getData();
        if (datas != null && datas.size() > 0) {
            int index = mAdapter.getIndex();
            if (index == -1) {
                showTxt("请选择一条数据");
            } else {
                // Cleared first so that only the current selection is sent and no ids from an
                // earlier action.
                selectDatas.clear();
                UnconfirmedBean.DataBean bean = (UnconfirmedBean.DataBean) mAdapter.getItem(index);
                ConfirmToBean mBean = new ConfirmToBean(bean.id);
                selectDatas.add(mBean);
                if (selectDatas.size() > 0) {
                    isSelect = true;
                } else {
                    showTxt("请选择数据");
                }
            }
        } else {
            showTxt("暂无可操作数据");
        }
        return isSelect;
    }

    /**
     * 删除或确认选中款项
     */
    @OnClick({R.id.btn_include_left, R.id.btn_include_right})
    public void onViewClicked(View view) {
        // Both actions run the same selection check before showing their dialog, and nothing is
        // sent until that dialog is confirmed.
        switch (view.getId()) {
            case R.id.btn_include_left://删除未确认款项
                if (checkSelectDatas()) {
                    showDelectDialog();
                }
                break;
            case R.id.btn_include_right://确认选中款项
                if (checkSelectDatas()) {
                    showConfirmDialog();
                }
                break;
        }
    }

    /**
     * 确认款项
     */
    public void showConfirmDialog() {
        // The dialog is inflated fresh each time without a parent. Its sure button acts only when
        // the checkbox is ticked; otherwise it shows a prompt and leaves the dialog open.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_confirm_money, null);
        final CheckBox mCb = (CheckBox) view.findViewById(R.id.cb);
        Button cancle_bt = (Button) view.findViewById(R.id.cancle_bt);
        Button sure_bt = (Button) view.findViewById(R.id.sure_bt);
        final Dialog mDialog = new Dialog(this);
        mDialog.setContentView(view);
        mDialog.show();
        sure_bt.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!mCb.isChecked()) {
                    showTxt("请选择确认");
                } else {
                    mDialog.dismiss();
                    confirmDatas();
                }

            }
        });
        cancle_bt.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

    }

    /**
     * 删除款项
     */
    public void showDelectDialog() {
        // Same checkbox-guarded dialog as showConfirmDialog, but it uses the delete layout and
        // ends in delectDatas.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_confirm_delect, null);
        final CheckBox mCb = (CheckBox) view.findViewById(R.id.cb);
        Button cancle_bt = (Button) view.findViewById(R.id.cancle_bt);
        Button sure_bt = (Button) view.findViewById(R.id.sure_bt);
        final Dialog mDialog = new Dialog(this);
        mDialog.setContentView(view);
        mDialog.show();
        sure_bt.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!mCb.isChecked()) {
                    showTxt("请选择确认");
                } else {
                    mDialog.dismiss();
                    delectDatas();
                }

            }
        });
        cancle_bt.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

    }


    /**
     * 确认款项
     */
    public void confirmDatas() {
        showWaitingDialog(true);
        Map<String, Object> urlParm = new HashMap<>();
        urlParm.put("token", RentApplication.getToken());
        // selectDatas is sent as a JSON array of ConfirmToBean objects, built by the most recent
        // checkSelectDatas call.
        urlParm.put("bill_id", GsonUtils.toJson(selectDatas));
        mApiImp.httpPost("api/confirm_bill", urlParm, new DialogNetCallBack<UrlBase>() {
            @Override
            public void requestSuccess(UrlBase result) {
                dismissWaitingDialog();
                if (isRequestNetSuccess(result)) {
                    showTxt(result.getMsg());
                    // After a successful confirm, the list is reloaded from page 1 so that it
                    // reflects the server's current state.
                    page = 1;
                    getPayList(false);
                }
            }

            @Override
            public void requestFail(ApiExcetion e) {
                super.requestFail(e);
                dismissWaitingDialog();
            }
        });
    }

    /**
     * 删除款项
     */
    public void delectDatas() {
        showWaitingDialog(true);
        Map<String, Object> urlParm = new HashMap<>();
        urlParm.put("token", RentApplication.getToken());
        // Sends the same selected ids as confirmDatas, but to the delete endpoint; a successful
        // delete likewise reloads page 1.
        urlParm.put("bill_id", GsonUtils.toJson(selectDatas));
        mApiImp.httpPost("api/unconfirmed_bill_del", urlParm, new DialogNetCallBack<UrlBase>() {
            @Override
            public void requestSuccess(UrlBase result) {
                dismissWaitingDialog();
                if (isRequestNetSuccess(result)) {
                    showTxt(result.getMsg());
                    page = 1;
                    getPayList(false);
                }
            }

            @Override
            public void requestFail(ApiExcetion e) {
                // Only the waiting dialog is closed here, and the list is left as it was.
                super.requestFail(e);
                dismissWaitingDialog();
            }
        });
    }
}
