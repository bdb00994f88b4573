/*
 * Shows a filterable list of contracts with summary counts, and reloads it from the server
 * whenever a filter changes. The filters live in fields: a date range, a date kind picked from a
 * spinner, a status, a contract type and the search text. getTransList reads those fields when it
 * is called and sends them in one request. refreshView then fills the adapter and the counters
 * from the reply. init has to create the picker dialog and spinner before initView and initEvent
 * use them, and onResume starts a load on every return to the screen.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.example.liangmutian.mypicker.newpicker.TimePickerView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.ChooseBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.ContractListBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.ReletValueBean;
import server.jianzu.dlc.com.jianzuserver.network.ApiExcetion;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.CalendarUtils;
import server.jianzu.dlc.com.jianzuserver.utils.DateUitl;
import server.jianzu.dlc.com.jianzuserver.utils.StatusBarUtil;
import server.jianzu.dlc.com.jianzuserver.view.adapter.ContractListAdapter;
import server.jianzu.dlc.com.jianzuserver.view.net.ApplicationNetApi;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;
import server.jianzu.dlc.com.jianzuserver.view.widget.SpinerPopWindow;
import server.jianzu.dlc.com.jianzuserver.view.widget.TimePickerDialog;

/**
 * @packName:server.jianzu.dlc.com.jianzuserver.view.activity
 * @className:ContractListActivity
 */

public class ContractListActivity extends AppActivity {

    @InjectView(R.id.img_back)
    ImageView mImgBack;
    @InjectView(R.id.tv_day)
    TextView mTvDay;

    @InjectView(R.id.et_value)
    EditText mEtValue;
    @InjectView(R.id.tv_search)
    TextView mTvSearch;
    @InjectView(R.id.top_layout)
    LinearLayout mTopLayout;
    @InjectView(R.id.dp_statue)
    DropPopView mDpStatue;
    @InjectView(R.id.dp_type)
    DropPopView mDpType;
    @InjectView(R.id.layout)
    LinearLayout mLayout;
    @InjectView(R.id.appbar)
    AppBarLayout mAppbar;
    @InjectView(R.id.tv_all)
    TextView mTvAll;
    @InjectView(R.id.tv_electron)
    TextView mTvElectron;
    @InjectView(R.id.middle_ly)
    FrameLayout mMiddleLy;
    @InjectView(R.id.tv_paper)
    TextView mTvPaper;
    @InjectView(R.id.tv_current)
    TextView mTvCurrent;
    @InjectView(R.id.rv_list)
    RecyclerView mRvList;
    @InjectView(R.id.coordinatorLayout)
    CoordinatorLayout mCoordinatorLayout;
    @InjectView(R.id.tv_type)
    TextView mTvType;

    public String mBuildId = "";
    public String mBeginTiem = "";
    public String mEndTiem = "";
    /**
     * Date-kind code sent with each request; 1 matches the first spinner entry set in initView.
     */
    private int isTime = 1;
    /**
     * Status code from getStatueData; 0 is the first entry, which is also the default title.
     */
    private int statue = 0;
    /**
     * Contract-type code from getTypeData; 0 is the default entry.
     */
    private int isElect = 0;
    private TimePickerDialog mTimePickerDialog;
    private SpinerPopWindow mPopWindow;
    private ContractListAdapter mAdapter;

    @Override
    public int getActivityLayout() {
        return R.layout.activity_contract_list;
    }

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        // The order matters: initView and initEvent call methods on mTimePickerDialog and
        // mPopWindow, so both are built first.
        initDefaultToolbar(R.string.search_repor);
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setTranslucentStatus(this);
        mTimePickerDialog = new TimePickerDialog(this, TimePickerView.Type.YEAR_MONTH_DAY);
        mPopWindow = new SpinerPopWindow(this, new ArrayList(), true);
        initView();
        initEvent();
        initRecycle();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because the load runs here, the list also refreshes after returning from
        // ConfirmBillActivity, even though onActivityResult itself does nothing beyond calling
        // super.
        getTransList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.tv_day, R.id.tv_type, R.id.img_back, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();

                break;
            case R.id.tv_day:
                mTimePickerDialog.show();
                break;

            case R.id.tv_type:
                mPopWindow.showSpPop(mTvType);
                break;
            // Search requires non-empty text and shows a message instead of loading when it is
            // empty. Other reloads send whatever text is present, including an empty string.
            case R.id.tv_search:
                String sValue = mEtValue.getText().toString();
                if (sValue == null || TextUtils.isEmpty(sValue)) {
                    showTxt("请输入房间号或姓名");
                } else {
                    getTransList();
                }
                break;
        }
    }

    private void initView() {
        // The default range runs from the first day of the current month to today, in
        // CalendarUtils.YMDNOT format. The label shows the two dates joined by "-".
        mBeginTiem = CalendarUtils.getFristDatyFromCurrentMonth(CalendarUtils.YMDNOT);
        mEndTiem = CalendarUtils.getCurrentDay(CalendarUtils.YMDNOT);
        mTvDay.setText(mBeginTiem + "-" + mEndTiem);

        // The outline provider setters need API 21. A null provider removes the app bar's outline,
        // and BOUNDS gives the coordinator layout an outline matching its bounds.
        if (Build.VERSION.SDK_INT >= 21) {
            mAppbar.setOutlineProvider(null);
            mCoordinatorLayout.setOutlineProvider(ViewOutlineProvider.BOUNDS);
        }

        // The ids 1 and 2 become isTime when an entry is picked in the spinner callback.
        List<ChooseBean> datas = new ArrayList<>();
        ChooseBean chooseBean = new ChooseBean(1, "起始日期");
        datas.add(chooseBean);
        ChooseBean chooseBean1 = new ChooseBean(2, "结束日期");
        datas.add(chooseBean1);
        mPopWindow.setListDatas(datas);

    }

    private void refreshView(ContractListBean bean) {
        mAdapter.setNewDatas(bean.data);
        // When title is null, only the list is replaced and the four counters keep the values from
        // the previous load.
        if (bean.title != null) {
            mTvAll.setText(bean.title.total + "份");
            mTvElectron.setText(bean.title.electrans + "份");
            mTvPaper.setText(bean.title.signing + "份");
            // The expiring count is passed as the format argument of the benyuedaoqi string
            // resource.
            mTvCurrent.setText(getString(R.string.benyuedaoqi, bean.title.expire));
        }
    }

    private void initRecycle() {
        mAdapter = new ContractListAdapter();
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(mAdapter);
        mAdapter.setOnButtonClicklistener(new ContractListAdapter.OnButtonClicklistener() {
            @Override
            public void onButtonClick(int position) {
                // Only statuses 2 and 3 react; for status 2 the row's fields are copied into a
                // ReletValueBean, with trans_id made into a String by concatenation.
                // ConfirmBillActivity is then started with request code 101.
                ContractListBean.ContractInfo info = mAdapter.getItem(position);
                if (info.status == 2) {
                    ReletValueBean bean = new ReletValueBean();
                    bean.transId = "" + info.trans_id;
                    bean.name = info.username;
                    bean.startDate = info.begin_date;
                    bean.endDate = info.end_date;
                    bean.phone = info.account;
                    bean.houseName = info.getName();
                    bean.jz_bid = info.jz_bid;
                    startActivityForResult(ConfirmBillActivity.newIntent(ContractListActivity.this, bean), 101);
                } else if (info.status == 3) {
                    showTxt("暂不支持退款");
                }
            }

            @Override
            public void onItemClilck(int position) {
                ContractListBean.ContractInfo info = mAdapter.getItem(position);

                // A row opens HouseOperationSetActivity only when its status is not 2, 3 or 4. The
                // house and transaction ids go as strings, followed by a fixed 0.
                if (info.status != 2 && info.status != 3 && info.status != 4) {
                    startActivity(HouseOperationSetActivity.newIntent(ContractListActivity.this,
                            "" + info.house_id, "" + info.trans_id, 0));
                }
            }
        });
    }


    private void initEvent() {
        mTimePickerDialog.setDialogOnListener(new TimePickerDialog.DialogOnListener() {
            @Override
            public void onTimeSelect(Date begindData, Date endDate) throws ParseException {
                // Both dates are formatted as yyyyMMdd, stored in the fields that the next request
                // reads, and a reload is started at once.
                mBeginTiem = DateUitl.getTime(begindData, "yyyyMMdd");
                mEndTiem = DateUitl.getTime(endDate, "yyyyMMdd");
                mTvDay.setText(mBeginTiem + "-" + mEndTiem);
                getTransList();
            }
        });

        // Each DropPopView is set up as a chain ending in build(). A selection copies the
        // ChooseBean's status into the matching filter field, updates the title and reloads.
        mDpStatue.setDropTitle("全部").initPopDatas(getStatueData()).setDropSelect(new DropPopView.DropSelectListener() {
            @Override
            public void onSelect(Object value) {
                ChooseBean bean = (ChooseBean) value;
                mDpStatue.setDropTitle(bean.name);
                statue = bean.status;
                getTransList();
            }
        }).build();
        mDpType.setDropTitle("全部").initPopDatas(getTypeData()).setDropSelect(new DropPopView.DropSelectListener() {
            @Override
            public void onSelect(Object value) {
                ChooseBean bean = (ChooseBean) value;
                mDpType.setDropTitle(bean.name);
                isElect = bean.status;
                getTransList();
            }
        }).build();

        // Unlike the other pickers, this one only stores isTime and updates the label. The new
        // date kind takes effect on the next load, for example the next date pick, filter change,
        // search or resume.
        mPopWindow.setSelectedCallback(new SpinerPopWindow.SelectedCallback() {
            @Override
            public void onSelect(Object value) {
                ChooseBean chooseBean = (ChooseBean) value;
                mTvType.setText(chooseBean.name);
                isTime = chooseBean.status;
            }
        });
    }

    /**
     * The codes 0 to 5 are what ends up in statue and is sent as the status filter.
     */
    public List<ChooseBean> getStatueData() {
        List<ChooseBean> datas = new ArrayList<>();
        ChooseBean chooseBean = new ChooseBean(0, "全部");
        datas.add(chooseBean);
        ChooseBean chooseBean1 = new ChooseBean(1, "新签约待收款");
        datas.add(chooseBean1);
        ChooseBean chooseBean2 = new ChooseBean(2, "30天内到期");
        datas.add(chooseBean2);
        ChooseBean chooseBean3 = new ChooseBean(3, "已到期");
        datas.add(chooseBean3);
        ChooseBean chooseBean4 = new ChooseBean(4, "退房待结账");
        datas.add(chooseBean4);
        ChooseBean chooseBean5 = new ChooseBean(5, "已退房");
        datas.add(chooseBean5);
        return datas;
    }

    /**
     * The codes 0 to 2 are what ends up in isElect and is sent as the contract-type filter.
     */
    public List<ChooseBean> getTypeData() {
        List<ChooseBean> datas = new ArrayList<>();
        ChooseBean chooseBean = new ChooseBean(0, "全部");
        datas.add(chooseBean);
        ChooseBean chooseBean1 = new ChooseBean(1, "电子合同");
        datas.add(chooseBean1);
        ChooseBean chooseBean2 = new ChooseBean(2, "纸质合同");
        datas.add(chooseBean2);
        return datas;
    }

    /**
     * The request uses the current values of statue, isTime, the two dates, isElect and the search
     * text. The waiting dialog opened here is dismissed in both the success and failure callbacks.
     */
    private void getTransList() {
        showWaitingDialog(true);
        String sValue = mEtValue.getText().toString();
        if (sValue == null) {
            sValue = "";
        }
        ApplicationNetApi.get().getTransList(statue, isTime, mBeginTiem, mEndTiem, isElect, sValue,
                new DialogNetCallBack<ContractListBean>() {
                    @Override
                    public void requestSuccess(ContractListBean result) {
                        dismissWaitingDialog();
                        // A reply can arrive without counting as successful. In that case its
                        // message is shown and the list and counters are left unchanged.
                        if (isRequestNetSuccess(result)) {
                            refreshView(result);
                        } else {
                            showTxt(result.getMsg());
                        }

                    }

                    @Override
                    public void requestFail(ApiExcetion e) {
                        // The base callback's failure handling runs first; then the dialog opened
                        // at the start of getTransList is closed.
                        super.requestFail(e);
                        dismissWaitingDialog();
                    }
                });


    }
}
