/*
 * Collects the details of a new lease for one house: renter identity, dates and term, rent and
 * deposit, extra charges, contract kind and meter readings. Intent extras supply the build id,
 * house id, name and device flag, and init loads the house's charge items and the list of addable
 * charges from the server. Form state lives in two shared objects: mContractValue carries the
 * contract terms and mRenterBean carries the renter. Pressing Next validates the form, uploads any
 * new ID photos first, then starts both the cost save and the renter save. nextStepTwo waits for
 * both through count before opening AddNewRoomActivity3.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import server.jianzu.dlc.com.jianzuserver.appinterface.DialogListener;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BillDiscountBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.ChooseBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.ContractNumsBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.CostFreeItem;
import server.jianzu.dlc.com.jianzuserver.entity.bean.CreateRenterBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HouseCostItemBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpListResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.PathBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.PostImg;
import server.jianzu.dlc.com.jianzuserver.entity.bean.ReletValueBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.ScanIdCardBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UserInfo;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UserInfoBean;
import server.jianzu.dlc.com.jianzuserver.entity.localData.LocalFile;
import server.jianzu.dlc.com.jianzuserver.entity.transaction.DuoTuPianBean;
import server.jianzu.dlc.com.jianzuserver.entity.transaction.Lease1;
import server.jianzu.dlc.com.jianzuserver.network.ApiExcetion;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.CalendarUtils;
import server.jianzu.dlc.com.jianzuserver.utils.DateUitl;
import server.jianzu.dlc.com.jianzuserver.utils.GsonUtils;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;
import server.jianzu.dlc.com.jianzuserver.utils.compress.CompressHelper;
import server.jianzu.dlc.com.jianzuserver.view.adapter.AddNewRoom2Adapter;
import server.jianzu.dlc.com.jianzuserver.view.net.ApplicationNetApi;
import server.jianzu.dlc.com.jianzuserver.view.net.HomeNetApi;
import server.jianzu.dlc.com.jianzuserver.view.net.MineNetApi;
import server.jianzu.dlc.com.jianzuserver.view.widget.AddFreeDialog;
import server.jianzu.dlc.com.jianzuserver.view.widget.ComfirmHintDialog;
import server.jianzu.dlc.com.jianzuserver.view.widget.DialogManger;
import server.jianzu.dlc.com.jianzuserver.view.widget.ModifyMoneyDialog;
import server.jianzu.dlc.com.jianzuserver.view.widget.SingleItemPickerDialog;
import server.jianzu.dlc.com.jianzuserver.view.widget.SingleTimePickerDialog;
import server.jianzu.dlc.com.jianzuserver.view.widget.SureOrCancelDialog;

/**
 * 新增合约界面
 */
public class CreateContractActivity extends AppActivity {

    @InjectView(R.id.tv_name) TextView mTvName;
    @InjectView(R.id.rb_electron) RadioButton mRbElectron;
    @InjectView(R.id.rb_paper) RadioButton mRbPaper;
    @InjectView(R.id.rg_contract) RadioGroup mRgContract;
    @InjectView(R.id.et_phone) EditText mEtPhone;
    @InjectView(R.id.tv_scan) TextView mTvScan;
    @InjectView(R.id.et_name) EditText mEtName;
    @InjectView(R.id.et_id_card) EditText mEtIdCard;
    @InjectView(R.id.tv_card_type) TextView mTvCardType;
    @InjectView(R.id.tv_other) TextView mTvOther;
    @InjectView(R.id.tv_begin_date) TextView mTvBeginDate;
    @InjectView(R.id.tv_end_date) TextView mTvEndDate;
    @InjectView(R.id.rb_one) RadioButton mRbOne;
    @InjectView(R.id.rb_two) RadioButton mRbTwo;
    @InjectView(R.id.rb_three) RadioButton mRbThree;
    @InjectView(R.id.rb_four) RadioButton mRbFour;
    @InjectView(R.id.rg_group) RadioGroup mRgGroup;
    @InjectView(R.id.tv_zuqi) TextView mTvZuqi;
    @InjectView(R.id.tv_pay_type) TextView mTvPayType;
    @InjectView(R.id.rv_list) RecyclerView mRvList;
    @InjectView(R.id.tv_add_free) TextView mTvAddFree;
    @InjectView(R.id.tv_create_type) TextView mTvCreateType;
    @InjectView(R.id.tv_guard) TextView mTvGuard;
    @InjectView(R.id.tv_check) TextView mTvCheck;
    @InjectView(R.id.et_dian) EditText mEtDian;
    @InjectView(R.id.et_shui) EditText mEtShui;
    @InjectView(R.id.et_reshui) EditText mEtReshui;
    @InjectView(R.id.metter_ly) LinearLayout mMetterLy;
    @InjectView(R.id.tv_next) TextView mTvNext;
    @InjectView(R.id.et_deposit) EditText mEtDeposit;
    @InjectView(R.id.tv_rent) TextView mTvRent;

    private SureOrCancelDialog mSureOrCancelDialog;
    private AddNewRoom2Adapter mAdapter;
    private ModifyMoneyDialog mModifyMoneyDialog;
    private AddFreeDialog mAddFreeDialog;
    /**
     * One date picker serves both the start date and the end date. mAction, set just before show,
     * tells its listener which field to fill.
     */
    private SingleTimePickerDialog mTimePickerDialog;
    /**
     * One list picker is shared by card type, bill generation mode and authorization mode.
     * showItemSelectDialog builds its choices from mAction.
     */
    private SingleItemPickerDialog mItemPickerDialog;
    private ComfirmHintDialog mComfirmHintDialog;

    /**
     * Read from the intent in init and sent with every request that concerns this house: cost load
     * and save, delete, and meter reading.
     */
    private String mHouseId;
    /**
     * The server's rent item (cost_id "1"), kept outside the adapter list. Rent edits are copied
     * into it so saveHouseCostitem sends the new amount. It stays null if the server returned no
     * rent item, and then no rent item is saved.
     */
    private CostFreeItem mMonthlyRent;
    /**
     * The deposit item (cost_id "6"). saveHouseCostitem creates it when the server had none, and
     * always overwrites its amount with the deposit field's text.
     */
    private CostFreeItem mDeposit;
    /**
     * Edit limits loaded with the house costs. Staff users need an entry with d_item "5" before
     * they can change the rent.
     */
    private List<BillDiscountBean> mDiscountList = new ArrayList<>();
    /**
     * Holds the last rent rule found in mDiscountList. It is never cleared, so a rule found once
     * keeps applying to later rent edits.
     */
    private BillDiscountBean mDiscount = null;
    /**
     * Contract terms gathered from the form and passed whole to AddNewRoomActivity3.
     */
    private ReletValueBean mContractValue = new ReletValueBean();
    /**
     * Replaced outright when checkUser finds a renter or when RenterInfoActivity returns one. Any
     * earlier photos and scan data are dropped with the old object.
     */
    private CreateRenterBean mRenterBean = new CreateRenterBean();
    private int mAction = 0;//1 起租日期 2 结束日期 3 证件类型 4 账单生成方式 5 授权方式
    /**
     * Counts successful save callbacks. nextStepTwo moves on only at each even value, after both
     * the cost save and the renter save have reported. It is reset each time Next starts the saves.
     */
    private int count = 0;
    /**
     * Chooses which meter-reading request tv_check runs: 587 selects ZXWMeterReading.
     */
    private int buildId = 0;
    /**
     * Read once in init. When getType() is "0", modifyMoneys and onDelete skip every permission
     * check.
     */
    private UserInfo mUserInfo;
    /**
     * Set to false before opening the camera or renter-info screen so onResume does not query the
     * renter again and overwrite what those screens return. It goes back to true when moving on to
     * the next step.
     */
    private boolean refeshUserInfo = true;

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_create_contract;
    }

    /**
     * The extra keys must match the ones read in init and initView. is_device equal to 1 is what
     * enables meter reading.
     */
    public static Intent newIntent(Activity fromAvtivity,int build_id,String houseId,String name,int is_device){
        Intent intent = new Intent(fromAvtivity,CreateContractActivity.class);
        intent.putExtra("buildId",build_id);
        intent.putExtra("houseId",houseId);
        intent.putExtra("name",name);
        intent.putExtra("isDevice",is_device);
        return intent;
    }

    /**
     * The dialogs must exist before initView and initEvent run, because initEvent registers
     * listeners on them. getBaseCost fills the add-charge dialog's choices, and getHouseCostitem
     * fills the form and the adapter.
     */
    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar("新增合约");
        buildId = getIntent().getIntExtra("buildId",0);
        mHouseId = getIntent().getStringExtra("houseId");
        mSureOrCancelDialog = new SureOrCancelDialog(this);
        mModifyMoneyDialog = new ModifyMoneyDialog(this);
        mAddFreeDialog = new AddFreeDialog(this);
        mTimePickerDialog = new SingleTimePickerDialog(this, TimePickerView.Type.YEAR_MONTH_DAY);
        mItemPickerDialog = new SingleItemPickerDialog<>(this);
        mComfirmHintDialog = new ComfirmHintDialog(this);
        mUserInfo = LocalFile.getUserInfo();

        initView();
        initRecycle();
        initEvent();
        getBaseCost();//获取基础费用
        getHouseCostitem();//获取没有被删除的费用
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogPlus.e("onResume");
        // Looks the renter up again by phone on return, but only when refeshUserInfo is still true
        // and the phone field is not empty.
        if(refeshUserInfo){
            String phone = mEtPhone.getText().toString();
            if(phone == null || TextUtils.isEmpty(phone)) return;;
            checkUser(phone);
        }
    }

    /**
     * Called from init, and again after an ID scan or a return from RenterInfoActivity, so that
     * what is in mRenterBean is written back into the form.
     */
    private void initView(){
        //设置房源名称
        mTvName.setText(getIntent().getStringExtra("name"));
        // On first setup, start date defaults to today and startType to 1, matching the first
        // choice (每期固定1号) of the bill-generation picker.
        if(mContractValue.startDate == null || TextUtils.isEmpty(mContractValue.startDate)){
            mContractValue.startDate = CalendarUtils.getCurrentDay();
            mTvBeginDate.setText(CalendarUtils.getCurrentDay());
            mContractValue.startType = 1;
        }
        //设置房源是否能自动抄表
        int isDevice = getIntent().getIntExtra("isDevice",0);
        // Only isDevice equal to 1 enables tv_check. Any other value, including a missing extra,
        // disables meter reading.
        if(isDevice == 1){
            mTvCheck.setEnabled(true);
        }else {
            mTvCheck.setEnabled(false);
        }
        // haveChange is set by a scan and may come back set from RenterInfoActivity. The phone is
        // rewritten only when it differs, because setText fires the TextWatcher, and at 11 digits
        // that calls checkUser, which replaces mRenterBean.
        if(mRenterBean.haveChange){
            if(!mRenterBean.getAccount().equals(mEtPhone.getText().toString())){
                mEtPhone.setText(mRenterBean.account);
                mContractValue.phone = mRenterBean.account;
            }
            mEtName.setText(mRenterBean.name);
            mEtIdCard.setText(mRenterBean.card);
            mTvCardType.setText(mRenterBean.getDocument_type());
        }
    }

    @OnClick({R.id.tv_end_date,R.id.tv_scan, R.id.tv_pay_type,R.id.tv_add_free, R.id.tv_next, R.id.tv_check,R.id.tv_card_type, R.id.tv_other,R.id.tv_begin_date,R.id.tv_rent, R.id.tv_create_type, R.id.tv_guard})
    public void onViewClicked(View view) {
        // The date and list cases set mAction before showing their picker, because the shared
        // picker listeners read it when a choice is made.
        switch (view.getId()) {
            case R.id.tv_end_date:
                mAction = 2;
                mTimePickerDialog.show();
                break;
            case R.id.tv_scan:
                takePhoto(1);
                break;
            case R.id.tv_pay_type://租金交付类型 押几付几
                showRentTypeDialog();
                break;
            case R.id.tv_add_free://添加收费项
                showAddFreeDialog();
                break;
            case R.id.tv_next://下一步
                nextStepOne();
                break;
            case R.id.tv_check://点击抄表
                if(buildId == 587){
                    ZXWMeterReading();
                }else {
                    meterReading();
                }
                break;
            case R.id.tv_card_type://证件类型
                mAction = 3;
                showItemSelectDialog();
                break;
            case R.id.tv_other:
                // Copies the typed name and card into mRenterBean before handing it to
                // RenterInfoActivity. The edited renter comes back under request code 1001.
                refeshUserInfo = false;
                mRenterBean.name = mEtName.getText().toString();
                mRenterBean.card = mEtIdCard.getText().toString();
                startActivityForResult(RenterInfoActivity.newIntent(CreateContractActivity.this,mRenterBean),1001);
                break;
            case R.id.tv_begin_date://起租日期
                mAction = 1;
                mTimePickerDialog.show();
                break;
            case R.id.tv_rent://点击月租金
            {
                // Builds a temporary item with cost_id "1" so that modifyMoneys applies the rent
                // permission rules and its onSure updates tv_rent instead of the list. The
                // position 0 is not used on this path.
                CostFreeItem bean = new CostFreeItem();
                bean.setCost_id("1");
                bean.setCost_name("月租");
                bean.setMoneys(mContractValue.moneys);
                modifyMoneys(bean,0);
            }
                break;
            case R.id.tv_create_type:
                mAction = 4;
                showItemSelectDialog();
                break;
            case R.id.tv_guard:
                mAction = 5;
                showItemSelectDialog();
                break;
        }
    }

    private void initEvent(){
        //日历时间选择弹窗
        mTimePickerDialog.setDialogOnListener(new SingleTimePickerDialog.DialogOnListener() {
            @Override
            public void onTimeSelect(Date begindData) throws ParseException {
                String value = DateUitl.getTime(begindData, "yyyy-MM-dd");
                // mAction is 1 or 2 here, since only tv_begin_date and tv_end_date open this
                // picker.
                if(mAction==1){
                    mTvBeginDate.setText(value);
                    mContractValue.startDate = value;
                }else if(mAction == 2){
                    mTvEndDate.setText(value);
                    mContractValue.endDate = value;
                }
                // The term is computed only once an end date exists. The first two entries of
                // comparePrecise's result are shown as months and days.
                if(mTvEndDate.getText().toString()==null||TextUtils.isEmpty(mTvEndDate.getText().toString())){
                    return;
                }
                int arrDay[] = CalendarUtils.comparePrecise(mTvBeginDate.getText().toString(),mTvEndDate.getText().toString());
                mTvZuqi.setText(arrDay[0]+"个月"+arrDay[1]+"天");
                mContractValue.months = arrDay[0];
                mContractValue.day = arrDay[1];
                // A picked date no longer matches a preset, so the presets are unchecked.
                // clearCheck fires the group listener with -1, which is why that listener returns
                // early on -1.
                mRgGroup.clearCheck();
            }
        });
        //租期 月数

        mRgGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup pRadioGroup, int rid) {
                // A cleared group (-1) changes nothing; any other id outside the four presets
                // leaves month at 0.
                if(rid == -1){
                    return;
                }
                int month = 0;
                switch (rid){
                    case R.id.rb_one:
                        month = 1;
                        break;
                    case R.id.rb_two:
                        month = 3;
                        break;
                    case R.id.rb_three:
                        month = 6;
                        break;
                    case R.id.rb_four:
                        month = 12;
                        break;
                }
                // For example, rb_three gives month 6. The end date becomes getAddTime(begin, 6)
                // moved back one day by getAddDay, and the term reads 6个月0天.
                mTvZuqi.setText(month+"个月0天");
                String endData = CalendarUtils.getAddTime(mTvBeginDate.getText().toString(),month);
                mTvEndDate.setText(CalendarUtils.getAddDay(endData,-1));
                mContractValue.endDate = mTvEndDate.getText().toString();
                mContractValue.months = month;
                mContractValue.day = 0;
            }
        });

        //是否选择电子合同
        mRgContract.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup pRadioGroup, int rid) {
                // Choosing electronic sets isSelect 1 and is_electrans 3, then contractManagement
                // checks the account. That check may switch the form back to paper.
                if(R.id.rb_electron == rid){
                    mContractValue.isSelect = 1;
                    mContractValue.is_electrans = 3;
                    contractManagement();
                }else{
                    mContractValue.isSelect = 0;
                    mContractValue.is_electrans = 0;
                }
            }
        });

        //手机号输入
        mEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                String pheon = charSequence.toString();
                // The renter is looked up, and the phone stored, only at exactly 11 characters.
                // Shorter edits leave the earlier number in mContractValue and mRenterBean.
                if(pheon!=null&&pheon.length()==11){
                    checkUser(pheon);
                    mContractValue.phone = pheon;
                    mRenterBean.account = pheon;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }


    /**
     * The adapter holds the extra charge items; rent and deposit are kept out of it by
     * getHouseCostitem. Its modify and delete callbacks pass an adapter position, and that
     * position is used again when the list is updated.
     */
    private void initRecycle(){
        mAdapter = new AddNewRoom2Adapter();
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(mAdapter);
        mRvList.setHasFixedSize(true);
        mRvList.setNestedScrollingEnabled(false);
        mAdapter.setOnModifyClickListener(new AddNewRoom2Adapter.OnModifyClickListener() {
            @Override
            public void onModifyClick(int position) {
                CostFreeItem bean  = (CostFreeItem) mAdapter.getItem(position);
                modifyMoneys(bean,position);
            }

            @Override
            public void onDelete(int position) {
                CostFreeItem bean = (CostFreeItem) mAdapter.getItem(position);
                // The creator check applies only to saved items (id > 0), for users whose type is
                // not "0", and not to the deposit. Items added locally have id 0 and can always be
                // deleted.
                if(bean.getId() > 0 && !"0".equals(mUserInfo.getType()) ){
                    if(!"6".equals(bean.getCost_id())){//押金
                        UserInfo userInfo = LocalFile.getUserInfo();
                        LogPlus.e("getAu_id == "+userInfo.getAu_id()+" : getCreater == "+bean.getCreater());
                        if(userInfo.getAu_id()!=bean.getCreater()){
                            showTxt("您暂无权限删除");
                            return;
                        }
                    }
                }
                mSureOrCancelDialog.setTexValue("确定删除该费用?")
                        .setLeftTextValue("确定")
                        .setRightTextValue("取消")
                        .show(new SureOrCancelDialog.OnSureListener() {
                            @Override
                            public void onLeftItem() {
                                // Deleting goes through delectCost, which calls the server only
                                // for saved items.
                                delectCost(bean.getId(),position);
                            }

                            @Override
                            public void onRightItem() {

                            }
                        });
            }
        });
    }

    /**
     * 租金、收费项修改
     * @param bean
     * @param position
     */
    private void modifyMoneys(final CostFreeItem bean, final int position){
        // strLine stays null for owners and for deposit edits, so setMoneyLine gets no limit in
        // those cases.
        String strLine = null;
        if(!"0".equals(mUserInfo.getType())){//员工
            if("1".equals(bean.getCost_id())){//月租
                if(mDiscountList == null || mDiscountList.size() <= 0){
                    showTxt("您暂无权限修改");
                    return;
                }
                // If several rules have d_item "5", the last one in the list wins.
                for(BillDiscountBean item : mDiscountList){
                    if("5".equals(item.d_item)){//租金
                        mDiscount = item;
                    }
                }
                if(mDiscount == null){
                    showTxt("您暂无权限修改");
                    return;
                }
                // Type 2 caps the edit at a percentage of the current rent. For example, rent
                // "2000" with percent_line 10 gives 2000×10/100 = 200.00, which is passed on as
                // "200.0". Other types pass money_line unchanged.
                if(mDiscount.type == 2){//百分比
                    float costMoney = ComputeUtils.string2PointToFloat(bean.getMoneys());
                    float moneyLimt = ComputeUtils.div(ComputeUtils.mul(costMoney,mDiscount.percent_line),100.0F,2);
                    strLine = String.valueOf(moneyLimt);
                }else{//固定金额
                    strLine = ""+mDiscount.money_line;
                }
            }else if("6".equals(bean.getCost_id())){//押金

            }else{
                showTxt("您暂无权限修改");
                return;
            }
        }
        mModifyMoneyDialog.setTexValue(bean.getLeft(),bean.getRight())
                .setMoneyLine(strLine)
                .show(new ModifyMoneyDialog.OnSureListener() {
            @Override
            public void onSure(String money) {
                // A rent change updates the label, mContractValue.moneys and mMonthlyRent, then
                // initDeposit(0) recomputes the deposit from the new rent.
                if("1".equals(bean.getCost_id())){
                    mTvRent.setText("¥"+money);
                    mContractValue.moneys = money;
                    if(mMonthlyRent != null){
                        mMonthlyRent.setMoneys(money);
                    }
                    initDeposit(0);
                }else{
                    mAdapter.modifyMoneys(position,money);
                }
            }
        });
    }

    //租金交付类型 押几付几
    private void showRentTypeDialog(){

        DialogManger manger = new DialogManger(this,5,502);
        manger.setmListener(new DialogListener(){
            @Override
            public void onPiclerSelect(String leftV, String rightV, String thirdTv) {
                super.onPiclerSelect(leftV, rightV);
                // leftV becomes the deposit count and rightV the pay count, both parsed as
                // integers. Changing them recomputes the deposit amount with initDeposit(0).
                mContractValue.deposit = Integer.parseInt(leftV);
                mContractValue.pay = Integer.parseInt(rightV);
                mTvPayType.setText("押"+mContractValue.deposit +"付"+mContractValue.pay );
                initDeposit(0);
            }
        });
        manger.showDlg();

    }

    /**
     * 添加收费项
     */
    private void showAddFreeDialog(){
        mAddFreeDialog.show(new AddFreeDialog.OnSureListener() {
            @Override
            public void onSure(String etContent,CostFreeItem item) {
                // Charges are unique by cost_id. A new item gets id 0 to mark it as unsaved, which
                // lets delectCost remove it without calling the server.
                int costId = Integer.parseInt(item.getCost_id());
                if(mAdapter.isExistCost(costId)){
                    showTxt("不能重复添加费用");
                }else{
                    item.setHouse_id(mHouseId);
                    item.setId(0);
                    item.setMoneys(item.getMoneys());
                    mAdapter.appData(item);
                    showTxt("添加成功");
                }
            }
        });
    }

    /**
     * A value of 0 means "derive": the rent label with ¥ removed, times the deposit count. For
     * example, "¥1500" with deposit 2 gives ¥3000.0. A real amount of 0 cannot be passed through
     * this method.
     */
    private void initDeposit(float value){
        String rent = mTvRent.getText().toString().replace("¥","");
        if(value == 0){
            value = ComputeUtils.mul(ComputeUtils.string2PointToFloat(rent),mContractValue.deposit);
        }
        mEtDeposit.setText("¥"+value);
    }

    //获取没有被删除的费用
    private void getHouseCostitem( ) {
        UserInfo userInfo = LocalFile.getUserInfo();
        String token = userInfo.getToken();
        // Users with is_authorization 1 send gltoken instead of their own token. saveHouseCostitem
        // makes the same choice.
        if (userInfo.getIs_authorization() == 1){
            token = userInfo.getGltoken();
        }

        HomeNetApi.get().getHouseCostitem(token, userInfo.getIs_authorization(), mHouseId, "", "5", new DialogNetCallBack<HouseCostItemBean>() {
            @Override
            public void requestSuccess(HouseCostItemBean result) {
                if(isRequestNetSuccess(result)) {
                    mDiscountList = result.discount;
                    // The server's pay and deposit counts replace whatever the form held.
                    mContractValue.pay = result.house.pay;
                    mContractValue.deposit = result.house.deposit;
                    mTvPayType.setText("押"+mContractValue.deposit +"付"+mContractValue.pay );
                    List<CostFreeItem> dataList = new  ArrayList<>();
                    // The rent item calls initDeposit, and the deposit item writes the server
                    // amount. Whichever of the two comes later in result.data decides what
                    // mEtDeposit shows.
                    for (CostFreeItem bean : result.data){
                        if ("1".equals(bean.getCost_id())) {//月租
                            mTvRent.setText("¥"+bean.getMoneys());
                            mContractValue.moneys = bean.getMoneys();
                            initDeposit(0);
                            mMonthlyRent = bean;
                        }else if("6".equals(bean.getCost_id())){//押金
                            mDeposit = bean;
                            mEtDeposit.setText("¥"+bean.getMoneys());
                        }else{
                            dataList.add(bean);
                        }
                    }
                    mAdapter.setNewDatas(dataList);
                }
            }
        });
    }

    //保存房源费用
    private void saveHouseCostitem() {
        UserInfo userInfo = LocalFile.getUserInfo();
        String token = userInfo.getToken();
        if (userInfo.getIs_authorization() == 1){
            token = userInfo.getGltoken();
        }
        // The saved list is the adapter items, plus rent if present, plus the deposit taken from
        // the field with ¥ removed. The whole list is sent as JSON with the deposit and pay
        // counts.
        List<CostFreeItem>  data = new ArrayList<>();
        data.addAll(mAdapter.getData());
        if(mMonthlyRent != null){
            data.add(mMonthlyRent);
        }
        String despoit = mEtDeposit.getText().toString();
        if(mDeposit == null){
            mDeposit = new CostFreeItem();
            mDeposit.setCost_id("6");
            mDeposit.setCost_type(3);
        }
        mDeposit.setMoneys(despoit.replace("¥",""));
        data.add(mDeposit);
        String strList = GsonUtils.toJson(data);
        HomeNetApi.get().saveReletHouseCostitem(
                token, mHouseId, ""+mContractValue.deposit,
                ""+mContractValue.pay,strList, new DialogNetCallBack<UrlBase>() {
                    @Override
                    public void requestSuccess(UrlBase result) {
                        if (isRequestNetSuccess(result)) {
                            // Success adds one to the count in nextStepTwo. Failure closes the
                            // waiting dialog and enables Next again, so a half-done save can be
                            // retried.
                            nextStepTwo();
                        }else {
                            dismissWaitingDialog();
                            showTxt(result.getMsg());
                            mTvNext.setEnabled(true);
                        }
                    }

                    @Override
                    public void requestFail(ApiExcetion e) {
                        dismissWaitingDialog();
                        super.requestFail(e);
                        mTvNext.setEnabled(true);
                    }
                });

    }

    public void nextStepOne(){
        //租客信息判断
        mRenterBean.name = mEtName.getText().toString();
        mRenterBean.card = mEtIdCard.getText().toString();
        // Reads the phone field, so a number shorter than 11 digits never passes.
        String phone = mEtPhone.getText().toString();
        if(TextUtils.isEmpty(phone)||phone.length()!=11){
            showTxt("请正确输入手机号码");
            return;
        }
        if(mEtName.getText().toString()==null || TextUtils.isEmpty(mEtName.getText().toString())){
            showTxt("请输入姓名");
            return;
        }
        if(mContractValue.endDate == null|| TextUtils.isEmpty(mContractValue.endDate)){
            showTxt("请选择结束时间");
            return;
        }
        // A gap of zero or less rejects an end date on or before the start date.
        if(CalendarUtils.getGapCount(mContractValue.startDate,mContractValue.endDate)<=0){
            showTxt("结束时间不能小于等于开始时间");
            return;
        }
        // The ID number is required only for electronic contracts.
        if(mContractValue.isSelect == 1 ){
            if( mEtIdCard.getText().toString() == null || TextUtils.isEmpty(mEtIdCard.getText().toString())){
                showTxt("请输入证件号");
                return;
            }
        }
        // count is reset so that a callback left over from an earlier, half-failed attempt cannot
        // pair with this one. Next stays disabled until a callback enables it again, which blocks
        // double submission.
        count = 0;
        mTvNext.setEnabled(false);
        showWaitingDialog(false);
        // When photos are attached, the upload runs first and its success starts both saves.
        // Otherwise both saves start right away.
        if(mRenterBean.img!=null&&mRenterBean.img.size()> 0){
            uploadImg();
        }else{
            saveHouseCostitem();
            saveRenterInfo();
        }
    }

    /**
     * 费用和租客信息两个请求都成功后才进入下一步
     */
    public void nextStepTwo(){
        // With both saves succeeding, count goes 1, then 2, and only the second call opens the
        // next screen. If one save fails, count stays odd until nextStepOne resets it.
        count ++;
        if(count % 2 == 0){
            mContractValue.houseId = mHouseId;
            mContractValue.name = mTvName.getText().toString();
            String diposit = mEtDeposit.getText().toString();
            if(diposit != null){
                // difference carries the deposit amount parsed from the deposit field after the ¥
                // sign is removed.
                mContractValue.difference = ComputeUtils.string2PointToFloat( diposit.replace("¥",""));
            }
            mTvNext.setEnabled(true);
            dismissWaitingDialog();
            //抄表读数
            mContractValue.waterRate = mEtShui.getText().toString();
            mContractValue.hotWaterRate = mEtReshui.getText().toString();
            mContractValue.powerRate =mEtDian.getText().toString();
            refeshUserInfo = true;
            startActivityForResult(AddNewRoomActivity3.newIntent(CreateContractActivity.this,mContractValue),100);
        }
    }

    //合同管理
    private void contractManagement(){
        showWaitingDialog(true);
        MineNetApi.get().contractManagement(new DialogNetCallBack<HttpResult<ContractNumsBean>>() {
            @Override
            public void requestSuccess(HttpResult<ContractNumsBean> result) {
                dismissWaitingDialog();
                if(isRequestNetSuccess(result)){
                    // A count or contr_snr of zero or less blocks electronic contracts. When
                    // contr_snr fails, its message replaces the balance message, even if both
                    // fail.
                    if(result.getData().count <= 0 || result.getData().contr_snr <= 0) {//余额不足或未认证签约主体
                        String value = "您的电子合同余额不足，无法签署电子合同，可先签纸质合同成功后，补签电子合同。";
                        if (result.getData().contr_snr <= 0) {
                            value = "您未认证签约主体，无法签署电子合同，可先签纸质合同成功后，补签电子合同。";
                        }
                        mComfirmHintDialog.setTexTitle("温馨提示")
                                .setTexValue(value)
                                .setTexColor(R.color.color_txt_red)
                                .setButtonValue("使用纸质合同继续")
                                .show(new ComfirmHintDialog.OnSureListener() {
                                    @Override
                                    public void onComfirm() {
                                        // Checking rb_paper also fires the rg_contract listener,
                                        // which sets the same paper values again.
                                        mContractValue.isSelect = 0;
                                        mContractValue.is_electrans = 0;
                                        mRbPaper.setChecked(true);
                                    }
                                });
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
    //获取基础费用
    private void getBaseCost(){
        Map<String, Object> urlMap = new HashMap<String, Object>();
        // The returned items become the choices offered by the add-charge dialog.
        urlMap.put("type",1);
        mApiImp.httpPost("api/my_cost", urlMap, new DialogNetCallBack<HttpListResult<CostFreeItem>>(false){
            @Override
            public void requestSuccess(HttpListResult<CostFreeItem> result) {
                if(isRequestNetSuccess(result)){
                    mAddFreeDialog.update(result.getData());
                }
            }
        });
    }

    private void delectCost(int id, final int position){
        //id 为0不用调接口
        if(id == 0){
            mAdapter.remove(position);
            showTxt("删除成功");
        }else{
            HomeNetApi.get().delectCost( id,  mHouseId, new DialogNetCallBack<UrlBase>() {
                        @Override
                        public void requestSuccess(UrlBase result) {
                            if (isRequestNetSuccess(result)) {
                                showTxt("删除成功");
                                mAdapter.remove(position);
                            } else {
                                showTxt( result.getMsg());
                            }
                        }

                    });
        }

    }

    //单项选择弹窗
    private void showItemSelectDialog(){
        // Each choice carries a status code, and that code is what gets stored; the name is only
        // shown. Any other mAction leaves the list empty.
        ArrayList<ChooseBean> datas = new ArrayList<>();
        if(mAction == 3){
            datas.add(new ChooseBean(0,"身份证"));
            datas.add(new ChooseBean(1,"护照"));
            datas.add(new ChooseBean(2,"港澳通行证"));
            datas.add(new ChooseBean(3,"台胞证"));
            datas.add(new ChooseBean(4,"居住证"));
            datas.add(new ChooseBean(5,"其他"));
        }else if(mAction == 4){
            datas.add(new ChooseBean(1,"每期固定1号"));
            datas.add(new ChooseBean(0,"按签约日期"));
        }else if(mAction == 5){
            datas.add(new ChooseBean(0,"按已付账单授权"));
            datas.add(new ChooseBean(1,"按合约终止日授权"));
        }
        mItemPickerDialog.refreshData(datas);
        mItemPickerDialog.show();
        // The listener is set again on every show and reads mAction when a choice is made, so it
        // follows whichever field opened the picker.
        mItemPickerDialog.setDialogOnListener(new SingleItemPickerDialog.DialogOnListener() {
            @Override
            public void onTimeSelect(Object data) throws ParseException {
                ChooseBean bean = (ChooseBean) data;
                if (mAction == 3) {
                    mTvCardType.setText(bean.name);
                    mRenterBean.document_type = bean.status;
                }else if(mAction == 4){
                    mContractValue.startType = bean.status;
                    mTvCreateType.setText(bean.name);
                }else if(mAction == 5){
                    mTvGuard.setText(bean.name);
                    mContractValue.guard = bean.status;
                }
            }
        });
    }

    /***
     * 保存合约主体信息
     */
    private void saveRenterInfo(){

        // isSelect is sent with the renter. The returned id is stored as mContractValue.useId
        // before counting toward nextStepTwo.
        ApplicationNetApi.get().saveRenterInfo(mRenterBean, mContractValue.isSelect,new DialogNetCallBack<HttpResult<Integer>>() {
            @Override
            public void requestSuccess(HttpResult<Integer> result) {
                if(isRequestNetSuccess(result)){
                    mContractValue.useId = result.getData();
                    nextStepTwo();
                }else{
                    dismissWaitingDialog();
                    showTxt("用户信息保存失败");
                    mTvNext.setEnabled(true);
                }
            }

            @Override
            public void requestFail(ApiExcetion e) {
                super.requestFail(e);
                dismissWaitingDialog();
                mTvNext.setEnabled(true);
            }
        });
    }
    //根据手机号查询租客信息
    private void checkUser(String phone){
        showWaitingDialog(true);
        HomeNetApi.get().checkUser(phone, new DialogNetCallBack<UserInfoBean>(){
            @Override
            public void requestSuccess(UserInfoBean result) {
                dismissWaitingDialog();
                if(isRequestNetSuccess(result)){
                    mEtName.setText(result.user.getName());
                    mEtIdCard.setText(result.user.getCard());
                    // A fresh bean drops earlier photos and scan data; everything is refilled from
                    // the server's record.
                    mRenterBean = new CreateRenterBean();

                    mRenterBean.account = phone;
                    mRenterBean.document_type = result.user.document_type;
                    mTvCardType.setText(mRenterBean.getDocument_type());
                    mRenterBean.name = result.user.getName();
                    mRenterBean.card = result.user.getCard();
                    mRenterBean.verification = result.user.getVerification();
                    mRenterBean.birthday = result.user.getBirthday();
                    mRenterBean.sex = result.user.getSex();
                    mRenterBean.marital_status = result.user.marital_status;
                    mRenterBean.home_address = result.user.home_address;
                    mRenterBean.education = result.user.education;
                    mRenterBean.work_unit = result.user.work_unit;
                    mRenterBean.occupation = result.user.occupation;
                    if(result.user.getPic()!=null && result.user.getPic().size()>0){
                        for(UserInfo.IdentityCard pic : result.user.getPic()){
                            PostImg bean = new PostImg();
                            bean.setId(pic.id);
                            // Relative image paths get the fixed base address added, and absolute
                            // http or https paths are kept as they are. Either way, the path,
                            // compressed path and URL path are all set to the same value.
                            if( !pic.img.startsWith("http:") && !pic.img.startsWith("https:") ){//相对路径补全为完整地址
                                bean.setPath("http://app.example/"+pic.img);
                                bean.setComprePaht("http://app.example/"+pic.img);
                                bean.setUrlPath("http://app.example/"+pic.img);
                            }else{
                                bean.setPath(pic.img);
                                bean.setComprePaht(pic.img);
                                bean.setUrlPath(pic.img);
                            }
                            // Existing server images are marked not new, so uploadImg skips them.
                            bean.setNew(false);
                            mRenterBean.setNewLocalPath(bean);
                        }
                    }
                    // A verified renter (verification 1) locks name, ID and scan. Otherwise, or
                    // when no renter is found, they are left editable, and on failure mRenterBean
                    // is not replaced.
                    if(mRenterBean.verification == 1){
                        initButStatue(false);
                    }else{
                        initButStatue(true);
                    }
                }else{
                    initButStatue(true);
                }
            }

            @Override
            public void requestFail(ApiExcetion e) {
                super.requestFail(e);
                dismissWaitingDialog();
            }
        });
    }

    private void initButStatue(boolean enable){
        mEtName.setEnabled(enable);
        mEtIdCard.setEnabled(enable);
        mTvScan.setEnabled(enable);
    }

    /**
     * 读取抄表读数
     */
    public void meterReading() {
        // Both meter-reading requests hand their list to initMeterNums. They differ only in the
        // endpoint, chosen by buildId.
        showWaitingDialog("正在读表...",false);
        ApplicationNetApi.get().meterReading(mHouseId, new DialogNetCallBack<HttpListResult<Lease1.BillMeter>>() {
            @Override
            public void requestSuccess(HttpListResult<Lease1.BillMeter> result) {
                dismissWaitingDialog();
                initMeterNums(result.getData());
            }

            @Override
            public void requestFail(ApiExcetion e) {
                super.requestFail(e);
                dismissWaitingDialog();
            }
        });
    }

    /**
     * 指定楼栋的智能表读数
     */
    public void  ZXWMeterReading() {
        showWaitingDialog("正在读表...",false);
        ApplicationNetApi.get().ZXWMeterReading(mHouseId+"", new DialogNetCallBack<HttpListResult<Lease1.BillMeter>>() {
            @Override
            public void requestSuccess(HttpListResult<Lease1.BillMeter> result) {
                dismissWaitingDialog();
                initMeterNums(result.getData());
            }

            @Override
            public void requestFail(ApiExcetion e) {
                super.requestFail(e);
                dismissWaitingDialog();
            }
        });
    }

    /**
     * meter_type 3 fills water and 4 fills power, and any other type fills hot water. When a type
     * appears twice, the later entry wins. A null list changes nothing.
     */
    public void initMeterNums(List<Lease1.BillMeter> datas){
        if(datas!=null){

            for(Lease1.BillMeter billMeter:datas){
                if(3 == billMeter.meter_type){
                    mEtShui.setText(billMeter.reads2);
                    mContractValue.waterRate = billMeter.reads2;
                }else if(4 == billMeter.meter_type){
                    mEtDian.setText(billMeter.reads2);
                    mContractValue.powerRate = billMeter.reads2;
                }else{
                    mEtReshui.setText(billMeter.reads2);
                    mContractValue.hotWaterRate = billMeter.reads2;
                }
            }
        }

    }

    public void uploadImg(){
        Map<String, Object> urlParm = new HashMap<>();
        urlParm.put("imgtype", "card");
        // This local count shadows the field. It only numbers the file keys file0, file1 and so
        // on, and leaves the save counter alone.
        int count = 0;
        for(PostImg bean : mRenterBean.img){
            if(bean.isNew()){
                File file = new File(bean.getComprePaht());
                urlParm.put("file"+count,file);
                count ++;
            }
        }
        mApiImp.httpPostFile("api/uploadpic", urlParm, new DialogNetCallBack<DuoTuPianBean>() {
            @Override
            public void requestSuccess(DuoTuPianBean result) {
                if (isRequestNetSuccess(result)) {
                    // The stored URL list is cleared and rebuilt from the returned paths before
                    // both saves start.
                    mRenterBean.cleanUrlList();
                    for(String imgUrl : result.filepath){
                        PathBean bean = new PathBean(imgUrl);
                        mRenterBean.setNewPath(bean);
                    }
                    saveHouseCostitem();
                    saveRenterInfo();
                }else{
                    showTxt("证件上传失败:"+result.getMsg());
                    dismissWaitingDialog();
                    mTvNext.setEnabled(true);
                }
            }

            @Override
            public void requestFail(ApiExcetion e) {
                super.requestFail(e);
                dismissWaitingDialog();
                mTvNext.setEnabled(true);
            }
        });

    }

    /**
     * 扫描身份证
     * @param imgUrl
     */
    private void scanIdCard(final String imgUrl){
        // Fills the renter from the recognition result: sex "男" becomes 1 and anything else 0.
        // haveChange is set so that initView writes name, card and type into the form.
        showWaitingDialog(false);
        ApplicationNetApi.get().scanIdCard(imgUrl, new DialogNetCallBack<HttpResult<ScanIdCardBean>>() {
            @Override
            public void requestSuccess(HttpResult<ScanIdCardBean> result) {
                dismissWaitingDialog();
                if(isRequestNetSuccess(result)){
                    mRenterBean.name = result.getData().name;
                    mRenterBean.card = result.getData().number;
                    mRenterBean.birthday = result.getData().birth;
                    mRenterBean.sex = "男".equals(result.getData().sex) ? 1:0;
                    mRenterBean.home_address = result.getData().address;
                    mRenterBean.haveChange = true;
                    // The display and compressed paths get the base address, while urlPath keeps
                    // the returned relative path. setScan(1) and setNew(false) mark the image as a
                    // scan result.
                    String path = "http://app.example/"+result.getData().pic;
                    PostImg bean = new PostImg();
                    bean.setPath(path);
                    bean.setComprePaht(path);
                    bean.setUrlPath(result.getData().pic);
                    bean.setNew(false);
                    bean.setScan(1);
                    mRenterBean.setNewLocalPath(bean);
                    initView();
                }else{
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
     * 拍照(需要判断权限库是否是6.0以上)
     */
    private void takePhoto(int type){
        // On API 23 and above, if camera or write-storage permission is missing, this tap only
        // asks for permission. The camera opens on a later tap once both are granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED )
        ) {
            requestPermissions(new String[]{Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE},  1);
        } else {
            try {
                // Cleared so that onResume does not look up the renter again and overwrite the
                // scan result.
                refeshUserInfo = false;
                CameraActivity.openCertificateCamera(this,type);
            }catch (Exception e){

            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogPlus.e("onActivityResult");
        // Both camera results end in processImage: a taken photo goes there directly, and a
        // gallery choice goes through request code 1000.
        if(requestCode ==  19){

            if(resultCode ==  20){//相机界面返回照片
                String path = CameraActivity.getResult(data);
                if (!TextUtils.isEmpty(path)) {
                    processImage(path);
                }
            }else if(resultCode ==  21){//点击相册
                ImagePicker imagePicker = ImagePicker.getInstance();
                imagePicker.setShowCamera(false);
                imagePicker.setCrop(false);
                imagePicker.setMultiMode(false);
                Intent intent = new Intent(this, ImageGridActivity.class);
                startActivityForResult(intent, 1000);
            }

        }else if(requestCode == 1000) {//获取相册选择结果
            if (data != null ) {
                if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {//从相册选择照片
                    // Only the first selected image is used.
                    ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                    if(images!=null&&images.size()>0){
                        processImage(images.get(0).path);
                    }

                }
            }
        }else if(requestCode == 1001){
            if(data!= null){
                // The edited renter returns under "data", and initView writes it into the form
                // when haveChange is set.
                mRenterBean = (CreateRenterBean) data.getSerializableExtra("data");
                initView();
            }
        }
    }

    private void processImage(String path){
        final DialogManger dialogManger = new DialogManger(this,1,105);
        // In RxJava 1, doOnSubscribe runs on the scheduler of the nearest subscribeOn below it, so
        // the dialog is shown on the main thread. The io subscribeOn nearest the source sets where
        // just emits, so compression runs off the main thread. The result is then sent for
        // scanning on the main thread.
        Observable.just(path)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        dialogManger.showDlg();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .map(new Func1<String, String>() {
                    @Override
                    public String call(String s) {
                        File newFile = CompressHelper.getDefault(CreateContractActivity.this).compressToFile(new File(s));
                        return newFile.getAbsolutePath();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        dialogManger.dismissDlg();
                        scanIdCard(s);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // If compression fails, the dialog is closed and no scan is attempted.
                        dialogManger.dismissDlg();
                        showTxt("图片处理失败");
                    }
                });
    }

}
