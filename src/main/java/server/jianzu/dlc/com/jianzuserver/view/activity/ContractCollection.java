/*
 * Runs a form that collects payment on a transaction. It loads the bills and meter readings, lets
 * the user deduct either a deposit found by phone number or a carry-over amount found by room
 * name, then chooses a payment method and posts everything to api/save_contract. init reads the
 * intent extras and builds the dialogs and views; getLease then fills the header, the bill list
 * and the totals allMoneys and showMoneys. Picking a deduction lowers showMoneys, sets billId and
 * status, and has deductibleDeposit rewrite cloned bills into mDatas. saveLease sends mDatas when
 * a deduction was applied, and the untouched mBillList otherwise.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.taldavel.libsly.utils.ComputeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BillItemBean2;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BillItemBean3;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HeyuejinBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpListResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.LinkageLeftBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.LinkageRightBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.PayContractBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.SuperLandlordBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UserInfo;
import server.jianzu.dlc.com.jianzuserver.entity.bean.second.PayTypeBean;
import server.jianzu.dlc.com.jianzuserver.entity.localData.LocalFile;
import server.jianzu.dlc.com.jianzuserver.entity.transaction.Lease1;
import server.jianzu.dlc.com.jianzuserver.network.ApiExcetion;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.CloneUtil;
import server.jianzu.dlc.com.jianzuserver.utils.GsonUtils;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;
import server.jianzu.dlc.com.jianzuserver.view.adapter.ShowContractBillAdapter;
import server.jianzu.dlc.com.jianzuserver.view.adapter.ShowPayListAdapter;
import server.jianzu.dlc.com.jianzuserver.view.net.ApplicationNetApi;
import server.jianzu.dlc.com.jianzuserver.view.net.HomeNetApi;
import server.jianzu.dlc.com.jianzuserver.view.net.MineNetApi;
import server.jianzu.dlc.com.jianzuserver.view.widget.ContractHintDialog;
import server.jianzu.dlc.com.jianzuserver.view.widget.LinkageDialog;
import server.jianzu.dlc.com.jianzuserver.view.widget.MyDialogPayType;
import server.jianzu.dlc.com.jianzuserver.view.widget.ShareDialog;
import server.jianzu.dlc.com.jianzuserver.view.widget.ShowPayCardDialog;
import server.jianzu.dlc.com.jianzuserver.view.widget.ShowPayTypeDialog;

/**
 * 归集续租收租表单
 */
public class ContractCollection extends AppActivity {

    @InjectView(R.id.tv_room_name)
    TextView mTvRoomName;
    @InjectView(R.id.tv_fangdong)
    TextView mTvFangdong;
    @InjectView(R.id.tv_pay_people)
    TextView mTvPayPeople;
    @InjectView(R.id.et_search)
    EditText mEtSearch;
    @InjectView(R.id.tv_search)
    TextView mTvSearch;
    @InjectView(R.id.tv_money)
    TextView mTvMoney;
    @InjectView(R.id.tv_all)
    TextView mTvAll;
    @InjectView(R.id.et_memo)
    EditText mEtMemo;
    @InjectView(R.id.save_btn)
    Button mSaveBtn;
    @InjectView(R.id.rv_list)
    RecyclerView mRvList;
    @InjectView(R.id.tv_all_money)
    TextView mTvAllMoney;
    @InjectView(R.id.cb_check)
    CheckBox mCbCheck;
    @InjectView(R.id.tv_check)
    TextView mTvCheck;
    @InjectView(R.id.et_dian)
    EditText mEtDian;
    @InjectView(R.id.et_shui)
    EditText mEtShui;
    @InjectView(R.id.et_reshui)
    EditText mEtReshui;
    @InjectView(R.id.invite_btn)
    Button mInviteBtn;
    @InjectView(R.id.deposit_ly)
    LinearLayout mDepositLy;
    @InjectView(R.id.double_bt_ly)
    LinearLayout mDoubleBtLy;
    @InjectView(R.id.btn_include_middle)
    Button mBtnIncludeMiddle;
    @InjectView(R.id.single_bt_ly)
    LinearLayout mSingleBtLy;
    @InjectView(R.id.metter_ly)
    LinearLayout mMetterLy;
    /**
     * Payment method chosen in showPayDialog (1 to 4) and sent as paytype. The electronic-contract
     * path calls saveLease without that dialog, so it sends the last chosen value, or 1 if none
     * was chosen.
     */
    private int payType = 1;
    /**
     * Read from the type extra. When it is 1, initView hides the deposit, meter and two-button
     * areas. Meter readings are only sent by saveLease when it is 0.
     */
    private int mActionType = 0;
    /**
     * 0 while rb_left is checked (deposit searched by phone; sent as bill_id, linked via
     * order_bdid). 1 while rb_right is checked (carry-over searched by room; sent as jz_bid).
     */
    private int mBillType = 0;
    private ShowPayCardDialog mShowPayCardDialog;
    private ShowPayTypeDialog mShowPayTypeDialog;
    private ContractHintDialog mContractHintDialog;
    private LinkageDialog mLinkageDialog;
    /**
     * Read from the intent. meterReading queries by it, and saveLease stamps it as house_id on
     * each meter row.
     */
    private String houseId = "";
    private PayContractBean.InforBean mInforBean;
    private ShowContractBillAdapter mAdapter;
    private ShowPayListAdapter mPayListAdapter;
    /**
     * Transaction id from the intent. The load, save and invite requests use it, and onFinishBack
     * hands it back.
     */
    private String transid;
    /**
     * Meter rows from getLease or meterReading; initMeter copies them into the three reading
     * fields.
     */
    private List<Lease1.BillMeter> billMeter;
    private List<Lease1.DataDBean> dataDBeen;
    private Lease1.DataMBean dataMBean;
    private Lease1.DataMBean1 dataMBean1;
    /**
     * Payment options loaded by getParameter. It stays null until the first save click, and later
     * clicks reuse it without another request.
     */
    private PayTypeBean mPayTypeBean;
    @InjectView(R.id.rb_group)
    RadioGroup mRbGroup;
    /**
     * Id of the deposit or carry-over bill chosen for deduction; empty until one is picked.
     */
    private String billId = "";
    /**
     * Starts at 0 and becomes 1 once a deduction is picked; sent as status.
     */
    private int status = 0;
    /**
     * Bill total as loaded, and never changed afterwards. showMoneys is recomputed from it on each
     * deduction, so picking a second deduction replaces the first instead of stacking on it.
     */
    private float allMoneys;
    /**
     * Mirrors the check box: 1 when checked, 0 when not; sent as nofirst.
     */
    private int isNofirst = 0;    //0是首次 1不是
    /**
     * Amount still due, passed to the payment dialogs. For example, allMoneys 500 with a deposit
     * of 200 gives 300, while a deposit of 600 gives 0 rather than a negative amount.
     */
    private float showMoneys;
    private ShareDialog mShareDialog;
    @InjectView(R.id.tv_change)
    TextView mTvChange;
    @InjectView(R.id.rb_left)
    RadioButton mRbLeft;
    @InjectView(R.id.rb_right)
    RadioButton mRbRight;

    /**
     * Returns transid under the extra "data" with result code 100, then closes the screen.
     */
    @Override
    public void onFinishBack() {
        Intent intent = new Intent();
        intent.putExtra("data", transid);
        setResult(100, intent);
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_contract_collection;
    }

    /**
     * Stores the extras under the keys that init reads back; type becomes mActionType.
     */
    public static Intent newIntent(Activity fromActivity, String transId, String houseId, int type) {
        LogPlus.e("transId == " + transId + "  houseId == " + houseId);
        Intent intent = new Intent(fromActivity, ContractCollection.class);
        intent.putExtra("transid", transId);
        intent.putExtra("houseId", houseId);
        intent.putExtra("type", type);
        return intent;
    }

    /**
     * Set to 3 only when a save starts from the electronic-contract hint, which makes the success
     * path open the share dialog. Both save buttons reset it to 0.
     */
    private int isElectrans = 0;

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        // The order matters: initView needs mActionType read first, and getLease comes last
        // because its callback fills mAdapter, which initRecycle creates.
        initDefaultToolbar(R.string.txt_cost_10);
        transid = getIntent().getStringExtra("transid");
        houseId = getIntent().getStringExtra("houseId");
        mActionType = getIntent().getIntExtra("type", 0);
        mShowPayCardDialog = new ShowPayCardDialog(this);
        mShowPayTypeDialog = new ShowPayTypeDialog(this);
        mContractHintDialog = new ContractHintDialog(this);
        mLinkageDialog = new LinkageDialog(this);
        mShareDialog = new ShareDialog(this);
        initView();
        ininEvent();
        initRecycle();
        getLease();
    }

    private void initView() {
        // Type 1 shows a single confirm button and hides the deposit and meter sections; every
        // other type shows those sections and the two-button row.
        if (mActionType == 1) {
            mDepositLy.setVisibility(View.GONE);
            mDoubleBtLy.setVisibility(View.GONE);
            mMetterLy.setVisibility(View.GONE);
            mSingleBtLy.setVisibility(View.VISIBLE);
            mBtnIncludeMiddle.setText("确认收款");
        } else {
            mDepositLy.setVisibility(View.VISIBLE);
            mDoubleBtLy.setVisibility(View.VISIBLE);
            mMetterLy.setVisibility(View.VISIBLE);
            mSingleBtLy.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tv_search, R.id.tv_check, R.id.invite_btn, R.id.save_btn, R.id.btn_include_middle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                String value = mEtSearch.getText().toString();
                // For a phone search, empty input gets a prompt and only an 11-character value
                // reaches checkCollect, so a 10-digit entry is rejected. A room search sends any
                // text to getOverOrder, even an empty one.
                if (mBillType == 0) {
                    if (value == null || TextUtils.isEmpty(value)) {
                        showTxt("请输入手机号");
                    } else {
                        if (!TextUtils.isEmpty(value) && value.length() == 11) {
                            checkCollect(value);
                        } else {
                            showTxt("请正确输入手机号码");
                        }
                    }
                } else {
                    getOverOrder(value);
                }

                break;
            case R.id.tv_check:
                meterReading();
                break;
            case R.id.invite_btn:
                //发送签约邀请
                landlordInterest();
                break;
            case R.id.save_btn:
                // Both save buttons follow the same path. The first click only fetches the payment
                // options, and getParameter then opens the dialog itself once they arrive.
                isElectrans = 0;
                if (mPayTypeBean == null) {
                    getParameter();
                } else {
                    showPayDialog();
                }
                break;
            case R.id.btn_include_middle:
                isElectrans = 0;
                if (mPayTypeBean == null) {
                    getParameter();
                } else {
                    showPayDialog();
                }
                break;
        }
    }


    /**
     * 发送给微信
     */
    private void sendWechat(String value) {
        // setPackage limits the share to one app, so ActivityNotFoundException means that app is
        // missing. In that case the screen stays open; otherwise it sets result 1 and closes.
        Intent share_intent = new Intent();
        share_intent.setAction(Intent.ACTION_SEND);
        share_intent.setType("*/*");
        share_intent.setPackage("com.tencent.mm");
        share_intent.putExtra(Intent.EXTRA_TEXT, value);
        try {
            startActivity(share_intent);
        } catch (ActivityNotFoundException e) {
            showTxt("未找到可分享的应用");
            return;
        }
        setResult(1);
        finish();
    }

    /**
     * 发送短信
     */
    private void sendSMS(String smsBody) {
        // smsto: without a number lets the user pick the recipient; the text travels in sms_body.
        Uri smsToUri = Uri.parse("smsto:");
        Intent intent = new Intent(Intent.ACTION_SENDTO, smsToUri);
        intent.putExtra("sms_body", smsBody);
        startActivity(intent);
        setResult(1);
        finish();
    }

    private void initMeter() {
        // Inside the loop, billMeter names the current row, not the list field. The value is
        // reads2, or reads3 when is_cz is 1, and "0" when the chosen one is null. Type 3 fills
        // mEtShui, type 4 fills mEtDian, and any other type fills mEtReshui, so a later row of the
        // same type overwrites an earlier one.
        if (billMeter != null && billMeter.size() > 0) {
            for (Lease1.BillMeter billMeter : billMeter) {
                String nums;
                if (billMeter.reads2 == null) {
                    nums = "0";
                } else {
                    nums = billMeter.reads2;
                }
                if (billMeter.is_cz == 1) {
                    if (billMeter.reads3 == null) {
                        nums = "0";
                    } else {
                        nums = billMeter.reads3;
                    }
                }
                if (3 == billMeter.meter_type) {
                    mEtShui.setText(nums);
                } else if (4 == billMeter.meter_type) {
                    mEtDian.setText(nums);
                } else {
                    mEtReshui.setText(nums);
                }
            }
        }
    }

    private void initRecycle() {
        // The adapter is created here because getLease's callback later sets its data and reads
        // its totals.
        mAdapter = new ShowContractBillAdapter(this);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(mAdapter);
        mRvList.setHasFixedSize(true);
        mRvList.setNestedScrollingEnabled(false);
    }

    private void ininEvent() {
        // The pay-list adapter is updated and its total recomputed only when mPayListAdapter has
        // been set.
        mCbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    isNofirst = 1;
                } else {
                    isNofirst = 0;
                }
                if (mPayListAdapter != null) {
                    mPayListAdapter.setNotFrist(b);
                    mPayListAdapter.computeAllMoneys();
                }
            }
        });
        // Switching the search mode changes mBillType together with the label, the hint and the
        // keyboard type for mEtSearch.
        mRbGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_left:
                        mTvChange.setText(R.string.tuidingjin);
                        mEtSearch.setHint(R.string.shurudingfangrenshoujihao);
                        mEtSearch.setInputType(InputType.TYPE_CLASS_PHONE);
                        mBillType = 0;
                        break;
                    case R.id.rb_right:
                        mTvChange.setText(R.string.fangjianhao);
                        mEtSearch.setHint(R.string.qingshuruzhuanhuandefanjanhao);
                        mEtSearch.setInputType(InputType.TYPE_CLASS_TEXT);
                        mBillType = 1;
                        break;
                }
            }
        });
    }

    /**
     * witchOne becomes payType. Each option opens its own confirmation dialog, and confirming
     * calls saveLease. Only option 4 passes the selected bank item, which saveLease turns into
     * bank_id and a memo prefix.
     */
    public void showPayDialog() {
        MyDialogPayType dialogPayType = new MyDialogPayType(this);
        dialogPayType.show();
        dialogPayType.initView(mPayTypeBean);
        dialogPayType.setText(showMoneys);
        dialogPayType.setDialogOnListener(new MyDialogPayType.DialogOnListener() {
            @Override
            public void Onselect(int witchOne) {
                LogPlus.e("payType == " + witchOne);
                payType = witchOne;
                switch (payType) {
                    // Option 1 only shows the amount and saves without any account details, even
                    // though this dialog also reports an item.
                    case 1:
                        mShowPayCardDialog.setCashValue(String.valueOf(showMoneys));
                        mShowPayCardDialog.show(new ShowPayCardDialog.OnSureListener() {
                            @Override
                            public void onSure(PayTypeBean.DataBean.BankBean item) {
                                saveLease(null);
                            }
                        });
                        break;
                    case 2:
                        // Options 2 and 3 share one dialog, fed with the wx or the ali data
                        // respectively, plus payType and the amount due.
                        mShowPayTypeDialog.setValue(mPayTypeBean.data.wx, payType, String.valueOf(showMoneys));
                        mShowPayTypeDialog.show(new ShowPayTypeDialog.OnSureListener() {
                            @Override
                            public void onSure() {
                                saveLease(null);
                            }
                        });
                        break;
                    case 3:
                        mShowPayTypeDialog.setValue(mPayTypeBean.data.ali, payType, String.valueOf(showMoneys));
                        mShowPayTypeDialog.show(new ShowPayTypeDialog.OnSureListener() {
                            @Override
                            public void onSure() {
                                saveLease(null);
                            }
                        });
                        break;
                    case 4:
                        mShowPayCardDialog.setValue(mPayTypeBean.data.bank, payType, String.valueOf(showMoneys));
                        mShowPayCardDialog.show(new ShowPayCardDialog.OnSureListener() {
                            @Override
                            public void onSure(PayTypeBean.DataBean.BankBean item) {
                                saveLease(item);
                            }
                        });
                        break;
                }
            }
        });
    }

    /**
     * 获得归集续租信息
     */
    private void getLease() {
        // On success this fills the header labels and the bill adapter, and sets allMoneys and
        // showMoneys to the adapter total. It keeps bill1 as mBillList, the base list that
        // deductibleDeposit clones. The meter-read button is enabled only when is_device is 1;
        // otherwise it keeps its layout state.
        HomeNetApi.get().payContract(transid, new DialogNetCallBack<PayContractBean>() {
            @Override
            public void requestSuccess(PayContractBean result) {
                if (isRequestNetSuccess(result)) {
                    mInforBean = result.data;
                    mTvRoomName.setText(result.data.house_name);
                    mTvFangdong.setText(result.data.owner_name);
                    mTvPayPeople.setText(result.data.user_name);
                    billMeter = result.bill_meter;
                    mAdapter.setData(result.bill);
                    mTvAllMoney.setText("¥" + mAdapter.getAllMoneys());
                    allMoneys = mAdapter.getAllMoneys();
                    showMoneys = mAdapter.getAllMoneys();
                    mBillList = result.bill1;
                    if (mInforBean.is_device == 1) {
                        mTvCheck.setEnabled(true);
                    }
                    initMeter();
                }
            }
        });
    }


    /**
     * 生成归集续租信息
     */
    private void saveLease(PayTypeBean.DataBean.BankBean item) {
        UserInfo userInfo = LocalFile.getUserInfo();
        String token;
        // A manager session sends the manager token; any other session sends the user token.
        if (isManager()) {
            token = userInfo.getGltoken();
        } else {
            token = userInfo.getToken();
        }
        String memo = mEtMemo.getText().toString();
        String bankId = "";
        // With a bank item, the memo becomes the account holder, account number and bank name,
        // followed by whatever the user typed.
        if (item != null) {
            bankId = item.id;
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append("户名:")
                    .append(item.username).append(",")
                    .append("银行账号:").append(item.account).append(",")
                    .append("开户行名称:").append(item.bank_city)
                    .append("。").append(memo);
            memo = stringBuffer.toString();
        }
        // Both buttons are disabled while the request runs. They are re-enabled only on failure,
        // since success either closes the screen or moves on to sharing.
        mSaveBtn.setEnabled(false);
        mInviteBtn.setEnabled(false);
        showWaitingDialog(true);
        List<Lease1.BillMeter> list = new ArrayList<>();
        Lease1.BillMeter dataBean = new Lease1.BillMeter();
        Lease1.BillMeter dataBean1 = new Lease1.BillMeter();
        Lease1.BillMeter dataBean2 = new Lease1.BillMeter();
        // Three meter rows are rebuilt from the fields with types 3, 4 and 40, matching how
        // initMeter filled them.
        dataBean.meter_type = 3;
        dataBean.reads2 = mEtShui.getText().toString();
        dataBean.house_id = houseId;

        dataBean1.meter_type = 4;
        dataBean1.reads2 = mEtDian.getText().toString();
        dataBean1.house_id = houseId;

        dataBean2.meter_type = 40;
        dataBean2.reads2 = mEtReshui.getText().toString();
        dataBean2.house_id = houseId;
        list.add(dataBean);
        list.add(dataBean1);
        list.add(dataBean2);

        String listStr;
        // mDatas holds rows only after a deduction has been applied; otherwise the unmodified
        // bill1 list from getLease is sent.
        if (mDatas.size() <= 0) {
            listStr = GsonUtils.toJson(mBillList);
        } else {
            listStr = GsonUtils.toJson(mDatas);
        }
        Map<String, Object> urlParm = new HashMap<>();
        urlParm.put("token", token);
        urlParm.put("trans_id", transid);
        urlParm.put("pay_jkr", mTvPayPeople.getText().toString());
        urlParm.put("paytype", payType);
        urlParm.put("bank_id", bankId);
        urlParm.put("status", status);
        urlParm.put("nofirst", isNofirst);
        urlParm.put("list", listStr);
        urlParm.put("memo", memo);
        urlParm.put("is_electrans", isElectrans);
        urlParm.put("order_bdid", mAdapter.getOrderBdid()); //绑定订单ID
        // Readings are sent only in the mode where initView shows the meter area.
        if (mActionType == 0) {
            String listMeterStr = GsonUtils.toJson(list);
            urlParm.put("meter", listMeterStr);
        }
        // The chosen bill id goes under bill_id for a deposit and under jz_bid for a carry-over.
        if (mBillType == 0) {
            urlParm.put("bill_id", billId);
        } else {
            urlParm.put("jz_bid", billId);
        }
        mApiImp.httpPost("api/save_contract", urlParm, new DialogNetCallBack<UrlBase>() {
            @Override
            public void requestSuccess(UrlBase result) {
                dismissWaitingDialog();
                if (isRequestNetSuccess(result)) {
                    // After an electronic-contract save, the user picks a channel. Code 1 sends
                    // the invitation text through sendWechat, any other code through sendSMS, and
                    // both close the screen.
                    if (isElectrans == 3) {
                        mShareDialog.setTitleValue("发送给房客")
                                .setLeftImage(R.drawable.umeng_socialize_wechat)
                                .setRightImage(R.mipmap.ic_sms)
                                .show(new ShareDialog.DialogOnListener() {
                                    @Override
                                    public void onShare(int code) {
                                        // The invitation text is a string resource filled with the
                                        // build name, house name and account from mInforBean.
                                        String strValue = getString(R.string.yaoqingqianyuetishi, mInforBean.build_name, mInforBean.house_name,mInforBean.account);
                                        if (code == 1) {
                                            mShareDialog.dismiss();
                                            sendWechat(strValue);
                                        } else {
                                            mShareDialog.dismiss();
                                            sendSMS(strValue);
                                        }
                                    }
                                });
                    } else {
                        // For a normal save, this calls MakeCollectionsActivity.newIntent with the
                        // transaction and user ids, then reports result 1 and closes.
                        MakeCollectionsActivity.newIntent(ContractCollection.this, transid, mInforBean.user_id);
                        setResult(1);
                        finish();
                    }

                } else {
                    // On a rejected save, the server message is shown and both buttons are enabled
                    // again so the user can retry.
                    showTxt("支付失败:" + result.getMsg());
                    mSaveBtn.setEnabled(true);
                    mInviteBtn.setEnabled(true);
                }
            }

            @Override
            public void requestFail(ApiExcetion e) {
                super.requestFail(e);
                dismissWaitingDialog();
                mSaveBtn.setEnabled(true);
                mInviteBtn.setEnabled(true);
            }
        });
    }


    /**
     * 校验交租定金
     */

    public void checkCollect(String phone) {
        showWaitingDialog(true);
        // Uses mInforBean.build_id, so it depends on getLease having finished. The waiting dialog
        // closes here only when no bill is found; otherwise deductibleDeposit closes it.
        ApplicationNetApi.get().checkCollect(mInforBean.build_id, phone, new DialogNetCallBack<HttpResult<HeyuejinBean>>() {
            @Override
            public void requestSuccess(HttpResult<HeyuejinBean> result) {
                if (isRequestNetSuccess(result)) {
                    String billIdStr = result.getData().bill_id;
                    if (billIdStr == null || TextUtils.isEmpty(billIdStr)) {
                        dismissWaitingDialog();
                        showTxt("未查找到定金");
                    } else {
                        // The deposit is capped as in getOverOrder: allMoneys 500 with a 200
                        // deposit leaves 300, and with a 600 deposit leaves 0.
                        if (allMoneys < result.getData().getMoneys()) {
                            showMoneys = 0;
                        } else {
                            showMoneys = ComputeUtils.sub(allMoneys, result.getData().getMoneys());
                        }
                        mTvMoney.setText("¥" + result.getData().moneys);
                        mTvAll.setText("¥" + showMoneys);
                        billId = result.getData().bill_id;
                        status = 1;
                        deductibleDeposit(result.getData());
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

    /**
     * 付款方式
     */
    public void getParameter() {
        ApplicationNetApi.get().getParameter(new DialogNetCallBack<PayTypeBean>() {
            @Override
            public void requestSuccess(PayTypeBean result) {
                // Only code 1 caches the options and opens the dialog; any other code does
                // nothing, so the next click requests them again.
                if (result.code == 1) {
                    mPayTypeBean = result;
                    showPayDialog();
                }
            }
        });
    }

    /**
     * 抄表信息
     */
    public void meterReading() {
        showWaitingDialog("正在读表...", false);
        // A fresh reading replaces billMeter and overwrites whatever was typed into the three
        // reading fields.
        ApplicationNetApi.get().meterReading(houseId, new DialogNetCallBack<HttpListResult<Lease1.BillMeter>>() {
            @Override
            public void requestSuccess(HttpListResult<Lease1.BillMeter> result) {
                dismissWaitingDialog();
                billMeter = result.getData();
                initMeter();
            }

            @Override
            public void requestFail(ApiExcetion e) {
                super.requestFail(e);
                dismissWaitingDialog();
            }
        });
    }

    /**
     * 按房间号查询可结转的账单
     */

    private void getOverOrder(String houseName) {
        showWaitingDialog(true);
        ApplicationNetApi.get().getOverOrder(houseName, new DialogNetCallBack<HttpListResult<LinkageLeftBean>>() {

            @Override
            public void requestSuccess(HttpListResult<LinkageLeftBean> result) {
                // The room list is loaded into the linkage dialog; confirming a row applies it as
                // a carry-over deduction.
                mLinkageDialog.initData(result.getData());
                dismissWaitingDialog();
                mLinkageDialog.show(new LinkageDialog.OnSureListener() {
                    @Override
                    public void onSearch(String value) {

                    }

                    @Override
                    public void onComfirm(LinkageRightBean bean) {
                        // The absolute value is used so that a negative carry-over amount still
                        // deducts, e.g. -150 counts as 150.
                        float templeMoneys = Math.abs(bean.moneys);
                        if (allMoneys < templeMoneys) {
                            showMoneys = 0;
                        } else {
                            showMoneys = ComputeUtils.sub(allMoneys, templeMoneys);
                        }
                        mTvMoney.setText("¥" + templeMoneys);
                        mTvAll.setText("¥" + showMoneys);
                        billId = bean.id + "";
                        status = 1;
                        // The row is wrapped in a HeyuejinBean so deductibleDeposit handles both
                        // sources the same way. detail_id carries the row id, which is parsed into
                        // jz_bid there because mBillType is 1 in this mode.
                        HeyuejinBean bean1 = new HeyuejinBean();
                        bean1.moneys = bean.moneys + "";
                        bean1.detail_id = bean.id + "";
                        deductibleDeposit(bean1);
                    }
                });
            }

            @Override
            public void requestFail(ApiExcetion e) {
                super.requestFail(e);
                dismissWaitingDialog();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When a screen started with request code 100 returns 1, this screen passes 1 on and
        // closes as well.
        if (requestCode == 100 && resultCode == 1) {
            setResult(1);
            finish();
        }
    }

    private void landlordInterest() {
        MineNetApi.get().landlordInterest(transid, 1, new DialogNetCallBack<HttpResult<SuperLandlordBean>>() {
            @Override
            public void requestSuccess(HttpResult<SuperLandlordBean> result) {
                if (isRequestNetSuccess(result)) {
                    // A contr_rz of 0 blocks electronic contracts. Otherwise the remaining count
                    // is digitrans_nums minus dt_cost_nums, e.g. 10 - 7 = 3, which the hint dialog
                    // shows.
                    if (result.getData().contr_rz == 0) {
                        showTxt("签约主体未实名验证，无法签署电子合约");
                    } else {
                        int contractNum = result.getData().digitrans_nums - result.getData().dt_cost_nums;
                        showHintDialog(contractNum);
                    }
                }
            }
        });
    }

    private void showHintDialog(int nums) {
        String value = "您的电子合同还有" + nums + "份";
        mContractHintDialog.setTexTitle("温馨提示")
                .setLeftTextValue("返回")
                .setRightTextValue("继续")
                .setTexValue(value)
                .show(new ContractHintDialog.OnSureListener() {
                    @Override
                    public void onLeftItem() {

                    }

                    @Override
                    public void onRightItem() {
                        // Continuing with no contracts left only shows a prompt. With contracts
                        // left, it saves with isElectrans 3 so that the success path offers
                        // sharing.
                        if (nums <= 0) {
                            showTxt("请先购买电子合同");
                        } else {
                            isElectrans = 3;
                            saveLease(null);
                        }
                    }

                    @Override
                    public void onBuyContract() {
                        // Opens the purchase screen, then reports result 1 and closes this one.
                        startActivity(new Intent(ContractCollection.this, BuyElectronicContractActivity.class));
                        setResult(1);
                        finish();
                    }
                });
    }

    /**
     * mBillList is the bill1 list as loaded and is never modified here. mDatas is rebuilt from
     * clones of it on each deduction.
     */
    public List<BillItemBean2> mBillList = new ArrayList<>();
    public List<BillItemBean2> mDatas = new ArrayList<>();

    /**
     * Spreads the deducted amount over the bill items in order, marking each as paid. For example,
     * a deposit of 300 against items of 200 and 250 fully covers the 200, leaving 100. The 250 is
     * then split into a paid 100 and an unpaid 150, and the method returns.
     */
    private void deductibleDeposit(HeyuejinBean frontMoney) {
        float despoit = Math.abs(frontMoney.getMoneys());
        // Cloning from mBillList on every call means a new deduction starts from the original
        // bills instead of already-deducted ones. A bill whose clone fails is left out.
        mDatas.clear();
        for (BillItemBean2 itemBean : mBillList) {
            try {
                mDatas.add(CloneUtil.clone(itemBean));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // With no bills, the dialog is closed and mDatas stays empty, so saveLease falls back to
        // mBillList.
        if (mDatas != null && mDatas.size() > 0) {
            for (BillItemBean2 bean : mDatas) {
                for (BillItemBean3 item : bean.moneys) {
                    if (despoit > 0) {
                        // When the item is larger than what remains of the deduction, it is split
                        // into two copies.
                        if (item.getMoneys() > despoit) {
                            try {
                                BillItemBean3 bean1 = CloneUtil.clone(item);
                                BillItemBean3 bean2 = CloneUtil.clone(item);
                                // bean1 takes the deducted share and is marked paid; its memo is
                                // prefixed according to mBillType, and it is linked to the source
                                // bill.
                                bean1.modify_money = despoit + "";
                                if (!TextUtils.isEmpty(bean1.memo)) {
                                    if (mBillType == 0) {
                                        bean1.memo = "定金抵扣" + despoit + "," + bean1.memo;
                                    } else {
                                        bean1.memo = "结转金额" + despoit + "," + bean1.memo;
                                    }

                                } else {
                                    if (mBillType == 0) {
                                        bean1.memo = "定金抵扣" + despoit;
                                    } else {
                                        bean1.memo = "结转金额" + despoit;
                                    }

                                }
                                bean1.ispay = 1;
                                bean1.cut_deposit = 1;
                                if (mBillType == 0) {
                                    bean1.order_bdid = Integer.parseInt(frontMoney.detail_id);
                                } else {
                                    bean1.jz_bid = Integer.parseInt(frontMoney.detail_id);
                                }
                                // bean2 keeps the unpaid remainder with id 0, so only bean1
                                // carries the original item id.
                                bean2.modify_money = ComputeUtils.sub(item.getMoneys(), despoit) + "";
                                bean2.id = 0;
                                // The original item is swapped for the two copies. The method
                                // returns right away, so the loop never continues over the list it
                                // has just changed.
                                bean.moneys.remove(item);
                                bean.moneys.add(bean1);
                                bean.moneys.add(bean2);
                                bean.cut_deposit = 1;
                                despoit = 0;
                                mAdapter.setDataFilter(mDatas);
                                dismissWaitingDialog();
                                return;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // When the item is no larger than the remaining deduction, it is
                            // marked fully paid in place.
                            if (!TextUtils.isEmpty(item.memo)) {
                                if (mBillType == 0) {
                                    item.memo = "定金抵扣" + item.getMoneys() + "," + item.memo;
                                } else {
                                    item.memo = "结转金额" + item.getMoneys() + "," + item.memo;
                                }

                            } else {
                                if (mBillType == 0) {
                                    item.memo = "定金抵扣" + item.getMoneys();
                                } else {
                                    item.memo = "结转金额" + item.getMoneys();
                                }

                            }
                            item.ispay = 1;
                            item.cut_deposit = 1;
                            bean.cut_deposit = 1;
                            if (mBillType == 0) {
                                item.order_bdid = Integer.parseInt(frontMoney.detail_id);
                            } else {
                                item.jz_bid = Integer.parseInt(frontMoney.detail_id);
                            }
                            // An exact match leaves 0 here, so the next item takes the branch that
                            // shows the list and returns.
                            despoit = ComputeUtils.sub(despoit, item.getMoneys());
                        }
                    } else {
                        dismissWaitingDialog();
                        mAdapter.setDataFilter(mDatas);
                        return;
                    }
                }
            }
        } else {
            dismissWaitingDialog();
            return;
        }
        // Reached only when the deduction exceeds every item; all of them are then marked paid.
        dismissWaitingDialog();
        mAdapter.setDataFilter(mDatas);
    }
}
