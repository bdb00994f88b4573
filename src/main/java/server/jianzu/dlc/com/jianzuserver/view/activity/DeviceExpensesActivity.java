/*
 * Shows device charges for one room, filtered by meter type, year and month. init sets the toolbar
 * to the room name, builds the three drop-down filters with their defaults, sets up the list and
 * loads data once. Picking a filter only updates mYear, mMonth or statue. Nothing is fetched until
 * the search button runs getData again with those values. Each successful response fills the two
 * amount texts, the list and the background that depends on overdue status.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.DropPopBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpResult;
import server.jianzu.dlc.com.jianzuserver.entity.devices.DevicesAllBean;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.CalendarUtils;
import server.jianzu.dlc.com.jianzuserver.view.adapter.DevicesExpensesAdapter;
import server.jianzu.dlc.com.jianzuserver.view.net.MineNetApi;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;

public class DeviceExpensesActivity extends AppActivity {


    @InjectView(R.id.tv_money)
    TextView mTvMoney;
    @InjectView(R.id.tv_money_all)
    TextView mTvMoneyAll;
    @InjectView(R.id.bg_ly)
    LinearLayout mBgLy;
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

    private DevicesExpensesAdapter mAdapter;
    /**
     * Both start null and are set to the current year and month in initPopView. getData sends an
     * empty time if either is empty.
     */
    private String mYear = null;
    private String mMonth = null;
    private String houseId = "";
    /**
     * Type code sent to houseMeter. The starting value -1 matches the initial 全部 title of the type
     * filter, so the shown title and the sent code agree.
     */
    private int statue = -1;

    @Override
    public int getActivityLayout() {
        return R.layout.activity_device_expenses;
    }

    @Override
    public void onFinishBack() {
        finish();
    }

    /**
     * roomName becomes the toolbar title, and roomId becomes the house id for every request.
     */
    public static Intent newIntent(Activity fromActivity,String roomName,String roomId) {
        Intent intent = new Intent(fromActivity, DeviceExpensesActivity.class);
        intent.putExtra("roomName",roomName);
        intent.putExtra("roomId",roomId);
        return intent;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar(getIntent().getStringExtra("roomName"));
        houseId = getIntent().getStringExtra("roomId");
        // initPopView must run before getData so the first request already carries the current
        // year and month. Otherwise time would be empty.
        initPopView();
        initRecycle();
        getData();
    }


    @OnClick(R.id.btn_search)
    public void onViewClicked(View view) {
        // The switch keys on the clicked view's id. btn_search is the one view bound to this
        // method.
        switch (view.getId()) {
            case R.id.btn_search:
                getData();
                break;
            default:
                break;
        }
    }

    private void initRecycle() {
        mAdapter = new DevicesExpensesAdapter(this);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(mAdapter);
    }

    private void initPopView() {
        List<DropPopBean> typeList = new ArrayList<>();
        List<String> yearList = new ArrayList<>();
        List<String> mothList = new ArrayList<>();

        yearList.addAll(CalendarUtils.getYears(""));
        String[] moth = getResources().getStringArray(R.array.moth);
        for (int i = 0; i < moth.length; i++) {
            mothList.add(moth[i]);
        }

        // Choosing an entry sets the type title to its name and statue to its code. For example,
        // choosing 水表 makes the next search send 1.
        typeList.add(new DropPopBean(0, "电表"));
        typeList.add(new DropPopBean(1, "水表"));
        typeList.add(new DropPopBean(2, "热水表"));
        typeList.add(new DropPopBean(127, "水电充值"));
        typeList.add(new DropPopBean(-1, "全部"));
        /**
         * 默认选中当前年月
         */
        mYear = CalendarUtils.getCurrentYear();
        // These defaults also become the titles of the year and month filters below, so what the
        // filters show agrees with what getData sends.
        mMonth = CalendarUtils.getCurrentMonth1();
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
                String year = (String) value;
                mYear = year;
                mDpYear.setDropTitle(year);
            }
        }).build();

        mDpMonth.setDropTitle(mMonth).initPopDatas(mothList).setDropSelect(new DropPopView.DropSelectListener() {
            @Override
            public void onSelect(Object value) {
                String month = (String) value;
                mMonth = month;
                mDpMonth.setDropTitle(month);
            }
        }).build();
    }

    /**
     * A null result leaves every view as it was. An is_overdue value of 1 picks the red
     * background; any other value picks blue.
     */
    private void initView(DevicesAllBean data) {
        if (data != null) {
            mTvMoney.setText(data.moneys);
            mTvMoneyAll.setText(data.h_dev_moneys);
            mAdapter.setNewDatas(data.list);
            if (data.is_overdue == 1) {
                mBgLy.setBackgroundResource(R.mipmap.ic_b_red_bg);
            } else {
                mBgLy.setBackgroundResource(R.mipmap.ic_b_blue_bg);
            }
        }
    }

    private void getData() {
        String time = "";
        if (!TextUtils.isEmpty(mYear) && !TextUtils.isEmpty(mMonth)) {
            // The year and month texts are joined with no separator. The request gets the year
            // text directly followed by the month text, taken either from the moth array or from
            // the current month.
            time = mYear + mMonth;
        }
        MineNetApi.get().houseMeter(houseId, time, statue, new DialogNetCallBack<HttpResult<DevicesAllBean>>() {
            @Override
            public void requestSuccess(HttpResult<DevicesAllBean> result) {
                if (isRequestNetSuccess(result)) {
                    initView(result.getData());
                }
            }
        });
    }


}
