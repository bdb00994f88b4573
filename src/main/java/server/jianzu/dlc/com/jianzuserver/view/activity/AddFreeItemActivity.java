/*
 * Screen that assigns one fee item to many house entries in a single request. init binds the
 * views, prepares the empty list, and starts two requests that fill the building and fee-item
 * options. It then wires the three drop-down filters, the select-all box and the batch button.
 * Picking a building or an area reloads the house list through getAllRoom, using the shared
 * buildId and area fields, and that response also refills the area options. The batch button posts
 * the ids of the checked entries with the chosen cost_id to api/batch_modify.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.app.RentApplication;
import server.jianzu.dlc.com.jianzuserver.entity.bean.AddFreeitemBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BuildAllResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BuilddingInfo;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpListResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UpRoomName;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;
import server.jianzu.dlc.com.jianzuserver.network.ApiExcetion;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.view.adapter.FreeItemAdapter;
import server.jianzu.dlc.com.jianzuserver.view.net.HomeNetApi;
import server.jianzu.dlc.com.jianzuserver.view.widget.AutoRecyclerView;
import server.jianzu.dlc.com.jianzuserver.view.widget.CnToolbar;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;

public class AddFreeItemActivity extends AppActivity {

    @InjectView(R.id.toolbar)
    CnToolbar mToolbar;
    @InjectView(R.id.dropPopView1)
    DropPopView mDropPopView1;
    @InjectView(R.id.dropPopView2)
    DropPopView mDropPopView2;
    @InjectView(R.id.dropPopView3)
    DropPopView mDropPopView3;
    @InjectView(R.id.rv)
    AutoRecyclerView mRv;
    @InjectView(R.id.all_check)
    CheckBox mAllCheck;
    @InjectView(R.id.btn_include_middle)
    Button mBtnIncludeMiddle;
    FreeItemAdapter mAdapter;
    /**
     * This list is handed to the first drop-down in initEvent before getAllBuild's callback
     * appends the buildings, so both share one list object.
     */
    List<BuilddingInfo> buddingList = new ArrayList<>();
    /**
     * This list is filled by getUploadContent after being passed to the third drop-down.
     */
    List<String> costList = new ArrayList<>();
    /**
     * This list is cleared and refilled from the area data on every successful getAllRoom
     * response.
     */
    List<String> areaList = new ArrayList<>();
    /**
     * It stays empty until a fee item is chosen, and saveDatas refuses to post while it is empty
     * or null.
     */
    private String cost_id = "";
    /**
     * The value "0" is sent as build_id until a building is picked.
     */
    private String buildId = "0";
    /**
     * It is empty until an area is picked, and is reset to empty whenever the building changes.
     */
    private String area = "";
    /**
     * Maps each fee-item display name to its cost id. If two items share a name, the id put last
     * wins.
     */
    Map<String,String> itemId = new HashMap<>();
    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_add_free_item;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        // This must run first, because every view field used by the calls below is null until
        // injected.
        ButterKnife.inject(this);
        initDefaultToolbar("维护费用项目");
        mBtnIncludeMiddle.setText("批量添加费用项目");
        // mAdapter must exist before the select-all listener and any getAllRoom callback touch it.
        initRecycle();
        // Both requests answer asynchronously, so initEvent runs before their lists are filled.
        getAllBuild();
        getUploadContent();
        initEvent();
    }
    public void initRecycle(){
        // The list starts empty, and entries load only after a building or area is selected.
        mAdapter = new FreeItemAdapter(new ArrayList<AddFreeitemBean.DataHBean>());
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(mAdapter);
    }

    public void initEvent(){
        mDropPopView1.setDropTitle("楼宇").initPopDatas(buddingList)
                .setDropSelect(new DropPopView.DropSelectListener() {
                    @Override
                    public void onSelect(Object value) {
                        BuilddingInfo bean = (BuilddingInfo) value;
                        buildId = bean.getId();
                        mDropPopView1.setDropTitle(bean.getName());
                        // A new building clears the area filter and its title before reloading, so
                        // only build_id narrows the next request.
                        area = "";
                        mDropPopView2.setDropTitle("区域");
                        getAllRoom();
                    }
                }).build();
        mDropPopView2.setDropTitle("区域").initPopDatas(areaList)
                .setDropSelect(new DropPopView.DropSelectListener() {
                    @Override
                    public void onSelect(Object value) {
                        // Picking an area keeps the current buildId and reloads with both filters.
                        String selectedArea = (String) value;
                        mDropPopView2.setDropTitle(selectedArea);
                        area = selectedArea;
                        getAllRoom();
                    }
                }).build();
        mDropPopView3.setDropTitle("费用项目").initPopDatas(costList)
                .setDropSelect(new DropPopView.DropSelectListener() {
                    @Override
                    public void onSelect(Object value) {
                        String selectedCost = (String) value;
                        mDropPopView3.setDropTitle(selectedCost);
                        // The drop-down holds only names, so the id comes from itemId. A name
                        // missing from the map yields null, which saveDatas treats the same as
                        // empty.
                        cost_id = itemId.get(value);
                    }
                }).build();
        mBtnIncludeMiddle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveDatas();
            }
        });

        mAllCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each loaded entry's check flag is set to the box state, then the whole list is
                // redrawn. With no entries loaded, it only redraws.
                if(isChecked){
                    int size = mAdapter.getData().size();
                    for(int i = 0;i<size;i++){
                        mAdapter.getItem(i).setCheck(true);
                    }
                    mAdapter.notifyDataSetChanged();
                }else {
                    int size = mAdapter.getData().size();
                    for(int i = 0;i<size;i++){
                        mAdapter.getItem(i).setCheck(false);
                    }
                    mAdapter.notifyDataSetChanged();
                }

            }
        });

    }

    private void saveDatas(){
        List<String> hid = new ArrayList<>();
        // Gathers the ids of the entries whose check flag is set.
        for(AddFreeitemBean.DataHBean item : mAdapter.getData()){
            if(item.isCheck()) {
                hid.add(item.getId());
            }
        }
        // The fee item is tested before the selection, so with neither chosen only the fee-item
        // prompt appears.
        if(TextUtils.isEmpty(cost_id)){
            showTxt("请选择费用项");
        }else if(hid.size()==0){
            showTxt("选择房间");
        }else {
            showWaitingDialog(true);
            Map<String, Object> urlParm = new HashMap<>();
            urlParm.put("cost_id", cost_id);
            // hid goes into the request as a List object, not as a joined string.
            urlParm.put("hid", hid);
            mApiImp.httpPost("api/batch_modify", urlParm, new DialogNetCallBack<UrlBase>() {
                @Override
                public void requestSuccess(UrlBase result) {
                    dismissWaitingDialog();
                    // The dialog closes on any response, but the success prompt appears only when
                    // the result passes isRequestNetSuccess.
                    if (isRequestNetSuccess(result)) {
                        showTxt("添加成功");
                    }
                }
                @Override
                public void requestFail(ApiExcetion e) {
                    // The base callback handles the failure first, and then the dialog is closed.
                    super.requestFail(e);
                    dismissWaitingDialog();
                }
            });
        }
    }

    /**
     * Holds the building list from the latest successful getAllBuild response for the name lookups
     * in getBuildId.
     */
    List<BuilddingInfo> allBuild;
    private void getAllBuild(){
        HomeNetApi.get().getAllBuild(new DialogNetCallBack<BuildAllResult>() {
            @Override
            public void requestSuccess(BuildAllResult result) {
                if (isRequestNetSuccess(result)) {
                    allBuild = result.getData();
                    // Each successful response appends to buddingList and does not replace it.
                    buddingList.addAll(result.getData());
                }
            }
        });
    }

    /**
     * Searches allBuild in order for an exact name match and returns the first match's id, or an
     * empty string when no building matches.
     */
    private String getBuildId(String selectV){
        String id = "";
        for(BuilddingInfo builddingInfo : allBuild){
            if(builddingInfo.getName().equals(selectV)){
                id = builddingInfo.getId();
                break;
            }
        }
        return id;
    }

    private void getAllRoom(){
        showWaitingDialog(true);
        Map<String,Object> urlParm = new HashMap<>();
        // The request filters houses by user id, building id and area, taken from the fields the
        // drop-downs last set.
        urlParm.put("uid", RentApplication.getUserid());
        urlParm.put("build_id",buildId);
        urlParm.put("area",area);
        mApiImp.httpPost("api/getHouse", urlParm, new DialogNetCallBack<AddFreeitemBean>() {
            @Override
            public void requestSuccess(AddFreeitemBean result) {
                dismissWaitingDialog();
                // areaList is cleared before the result is checked, so an unsuccessful or empty
                // response leaves no area options.
                areaList.clear();
                if (isRequestNetSuccess(result)) {
                    if(result.getData_h() != null && result.getData_h().size()>0) {
                        mAdapter.setNewDatas(result.getData_h());
                        // Areas are taken only when entries were returned as well. Non-empty
                        // houses with empty areas also leave the area list empty.
                        if(result.getData_a()!=null && result.getData_a().size()>0){
                            areaList.addAll(result.getData_a());
                        }
                    }else {
                        mAdapter.setNewDatas(new ArrayList<AddFreeitemBean.DataHBean>());
                    }
                }else {
                    mAdapter.setNewDatas(new ArrayList<AddFreeitemBean.DataHBean>());
                }

            }

            @Override
            public void requestFail(ApiExcetion e) {
                super.requestFail(e);
                // On failure the adapter receives null rather than the empty list used for
                // unsuccessful responses, and areaList keeps its previous contents.
                mAdapter.setNewDatas(null);
                dismissWaitingDialog();
            }
        });
    }


    private void getUploadContent(){
        Map<String,Object> urlMap = new HashMap<>();
        // Each fee item adds its name to costList and maps that name to its id in itemId. For
        // example, items (A,1) and (B,2) give costList [A,B] and itemId {A=1,B=2}.
        urlMap.put("uid", RentApplication.getUserid());
        mApiImp.httpPost("api/get_updatecol", urlMap, new DialogNetCallBack<HttpListResult<UpRoomName>>() {
            @Override
            public void requestSuccess(HttpListResult<UpRoomName> result) {
                if (isRequestNetSuccess(result)) {
                    for (UpRoomName data : result.getData()) {
                        costList.add(data.getCost_name());
                        itemId.put(data.getCost_name(),data.getCost_id());

                    }

                }
            }
        });
    }
}
