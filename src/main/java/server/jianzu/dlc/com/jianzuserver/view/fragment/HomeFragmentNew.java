/*
 * Home screen fragment that shows a report summary, a three-column schedule grid and a row of
 * shortcuts to other screens. init runs with the inflated layout and builds the hint dialog,
 * caches the host as MainPageActivity and wires the dialog's confirm listener. It then fills the
 * grid with three zero-count entries and requests the report. On a successful response with the
 * view still alive, the bean is stored and initView copies its figures into the text views and the
 * grid, and may show the hint dialog. Shortcut clicks go through onViewClicked, which opens
 * activities or asks the host activity to search or switch tabs.
 */
package server.jianzu.dlc.com.jianzuserver.view.fragment;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HomeReportBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.ScheduleListBean;
import server.jianzu.dlc.com.jianzuserver.entity.localData.LocalFile;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.decoration.SpacesItemDecoration;
import server.jianzu.dlc.com.jianzuserver.view.activity.CertificateManageActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.ContractListActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.DevicesStatueActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.MainPageActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.MeterReadingActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.RoomListsActvity;
import server.jianzu.dlc.com.jianzuserver.view.adapter.ScheduleListAdapter;
import server.jianzu.dlc.com.jianzuserver.view.net.HomeNetApi;
import server.jianzu.dlc.com.jianzuserver.view.widget.ReportHintDialog;

/**
 * 服务器新的首页
 */

public class HomeFragmentNew extends BaseFragment {

    @InjectView(R.id.tv_contract)
    TextView mTvContract;
    @InjectView(R.id.tv_bill)
    TextView mTvBill;
    @InjectView(R.id.tv_voucher)
    TextView mTvVoucher;
    @InjectView(R.id.tv_destine)
    TextView mTvDestine;
    @InjectView(R.id.tv_device)
    TextView mTvDevice;
    @InjectView(R.id.tv_reading)
    TextView mTvReading;
    @InjectView(R.id.tv_more)
    TextView mTvMore;
    @InjectView(R.id.tv_report_left)
    TextView mTvReportLeft;
    @InjectView(R.id.tv_num_left)
    TextView mTvNumLeft;
    @InjectView(R.id.tv_report_right)
    TextView mTvReportRight;
    @InjectView(R.id.tv_num_right)
    TextView mTvNumRight;
    @InjectView(R.id.tv_room_left)
    TextView mTvRoomLeft;
    @InjectView(R.id.tv_room_right)
    TextView mTvRoomRight;
    @InjectView(R.id.rv_list)
    RecyclerView mRvList;
    @InjectView(R.id.tv_sales_left)
    TextView mTvSalesLeft;
    @InjectView(R.id.tv_sales_right)
    TextView mTvSalesRight;
    @InjectView(R.id.tv_finance_left)
    TextView mTvFinanceLeft;
    @InjectView(R.id.tv_finance_right)
    TextView mTvFinanceRight;

    @InjectView(R.id.tv_value)
    TextView mTvValue;

    /**
     * Cast once in init; the search and tab shortcuts depend on it, so a host that is not a
     * MainPageActivity makes init throw ClassCastException.
     */
    private MainPageActivity activity;
    /**
     * Must exist before initEvent runs, because initEvent registers its confirm listener on it.
     */
    private ReportHintDialog mHintDialog;
    /**
     * Null until a successful report response arrives; initView does nothing while it is null.
     */
    private HomeReportBean mReportBean;
    /**
     * Created in initRecycle, and initView calls initDatas on it, so the grid must be set up
     * before any report is applied.
     */
    private ScheduleListAdapter mAdapter;


    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_home_new;
    }

    @Override
    public void init(View pView) {
        mHintDialog = new ReportHintDialog(getActivity());
        activity = (MainPageActivity) getActivity();
        // Order matters: initEvent needs mHintDialog from the line above, and initRecycle must
        // create mAdapter before the report callback can reach initView.
        initEvent();
        initRecycle();
        getHomeReport();
    }

    private void initView() {
        // Guards against a call before a report arrives; without a bean the zero placeholders from
        // initRecycle stay as they are.
        if (mReportBean != null) {
            mTvReportLeft.setText(String.valueOf(mReportBean.overdues));
            mTvReportRight.setText(String.valueOf(mReportBean.seven_overdues));
            // These two go through format resources that take the counts as arguments, whereas the
            // plain figures above are shown as bare numbers via String.valueOf.
            mTvNumLeft.setText(getString(R.string.yuqiqiankuanleijishu, mReportBean.count));
            mTvNumRight.setText(getString(R.string.yuqiqiankuanchaoqitianshu, mReportBean.seven_count));
            mTvRoomLeft.setText(String.valueOf(mReportBean.thirty_expire));
            mTvRoomRight.setText(String.valueOf(mReportBean.expire));
            // Percent figures get a % sign by string concatenation, so a value that prints as 85
            // shows as 85%.
            mTvSalesLeft.setText(mReportBean.probability+"%");
            mTvSalesRight.setText(String.valueOf(mReportBean.average));
            mTvFinanceLeft.setText(mReportBean.proportion+"%");
            mTvFinanceRight.setText(String.valueOf(mReportBean.needpaytotal));
            // Hands the waitpay and repairs figures to the adapter, which decides how they map
            // onto the three grid entries.
            mAdapter.initDatas(mReportBean.waitpay, mReportBean.repairs, 0);

            // The hint shows only when LocalFile.showReportDialog allows it; initEvent calls
            // LocalFile.closeDialog once the user confirms with the box checked.
            if (LocalFile.showReportDialog()) {
                // The message embeds seven_count and expire, the same figures shown in mTvNumRight
                // and mTvRoomRight.
                mHintDialog.setTexValue(getString(R.string.baobiaotishi, mReportBean.seven_count, mReportBean.expire));
                mHintDialog.show();
            }
        }
    }

    private void initEvent() {
        mHintDialog.setOnSureListener(new ReportHintDialog.OnSureListener() {
            @Override
            public void onComfirm(boolean isCheck) {
                // Only a checked confirm changes stored state; an unchecked one leaves LocalFile
                // untouched, so showReportDialog is asked again on the next report load.
                if (isCheck) {
                    LocalFile.closeDialog();
                }
            }
        });
    }

    /**
     * 需要判断的类型
     */
    private void initRecycle() {
        // Three entries with count 0 keep the grid filled until the report arrives and initView
        // replaces their figures.
        List<ScheduleListBean> datas = new ArrayList<>();
        datas.add(new ScheduleListBean(0, getString(R.string.tuifangdaijiezhang)));
        datas.add(new ScheduleListBean(0, getString(R.string.baoxui)));
        datas.add(new ScheduleListBean(0, getString(R.string.shenpi)));
        mAdapter = new ScheduleListAdapter();

        // Three columns, so the three entries sit side by side in a single row.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false);

        mRvList.setLayoutManager(manager);
        mRvList.setAdapter(mAdapter);
        mRvList.addItemDecoration(new SpacesItemDecoration(30, 30));
        mAdapter.setNewDatas(datas);

        mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View pView, int position) {

            }
        });
    }

    /**
     * 获取首页报表信息
     */
    private void getHomeReport() {
        // The result is used only when isRequestNetSuccess accepts it and the views still stand;
        // otherwise the zero placeholders stay.
        HomeNetApi.get().getHomeReport(new DialogNetCallBack<HttpResult<HomeReportBean>>() {
            @Override
            public void requestSuccess(HttpResult<HomeReportBean> pResult) {
                if (isRequestNetSuccess(pResult) && getView() != null) {
                    // The bean is stored before initView because initView reads only this field,
                    // not the response.
                    mReportBean = pResult.getData();
                    initView();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every injected view field. A report response that arrives later is then stopped by
        // the getView() check in getHomeReport, because getView() returns null once the view is
        // destroyed.
        ButterKnife.reset(this);
    }

    @OnClick({R.id.tv_contract, R.id.tv_value, R.id.tv_bill, R.id.tv_voucher, R.id.tv_device, R.id.tv_reading,
            R.id.tv_destine, R.id.tv_more})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id; the ids listed in the annotation are the only views
        // whose clicks are routed here.
        switch (view.getId()) {
            case R.id.tv_contract:
                startActivity(new Intent(getActivity(), ContractListActivity.class));
                break;
            case R.id.tv_value:
                // Search is handled by the cached host activity, not by this fragment.
                activity.goToSearch();
                break;
            case R.id.tv_bill:
                // The 1001 is passed through unchanged, and RoomListsActvity alone decides what it
                // means.
                RoomListsActvity.actionActivity(getActivity(), 1001);
                break;
            case R.id.tv_voucher:
                startActivity(new Intent(getActivity(), CertificateManageActivity.class));
                break;
            case R.id.tv_device:
                startActivity(new Intent(getActivity(), DevicesStatueActivity.class));
                break;
            case R.id.tv_reading:
                startActivity(new Intent(getActivity(), MeterReadingActivity.class));
                break;
            case R.id.tv_destine:

                break;
            case R.id.tv_more:
                // Switches the host's tab to index 2 instead of opening a new activity.
                activity.setTabCurrenItem(2);
                break;
        }
    }
}
