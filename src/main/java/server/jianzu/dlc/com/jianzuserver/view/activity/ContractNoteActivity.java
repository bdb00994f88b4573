/*
 * Shows one of three record lists, chosen by the integer "type" extra, and filters it by a year
 * and month picked from two drop-down views. init reads the type, then picks the toolbar title and
 * the adapter's row layout. It then fills the drop-downs, attaches the adapter and loads the
 * records for the current month. The search button reloads the list with whatever values are
 * selected at that moment. selectYear and selectMonth are shared by the drop-down listeners and
 * both request methods, which fill the list only when the result reports success.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.InjectView;

import java.util.ArrayList;
import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.ContractUserNoteBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpListResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.SmsBuyBean;
import server.jianzu.dlc.com.jianzuserver.network.ApiExcetion;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.CalendarUtils;
import server.jianzu.dlc.com.jianzuserver.view.adapter.ContractNotesAdapter;
import server.jianzu.dlc.com.jianzuserver.view.net.MineNetApi;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;

/**
 * 合同使用记录标题
 */

public class ContractNoteActivity extends AppActivity {

    private ContractNotesAdapter mAdapter;
    /**
     * Both start at the current year and month, so the first load from init asks for the present
     * month before the user picks anything.
     */
    private String selectYear = CalendarUtils.getCurrentYear();
    private String selectMonth = CalendarUtils.getCurrentMonth1();
    /**
     * Holds 1 until init overwrites it from the intent; getdatas also uses it to choose which
     * request to send.
     */
    private int mActionType = 1;//1:电子合同使用纪录   2：短信使用记录  3：购买记录

    @InjectView(R.id.dropPopView1)
    DropPopView mDropPopView1;
    @InjectView(R.id.dropPopView2)
    DropPopView mDropPopView2;

    @InjectView(R.id.btn_search)
    Button mBtnSearch;

    @InjectView(R.id.rv_list)
    RecyclerView mRvList;

    @Override
    public void onFinishBack() {
        this.finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_contract_note;
    }

    /**
     * init reads the value back under the same "type" key and falls back to 1 when it is absent.
     */
    public static Intent newIntent(Activity formActiviey, int type) {
        Intent intent = new Intent(formActiviey, ContractNoteActivity.class);
        intent.putExtra("type", type);
        return intent;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        mActionType = getIntent().getIntExtra("type", 1);
        // initView must run before initRecycle, because initView creates the adapter that
        // initRecycle attaches to the list.
        initView();
        initDropView();
        initRecycle();
        getdatas();
    }


    private void initView() {
        // A type other than 1, 2 or 3 sets no title and leaves mAdapter null. The layout and the
        // type number passed to the adapter decide how each row is drawn.
        if (mActionType == 1) {
            initDefaultToolbar("电子合同使用记录");
            mAdapter = new ContractNotesAdapter<ContractUserNoteBean>(this, R.layout.item_contract_note, 1);
        } else if (mActionType == 2) {
            initDefaultToolbar("短信使用记录");
            mAdapter = new ContractNotesAdapter<ContractUserNoteBean>(this, R.layout.item_sms_use_note, 2);
        } else if (mActionType == 3) {
            initDefaultToolbar("购买记录");
            // Type 3 rows hold SmsBuyBean items, which matches the list that getMessagePackageNote
            // fetches.
            mAdapter = new ContractNotesAdapter<SmsBuyBean>(this, R.layout.item_sms_purchase_ecord, 3);
        }

    }

    private void initRecycle() {
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(mAdapter);

    }

    public void initDropView() {
        List<String> yearList = new ArrayList<>();
        List<String> monthList = new ArrayList<>();
        // Year options come from CalendarUtils.getYears; the months are copied, in resource order,
        // from the string array named moth.
        yearList.addAll(CalendarUtils.getYears(""));
        String[] moth = getResources().getStringArray(R.array.moth);
        for (int i = 0; i < moth.length; i++) {
            monthList.add(moth[i]);
        }

        // Each drop-down's title starts as the current selection. Picking an item only updates the
        // field and the title; the list is not reloaded until search is pressed.
        mDropPopView1.setDropTitle(selectYear).initPopDatas(yearList)
                .setDropSelect(new DropPopView.DropSelectListener() {
                    @Override
                    public void onSelect(Object value) {
                        // This cast holds only if the pop-up hands back the same String items it
                        // was given through initPopDatas.
                        String year = (String) value;
                        selectYear = year;
                        mDropPopView1.setDropTitle(year);
                    }
                }).build();
        mDropPopView2.setDropTitle(selectMonth).initPopDatas(monthList)
                .setDropSelect(new DropPopView.DropSelectListener() {
                    @Override
                    public void onSelect(Object value) {
                        String month = (String) value;
                        selectMonth = month;
                        mDropPopView2.setDropTitle(month);
                    }
                }).build();
        // Search sends the same request again, using the year and month selected now.
        mBtnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getdatas();
            }
        });

    }

    private void getdatas() {
        // Types 1 and 2 share one endpoint that receives the type; type 3 uses a separate endpoint
        // that takes no type.
        if (mActionType == 3) {
            getMessagePackageNote();
        } else {
            electronicList();
        }

    }

    private void electronicList() {
        showWaitingDialog(true);
        // The period key is selectYear followed directly by selectMonth with no separator. Its
        // format therefore depends on the strings that CalendarUtils and the month array supply.
        MineNetApi.get().listDatapack(selectYear + selectMonth, mActionType, new DialogNetCallBack<HttpListResult<ContractUserNoteBean>>() {
            @Override
            public void requestSuccess(HttpListResult<ContractUserNoteBean> result) {
                dismissWaitingDialog();
                // When the server replies but reports failure, its message is shown and the old
                // rows stay in the list.
                if (isRequestNetSuccess(result)) {
                    mAdapter.setNewDatas(result.getData());
                } else {
                    showTxt(result.getMsg());
                }
            }

            @Override
            public void requestFail(ApiExcetion e) {
                // The parent callback's handling runs first; then the waiting dialog is closed, as
                // it is on success.
                super.requestFail(e);
                dismissWaitingDialog();
            }
        });
    }

    private void getMessagePackageNote() {
        showWaitingDialog(true);
        // Uses the same period key as electronicList, but sends no type.
        MineNetApi.get().getMessagePackageNote(selectYear + selectMonth, new DialogNetCallBack<HttpListResult<SmsBuyBean>>() {
            @Override
            public void requestSuccess(HttpListResult<SmsBuyBean> result) {
                // If the result reports failure, nothing is shown here and the list keeps its
                // previous rows.
                dismissWaitingDialog();
                if (isRequestNetSuccess(result)) {
                    if (isRequestNetSuccess(result)) {
                        mAdapter.setNewDatas(result.getData());
                    } else {
                        showTxt(result.getMsg());
                    }
                }
            }

            @Override
            public void requestFail(ApiExcetion e) {
                super.requestFail(e);
                dismissWaitingDialog();
            }
        });
    }
}
