/*
 * Shows a list of reward plans filtered by status, month and search text, and opens a publish
 * screen or the details of a tapped plan. init sets up the list, status dropdown, date picker and
 * toolbar action, and loads the list once with empty filters. Each filter change stores its value
 * in pType or month and calls getSpreadPlanList again. That call sends all current filters and
 * replaces the adapter's data with the result.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.app.Dialog;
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
 * 推广计划--悬赏计划
 */
public class RewardPlanActivity extends AppActivity {

    @InjectView(R.id.dp_status)
    DropPopView mDpStatus;
    @InjectView(R.id.et_value)
    EditText mEtValue;
    @InjectView(R.id.rv_list)
    RecyclerView mRvList;
    @InjectView(R.id.tv_date)
    TextView mTvDate;

    private AllPlanAdapter mAdapter;
    /**
     * Status filter sent with each query: empty for the 全部 entry, otherwise the chosen status
     * number as text.
     */
    private String pType = "";
    private Dialog mDateDialog;
    /**
     * Chosen month as year followed by a two-digit month; empty until a date is picked, so the
     * first load has no month filter.
     */
    private String month = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @InjectView fields; they stay null until this runs.
        ButterKnife.inject(this);
    }

    @Override
    public void onFinishBack() {
        this.finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_reward_plan;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar("悬赏计划");
        setTbRightTitle("发布");
        initRecycle();
        initDoopView();
        getSpreadPlanList();
        initEvent();
    }

    private void initEvent() {
        setTbRightTxtListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(IssueRewardActivity.newIntent(RewardPlanActivity.this, null));
            }
        });
    }

    private void initDoopView() {
        List<StatueBean> statusList = new ArrayList<>();
        statusList.add(new StatueBean("无效", 0));
        statusList.add(new StatueBean("有效", 1));
        statusList.add(new StatueBean("已结束", 2));
        // -1 marks the 全部 entry, which onSelect turns into an empty pType instead of sending -1.
        statusList.add(new StatueBean("全部", -1));

        mTvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker always opens preset to today, not to the month already chosen.
                showDateDialog(DateUtil.getDateForString(CalendarUtils.getCurrentDay()));
            }
        });

        mDpStatus.setDropTitle("全部")
                .initPopDatas(statusList)
                .setDropSelect(new DropPopView.DropSelectListener() {
                    @Override
                    public void onSelect(Object value) {
                        StatueBean bean = (StatueBean) value;
                        mDpStatus.setDropTitle(bean.name);
                        // Maps the choice to pType, for example 有效 (1) gives "1" and 全部 (-1) gives
                        // "".
                        if (bean.statue == -1) {
                            pType = "";
                        } else {
                            pType = String.valueOf(bean.statue);
                        }
                        // Reloads with the new status while keeping the current month and search
                        // text.
                        getSpreadPlanList();
                    }
                })
                .build();
    }

    private void initRecycle() {
        mAdapter = new AllPlanAdapter(this, 1);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(mAdapter);
        mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The cast relies on the adapter holding only AllPlanBean items, as set by
                // setNewDatas.
                AllPlanBean bean = (AllPlanBean) mAdapter.getItem(position);
                startActivity(RewardDetailsActivity.newIntent(RewardPlanActivity.this, bean.id, bean.house_id));
            }
        });
    }

    private void getSpreadPlanList() {
        // The search text is read only here, so typing alone does not reload; it takes effect on
        // the next status or month change.
        ApplicationNetApi.get().getSpreadPlanList(month, pType, 1, mEtValue.getText().toString(), new DialogNetCallBack<HttpListResult<AllPlanBean>>() {
            @Override
            public void requestSuccess(HttpListResult<AllPlanBean> result) {
                // On a failed result the old list stays in place and only the message is shown.
                if (isRequestNetSuccess(result)) {
                    mAdapter.setNewDatas(result.getData());
                } else {
                    showTxt(result.getMsg());
                }
            }
        });
    }

    private void showDateDialog(List<Integer> date) {
        DatePickerDialog.Builder builder = new DatePickerDialog.Builder(this);
        // Today's year, month and day are each passed to the picker's select setters minus one.
        builder.setOnDateSelectedListener(new DatePickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int[] dates) {
                LogPlus.e("dates == " + dates[0] + " " + dates[1] + " " + dates[2]);
                // Zero-pads months below 10, so month 3 becomes year followed by "03". The day,
                // dates[2], is only logged.
                String time = dates[0] + "" + (dates[1] > 9 ? dates[1] : "0" + dates[1]);
                month = time;
                mTvDate.setText(month);
                getSpreadPlanList();
            }

            @Override
            public void onCancel() {
            }
        }).setSelectYear(date.get(0) - 1).setSelectMonth(date.get(1) - 1).setSelectDay(date.get(2) - 1);
        LogPlus.e("setSelectDates == " + (date.get(0) - 1) + " " + (date.get(1) - 1) + " " + (date.get(2) - 1));
        // A new dialog is built on every tap, and mDateDialog keeps only the latest one.
        mDateDialog = builder.create();
        mDateDialog.show();
    }
}
