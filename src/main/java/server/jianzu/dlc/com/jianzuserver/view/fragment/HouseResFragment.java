/*
 * Lists rooms, filtered by building, status, search text and an online flag, and opens a room's
 * edit screen when it is tapped. getDataList first loads the status labels and requests the
 * building list. init then wires the list, the search listeners and the two drop-downs. getAllRoom
 * reads the chosen building, the status code from getStatus, the search text and online, posts
 * them to api/house_list and replaces the adapter rows with the answer. It runs on every onResume,
 * on the search button and from updataFragment, which first swaps the status labels and the online
 * value according to HouseResActivity.fragmentSelecttype. A keyboard search instead posts only
 * name, uid and online to api/house_byname.
 */
package server.jianzu.dlc.com.jianzuserver.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.app.RentApplication;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BuildAllResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BuildStatusInfo;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BuilddingInfo;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpListResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UserInfo;
import server.jianzu.dlc.com.jianzuserver.entity.localData.LocalFile;
import server.jianzu.dlc.com.jianzuserver.network.ApiExcetion;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;
import server.jianzu.dlc.com.jianzuserver.utils.RecyclerHelper;
import server.jianzu.dlc.com.jianzuserver.view.activity.AddHouseActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.HouseResActivity;
import server.jianzu.dlc.com.jianzuserver.view.adapter.HouseRoomListAdapter;
import server.jianzu.dlc.com.jianzuserver.view.net.HomeNetApi;
import server.jianzu.dlc.com.jianzuserver.view.widget.AutoRecyclerView;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;

/**
 * 房源信息
 */

public class HouseResFragment extends BaseFragment {

    @InjectView(R.id.img_search_icon)
    ImageView imgSearchIcon;
    @InjectView(R.id.et_search)
    EditText etSearch;
    @InjectView(R.id.btn_search)
    Button btnSearch;
    @InjectView(R.id.auto_rv)
    AutoRecyclerView autoRv;
    @InjectView(R.id.dropPopView1)
    DropPopView dropPopView1;
    @InjectView(R.id.dropPopView2)
    DropPopView dropPopView2;
    private HouseRoomListAdapter mAdapter;

    /**
     * 0 or 1, set by updataFragment from the activity's selected type; sent with both room
     * requests.
     */
    private int online = 0;
    /**
     * Null until a building is picked in dropPopView1; getAllRoom sends it only when it matches an
     * id in buildList.
     */
    private String selectBuildId;

    /**
     * Passed to dropPopView2 in init; updataFragment clears and refills this same list object
     * rather than replacing it.
     */
    List<String> statusList = new ArrayList<>();

    /**
     * Created in getDataList and handed to dropPopView1; each building response clears and refills
     * it in place.
     */
    List<BuilddingInfo>  buddingList;
    /**
     * Grows with every building response and is never cleared, so repeated loads add duplicates;
     * getAllRoom only searches it for the chosen id, so duplicates do not change the result.
     */
    private List<BuilddingInfo>  buildList = new ArrayList<>();
    /**
     * Holds the label chosen in dropPopView2; the initial empty string maps to status "-1" in
     * getStatus.
     */
    private String selectStatus="";

    @Override
    public int getFragmentLayout() {
        return R.layout.fg_house_res;
    }


    @Override
    public void init(View rootView) {
        ButterKnife.inject(this, rootView);
        autoRv = (AutoRecyclerView) rootView.findViewById(R.id.auto_rv);
        etSearch.setHint("请输入房间信息");
        // Makes the keyboard show a search action, which is the actionId the editor listener in
        // initEvent checks for.
        etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Must run before init(), which hands buddingList and statusList to the drop-downs; the
        // building request may still be pending then, and its response later fills the same list.
        getDataList();
        initRecycler();
        initEvent();
        init();
    }

    private void initRecycler() {
        // Starts with no rows; rows arrive only through setNewDatas from the two room requests.
        mAdapter = new HouseRoomListAdapter(null);
        RecyclerHelper helper = new RecyclerHelper();
        // No refresh layout and no paging listener are supplied, so the list changes only when a
        // request replaces its data.
        helper.initRecycler(getContext(), autoRv, null)
                .setAdapter(mAdapter)
                .setPullLoadRvListener(null)
                .build();

        mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener(){
            @Override
            public void onItemClick(View view, int position) {
                // position indexes the adapter's current data, so the row opened is the one from
                // the latest request.
                BuildStatusInfo item = mAdapter.getItem(position);
                String houseId = item.getId();
                Intent intent = new Intent(getActivity(), AddHouseActivity.class);
                intent.putExtra("type","whfy");
                intent.putExtra("houseId",houseId);
                startActivity(intent);
            }
        });

    }

    /**
     * The two search paths differ: the button runs getAllRoom with every filter plus the search
     * text, while the keyboard search action sends only the text through searchData.
     */
    private void initEvent() {
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                getAllRoom();
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId==EditorInfo.IME_ACTION_SEARCH){
                    String key = etSearch.getText().toString();
                    searchData(key);
                }
                // Returning false marks the action as not consumed, so the editor's default
                // handling still runs.
                return false;
            }
        });
    }


    /**
     * Unlike getAllRoom, this always sends uid from RentApplication, ignores the building and
     * status filters and shows no waiting dialog. A failed result empties the list instead of
     * keeping the old rows.
     */
    public void searchData(String key){
        Map<String,Object> urlParm = new HashMap<>();
        urlParm.put("name",key);
        urlParm.put("uid", RentApplication.getUserid());
        urlParm.put("online",online);
        serviceImp.httpPost("api/house_byname", urlParm, new DialogNetCallBack<HttpListResult<BuildStatusInfo>>() {
            @Override
            public void requestSuccess(HttpListResult<BuildStatusInfo> result) {
                if(isRequestNetSuccess(result)){
                    mAdapter.setNewDatas(result.getData());
                } else{
                    mAdapter.setNewDatas(new ArrayList<>());
                }

            }
        });
    }

    /**
     * Picking a value only stores it and retitles the drop-down; no request runs until the next
     * getAllRoom, from the search button, onResume or updataFragment.
     */
    public void init() {

        dropPopView1.setDropTitle("楼宇")
                .initPopDatas(buddingList)
                .setDropSelect(new DropPopView.DropSelectListener() {
                    @Override
                    public void onSelect(Object value) {
                        // The cast relies on dropPopView1 holding BuilddingInfo items from
                        // buddingList.
                        BuilddingInfo bean = (BuilddingInfo) value;
                        selectBuildId = bean.getId();
                        dropPopView1.setDropTitle(bean.getName());
                    }
                }).build();

        dropPopView2.setDropTitle("状态")
                .initPopDatas(statusList)
                .setDropSelect(new DropPopView.DropSelectListener() {
                    @Override
                    public void onSelect(Object value) {
                        String str = (String) value;
                        selectStatus = str;
                        dropPopView2.setDropTitle(str);
                    }
                }).build();

    }

    //当有框架更新fragment时可以在这个方法中更新数据。
    public void updataFragment(String param) {

        // Type 1 loads the status1 labels and sets online to 1; type 0 loads the status labels and
        // sets online to 0. Any other value changes nothing and only logs. Both branches then
        // reload buildings and rooms with the new values.
        if( HouseResActivity.fragmentSelecttype ==1 ){
            if(statusList!=null && statusList.size() !=0){
                statusList.clear();
            }
            String[] strings = getResources().getStringArray(R.array.status1);
            for (int i =0; i<strings.length;i++ ){
                statusList.add(strings[i]);
            }
            online = 1;
            getAllBuild();
            getAllRoom();
        }else
        if( HouseResActivity.fragmentSelecttype ==0 ){
            if(statusList!=null && statusList.size() !=0){
                statusList.clear();
            }
            String[] strings = getResources().getStringArray(R.array.status);
            for (int i =0; i<strings.length;i++ ){
                statusList.add(strings[i]);
            }
            online = 0;
            getAllBuild();
            getAllRoom();

        }
        LogPlus.e("HouseResFragment","param:"+param);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    //初始化下拉框数据
    private void getDataList() {
        buddingList = new ArrayList<>();
        String[] strings = getResources().getStringArray(R.array.status);
        getAllBuild();
        for (int i =0; i<strings.length;i++ ){
            statusList.add(strings[i]);
        }
    }

    /**
     * Maps the chosen label to the status code the server expects. For example, picking "已租" sends
     * "2". Any text not matched, including the initial empty string, yields "-1", the same as
     * "全部".
     */
    public String getStatus(){
        String status = "-1";
        if(selectStatus.equals("未发布")){
            status ="0";
        }else
        if(selectStatus.equals("未租")){
            status ="1";
        }else
        if(selectStatus.equals("已租")){
            status ="2";
        }else
        if(selectStatus.equals("已定")){
            status ="3";
        }else
        if(selectStatus.equals("转租")){
            status ="4";
        }else
        if(selectStatus.equals("合租")){
            status ="5";
        }else
        if(selectStatus.equals("全部")){
            status ="-1";
        }
        return status;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        // Views are bound here, as soon as the root view exists, as well as in init.
        View rootView= super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.inject(this, rootView);
        return rootView;
    }

    /**
     * 楼宇列表
     */
    private void getAllBuild() {
        HomeNetApi.get().getAllBuild( new DialogNetCallBack<BuildAllResult>() {

            @Override
            public void requestSuccess(BuildAllResult result) {
                // Only code "1" is handled; any other code is ignored and both lists keep their
                // current contents.
                if(result.getCode().equals("1")){
                    List<BuilddingInfo> account = result.getData();
                    if(account==null){
                        showTxt("数据为空");
                    }else{

                        // buildList is appended to, while buddingList is cleared first so the
                        // drop-down shows only the latest response.
                        buildList.addAll(result.getData());
                        if(buddingList!=null && buddingList.size()!=0){
                            buddingList.clear();
                        }
                        buddingList.addAll(result.getData());
                    }
                }
            }
        } );
    }

    public void getAllRoom(){

        // Stays "-1" unless selectBuildId matches an id in buildList. With ids "3" and "7" loaded
        // and "7" chosen, "7" is sent. With nothing chosen, equals(null) is false for every id, so
        // "-1" is sent.
        String build_id = "-1";
        String status = getStatus();
        String searchName = TextUtils.isEmpty(etSearch.getText().toString()) ? "" : etSearch.getText().toString();
        if(buildList!=null){
            for(BuilddingInfo buildInfo : buildList){
                if (buildInfo.getId().equals(selectBuildId)) {
                    build_id = buildInfo.getId();
                    break;
                }
            }
        }
        UserInfo userInfo = LocalFile.getUserInfo();
        // The dialog is dismissed in both requestSuccess and requestFail, so each path must keep
        // its dismiss call.
        showWaitingDialog(true);
        Map<String,Object> urlParm = new HashMap<>();
        // uid is added only for a manager; other users' requests carry no uid.
        if(isManager()){
            urlParm.put("uid",userInfo.getAu_id());
        }
        urlParm.put("buildid",build_id);
        urlParm.put("status",status);
        urlParm.put("online",online);
        urlParm.put("name",searchName);

        LogPlus.e("status123-- status:"+status);
        serviceImp.httpPost("api/house_list", urlParm, new DialogNetCallBack<HttpListResult<BuildStatusInfo>>() {
            @Override
            public void requestSuccess(HttpListResult<BuildStatusInfo> result) {
                dismissWaitingDialog();
                if(isRequestNetSuccess(result)){
                    mAdapter.setNewDatas(result.getData());
                } else{
                    // A result that is not a success clears the list rather than leaving stale
                    // rows.
                    mAdapter.setNewDatas(new ArrayList<>());
                }

            }

            @Override
            public void requestFail(ApiExcetion e) {
                super.requestFail(e);
                dismissWaitingDialog();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads with the current filters whenever the fragment comes back into view, for example
        // after the edit screen opened by a row tap closes.
        getAllRoom();
    }

}
