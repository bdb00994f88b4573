/*
 * Lists the records for one room, passed in as a HomeCardBean, filtered by a chosen year and
 * month. init reads the bean, labels the room and building, wires the toolbar add button and the
 * check text, sets up the list with pull-to-refresh, and fills the year and month drop-downs.
 * initData joins the selected year and month into a time string, fetches the list through
 * HomeNetApi.getQuardList and replaces the adapter's data. It runs on check, on pull refresh and
 * on every onResume. The add button opens AddGuardEmpowerActivity in ADD mode, and item taps open
 * it in MODIFY mode.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.appinterface.PullLoadRvListener;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HomeCardBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpListResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.PowerRoomInfoBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;
import server.jianzu.dlc.com.jianzuserver.network.ApiExcetion;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.CalendarUtils;
import server.jianzu.dlc.com.jianzuserver.utils.RecyclerHelper;
import server.jianzu.dlc.com.jianzuserver.view.adapter.GuardEmpowerAdapter;
import server.jianzu.dlc.com.jianzuserver.view.net.HomeNetApi;
import server.jianzu.dlc.com.jianzuserver.view.widget.AutoRecyclerView;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;

/**
 * 门禁授权
 */
public class GuardEmpowerListActivity extends AppActivity {

    @InjectView(R.id.tv_room) TextView mTvRoom;
    @InjectView(R.id.tv_build) TextView mTvBuild;
    @InjectView(R.id.dp_year) DropPopView mDpYear;
    @InjectView(R.id.dp_month) DropPopView mDpMonth;
    @InjectView(R.id.tv_check) TextView mTvCheck;
    @InjectView(R.id.auto_rv) AutoRecyclerView mAutoRv;
    @InjectView(R.id.swipe_ly) TwinklingRefreshLayout mSwipeLy;

    private HomeCardBean mCardBean;
    /**
     * Both start empty, so before anything is picked the time sent is empty. If a year and only a
     * month are picked, the time holds just that part.
     */
    private String mSelectYear = "";
    private String mSelectMonth = "";
    private GuardEmpowerAdapter mAdapter;

    @Override public void onFinishBack() {
        finish();
    }

    @Override public int getActivityLayout() {
        return R.layout.activity_guard_empower_list;
    }

    /**
     * The bean goes in as a Serializable extra under "bean", the key that init reads back.
     */
    public static Intent newIntent(Activity formActivity, HomeCardBean bean) {
        Intent intent = new Intent(formActivity, GuardEmpowerListActivity.class);
        intent.putExtra("bean", bean);
        return intent;
    }

    @Override public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar(R.string.menjinshouquan);
        setTbRightTitle("添加");
        // Can be null if the activity is started without the extra; initView then leaves the
        // labels unset.
        mCardBean = (HomeCardBean) getIntent().getSerializableExtra("bean");
        initView();
        initEvent();
        initRecycle();
        iniDropView();
    }

    private void initView() {
        if (mCardBean != null) {
            mTvRoom.setText("房号：" + mCardBean.name);
            mTvBuild.setText("楼宇：" + mCardBean.build_name);
        }
    }

    /**
     * Year choices come from CalendarUtils.getYears(""), months from the moth string array. A
     * selection only updates the drop-down title and stores the value for the next initData call;
     * it does not fetch by itself.
     */
    private void iniDropView() {
        List<String> yearList = new ArrayList<>();
        List<String> mothList = new ArrayList<>();
        yearList.addAll(CalendarUtils.getYears(""));
        String[] moth = getResources().getStringArray(R.array.moth);
        for (int i = 0; i < moth.length; i++) {
            mothList.add(moth[i]);
        }
        mDpYear.initPopDatas(yearList).setDropTitle("年份").setDropSelect(new DropPopView.DropSelectListener() {
            @Override public void onSelect(Object value) {
                String selected = (String) value;
                mDpYear.setDropTitle(selected);
                mSelectYear = selected;
            }
        }).build();
        mDpMonth.initPopDatas(mothList).setDropTitle("月份").setDropSelect(new DropPopView.DropSelectListener() {
            @Override public void onSelect(Object value) {
                String selected = (String) value;
                mDpMonth.setDropTitle(selected);
                mSelectMonth = selected;
            }
        }).build();
    }

    private void initEvent() {
        setTbRightTxtListener(new View.OnClickListener() {
            @Override public void onClick(View pView) {
                startActivity(AddGuardEmpowerActivity.newIntent(GuardEmpowerListActivity.this, mCardBean.id,
                    AddGuardEmpowerActivity.ADD));
            }
        });
        mTvCheck.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View pView) {
                // The waiting dialog is dismissed in both the success and the failure callback of
                // initData.
                showWaitingDialog(true);
                initData();
            }
        });
    }

    private void initData() {
        // Plain concatenation. For example, year "2020" and month "03" give "202003", so the
        // format depends on the entries of the two lists.
        String time = mSelectYear + mSelectMonth;
        HomeNetApi.get().getQuardList("" + mCardBean.id, time, new DialogNetCallBack<HttpListResult<PowerRoomInfoBean>>() {
            @Override public void requestSuccess(HttpListResult<PowerRoomInfoBean> result) {
                // The refresh animation and the waiting dialog are stopped before the result is
                // checked, so they also close when the server reports an error.
                mSwipeLy.finishRefreshing();
                dismissWaitingDialog();
                if (isRequestNetSuccess(result)) {
                    mAdapter.setNewDatas(result.getData());
                }
            }

            @Override public void requestFail(ApiExcetion e) {
                super.requestFail(e);
                dismissWaitingDialog();
                mSwipeLy.finishRefreshing();
            }
        });
    }

    /**
     * Load-more is ended at once, so the list only ever shows what one initData call returns.
     */
    private void initRecycle() {
        mAdapter = new GuardEmpowerAdapter();
        final RecyclerHelper helper = new RecyclerHelper();
        helper.initRecycler(this, mAutoRv, mSwipeLy).setAdapter(mAdapter).setPullLoadRvListener(new PullLoadRvListener() {
            @Override public void onRefresh() {
                initData();
            }

            @Override public void onLoadMoreRequested() {
                mSwipeLy.finishLoadmore();
            }
        }).build();
        // Two item listeners are set, and both open the same MODIFY screen for the tapped item.
        mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override public void onItemClick(View pView, int position) {
                PowerRoomInfoBean item = mAdapter.getItem(position);
                startActivity(
                    AddGuardEmpowerActivity.newIntent(GuardEmpowerListActivity.this, item, AddGuardEmpowerActivity.MODIFY));
            }
        });
        mAdapter.setOnItemClickLitener(new GuardEmpowerAdapter.OnItemClickLitener() {
            @Override public void onItemClick(int position) {
                PowerRoomInfoBean item = mAdapter.getItem(position);
                startActivity(
                    AddGuardEmpowerActivity.newIntent(GuardEmpowerListActivity.this, item, AddGuardEmpowerActivity.MODIFY));
            }

            // Modify and delete callbacks from the adapter do nothing here.
            @Override public void onModify(int position) {
            }

            @Override public void onDelect(int position) {
            }
        });
    }

    /**
     * Deletes with the fixed type "1". It shows the server message and reloads the list whatever
     * the result code is.
     */
    private void delectGuard(String id) {
        HomeNetApi.get().ordinaryDelete(id, "1", new DialogNetCallBack<UrlBase>() {
            @Override public void requestSuccess(UrlBase result) {
                showTxt(result.getMsg());
                initData();
            }
        });
    }

    /**
     * Reloads on each resume, so changes made in AddGuardEmpowerActivity show when the user comes
     * back.
     */
    @Override protected void onResume() {
        super.onResume();
        initData();
    }
}
