/*
 * Runs a cashier screen that loads a house's bill by id, lists its cost lines in a RecyclerView,
 * lets the user add or delete costs, and then posts a receipt. init wires the dialogs, the adapter
 * and the click handlers, then sends two requests: one for the selectable cost items and one for
 * the bill itself. The adapter reports totals back through a listener, which writes them into the
 * two money labels. The receipt request later reads the actual-received label back as its amount.
 * The pay-type options are fetched on the first receipt click and cached for later dialogs, and
 * each successful add or delete reloads the whole bill.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.taldavel.libsly.utils.ComputeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.app.RentApplication;
import server.jianzu.dlc.com.jianzuserver.entity.bean.AddCash;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BillInfoDetails;
import server.jianzu.dlc.com.jianzuserver.entity.bean.CostFreeItem;
import server.jianzu.dlc.com.jianzuserver.entity.bean.GetBillDetailsResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.SelectCostBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.ShoukuanBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UserInfo;
import server.jianzu.dlc.com.jianzuserver.entity.bean.second.PayTypeBean;
import server.jianzu.dlc.com.jianzuserver.entity.localData.LocalFile;
import server.jianzu.dlc.com.jianzuserver.network.ApiExcetion;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.GsonUtils;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;
import server.jianzu.dlc.com.jianzuserver.view.adapter.CashierDetailAdapter;
import server.jianzu.dlc.com.jianzuserver.view.widget.ChooseDialog;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;
import server.jianzu.dlc.com.jianzuserver.view.widget.MyDialogPayType;
import server.jianzu.dlc.com.jianzuserver.view.widget.ShowPayCardDialog;
import server.jianzu.dlc.com.jianzuserver.view.widget.ShowPayTypeDialog;

/**
 * 收银台
 */

public class CashierActivity extends AppActivity {
    public static final String DATA_BUILDID = "DATA_BUILDID";
    @InjectView(R.id.tv_room_name)
    TextView mTvRoomName;
    @InjectView(R.id.tv_room_host)
    TextView mTvRoomHost;
    @InjectView(R.id.rv)
    RecyclerView mRv;
    @InjectView(R.id.imageView7)
    ImageView mImageView7;
    @InjectView(R.id.ly_add_item)
    LinearLayout mLyAddItem;
    @InjectView(R.id.tv_all_money)
    TextView mTvAllMoney;
    @InjectView(R.id.tv_actual_rev)
    TextView mTvActualRev;
    @InjectView(R.id.et_memo)
    EditText mEtMemo;
    @InjectView(R.id.btn_action)
    Button mBtnAction;
    /**
     * Holds this default only until init replaces it with the intent extra. getStringExtra returns
     * null when the extra is absent, and that null is what initDatas then sends.
     */
    private String houseid = "0";
    private CashierDetailAdapter mAdapter;
    /**
     * Holds the pay-type options from api/trade_type. It stays null until the first receipt click
     * loads them, and showPayDialog dereferences it, so that dialog opens only after this is set.
     */
    private PayTypeBean mPayTypeBean;

    /**
     * Stores the house id under the same key that init reads back.
     */
    public static Intent newIntent(Activity fromActivity, String houseid) {
        Intent intent = new Intent(fromActivity, CashierActivity.class);
        intent.putExtra("houseid", houseid);
        return intent;
    }

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_cashier;
    }

    /**
     * initRecycle must run before initEvent, because initEvent registers the totals callback on
     * mAdapter and would throw on a null adapter.
     */
    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar(R.string.cashier_txt);

        mBtnAction.setText(R.string.confirm_receipt_3);
        houseid = getIntent().getStringExtra("houseid");


        mChooseDialog = new ChooseDialog(this);
        mShowPayTypeDialog = new ShowPayTypeDialog(this);
        mShowPayCardDialog = new ShowPayCardDialog(this);

        initRecycle();
        initView();
        initEvent();
        getFreeItem();
        initDatas();
    }

    private void initView() {
        // Users with is_authorization 1 and jurisdiction 3 get a read-only screen: adding costs is
        // disabled and the receipt button is hidden. The check runs again when the cost list
        // arrives, so it reflects the stored user info at that moment.
        UserInfo userInfo = LocalFile.getUserInfo();
        if(userInfo.getIs_authorization() == 1 && userInfo.getJurisdiction() == 3){
            //无添加费用权限
            mLyAddItem.setEnabled(false);
            mBtnAction.setVisibility(View.GONE);//收款按钮隐藏
        }else{
            mLyAddItem.setEnabled(true);
            mBtnAction.setVisibility(View.VISIBLE);//收款按钮显示
        }

    }

    private void initRecycle() {
        // A fixed size tells RecyclerView that adapter changes do not alter its own dimensions.
        mAdapter = new CashierDetailAdapter(this);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(mAdapter);
        mRv.setHasFixedSize(true);
        mRv.setNestedScrollingEnabled(false);
    }

    private void initEvent() {
        setTbRightTxtListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CashierActivity.this, ChangePayActivity.class);
                startActivity(intent);
            }
        });
        //收款
        mBtnAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first click fetches the pay types, and getParameter opens the dialog itself
                // once they arrive; later clicks reuse the cached bean. If that request returns a
                // code other than 1, nothing opens.
                if (mPayTypeBean == null) {
                    getParameter();
                } else {
                    showPayDialog();
                }
            }
        });

        //添加费用
        mLyAddItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are ignored until the bill has loaded, because addCostToCashier needs
                // mBillInfo for the house id. A bill with d_status 1 refuses new costs.
                if (mBillInfo == null) {
                    return;
                }
                if(mBillInfo.d_status == 1){
                    showTxt("该账单不可添加费用");
                }else{
                    showDialog();
                }
            }
        });
        mAdapter.setCashierListener(new CashierDetailAdapter.CashierListener() {
            @Override
            public void onMoneys(float money) {
                LogPlus.e("money == " + money);
                // The label is written as ¥ plus the float, and revCashier strips that ¥ to
                // recover the amount it sends, so both formats must change together. For example,
                // 120.5 shows as ¥120.5 and is sent as 120.5.
                mTvActualRev.setText("¥" + money);
            }

            @Override
            public void onAllMoneys(float money) {
                LogPlus.e("money == " + money);
                mTvAllMoney.setText("¥" + money);
            }

            @Override
            public void onDelect(final String id) {
               // Deletion runs only after the user confirms; the id comes from the adapter row.
               mChooseDialog.setTexValue("确定要删除费用吗?")
                        .show(new ChooseDialog.OnSureListener() {
                            @Override
                            public void onSure() {
                                deleteBillCost(id);
                            }
                        });

            }
        });
    }
    public void showPayDialog() {
        final MyDialogPayType dialogPayType = new MyDialogPayType(this);
        dialogPayType.show();
        dialogPayType.initView(mPayTypeBean);
        // Shows the adapter's selected amount. The amount actually sent later comes from the
        // actual-received label, not from this value.
        dialogPayType.setText("" + mAdapter.getSelectMoneys());
        dialogPayType.setDialogOnListener(new MyDialogPayType.DialogOnListener() {
            @Override
            public void Onselect(int witchOne) {
                LogPlus.e("payType == " + witchOne);
                // payType is kept in the field so that revCashier sends it as paytype. Values 1 to
                // 4 each open a second confirmation dialog; any other value is stored but opens
                // nothing.
                payType = witchOne;
                switch (payType){
                    case 1:
                        // Case 1 only sets the cash amount on the card dialog and sends an empty
                        // bank id.
                        mShowPayCardDialog.setCashValue(mAdapter.getSelectMoneys() + "");
                        mShowPayCardDialog.show(new ShowPayCardDialog.OnSureListener() {
                            @Override
                            public void onSure(PayTypeBean.DataBean.BankBean item) {
                                revCashier("");
                            }
                        });
                        break;
                    case 2://微信
                        // Cases 2 and 3 pass the wx or ali options from the cached pay types into
                        // the same dialog, told apart by payType.
                        mShowPayTypeDialog.setValue(mPayTypeBean.data.wx, payType, mAdapter.getSelectMoneys() + "");
                        mShowPayTypeDialog.show(new ShowPayTypeDialog.OnSureListener() {
                            @Override
                            public void onSure() {
                                revCashier("");
                            }
                        });
                        break;
                    case 3://支付宝
                        mShowPayTypeDialog.setValue(mPayTypeBean.data.ali, payType,  mAdapter.getSelectMoneys() + "");
                        mShowPayTypeDialog.show(new ShowPayTypeDialog.OnSureListener() {
                            @Override
                            public void onSure() {
                                revCashier("");
                            }
                        });
                        break;
                    case 4://银行卡
                        mShowPayCardDialog.setValue(mPayTypeBean.data.bank, payType,  mAdapter.getSelectMoneys() + "");
                        mShowPayCardDialog.show(new ShowPayCardDialog.OnSureListener() {
                            @Override
                            public void onSure(PayTypeBean.DataBean.BankBean item) {
                                // The bank id stays empty when the dialog confirms without a
                                // chosen card item.
                                String id = "";
                                if (item != null) {
                                    id = item.id;
                                }
                                revCashier(id);
                            }
                        });
                        break;
                }

            }
        });
    }

    private BillInfoDetails mBillInfo;

    private ChooseDialog mChooseDialog;
    private ShowPayTypeDialog mShowPayTypeDialog;
    private ShowPayCardDialog mShowPayCardDialog;

    private void initDatas() {
        // Loads the bill header and detail lines. It is called from init and again after each
        // successful add or delete, so the list and totals follow the server.
        showWaitingDialog(true);
        Map<String, Object> urlMap = new HashMap<>();
        LogPlus.e("houseid -----> "+houseid);
        urlMap.put("houseid", houseid);
        mApiImp.httpPost("api/get_bills_new", urlMap, new DialogNetCallBack<GetBillDetailsResult>(false) {
            @Override
            public void requestSuccess(GetBillDetailsResult result) {
                dismissWaitingDialog();
                // When isRequestNetSuccess rejects the result, the screen keeps its previous data.
                if (isRequestNetSuccess(result)) {
                    initViewDatas(result);
                }
            }

            @Override
            public void requestFail(ApiExcetion e) {
                super.requestFail(e);
                dismissWaitingDialog();
            }
        });
    }

    private void initViewDatas(GetBillDetailsResult result) {
        // d_status 1 marks a bill that takes no new costs. The adapter is told through
        // setIsCanEnable(1), and the add-item click checks the same flag. Here it is only ever set
        // to 1, never back. The detail lines are set even when the header is null.
        mBillInfo = result.getData_m();
        if (mBillInfo != null) {
            mTvRoomName.setText(getString(R.string.fanghao, mBillInfo.getH_name()));
            mTvRoomHost.setText(getString(R.string.jiaokuanren, mBillInfo.getC_name()));
            mAdapter.setRoomType(mBillInfo.getSecret());
            if(mBillInfo.d_status == 1 ){
                mAdapter.setIsCanEnable(1);
            }
        }
        mAdapter.setNewData(result.getData_d());


    }


    List<CostFreeItem> datas = new ArrayList<>();

    /**
     * Finds the loaded cost item whose name matches and writes the new amount into that shared
     * item before returning it, so the entry in datas keeps the last amount. With no match it
     * returns a new CostFreeItem without the amount set, and addCostToCashier then sends its
     * default fields.
     */
    private CostFreeItem getCostItemFormSelect(String costName, String moneys) {
        if (datas != null) {
            for (CostFreeItem item : datas) {
                if (item.getCost_name().equals(costName)) {
                    item.setMoneys(moneys);
                    return item;
                }
            }
        }
        return new CostFreeItem();
    }

    /**
     * 添加费用
     *
     * @param costFreeItem
     */
    private void addCostToCashier(CostFreeItem costFreeItem, String memo) {
        showWaitingDialog(true);
        Map<String, Object> urlMap = new HashMap<>();
        // Requires mBillInfo, which the add-item click guarantees by returning early while it is
        // null.
        urlMap.put("house_id", mBillInfo.getHouse_id());
        urlMap.put("cost_id", costFreeItem.getCost_id());
        urlMap.put("cost_name", costFreeItem.getCost_name());
        urlMap.put("moneys", costFreeItem.getMoneys());
        urlMap.put("cost_type", costFreeItem.getCost_type());
        urlMap.put("memo", memo);
        mApiImp.httpPost("api/add_billcost", urlMap, new DialogNetCallBack<AddCash>() {
            @Override
            public void requestSuccess(AddCash result) {
                dismissWaitingDialog();
                if (isRequestNetSuccess(result)) {
                    // Success reloads the whole bill instead of inserting the new line locally.
                    initDatas();
                } else {
                    showTxt(result.getMsg());
                }
            }

            @Override
            public void requestFail(ApiExcetion e) {
                super.requestFail(e);
                dismissWaitingDialog();
            }
        });
    }


    private void deleteBillCost(String id) {
        showWaitingDialog(true);
        Map<String, Object> urlMap = new HashMap<>();
        // Deletes on the server by detail id; the local list changes only through the reload on
        // success.
        urlMap.put("bill_detail_id", id);
        mApiImp.httpPost("api/del_bill_detail", urlMap, new DialogNetCallBack<UrlBase>() {
            @Override
            public void requestSuccess(UrlBase result) {
                dismissWaitingDialog();
                if (isRequestNetSuccess(result)) {
                    showTxt(result.getMsg());
                    initDatas();
                } else {
                    showTxt(result.getMsg());
                }
            }

            @Override
            public void requestFail(ApiExcetion e) {
                super.requestFail(e);
                dismissWaitingDialog();
            }
        });
    }



    private String billId = "";

    /**
     * 账单月份
     *
     * @return
     */
    private String getBillMonth() {
        // Builds the year followed by a two-digit month field, padding values below 10 with a
        // zero. Month field 5 gives the year then 05, and field 11 gives the year then 11. The
        // number is Calendar.MONTH as returned, which counts from 0.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        String bMonth = year + (month >= 10 ? String.valueOf(month) : "0" + String.valueOf(month));
        return bMonth;
    }

    /**
     * 执行收款
     *
     * @param bankId
     */
    private void revCashier(String bankId) {

        showWaitingDialog(true);
        // The payer name is recovered by stripping the label prefix that initViewDatas added
        // through R.string.jiaokuanren. If that string's wording differs, the prefix stays in the
        // name.
        String name = mTvRoomHost.getText().toString().replace("交款人：","");

        String moneys = mTvActualRev.getText().toString();
        UserInfo userInfo = LocalFile.getUserInfo();
        // Managers are recorded by their au_id, and other users by their id.
        int personId = isManager() ? userInfo.getAu_id() : userInfo.getId();
        moneys = moneys.replace("¥","");
        LogPlus.e("moneyTest---->"+moneys);
        Map<String, Object> urlMap = new HashMap<>();
        urlMap.put("cash_type", 1);
        urlMap.put("moneys", moneys);
        urlMap.put("paytype", payType);
        urlMap.put("account", "");
        urlMap.put("jkr", name);
        urlMap.put("bank_id", bankId);
        urlMap.put("memo", mEtMemo.getText());
        urlMap.put("experienced_person", personId);
        // Only the rows the adapter reports as selected are serialised to JSON and sent as list.
        // d_status falls back to 0 when no bill has loaded.
        urlMap.put("list", GsonUtils.toJson(mAdapter.getSelectList()));
        urlMap.put("d_status", mBillInfo == null ? 0 : mBillInfo.d_status);
        mApiImp.httpPost("api/cash_bybill", urlMap, new DialogNetCallBack<ShoukuanBean>() {

            @Override
            public void requestSuccess(ShoukuanBean result) {
                dismissWaitingDialog();
                // Success here means code "1" on the result itself, not isRequestNetSuccess. On
                // success it opens the voucher for result.data and closes this screen.
                if (result.code.equals("1")) {
                    startActivity(VoucherDetailActivity.newIntent(CashierActivity.this,result.data,1));
                    finish();
                } else {
                    showTxt(result.msg);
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
     * Splits on commas and keeps each value's first occurrence in order; for example, "a,b,a,c"
     * gives "a,b,c". Null or empty input gives an empty string. The contains check is linear, so
     * the cost grows with the square of the count.
     */
    private String removalDuplication(String value) {
        if (value == null || TextUtils.isEmpty(value)) {
            return "";
        }
        StringBuffer result = new StringBuffer();
        List list = new ArrayList();
        String[] strArr = value.split(",");
        for (int i = 0; i < strArr.length; i++) {
            if (!list.contains(strArr[i])) {
                if (result.length() > 0) {
                    result.append("," + strArr[i]);
                } else {
                    result.append(strArr[i]);
                }
                list.add(strArr[i]);
            }
        }
        LogPlus.e("billId == " + value);
        LogPlus.e("removalDuplication == " + result.toString());
        return result.toString();
    }

    /**
     * Cost lists from api/cost_select. datas holds both groups for name lookups, strList3 and
     * strList4 hold the names for the two fee types, and strList is the live list behind the name
     * dropdown.
     */
    List<CostFreeItem> data4 = new ArrayList();
    List<CostFreeItem> data3 = new ArrayList();
    List<String> strList = new ArrayList();
    List<String> strList3 = new ArrayList();
    List<String> strList4 = new ArrayList();

    /**
     * Hold the last name and amount confirmed in the add-cost dialog.
     */
    private String etname = "", etmoney = "";

    public void showDialog() {
        final List<String> typeList = new ArrayList();
        typeList.add("一次性费用");
        typeList.add("押金类费用");
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_add_cost, null);
        final DropPopView dropPopType = (DropPopView) view.findViewById(R.id.draw_type);
        final DropPopView dropPopView = (DropPopView) view.findViewById(R.id.draw_name);
        final EditText money = (EditText) view.findViewById(R.id.et_money);
        final EditText memo = (EditText) view.findViewById(R.id.et_memo);
        // Caps the amount at two decimals by deleting the third digit after the dot. For "12.345"
        // the dot is at index 2 and three digits follow, so index 5 is removed, giving "12.34".
        // The delete fires this watcher again, which then finds two digits and stops. A dot in the
        // first position is not checked.
        money.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String temp = editable.toString();
                int posDot = temp.indexOf(".");
                if (posDot > 0) {
                    if (temp.length() - posDot - 1 > 2) {
                        editable.delete(posDot + 3, posDot + 4);
                    }
                }
            }
        });
        final Button button = (Button) view.findViewById(R.id.sure_bt);

        dropPopType.setDropTitle("请选择费用类型").initPopDatas(typeList).setDropSelect(new DropPopView.DropSelectListener() {
            @Override
            public void onSelect(Object value) {
                dropPopType.setDropTitle((String) value);

                // strList is cleared and refilled in place rather than replaced, because the name
                // dropdown was built on this same list object. The first type uses strList3 and
                // the second uses strList4, and the name title resets to its placeholder.
                dropPopView.setDropTitle("请选择费用");

                //按费用类型切换第二个下拉框的选项
                if (value.equals("一次性费用")) {
                    strList.clear();
                    strList.addAll(strList3);
                } else if (value.equals("押金类费用")) {
                    strList.clear();
                    strList.addAll(strList4);
                }
            }
        }).build();

        dropPopView.setDropTitle("请选择费用").initPopDatas(strList).setDropSelect(new DropPopView.DropSelectListener() {
            @Override
            public void onSelect(Object value) {
                dropPopView.setDropTitle((String) value);
            }
        }).build();

        final AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String etName = dropPopView.getDropTitle();
                String etMoney = money.getText().toString();
                // The placeholder title counts as no selection, so a name, an amount and a real
                // choice are all required.
                if (!TextUtils.isEmpty(etName) && !TextUtils.isEmpty(etMoney) && !"请选择费用".equals(etName)) {
                    etname = etName;
                    etMoney = ComputeUtils.string2Point(etMoney);
                    // A cost named 红字票 is sent as a negative amount; for example, 50 becomes -50.
                    if (etName.equals("红字票")) {
                        etmoney =  "-"+etMoney;
                    } else {
                        etmoney = etMoney;
                    }
                    // A name already on the bill is refused. Otherwise the item is posted and the
                    // dialog closes before the reply arrives.
                    if (mAdapter.haveThisOne(etname)) {
                        showTxt("不能添加已有费用");
                    } else {
                        LogPlus.e("etmoney == " + etmoney);
                        addCostToCashier(getCostItemFormSelect(etname, etmoney), memo.getText().toString());
                        dialog.dismiss();
                    }
                } else {
                    showTxt("请输入费用名称和费用金额");

                }
            }
        });


    }

    /**
     * Fetches the selectable cost items, once, from init. Items of cost_type 4 go to strList3 and
     * items of cost_type 3 go to strList4. Other types stay in datas for name lookup but appear in
     * neither dropdown. A second call would append duplicates, since nothing is cleared first.
     */
    public void getFreeItem() {
        Map<String, Object> urlMap = new HashMap<>();

        mApiImp.httpPost("api/cost_select", urlMap, new DialogNetCallBack<SelectCostBean>() {
            @Override
            public void requestSuccess(SelectCostBean result) {
                if (isRequestNetSuccess(result)) {
                    initView();
                    data3 = result.getData3();
                    data4 = result.getData4();
                    datas.addAll(data3);
                    datas.addAll(data4);
                    if (datas != null) {
                        for (CostFreeItem item : datas) {
                            if (item.getCost_type() == 4) {
                                strList3.add(item.getCost_name());
                            } else if(item.getCost_type() == 3){
                                strList4.add(item.getCost_name());
                            }
                        }
                    }

                }

            }
        });
    }

    /**
     * The last pay method chosen; it starts at 1 and is overwritten on each selection.
     */
    private int payType = 1;
    public void getParameter() {

        Map<String, Object> urlMap = new HashMap<>();
        // Only a response with code 1 is cached and opens the pay dialog. Other codes leave
        // mPayTypeBean null, so the next click asks again.
        urlMap.put("token", RentApplication.getToken());
        mApiImp.httpPost("api/trade_type", urlMap, new DialogNetCallBack<PayTypeBean>() {
            @Override
            public void requestSuccess(PayTypeBean result) {
                if (result.code == 1) {
                    mPayTypeBean = result;
                    showPayDialog();
                }
            }
        });
    }

}
