/*
 * Lists the vouchers of one house, filtered by voucher type, year, month and a checkbox, and opens
 * a detail screen when a row is tapped. init reads the house id and name from the intent, wires
 * the listeners, builds the drop-downs and the list, then fetches once. Picking a drop-down entry
 * only stores the choice in a field. A new request goes out only when the search text is tapped or
 * the checkbox changes. getRoomVoucher reads every filter field at call time, and a successful
 * result replaces the adapter's whole list.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import server.jianzu.dlc.com.jianzuserver.view.adapter.VoucherRoomAdapter;
import server.jianzu.dlc.com.jianzuserver.view.net.ApplicationNetApi;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;

public class VoucherRoomActivity extends AppActivity {
    @InjectView(R.id.dp_type)
    DropPopView  mDpType;
    @InjectView(R.id.dp_year)
    DropPopView  mDpYear;
    @InjectView(R.id.dp_month)
    DropPopView  mDpMonth;
    @InjectView(R.id.tv_search)
    TextView     mTvSearch;
    @InjectView(R.id.view_line)
    View         mViewLine;
    @InjectView(R.id.cb_hongzipiao)
    CheckBox     mCbHongzipiao;
    @InjectView(R.id.rv)
    RecyclerView mRv;

    private VoucherRoomAdapter mAdapter;
    private String             houseId      = "";
    /**
     * Type code from the list built in initDropView: 0 for all types, 1 to 3 for the specific
     * kinds. It is sent to the server as a string.
     */
    private int                voucherType  = 0;
    /**
     * selectYear and selectMonth stay empty until the user picks from the matching drop-down, and
     * they are sent joined together.
     */
    private String             selectYear   = "";
    private String             selectMonth  = "";
    /**
     * 1 while the checkbox is checked, 0 otherwise, and it is passed unchanged to the request.
     */
    private int                statue       = 0;

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_voucher_room;
    }

    /**
     * Both extras are read back in init: houseId is used for the request and hName for the toolbar
     * title.
     */
    public static Intent newInent(Activity formActivity, String houseId, String hName) {
        Intent intent = new Intent(formActivity, VoucherRoomActivity.class);
        intent.putExtra("houseId", houseId);
        intent.putExtra("hName", hName);
        return intent;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar(getIntent().getStringExtra("hName") + "的凭证");
        houseId = getIntent().getStringExtra("houseId");

        initEvent();
        initDropView();
        initRecycle();
        // The first load shows no waiting dialog, unlike the search and checkbox paths. Both
        // callbacks dismiss the dialog either way.
        getRoomVoucher();
    }

    private void initEvent() {
        mTvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is shown before the request, and requestSuccess or requestFail
                // dismisses it.
                showWaitingDialog(true);
                getRoomVoucher();
            }
        });
        mCbHongzipiao.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isCheck) {
                // Every toggle sends a request right away with the current drop-down choices, even
                // if the user has not pressed search.
                if (isCheck) {
                    statue = 1;
                } else {
                    statue = 0;
                }
                showWaitingDialog(true);
                getRoomVoucher();
            }
        });
    }

    private void initRecycle() {
        mAdapter = new VoucherRoomAdapter();
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(mAdapter);

        mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                CertificateBean bean = mAdapter.getItem(i);
                // Refund vouchers (cashtype "3") open their own detail screen. Any other cashtype
                // goes through Integer.parseInt, so a non-numeric value would throw there.
                if ("3".equals(bean.cashtype)) {
                    startActivity(VoucherDetailTuiKuanActivity.newIntent(
                            VoucherRoomActivity.this, bean.getId()));
                } else {
                    startActivity(VoucherDetailActivity.newIntent(
                            VoucherRoomActivity.this, bean.getId(), Integer.parseInt(bean.cashtype)));
                }
            }
        });
    }

    private void initDropView() {
        List<StatueBean> typeList = new ArrayList<>();
        List<String> yearList = CalendarUtils.getYears("");
        List<String> monthList = new ArrayList<>();
        // Month labels come from a string array resource and are copied into a list, the form
        // initPopDatas takes.
        String[] month = getResources().getStringArray(R.array.moth);
        for (int i = 0; i < month.length; i++) {
            monthList.add(month[i]);
        }

        // Each entry pairs a label with the code copied into voucherType. The first entry, code 0,
        // means all types.
        typeList.add(new StatueBean("全部类型", 0));
        typeList.add(new StatueBean("人工收据", 1));
        typeList.add(new StatueBean("系统收据", 2));
        typeList.add(new StatueBean("退款凭证", 3));

        // All three drop-downs share mViewLine as their parent view and end their builder chain
        // with build().
        mDpType.setDropTitle("全部类型").
                initPopDatas(typeList, false).
                setDropParents(mViewLine).
                setDropSelect(new DropPopView.DropSelectListener() {
                    @Override
                    public void onSelect(Object o) {
                        // The cast holds because this drop-down was filled with StatueBean
                        // entries.
                        StatueBean bean = (StatueBean) o;
                        mDpType.setDropTitle(bean.name);
                        voucherType = bean.statue;
                    }
                }).build();

        mDpYear.setDropTitle("年份").
                initPopDatas(yearList, false).
                setDropParents(mViewLine).
                setDropSelect(new DropPopView.DropSelectListener() {
                    @Override
                    public void onSelect(Object o) {
                        // The year and month lists hold Strings, so the selected object is cast
                        // straight to String.
                        String year = (String) o;
                        mDpYear.setDropTitle(year);
                        selectYear = year;
                    }
                }).build();

        mDpMonth.setDropTitle("月份").
                initPopDatas(monthList, false).
                setDropParents(mViewLine).
                setDropSelect(new DropPopView.DropSelectListener() {
                    @Override
                    public void onSelect(Object o) {
                        String month = (String) o;
                        mDpMonth.setDropTitle(month);
                        selectMonth = month;
                    }
                }).build();
    }

    /**
     * Filters go out as the type code turned into a string, year followed directly by month with
     * no separator, and statue. For example, type 3 with only a month picked sends "3" and just
     * the month text.
     */
    private void getRoomVoucher() {
        ApplicationNetApi.
                get().
                getRoomVoucher(houseId, voucherType + "", selectYear + selectMonth, statue, new DialogNetCallBack<HttpListResult<CertificateBean>>() {
                    @Override
                    public void requestSuccess(HttpListResult<CertificateBean> httpListResult) {
                        // The dialog is closed before the result is checked, so it disappears for
                        // server-side errors too.
                        dismissWaitingDialog();
                        if (isRequestNetSuccess(httpListResult)) {
                            mAdapter.setNewDatas(httpListResult.getData());
                        } else {
                            // A response the server marked as failed leaves the current list in
                            // place and only shows its message.
                            showTxt(httpListResult.getMsg());
                        }
                    }

                    @Override
                    public void requestFail(ApiExcetion excetion) {
                        // The base callback's failure handling runs first, then the waiting dialog
                        // opened by search or the checkbox is closed.
                        super.requestFail(excetion);
                        dismissWaitingDialog();
                    }
                });
    }
}
