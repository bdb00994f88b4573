/*
 * Shows report figures for one building under one report type: three labels, three values, a room
 * list, and a drop-down for picking another building. newFragment packs the type and an optional
 * building bean into the arguments. init reads them, sets the labels, fills the year and month
 * lists, builds the drop-down, starts loading the building list, prepares the room list and
 * finally requests the detail for the current building. Choosing a building in the drop-down
 * updates buildid and repeats that request, so buildid and fragmentType are shared between the
 * drop-down listener and the request.
 */
package server.jianzu.dlc.com.jianzuserver.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.util.ArrayList;
import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BuildAllResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BuilddingInfo;
import server.jianzu.dlc.com.jianzuserver.entity.bean.CheckRoomBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.RoomQueryBean;
import server.jianzu.dlc.com.jianzuserver.network.ApiExcetion;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.CalendarUtils;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;
import server.jianzu.dlc.com.jianzuserver.utils.decoration.SpacesItemDecoration;
import server.jianzu.dlc.com.jianzuserver.view.adapter.RoomListAdapter2;
import server.jianzu.dlc.com.jianzuserver.view.net.HomeNetApi;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;

public class RoomQueryDetailFragment extends BaseFragment {
    /**
     * Building choices for the drop-down; the same list object is handed to the drop-down and
     * later refilled in place by getAllBuild.
     */
    private List<BuilddingInfo> house = new ArrayList<>();   //房子List

    @InjectView(R.id.tv_left)
    TextView mTvLeft;
    @InjectView(R.id.tv_left_value)
    TextView mTvLeftValue;
    @InjectView(R.id.tv_middle)
    TextView mTvMiddle;
    @InjectView(R.id.tv_middle_value)
    TextView mTvMiddleValue;
    @InjectView(R.id.tv_right)
    TextView mTvRight;
    @InjectView(R.id.tv_right_value)
    TextView mTvRightValue;

    @InjectView(R.id.dp_build)
    DropPopView mDpBuild;
    @InjectView(R.id.rv_list)
    RecyclerView mRvList;

    private List<String> year = new ArrayList<>();   //年List
    private List<String> moth = new ArrayList<>();   //月List
    private RoomListAdapter2 mAdapter;
    /**
     * Building id sent with each detail request; it stays "0" until a passed bean or a drop-down
     * choice replaces it.
     */
    private String buildid = "0";
    private RoomQueryBean.BnameBean mBnameBean;
    /**
     * Report type read from the "type" argument; it selects the labels and is sent with every
     * detail request.
     */
    private int fragmentType = 1;

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_room_query_detail;
    }

    public static Fragment newFragment(int type,RoomQueryBean.BnameBean bean) {
        RoomQueryDetailFragment fragment = new RoomQueryDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        // The bean may be null, in which case initDropPopView keeps the default title and buildid.
        bundle.putSerializable("bean",bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void init(View rootView) {
        ButterKnife.inject(this,rootView);
        // Arguments are read before any other init step, since initView branches on fragmentType
        // and initDropPopView branches on mBnameBean.
        mBnameBean = (RoomQueryBean.BnameBean) getArguments().getSerializable("bean");
        fragmentType = getArguments().getInt("type");
        initView();
        initData();
        initDropPopView();
        getAllBuild();
        initRecycle();
        // Runs last so the adapter already exists and buildid has already been taken from the
        // bean.
        searchBuildToHouse();
    }

    public void initRecycle() {
        mAdapter = new RoomListAdapter2();
        mRvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvList.setAdapter(mAdapter);
        mRvList.addItemDecoration(new SpacesItemDecoration(0 ,24));
    }

    private void initDropPopView() {
        String buildName = "楼宇";
        if(mBnameBean != null){
            buildid = mBnameBean.build_id+"";
            buildName = mBnameBean.build_name;
        }
        LogPlus.e("mBnameBean == "+mBnameBean);
        mDpBuild.setDropTitle(buildName)
                .initPopDatas(house)
                .setDropSelect(new DropPopView.DropSelectListener() {
                    @Override
                    public void onSelect(Object value) {
                        BuilddingInfo bean = (BuilddingInfo) value;
                        buildid = bean.getId();
                        mDpBuild.setDropTitle(bean.getName());
                        searchBuildToHouse();
                    }
                }).build();
    }

    public void initView() {
        //房间均价，除租率、房间数量
        if(fragmentType == 1){
            mTvLeft.setText(R.string.fangjianjunjia);
            mTvMiddle.setText(R.string.chuzulv);
            mTvRight.setText(R.string.fangjianshuliang);
        }else if(fragmentType == 2){
            mTvLeft.setText(R.string.kongzhijunjia);
            mTvMiddle.setText(R.string.chongzhilvnor);
            mTvRight.setText(R.string.fangjianshuliang);
        }else if(fragmentType == 3){
            mTvLeft.setText(R.string.chuzujunjia);
            mTvMiddle.setText(R.string.chuzulv);
            mTvRight.setText(R.string.fangjianshuliang);
        }

    }
    private void showDatas(CheckRoomBean data) {
        // A null payload leaves the previously shown values in place.
        if(data != null){
            mTvLeftValue.setText(data.getPrice());
            mTvMiddleValue.setText(data.getRate());
            mTvRightValue.setText(String.valueOf(data.nums));
        }
    }

    private void getAllBuild() {
        HomeNetApi.get().getAllBuild(new DialogNetCallBack<BuildAllResult>() {
            @Override
            public void requestSuccess(BuildAllResult result) {
                // Only a response with code "1" and non-null data replaces the list; otherwise the
                // earlier choices stay.
                if(result.getCode().equals("1")){
                    if(result.getData() != null){
                        // Cleared and refilled rather than reassigned, so the reference given to
                        // the drop-down stays the one that holds the data.
                        house.clear();
                        house.addAll(result.getData());
                    }
                }
            }
        });
    }

    public void initData(){
        // Both lists are rebuilt from scratch, years from CalendarUtils and months from the moth
        // string array in its own order.
        moth = new ArrayList<>();
        year = new ArrayList<>();
        year.addAll(CalendarUtils.getYears(""));
        String[] name3 = getResources().getStringArray(R.array.moth);
        for (int i = 0; i < name3.length; i++) {
            moth.add(name3[i]);
        }
    }

    private void searchBuildToHouse() {
        showWaitingDialog(true);
        HomeNetApi.get().getBusinessReportDetail(buildid,fragmentType,
                new DialogNetCallBack<HttpResult<CheckRoomBean>>() {
            @Override
            public void requestSuccess(HttpResult<CheckRoomBean> result) {
                dismissWaitingDialog();
                // On a successful result the room list and the header values come from the same
                // payload; otherwise the list is emptied so rows from an earlier building do not
                // remain.
                if(isRequestNetSuccess(result)){
                    mAdapter.setNewDatas(result.getData().house);
                    showDatas(result.getData());
                }else{
                    mAdapter.setNewDatas(new ArrayList<>());
                }
            }

            @Override
            public void requestFail(ApiExcetion e) {
                // A failed request also empties the list and closes the waiting dialog, as the
                // success path does.
                super.requestFail(e);
                mAdapter.setNewDatas(new ArrayList<>());
                dismissWaitingDialog();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }
}
