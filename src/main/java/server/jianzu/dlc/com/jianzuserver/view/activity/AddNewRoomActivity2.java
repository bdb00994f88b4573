/*
 * Screen that attaches a tenant and the house's cost items to a house, then moves on to
 * AddNewRoomActivity3. init reads house_id and a FrontMoney from the intent. It loads the
 * catalogue of addable fees into AddFreeDialog, and loads the house's cost rows, deposit/pay
 * months and discount rules into the adapter and fields. The adapter's modify and delete callbacks
 * check the user's type, the discount rules or the row's creator before editing rows. The next
 * button then runs either ID-photo verification or a phone/name save, chosen by the contract
 * checkbox and mActionStatue, and every branch ends in saveHouseCostitem, which posts the rows as
 * JSON. ID photos return through onActivityResult and are compressed off the main thread, with
 * their paths stored per side by witchOne.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.taldavel.libsly.utils.ComputeUtils;

import java.io.File;
import java.util.ArrayList;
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
import server.jianzu.dlc.com.jianzuserver.entity.bean.CostFreeItem;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HouseCostItemBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpListResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.ReallNameBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UserInfo;
import server.jianzu.dlc.com.jianzuserver.entity.localData.LocalFile;
import server.jianzu.dlc.com.jianzuserver.entity.transaction.AddNewRent1;
import server.jianzu.dlc.com.jianzuserver.entity.transaction.FrontMoney;
import server.jianzu.dlc.com.jianzuserver.network.ApiExcetion;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.GlideUtil;
import server.jianzu.dlc.com.jianzuserver.utils.GsonUtils;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;
import server.jianzu.dlc.com.jianzuserver.utils.compress.CompressHelper;
import server.jianzu.dlc.com.jianzuserver.view.adapter.AddNewRoom2Adapter;
import server.jianzu.dlc.com.jianzuserver.view.net.HomeNetApi;
import server.jianzu.dlc.com.jianzuserver.view.net.MineNetApi;
import server.jianzu.dlc.com.jianzuserver.view.widget.AddFreeDialog;
import server.jianzu.dlc.com.jianzuserver.view.widget.DialogManger;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;
import server.jianzu.dlc.com.jianzuserver.view.widget.ModifyMoneyDialog;
import server.jianzu.dlc.com.jianzuserver.view.widget.SureOrCancelDialog;

public class AddNewRoomActivity2 extends AppActivity {

    /**
     * IMAGE_PICKER is the request code used when the camera screen reports that the user chose the
     * album, so the ImageGridActivity result is read under this code in onActivityResult.
     */
    public static final int IMAGE_PICKER = 1000; // 请求获取图片
    public static final int TAKE_PHONE = 1001; // 请求拍照

    @InjectView(R.id.et_phone)
    EditText mEtPhone;
    @InjectView(R.id.et_idcard)
    EditText mEtIdcard;
    @InjectView(R.id.et_name)
    EditText mEtName;
    @InjectView(R.id.img_front)
    ImageView mImgFront;
    @InjectView(R.id.img_reverse)
    ImageView mImgReverse;
    @InjectView(R.id.btn_search)
    Button mBtnSearch;
    @InjectView(R.id.dp_rent_type)
    DropPopView mDpRentType;
    @InjectView(R.id.rv_list)
    RecyclerView mRvList;
    @InjectView(R.id.tv_next)
    TextView mTvNext;
    @InjectView(R.id.cb_contract)
    CheckBox mCbContract;
    @InjectView(R.id.tv_add_free)
    TextView mTvAddFree;

    /**
     * Set by the click handler just before takePhoto; showImage and processImage read it later to
     * store the path as front (0) or reverse (1), and any other value stores nothing.
     */
    private int witchOne = 0;//判断是正面还是反面图片
    /**
     * Holds the last chosen photo path: first the raw path, then the compressed path once
     * processImage completes. witchImage decodes whatever it holds when its posted runnable runs.
     */
    private String selectPicPath;
    private boolean isIdentification = false; // 是否实名认证
    private boolean isExists = false; // 是否存在当前手机号
    private AddNewRoom2Adapter mAdapter;
    private FrontMoney frontMoney;
    private String house_id; // 房子id
    /**
     * Month counts kept as strings, filled by getHouseCostitem or the rent-type picker. deposit is
     * parsed with Integer.parseInt whenever the deposit row is recomputed, so it must be numeric
     * by then, and both are sent unchanged by saveHouseCostitem.
     */
    private String deposit, pay;
    /**
     * Tenant id taken from getSaveUser, checkUserInforn or initRent, and forwarded as the
     * "user_id" extra to AddNewRoomActivity3.
     */
    private String userId;
    private String existPhone;
    /**
     * In this class only initRent changes it, to 2; onNextStep switches on it to decide which
     * requests run.
     */
    private int mActionStatue = 0; // [0 --默认创建 1：房间未上租的修改 2:上租的修改]
    private ModifyMoneyDialog mModifyMoneyDialog;
    private SureOrCancelDialog mSureOrCancelDialog;
    private AddFreeDialog mAddFreeDialog;

    private UserInfo mUserInfo;
    /**
     * Replaced wholesale by the discount list of each getHouseCostitem response, so it can become
     * null; onModifyClick checks for that.
     */
    private List<BillDiscountBean> mDiscountList = new ArrayList<>();
    private BillDiscountBean mDiscount = null;

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_add_new_room2;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        // The screen starts with the name field, the ID-number field and both photo views
        // disabled; setEnble is the switch for them.
        initDefaultToolbar(R.string.title_add_new_room);
        setEnble(false);
        mSureOrCancelDialog = new SureOrCancelDialog(this);
        mModifyMoneyDialog = new ModifyMoneyDialog(this);
        mAddFreeDialog = new AddFreeDialog(this);
        house_id = getIntent().getStringExtra("house_id");
        frontMoney = (FrontMoney) getIntent().getSerializableExtra("frontMoney");
        mUserInfo = LocalFile.getUserInfo();
        // The adapter and dialogs must exist before the two requests start, because their
        // callbacks write into mAdapter and mAddFreeDialog.
        initRecycle();
        getBaseCost();
        getHouseCostitem();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The cost list, deposit/pay and discount rules are loaded in init and reloaded on the
        // return from AddNewRoomActivity3, not on the return from the camera or the picker.
    }

    private void initRecycle() {
        mAdapter = new AddNewRoom2Adapter();
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(mAdapter);
        mRvList.setHasFixedSize(true);
        // Nested scrolling is turned off so the list does not run its own nested scroll and moves
        // with its parent instead.
        mRvList.setNestedScrollingEnabled(false);
        mAdapter.setOnModifyClickListener(new AddNewRoom2Adapter.OnModifyClickListener() {
            @Override
            public void onModifyClick(final int position) {
                String strLine = null;
                final CostFreeItem bean = (CostFreeItem) mAdapter.getItem(position);
                if(!"0".equals(mUserInfo.getType())){ // 只要不是房东创建的
                    if("1".equals(bean.getCost_id())){
                        // 获取权限数据
                        if(mDiscountList != null && mDiscountList.size() > 0){
                            // If several rules have d_item "5", the last one wins. mDiscount is
                            // cleared first, so only rules in the current list count.
                            mDiscount = null;
                            for(BillDiscountBean item : mDiscountList){
                                if("5".equals(item.d_item)){
                                    mDiscount = item;
                                }
                            }
                            if(mDiscount != null){
                                // A type 2 rule caps the amount at percent_line percent of the
                                // current amount, passed to div with a scale of 2. For example,
                                // moneys "2000" and percent_line 90 give 2000 × 90 / 100 = 1800,
                                // so strLine is "1800.0". Any other type uses money_line as a
                                // fixed cap.
                                if(mDiscount.type == 2){
                                    float fmoneys = ComputeUtils.string2PointToFloat(bean.getMoneys());
                                    float fmoneyLine = ComputeUtils.div(ComputeUtils.mul(fmoneys, mDiscount.percent_line), 100f, 2);
                                    strLine = String.valueOf(fmoneyLine);
                                }else {
                                    strLine = mDiscount.money_line+"";
                                }
                            }else {
                                showTxt("您暂无权限修改");
                                return;
                            }
                        }else {
                            showTxt("您暂无权限修改");
                            return;
                        }
                    }else if("6".equals(bean.getCost_id())){
                    }else {
                        showTxt("您暂无权限修改");
                        return;
                    }
                }
                // The dialog is given the row's left and right labels, plus the cap, or null when
                // no cap applies.
                mModifyMoneyDialog.setTexValue(bean.getLeft(), bean.getRight())
                        .setMoneyLine(strLine)
                        .show(new ModifyMoneyDialog.OnSureListener() {
                    @Override
                    public void onSure(String money) {
                        // The row is updated first and then read back, so the cost_id check below
                        // sees the adapter's current item.
                        mAdapter.modifyMoneys(position, money);
                        // 修改
                        CostFreeItem mCostFreeItem = (CostFreeItem) mAdapter.getItem(position);
                        if("1".equals(mCostFreeItem.getCost_id())){ // 修改了月租
                            // A new monthly rent re-derives the deposit row as deposit months ×
                            // rent. For example, deposit "2" and money "1500" give 3000.0, stored
                            // as "3000.0". This throws if deposit is still null or not an integer.
                            float deposit1 = (Integer.parseInt(deposit)) * (Float.parseFloat(money));
                            mAdapter.modifyDeposit(deposit1 + "");
                        }
                    }
                });
            }

            @Override
            public void onDelete(final int position) {
                final CostFreeItem bean = (CostFreeItem) mAdapter.getItem(position);
                if(bean.getId() > 0){ // 大于0说明服务器存在 等于0说明本地添加
                    if(!"0".equals(mUserInfo.getType())){
                        if("6".equals(bean.getCost_id())){
                        }else {
                            // 创建人
                            UserInfo userInfo = LocalFile.getUserInfo();
                            LogPlus.e("getAu_id == "+userInfo.getAu_id()+" : getCreater == "+bean.getCreater());
                            if(userInfo.getAu_id() != bean.getCreater()){
                                showTxt("您暂无权限删除");
                                return;
                            }
                        }
                    }
                }
                mSureOrCancelDialog.setTexValue("确定删除该费用?")
                        .setLeftTextValue("确定").setRightTextValue("取消")
                        .show(new SureOrCancelDialog.OnSureListener() {
                    @Override
                    public void onLeftItem() {
                        // delectCost decides from the id whether to remove the row locally or ask
                        // the server first.
                        delectCost(bean.getId(), position);
                    }

                    @Override
                    public void onRightItem() {
                    }
                });
            }
        });
    }

    @OnClick({R.id.btn_search, R.id.img_front, R.id.img_reverse, R.id.tv_next, R.id.dp_rent_type, R.id.tv_add_free})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_search:
                isExists();
                break;
            case R.id.img_front:
                witchOne = 0;
                takePhoto(1);
                break;
            case R.id.img_reverse:
                witchOne = 1;
                takePhoto(2);
                break;
            case R.id.tv_next:
                // With the contract box unchecked, the user confirms first. Continuing calls the
                // same onNextStep, whose branches read the checkbox again, so they take the path
                // without a contract.
                if(mCbContract.isChecked()){
                    onNextStep();
                }else {
                    mSureOrCancelDialog.setTexValue("如需签约电子合同，请勾选\"使用电子合同\"!")
                            .setLeftTextValue("继续签约").setRightTextValue("返回修改")
                            .show(new SureOrCancelDialog.OnSureListener() {
                        @Override
                        public void onLeftItem() {
                            onNextStep();
                        }

                        @Override
                        public void onRightItem() {

                        }
                    });
                }
                break;
            case R.id.dp_rent_type:
                showRentTypeDialog();
                break;
            case R.id.tv_add_free:
                showAddFreeDialog();
                break;
        }
    }

    // 操作步骤
    private void onNextStep(){
        // Mode 0: checked runs verification by ID photos, unchecked saves phone and name; both
        // then save the costs. Mode 1: checked runs verification, unchecked saves the costs with
        // no user step. Mode 2, set by initRent for a known tenant, only saves the costs. Any
        // other value does nothing.
        switch (mActionStatue){
            case 0:
                if(mCbContract.isChecked()){
                    checkUserInforn(); // 实名认证 --houseCostitem
                }else {
                    getSaveUser(); // saveUser --houseCostitem
                }
                break;
            case 1:
                if(mCbContract.isChecked()){
                    checkUserInforn();
                }else {
                    saveHouseCostitem();
                }
                break;
            case 2:
                saveHouseCostitem();
                break;
        }
    }

    private void showRentTypeDialog(){
        final int reqCode = 502;
        final DialogManger manger = new DialogManger(AddNewRoomActivity2.this, 5, reqCode);
        manger.setmListener(new DialogListener() {
            @Override
            public void onPiclerSelect(String leftV, String rightV, String thirdTv) {
                // The picker's left value is the deposit months and the right value the pay
                // months; the title shows them as "押{deposit}付{pay}".
                super.onPiclerSelect(leftV, rightV);
                deposit = leftV;
                pay = rightV;
                mDpRentType.setDropTitle("押" + deposit +"付"+ pay);

                // 自刷押金
                float deposit1 = (Integer.parseInt(deposit)) * mAdapter.getMonthRent();
                mAdapter.modifyDeposit(deposit1 + "");
            }
        });
        manger.showDlg();
    }

    private void showAddFreeDialog(){
        mAddFreeDialog.show(new AddFreeDialog.OnSureListener() {
            @Override
            public void onSure(String etContent, CostFreeItem item) {
                // Duplicates are detected by numeric cost id, so cost_id must parse as an integer
                // here or parseInt throws.
                int costId = Integer.parseInt(item.getCost_id());
                if(mAdapter.isExistCost(costId)){
                    showTxt("不能重复添加费用");
                }else {
                    item.setHouse_id(house_id);
                    // Id 0 marks the row as local only: delete removes it without a request, and
                    // saveHouseCostitem sends it along with the server rows in the JSON list.
                    item.setId(0);
                    item.setMoneys(item.getMoneys());
                    mAdapter.appData(item);
                    showTxt("添加成功");
                }
            }
        });
    }

    private void takePhoto(final int type) {
        boolean hasPermission = true;
        // On API 23 and above, a missing camera or write-storage grant triggers a request for
        // three permissions, and the camera is not opened on this tap.
        if (Build.VERSION.SDK_INT >= 23) {
            int permissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
            int storage = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permissionCheck != PackageManager.PERMISSION_GRANTED || storage != PackageManager.PERMISSION_GRANTED) {
                hasPermission = false;
                String[] perms = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                requestPermissions(perms, 1);
            }
        }
        if (hasPermission) {
            try {
                // Any exception from opening the camera is swallowed, so a failure leaves the
                // screen unchanged.
                CameraActivity.openCertificateCamera(this,type);
            } catch (Exception e) {

            }
        }
    }

    /**
     * Called right after processImage has started, so it first stores the uncompressed path;
     * processImage's subscriber later overwrites that path with the compressed one.
     */
    private void showImage() {
        if (witchOne == 0) {
            mImgUrlFornt = selectPicPath;
            witchImage(mImgFront);
        } else if (witchOne == 1) {
            mImgUrlReverse = selectPicPath;
            witchImage(mImgReverse);
        }
    }

    /**
     * 获取列表数据
     */
    private void getHouseCostitem() {
        UserInfo userInfo = LocalFile.getUserInfo();
        String token = userInfo.getToken();
        // Authorized users (is_authorization 1) send gltoken instead of token; saveHouseCostitem
        // uses the same rule.
        if (userInfo.getIs_authorization() == 1) {
            token = userInfo.getGltoken();
        }
        HomeNetApi.get().getHouseCostitem(token, userInfo.getIs_authorization(), house_id, "", "5", new DialogNetCallBack<HouseCostItemBean>() {
            @Override
            public void requestSuccess(HouseCostItemBean result) {
                // On success this fills the rows, the rent-type title, deposit, pay and the
                // discount rules; a failed response leaves all previous values in place.
                if (isRequestNetSuccess(result)) {
                    mAdapter.setNewDatas(result.data);
                    String str = "押" + result.house.deposit + "付" + result.house.pay;
                    mDpRentType.setDropTitle(str);
                    deposit = result.house.deposit+"";
                    pay = result.house.pay+"";
                    mDiscountList = result.discount;
                }
            }
        });
    }

    /**
     * 保存租客手机号和姓名，成功后保存费用
     */
    private void getSaveUser() {
        String phone = mEtPhone.getText().toString();
        String name = mEtName.getText().toString();
        if (phone == null || TextUtils.isEmpty(phone)) {
            showTxt("请输入手机号码");
            return;
        }
        if (name == null || TextUtils.isEmpty(name)) {
            showTxt("请输入姓名");
            return;
        }
        HomeNetApi.get().getSaveUser(phone, name, new DialogNetCallBack<HttpResult<ReallNameBean>>() {
            @Override
            public void requestSuccess(HttpResult<ReallNameBean> result) {
                if (isRequestNetSuccess(result)) {
                    userId = result.getData().id;
                    saveHouseCostitem();
                } else {
                    showTxt(result.getMsg());
                }
            }
        });
    }

    /**
     * 身份证照片实名认证，成功后保存费用
     */
    public void checkUserInforn() {
        // Both paths are filled by showImage and processImage after a photo returns; initRent
        // loads previews but does not set them.
        if (mImgUrlFornt == null || TextUtils.isEmpty(mImgUrlFornt)) {
            showTxt("请选择身份证正面照");
            return;
        }
        if (mImgUrlReverse == null || TextUtils.isEmpty(mImgUrlReverse)) {
            showTxt("请选择身份证反面照");
            return;
        }
        // This waiting dialog is closed by saveHouseCostitem's callbacks on the success path, or
        // by this method's own failure branches.
        showWaitingDialog(true);
        MineNetApi.get().realNameVerification(mImgUrlFornt, mImgUrlReverse, mEtPhone.getText().toString(),
                new DialogNetCallBack<HttpResult<ReallNameBean>>() {
                    @Override
                    public void requestSuccess(HttpResult<ReallNameBean> result) {
                        if (isRequestNetSuccess(result)) {
                            // 成功
                            saveHouseCostitem();
                            userId = result.getData().id;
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
                }
        );
    }

    private void saveHouseCostitem() {
        String ghouseId = house_id;
        // The adapter's current rows, including local rows with id 0 and any edited amounts, are
        // sent as one JSON string.
        String d = GsonUtils.toJson(mAdapter.getData());
        String p = pay;
        UserInfo userInfo = LocalFile.getUserInfo();
        String token = userInfo.getToken();
        if (userInfo.getIs_authorization() == 1) {
            token = userInfo.getGltoken();
        }
        HomeNetApi.get().saveHouseCostitem(token, ghouseId, deposit, p, d, new DialogNetCallBack<UrlBase>() {
            @Override
            public void requestSuccess(UrlBase result) {
                dismissWaitingDialog();
                if (isRequestNetSuccess(result)) {
                    Intent intent = new Intent(AddNewRoomActivity2.this, AddNewRoomActivity3.class);
                    // frontMoney comes from the launching intent and must be present here; the
                    // tenant name typed on this screen is copied into it before it is passed on.
                    frontMoney.setPayName(mEtName.getText().toString());
                    intent.putExtra("house_id", house_id);
                    intent.putExtra("user_id", userId);
                    intent.putExtra("frontMoney", frontMoney);
                    // Request code 100 brings control back to onActivityResult, which either
                    // finishes this screen or reloads the cost list.
                    startActivityForResult(intent, 100);
                } else {
                    showTxt(result.getMsg());
                }
            }

            @Override
            public void requestFail(ApiExcetion e) {
                dismissWaitingDialog();
                super.requestFail(e);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == IMAGE_PICKER) {
            if (resultCode == 1004) {
                if (data != null) {
                    ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                    // Only the first picked image is used, so the list is expected to hold at
                    // least one item.
                    selectPicPath = images.get(0).path;
                    processImage(images.get(0).path);
                    showImage();
                }
            } else {
                if (data != null)
                    if (requestCode == TAKE_PHONE) {
                        ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                        selectPicPath = images.get(0).path;
                        processImage(images.get(0).path);
                        showImage();
                    }
            }
        }else if(requestCode == 19){
            if(resultCode == 20){
                String path = CameraActivity.getResult(data);
                if(!TextUtils.isEmpty(path)){
                    selectPicPath = path;
                    processImage(path);
                    LogPlus.e("path == "+path);
                    showImage();
                }
            }else if(resultCode == 21){
                // 相册
                Intent intent = new Intent(AddNewRoomActivity2.this, ImageGridActivity.class);
                startActivityForResult(intent, IMAGE_PICKER);
            }
        }
        // A separate if rather than else-if, but it matches only request 100. A result of 1
        // finishes this screen with result 1, and any other result reloads the costs, deposit/pay
        // and discount rules.
        if (requestCode == 100 && resultCode == 1) {
            setResult(1);
            finish();
        } else if (requestCode == 100) {
            getHouseCostitem();
        }
    }

    /**
     * Toggles the name field, the ID-number field and both photo views; the phone field and the
     * other controls are untouched.
     */
    public void setEnble(boolean flage) {
        mEtName.setEnabled(flage);
        mEtIdcard.setEnabled(flage);
        mImgFront.setEnabled(flage);
        mImgReverse.setEnabled(flage);
    }

    /**
     * Fills the form from an existing tenant and switches to mode 2, so next only saves costs and
     * never needs the photo paths. existPhone records the phone text at this moment, and the two
     * card pictures are loaded from paths relative to a fixed host.
     */
    public void initRent(AddNewRent1.UserBean rent) {
        mActionStatue = 2;
        existPhone = mEtPhone.getText().toString();
        isExists = true;
        isIdentification = true;
        userId = rent.getId();
        mEtName.setText(rent.getName());
        mEtIdcard.setText(rent.getCard());
        GlideUtil.loadImg(AddNewRoomActivity2.this, "http://demo.app.example/" + rent.getCardpic1(), mImgFront);
        GlideUtil.loadImg(AddNewRoomActivity2.this, "http://demo.app.example/" + rent.getCardpic2(), mImgReverse);
    }

    private String mImgUrlFornt;
    private String mImgUrlReverse;

    /**
     * 校验手机号码格式
     */
    public void isExists() {
        // Checks only that the phone text is exactly 11 characters; a failing value shows a toast.
        String mobile = mEtPhone.getText().toString();
        if (TextUtils.isEmpty(mobile) || mobile.length() != 11) {
            showTxt("手机号码有误");
            return;
        }
    }

    private void getBaseCost(){
        Map<String, Object> urlMap = new HashMap<>();
        // Asks api/my_cost with type 1 for the fee types the user can add; on success the list is
        // handed to AddFreeDialog.
        urlMap.put("type", 1);
        mApiImp.httpPost("api/my_cost", urlMap, new DialogNetCallBack<HttpListResult<CostFreeItem>>(false) {
            @Override
            public void requestSuccess(HttpListResult<CostFreeItem> result) {
                if (isRequestNetSuccess(result)) {
                    mAddFreeDialog.update(result.getData());
                }
            }
        });
    }

    /**
     * Rows with id 0 are removed locally without a request. Other rows are deleted on the server
     * first and removed from the adapter only after success, at the position captured when delete
     * was tapped.
     */
    private void delectCost(int rid, final int  position){
        if(rid == 0){
            mAdapter.remove(position);
            showTxt("删除成功");
            return;
        }
        HomeNetApi.get().delectCost(rid, house_id, new DialogNetCallBack<UrlBase>() {
            @Override
            public void requestSuccess(UrlBase result) {
                if (isRequestNetSuccess(result)) {
                    showTxt("删除成功");
                    mAdapter.remove(position);
                } else {
                    showTxt(result.getMsg());
                }
            }
        });
    }

    public void witchImage(final ImageView imageView) {
        // Posting to the view's queue delays the decode until the view's pending work has run. The
        // full file is decoded without sampling, and an empty path keeps the old image.
        imageView.post(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(selectPicPath)) {
                    final Bitmap bitmap = BitmapFactory.decodeFile(selectPicPath);
                    imageView.setImageBitmap(bitmap);
                }
            }
        });
    }

    /**
     * Shows a progress dialog when subscribed, compresses the file with CompressHelper in map,
     * then on the main thread closes the dialog and stores the compressed path in selectPicPath
     * and in the side chosen by witchOne at that time. On error it only closes the dialog, so the
     * uncompressed path set by showImage stays in use.
     */
    private void processImage(String path){
        final DialogManger dialogManger = new DialogManger(this, 1, 105);
        Observable.just(path).subscribeOn(Schedulers.io())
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
                        File newFile = CompressHelper.getDefault(AddNewRoomActivity2.this).compressToFile(new File(s));
                        return newFile.getAbsolutePath();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        dialogManger.dismissDlg();
                        selectPicPath = s;
                        if (witchOne == 0) {
                            mImgUrlFornt = s;
                        } else if (witchOne == 1) {
                            mImgUrlReverse = s;
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dialogManger.dismissDlg();
                    }
                });
    }
}
