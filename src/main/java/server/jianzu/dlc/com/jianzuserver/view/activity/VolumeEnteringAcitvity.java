/*
 * Screen for entering one fee value per room in bulk: it filters a paged room list by building,
 * fee item and region, lets the user edit values in the list, and posts the whole list back in one
 * request. On init it sets up the toolbar and the pull-to-refresh list, starts the building and
 * fee-item requests that fill two drop-downs, and wires the filters. Every filter change resets
 * page to 1 and refetches through getAllRoom, which also rebuilds the region drop-down from each
 * response. Saving checks the values for some fee items, posts the adapter list, then reloads from
 * page 1.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.InjectView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.app.RentApplication;
import server.jianzu.dlc.com.jianzuserver.appinterface.PullLoadRvListener;
import server.jianzu.dlc.com.jianzuserver.entity.bean.AddRoomBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.AddRoomBeanNew;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BuildAllResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BuilddingInfo;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpListResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UpRoomName;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;
import server.jianzu.dlc.com.jianzuserver.network.ApiExcetion;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.GsonUtils;
import server.jianzu.dlc.com.jianzuserver.utils.RecyclerHelper;
import server.jianzu.dlc.com.jianzuserver.view.adapter.AddRoomValueAdapter;
import server.jianzu.dlc.com.jianzuserver.view.net.HomeNetApi;
import server.jianzu.dlc.com.jianzuserver.view.widget.AutoRecyclerView;
import server.jianzu.dlc.com.jianzuserver.view.widget.CnToolbar;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;

public class VolumeEnteringAcitvity extends AppActivity {
    /**
     * Load types passed to getAllRoom: refresh replaces the adapter data, while load-more appends
     * to it.
     */
    public static final int LOAD_TYPE_LOADMORE = 2;
    public static final int LOAD_TYPE_REFRESH = 1;
    @InjectView(R.id.dropPopView1)
    DropPopView dropPopView1;
    @InjectView(R.id.dropPopView2)
    DropPopView dropPopView2;
    /**
     * Holds every building from the last getAllBuild response, including those with secret equal
     * to 1 that buddingList leaves out.
     */
    List<BuilddingInfo> allBuild;
    @InjectView(R.id.dropPopView3)
    DropPopView mDropPopView3;
    @InjectView(R.id.toolbar)
    CnToolbar toolbar;
    @InjectView(R.id.auto_rv)
    AutoRecyclerView autoRv;
    @InjectView(R.id.swipe_ly)
    TwinklingRefreshLayout swipeLy;
    @InjectView(R.id.btn_save)
    Button btnSave;
    /**
     * Backing lists handed to the three drop-downs in initEvent; they start empty and are filled
     * in place by the network callbacks.
     */
    List<BuilddingInfo> buddingList = new ArrayList<>();
    List<String> regionList = new ArrayList<>();
    List<String> areaList = new ArrayList<>();

    /**
     * Name of the selected fee item; it is the key into itemId both for the cost_id filter and for
     * the item sent on save. Until a selection it holds the drop-down's starting title.
     */
    private String selectAreaValue = "面积";

    private AddRoomValueAdapter mAdapter;
    /**
     * Filter values sent to api/getCost. A cost_id of "0" also makes getAllRoom fill blank values
     * with "0.0".
     */
    private String cost_id = "0";
    private String buildId = "0";
    private String area = "";
    /**
     * Next page to request: reset to 1 before each refresh and advanced after each successful
     * response.
     */
    private int page = 1;
    private int rectHeight = 0;


    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar(R.string.txt_volume_entering);
        setTbRightTitle(R.string.txt_volume_entering_3);
        setTbRightTitleColor(R.color.white);
        initRecycler();
        getDataList();
        // initEvent hands the drop-downs lists that are still empty at this point; the callbacks
        // started by getDataList fill them afterward.
        initEvent();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_volume_entering;
    }

    private RecyclerHelper helper;

    private void initRecycler() {
        mAdapter = new AddRoomValueAdapter();
        helper = new RecyclerHelper();
        helper.initRecycler(VolumeEnteringAcitvity.this, autoRv, swipeLy)
                .setAdapter(mAdapter)
                .setPullLoadRvListener(new PullLoadRvListener() {
                    @Override
                    public void onRefresh() {
                        // A pull-down restarts paging, while load-more keeps the page left by the
                        // last successful response.
                        page = 1;
                        getAllRoom(LOAD_TYPE_REFRESH);
                    }

                    @Override
                    public void onLoadMoreRequested() {
                        getAllRoom(LOAD_TYPE_LOADMORE);
                    }
                }).build();
    }

    private void initEvent() {
        dropPopView1.setDropTitle("楼宇").initPopDatas(buddingList).setDropSelect(new DropPopView.DropSelectListener() {
            @Override
            public void onSelect(Object value) {
                // Choosing a building stores its id and refetches page 1 behind a waiting dialog;
                // the other filters keep their values.
                BuilddingInfo bean = (BuilddingInfo) value;
                buildId = bean.getId();
                dropPopView1.setDropTitle(bean.getName());
                page = 1;
                showWaitingDialog(true);
                getAllRoom(LOAD_TYPE_REFRESH);
            }
        }).build();

        dropPopView2.setDropTitle("面积").initPopDatas(areaList).setDropSelect(new DropPopView.DropSelectListener() {
            @Override
            public void onSelect(Object value) {

                String str = (String) value;
                dropPopView2.setDropTitle(str);
                selectAreaValue = str;

                // Looks up the fee id that getUploadContent stored for the chosen fee name.
                cost_id = itemId.get(selectAreaValue);
                page = 1;
                showWaitingDialog(true);
                getAllRoom(LOAD_TYPE_REFRESH);
            }
        }).build();

        mDropPopView3.setDropTitle("全部区域").initPopDatas(regionList).setDropSelect(new DropPopView.DropSelectListener() {
            @Override
            public void onSelect(Object value) {
                String str = (String) value;
                mDropPopView3.setDropTitle(str);
                // The all-regions entry clears area, so the request goes out with an empty area
                // string.
                if ("全部区域".equals(value)) {
                    area = "";
                } else {
                    area = str;
                }
                page = 1;
                showWaitingDialog(true);
                getAllRoom(LOAD_TYPE_REFRESH);
            }
        }).build();

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upRoomValue();
            }
        });

        setTbRightTxtListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(VolumeEnteringAcitvity.this, AddFreeItemActivity.class));
            }
        });

    }

    private void getDataList() {
        // Both requests start without waiting for each other, and each fills its drop-down list
        // when its response arrives.
        getAllBuild();
        getUploadContent();
    }

    /**
     * 费用项名称到费用项id的映射
     */
    Map<String, String> itemId = new HashMap<>();

    private void getAllBuild() {
        HomeNetApi.get().getAllBuild(new DialogNetCallBack<BuildAllResult>() {
            @Override
            public void requestSuccess(BuildAllResult result) {
                if (isRequestNetSuccess(result)) {
                    allBuild = result.getData();
                    List<BuilddingInfo> datas = new ArrayList<>();
                    for (BuilddingInfo info : result.getData()) {
                        // Buildings whose secret is 1 are kept out of the drop-down list.
                        if (info.getSecret() != 1) {
                            datas.add(info);
                        }
                    }
                    buddingList.addAll(datas);
                }

            }
        });
    }

    private void getAllRoom(final int type) {
        // The query carries the current filters and page, plus the user id from the application.
        Map<String, Object> urlParm = new HashMap<>();
        urlParm.put("uid", RentApplication.getUserid());
        urlParm.put("build_id", buildId);
        urlParm.put("cost_id", cost_id);
        urlParm.put("area", area);
        urlParm.put("page", page);
        mApiImp.httpPost("api/getCost", urlParm, new DialogNetCallBack<AddRoomBeanNew>() {
            @Override
            public void requestSuccess(AddRoomBeanNew result) {
                // On every successful callback the region list is cleared. It is refilled only
                // when the result passes isRequestNetSuccess, and it always ends with the
                // all-regions entry.
                regionList.clear();
                // Both finish calls run whatever the load type, so whichever indicator is active
                // stops.
                swipeLy.finishRefreshing();
                swipeLy.finishLoadmore();
                dismissWaitingDialog();
                if (isRequestNetSuccess(result)) {
                    // page advances before the data checks, so after a first-page response it is
                    // 2. For example, a refresh at page 1 that returns no rows sets page to 2 and
                    // takes the page == 2 branch, replacing the list with the empty result. An
                    // empty load-more at page 3 only moves page to 4.
                    page++;

                    if (result.data != null && cost_id.equals("0")) { // 物业的值有可能是空的
                        // Replaces blank values with "0.0" so every row shows a number. This runs
                        // only while the fee filter is "0".
                        for (int i = 0; i < result.data.size(); i++) {
                            if (TextUtils.isEmpty(result.data.get(i).getV())) {
                                result.data.get(i).setV("0.0");
                            }
                        }
                    }

                    if (result.data != null && result.data.size() > 0) {
                        if (type == LOAD_TYPE_REFRESH) {
                            mAdapter.setNewDatas(result.data);
                        } else if (type == LOAD_TYPE_LOADMORE) {
                            mAdapter.addData(result.data);
                        }
                    } else if (page == 2) {
                        mAdapter.setNewDatas(result.data);
                    }
                    if (result.qy != null && result.qy.size() > 0) {
                        regionList.addAll(result.qy);
                    }
                    regionList.add("全部区域");
                } else {
                    // A result that fails isRequestNetSuccess empties the list.
                    mAdapter.setNewDatas(null);
                }
            }

            @Override
            public void requestFail(ApiExcetion e) {
                super.requestFail(e);
                swipeLy.finishRefreshing();
                swipeLy.finishLoadmore();
                // A network failure empties the list whatever the load type.
                mAdapter.setNewDatas(null);
                dismissWaitingDialog();
            }
        });
    }

    private void getUploadContent() {
        Map<String, Object> urlMap = new HashMap<>();
        urlMap.put("uid", RentApplication.getUserid());
        mApiImp.httpPost("api/get_updatecol", urlMap, new DialogNetCallBack<HttpListResult<UpRoomName>>() {
            @Override
            public void requestSuccess(HttpListResult<UpRoomName> result) {
                if (isRequestNetSuccess(result)) {
                    // Adds fee names to the drop-down list and to the name-to-id map in response
                    // order. A name that repeats keeps the last id in the map.
                    for (UpRoomName data : result.getData()) {
                        areaList.add(data.getCost_name());
                        itemId.put(data.getCost_name(), data.getCost_id());
                    }
                }
            }
        });
    }

    private void upRoomValue() {
        List<AddRoomBean> adapterDatas = mAdapter.getData();
        String itemType = itemId.get(selectAreaValue);
        // Fee ids other than "3", "4" and "0" accept only whole amounts: a value containing a dot
        // must end in ".00". For example "12" and "12.00" pass, while "12.5" stops the save with a
        // message and nothing is sent.
        if (!itemType.equals("3") && !itemType.equals("4") && !itemType.equals("0")) {
            for (AddRoomBean bean : adapterDatas) {
                String money = bean.getV();
                if (money.contains(".")) {
                    if (!money.endsWith(".00")) {
                        showTxt("只能输入整数");
                        return;
                    }
                }
            }
        }
        showWaitingDialog(true);
        // The whole adapter list is serialised to JSON and sent with the fee id, so every row
        // shown is posted, edited or not.
        String data = GsonUtils.toJson(adapterDatas);
        Map<String, Object> urlMap = new HashMap<>();
        urlMap.put("item", itemId.get(selectAreaValue));
        urlMap.put("list", data);
        mApiImp.httpPost("api/batch_updatenew", urlMap, new DialogNetCallBack<UrlBase>() {
            @Override
            public void requestSuccess(UrlBase result) {
                dismissWaitingDialog();
                if (isRequestNetSuccess(result)) {
                    showTxt("保存成功");
                    // After a successful save the list reloads from page 1 to show the values as
                    // the server now returns them.
                    page = 1;
                    getAllRoom(LOAD_TYPE_REFRESH);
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
    protected void onResume() {
        super.onResume();
        getWindow().getDecorView().getHeight();
        // A new layout listener is added to the decor view on each resume; it reads the visible
        // display frame into a local rect.
        getWindow().getDecorView().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                Rect rect = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            }
        });
    }
}
