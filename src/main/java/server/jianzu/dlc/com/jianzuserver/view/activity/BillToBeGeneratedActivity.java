/*
 * Lists meter fee items whose bills are not yet generated and creates bills for the selected ones.
 * billToBeGenerated fetches items for the current mMeterType and search text into mAdapter. It
 * runs again after a type change in the dropdown, a non-empty search, or a successful creation.
 * The create view opens a day picker whose choice is reduced to a year-month string, and
 * createMeterBill sends that month with the adapter's selected ids.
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.example.liangmutian.mypicker.newpicker.TimePickerView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BillGeneraedBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.ChooseBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpListResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;
import server.jianzu.dlc.com.jianzuserver.network.ApiExcetion;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.DateUitl;
import server.jianzu.dlc.com.jianzuserver.view.adapter.BillGeneratedAdapter;
import server.jianzu.dlc.com.jianzuserver.view.net.ApplicationNetApi;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;
import server.jianzu.dlc.com.jianzuserver.view.widget.SingleTimePickerDialog;

public class BillToBeGeneratedActivity extends AppActivity {
    @InjectView(R.id.et_value)
    EditText mEtValue;
    @InjectView(R.id.tv_search)
    TextView mTvSearch;
    @InjectView(R.id.cb_all)
    CheckBox mCbAll;
    @InjectView(R.id.tv_nums)
    TextView mTvNums;
    @InjectView(R.id.tv_create)
    TextView mTvCreate;
    @InjectView(R.id.rv_list)
    RecyclerView mRvList;
    @InjectView(R.id.dp_type)
    DropPopView mDpType;

    /**
     * Options for the fee-type dropdown; each ChooseBean's status is the meter type sent in
     * queries.
     */
    private List<ChooseBean> typeList = new ArrayList<>();

    /**
     * Meter type for queries; 4 matches the first dropdown entry, which is also the initial title.
     */
    private int mMeterType = 4;
    private BillGeneratedAdapter mAdapter;
    private SingleTimePickerDialog mTimePickerDialog;

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_bill_to_be_generated;
    }

    /**
     * Packs data as a Serializable extra under the key "data"; taking an ArrayList lets
     * putSerializable accept it.
     */
    public static Intent newIntent(Activity fromActivity, ArrayList<BillGeneraedBean> data) {
        Intent intent = new Intent(fromActivity, BillToBeGeneratedActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar("待生成账单");
        mTimePickerDialog = new SingleTimePickerDialog(this, TimePickerView.Type.YEAR_MONTH_DAY);
        initRecycle();
        initEvent();
        // Loads items for the default type with whatever text the search field holds.
        billToBeGenerated();
    }

    @OnClick({R.id.tv_search, R.id.tv_create})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                String value = mEtValue.getText().toString();
                // Search runs only with non-empty text; the other reloads send the field's text as
                // it is, even when empty.
                if (value == null || TextUtils.isEmpty(value)) {
                    showTxt("请收入要搜索的内容");
                } else {
                    billToBeGenerated();
                }
                break;
            case R.id.tv_create:
                // Creation waits for the picker, whose listener calls createMeterBill with the
                // chosen month.
                mTimePickerDialog.show();
                break;
        }
    }

    private void initEvent() {
        typeList.add(new ChooseBean(4, "电费"));
        typeList.add(new ChooseBean(3, "冷水费"));
        typeList.add(new ChooseBean(40, "热水费"));

        // Selecting a type updates the title, sets mMeterType to the bean's status and reloads the
        // list.
        mDpType.setDropTitle("电费").initPopDatas(typeList).setDropSelect(new DropPopView.DropSelectListener() {
            @Override
            public void onSelect(Object value) {
                ChooseBean bean = (ChooseBean) value;
                mDpType.setDropTitle(bean.name);
                mMeterType = bean.status;
                billToBeGenerated();
            }
        }).build();

        mCbAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isCheck) {
                // Selects or clears every row in the adapter to follow the box.
                mAdapter.selectAll(isCheck);
            }
        });

        mTimePickerDialog.setDialogOnListener(new SingleTimePickerDialog.DialogOnListener() {
            @Override
            public void onTimeSelect(Date begindData) throws ParseException {
                // Formatted as yyyyMM, so only the year and month of the picked day are sent.
                String month = DateUitl.getTime(begindData, "yyyyMM");
                createMeterBill(month);
            }
        });
    }

    private void initRecycle() {
        mAdapter = new BillGeneratedAdapter();
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(mAdapter);
        mAdapter.setOnSelectCountListener(new BillGeneratedAdapter.OnSelectCountListener() {
            @Override
            public void onSelectCount(int count) {
                // Shows the count through a formatted string resource that takes the count as
                // text.
                mTvNums.setText(getString(R.string.yixuanduoshaoxiang, count + ""));
            }
        });
    }

    private void billToBeGenerated() {
        // Sends the meter type and raw search text; on success the result replaces the adapter's
        // rows.
        ApplicationNetApi.get().billToBeGenerated(mMeterType, mEtValue.getText().toString(), new DialogNetCallBack<HttpListResult<BillGeneraedBean>>() {
            @Override
            public void requestSuccess(HttpListResult<BillGeneraedBean> result) {
                if (isRequestNetSuccess(result)) {
                    mAdapter.setNewDatas(result.getData());
                }
            }
        });
    }

    private void createMeterBill(String month) {
        // getSelectDatas returns the selected ids as one string; when it is empty nothing was
        // picked, so no request is sent.
        String id = mAdapter.getSelectDatas();
        if (TextUtils.isEmpty(id)) {
            showTxt("请选要生成账单的费用");
        } else {
            // The waiting dialog shown here is dismissed in both the success and the failure
            // callback.
            showWaitingDialog(true);
            ApplicationNetApi.get().createMeterBill(month, id, new DialogNetCallBack<UrlBase>() {
                @Override
                public void requestSuccess(UrlBase result) {
                    dismissWaitingDialog();
                    // The server message is shown even when the result reports failure; only a
                    // successful result reloads the list.
                    showTxt(result.getMsg());
                    if (isRequestNetSuccess(result)) {
                        //刷新数据
                        billToBeGenerated();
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


}
