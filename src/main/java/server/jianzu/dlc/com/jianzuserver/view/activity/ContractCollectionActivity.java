/*
 * Shows the bill for a lease signing, lets the user deduct a deposit or a carried-over amount from
 * it, pick a payment method, a collection date and voucher pictures, and submits everything to
 * api/save_contract. init reads the lease, house and phone from the intent or from a
 * ReletValueBean, builds the dialogs, wires their listeners and then loads the bill with getLease,
 * which for a new signing also checks for deposits to offer. A deduction rewrites a cloned copy of
 * the raw bill, and that copy is what gets submitted. After a successful save the voucher pictures
 * are linked to the lease and doNext either sends an electronic-contract invite through WeChat or
 * SMS, or closes the page with result 1.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.example.liangmutian.mypicker.newpicker.TimePickerView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.taldavel.libsly.utils.ComputeUtils;

import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BillItemBean2;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BillItemBean3;
import server.jianzu.dlc.com.jianzuserver.entity.bean.FrontMoneyBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HeyuejinBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpListResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.LinkageLeftBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.LinkageRightBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.PathBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.PayContractBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.PaymentInfoBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.PostImg;
import server.jianzu.dlc.com.jianzuserver.entity.bean.ReletValueBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.SuperLandlordBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UserInfo;
import server.jianzu.dlc.com.jianzuserver.entity.bean.second.PayTypeBean;
import server.jianzu.dlc.com.jianzuserver.entity.localData.LocalFile;
import server.jianzu.dlc.com.jianzuserver.entity.transaction.DuoTuPianBean;
import server.jianzu.dlc.com.jianzuserver.entity.transaction.Lease1;
import server.jianzu.dlc.com.jianzuserver.network.ApiExcetion;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.CalendarUtils;
import server.jianzu.dlc.com.jianzuserver.utils.CloneUtil;
import server.jianzu.dlc.com.jianzuserver.utils.DateUitl;
import server.jianzu.dlc.com.jianzuserver.utils.GsonUtils;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;
import server.jianzu.dlc.com.jianzuserver.utils.compress.CompressHelper;
import server.jianzu.dlc.com.jianzuserver.view.adapter.ShowContractBillAdapter;
import server.jianzu.dlc.com.jianzuserver.view.net.ApplicationNetApi;
import server.jianzu.dlc.com.jianzuserver.view.net.HomeNetApi;
import server.jianzu.dlc.com.jianzuserver.view.net.MineNetApi;
import server.jianzu.dlc.com.jianzuserver.view.widget.CheckDepositDialog;
import server.jianzu.dlc.com.jianzuserver.view.widget.CollectionParameterDialog;
import server.jianzu.dlc.com.jianzuserver.view.widget.ContractHintDialog;
import server.jianzu.dlc.com.jianzuserver.view.widget.DeductionHintDialog;
import server.jianzu.dlc.com.jianzuserver.view.widget.LinkageDialog;
import server.jianzu.dlc.com.jianzuserver.view.widget.PaymentModeDialog;
import server.jianzu.dlc.com.jianzuserver.view.widget.SelectPictureDialog;
import server.jianzu.dlc.com.jianzuserver.view.widget.ShareDialog;
import server.jianzu.dlc.com.jianzuserver.view.widget.ShowPayTypeDialog;
import server.jianzu.dlc.com.jianzuserver.view.widget.SingleTimePickerDialog;

public class ContractCollectionActivity extends AppActivity {

    @InjectView(R.id.rv_list)
    RecyclerView mRvList;
    @InjectView(R.id.tv_all_money)
    TextView mTvAllMoney;
    @InjectView(R.id.tv_front)
    TextView mTvFront;
    @InjectView(R.id.tv_transjunction)
    TextView mTvTransjunction;
    @InjectView(R.id.tv_end_moneys)
    TextView mTvEndMoneys;
    @InjectView(R.id.tv_invite)
    TextView mTvInvite;
    @InjectView(R.id.tv_save)
    TextView mTvSave;
    @InjectView(R.id.btn_include_middle)
    Button mBtnIncludeMiddle;

    @InjectView(R.id.single_bt_ly)
    LinearLayout mSingleBtLy;
    /**
     * 合同参数dialog
     */
    private CollectionParameterDialog mParameterDialog;
    /**
     * 结转金额dialog
     */
    private LinkageDialog mLinkageDialog;
    /**
     * 押金dialog
     */
    private CheckDepositDialog mDepositDialog;

    /**
     * 自定义单选时间dialog
     */
    private SingleTimePickerDialog mTimePickerDialog;
    /**
     * 支付方式dialog
     */
    private PaymentModeDialog mPaymentModeDialog;
    /**
     * 展示收款方式Dialog
     */
    private ShowPayTypeDialog mShowPayTypeDialog;
    /**
     * 凭证图片dialog
     */
    private SelectPictureDialog mSelectPictureDialog;
    /**
     * 电子签约
     */
    private ContractHintDialog mContractHintDialog;

    /**
     * 抵扣定金dialog
     */
    private DeductionHintDialog mDeductionHintDialog;
    /**
     * 分享Dlg
     */
    private ShareDialog mShareDialog;
    /**
     * 上传的图片list
     */
    private List<PathBean> urlList = new ArrayList<>();
    /**
     * 支付方式数据
     */
    private List<PaymentInfoBean> mPaymentList;

    /**
     * Shows result.bill from getLease, supplies the total and the order_bdid sent on save, and
     * after a deduction redisplays the rewritten copy through setDataFilter.
     */
    private ShowContractBillAdapter mAdapter;
    /**
     * 合同信息
     */
    private PayContractBean.InforBean mInforBean;
    /**
     * 租约ID
     */
    private String transid;
    /**
     * 房间ID
     */
    private String houseId = "";
    /**
     * 支付方式
     */
    private int payType = -1;
    /**
     * 0：新增   1：收租
     */
    private int mActionType = 0;
    /**
     * 抵扣定金和结转金额 0：定金抵扣  ，1结转金额抵扣
     */
    private int mBillType = 0;
    /**
     * 原始总金额
     */
    private float allMoneys;
    /**
     * 抵扣之后的显示钱数
     */
    private float showMoneys;
    /**
     * 抵扣keyid或者结转id
     */
    private String billId = "";
    /**
     * 对应接口中的status
     */
    private int status = 0;
    /**
     * 页面传值 bean
     */
    private ReletValueBean mValueBean;
    /**
     * 对应接口中的nofirst
     */
    private int isNofirst = 0;
    /**
     * 是否电子合约，0：正常收租金，3：电子合约。
     */
    private int isElectrans = 0;
    /**
     * 收款时间
     */
    private String cashDay = CalendarUtils.getCurrentDay();
    /**
     * 手机号
     */
    private String phone;
    /**
     * 原始账单
     */
    public List<BillItemBean2> mBillList = new ArrayList<>();
    /**
     * 模拟抵扣的datas数据
     */
    public List<BillItemBean2> mDatas = new ArrayList<>();
    /**
     * 带租约ID、房间ID、手机号和类型启动
     */
    public static Intent newIntent(Activity fromActivity, String transid, String houseId, String phone, int type) {
        // The type extra becomes mActionType: 1 shows the single confirm-collection button, 0
        // turns on the deposit check and the meter readings, so other values do neither.
        Intent intent = new Intent(fromActivity, ContractCollectionActivity.class);
        intent.putExtra("transid", transid);
        intent.putExtra("houseId", houseId);
        intent.putExtra("phone", phone);
        intent.putExtra("type", type);
        return intent;
    }
    /**
     * 带续约参数启动
     */
    public static Intent newIntent(Activity fromActivity, ReletValueBean bean) {
        // Only the bean is stored; getContractParameter copies its house id, phone and lease id
        // into the fields, and mActionType stays at its default of 0.
        Intent intent = new Intent(fromActivity, ContractCollectionActivity.class);
        intent.putExtra("bean", bean);
        return intent;
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_contract_collection_new;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        // The order matters: the bean must override the plain extras before any request uses them,
        // the dialogs must exist before ininEvent attaches listeners, and the adapter must exist
        // before getLease's callback fills it.
        initDefaultToolbar(R.string.shouqizhangdan);
        transid = getIntent().getStringExtra("transid");
        houseId = getIntent().getStringExtra("houseId");
        phone = getIntent().getStringExtra("phone");
        mActionType = getIntent().getIntExtra("type", 0);
        getContractParameter();
        createDialog();
        initView();
        ininEvent();
        initRecycle();
        getLease();
    }
    /**
     * 获取其他页面传过来的参数
     */
    private void getContractParameter() {
        // When the activity was started with the four plain extras the bean is null and the values
        // read in init stay in place.
        mValueBean = (ReletValueBean) getIntent().getSerializableExtra("bean");
        if (mValueBean != null) {
            houseId = mValueBean.houseId;
            phone = mValueBean.phone;
            transid = mValueBean.transId;
        }
    }
    public void createDialog() {
        mDeductionHintDialog = new DeductionHintDialog(this);
        mParameterDialog = new CollectionParameterDialog(this);
        mSelectPictureDialog = new SelectPictureDialog(this);
        mDepositDialog = new CheckDepositDialog(this);
        mTimePickerDialog = new SingleTimePickerDialog(this, TimePickerView.Type.YEAR_MONTH_DAY);
        mPaymentModeDialog = new PaymentModeDialog(this);
        mShowPayTypeDialog = new ShowPayTypeDialog(this);
        mContractHintDialog = new ContractHintDialog(this);
        mLinkageDialog = new LinkageDialog(this);
        mShareDialog = new ShareDialog(this);
    }

    private void initView() {
        // Only collection mode (type 1) shows the bottom button; a new signing or any other type
        // hides it.
        if (mActionType == 1) {
            mSingleBtLy.setVisibility(View.VISIBLE);
            mBtnIncludeMiddle.setText("确认收款");
        } else {
            mSingleBtLy.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tv_save, R.id.tv_front, R.id.tv_invite, R.id.tv_transjunction})
    public void onViewClicked(View view) {
        // Save and invite set isElectrans first because saveLease and doNext both branch on it.
        switch (view.getId()) {
            case R.id.tv_save:
                isElectrans = 0;
                mParameterDialog.show();
                break;
            case R.id.tv_front:
                mDepositDialog.show();
                break;
            case R.id.tv_transjunction:
                mLinkageDialog.show();
                break;
            case R.id.tv_invite:
                isElectrans = 3;
                // A bean with isSelect 0 saves the electronic contract at once and skips the
                // real-name and remaining-contract check that landlordInterest does.
                if (mValueBean != null && mValueBean.isSelect == 0) {
                    saveLease(null);
                } else {
                    landlordInterest();
                }
                break;
        }
    }
    /**
     * 通过微信分享文本
     */
    private void sendWechat(String value) {
        // The intent is limited to the WeChat package, so startActivity throws when that app is
        // absent; the page then stays open and only shows a message.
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
        // Result 1 is set only after the share screen has opened.
        setResult(1);
        finish();
    }
    private void sendSMS(String smsBody) {
        // An empty smsto: address opens the SMS composer with the invite text and no recipient
        // filled in.
        Uri smsToUri = Uri.parse("smsto:");
        Intent intent = new Intent(Intent.ACTION_SENDTO, smsToUri);
        intent.putExtra("sms_body", smsBody);
        startActivity(intent);
        setResult(1);
        finish();
    }
    private void initRecycle() {
        mAdapter = new ShowContractBillAdapter(this);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(mAdapter);
        // Nesting scroll is turned off so the list scrolls with the enclosing layout instead of on
        // its own.
        mRvList.setHasFixedSize(true);
        mRvList.setNestedScrollingEnabled(false);
    }
    private void ininEvent() {
        // Listeners go on dialogs created in createDialog, so this must run after it.
        mDepositDialog.setDialogOnListener(new CheckDepositDialog.DialogOnListener() {
            @Override
            public void onSearch(String vlaue) {
                getDepositList(vlaue);
            }
            @Override
            public void onItemSelect(FrontMoneyBean item) {
                mBillType = 0;
                status = 0;
                mTvFront.setText(item.getTitleValue());
                mTvTransjunction.setText(null);
                // billId is later sent as bill_id or jz_bid depending on mBillType.
                billId = item.id + "";
                HeyuejinBean bean = new HeyuejinBean();
                bean.detail_id = item.id + "";
                bean.moneys = item.moneys + "";
                deductibleDeposit(bean);
            }
        });
        mLinkageDialog.setOnSureListener(new LinkageDialog.OnSureListener() {
            @Override
            public void onSearch(String value) {
                getOverOrder(value);
            }
            @Override
            public void onComfirm(LinkageRightBean bean) {
                mBillType = 1;
                mTvTransjunction.setText(bean.getTitleValue());
                mTvFront.setText(null);
                billId = bean.id + "";
                //结转金额状态status为1
                status = 1;
                HeyuejinBean bean1 = new HeyuejinBean();
                bean1.moneys = bean.moneys + "";
                bean1.detail_id = bean.id + "";
                deductibleDeposit(bean1);
            }
        });
        mTimePickerDialog.setDialogOnListener(new SingleTimePickerDialog.DialogOnListener() {
            @Override
            public void onTimeSelect(Date begindData) throws ParseException {
                // The date is kept as yyyy-MM-dd in cashDay, which saveLease checks for and sends
                // as cash_date.
                cashDay = DateUitl.getTime(begindData, "yyyy-MM-dd");
                mParameterDialog.setTextValue(2, cashDay);
            }
        });
        mParameterDialog.setDialogOnListener(new CollectionParameterDialog.DialogOnListener() {
            @Override
            public void onItemClick(int position) {
                // Rows of the parameter dialog: 1 payment method, 2 collection date, 3 voucher
                // pictures.
                if (position == 1) {
                    // The payment list is fetched only once; after getParameter fills
                    // mPaymentList, later clicks reuse it.
                    if (mPaymentList != null && mPaymentList.size() > 0) {
                        showPayDialog();
                    } else {
                        getParameter();
                    }
                } else if (position == 2) {
                    mTimePickerDialog.show();
                } else if (position == 3) {
                    mSelectPictureDialog.show();
                }
            }
            @Override
            public void onSure() {
                saveLease(null);
            }
        });
        mPaymentModeDialog.setDialogOnListener(new PaymentModeDialog.DialogOnListener() {
            @Override
            public void onPaymentMode(PaymentInfoBean item) {
                // payType is stored as soon as a method is chosen, even for types 2 and 3 where
                // the label is written only after the detail dialog is confirmed.
                payType = item.type;
                switch (payType) {
                    case 1:
                        mParameterDialog.setTextValue(1, item.getName());
                        break;
                    case 2:
                        // Types 2 and 3 first show the collection details together with the amount
                        // left after deduction.
                        mShowPayTypeDialog.setValue(item, payType, String.valueOf(showMoneys));
                        mShowPayTypeDialog.show(new ShowPayTypeDialog.OnSureListener() {
                            @Override
                            public void onSure() {
                                mShowPayTypeDialog.dismiss();
                                mParameterDialog.setTextValue(1, item.getName());
                            }
                        });
                        break;
                    case 3:
                        mShowPayTypeDialog.setValue(item, payType, String.valueOf(showMoneys));
                        mShowPayTypeDialog.show(new ShowPayTypeDialog.OnSureListener() {
                            @Override
                            public void onSure() {
                                mShowPayTypeDialog.dismiss();
                                mParameterDialog.setTextValue(1, item.getName());
                            }
                        });
                        break;
                    case 4:
                        mParameterDialog.setTextValue(1, item.getName());
                        break;
                }
            }
        });

        mSelectPictureDialog.setDialogOnListener(new SelectPictureDialog.DialogOnListener() {
            @Override
            public void onSelectPic() {
                gotoSelectPic();
            }
            @Override
            public void onShowPic(int position) {
                showPic(position);
            }
            @Override
            public void onDelete(int position) {
                // The deletion request always sends id 0, and the picture leaves the dialog only
                // when that request succeeds.
                delectImg(0, position);
            }
            @Override
            public void onSure() {
                // Only pictures marked new are uploaded, so confirming with none added sends no
                // request.
                List<PostImg> data = mSelectPictureDialog.getNewDatas();
                if (data.size() > 0) {
                    uploadImg(data);
                }
            }
        });
    }
    /**
     * 展示抵扣定金dialog
     */
    private void showDeductionHintDialog(List<FrontMoneyBean> datas) {
        // Offered automatically from checkingDeposit; choosing an item behaves like a pick in the
        // deposit dialog, except that status is left as it was.
        mDeductionHintDialog.setDatas(datas).show(new DeductionHintDialog.OnSureListener() {
            @Override
            public void onComfirm(FrontMoneyBean item) {
                // A null item means nothing was chosen, and no deduction happens.
                if (item != null) {
                    mBillType = 0;
                    mTvFront.setText(item.getTitleValue());
                    mTvTransjunction.setText(null);
                    billId = item.id + "";

                    HeyuejinBean frontMoney = new HeyuejinBean();
                    frontMoney.detail_id = item.id + "";
                    frontMoney.moneys = item.moneys + "";
                    deductibleDeposit(frontMoney);
                }
            }
        });
    }
    /**
     * 支付方式
     */
    public void showPayDialog() {
        // Needs mPaymentList loaded, either earlier or by getParameter just before.
        mPaymentModeDialog.setNewDatas(mPaymentList);
        mPaymentModeDialog.show();
    }
    /**
     * 签约收款账单
     */
    private void getLease() {
        HomeNetApi.get().payContract(transid, new DialogNetCallBack<PayContractBean>() {
            @Override
            public void requestSuccess(PayContractBean result) {
                // allMoneys keeps the original total and showMoneys starts equal to it; a later
                // deduction lowers only showMoneys.
                if (isRequestNetSuccess(result)) {
                    mInforBean = result.data;
                    mAdapter.setData(result.bill);
                    mTvAllMoney.setText("¥" + mAdapter.getAllMoneys());
                    mTvEndMoneys.setText("¥" + mAdapter.getAllMoneys());
                    allMoneys = mAdapter.getAllMoneys();
                    showMoneys = mAdapter.getAllMoneys();
                    // bill1, not the displayed bill, is the list deductions are applied to and
                    // that saveLease submits when nothing was deducted.
                    mBillList = result.bill1;

                    // Only a new signing looks for deposits to deduct.
                    if (mActionType == 0) {
                        checkingDeposit();
                    }
                }
            }
        });
    }
    /**
     * 新增签约账单提交
     */
    private void saveLease(PayTypeBean.DataBean.BankBean item) {
        // An electronic contract (isElectrans 3) skips the payment-method and date checks;
        // otherwise a payType still at -1 or an empty date stops the save.
        if (isElectrans != 3) {
            if (payType < 0) {
                showTxt("请选择收款方式");
                return;
            } else if (cashDay == null || TextUtils.isEmpty(cashDay)) {
                showTxt("请选择收款日期");
                return;
            }
        }

        UserInfo userInfo = LocalFile.getUserInfo();
        String token = "";
        // A manager account signs the request with its separate token, and any other account uses
        // the normal one.
        if (isManager()) {
            token = userInfo.getGltoken();
        } else {
            token = userInfo.getToken();
        }

        String bankId = "";
        // With a bank item its id is sent as bank_id; when item is null bank_id is an empty
        // string.
        if (item != null) {
            bankId = item.id;
            StringBuffer sr = new StringBuffer();
            sr.append("户名:").append(item.username).append(",").
                    append("银行账号:").append(item.account).append(",").
                    append("开户行名称:").append(item.bank_city).append("。").
                    append("");
        }
        showWaitingDialog(true);
        List<Lease1.BillMeter> meters = new ArrayList<>();
        Lease1.BillMeter billMeter1 = new Lease1.BillMeter();
        Lease1.BillMeter billMeter2 = new Lease1.BillMeter();
        Lease1.BillMeter billMeter3 = new Lease1.BillMeter();

        // 水电类型3:水费"  4:电费"  40:热水费
        billMeter1.meter_type = 3;
        billMeter1.house_id = houseId;

        billMeter2.meter_type = 4;
        billMeter2.house_id = houseId;

        billMeter3.meter_type = 40;
        billMeter3.house_id = houseId;

        // Meter readings come only from a bean; without one the three entries carry just the type
        // and the house id.
        if (mValueBean != null) {
            billMeter1.reads2 = mValueBean.waterRate;
            billMeter2.reads2 = mValueBean.powerRate;
            billMeter3.reads2 = mValueBean.hotWaterRate;
        }

        meters.add(billMeter1);
        meters.add(billMeter2);
        meters.add(billMeter3);

        String list;
        // When no deduction was made mDatas is empty and the raw bill goes out; after a deduction
        // the rewritten copy replaces it.
        if (mDatas.size() <= 0) {
            list = GsonUtils.toJson(mBillList);
        } else {
            list = GsonUtils.toJson(mDatas);
        }

        Map<String, Object> urlParm = new HashMap<>();
        urlParm.put("token", token);
        urlParm.put("trans_id", transid);
        urlParm.put("pay_jkr", "");
        urlParm.put("paytype", payType);
        urlParm.put("bank_id", bankId);
        urlParm.put("status", status);
        urlParm.put("nofirst", isNofirst);
        urlParm.put("list", list);
        urlParm.put("memo", mParameterDialog.getMemo());
        urlParm.put("is_electrans", isElectrans);
        urlParm.put("order_bdid", mAdapter.getOrderBdid());
        urlParm.put("cash_date", cashDay);
        if (mValueBean != null) {
            urlParm.put("is_dz", mValueBean.isSelect);
        }
        // Meter readings are sent only for a new signing.
        if (mActionType == 0) {
            urlParm.put("meter", GsonUtils.toJson(meters));
        }
        // The deduction id goes under a different key by source: bill_id for a deposit, jz_bid for
        // a carried-over amount.
        if (mBillType == 0) {
            urlParm.put("bill_id", billId);
        } else {
            urlParm.put("jz_bid", billId);
        }

        mApiImp.httpPost("api/save_contract", urlParm, new DialogNetCallBack<HttpResult<String>>() {
            @Override
            public void requestSuccess(HttpResult<String> result) {
                dismissWaitingDialog();
                if (isRequestNetSuccess(result)) {
                    // Voucher pictures are linked only after the contract saved, and doNext
                    // follows from there.
                    saveVoucherPic();
                } else {
                    showTxt("支付失败:" + result.getMsg());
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
     * 检测定金
     */
    private void checkingDeposit() {
        ApplicationNetApi.get().checkingDeposit(houseId, phone, new DialogNetCallBack<HttpListResult<FrontMoneyBean>>() {
            @Override
            public void requestSuccess(HttpListResult<FrontMoneyBean> result) {
                // The hint dialog appears only when at least one deposit matches this house and
                // phone.
                if (isRequestNetSuccess(result) && result.getData() != null
                        && result.getData().size() > 0) {
                    showDeductionHintDialog(result.getData());
                }
            }
        });
    }
    /**
     * 根据楼栋id搜索定金
     */
    private void getDepositList(String value) {
        showWaitingDialog(true);
        // Uses the building id from mInforBean, so the bill must already have been loaded by
        // getLease.
        ApplicationNetApi.get().depositList(mInforBean.build_id, value, new DialogNetCallBack<HttpListResult<FrontMoneyBean>>() {
            @Override
            public void requestSuccess(HttpListResult<FrontMoneyBean> result) {
                dismissWaitingDialog();
                if (isRequestNetSuccess(result)) {
                    mDepositDialog.setNewDatas(result.getData());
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
    /**
     * 上传凭证
     */
    private void saveVoucherPic() {
        // With no uploaded pictures this goes straight to doNext; with pictures it goes to doNext
        // whether linking them succeeds or fails, after a warning on failure.
        if (urlList != null && urlList.size() > 0) {
            ApplicationNetApi.get().saveVoucherPic(
                    transid, GsonUtils.toJson(urlList), new DialogNetCallBack<UrlBase>() {
                        @Override
                        public void requestSuccess(UrlBase result) {
                            if (!isRequestNetSuccess(result)) {
                                showTxt("凭证图片未上传成功");
                            }
                            doNext();
                        }

                        @Override
                        public void requestFail(ApiExcetion e) {
                            super.requestFail(e);
                            showTxt("凭证图片未上传成功");
                            doNext();
                        }
                    });
            return;
        }
        doNext();
    }
    /**
     * 处理完相关联网操作，进行下一页
     */
    private void doNext() {
        // For an electronic contract both submit buttons are disabled, so this page cannot save
        // the contract again while the share dialog is open.
        if (isElectrans == 3) {
            mTvInvite.setEnabled(false);
            mTvSave.setEnabled(false);
            mShareDialog.setTitleValue("发送给房客")
                    .setLeftImage(R.drawable.umeng_socialize_wechat).setRightImage(R.mipmap.ic_sms)
                    .show(new ShareDialog.DialogOnListener() {
                        @Override
                        public void onShare(int code) {
                            // The invite text is built from the building, room and account in
                            // mInforBean loaded by getLease.
                            String strValue = getString(R.string.yaoqingqianyuetishi, mInforBean.build_name, mInforBean.house_name, mInforBean.account);

                            // Code 1 shares through WeChat and any other code sends an SMS. Both
                            // paths close this page with result 1 once the share app opens.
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
            MakeCollectionsActivity.newIntent(this, transid, mInforBean.user_id);
            // A normal collection closes straight away with result 1.
            setResult(1);
            finish();
        }
    }
    /**
     * 获取参数
     */
    public void getParameter() {
        ApplicationNetApi.get().getParameterList(new DialogNetCallBack<HttpListResult<PaymentInfoBean>>() {
            @Override
            public void requestSuccess(HttpListResult<PaymentInfoBean> result) {
                if (isRequestNetSuccess(result)) {
                    // Cached so later clicks on the payment row skip this request.
                    mPaymentList = result.getData();
                    showPayDialog();
                }
            }
        });
    }
    /**
     * 获取结转金额的接口
     */
    private void getOverOrder(String houseName) {
        showWaitingDialog(true);
        ApplicationNetApi.get().getOverOrder(houseName, new DialogNetCallBack<HttpListResult<LinkageLeftBean>>() {
            @Override
            public void requestSuccess(HttpListResult<LinkageLeftBean> result) {
                if (isRequestNetSuccess(result)) {
                    // The waiting dialog is dismissed on every outcome: success, error message or
                    // failed request.
                    mLinkageDialog.initData(result.getData());
                    dismissWaitingDialog();
                } else {
                    dismissWaitingDialog();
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
    /**
     * 查询签约主体实名状态及电子合同剩余份数
     */
    private void landlordInterest() {
        MineNetApi.get().landlordInterest(transid, 1, new DialogNetCallBack<HttpResult<SuperLandlordBean>>() {
            @Override
            public void requestSuccess(HttpResult<SuperLandlordBean> result) {
                if (isRequestNetSuccess(result)) {
                    // contr_rz 0 blocks the electronic contract; otherwise remaining is total
                    // bought minus used, for example 10 - 7 = 3 contracts.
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
    /**
     * 弹出提示dialog
     *
     * @param nums
     */
    private void showHintDialog(final int nums) {
        String value = "您的电子合同还有" + nums + "份";
        mContractHintDialog.setTexTitle("温馨提示").
                setLeftTextValue("返回").setRightTextValue("继续")
                .setTexValue(value).show(new ContractHintDialog.OnSureListener() {
            @Override
            public void onLeftItem() {

            }

            @Override
            public void onRightItem() {
                // With none left the user is told to buy first; with 1 or more the contract is
                // saved as electronic.
                if (nums <= 0) 
                {
                    showTxt("请先购买电子合同");
                }else {
                    isElectrans = 3;
                    saveLease(null);
                }
            }

            @Override
            public void onBuyContract() {
                startActivity(new Intent(ContractCollectionActivity.this, BuyElectronicContractActivity.class));
                // Going to buy contracts closes this page with result 1.
                setResult(1);
                finish();
            }
        });
    }
    /**
     * 抵扣押金和结转金额之后的逻辑
     */
    private void deductibleDeposit(HeyuejinBean frontMoney) {
        //押金,结转金额
        float despoit = 0;
        // The deduction is taken as an absolute value, so a negative amount still lowers the bill.
        despoit = Math.abs(frontMoney.getMoneys());
        // The shown total never goes below zero; for example, with a total of 3000, a 500 deposit
        // leaves 2500, and 3500 leaves 0.
        if (allMoneys < despoit) {
            showMoneys = 0;
        } else {
            showMoneys = ComputeUtils.sub(allMoneys, despoit);
        }
        mTvEndMoneys.setText("¥" + showMoneys);

        // Each call starts again from fresh clones of mBillList, so picking another deposit
        // replaces the previous deduction instead of adding to it; an item that fails to clone is
        // left out of the copy.
        mDatas.clear();

        for (BillItemBean2 itemBean : mBillList) {
            try {
                mDatas.add(CloneUtil.clone(itemBean));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (mDatas != null && mDatas.size() > 0) {
            for (BillItemBean2 bean : mDatas) {
                List<BillItemBean3> moneys = bean.moneys;
                for (BillItemBean3 item : moneys) {
                    // Items are paid off in order until the deduction is used up; for example, a
                    // deduction of 1500 over items of 1000 and 800 pays the 1000 in full and
                    // splits the 800 into 500 paid and 300 due.
                    if (despoit > 0) {
                        // A larger item is split into bean1, which holds the deducted part and is
                        // marked paid, and bean2, which holds the rest and has id 0.
                        if (item.getMoneys() > despoit) {//大于
                            try {
                                BillItemBean3 bean1 = CloneUtil.clone(item);
                                BillItemBean3 bean2 = CloneUtil.clone(item);
                                bean1.modify_money = despoit + "";
                                if (!TextUtils.isEmpty(bean1.memo)) {
                                    if (mBillType == 0) {
                                        bean1.memo = "定金抵扣" + despoit + "," +bean1.memo;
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
                                    // detail_id is parsed as an integer here, so it must hold a
                                    // number.
                                    bean1.order_bdid = Integer.parseInt(frontMoney.detail_id);
                                } else {
                                    bean1.jz_bid = Integer.parseInt(frontMoney.detail_id);
                                }
                                bean2.modify_money = ComputeUtils.sub(item.getMoneys(), despoit) + "";
                                bean2.id = 0;
                                // The loop over moneys is left by the return just after this list
                                // is changed, so iteration never goes on over the altered list.
                                moneys.remove(item);
                                moneys.add(bean1);
                                moneys.add(bean2);
                                bean.cut_deposit = 1;
                                despoit = 0;
                                mAdapter.setDataFilter(mDatas);
                                dismissWaitingDialog();
                                return;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else {//小于或等于
                            // An item the deduction fully covers keeps its own amount, is marked
                            // paid, and the deduction is reduced by that amount.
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
                            item.cut_deposit=1;

                            bean.cut_deposit=1;
                            if (mBillType == 0) {
                                item.order_bdid = Integer.parseInt(frontMoney.detail_id);
                            } else {
                                item.jz_bid = Integer.parseInt(frontMoney.detail_id);
                            }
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
        // Reached when the deduction is larger than the whole bill: every item has been marked
        // paid.
        mAdapter.setDataFilter(mDatas);
    }
    /**
     * 图片上传
     */
    public void uploadImg(List<PostImg> path) {
        Map<String, Object> urlParm = new HashMap<>();
        urlParm.put("imgtype", "transpic");
        File file = null;
        for (int i = 0; i < path.size(); i++) {
            // Each compressed file goes under its own key: file0, file1, and so on.
            file = new File(path.get(i).getComprePaht());
            urlParm.put("file" + i, file);
        }
        showWaitingDialog(true);
        mApiImp.httpPostFile("api/uploadpic", urlParm, new DialogNetCallBack<DuoTuPianBean>() {
            @Override
            public void requestSuccess(DuoTuPianBean result) {
                dismissWaitingDialog();
                if (isRequestNetSuccess(result)) {
                    // Returned paths are added to urlList, so the count shown on row 3 covers all
                    // uploads so far.
                    for (String imgUrl : result.filepath) {
                        PathBean bean = new PathBean(imgUrl);
                        urlList.add(bean);
                    }
                    mSelectPictureDialog.dismiss();
                    mParameterDialog.setTextValue(3, urlList.size() + "张");
                    // Clearing the new flag keeps the same pictures from being uploaded again on
                    // the next confirm.
                    mSelectPictureDialog.setIsNew(false);
                } else {
                    showTxt("上传失败:" + result.getMsg());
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
     * 选择图片
     */
    private void gotoSelectPic() {
        int picSize = mSelectPictureDialog.getItemCount();
        // The dialog's item count is one higher than the pictures it holds, so with a maximum of 9
        // and 3 items the picker allows 9 - (3 - 1) = 7 more.
        if (picSize < mSelectPictureDialog.getMaxNumber() + 1) {
            ImagePicker imagePicker = ImagePicker.getInstance();
            imagePicker.setSelectLimit(mSelectPictureDialog.getMaxNumber() - (picSize - 1));
            Intent intent = new Intent(this, ImageGridActivity.class);
            startActivityForResult(intent, 1000);
        }
    }
    /**
     * 压缩图片
     *
     * @param path
     */
    private void processImage(final String path) {
        // Compression runs on the io scheduler and the result is delivered on the main thread,
        // where the dialog is updated.
        Observable.just(path).subscribeOn(Schedulers.io()).doOnSubscribe(
                new Action0() {
                    @Override
                    public void call() {
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .map(new Func1<String, String>() {
                    @Override
                    public String call(String s) {
                        File newFile = CompressHelper.getDefault(ContractCollectionActivity.this).compressToFile(new File(s));
                        return newFile.getAbsolutePath();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        // Both the original and the compressed path are kept; uploadImg sends the
                        // compressed one.
                        PostImg bean = new PostImg();
                        bean.setPath(path);
                        bean.setComprePaht(s);
                        bean.setNew(true);
                        mSelectPictureDialog.addPicData(bean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        // A failed compression is only logged, and that picture is not added.
                        LogPlus.e("compress failed: " + e.getMessage());
                    }
                });
    }

    /**
     * 展示图片
     *
     * @param position
     */
    public void showPic(int position) {
        List<PostImg> imgUrl = new ArrayList<>();
        imgUrl.addAll(mSelectPictureDialog.getData());
        // The last entry of the dialog's list is dropped before the rest are passed to the pager.
        imgUrl.remove(imgUrl.size() - 1);
        Intent intent = new Intent(this, ImagePagerActivity.class);
        intent.putParcelableArrayListExtra("image_urls", (ArrayList<? extends Parcelable>) imgUrl);
        intent.putExtra("image_index", position);
        startActivityForResult(intent, 1001);
    }

    /**
     * 删除图片
     *
     * @param id
     * @param position
     */
    public void delectImg(int id, final int position) {
        LogPlus.e("delectImg == " + id);
        HomeNetApi.get().ordinaryDelete(id + "", "7", new DialogNetCallBack<UrlBase>() {
            @Override
            public void requestSuccess(UrlBase result) {
                if (isRequestNetSuccess(result)) {
                    mSelectPictureDialog.remove(position);
                }
            }
        });
    }

    @Override
    public void onFinishBack() {
        Intent intent = new Intent();
        // Going back returns result 100 with the lease id, unlike the result 1 used after a
        // completed action.
        intent.putExtra("data", transid);
        setResult(100, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1000) {//处理图片选择
            // Each picked image is compressed on its own, so they may reach the dialog in any
            // order.
            if (data != null && resultCode == ImagePicker.RESULT_CODE_ITEMS) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                for (int i = 0; i < images.size(); i++) {
                    processImage(images.get(i).path);
                }
            }
        } else if (requestCode == 1001) {//处理显示图片
            if (data != null) {
                LogPlus.e("是否为空");
                // The pager returns the updated picture list under "img", and it replaces the
                // dialog's data.
                List<PostImg> list = data.getParcelableArrayListExtra("img");
                mSelectPictureDialog.setNewDatas(list);
            }
        }
    }
}
