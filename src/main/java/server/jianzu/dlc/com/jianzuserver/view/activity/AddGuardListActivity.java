/*
 * Screen for adding or editing one authorised user against a building. An optional GuardListBean
 * arrives through the intent; when present, its values prefill the form, and its id is sent back
 * so the server treats the request as an edit rather than an add (id 0). The building list is
 * fetched on start into a list already handed to the drop-down. The phone search can fill the name
 * field. The checkbox sets the level, and a discount is picked in a separate screen. Submitting
 * posts everything to api/add_authorization and closes the screen on code "1".
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BuildAllResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BuilddingInfo;
import server.jianzu.dlc.com.jianzuserver.entity.bean.GuardListBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.GuardUserBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UserInfo;
import server.jianzu.dlc.com.jianzuserver.entity.localData.LocalFile;
import server.jianzu.dlc.com.jianzuserver.network.ApiExcetion;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.view.net.HomeNetApi;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;

public class AddGuardListActivity extends AppActivity {

    @InjectView(R.id.tv_title)
    TextView mTvTitle;
    @InjectView(R.id.dp_budding)
    DropPopView mDpBudding;
    @InjectView(R.id.et_phone)
    EditText mEtPhone;
    @InjectView(R.id.btn_search)
    Button mBtnSearch;
    @InjectView(R.id.et_name)
    EditText mEtName;
    @InjectView(R.id.btn_sure)
    Button mBtnSure;
    @InjectView(R.id.cb_check)
    CheckBox mCbCheck;
    @InjectView(R.id.discount_ly)
    LinearLayout mDiscountLy;
    @InjectView(R.id.tv_discount)
    TextView mTvDiscount;
    //授权级别 (选中为2，否则为3)
    private int jurisdiction = 3;
    /**
     * Set from the edited bean or from the discount picker's result. It stays "" when neither
     * happens, and is sent as-is.
     */
    private  String mDiscountId = "";
    /**
     * Building id required by addGuardUser; it is filled by the drop-down selection or by the
     * edited bean.
     */
    private String mBuildId = "";
    /**
     * This same list object is handed to mDpBudding in initEvent while still empty; getDataList
     * fills it later when the request returns.
     */
    private List<BuilddingInfo> buddingList = new ArrayList<>();
    //传递的员工bean
    private GuardListBean mGuardListBean = null;

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_add_guard_list;
    }

    /**
     * Pass null for bean to open the screen in add mode.
     */
    public static Intent newIntent(Activity fromActivity,GuardListBean bean) {
        Intent intentnew = new Intent(fromActivity, AddGuardListActivity.class);
        intentnew.putExtra("bean",bean);
        return intentnew;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar(R.string.tianjiashouquan);
        // Comes back null when no bean extra was supplied, which leaves the screen in add mode.
        mGuardListBean = (GuardListBean) getIntent().getSerializableExtra("bean");
        // initEvent must run before initView. It sets the placeholder title, which initView then
        // overwrites with the edited house name. It also registers the checkbox listener, so
        // initView's setChecked(true) sets jurisdiction to 2 through that listener too.
        initEvent();
        initView();
        getDataList();
        UserInfo userInfo = LocalFile.getUserInfo();
        mTvTitle.setText(userInfo.getNick());

    }

    @OnClick({R.id.btn_sure,R.id.btn_search,R.id.cb_check,R.id.discount_ly})
    public void onViewClicked(View view) {
        // cb_check has no case here; its state reaches jurisdiction through the checked-change
        // listener instead.
        switch (view.getId()) {
            case R.id.btn_sure:
                addGuardUser();
                break;
            case R.id.btn_search:
                searchUse();
                break;
            case R.id.discount_ly:
                // Request code 1001 is the one onActivityResult checks to read the chosen discount
                // back.
                startActivityForResult(ChooseDiscountActivity.newIntent(AddGuardListActivity.this,mDiscountId),1001);
                break;
        }
    }

    //判定是否修改 如果是 绑定已有数据
    private void initView() {
        // Only in edit mode; in add mode the defaults stay: jurisdiction 3, empty ids, placeholder
        // title.
        if (mGuardListBean != null){
            mEtPhone.setText(mGuardListBean.account);
            mEtName.setText(mGuardListBean.name);
            mDpBudding.setDropTitle(mGuardListBean.house_name);
            mDiscountId = mGuardListBean.discount_id;
            mBuildId = mGuardListBean.house_id;
            if (mGuardListBean.jurisdiction == 2){
                mCbCheck.setChecked(true);
                jurisdiction = 2;
            }
        }

    }

    private void initEvent() {
        // The selection callback receives an Object and casts it to BuilddingInfo, so the list
        // items must be of that type.
        mDpBudding.setDropTitle("选择楼宇").initPopDatas(buddingList).setDropSelect(new DropPopView.DropSelectListener() {
            @Override
            public void onSelect(Object value) {
                BuilddingInfo selectBean = (BuilddingInfo) value;
                mDpBudding.setDropTitle(selectBean.getName());
                mBuildId = selectBean.id;
            }
        }).build();
        mCbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
                // Checked means level 2, unchecked means level 3, matching the default of 3.
                if (isCheck){
                    jurisdiction = 2;
                }else {
                    jurisdiction = 3;
                }
            }
        });

    }


    /**
     * 搜索账号
     */
    private void searchUse() {
        String phone = mEtPhone.getText().toString();
        if (TextUtils.isEmpty(phone)){
            showTxt("请填写手机号码");
        }else {
            // Requires exactly 11 characters; "1380013800" (10 characters) is rejected before any
            // request is made.
            if (TextUtils.isEmpty(phone)|| !(phone.length() == 11)) {
                showTxt("请输入正确的手机号");
                return;
            }
            Map<String, Object> urlParm = new HashMap<>();
            urlParm.put("phone", phone);
            mApiImp.httpPost("api/search_authorization", urlParm, new DialogNetCallBack<HttpResult<GuardUserBean>>() {
                @Override
                public void requestSuccess(HttpResult<GuardUserBean> result) {
                    // Code "1" means the account exists, and its name is filled in. Any other code
                    // lets the user type the name by enabling the field.
                    if(result.getCode().equals("1")){
                        mEtName.setText(result.getData().name);
                    }else {
                        showTxt("该用户不存在，请输入名称");
                        mEtName.setEnabled(true);
                    }
                }
            });
        }

    }

    /**
     * 添加授权用户
     */
    private void addGuardUser() {
        //这个是被修改的
        int id = mGuardListBean==null?0:mGuardListBean.id;
        String phone = mEtPhone.getText().toString();
        String name = mEtName.getText().toString();
        // The isEmpty check already covers null, so this passes only for a non-empty building id.
        if (mBuildId == null||TextUtils.isEmpty(mBuildId)){
            showTxt("请选择楼宇");
        }else {
            //这里无论新增还是修改都要判断
            if (TextUtils.isEmpty(phone)){
                showTxt("请输入手机号码");
            }else if (TextUtils.isEmpty(name)){
                showTxt("请输入名称");
            }else {
                Map<String, Object> urlParm = new HashMap<>();
                // An id of 0 comes from add mode; a non-zero id is the edited bean's id.
                urlParm.put("id", id);
                urlParm.put("phone", phone);
                urlParm.put("build_id", mBuildId);
                urlParm.put("user_name", name);
                urlParm.put("jurisdiction", jurisdiction);
                urlParm.put("discount_id", mDiscountId);
                // The dialog is dismissed on both the success and failure callbacks, so neither
                // path leaves it showing.
                showWaitingDialog(true);
                mApiImp.httpPost("api/add_authorization", urlParm, new DialogNetCallBack<UrlBase>() {
                    @Override
                    public void requestSuccess(UrlBase result) {
                        dismissWaitingDialog();
                        if(result.getCode().equals("1")){
                            showTxt("授权成功");
                            // Closes the screen only on code "1"; other codes show the server's
                            // message and keep the form for correction.
                            finish();
                        }else {
                            showTxt(result.getMsg());
                        }
                    }

                    @Override
                    public void requestFail(ApiExcetion e) {
                        // Keeps the base callback's failure handling before dismissing the dialog.
                        super.requestFail(e);
                        dismissWaitingDialog();
                    }
                });
            }

        }


    }

    /**
     * 查询楼宇绑定
     */
    private void getDataList(){
        HomeNetApi.get().getAllBuild(new DialogNetCallBack<BuildAllResult>() {
            @Override
            public void requestSuccess(BuildAllResult result) {
                // Items are appended only when isRequestNetSuccess accepts the result; otherwise
                // the drop-down list stays empty.
                if (isRequestNetSuccess(result)){
                    buddingList.addAll(result.getData()) ;

                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not examined; any result for 1001 with data overwrites mDiscountId and the
        // label with the returned "id" and "name" extras.
        if (requestCode == 1001 && data != null){
            String name = data.getStringExtra("name");
            mDiscountId = data.getStringExtra("id");
            mTvDiscount.setText(name);
        }
    }
}
