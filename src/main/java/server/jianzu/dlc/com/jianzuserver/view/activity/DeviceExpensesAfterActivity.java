/*
 * Shows the metered expenses of one room as a total and a list, filtered by meter type, year and
 * month. newIntent packs the room name and id, and init reads them back, builds the three
 * dropdowns and the list, then fetches once. Four fields carry the query: the dropdown callbacks
 * write mTypes' code, year and month into statue, mYear and mMonth, and getData reads them with
 * houseId. A dropdown choice only updates that state and its title. Nothing is refetched until the
 * search button is pressed.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.DropPopBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpResult;
import server.jianzu.dlc.com.jianzuserver.entity.devices.DevicesAllBean;
import server.jianzu.dlc.com.jianzuserver.network.ApiExcetion;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.CalendarUtils;
import server.jianzu.dlc.com.jianzuserver.view.adapter.DevicesExpensesAfterAdapter;
import server.jianzu.dlc.com.jianzuserver.view.net.MineNetApi;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;

public class DeviceExpensesAfterActivity extends AppActivity {

    @InjectView(R.id.tv_money)
    TextView mTvMoney;
    @InjectView(R.id.bg_ly)
    FrameLayout mBgLy;
    @InjectView(R.id.dp_type)
    DropPopView mDpType;
    @InjectView(R.id.dp_year)
    DropPopView mDpYear;
    @InjectView(R.id.dp_month)
    DropPopView mDpMonth;
    @InjectView(R.id.btn_search)
    Button mBtnSearch;
    @InjectView(R.id.rv_list)
    RecyclerView mRvList;
    private DevicesExpensesAfterAdapter mAdapter;
    /**
     * mYear and mMonth stay null until initPopView sets them to the current year and month.
     * getData sends a time only when both are non-empty.
     */
    private String mYear = null;
    private String mMonth = null;
    private String houseId = "";
    /**
     * Meter-type code sent with every query. Its start value -1 matches the code of the dropdown's
     * initial "全部" entry.
     */
    private int statue = -1;

    @Override
    public int getActivityLayout() {
        return R.layout.activity_device_expenses_after;
    }

    @Override
    public void onFinishBack() {
        finish();
    }

    /**
     * The extra keys "roomName" and "roomId" must match the ones init reads.
     */
    public static Intent newIntent(Activity fromActivity, String roomName, String roomId) {
        Intent intent = new Intent(fromActivity, DeviceExpensesAfterActivity.class);
        intent.putExtra("roomName", roomName);
        intent.putExtra("roomId", roomId);
        return intent;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar(getIntent().getStringExtra("roomName"));
        houseId = getIntent().getStringExtra("roomId");
        // initPopView has to run before getData, because it sets the default year and month that
        // the first query sends.
        initPopView();
        initRecycle();
        getData();
    }

    @OnClick({R.id.btn_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_search:
                getData();
                break;
        }
    }

    private void initRecycle(){
        mAdapter = new DevicesExpensesAfterAdapter(this);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        // Turns off nested scrolling for the list, so it does not coordinate scrolling with an
        // enclosing scrolling parent.
        mRvList.setNestedScrollingEnabled(false);
        mRvList.setAdapter(mAdapter);
    }

    private void initPopView() {
        List<DropPopBean> typeList = new ArrayList<>();
        List<String> yearList = new ArrayList<>();
        List<String> mothList = new ArrayList<>();
        yearList.addAll(CalendarUtils.getYears(""));
        // Month labels come from the R.array.moth resource, in array order.
        String[] moth = getResources().getStringArray(R.array.moth);
        for (int i = 0; i < moth.length; i++) {
            mothList.add(moth[i]);
        }
        // Each entry pairs a code with a label. Selecting one copies its code into statue: 0, 1
        // and 2 for the three meter kinds, and -1 for the entry that covers them all.
        typeList.add(new DropPopBean(0, "电表"));
        typeList.add(new DropPopBean(1, "水表"));
        typeList.add(new DropPopBean(2, "热水表"));
        typeList.add(new DropPopBean(-1, "全部"));
        mYear = CalendarUtils.getCurrentYear();
        mMonth = CalendarUtils.getCurrentMonth1();
        // Each selection callback updates only the title and the state field. The new filter takes
        // effect at the next getData.
        mDpType.setDropTitle("全部").initPopDatas(typeList).setDropSelect(new DropPopView.DropSelectListener() {
            @Override
            public void onSelect(Object value) {
                DropPopBean bean = (DropPopBean) value;
                mDpType.setDropTitle(bean.name);
                statue = bean.code;
            }
        }).build();
        mDpYear.setDropTitle(mYear).initPopDatas(yearList).setDropSelect(new DropPopView.DropSelectListener() {
            @Override
            public void onSelect(Object value) {
                String selectedYear = (String) value;
                mYear = selectedYear;
                mDpYear.setDropTitle(selectedYear);
            }
        }).build();
        mDpMonth.setDropTitle(mMonth).initPopDatas(mothList).setDropSelect(new DropPopView.DropSelectListener() {
            @Override
            public void onSelect(Object value) {
                String selectedMonth = (String) value;
                mMonth = selectedMonth;
                mDpMonth.setDropTitle(selectedMonth);
            }
        }).build();
    }

    private void initView(DevicesAllBean data){
        // A null payload leaves the previous total and list on screen.
        if (data != null){
            // A missing total is shown as "0元" rather than "null元".
            String s = data.moneys == null ? "0" : data.moneys;
            mTvMoney.setText(s+"元");
            mAdapter.setNewDatas(data.list);
        }
    }

    private void getData(){
        String time = "";
        if (!TextUtils.isEmpty(mYear) && !TextUtils.isEmpty(mMonth)){
            // Year and month are joined with no separator, so the month string's own format
            // decides the time value sent.
            time = mYear+mMonth;
        }
        // The waiting dialog is dismissed on both the success and the failure path, so neither
        // path leaves it showing.
        showWaitingDialog(true);
        MineNetApi.get().houseMeter(houseId, time, statue, new DialogNetCallBack<HttpResult<DevicesAllBean>>() {
            @Override
            public void requestSuccess(HttpResult<DevicesAllBean> result) {
                dismissWaitingDialog();
                // A response that fails isRequestNetSuccess still dismisses the dialog but leaves
                // the screen unchanged.
                if (isRequestNetSuccess(result)){
                    initView(result.getData());
                }
            }

            @Override
            public void requestFail(ApiExcetion e) {
                // The base callback's failure handling runs before the dialog is dismissed.
                super.requestFail(e);
                dismissWaitingDialog();
            }
        });
    }
}
