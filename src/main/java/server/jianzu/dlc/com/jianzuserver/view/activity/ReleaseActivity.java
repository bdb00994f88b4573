/*
 * Lists the rooms of one chosen building and lets the user publish or withdraw the checked rooms
 * in bulk. Buildings load from the server into a dropdown. Choosing one, or arriving with a
 * buildId extra that matches a loaded building, fetches its rooms page by page into the adapter,
 * with pull-to-refresh and load-more. The bulk buttons post the filtered room ids and then reload
 * the first page. selectBuild and page are shared by every room request.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import butterknife.InjectView;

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
import server.jianzu.dlc.com.jianzuserver.entity.bean.BuildStatusInfo;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BuilddingInfo;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpListResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.PublishRoomBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.RoomInfo;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;
import server.jianzu.dlc.com.jianzuserver.network.ApiExcetion;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.GsonUtils;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;
import server.jianzu.dlc.com.jianzuserver.utils.RecyclerHelper;
import server.jianzu.dlc.com.jianzuserver.utils.SpFileUtils;
import server.jianzu.dlc.com.jianzuserver.view.adapter.RoomListAdapter;
import server.jianzu.dlc.com.jianzuserver.view.net.HomeNetApi;
import server.jianzu.dlc.com.jianzuserver.view.widget.AutoRecyclerView;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;

/**
 * 描述： 房间发布界面
 */

public class ReleaseActivity extends AppActivity {

  @InjectView(R.id.auto_rv)
  AutoRecyclerView autoRv;
  @InjectView(R.id.swipe_ly)
  TwinklingRefreshLayout swipeLy;
  @InjectView(R.id.dp_house)
  DropPopView dpHouse;
  @InjectView(R.id.btn_search)
  Button btnSearch;
  @InjectView(R.id.btn_release)
  Button btnRelease;
  @InjectView(R.id.all_check)
  CheckBox mAllCheck;
  @InjectView(R.id.all_check_ly)
  LinearLayout mAllCheckLy;

  private RoomListAdapter mAdapter;
  private String buildId;
  /**
   * Holds the buildings from the response, or an empty list when the response carries no data.
   */
  private List<BuilddingInfo> allBuild;//房子所有的楼
  /**
   * Handed to the dropdown while still empty in init. getAllBuild later fills it in place rather
   * than replacing it, and getBuildName searches it.
   */
  private List<BuilddingInfo> showBuildListDatas = new ArrayList<>();

  /**
   * Next page to request. It is reset to 1 before a refresh or a new building, and it advances
   * only after a successful room response. For example, a first load asks for page 1 and leaves 2,
   * so a load-more asks for page 2.
   */
  private int page = 1;
  /**
   * Null until a building is picked in the dropdown or matched from buildId. Every room request
   * and the reload after a bulk action use its id.
   */
  private BuilddingInfo selectBuild;

  @Override
  public int getActivityLayout() {
    return R.layout.activity_release;
  }

  @Override
  public void onFinishBack() {
    finish();
  }

  @Override
  public void init(@Nullable Bundle savedInstanceState) {
    initDefaultToolbar(R.string.title_release);
    buildId = getIntent().getStringExtra("buildId");
    dpHouse.setDropTitle("楼宇").initPopDatas(showBuildListDatas).build();
    // Runs asynchronously, so its callback comes after initRecylcer and initEvent. initEvent must
    // follow initRecylcer because it registers listeners on mAdapter.
    getAllBuild();
    initRecylcer();
    initEvent();
  }


  /**
   * Runs once the buildings have loaded. getBuildName sets selectBuild on a match. With no match
   * the title becomes empty, selectBuild is left unchanged, and the rooms are fetched only if a
   * building was already selected.
   */
  private void initView() {
    LogPlus.e("buildId == " + buildId);
    if (buildId != null && !TextUtils.isEmpty(buildId)) {
      dpHouse.setDropTitle(getBuildName());
      if (selectBuild != null) {
        showWaitingDialog(true);
        getAllRoom(selectBuild.getId(), 1);
      }
    }
  }


  //初始化列表
  private void initRecylcer() {
    List<RoomInfo> datas = new ArrayList<>();
    mAdapter = new RoomListAdapter(datas, 1002);
    RecyclerHelper helper = new RecyclerHelper();
    helper.initRecycler(this, autoRv, swipeLy)
        .setAdapter(mAdapter)
        .setPullLoadRvListener(new PullLoadRvListener() {
          @Override
          public void onRefresh() {
            // A pull always restarts at page 1. Without a building it only shows a prompt and ends
            // the refresh indicator.
            page = 1;
            if (selectBuild == null) {
              showTxt("请选择楼宇");
              swipeLy.finishRefreshing();
            } else {
              getAllRoom(selectBuild.getId(), 1);
            }
          }

          @Override
          public void onLoadMoreRequested() {
            // Load-more keeps the current page, which the last successful response already
            // advanced.
            if (selectBuild == null) {
              showTxt("请选择楼宇");
              swipeLy.finishLoadmore();
            } else {
              getAllRoom(selectBuild.getId(), 2);
            }
          }
        })
        .build();
  }

  private void initEvent() {

    //房间item点击事件
    mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
      @Override
      public void onItemClick(View view, int i) {
      }
    });

    //楼宇筛选
    dpHouse.setDropSelect(new DropPopView.DropSelectListener() {
      @Override
      public void onSelect(Object value) {
        BuilddingInfo bean = (BuilddingInfo) value;
        selectBuild = bean;
        dpHouse.setDropTitle(bean.getName());
        page = 1;
        showWaitingDialog(true);
        getAllRoom(selectBuild.getId(), 1);
      }
    });
    //一键取消
    btnSearch.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Both bulk buttons require real-name verification and open RealNameActivity instead of
        // posting when it is missing. This one sends "off".
        if (!RentApplication.isVerification()){
          showTxt("请先进行实名验证");
          startActivity(RealNameActivity.newIntent(ReleaseActivity.this));
        }else{
          oneKeyRelease("off");
        }
      }
    });
    //一键发布
    btnRelease.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (!RentApplication.isVerification()){
          showTxt("请先进行实名验证");
          startActivity(RealNameActivity.newIntent(ReleaseActivity.this));
        }else{
          oneKeyRelease("on");
        }
      }
    });
    //全选
    mAllCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Sets every row's check flag to the box state, then hands the same list back so the
        // adapter redraws. An empty or null list flags nothing.
        List<RoomInfo> dates = mAdapter.getData();
        if (dates != null && dates.size() > 0) {
          if (isChecked) {
            for (int i = 0; i < dates.size(); i++) {
              dates.get(i).setCheck(true);
            }
          } else {
            for (int i = 0; i < dates.size(); i++) {
              dates.get(i).setCheck(false);
            }
          }
        }
        mAdapter.setNewData(dates);
      }
    });
  }

  //获取所有楼
  private void getAllBuild() {
    HomeNetApi.get().getAllBuild(new DialogNetCallBack<BuildAllResult>() {
      @Override
      public void requestSuccess(BuildAllResult result) {
        // Only a successful response with data fills the dropdown list and tries the preselection.
        // With null data, initView is never called.
        if (isRequestNetSuccess(result)) {
          if (result.getData() != null) {
            allBuild = result.getData();
            showBuildListDatas.addAll(result.getData());
            initView();
          } else {
            allBuild = new ArrayList<>();
          }
        }
      }
    });
  }


  /**
   * 获取楼宇下面的房间
   *
   * @param buildId
   * @param type    （1,刷新；2:加载更多）
   */
  private void getAllRoom(String buildId, final int type) {
    // The page field, not the type argument, decides which page is requested. The status parameter
    // is always "1".
    Map<String, Object> urlParm = new HashMap<>();
    urlParm.put("uid", RentApplication.getUserid());
    urlParm.put("buildid", buildId);
    urlParm.put("page", page);
    urlParm.put("status", String.valueOf(1));
    mApiImp.httpPost("api/get_h_status", urlParm, new DialogNetCallBack<HttpListResult<BuildStatusInfo>>() {
      @Override
      public void requestSuccess(HttpListResult<BuildStatusInfo> result) {
        dismissWaitingDialog();
        // Both indicators are ended because the callback does not track whether a refresh or a
        // load-more started the request.
        swipeLy.finishRefreshing();
        swipeLy.finishLoadmore();
        if (isRequestNetSuccess(result)) {
          page++;
          List<RoomInfo> datas = new ArrayList<>();
          RoomInfo roomInfo;
          for (BuildStatusInfo buildStatusInfo : result.getData()) {
            roomInfo = new RoomInfo();
            roomInfo.setRoomId(buildStatusInfo.getId());
            roomInfo.setCost_name(buildStatusInfo.getName());
            roomInfo.setHostName(buildStatusInfo.getOwner_name());
            roomInfo.setArea(buildStatusInfo.getArea());
            // An empty status counts as 0, and any non-zero number marks the room released. For
            // example, "1" gives true and "0" gives false.
            int status = TextUtils.isEmpty(buildStatusInfo.getStatus()) ? 0 : Integer.parseInt(buildStatusInfo.getStatus());
            roomInfo.setRelease(status == 0 ? false : true);
            datas.add(roomInfo);
          }
          // Type 1 replaces the rows and type 2 appends them. An unsuccessful response or a failed
          // request clears the list for either type.
          if (type == 1) {
            mAdapter.setNewDatas(datas);
          } else if (type == 2) {
            mAdapter.addData(datas);
          }
        } else {
          mAdapter.setNewDatas(null);
        }
      }

      @Override
      public void requestFail(ApiExcetion e) {
        super.requestFail(e);
        mAdapter.setNewDatas(null);
        dismissWaitingDialog();
        swipeLy.finishRefreshing();
        swipeLy.finishLoadmore();
      }
    });

  }


  //房间发布或者取消
  private void oneKeyRelease(String optype) {
    Map<String, Object> urlMap = new HashMap<>();
    List<RoomInfo> adapterDatas = mAdapter.getData();
    if (adapterDatas == null || adapterDatas.size() == 0) {
      showTxt("没有房子可以操作");
      LogPlus.e("没有房子可以发布");
      return;
    }
    List<PublishRoomBean> postList = new ArrayList<>();
    // Keeps the checked rows whose state differs from the target. "on" takes checked unpublished
    // rows, and any other optype takes checked published ones. The status sent is the row's
    // current state. For example, with three checked rows of which one is published, "on" posts
    // the other two with status "0".
    for (RoomInfo roomInfo : adapterDatas) {
      if (optype.equals("on")){
        if (roomInfo.isCheck() && roomInfo.isRelease() == false) {
          PublishRoomBean data = new PublishRoomBean();
          data.setId(roomInfo.getRoomId());
          data.setStatus(roomInfo.isRelease() ? "1" : "0");
          postList.add(data);
        }
      }else{
        if (roomInfo.isCheck() && roomInfo.isRelease()) {
          PublishRoomBean data = new PublishRoomBean();
          data.setId(roomInfo.getRoomId());
          data.setStatus(roomInfo.isRelease() ? "1" : "0");
          postList.add(data);
        }
      }
    }
    if (postList == null || postList.size() == 0) {
      showTxt("请选中要操作的房子");
      LogPlus.e("请选中要发布的房子");
      return;
    }

    showWaitingDialog(true);
    urlMap.put("list", GsonUtils.toJson(postList));
    urlMap.put("optype", optype);//on/:发布 off/：取消发布
    mApiImp.httpPost("api/publish_house", urlMap, new DialogNetCallBack<UrlBase>() {
      @Override
      public void requestSuccess(UrlBase result) {
        dismissWaitingDialog();
        if (isRequestNetSuccess(result)){
          // selectBuild is set here, because rows enter the adapter only through getAllRoom, which
          // is only called with a selected building. Page 1 is reloaded so the rows show their new
          // states.
          SpFileUtils.setIsRelace(true);

          page = 1;
          getAllRoom(selectBuild.getId(), 1);
        }

      }

      @Override
      public void requestFail(ApiExcetion e) {
        super.requestFail(e);
        dismissWaitingDialog();
      }
    });
  }

  //获取当前楼宇的名称
  private String getBuildName() {
    // Scans the loaded buildings and, as a side effect, sets selectBuild to the match. When no id
    // matches it returns an empty string and leaves selectBuild alone. buildId must be non-null.
    String name = "";
    for (BuilddingInfo info : showBuildListDatas) {
      if (buildId.equals(info.getId())) {
        selectBuild = info;
        return info.getName();
      }
    }
    return name;
  }

}
