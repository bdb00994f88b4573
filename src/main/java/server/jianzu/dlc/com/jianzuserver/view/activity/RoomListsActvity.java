/*
 * Lists rooms in one of two modes chosen by an intent extra: cashier bills (TYPE_CASHIER) or the
 * cost list (TYPE_COST). init reads the mode, adjusts the toolbar and buttons, and starts the
 * building request. It then builds the recycler and the three drop-down filters. The filter
 * listeners write buildId, area and the search-type title into shared fields, which the two
 * request methods read when they build their POST parameters. Cashier mode reloads on every
 * resume, refresh and search. Cost mode loads only on search, refresh or return from
 * CashierActivity, and it refuses to send a request until a building has been chosen.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import server.jianzu.dlc.com.jianzuserver.entity.bean.CostDataList;
import server.jianzu.dlc.com.jianzuserver.entity.bean.CostDetails;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpListResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.RoomCashList;
import server.jianzu.dlc.com.jianzuserver.entity.bean.RoomInfo;
import server.jianzu.dlc.com.jianzuserver.network.ApiExcetion;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.network.HttpServiceImp;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;
import server.jianzu.dlc.com.jianzuserver.utils.RecyclerHelper;
import server.jianzu.dlc.com.jianzuserver.view.adapter.RoomListAdapter;
import server.jianzu.dlc.com.jianzuserver.view.net.HomeNetApi;
import server.jianzu.dlc.com.jianzuserver.view.widget.AutoRecyclerView;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;

public class RoomListsActvity extends AppActivity implements View.OnClickListener {
    /**
     * Intent extra key under which actionActivity stores the mode and init reads it back.
     */
    public static final String ACTION_TYPE = "ACTION_TYPE";
    public static final int TYPE_CASHIER = 1000;//收银
    public static final int TYPE_COST=1001;//费用清单
    @InjectView(R.id.auto_rv)
    AutoRecyclerView autoRv;
    @InjectView(R.id.swipe_ly)
    TwinklingRefreshLayout swipeLy;
    @InjectView(R.id.btn_include_left)
    Button btnIncludeLeft;
    @InjectView(R.id.btn_include_right)
    Button btnIncludeRight;
    @InjectView(R.id.rl_gr_btn)
    RelativeLayout rlGrBtn;
    @InjectView(R.id.dropPopView1)
    DropPopView dropPopView1;//楼宇
    @InjectView(R.id.btn_search)
    Button btnSearch;
    @InjectView(R.id.dropPopView2)
    DropPopView mDropPopView2;//区域
    @InjectView(R.id.status)
    DropPopView mStatus;//搜索类型
    @InjectView(R.id.room_number_et)
    EditText mRoomNumberEt;//房间号
    /**
     * Holds the default until init overwrites it with the intent extra.
     */
    private int actionType=TYPE_CASHIER ;

    private RoomListAdapter mAdapter;

    private RecyclerHelper helper;

    /**
     * Pass TYPE_CASHIER or TYPE_COST. init and initRecycler branch only on these two values.
     */
    public static void actionActivity(Activity fromActivity, int actionType) {
        Intent intent = new Intent(fromActivity, RoomListsActvity.class);
        intent.putExtra(ACTION_TYPE, actionType);
        fromActivity.startActivity(intent);
    }

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_room_lists_actvity;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        // A missing extra falls back to cashier mode.
        actionType = getIntent().getIntExtra(ACTION_TYPE, TYPE_CASHIER);
        if (actionType==TYPE_CASHIER) {//收银
            initDefaultToolbar(R.string.cashier_txt);
        }else  if (actionType==TYPE_COST) {//费用清单
            initDefaultToolbar(R.string.txt_cost_title);
            rlGrBtn.setVisibility(View.GONE);
            btnIncludeLeft.setText(R.string.txt_one_key_read);
            btnIncludeRight.setVisibility(View.GONE);
        }
        // getDataList runs before init() because init() hands the same buddingList and areaList
        // instances to the drop-downs. Those lists are filled later, when the responses arrive.
        getDataList();
        initRecycler();



        // Has to follow initRecycler, because initEvent registers the item click listener on
        // mAdapter, which initRecycler creates.
        initEvent();

        init();
    }

    /**
     * Sets the initial drop-down titles and wires the search button, the list items and the two
     * include buttons.
     */
    private void initEvent() {
        dropPopView1.setDropTitle("楼宇");

        mDropPopView2.setDropTitle("全部");
        btnSearch.setOnClickListener(this);
        // Row taps go to clickItemGotoActivity, which acts only in cost mode.
        mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {

            @Override
            public void onItemClick(View view, int i) {
                clickItemGotoActivity(view, i);
            }
        });
        // Opens OneKeyReadActivity in either mode. Only the button's label and visibility differ
        // between modes.
        btnIncludeLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RoomListsActvity.this, OneKeyReadActivity.class);
                startActivity(intent);
            }
        });
        btnIncludeRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RoomListsActvity.this, PayItemActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Builds the three drop-downs. Choosing a building sets buildId, resets area to "" and sets
     * the area title to "全部", so a building change clears the area filter. The search-type title
     * is read back by initCost.
     */
    public void init(){
        dropPopView1.initPopDatas(buddingList).setDropSelect(new DropPopView.DropSelectListener() {
            @Override
            public void onSelect(Object value) {
                BuilddingInfo bean= (BuilddingInfo) value;
                buildId=bean.getId();
                dropPopView1.setDropTitle(bean.getName());
                mDropPopView2.setDropTitle("全部");
                area="";
            }
        }).build();

        mDropPopView2.initPopDatas(areaList).setDropSelect(new DropPopView.DropSelectListener() {
            @Override
            public void onSelect(Object value) {
                String bean= (String) value;
                area=bean;
                mDropPopView2.setDropTitle(bean);
            }
        }).build();


        List<String> searchType = new ArrayList<>();
        searchType.add("房间号");
        searchType.add("租客姓名");
        // The title starts as "房间号", so initCost sends type 0 until the user picks "租客姓名".
        mStatus.initPopDatas(searchType).setDropTitle("房间号").setDropSelect(new DropPopView.DropSelectListener() {
            @Override
            public void onSelect(Object value) {
                String bean= (String) value;
                mStatus.setDropTitle(bean);
            }
        }).build();

    }


    /**
     * Gives the adapter a layout code per mode (1003 cashier, 1004 cost) and lets RecyclerHelper
     * tie the recycler, the refresh layout and the pull listener together.
     */
    private void initRecycler() {
        if (actionType==TYPE_CASHIER)//收银
            mAdapter = new RoomListAdapter(1003);
        else if (actionType==TYPE_COST)//费用清单
            mAdapter = new RoomListAdapter(1004);

        helper = new  RecyclerHelper();
        helper.initRecycler(this, autoRv, swipeLy).setAdapter(mAdapter).setPullLoadRvListener(new PullLoadRvListener() {
            @Override
            public void onRefresh() {
                // With both defaults, the month sent is "0"+"0" = "00".
                if (actionType==TYPE_CASHIER)//收银
                    initCashierdata(selectYear+selectMonth);
                else if (actionType==TYPE_COST) {//费用清单
                    // A cost refresh starts again from page 1 and asks initCost to replace the
                    // rows (type 1).
                    page=1;
                    initCost(1);
                }

            }

            @Override
            public void onLoadMoreRequested() {
                // Load-more only stops the loading indicator. No further page is requested.
                swipeLy.finishLoadmore();
            }
        }).build();
        // The footer is inflated in both modes but attached only in cost mode.
        View footerView = LayoutInflater.from(this).inflate(R.layout.foot_txt_grey_layout, null, false);
        final TextView tvFooter = (TextView) footerView.findViewById(R.id.tv_room_list_boot_txt);
        if (actionType==TYPE_COST){
            tvFooter.setText(R.string.txt_cost_footer_txt);
            mAdapter.addFooterView(footerView);
        }

    }

    /**
     * Posts month, bid and name to api/bill_list. Each returned RoomCashList is wrapped in a
     * RoomInfo and replaces the adapter data. Null data, a failed result or a failed request each
     * empty the list.
     */
    private void initCashierdata(String day) {
        HttpServiceImp httpServiceImp = new HttpServiceImp();
        Map<String,Object> urlMap=new HashMap<>();
        urlMap.put("month",day);
        urlMap.put("bid",buildId);
        urlMap.put("bid",buildId);
        // The room-number field feeds the name parameter in both modes.
        urlMap.put("name", TextUtils.isEmpty(mRoomNumberEt.getText().toString()) ? "" : mRoomNumberEt.getText().toString());
        httpServiceImp.httpPost("api/bill_list",urlMap,new DialogNetCallBack<HttpListResult<RoomCashList>>(false){
            @Override
            public void requestSuccess(HttpListResult<RoomCashList> result) {
                // The dialog and the refresh spinner stop before the result is checked, so they
                // end whatever the outcome.
                dismissWaitingDialog();
                swipeLy.finishRefreshing();
                if (isRequestNetSuccess(result,false)) {
                    if (result.getData()!=null) {
                        List<RoomInfo> datas=new ArrayList<RoomInfo>();
                        for (RoomCashList bean : result.getData()) {
                            RoomInfo roomInfo=new RoomInfo();
                            roomInfo.setCashData(bean);
                            datas.add(roomInfo);
                        }
                        mAdapter.setNewDatas(datas);
                    }else {

                        mAdapter.setNewDatas(null);
                    }
                }else{

                    mAdapter.setNewDatas(null);
                }
            }
            @Override
            public void requestFail(ApiExcetion e) {
                super.requestFail(e);
                dismissWaitingDialog();
                swipeLy.finishRefreshing();

                mAdapter.setNewDatas(null);
            }
        });
    }
    /**
     * The same list objects are shared with dropPopView1 and mDropPopView2. The request callbacks
     * change their contents in place.
     */
    List<BuilddingInfo> buddingList;
    List<String> areaList;
    /**
     * Recreates both lists and then starts the asynchronous building request.
     */
    private void getDataList() {
        buddingList = new ArrayList<>();
        areaList=new ArrayList<>();
        getAllBuilder();
    }
    /**
     * While this is empty, initCost sends nothing and only prompts for a building.
     */
    private String buildId="";//楼宇id
    private String selectMonth="0";//月份

    private String selectYear="0";//年份
    /**
     * Next cost page to request. It is set to 1 before every fresh load and incremented after each
     * successful response.
     */
    private int page=1;
    private String area="";//区域名称

    /**
     * Only the search button is handled here. Cost search shows a waiting dialog first; cashier
     * search does not.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_search://搜索房间信息
                if (actionType==TYPE_CASHIER)//收银
                    initCashierdata(selectYear+selectMonth);
                else if (actionType==TYPE_COST){//费用清单
                    showWaitingDialog(true);
                    page=1;
                    initCost(1);
                }
                break;
        }
    }



    /**
     * Acts only in cost mode. It opens CashierActivity with the tapped row's CostDetails id as
     * "houseid", and onActivityResult then reloads page 1.
     */
    private void clickItemGotoActivity(View view, int i) {
        switch (actionType) {
            case TYPE_COST:
                Intent intent = new Intent(this, CashierActivity.class);
                intent.putExtra("houseid",mAdapter.getItem(i).getCostDetails().getId());
                LogPlus.e("getHouse_id == "+mAdapter.getItem(i).getCostDetails().getId());
                startActivityForResult(intent,1001);
                break;
        }
    }

    /**
     * On success, appends the returned buildings to buddingList, the list that dropPopView1 was
     * given.
     */
    private void getAllBuilder() {
        HomeNetApi.get().getAllBuild(new DialogNetCallBack<BuildAllResult>() {
            @Override
            public void requestSuccess(BuildAllResult result) {
                if (isRequestNetSuccess(result)) {
                    buddingList.addAll(result.getData());
                }
            }
        });

    }

    /**
     * type 1 replaces the rows and type 2 appends them. All shown callers pass 1.
     */
    private void initCost(final int type) {
        if (buildId!=null&&!TextUtils.isEmpty(buildId)){
            int status=0;
            int searchType;
            // Search type is chosen from the drop-down title: "房间号" gives 0 and any other title
            // gives 1.
            if ("房间号".equals(mStatus.getDropTitle())) {
                searchType=0;
            }else {
                searchType=1;
            }
            Map<String,Object> urlMap=new HashMap<>();
            urlMap.put("bid",buildId);
            urlMap.put("page",page);
            urlMap.put("area",area);
            urlMap.put("status",status);
            urlMap.put("type",searchType);//type==0搜索房间号   type==1搜索租客姓名
            urlMap.put("month",selectYear+selectMonth);
            urlMap.put("name", TextUtils.isEmpty(mRoomNumberEt.getText().toString()) ? "" : mRoomNumberEt.getText().toString());
            mApiImp.httpPost("api/bill_listall",urlMap,new DialogNetCallBack<CostDataList>(){
                @Override
                public void requestSuccess(CostDataList result) {
                    swipeLy.finishRefreshing();
                    swipeLy.finishLoadmore();
                    dismissWaitingDialog();
                    if (isRequestNetSuccess(result)) {
                        // page is incremented before the empty check. For example, a refresh sets
                        // page to 1 and a success makes it 2, so page == 2 here means the first
                        // page came back empty and the list is cleared. An empty later page keeps
                        // the existing rows.
                        page++;
                        // The area options are rebuilt from each response's qy list, with "全部"
                        // appended last. Picking it stores "全部" itself as area.
                        areaList.clear();
                        areaList.addAll(result.getQy());
                        areaList.add("全部");
                        if (result.getData() == null || result.getData().size() == 0) {
                            if (page == 2) {
                                LogPlus.e("这里");
                                mAdapter.setNewDatas(null);
                            }

                        } else {
                            List<RoomInfo> datas=new ArrayList<RoomInfo>();
                            for (CostDetails costDetails : result.getData()) {
                                RoomInfo roomInfo=new RoomInfo();
                                roomInfo.setCostDetails(costDetails);
                                datas.add(roomInfo);
                            }
                        if (type==1)
                            mAdapter.setNewDatas(datas);
                        else if (type==2) mAdapter.addData(datas);
                        }
                    }else {
                        // A result the server reports as failed empties the list.
                        mAdapter.setNewDatas(null);
                    }
                }
                // A network failure keeps the current rows and only stops the indicators and the
                // dialog.
                @Override
                public void requestFail(ApiExcetion e) {
                    super.requestFail(e);
                    swipeLy.finishRefreshing();
                    swipeLy.finishLoadmore();
                    dismissWaitingDialog();
                }
            });
        }else {
            swipeLy.finishRefreshing();
            swipeLy.finishLoadmore();
            dismissWaitingDialog();
            showTxt("请选择楼宇");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    if (actionType==TYPE_CASHIER)//收银
        initCashierdata(selectYear+selectMonth);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        page=1;
        initCost(1);
    }
}
