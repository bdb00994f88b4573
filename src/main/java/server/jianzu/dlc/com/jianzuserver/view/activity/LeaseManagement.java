/*
 * Shows a paged list of leases for one building, filtered by a lease status and by a room name
 * typed into the search box. getDataList loads building names and ids from the server. The
 * pickers, the search button, pull to refresh and load more all turn the selected labels into
 * codes through getHouseId and getRoomStatus, then call getLease, which posts the query and
 * replaces or appends the adapter's rows. page and isElectrans are shared state: getRoomStatus
 * sets the flag before getLease reads it, and page is reset to 1 before each fresh query and
 * advanced after each success.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import server.jianzu.dlc.com.jianzuserver.entity.transaction.Lease;
import server.jianzu.dlc.com.jianzuserver.entity.transaction.LeaseList;
import server.jianzu.dlc.com.jianzuserver.network.ApiExcetion;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;
import server.jianzu.dlc.com.jianzuserver.utils.RecyclerHelper;
import server.jianzu.dlc.com.jianzuserver.view.adapter.LeaseManagementAdapter;
import server.jianzu.dlc.com.jianzuserver.view.net.HomeNetApi;
import server.jianzu.dlc.com.jianzuserver.view.widget.AutoRecyclerView;
import server.jianzu.dlc.com.jianzuserver.view.widget.SpinerPopWindow;

/**
 * 合同列表
 */

public class LeaseManagement extends AppActivity {
    @InjectView(R.id.select1_house)
    TextView select1House;
    @InjectView(R.id.ly_house)
    LinearLayout lyHouse;
    @InjectView(R.id.select1_room_status)
    TextView select1RoomStatus;
    @InjectView(R.id.btn_search)
    Button btnSearch;
    @InjectView(R.id.et_search)
    EditText etSearch;
    @InjectView(R.id.ly_room_status)
    LinearLayout lyRoomStatus;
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


    /**
     * Dropdowns for the status labels and the building names. Each is shown below its row and gets
     * a fresh selection callback every time it opens.
     */
    private SpinerPopWindow<String> statusSpiner;
    private SpinerPopWindow<String> houseSpiner;

    /**
     * leases keeps the rows of the latest successful response, account keeps the buildings (name
     * and id) that getHouseId searches, and buddingList keeps their names for the house picker.
     */
    private List<Lease> leases;
    private List<String> buddingList;
    private List<String> room_status;
    private List<BuilddingInfo> account;
    private RecyclerHelper helper;
    private LeaseManagementAdapter mAdapter;
    @InjectView(R.id.img_search_icon)
    ImageView imgSearchIcon;
    /**
     * Next page to request. After page 1 loads successfully this becomes 2, so a following load
     * more asks for page 2.
     */
    private int page = 1;
    /**
     * Sent as is_electrans. Every getRoomStatus call clears it, and it is set to "1" only when the
     * electronic lease label is selected.
     */
    private String isElectrans = "";

    @Override
    public void onFinishBack() {
        finish();
    }


    @Override
    public int getActivityLayout() {
        return R.layout.activity_lease_management;
    }

    /**
     * The bName and rName extras carry a building name and a room name. initView runs a query on
     * start only when both are non-empty.
     */
    public static Intent newIntent(Activity formActivity, String buildName , String roomName ) {
        Intent intent = new Intent(formActivity, LeaseManagement.class);
        intent.putExtra("bName" , buildName) ;
        intent.putExtra("rName" , roomName) ;
        return intent;
    }

    /**
     * Order matters here. initData must run before the status dropdown is built because it creates
     * room_status. getDataList creates buddingList synchronously before its request, so the house
     * dropdown receives a list object rather than null. Button listeners are attached only after
     * both dropdowns exist.
     */
    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar(R.string.txt_contract_list_1);
        initData();
        initRecycler();
        getDataList();
        etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        statusSpiner = new SpinerPopWindow<>(this,room_status);
        houseSpiner = new SpinerPopWindow<>(this,buddingList);
        initBus();
        initView() ;
    }

    /**
     * getHouseId can only match names already loaded into account. account is filled
     * asynchronously by getDataList, which calls this again once the building list has arrived.
     */
    private void initView() {
        String name = getIntent().getStringExtra("bName") ;
        String rName = getIntent().getStringExtra("rName") ;

        // The building name goes into the house label so getHouseId can resolve it. The room name
        // goes into the search box, which getLease sends as name.
        if(!TextUtils.isEmpty(name) && !TextUtils.isEmpty(rName)){
            select1House.setText(name);
            etSearch.setText(rName);
            page = 1;
            getLease(getHouseId(), getRoomStatus(), 1);
        }
    }

    /**
     * Refresh restarts from page 1 and replaces the rows (type 1). Load more keeps the current
     * page counter and appends rows (type 2).
     */
    private void initRecycler() {
        mAdapter = new LeaseManagementAdapter(new ArrayList<Lease>());
        helper = new RecyclerHelper();
        helper.initRecycler(this, autoRv, swipeLy)
                .setAdapter(mAdapter)
                .setPullLoadRvListener(new PullLoadRvListener() {
                    @Override
                    public void onRefresh() {
                        page = 1;
                        getLease(getHouseId(), getRoomStatus(), 1);
                    }

                    @Override
                    public void onLoadMoreRequested() {
                        getLease(getHouseId(), getRoomStatus(), 2);
                    }
                }).build();

        mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Passes the lease id as a string, together with a tag naming this screen as the
                // caller.
                int trans_no = mAdapter.getItem(position).getId();
                //合同详情
                ContractDetailNewActivity.actionActivity(LeaseManagement.this, trans_no + "", "LeaseManagement");
            }
        });
    }


    public void initBus() {
        lyHouse.setOnClickListener(listener);
        lyRoomStatus.setOnClickListener(listener);
        btnSearch.setOnClickListener(listener);
    }


    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ly_house:

                    // With no building names, the picker stays closed and a message is shown
                    // instead.
                    if (buddingList == null || buddingList.isEmpty()) {
                        showTxt("没有楼宇信息");
                        break;
                    }
                    houseSpiner.setWidth(lyHouse.getWidth());
                    houseSpiner.showAsDropDown(lyHouse);
                    // The chosen name is written into the label first, because getHouseId reads
                    // the label to find the id.
                    houseSpiner.setSelectedCallback(new SpinerPopWindow.SelectedCallback<String>() {
                        @Override
                        public void onSelect(String value) {
                            select1House.setText(value);
                            page = 1;
                            getLease(getHouseId(), getRoomStatus(), 1);
                            houseSpiner.dismiss();
                        }
                    });

                    break;

                case R.id.ly_room_status:

                    statusSpiner.setWidth(lyRoomStatus.getWidth());
                    statusSpiner.showAsDropDown(lyRoomStatus);
                    statusSpiner.setSelectedCallback(new SpinerPopWindow.SelectedCallback<String>() {
                        @Override
                        public void onSelect(String value) {
                            select1RoomStatus.setText(value);
                            page = 1;
                            getLease(getHouseId(), getRoomStatus(), 1);
                            statusSpiner.dismiss();
                        }
                    });

                    break;

                case R.id.btn_search:
                    //根据楼宇的Id和房间状态以及房间名字进行查询
                    String getBuildId = getHouseId();
                    String getRoomStatus = getRoomStatus();
                    // getLease dismisses this waiting dialog on every path: the early return,
                    // success and failure.
                    showWaitingDialog(true);
                    page = 1;
                    getLease(getBuildId, getRoomStatus, 1);
                    break;
            }
        }
    };


    /**
     * Fills the five status labels shown in the status dropdown. getRoomStatus recognises only
     * these exact strings.
     */
    public void initData() {

        room_status = new ArrayList<>();
        account = new ArrayList<>();
        leases = new ArrayList<>();
        room_status.add("已终止");
        room_status.add("异常");
        room_status.add("正常");
        room_status.add("电子合同");
        room_status.add("全部");
    }

    /**
     * 获取合同信息列表
     */
    private void getLease(String build_id, String statu , final int type) {
        // Type 1 replaces the adapter rows and type 2 appends them. A null or empty building id
        // ends the request here; this happens when no building is chosen or the name is not yet in
        // account. In that case the refresh spinner, the load more spinner and the dialog are
        // stopped. The prompt to choose a building appears only when the house label is empty.
        if (build_id == null || TextUtils.isEmpty(build_id)) {
            swipeLy.finishRefreshing();
            swipeLy.finishLoadmore();
            dismissWaitingDialog();
            if(TextUtils.isEmpty(select1House.getText().toString())){
                showTxt("请选择楼宇");
            }
            return;
        }

        // page and isElectrans are read at this point. They reflect this query because evaluating
        // the status argument already ran getRoomStatus.
        Map<String, Object> urlParm = new HashMap<>();
        LogPlus.e("LeaseManagement测试-----buildid:" + build_id + "status: " + statu);
        urlParm.put("buildid", build_id);
        urlParm.put("status", statu);
        urlParm.put("page", page);
        urlParm.put("is_electrans", isElectrans);
        urlParm.put("name", etSearch.getText().toString());

        mApiImp.httpPost("api/query_trans", urlParm, new DialogNetCallBack<LeaseList>() {
            @Override
            public void requestSuccess(LeaseList result) {
                dismissWaitingDialog();
                swipeLy.finishRefreshing();
                swipeLy.finishLoadmore();
                // page advances only on a successful result, so a failed load more asks for the
                // same page next time.
                if (isRequestNetSuccess(result)) {

                    page ++ ;
                    leases = result.getData();
                    //有数据
                    if(type == 1){
                        mAdapter.setNewDatas(result.getData());
                    }else if(type == 2){
                        mAdapter.addData(result.getData());
                    }

                } else {

                    LogPlus.e("room3测试-----code:" + result.getCode() + "message: " + result.getMsg());

                }

            }

            @Override
            public void requestFail(ApiExcetion e) {
                // Stops the dialog and both refresh animations so the list can be pulled again.
                // page is left unchanged.
                super.requestFail(e);
                dismissWaitingDialog();
                swipeLy.finishRefreshing();
                swipeLy.finishLoadmore();
            }
        });
    }

    /**
     * 获取所有楼宇列表
     */
    private void getDataList() {
        // Created before the request starts so the house dropdown built in init has a list. Names
        // are appended to it when the response arrives.
        buddingList = new ArrayList<String>();
        HomeNetApi.get().getAllBuild(new DialogNetCallBack<BuildAllResult>() {

            @Override
            public void requestSuccess(BuildAllResult result) {

                // account is emptied on every response. If the code is not "1" or there is no
                // data, getHouseId has no buildings to match.
                account = new ArrayList<>();

                if (result.getCode().equals("1")) {
                    if (result.getData() != null) {
                        account = result.getData();
                    }

                    if (result.getData() == null) {
                        LogPlus.e("所有楼宇code:" + result.getCode() + "message: " + result.toString());
                    } else {

                        for (BuilddingInfo buildInfo : account) {
                            buddingList.add(buildInfo.getName());
                            LogPlus.e("buildInfo: " + buildInfo.getName());
                        }
                        initView();
                    }
                }

            }
        });
    }

    /**
     * 获取楼宇id
     */
    public String getHouseId() {

        // The label 全部 maps to "0", and a name found in account returns that building's id, first
        // match winning. Anything else, including an empty label or a name not loaded yet, returns
        // "", and getLease then stops.
        String house = select1House.getText().toString();

        if (!house.equals("全部")){
            for (BuilddingInfo buildInfo : account) {
                if (buildInfo.getName().equals(house)) {
                    return buildInfo.getId();
                }
            }
        }else {
            return "0";
        }

        return "";
    }

    /**
     * 获取房间状态
     */
    public String getRoomStatus() {
        // Resetting on every call means that choosing another status after the electronic lease
        // label turns the flag off again.
        isElectrans = "";
        String room_status_tx = select1RoomStatus.getText().toString();
        // Label to code: 全部 gives -1, 正常 gives 1, 异常 gives 3, 已终止 gives 2, and 电子合同 gives -1 with
        // isElectrans set to "1". Text outside room_status, such as the empty label before any
        // choice, gives "0".
        for (String str : room_status) {
            if (str.equals(room_status_tx)) {
                if (room_status_tx.equals("全部")) {
                    return "-1";
                }else if(room_status_tx.equals("正常")){
                    return "1";
                }else if(room_status_tx.equals("异常")){
                    return "3";
                }else if(room_status_tx.equals("已终止")){
                    return "2";
                }else if(room_status_tx.equals("电子合同")){
                    isElectrans = "1";
                    return "-1";
                }
            }
        }
        return "0";
    }

}
