/*
 * Lists meter readings filtered by building, month, meter type and search text, and lets the user
 * correct or void a single reading. The building popup (filled by getDataList), the meter-type
 * popup (three fixed entries) and the month picker each store a field and then call getMeterRead.
 * getMeterRead sends mBuildId, mSelectMonth, mMeterType and the search text, and replaces the
 * adapter's rows on success. Row buttons from MeterReadingAdapter open an edit dialog or a confirm
 * dialog, which lead to modifyMeter or delectMeterRead; these change only the affected row after
 * the server reports success.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.content.Intent;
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

import com.example.liangmutian.mypicker.newpicker.TimePickerView;
import com.taldavel.libsly.utils.ComputeUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BuildAllResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BuilddingInfo;
import server.jianzu.dlc.com.jianzuserver.entity.bean.ChooseBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpListResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.MeterReadBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;
import server.jianzu.dlc.com.jianzuserver.network.ApiExcetion;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.CalendarUtils;
import server.jianzu.dlc.com.jianzuserver.utils.DateUitl;
import server.jianzu.dlc.com.jianzuserver.utils.StatusBarUtil;
import server.jianzu.dlc.com.jianzuserver.view.adapter.MeterReadingAdapter;
import server.jianzu.dlc.com.jianzuserver.view.net.ApplicationNetApi;
import server.jianzu.dlc.com.jianzuserver.view.net.HomeNetApi;
import server.jianzu.dlc.com.jianzuserver.view.widget.SingleTimePickerDialog;
import server.jianzu.dlc.com.jianzuserver.view.widget.SpinerPopWindow;
import server.jianzu.dlc.com.jianzuserver.view.widget.SureOrCancelNewDialog;
import server.jianzu.dlc.com.jianzuserver.view.widget.TwoInputValueDialog;

/**
 * 抄表
 */
public class MeterReadingActivity extends AppActivity {
    @InjectView(R.id.img_back)
    ImageView mImgBack;
    @InjectView(R.id.tv_report)
    TextView mTvReport;
    @InjectView(R.id.tv_time)
    TextView mTvTime;
    @InjectView(R.id.tv_build)
    TextView mTvBuild;
    @InjectView(R.id.tv_meter)
    TextView mTvMeter;
    @InjectView(R.id.statue_ly)
    FrameLayout mStatueLy;
    @InjectView(R.id.et_value)
    EditText mEtValue;
    @InjectView(R.id.top_layout)
    LinearLayout mTopLayout;
    @InjectView(R.id.rv_list)
    RecyclerView mRvList;
    /**
     * Row positions passed to the button callbacks index into this adapter's data.
     */
    private MeterReadingAdapter mAdapter;
    /**
     * Handed to the building popup at construction; getDataList later replaces the popup's
     * contents through setListDatas.
     */
    private List<BuilddingInfo> mBulidList = new ArrayList<>();
    /**
     * Handed to the meter popup at construction; initPop then sets the fixed three-entry list.
     */
    private List<ChooseBean> mMeterLis = new ArrayList<>();
    private SpinerPopWindow mBuildPop;
    private SpinerPopWindow mMeterPop;
    /**
     * Stays empty until a month is picked, so early queries send an empty month even though
     * initView shows the current month in mTvTime.
     */
    private String mSelectMonth = "";
    private SingleTimePickerDialog mTimePickerDialog;
    /**
     * Default sent by getMeterRead until a meter type is picked, then replaced by the chosen
     * ChooseBean.status.
     */
    private int mMeterType = 4;//4 电表 3 冷水表 40 热水表

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_meter_reading;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setTranslucentStatus(this);
        // Created before initPop, which registers its listener on it.
        mTimePickerDialog = new SingleTimePickerDialog(this, TimePickerView.Type.YEAR_MONTH_DAY);
        // Both dialogs must exist before any row button is tapped, because the adapter callbacks
        // use them directly.
        mInputValueDialog = new TwoInputValueDialog(this);
        mSureOrCancelNewDialog = new SureOrCancelNewDialog(this);
        // Order matters: initPop needs mTimePickerDialog, and getDataList fills mBuildPop, which
        // initPop creates.
        initView();
        initRecycle();
        initPop();
        getDataList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the list on every return to the screen, including after OneKeyReadNewActivity or
        // BillToBeGeneratedActivity closes, and again right after init.
        getMeterRead();
    }

    private void initView() {
        mTvTime.setText(CalendarUtils.getCurrentDay(CalendarUtils.YM));
    }

    /**
     * Stays empty until a building is chosen and is sent to getMeterList as it is.
     */
    private String mBuildId = "";

    private void initRecycle() {
        mAdapter = new MeterReadingAdapter();
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(mAdapter);
        mAdapter.setOnButtonClickListener(new MeterReadingAdapter.OnButtonClickListener() {
            @Override
            public void onModify(final int position) {
                final MeterReadBean item = mAdapter.getItem(position);
                // Both fields start with the row's current reads1 and reads2 turned into text.
                mInputValueDialog.setTexTitle("修改读数")
                        .setLeftTextValue("取消")
                        .setRightTextValue("确认")
                        .setTopLeftValue("上次读数")
                        .setBottomLeftValue("本次读数")
                        .setTopEtValue("" + item.reads1)
                        .setBottomEtValue("" + item.reads2).show(new TwoInputValueDialog.OnSureListener() {
                    @Override
                    public void onLeftItem() {

                    }

                    @Override
                    public void onRightItem(String topValue, String bottomValue) {
                        // Both fields are required; equal values pass (120 and 120), but a
                        // previous reading of 130 with a current reading of 120 is rejected.
                        if (TextUtils.isEmpty(topValue) || TextUtils.isEmpty(bottomValue)) {
                            showTxt("请输入上次读数和本次读数");
                        } else {
                            float oldData = ComputeUtils.string2PointToFloat(topValue);
                            float newData = ComputeUtils.string2PointToFloat(bottomValue);
                            if (oldData > newData) {
                                showTxt("本次读数不能小于上次读数");
                            } else {
                                // The parsed readings are written into item before the request,
                                // and modifyMeter sends item.used and the other fields as they
                                // already stand.
                                item.reads1 = oldData;
                                item.reads2 = newData;
                                modifyMeter(item, position);
                            }
                        }
                    }
                }, null);
            }

            @Override
            public void onDelete(final int position) {
                final MeterReadBean item = mAdapter.getItem(position);
                // In this dialog the left button confirms the void and the right button's handler
                // does nothing; the id is sent as text.
                mSureOrCancelNewDialog.setTexValue("作废后，数据将不可恢复，是否继续？").show(new SureOrCancelNewDialog.OnSureListener() {
                    @Override
                    public void onLeftItem() {
                        // delectMeterRead receives the position captured when the row's button was
                        // tapped.
                        delectMeterRead(item.bill_meter_id + "", position);
                    }

                    @Override
                    public void onRightItem() {

                    }
                });
            }
        });
    }

    @OnClick({R.id.tv_left, R.id.img_back, R.id.tv_right, R.id.tv_build, R.id.tv_meter, R.id.tv_time, R.id.tv_search})
    public void onViewClicked(View view) {
        // Reached through the injector for all seven ids in the @OnClick list; any other id falls
        // to default and does nothing.
        switch (view.getId()) {
            case R.id.tv_build:
                mBuildPop.showSpPop(mTvBuild);
                break;
            case R.id.tv_search:
                // Search only checks that some text exists. getMeterRead reads mEtValue itself, so
                // the same text also filters every other reload.
                String str = mEtValue.getText().toString();
                if (TextUtils.isEmpty(str)) {
                    showTxt("请输入搜索内容");
                } else {
                    getMeterRead();
                }
                break;
            case R.id.tv_time:
                //年月日  选择
                mTimePickerDialog.show();
                break;
            case R.id.tv_right:
                startActivity(new Intent(this, OneKeyReadNewActivity.class));
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_meter:
                mMeterPop.showSpPop(mTvMeter);
                break;
            case R.id.tv_left:
                startActivity(new Intent(this, BillToBeGeneratedActivity.class));
                break;
            default:

                break;
        }
    }

    private void initPop() {

        mBuildPop = new SpinerPopWindow<BuilddingInfo>(MeterReadingActivity.this, mBulidList);
        mMeterPop = new SpinerPopWindow<ChooseBean>(MeterReadingActivity.this, mMeterLis);
        List<ChooseBean> list = new ArrayList<>();
        list.add(new ChooseBean(4, "电表"));
        list.add(new ChooseBean(3, "冷水表"));
        list.add(new ChooseBean(40, "热水表"));
        // The codes 4, 3 and 40 are the values copied into mMeterType when an entry is picked.
        mMeterPop.setListDatas(list);
        mBuildPop.setSelectedCallback(new SpinerPopWindow.SelectedCallback() {
            @Override
            public void onSelect(Object value) {
                // The cast holds only while mBuildPop's list contains BuilddingInfo items, as set
                // in getDataList.
                BuilddingInfo bean = (BuilddingInfo) value;
                mTvBuild.setText(bean.getName());
                mBuildId = bean.id;
                getMeterRead();
            }
        });
        mMeterPop.setSelectedCallback(new SpinerPopWindow.SelectedCallback() {
            @Override
            public void onSelect(Object value) {
                ChooseBean bean = (ChooseBean) value;
                mTvMeter.setText(bean.name);
                mMeterType = bean.status;
                getMeterRead();
            }
        });
        mTimePickerDialog.setDialogOnListener(new SingleTimePickerDialog.DialogOnListener() {
            @Override
            public void onTimeSelect(Date begindData) throws ParseException {
                // Only year and month survive as six digits in yyyyMM form; the day the picker
                // offers is dropped.
                String beginTiem = DateUitl.getTime(begindData, "yyyyMM");
                mTvTime.setText(beginTiem);
                mSelectMonth = beginTiem;
                getMeterRead();
            }
        });
    }

    private TwoInputValueDialog mInputValueDialog;
    private SureOrCancelNewDialog mSureOrCancelNewDialog;
    /**
     * 获取抄表列表
     *
     *
     */
    private void getMeterRead() {
        // Both callbacks close the waiting dialog; on failure the parent callback's handling runs
        // first.
        showWaitingDialog(true);
        ApplicationNetApi.get().getMeterList(mBuildId, mSelectMonth, mMeterType, mEtValue.getText().toString(), new DialogNetCallBack<HttpListResult<MeterReadBean>>() {
            @Override
            public void requestSuccess(HttpListResult<MeterReadBean> result) {
                dismissWaitingDialog();
                if (isRequestNetSuccess(result)) {
                    // Replaces every row, so any reading edited locally is redrawn from the
                    // server's data.
                    mAdapter.setNewDatas(result.getData());
                }
            }

            @Override
            public void requestFail(ApiExcetion e) {
                super.requestFail(e);
                dismissWaitingDialog();
            }
        });
    }

    /**
     * 删除
     *
     * @param id
     */
    private void delectMeterRead(String id, final int position) {
        // The server message is shown for any successful response, but the row is removed only if
        // isRequestNetSuccess accepts the result.
        ApplicationNetApi.get().canceMeter(id, new DialogNetCallBack<UrlBase>() {
            @Override
            public void requestSuccess(UrlBase result) {
                dismissWaitingDialog();
                showTxt(result.getMsg());
                if (isRequestNetSuccess(result)) {
                    mAdapter.remove(position);
                }
            }

            @Override
            public void requestFail(ApiExcetion e) {
                super.requestFail(e);
                dismissWaitingDialog();
            }
        });
    }

    /**
     * 修改抄表信息
     *
     * @param item
     * @param positon
     */
    private void modifyMeter(MeterReadBean item, final int positon) {
        showWaitingDialog(true);
        // Only requestSuccess is overridden, so failed requests are left to DialogNetCallBack's
        // own handling.
        ApplicationNetApi.get().modifyMeter(item.bill_meter_id, item.reads1, item.reads2, item.used, item.meter_type,
                item.house_id, new DialogNetCallBack<UrlBase>() {
                    @Override
                    public void requestSuccess(UrlBase result) {
                        dismissWaitingDialog();
                        showTxt(result.getMsg());
                        if (isRequestNetSuccess(result)) {
                            // Redraws just the edited row from the values already stored in item.
                            mAdapter.notifyItemChanged(positon);
                        }
                    }
                });
    }

    /**
     * 获取大楼列表
     */
    private void getDataList() {
        // Runs once from init and only fills the building popup; no building is selected until the
        // user picks one, so mBuildId stays empty.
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
