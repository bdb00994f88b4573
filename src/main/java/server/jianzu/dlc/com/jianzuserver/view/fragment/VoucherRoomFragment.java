/*
 * Shows the vouchers of one house, filtered by type, year and month. newFragment stores the house
 * id in the arguments, and init reads it back, then wires the search tap, the three drop-down
 * filters and the list. Picking a filter only updates a field. The query runs on each resume and
 * on each search tap, sends the current filter fields through getRoomVoucher, and puts the
 * returned list into the adapter. Tapping a row opens a detail screen chosen by that row's
 * cashtype.
 */
package server.jianzu.dlc.com.jianzuserver.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.CertificateBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpListResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.StatueBean;
import server.jianzu.dlc.com.jianzuserver.network.ApiExcetion;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.CalendarUtils;
import server.jianzu.dlc.com.jianzuserver.view.activity.VoucherDetailActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.VoucherDetailTuiKuanActivity;
import server.jianzu.dlc.com.jianzuserver.view.adapter.VoucherRoomAdapter;
import server.jianzu.dlc.com.jianzuserver.view.net.ApplicationNetApi;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;

/**
 * 功能说明：房间凭证列表
 */

public class VoucherRoomFragment extends BaseFragment {
    @InjectView(R.id.dp_type)
    DropPopView mDpType;
    @InjectView(R.id.dp_year)
    DropPopView mDpYear;
    @InjectView(R.id.dp_month)
    DropPopView mDpMonth;
    @InjectView(R.id.tv_search)
    TextView mTvSearch;
    @InjectView(R.id.view_line)
    View mViewLine;
    @InjectView(R.id.rv)
    RecyclerView mRv;

    /**
     * Created in initRecycle during init. The request callbacks write into it, so it must exist
     * before any response arrives.
     */
    private VoucherRoomAdapter mAdapter;

    private String houseId = "";
    /**
     * Type code taken from the type drop-down: 0 all types, 1 manual receipt, 2 system receipt, 3
     * refund voucher. It starts at 0.
     */
    private int voucherType = 0;
    /**
     * Year and month text picked in the drop-downs. getRoomVoucher joins them into one request
     * value.
     */
    private String selectYear = "";
    private String selectMonth = "";
    /**
     * Sent with every query as is. Nothing in this class changes it from 0.
     */
    private int statue = 0;

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_voucher_room;
    }

    /**
     * Stores houseId under the key "houseId", which init reads back. init calls getArguments()
     * directly, so the fragment should be built here so that the arguments exist.
     */
    public static Fragment newFragment(String houseId) {
        VoucherRoomFragment fragment = new VoucherRoomFragment();
        Bundle bundle = new Bundle();
        bundle.putString("houseId", houseId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void init(View rootView) {
        // The three setup calls need the injected views. initRecycle must run before onResume
        // triggers the first query.
        houseId = getArguments().getString("houseId");
        initEvent();
        initDropView();
        initRecycle();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first display and the return from a detail screen.
        // No waiting dialog is shown on this path.
        getRoomVoucher();
    }

    private void initEvent() {
        mTvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog opened here is closed by both the success and the failure callback of
                // getRoomVoucher.
                showWaitingDialog(true);
                getRoomVoucher();
            }
        });
    }

    private void initRecycle() {
        mAdapter = new VoucherRoomAdapter();
        mRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRv.setAdapter(mAdapter);
        mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                CertificateBean item = mAdapter.getItem(position);
                // "3" is the refund-voucher code and opens the refund detail screen. Any other
                // value goes through Integer.parseInt, so it must be a numeric string.
                if ("3".equals(item.cashtype)) {
                    startActivity(VoucherDetailTuiKuanActivity.newIntent(getActivity(), item.getId()));
                } else {
                    startActivity(VoucherDetailActivity.newIntent(getActivity(), item.getId(), Integer.parseInt(item.cashtype)));
                }
            }
        });
    }

    private void initDropView() {
        List<StatueBean> typeList = new ArrayList<>();
        // Year choices come from CalendarUtils, and month labels from the R.array.moth string
        // array, copied element by element into a list.
        List<String> yearList = CalendarUtils.getYears("");
        List<String> monthList = new ArrayList<>();
        String[] month = getResources().getStringArray(R.array.moth);
        for(int i = 0; i < month.length; i++){
            monthList.add(month[i]);
        }
        // Each label is paired with the code stored in voucherType. Choosing 退款凭证, for example,
        // sets voucherType to 3, which is sent as "3".
        typeList.add(new StatueBean("全部类型", 0));
        typeList.add(new StatueBean("人工收据", 1));
        typeList.add(new StatueBean("系统收据", 2));
        typeList.add(new StatueBean("退款凭证", 3));
        mDpType.setDropTitle("全部类型")
                .initPopDatas(typeList, false)
                .setDropParents(mViewLine)
                .setDropSelect(new DropPopView.DropSelectListener() {
                    @Override
                    public void onSelect(Object value) {
                        StatueBean bean = (StatueBean) value;
                        mDpType.setDropTitle(bean.name);
                        voucherType = bean.statue;
                    }
                })
                .build();
        mDpYear.setDropTitle("年份")
                .initPopDatas(yearList, false)
                .setDropParents(mViewLine)
                .setDropSelect(new DropPopView.DropSelectListener() {
                    @Override
                    public void onSelect(Object value) {
                        String str = (String) value;
                        mDpYear.setDropTitle(str);
                        selectYear = str;
                    }
                })
                .build();
        mDpMonth.setDropTitle("月份")
                .initPopDatas(monthList, false)
                .setDropParents(mViewLine)
                .setDropSelect(new DropPopView.DropSelectListener() {
                    @Override
                    public void onSelect(Object value) {
                        String str = (String) value;
                        mDpMonth.setDropTitle(str);
                        selectMonth = str;
                    }
                })
                .build();
    }

    private void getRoomVoucher() {
        // voucherType + "" turns the code into text, for example 2 into "2". selectYear and
        // selectMonth are joined into one parameter, so any part not yet chosen adds nothing, and
        // with neither chosen the value stays blank.
        ApplicationNetApi.get().getRoomVoucher(houseId, voucherType + "", selectYear + selectMonth, statue, new DialogNetCallBack<HttpListResult<CertificateBean>>() {
            @Override
            public void requestSuccess(HttpListResult<CertificateBean> result) {
                dismissWaitingDialog();
                // When the server reports failure, its message is shown and the list already
                // displayed stays unchanged.
                if(isRequestNetSuccess(result)){
                    mAdapter.setNewDatas(result.getData());
                } else {
                    showTxt(result.getMsg());
                }
            }

            @Override
            public void requestFail(ApiExcetion e) {
                // The base callback handles the error first, then the dialog opened by the search
                // tap is closed.
                super.requestFail(e);
                dismissWaitingDialog();
            }
        });
    }
}
