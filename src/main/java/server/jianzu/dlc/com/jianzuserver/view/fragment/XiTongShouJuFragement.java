/*
 * Lists certificate records for one cash type, filtered by building, year, month and a name typed
 * into the search field. init binds the views, creates the HTTP helper, and builds the filter
 * lists, which also starts an asynchronous fetch of the buildings. It then attaches the lists to
 * the drop-downs, sets up the recycler, and sends the first query. Drop-down picks only update
 * buildId, selectYear and selectMonth. The search button posts those values with the typed name to
 * get_cashbymonth and replaces the adapter's data. Tapping a row opens VoucherDetailActivity with
 * this fragment's cashtype.
 */
package server.jianzu.dlc.com.jianzuserver.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import server.jianzu.dlc.com.jianzuserver.view.adapter.CertificateAdapter;
import server.jianzu.dlc.com.jianzuserver.view.net.HomeNetApi;
import server.jianzu.dlc.com.jianzuserver.view.widget.AutoRecyclerView;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;

public class XiTongShouJuFragement extends BaseFragment implements View.OnClickListener {
    //数据集  第一次加载初始化
    List<CertificateBean> datas = new ArrayList<>();
    private CertificateAdapter mAdapter;
    @InjectView(R.id.auto_rv)
    AutoRecyclerView autoRv;
    @InjectView(R.id.swipe_ly)
    TwinklingRefreshLayout swipeLy;

    @InjectView(R.id.all_check)
    CheckBox mAllCheck;
    @InjectView(R.id.all_check_ly)
    LinearLayout mAllCheckLy;
    /**
     * Sent as the cashtype field of every query and passed to the detail screen. It starts at 2.
     */
    private int cashtype = 2;

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_ren_gong;
    }

    @Override
    public void init(View rootView) {
                // The order of the steps below matters. getDataList must create the lists before
                // init() hands them to the drop-downs. mApiImp and mAdapter must both exist before
                // initData sends the first query and its callback fills the adapter.
                ButterKnife.inject(this,rootView);
        getArguments();
        mApiImp = new HttpServiceImp();
        etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        getDataList();
        initEvent();
        init();
        initRecycler();
        initData();
    }

    /**
     * Puts actionType and cashtype into the arguments bundle under those key names.
     */
    public final static XiTongShouJuFragement newInstance(int actionType, int cashtype) {
        Bundle args = new Bundle();
        args.putInt("actionType", actionType);
        args.putInt("cashtype", cashtype);
        XiTongShouJuFragement fragment = new XiTongShouJuFragement();
        fragment.setArguments(args);
        return fragment;
    }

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

    private void initEvent() {
        dropPopView1.setDropTitle("楼宇");
        dropPopView2.setDropTitle("年份");
        dropPopView3.setDropTitle("月份");

        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCashData();
            }
        });
        //全选
        mAllCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Shows the same fixed text on every change, whether the box was checked or
                // unchecked.
                showTxt("红字票");
            }
        });
    }

    //楼宇
    List<BuilddingInfo> buddingList;
    /**
     * 条件
     */
    List<String> yearList;
    List<String> mothList;
    /**
     * Starts at "0", the same id given to the "全部" building entry, so an unfiltered query and
     * choosing that entry send the same value.
     */
    private String buildId = "0";
    private String selectMonth = "0";
    private String selectYear = "0";

    public void init() {
        // Each drop-down receives the list object created in getDataList. Choosing an item stores
        // it in the matching filter field and shows it as the title.
        dropPopView1.initPopDatas(buddingList).setDropSelect(new DropPopView.DropSelectListener() {
            @Override
            public void onSelect(Object value) {
                // Building items are BuilddingInfo objects. The year and month drop-downs deliver
                // Strings, so each listener casts to the type its list holds.
                BuilddingInfo bean = (BuilddingInfo) value;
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
        helper.initRecycler(getActivity(), autoRv, swipeLy)
                .setAdapter(mAdapter)
                .setPullLoadRvListener(new PullLoadRvListener() {

                    @Override
                    public void onRefresh() {
                    }

                    @Override
                    public void onLoadMoreRequested() {
                    }
                })
                .build();

        mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int positon) {
                CertificateBean bean = mAdapter.getItem(positon);
                // Opens the detail screen with the fragment's cashtype field rather than a value
                // read from the row.
                startActivity(VoucherDetailActivity.newIntent(getActivity(), bean.getId(), cashtype));
            }
        });
    }

    public void initData() {
        getCashData();
    }

    HttpServiceImp mApiImp;

    private void getDataList() {
        buddingList = new ArrayList<>();
        yearList = new ArrayList<>();
        mothList = new ArrayList<>();

        // Year choices come from CalendarUtils, and month labels from R.array.moth.
        yearList.addAll(CalendarUtils.getYears(""));

        String[] moth = getResources().getStringArray(R.array.moth);
        // The building request runs asynchronously, so buddingList may still be empty when init()
        // attaches it to dropPopView1.
        getAllBuilder();

        for (int i = 0; i < moth.length; i++) {
            mothList.add(moth[i]);
        }
    }

    private void getAllBuilder() {
        HomeNetApi.get().getAllBuild(new DialogNetCallBack<BuildAllResult>() {
            @Override
            public void requestSuccess(BuildAllResult result) {
                if (isRequestNetSuccess(result)) {
                    // Server buildings are appended to the existing list object first. The
                    // synthetic "全部" entry with id "0" is then added last.
                    buddingList.addAll(result.getData());
                    BuilddingInfo bean = new BuilddingInfo();
                    bean.setId("0");
                    bean.setName("全部");
                    buddingList.add(bean);
                }
            }
        });
    }
    private int actionType = 2;

    public void getCashData() {
        Map<String, Object> urlMap = new HashMap<>();
        // The filter values go out as strings. Untouched filters send "0", and name carries the
        // current search text, which may be empty.
        urlMap.put("years", selectYear);
        urlMap.put("months", selectMonth);
        urlMap.put("buildid", buildId);
        urlMap.put("cashtype", cashtype);
        urlMap.put("name", etSearch.getText().toString());

        mApiImp.httpPost("api/get_cashbymonth", urlMap, new DialogNetCallBack<HttpListResult<CertificateBean>>() {
            @Override
            public void requestSuccess(HttpListResult<CertificateBean> result) {
                if (isRequestNetSuccess(result)) {
                    // A successful reply with null data, or a reply the server reports as failed,
                    // clears the list by giving the adapter an empty list.
                    if (result.getData() != null) {
                        datas = result.getData();
                        mAdapter.setNewDatas(datas);
                    }else{
                        mAdapter.setNewDatas(new ArrayList<CertificateBean>());
                    }
                }else{
                    mAdapter.setNewDatas(new ArrayList<CertificateBean>());
                }
            }

            @Override
            public void requestFail(ApiExcetion e) {
                super.requestFail(e);
                // After the base failure handling, the adapter is given null instead of an empty
                // list.
                mAdapter.setNewDatas(null);
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every injected view field through the generated reset.
        ButterKnife.reset(this);
    }

    @Override
    public void onClick(View v) {

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the fields as soon as the base class has created the root view.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.inject(this,rootView);
        return rootView;
    }
}
