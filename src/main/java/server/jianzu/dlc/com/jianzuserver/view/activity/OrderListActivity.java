/*
 * Shows a list of orders that the user can filter by building, status and booking type, plus a
 * free-text search. init prepares the list and the three drop-down pickers, then loads the
 * building choices. onResume reloads the orders, and so does each picker choice or search. Each
 * load sends the current mBuildId, statue, payType and search text, so a new choice narrows the
 * list alongside the filters already set. When a load succeeds, the adapter's data is replaced
 * with the new result.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BuildAllResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BuilddingInfo;
import server.jianzu.dlc.com.jianzuserver.entity.bean.ChooseBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpListResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.OrderListBean;
import server.jianzu.dlc.com.jianzuserver.network.ApiExcetion;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.StatusBarUtil;
import server.jianzu.dlc.com.jianzuserver.view.adapter.OrderListAdapter;
import server.jianzu.dlc.com.jianzuserver.view.net.ApplicationNetApi;
import server.jianzu.dlc.com.jianzuserver.view.net.HomeNetApi;
import server.jianzu.dlc.com.jianzuserver.view.widget.SpinerPopWindow;
import server.jianzu.dlc.com.jianzuserver.view.widget.SureOrCancelNewDialog;

public class OrderListActivity extends AppActivity {
  @InjectView(R.id.img_back) ImageView mImgBack;
  @InjectView(R.id.tv_build) TextView mTvBuild;
  @InjectView(R.id.tv_statue) TextView mTvStatue;
  @InjectView(R.id.tv_type) TextView mTvType;
  @InjectView(R.id.statue_ly) FrameLayout mStatueLy;
  @InjectView(R.id.et_value) EditText mEtValue;
  @InjectView(R.id.tv_search) TextView mTvSearch;
  @InjectView(R.id.top_layout) LinearLayout mTopLayout;
  @InjectView(R.id.rv_list) RecyclerView mRvList;
  @InjectView(R.id.tv_report) TextView mTvReport;

  /**
   * Given to the building picker while it is still empty, before the building list arrives from
   * the server.
   */
  private List<BuilddingInfo> mBulidList = new ArrayList<>();

  private SureOrCancelNewDialog mSureOrCancelNewDialog;

  private SpinerPopWindow mBuildPop, mStatuePop, mTypePop;
  private OrderListAdapter mAdapter;
  /**
   * Starts empty and is sent as is until a building is picked, after which it holds that
   * building's id.
   */
  private String mBuildId = "";
  /**
   * Status code sent with each order request; 0 is the first ("all") entry in the status picker,
   * and picking an entry stores its code here.
   */
  private int statue = 0;
  /**
   * Booking type code sent with each order request; 0, 1 or 2 from the type picker.
   */
  private int payType = 0;

  @Override
  public void onFinishBack() {
    finish();
  }

  @Override
  public int getActivityLayout() {
    return R.layout.activity_order_list;
  }

  @Override
  public void init(@Nullable Bundle savedInstanceState) {
    StatusBarUtil.setRootViewFitsSystemWindows(this, false);
    StatusBarUtil.setTranslucentStatus(this);
    mSureOrCancelNewDialog = new SureOrCancelNewDialog(this);
    initRecycle();
    initPop();
    // Only the building list is fetched here; orders are fetched in onResume, which runs after
    // init on first launch.
    getDataList();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Reloads on every return to this screen, keeping any filters and search text that are still
    // set.
    getOrderList();
  }

  private void initRecycle() {
    mAdapter = new OrderListAdapter();
    mRvList.setLayoutManager(new LinearLayoutManager(this));
    mRvList.setAdapter(mAdapter);
    mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
      @Override
      public void onItemClick(View view, int pos) {
        OrderListBean bean = mAdapter.getItem(pos);
      }
    });
  }

  @OnClick({R.id.tv_build, R.id.tv_type, R.id.tv_search, R.id.img_back,R.id.tv_statue})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_build:
        mBuildPop.showSpPop(mTvBuild);
        break;
      case R.id.tv_type:
        mTypePop.showSpPop(mTvType);
        break;
      case R.id.tv_search:
        // A search needs non-empty text, but the pickers reload with whatever text is in the box,
        // empty or not.
        String strValue = mEtValue.getText().toString();
        if (TextUtils.isEmpty(strValue)) {
          showTxt("请输入搜索内容");
          return;
        }
        getOrderList();
        break;
      case R.id.img_back:
        finish();
        break;
      case R.id.tv_statue:
        mStatuePop.showSpPop(mTvStatue);
        break;
    }
  }


  private void initPop() {
    List<ChooseBean> statueList = new ArrayList<>();
    List<ChooseBean> typeList = new ArrayList<>();

    // The pickers are created before their lists are filled. The status and type lists are then
    // set in full, while the building list is set later by getDataList.
    mBuildPop = new SpinerPopWindow<>(this, mBulidList);
    mStatuePop = new SpinerPopWindow<>(this, statueList);
    mTypePop = new SpinerPopWindow<>(this, typeList);
    statueList.add(new ChooseBean(0, "全部"));
    statueList.add(new ChooseBean(1, "待支付"));
    statueList.add(new ChooseBean(2, "待签约"));
    statueList.add(new ChooseBean(3, "已签约"));
    statueList.add(new ChooseBean(4, "已撤销"));
    statueList.add(new ChooseBean(5, "已作废/失效"));
    typeList.add(new ChooseBean(0, "全部"));
    typeList.add(new ChooseBean(1, "线上预定"));
    typeList.add(new ChooseBean(2, "线下预定"));

    mStatuePop.setListDatas(statueList);
    mTypePop.setListDatas(typeList);
    // Each picker callback updates its label and its filter field first, so the reload that
    // follows sends the new value.
    mBuildPop.setSelectedCallback(new SpinerPopWindow.SelectedCallback() {
      @Override
      public void onSelect(Object value) {
        // The building picker holds BuilddingInfo items, so this cast relies on only that type
        // being set as its data.
        BuilddingInfo bean = (BuilddingInfo) value;
        mTvBuild.setText(bean.getName());
        mBuildId = bean.id;
        getOrderList();
      }
    });
    mStatuePop.setSelectedCallback(new SpinerPopWindow.SelectedCallback() {
      @Override
      public void onSelect(Object value) {
        ChooseBean bean = (ChooseBean) value;
        mTvStatue.setText(bean.name);
        statue = bean.status;
        getOrderList();
      }
    });
    mTypePop.setSelectedCallback(new SpinerPopWindow.SelectedCallback() {
      @Override
      public void onSelect(Object value) {
        ChooseBean bean = (ChooseBean) value;
        mTvType.setText(bean.name);
        payType = bean.status;
        getOrderList();
      }
    });
  }

  private void getOrderList() {
    String strValue = mEtValue.getText().toString();
    showWaitingDialog(true);
    // Requests orders filtered by the four current values; for example, building "" with status 2
    // and type 1 gives all matching orders for status 2 and type 1 with no building filter.
    ApplicationNetApi.get().getOrderList(mBuildId, statue, payType, strValue, new DialogNetCallBack<HttpListResult<OrderListBean>>() {
      @Override
      public void requestSuccess(HttpListResult<OrderListBean> result) {
        dismissWaitingDialog();
        // The waiting dialog is closed before the check, so it also closes when the server reports
        // a failure; the list is left unchanged in that case.
        if (isRequestNetSuccess(result)) {
          mAdapter.setNewDatas(result.getData());
        }
      }

      @Override
      public void requestFail(ApiExcetion e) {
        // The base callback handles the error first; the waiting dialog is then closed here, since
        // the success path is not reached.
        super.requestFail(e);
        dismissWaitingDialog();
      }
    });
  }

  //获取所有楼宇
  private void getDataList() {
    // Only a successful result fills the building picker; otherwise it stays empty and shows no
    // choices.
    HomeNetApi.get().getAllBuild(new DialogNetCallBack<BuildAllResult>() {
      @Override
      public void requestSuccess(BuildAllResult result) {
        if (isRequestNetSuccess(result)) {
          mBuildPop.setListDatas(result.getData());
        }
      }
    });
  }
}
