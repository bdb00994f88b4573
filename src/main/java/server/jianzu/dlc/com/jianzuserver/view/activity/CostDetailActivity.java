/*
 * Shows the cost rows of one bill and lets the user add or delete one-off costs. init reads the
 * COST_VALUE and is_tz extras, sets up the list, then sends getBillDetail for the rows and my_cost
 * for the selectable cost items. Adding runs showDialog to addBillCost, which looks up the cost id
 * by name in datas and, on success, appends a locally built row to billdatas. Deleting runs item
 * click to showEDeleteDialog to deleteBillCost, with currentCount carrying the tapped position
 * into the request callback.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.app.RentApplication;
import server.jianzu.dlc.com.jianzuserver.entity.bean.AddItemSuccess;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BillDetailsBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.CostFreeItem;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpListResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.CalendarUtils;
import server.jianzu.dlc.com.jianzuserver.view.adapter.CostDetailAdapter;
import server.jianzu.dlc.com.jianzuserver.view.widget.AutoAddLayout;
import server.jianzu.dlc.com.jianzuserver.view.widget.AutoRecyclerView;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;

public class CostDetailActivity extends AppActivity {

    @InjectView(R.id.auto_add)
    AutoAddLayout autoAdd;
    @InjectView(R.id.add_ly)
    LinearLayout addLy;
    @InjectView(R.id.tv_room_list_boot_txt)
    TextView tvRoomListBootTxt;
    @InjectView(R.id.ar)
    AutoRecyclerView mAr;


    /**
     * Replaced in init by the COST_VALUE extra, which is null if the extra is absent. It is sent
     * as house_id by getCostDetails and addBillCost and stored on each added row.
     */
    private String costId = "0";
    private String billid = "0";
    private CostDetailAdapter mAdapter;
    private String etname = "";
    /**
     * Adapter position of the row picked for deletion. It is read only when del_billcost succeeds,
     * so it must still point at that row then.
     */
    private int currentCount = 0;
    public static final String COST_VALUE = "cost_value";
    /**
     * A value of 1 hides the add row in initView. Any other value, including 0 when the extra is
     * missing, leaves it shown.
     */
    private int isTz;
    public static final String MONTH = "bill_month";
    /**
     * Replaced wholesale by getFreeItem. getIdFromName searches it to turn a cost name into its
     * id.
     */
    List<CostFreeItem> datas = new ArrayList<>();
    /**
     * Local list of bill rows. getCostDetails fills it, addBillCost appends to it, and
     * deleteBillCost keeps it aligned with adapter removals by position.
     */
    List<BillDetailsBean.DataDBean> billdatas = new ArrayList<>();
    @InjectView(R.id.room_name)
    TextView mRoomName;
    @InjectView(R.id.rent_name)
    TextView mRentName;

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar(R.string.txt_cost_title_1);
        costId = getIntent().getStringExtra(COST_VALUE);
        isTz = getIntent().getIntExtra("is_tz", 0);
        // Stays disabled until my_cost succeeds, because the add dialog offers the names that
        // request puts in strList.
        addLy.setEnabled(false);
        mAdapter = new CostDetailAdapter(this);
        mAr.setLayoutManager(new LinearLayoutManager(this));
        mAr.setAdapter(mAdapter);
        // Both need the injected views and mAdapter set above, and initEvent registers its item
        // listener on that adapter.
        initView();
        initEvent();
        // The two requests are sent back to back without waiting on each other. Their callbacks
        // fill billdatas and strList independently.
        getCostDetails();
        getFreeItem();

    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_cost_detail;
    }


    private void initView() {
        if (isTz == 1){
            addLy.setVisibility(View.GONE);
        }
        tvRoomListBootTxt.setText(R.string.txt_cost_footer_info);
    }

    private void initEvent() {
        addLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // strList only gains names in getFreeItem, so an empty list means no cost item of
                // type 4 has been received.
                if (null == strList||strList.size()== 0){
                    showTxt("无一次性费用项,请先设置好一次性费用项");
                }else {
                    showDialog();
                }
            }
        });
        mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // only one-off costs (type 4) can be deleted, except cost id 7
                if (mAdapter.getItem(position).getCost_type().equals("4") && !mAdapter.getItem(position)
                        .getCost_id().equals("7")){
                    showEDeleteDialog(mAdapter.getItem(position)
                            .getId());
                    // Set while the dialog is open, before either button can be pressed, so
                    // deleteBillCost's callback sees this position.
                    currentCount = position;
                }else {
                    showTxt("只能删除一次性费用");
                }

            }
        });
    }

    /**
     * Both names are set on every call, but the list is replaced only when data_d has rows. A null
     * or empty data_d leaves the adapter's current contents.
     */
    private void updateView(BillDetailsBean result) {

        mRoomName.setText(result.getName());
        mRentName.setText(result.getUname());
        if (result.getData_d() != null && result.getData_d().size() > 0) {
            mAdapter.setNewData(result.getData_d());
        }

    }


    /**
     * Names of cost items whose cost_type is 4, offered as dropdown choices in showDialog. Only
     * getFreeItem appends to it.
     */
    List<String> strList = new ArrayList<>();
    boolean isAdd = false;

    /**
     * Builds the add dialog with a dropdown of strList names and an amount field. The confirm
     * button checks both, stores them in etname and etmoney, closes the dialog and calls
     * addBillCost.
     */
    public void showDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_add_cost, null);
        final DropPopView dropPopView = (DropPopView) view.findViewById(R.id.draw_name);
        final EditText money = (EditText) view.findViewById(R.id.et_money);
        final Button button = (Button) view.findViewById(R.id.sure_bt);
        dropPopView.setDropTitle("选择费用").initPopDatas(strList).setDropSelect(new DropPopView.DropSelectListener() {
            @Override
            public void onSelect(Object value) {
                String str = (String) value;
                dropPopView.setDropTitle(str);

            }
        }).build();
        final AlertDialog dialog = new AlertDialog.Builder(CostDetailActivity.this)
                .setView(view)
                .create();
        dialog.show();
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String etName ;
                // The title keeps its initial text until onSelect replaces it with a chosen name,
                // so an unchanged title counts as no selection and becomes empty.
                if (dropPopView.getDropTitle().equals("选择费用")){
                    etName = "";
                }else {
                    etName = dropPopView.getDropTitle();
                }
                String etMoney = money.getText().toString();
                // Both must be non-empty. For example, a chosen name with a blank amount shows the
                // prompt and keeps the dialog open.
                if (TextUtils.isEmpty(etName) || TextUtils.isEmpty(etMoney)) {
                    showTxt("请输入费用名称和费用金额");
                } else {
                    // Stored in fields because addBillCost and its callback read etname and
                    // etmoney instead of taking parameters.
                    etname = etName;
                    etmoney = etMoney;
                    dialog.dismiss();
                    addBillCost();
                }
            }
        });
    }

    private String etmoney = "";

    /**
     * Requests the bill rows for costId and the current user. When isRequestNetSuccess accepts the
     * reply, it copies data_d into billdatas and refreshes the header and list.
     */
    private void getCostDetails() {
        Map<String, Object> urlMap = new HashMap<>();
        urlMap.put("house_id", costId);
        urlMap.put("uid", RentApplication.getUserid());
        mApiImp.httpPost("getBillDetail", urlMap, new DialogNetCallBack<BillDetailsBean>() {

            @Override
            public void requestSuccess(BillDetailsBean result) {
                if (isRequestNetSuccess(result)) {
                    if (result.getData_d() != null) {
                        // addAll copies the rows into billdatas, so deleteBillCost has to keep it
                        // in step with whatever list the adapter holds.
                        billdatas.addAll(result.getData_d());
                    }
                    updateView(result);
                }
            }
        });
    }

    /**
     * Sends the chosen name, its id from getIdFromName and the amount. On success it builds the
     * row locally instead of reloading: the returned rid, cost type "4" and the current month. It
     * appends that row to billdatas and shows that list.
     */
    private void addBillCost() {
        Map<String, Object> urlMap = new HashMap<>();
        urlMap.put("cost_id", getIdFromName(etname));
        urlMap.put("cost_name", etname);
        urlMap.put("moneys", etmoney);
        urlMap.put("house_id", costId);
        mApiImp.httpPost("add_billcost", urlMap, new DialogNetCallBack<AddItemSuccess>() {
            @Override
            public void requestSuccess(AddItemSuccess result) {
                if (isRequestNetSuccess(result)) {
                    BillDetailsBean.DataDBean bean = new BillDetailsBean.DataDBean();
                    bean.setId(result.rid);
                    bean.setCost_name(etname);
                    bean.setCost_id(getIdFromName(etname));
                    bean.setMoneys(etmoney);
                    bean.setHouse_id(costId);
                    bean.setCost_type("4");
                    bean.setBill_month(CalendarUtils.getCurrentMonth());
                    billdatas.add(bean);
                    mAdapter.setNewData(billdatas);
                }
            }
        });
    }

    /**
     * Asks the server to delete the row with this rid. Only after success are the local lists
     * changed, at position currentCount.
     */
    private void deleteBillCost(String rid) {
        Map<String, Object> urlMap = new HashMap<>();
        urlMap.put("rid", rid);
        mApiImp.httpPost("del_billcost", urlMap, new DialogNetCallBack<UrlBase>() {
            @Override
            public void requestSuccess(UrlBase result) {
                if (isRequestNetSuccess(result)) {
                    mAdapter.remove(currentCount);
                    // When getData returns billdatas itself, the adapter removal has already
                    // dropped the row from it. Otherwise the same position is removed here too, so
                    // both lists stay aligned.
                    if (mAdapter.getData() != billdatas) {
                        billdatas.remove(currentCount);
                    }
                }
            }
        });
    }

    /**
     * Linear search of datas by exact name. If datas holds an item named Water with cost_id 3,
     * Water gives "3", and a name with no match gives "0".
     */
    public String getIdFromName(String name) {
        for (CostFreeItem item : datas) {
            if (item.getCost_name().equals(name)) {
                return item.getCost_id();
            }
        }
        return "0";
    }

    /**
     * Sends my_cost with no parameters. On success it enables the add row, replaces datas and
     * collects the names of type-4 items into strList.
     */
    public void getFreeItem() {
        Map<String, Object> urlMap = new HashMap<>();
        mApiImp.httpPost("my_cost", urlMap, new DialogNetCallBack<HttpListResult<CostFreeItem>>() {
            @Override
            public void requestSuccess(HttpListResult<CostFreeItem> result) {
                if (isRequestNetSuccess(result)) {
                    addLy.setEnabled(true);
                    datas = result.getData();
                    if (datas != null ) {
                        for (CostFreeItem item : datas) {
                            // Here cost_type is compared as an int, while the click check on bill
                            // rows compares it as the string "4".
                            if (item.getCost_type() == 4) {
                                strList.add(item.getCost_name());
                            }
                        }
                    }
                }
            }
        });
    }


    /**
     * Confirm calls deleteBillCost with the row id captured here, and cancel only dismisses. The
     * list changes later, in the request callback, not on confirm.
     */
    public void showEDeleteDialog(final String rid) {
        View view = getLayoutInflater().inflate(R.layout.dialog_comfit_delect, null);
        final Button sureBt = (Button) view.findViewById(R.id.sure_bt);
        Button cancleBt = (Button) view.findViewById(R.id.cancle_bt);
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(view)
                .create();
        dialog.show();
        sureBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteBillCost(rid);
                dialog.dismiss();
            }
        });
        cancleBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }
}
