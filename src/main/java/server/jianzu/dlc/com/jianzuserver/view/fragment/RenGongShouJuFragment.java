/*
 * Shows a paged, filterable list of CertificateBean records for one building, fetched from
 * api/get_cashbymonth. init reads actionType and cashtype from the arguments that newInstance
 * stores. It then fills the building, year and month option lists, wires three drop-down filters,
 * a search button, an all-check box and pull-to-refresh, and builds the adapter. The filters only
 * record state in buildId, selectYear, selectMonth and redbill. Every list load goes through
 * getCashData, which sends that state together with page and the search text. page is reset to 1
 * before each fresh load and raised after each successful response, so load-more asks for the
 * following page.
 */
package server.jianzu.dlc.com.jianzuserver.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.appinterface.PullLoadRvListener;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BuildAllResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BuilddingInfo;
import server.jianzu.dlc.com.jianzuserver.entity.bean.CertificateBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpListResult;
import server.jianzu.dlc.com.jianzuserver.network.ApiExcetion;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.network.HttpServiceImp;
import server.jianzu.dlc.com.jianzuserver.utils.CalendarUtils;
import server.jianzu.dlc.com.jianzuserver.utils.RecyclerHelper;
import server.jianzu.dlc.com.jianzuserver.view.activity.VoucherDetailActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.VoucherDetailTuiKuanActivity;
import server.jianzu.dlc.com.jianzuserver.view.adapter.CertificateAdapter;
import server.jianzu.dlc.com.jianzuserver.view.net.HomeNetApi;
import server.jianzu.dlc.com.jianzuserver.view.widget.AutoRecyclerView;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;

public class RenGongShouJuFragment extends BaseFragment implements View.OnClickListener {

    @InjectView(R.id.img_search_icon)
    ImageView imgSearchIcon;
    @InjectView(R.id.et_search)
    EditText etSearch;
    @InjectView(R.id.dropPopView1)
    DropPopView dropPopView1;
    @InjectView(R.id.dropPopView2)
    DropPopView dropPopView2;
    @InjectView(R.id.dropPopView3)
    DropPopView dropPopView3;
    @InjectView(R.id.btn_search)
    Button btnSearch;
    @InjectView(R.id.auto_rv)
    AutoRecyclerView autoRv;
    @InjectView(R.id.swipe_ly)
    TwinklingRefreshLayout swipeLy;
    @InjectView(R.id.all_check)
    CheckBox mAllCheck;
    @InjectView(R.id.all_check_ly)
    LinearLayout mAllCheckLy;
    private CertificateAdapter mAdapter;
    List<CertificateBean> datas = new ArrayList<>();
    /**
     * Sent as the redbill parameter: 0 by default, and 8 while mAllCheck is checked.
     */
    private int redbill = 0;
    /**
     * Next page to request. After a fresh load succeeds it is 2, and each successful load-more
     * raises it by one more.
     */
    private int page = 1;
    /**
     * Sent with every list request. On item click, a value of 3 opens
     * VoucherDetailTuiKuanActivity; any other value opens VoucherDetailActivity.
     */
    private int cashtype = 1;
    private int actionType = 1;
    private Map<String, String> selectHouseInfo = new HashMap<String, String>();
    /**
     * Empty until a building is picked in dropPopView1. getCashData sends nothing while it is
     * empty, and onResume skips reloading when it is empty or "0".
     */
    private String buildId = "";

    /**
     * Both selectMonth and selectYear start as "0" and are sent unchanged until their drop-down
     * picks a value.
     */
    private String selectMonth = "0";
    private String selectYear = "0";
    /**
     * Option lists for the three drop-downs, created in getDataList. Year and month are filled at
     * once, while buddingList fills only when the building request returns.
     */
    List<BuilddingInfo> buddingList;
    List<String> yearList;
    List<String> mothList;
    HttpServiceImp mApiImp;

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_ren_gong;
    }

    @Override
    public void init(View rootView) {
        // Views must be bound first, because every later step here touches the injected fields.
        ButterKnife.inject(this, rootView);
        Bundle bundle = getArguments();
        // Expects the bundle from newInstance. getInt returns 0 for a key that is missing.
        actionType = bundle.getInt("actionType");
        cashtype = bundle.getInt("cashtype");
        mApiImp = new HttpServiceImp();
        etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // The option lists have to exist before init() hands them to the drop-downs.
        getDataList();
        initEvent();
        init();
        initRecycler();
        initRecycler();
    }

    public static final RenGongShouJuFragment newInstance(int actionType, int cashtype) {
        Bundle bundle = new Bundle();
        bundle.putInt("actionType", actionType);
        bundle.putInt("cashtype", cashtype);
        RenGongShouJuFragment fragment = new RenGongShouJuFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onResume() {
        super.onResume();
        //返回刷新数据
        this.page = 1;
        // Coming back to the fragment reloads page 1 only when a building has been chosen.
        // Otherwise getCashData would show its prompt on every resume.
        if (TextUtils.isEmpty(buildId) || "0".equals(buildId)) return;
        initData();
    }

    private void initEvent() {
        dropPopView1.setDropTitle("楼宇");
        dropPopView2.setDropTitle("年份");
        dropPopView3.setDropTitle("月份");
        // The search button reloads page 1 with whatever filters are stored at that moment.
        // Picking a drop-down value on its own does not reload.
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                getCashData(1);
            }
        });
        mAllCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Either state of the box reloads page 1, so the list always matches the box. For
                // example, checking it sends redbill 8 with page 1.
                if (isChecked) {
                    redbill = 8;
                    page = 1;
                    getCashData(1);
                } else {
                    redbill = 0;
                    page = 1;
                    getCashData(1);
                }
            }
        });
    }

    public void init() {
        // Each drop-down gets its option list and a listener that only records the choice and
        // shows it as the title.
        dropPopView1.initPopDatas(buddingList).setDropSelect(new DropPopView.DropSelectListener() {
            @Override
            public void onSelect(Object value) {
                BuilddingInfo bean = (BuilddingInfo) value;
                buildId = selectHouseInfo.get(value);
                // The id of the chosen BuilddingInfo is the value getCashData later sends as
                // buildid.
                buildId = bean.getId();
                dropPopView1.setDropTitle(bean.getName());
            }
        }).build();
        dropPopView2.initPopDatas(yearList).setDropSelect(new DropPopView.DropSelectListener() {
            @Override
            public void onSelect(Object value) {
                String str = (String) value;
                selectYear = str;
                dropPopView2.setDropTitle(str);
            }
        }).build();
        dropPopView3.initPopDatas(mothList).setDropSelect(new DropPopView.DropSelectListener() {
            @Override
            public void onSelect(Object value) {
                String str = (String) value;
                selectMonth = str;
                dropPopView3.setDropTitle(str);
            }
        }).build();
    }

    private void initRecycler() {
        mAdapter = new CertificateAdapter();
        RecyclerHelper helper = new RecyclerHelper();
        // Pull-down refresh resets page and replaces the list (type 1). Load-more keeps page as
        // the last success left it and appends (type 2).
        helper.initRecycler(getActivity(), autoRv, swipeLy)
                .setAdapter(mAdapter)
                .setPullLoadRvListener(new PullLoadRvListener() {
                    @Override
                    public void onRefresh() {
                        page = 1;
                        getCashData(1);
                    }

                    @Override
                    public void onLoadMoreRequested() {
                        getCashData(2);
                    }
                }).build();
        mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int positon) {
                CertificateBean bean = mAdapter.getItem(positon);
                // The refund screen receives only the record id, while VoucherDetailActivity also
                // receives cashtype.
                if (cashtype == 3) {
                    //退款
                    startActivity(VoucherDetailTuiKuanActivity.newIntent(getActivity(), bean.getId()));
                } else {
                    startActivity(VoucherDetailActivity.newIntent(getActivity(), bean.getId(), cashtype));
                }
            }
        });
    }

    public void initData() {
        // getCashData dismisses this dialog on every outcome, including its early return when no
        // building is set.
        showWaitingDialog(true);
        getCashData(1);
    }

    private void getDataList() {
        buddingList = new ArrayList();
        yearList = new ArrayList();
        mothList = new ArrayList();
        // Years come from CalendarUtils, and months are copied in order from the moth string-array
        // resource.
        yearList.addAll(CalendarUtils.getYears(""));
        String[] moth = getResources().getStringArray(R.array.moth);
        // Starts the asynchronous building request, which adds its results into the buddingList
        // instance created just above.
        getAllBuilder();
        for (int i = 0; i < moth.length; i++) {
            mothList.add(moth[i]);
        }
    }

    private void getAllBuilder() {
        HomeNetApi.get().getAllBuild(new DialogNetCallBack<BuildAllResult>() {
            @Override
            public void requestSuccess(BuildAllResult result) {
                // Only a successful response adds buildings; after a failure the building list
                // stays empty.
                if (isRequestNetSuccess(result)) {
                    buddingList.addAll(result.getData());
                }
            }
        });
    }

    /**
     * 获取账单列表
     *
     * @param type
     */
    public void getCashData(final int type) {
        // With no building the request is not sent. The refresh and load-more indicators and the
        // waiting dialog are still closed so they do not keep spinning, and the user is prompted
        // instead.
        if (null == buildId || TextUtils.isEmpty(buildId)) {
            swipeLy.finishRefreshing();
            swipeLy.finishLoadmore();
            dismissWaitingDialog();
            showTxt("请选择楼宇");
            return;
        }
        // Example: with the all-check box ticked and one page already loaded, a load-more sends
        // redbill 8 and page 2 along with the stored year, month, building and cashtype.
        Map<String, Object> urlMap = new HashMap<String, Object>();
        urlMap.put("years", selectYear);
        urlMap.put("months", selectMonth);
        urlMap.put("buildid", buildId);
        urlMap.put("cashtype", cashtype);
        urlMap.put("redbill", redbill);
        urlMap.put("page", page);
        // The search text is read when the request is sent, so typing alone does not reload.
        urlMap.put("name", etSearch.getText().toString());
        mApiImp.httpPost("api/get_cashbymonth", urlMap, new DialogNetCallBack<HttpListResult<CertificateBean>>() {
            @Override
            public void requestSuccess(HttpListResult<CertificateBean> result) {
                // swipeLy can already be null if the response arrives after onDestroyView has
                // reset the bindings.
                if (swipeLy != null) {
                    swipeLy.finishRefreshing();
                    swipeLy.finishLoadmore();
                }
                dismissWaitingDialog();
                if (isRequestNetSuccess(result)) {
                    // page advances on any successful response, even when the response has no
                    // data.
                    page++;
                    if (result.getData() != null) {
                        datas = result.getData();
                        // Type 1 replaces the adapter contents and type 2 appends. A null data
                        // list clears the adapter only for type 1, so pages already appended stay
                        // in place for type 2.
                        if (type == 1) {
                            mAdapter.setNewDatas(datas);
                        } else if (type == 2) {
                            mAdapter.addData(datas);
                        }
                    } else if (type == 1) {
                        mAdapter.setNewDatas(new ArrayList<CertificateBean>());
                    }
                } else {
                    // A response judged unsuccessful clears the list whatever the type.
                    mAdapter.setNewDatas(new ArrayList<CertificateBean>());
                }
            }

            @Override
            public void requestFail(ApiExcetion e) {
                super.requestFail(e);
                // A failed request clears the list by passing null, then closes every loading
                // indicator.
                mAdapter.setNewDatas(null);
                if (swipeLy != null) {
                    swipeLy.finishRefreshing();
                    swipeLy.finishLoadmore();
                }
                dismissWaitingDialog();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the injected views through the injector's reset. This is why the response handlers
        // check swipeLy before using it.
        ButterKnife.reset(this);
    }
}
