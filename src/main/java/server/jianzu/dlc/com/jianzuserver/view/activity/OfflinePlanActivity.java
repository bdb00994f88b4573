/*
 * Shows a list of offline advertising plans, filtered by status, by month and by the search box
 * text, and opens a plan, or the publishing screen, on tap. init sets up the toolbar, the list,
 * the status dropdown and the date picker, then makes the first request. Each filter change stores
 * its value in month or pType and calls getSpreadPlanList. That method sends all current filters
 * with the fixed type 3 and replaces the adapter's rows with the response. The two filter fields
 * are shared state read by every request, so a newly chosen filter combines with the ones chosen
 * before.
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

public class OfflinePlanActivity extends AppActivity {
    @InjectView(R.id.dp_status)
    DropPopView mDpStatus;
    @InjectView(R.id.tv_date)
    TextView mTvDate;
    @InjectView(R.id.et_value)
    EditText mEtValue;
    @InjectView(R.id.rv_list)
    RecyclerView mRvList;

    /**
     * Created in initRecycle. Request callbacks and item clicks read it, so it must exist before
     * the first response arrives.
     */
    private AllPlanAdapter mAdapter;
    private Dialog mDateDialog;
    /**
     * month holds the chosen year-month text and pType the status code. Both start empty and are
     * sent as they are until a filter is chosen.
     */
    private String month="",pType="";
    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_reward_plan;
    }


    public  static Intent newIntent(Activity fromActiviy){
        Intent intent = new Intent(fromActiviy,OfflinePlanActivity.class);
        return intent;
    }
    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar("线下广告计划");
        setTbRightTitle("发布");
        // initRecycle runs before getSpreadPlanList so that mAdapter is already set when the
        // response callback uses it.
        initRecycle();
        initDoopView();
        getSpreadPlanList();
        initEvent();
    }

    private void initEvent() {
        setTbRightTxtListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(OfflinePlatformActivity.newIntent(OfflinePlanActivity.this));
            }
        });
    }

    private void initDoopView() {
        // Codes 1 to 3 become the pType filter, while the -1 entry clears it.
        List<StatueBean> statusList = new ArrayList<>();
        statusList.add(new StatueBean("未审核", 1));
        statusList.add(new StatueBean("已发布", 2));
        statusList.add(new StatueBean("已结束", 3));
        statusList.add(new StatueBean("全部",-1));
        mTvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker always opens on the current day, not on the month chosen before.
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
                        // -1 means no status filter
                        if(bean.statue==-1){
                            pType="";
                        }else {
                            pType=String.valueOf(bean.statue);
                        }
                        getSpreadPlanList();
                    }
                })
                .build();
    }

    private void initRecycle() {
        mAdapter = new AllPlanAdapter<>(this,3);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(mAdapter);
        mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener(){

            @Override
            public void onItemClick(View view, int position) {
               // The adapter's items are cast to AllPlanBean, and the item's id is passed to
               // OfflineAdvertisementActivity.
               AllPlanBean item = (AllPlanBean) mAdapter.getItem(position);
                startActivity(OfflineAdvertisementActivity.newIntent(OfflinePlanActivity.this,item.id));
            }
        });
    }

    private void getSpreadPlanList() {
        // The search text is read at call time, so each request uses whatever is in the box at
        // that moment. The fixed 3 matches the value given to the AllPlanAdapter constructor.
        ApplicationNetApi.get().getSpreadPlanList(month, pType,3, mEtValue.getText().toString(), new DialogNetCallBack<HttpListResult<AllPlanBean>>() {
            @Override
            public void requestSuccess(HttpListResult<AllPlanBean> result) {
                // On success the whole list is replaced, not appended to. Otherwise the server
                // message is shown and the rows already shown stay.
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
        builder.setOnDateSelectedListener( new DatePickerDialog.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int[] dates) {
                LogPlus.e("dates == "+dates[0]+" "+dates[1]+" "+dates[2]);
                // Builds the month filter as the year followed by a two-digit month: dates[0]=Y
                // with dates[1]=5 gives Y then 05, while 11 stays 11. The day in dates[2] is only
                // logged.
                String  time =dates[0] + "" +(dates[1] > 9 ? dates[1] : "0" + dates[1]);
                month=time;
                mTvDate.setText(month);
                getSpreadPlanList();
            }

            @Override
            public void onCancel() {
            }
        }).setSelectYear(date.get(0)-1).setSelectMonth(date.get(1)-1).setSelectDay(date.get(2)-1);
        LogPlus.e("setSelectDates == "+(date.get(0)-1)+" "+(date.get(1)-1)+" "+(date.get(2)-1));
        // Each tap on the date field creates and shows a new dialog, which replaces the one kept
        // in mDateDialog.
        mDateDialog = builder.create();
        mDateDialog.show();
    }
}
