/*
 * Shows a list of plans fetched from the server, filtered by a status picked in a drop-down, a
 * month picked in a date dialog and the text in the search box. The month and status filters live
 * in the fields month and pType. Each change to either calls getSpreadPlanList again, which reads
 * both fields and the EditText at that moment and replaces the adapter's rows on success. Tapping
 * a row opens OnlineAdvertisementActivity for that plan's id, and the toolbar's right text opens
 * NetworkPlatformActivity.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.liangmutian.mypicker.DatePickerDialog;
import com.example.liangmutian.mypicker.DateUtil;

import java.util.ArrayList;
import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.AllPlanBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpListResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.StatueBean;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.CalendarUtils;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;
import server.jianzu.dlc.com.jianzuserver.view.adapter.AllPlanAdapter;
import server.jianzu.dlc.com.jianzuserver.view.net.ApplicationNetApi;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;

/**
 * 网络广告计划
 */
public class OnlinePlanActivity extends AppActivity {

    @InjectView(R.id.dp_status)
    DropPopView mDpStatus;
    @InjectView(R.id.et_value)
    EditText mEtValue;
    @InjectView(R.id.rv_list)
    RecyclerView mRvList;
    @InjectView(R.id.tv_date)
    TextView mTvDate;

    private Dialog mDateDialog;
    private AllPlanAdapter mAdapter;
    /**
     * Month filter in year-then-two-digit-month form, set only by the date dialog and empty until
     * a date is confirmed.
     */
    private String month = "";
    /**
     * Status code sent with the list request; it is empty whenever the drop-down entry with code
     * -1 is chosen.
     */
    private String pType = "";

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_reward_plan;
    }

    public static Intent newIntent(Activity fromActiviy) {
        Intent intent = new Intent(fromActiviy, OnlinePlanActivity.class);
        return intent;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar("网络广告计划");
        setTbRightTitle("发布");
        initRecycle();
        initDoopView();
        // The first load runs with both month and pType empty and whatever the search box holds.
        getSpreadPlanList();

        initEvent();
    }


    private void initEvent() {

        setTbRightTxtListener(new View.OnClickListener() {
            @Override
            public void onClick(View pView) {
                startActivity(NetworkPlatformActivity.newIntent(OnlinePlanActivity.this));
            }
        });
    }

    private void initDoopView() {

        List<StatueBean> statusList = new ArrayList<>();
        statusList.add(new StatueBean("未审核", 1));
        statusList.add(new StatueBean("已发布", 2));
        statusList.add(new StatueBean("已结束", 3));
        statusList.add(new StatueBean("全部", -1));

        mTvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap builds a fresh dialog positioned from CalendarUtils.getCurrentDay(),
                // regardless of the month already chosen.
                showDateDialog(DateUtil.getDateForString(CalendarUtils.getCurrentDay()));
            }
        });

        mDpStatus.setDropTitle("全部").initPopDatas(statusList)
                .setDropSelect(new DropPopView.DropSelectListener() {
                    @Override
                    public void onSelect(Object value) {
                        StatueBean bean = (StatueBean) value;
                        mDpStatus.setDropTitle(bean.name);
                        // Code -1 resets pType to empty; any other entry sends its code as a
                        // decimal string, so code 2 becomes "2". The list is then reloaded with
                        // the current month and search text.
                        if (bean.statue == -1) {
                            pType = "";
                        } else {
                            pType = String.valueOf(bean.statue);
                        }
                        getSpreadPlanList();
                    }
                }).build();

    }

    private void initRecycle() {
        // The 2 here matches the type argument passed to getSpreadPlanList below.
        mAdapter = new AllPlanAdapter<>(this, 2);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(mAdapter);

        mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The cast assumes the adapter holds only AllPlanBean rows, which is what
                // getSpreadPlanList hands it.
                AllPlanBean bean = (AllPlanBean) mAdapter.getItem(position);
                startActivity(OnlineAdvertisementActivity.newIntent(OnlinePlanActivity.this, bean.id));
            }
        });
    }

    private void getSpreadPlanList() {
        // The search text is read at call time, so edits to the box only take effect with the next
        // reload.
        ApplicationNetApi.get().getSpreadPlanList(month, pType, 2, mEtValue.getText().toString(), new DialogNetCallBack<HttpListResult<AllPlanBean>>() {

            @Override
            public void requestSuccess(HttpListResult<AllPlanBean> result) {
                if (isRequestNetSuccess(result)) {
                    mAdapter.setNewDatas(result.getData());
                } else {
                    showTxt(result.getMsg());
                }
            }

        });
    }

    /**
     * Expects at least three integers read as year, month and day; each is reduced by one before
     * going to the builder's select setters, and a confirmed pick sets month and reloads the list.
     */
    private void showDateDialog(List<Integer> date) {
        DatePickerDialog.Builder builder = new DatePickerDialog.Builder(this);
        builder.setOnDateSelectedListener(new DatePickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int[] dates) {
                LogPlus.e("dates == " + dates[0] + " " + dates[1] + " " + dates[2]);

                // Joins the year to a zero-padded month: dates[1] = 3 gives the month part "03",
                // 11 stays "11"; dates[2], the day, is not used.
                String time = dates[0] + "" + ((dates[1] > 9) ? dates[1] : ("0" + dates[1]));
                month = time;
                mTvDate.setText(month);
                getSpreadPlanList();
            }

            // Cancelling leaves month and the list as they were.
            @Override
            public void onCancel() {

            }
        })
                .setSelectYear(date.get(0) - 1)
                .setSelectMonth(date.get(1) - 1)
                .setSelectDay(date.get(2) - 1);   //在显示dialog之前，调用此方法，可把dialog定位到指定的日期。

        LogPlus.e("setSelectDates == " + (date.get(0) - 1) + " " + (date.get(1) - 1) + " " + (date.get(2) - 1));
        mDateDialog = builder.create();
        mDateDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.inject fills the @InjectView fields once super.onCreate has run.
        ButterKnife.inject(this);
    }
}
