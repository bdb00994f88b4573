/*
 * Screen for creating, editing, verifying or deleting a contracting subject, which is either a
 * person or a company. init reads an optional ContractTempleBean from the launching intent, and
 * initView fills and possibly locks the form from it. initView also sets the id and type fields
 * that every submit and delete later read. Save sends the form at once with status 0, while
 * verification first checks the fields for the current type, shows a confirmation dialog and sends
 * status 1 only from its right button. The radio group switches type and the visible panel, the
 * toolbar's right text deletes the record, and a successful request closes the screen.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.app.RentApplication;
import server.jianzu.dlc.com.jianzuserver.entity.bean.ContractTempleBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;
import server.jianzu.dlc.com.jianzuserver.network.ApiExcetion;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.view.net.HomeNetApi;
import server.jianzu.dlc.com.jianzuserver.view.net.MineNetApi;
import server.jianzu.dlc.com.jianzuserver.view.widget.ConfirmInformationDialog;

/**
 * 签约主体界面
 */
public class ContractingSubjectActivity extends AppActivity {
    @InjectView(R.id.radioGroup)
    RadioGroup mRadioGroup;
    @InjectView(R.id.et_name)
    EditText mEtName;
    @InjectView(R.id.et_ic_card)
    EditText mEtIcCard;
    @InjectView(R.id.personal_ly)
    LinearLayout mPersonalLy;
    @InjectView(R.id.et_unit)
    EditText mEtUnit;
    @InjectView(R.id.et_credit)
    EditText mEtCredit;
    @InjectView(R.id.et_juridical_person)
    EditText mEtJuridicalPerson;
    @InjectView(R.id.et_juridical_person_id)
    EditText mEtJuridicalPersonId;
    @InjectView(R.id.company_ly)
    LinearLayout mCompanyLy;
    @InjectView(R.id.tv_save)
    TextView mTvSave;
    @InjectView(R.id.tv_verification)
    TextView mTvVerification;
    @InjectView(R.id.rb_personal)
    RadioButton mRbPersonal;
    @InjectView(R.id.rb_company)
    RadioButton mRbCompany;
    @InjectView(R.id.tv_statue)
    TextView mTvStatue;
    @InjectView(R.id.tv_statue_c)
    TextView mTvStatueC;
    @InjectView(R.id.button_ly)
    FrameLayout mButtonLy;
    /**
     * Chooses which panel signingBody reads and which check the verify button runs; initView and
     * the radio group listener both change it.
     */
    private int type = 0;//0个人 1企业
    private ConfirmInformationDialog mConfirmInformationDialog;
    @InjectView(R.id.et_address)
    EditText mEtAddress;
    @InjectView(R.id.et_mobile)
    EditText mEtMobile;
    /**
     * Null when the screen was opened without a bean, which initView treats as a new subject.
     */
    private ContractTempleBean mCurrentBean;
    /**
     * Stays 0 for a new subject; otherwise copied from the bean and sent with every save, and the
     * delete action runs only when it is positive.
     */
    private int id=0;
    /**
     * 启动一个新地activity
     *
     * @param fromActivity 从当前哪个activity启动
     */
    public static void newIntent(Activity fromActivity,ContractTempleBean bean) {
        Intent intent = new Intent(fromActivity, ContractingSubjectActivity.class);
        intent.putExtra("bean",bean);
        fromActivity.startActivity(intent);
    }

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_contracting_subject;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar("签约主体");
        // The bean is read before initView, which depends on it, and the dialog is built before
        // initEvent attaches its listener.
        mCurrentBean= (ContractTempleBean) getIntent().getSerializableExtra("bean");
        mConfirmInformationDialog = new ConfirmInformationDialog(this);
        initView();
        initEvent();
    }

    @OnClick({R.id.tv_save, R.id.tv_verification})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_save://保存
                // Save skips the field checks and submits whatever the current panel holds, with
                // status 0.
                signingBody(0);
                break;
            case R.id.tv_verification://验证
                // Only the panel matching type is checked; a failed check has already shown its
                // prompt, so no dialog appears.
                if (type == 0) {//个人验证
                    if (checkPerpsonParameter()) {//验证参数
                        shwoInformation();//展现确认信息
                    }
                } else {
                    if (checkCompanyParameter()) {//验证参数
                        shwoInformation();//展现确认信息
                    }
                }
                break;
        }
    }

    /**
     * With no bean, the form starts empty on the person panel. With a bean, the panel follows
     * rz_type and the fields are filled. If is_rz is 1, the inputs, both radio buttons and the
     * button bar are disabled or hidden, and the delete label is cleared.
     */
    private void initView() {
        if (mCurrentBean==null){
            mRbPersonal.setChecked(true);
            mPersonalLy.setVisibility(View.VISIBLE);
            mCompanyLy.setVisibility(View.INVISIBLE);
            type = 0;
        }else{
            // The delete label appears only for an existing subject; the verified branches below
            // clear it again.
            setTbRightTitle("删除");
            id=mCurrentBean.id;
            // rz_type 0 means person; any other value is handled as a company.
            if (mCurrentBean.rz_type==0){//个人
                type=0;
                mPersonalLy.setVisibility(View.VISIBLE);
                mCompanyLy.setVisibility(View.INVISIBLE);
                mEtName.setText(mCurrentBean.name);
                mEtIcCard.setText(mCurrentBean.oper_card);
                // The radio button is checked before initEvent registers the change listener,
                // which is why type is set directly above.
                mRbPersonal.setChecked(true);
                // Only is_rz equal to 1 locks the form; any other value leaves it editable with
                // the buttons visible.
                if (mCurrentBean.is_rz==1){
                    mTvStatue.setText("通过验证");
                    mEtName.setEnabled(false);
                    mEtIcCard.setEnabled(false);
                    mButtonLy.setVisibility(View.INVISIBLE);
                    mRbPersonal.setEnabled(false);
                    mRbCompany.setEnabled(false);
                    setTbRightTitle("");
                }else{
                    mTvStatue.setText("未通过");
                    mEtName.setEnabled(true);
                    mEtIcCard.setEnabled(true);
                    mButtonLy.setVisibility(View.VISIBLE);
                }
            }else{//企业
                type=1;
                mPersonalLy.setVisibility(View.INVISIBLE);
                mCompanyLy.setVisibility(View.VISIBLE);
                // The bean's name and oper_card serve both kinds, holding either the person's name
                // and ID or the unit name and legal person's ID.
                mEtUnit.setText(mCurrentBean.name);
                mEtCredit.setText(mCurrentBean.code);
                mEtJuridicalPerson.setText(mCurrentBean.oper_name);
                mEtJuridicalPersonId.setText(mCurrentBean.oper_card);
                mEtAddress.setText(mCurrentBean.address);
                mEtMobile.setText(mCurrentBean.mobile);
                mRbCompany.setChecked(true);
                if (mCurrentBean.is_rz==1){
                    mTvStatueC.setText("通过验证");
                    setCompanyEnable(false);
                    mButtonLy.setVisibility(View.INVISIBLE);
                    mRbPersonal.setEnabled(false);
                    mRbCompany.setEnabled(false);
                    setTbRightTitle("");
                }else{
                    mTvStatueC.setText("未通过");
                    setCompanyEnable(true);
                    mButtonLy.setVisibility(View.VISIBLE);
                }
            }
        }
    }
    /**
     * Locks or unlocks all six company inputs together; the person panel's two inputs are toggled
     * inline instead.
     */
    private void setCompanyEnable(boolean pEnable){
        mEtUnit.setEnabled(pEnable);
        mEtCredit.setEnabled (pEnable);
        mEtJuridicalPerson.setEnabled (pEnable);
        mEtJuridicalPersonId.setEnabled (pEnable);
        mEtAddress.setEnabled (pEnable);
        mEtMobile.setEnabled (pEnable);
    }
    /**
     * 验证个人参数
     */
    private boolean checkPerpsonParameter() {
        if (TextUtils.isEmpty(mEtName.getText().toString())) {
            showTxt("请输入姓名");
            return false;
        }
        if (TextUtils.isEmpty(mEtIcCard.getText().toString())) {
            showTxt("请输入身份证号");
            return false;
        }
        return true;
    }

    /**
     * 验证企业参数
     */
    private boolean checkCompanyParameter() {
        if (TextUtils.isEmpty(mEtUnit.getText().toString())) {
            showTxt("请输入单位名称");
            return false;
        }
        if (TextUtils.isEmpty(mEtCredit.getText().toString())) {
            showTxt("请输入社会信用代码");
            return false;
        }
        if (TextUtils.isEmpty(mEtJuridicalPerson.getText().toString())) {
            showTxt("请输入法人姓名");
            return false;
        }
        if (TextUtils.isEmpty(mEtJuridicalPersonId.getText().toString())) {
            showTxt("请输入法人身份证号");
            return false;
        }
        if (TextUtils.isEmpty(mEtAddress.getText().toString())) {
            showTxt("请输入单位地址");
            return false;
        }
        if (TextUtils.isEmpty(mEtMobile.getText().toString())) {
            showTxt("请输入手机号码");
            return false;
        }
        // Only the length is tested, so a 10-character entry is rejected but any 11 characters
        // pass, digits or not.
        if (mEtMobile.getText().toString().length()!=11){
            showTxt("手机号码输入有误");
            return false;
        }
        return true;
    }

    /**
     * 展现确认信息
     */
    private void shwoInformation() {
        // The two buffers form parallel columns, so each label line must line up with its value
        // line; adding a field means appending to both in the same position.
        StringBuffer strLeft = new StringBuffer();
        StringBuffer strRight = new StringBuffer();
        if (type == 0) {
            strLeft.append("类型").append("\n").append("姓名").append("\n").append("身份证号").append("\n");
            strRight.append("个人").append("\n").append(mEtName.getText().toString()).append("\n").append(mEtIcCard.getText().toString()).append("\n");
        } else {
            strLeft.append("类型").append("\n").append("单位名称").append("\n").append("信用代码").append("\n").append("法人姓名").append("\n").append("身份证号").append("\n").append("单位地址").append("\n").append("手机号码");
            strRight.append("公司").append("\n").append(mEtUnit.getText().toString()).append("\n").append(mEtCredit.getText().toString()).append("\n").append(mEtJuridicalPerson.getText().toString()).append("\n").append(mEtJuridicalPersonId.getText().toString()).append("\n").append(mEtAddress.getText().toString()).append("\n").append(mEtMobile.getText().toString());
        }
        // The dialog's right button leads to signingBody(1) through the listener set in initEvent.
        mConfirmInformationDialog.setTexTitle("确认信息")
                .setLeftButValue("重填")
                .setRightButtValue("开始认证")
                .setTexValueLeft(strLeft.toString())
                .setTexValueRight(strRight.toString())
                .show();
    }

    /**
     * Called once from init, after initView, so the initial radio state set there does not pass
     * through the change listener.
     */
    private void initEvent() {
        mConfirmInformationDialog.setOnSureListener(new ConfirmInformationDialog.OnSureListener() {
            @Override
            public void onLeftItem() {

            }

            @Override
            public void onRightItem() {
                // Submits with status 1 using the field values as they stand when the button is
                // pressed.
                signingBody(1);
            }
        });
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup pRadioGroup, int checkedId) {
                // Switching panels only changes visibility, so text typed in the hidden panel is
                // kept but ignored by submits until its type is chosen again.
                switch (checkedId){
                    case R.id.rb_personal:
                        mPersonalLy.setVisibility(View.VISIBLE);
                        mCompanyLy.setVisibility(View.INVISIBLE);
                        type=0;
                        break;
                    case R.id.rb_company:
                        mPersonalLy.setVisibility(View.INVISIBLE);
                        mCompanyLy.setVisibility(View.VISIBLE);
                        type=1;
                        break;
                }
            }
        });
        setTbRightTxtListener(new View.OnClickListener() {
            @Override
            public void onClick(View pView) {
               // A new subject has id 0, so tapping the right text does nothing until a saved
               // record is loaded.
               if (id>0){
                   delect();
               }
            }
        });
    }

    /**
     * statue is 0 for a plain save and 1 for a verified submit. For a person, only name and idCard
     * are filled and the four company-only strings stay empty. For a company, name carries the
     * unit name and idCard the legal person's ID. Zero or a positive id goes along as given.
     */
    private void signingBody(int statue) {
        String name = "";
        String idCard = "";
        String operName="";
        String code="";
        String address="";
        String mobile="";
        if (type == 0) {
            name = mEtName.getText().toString();
            idCard = mEtIcCard.getText().toString();
        } else {
            name = mEtUnit.getText().toString();
            idCard = mEtJuridicalPersonId.getText().toString();
            operName = mEtJuridicalPerson.getText().toString();
            code = mEtCredit.getText().toString();
            address=mEtAddress.getText().toString();
            mobile=mEtMobile.getText().toString();
        }
        // The waiting dialog is closed in both callbacks, so neither path leaves it on screen.
        showWaitingDialog(false);
        MineNetApi.get().signingBody(type, id, statue, name, idCard,operName,code,address,mobile,RentApplication.getUserid()+"",new DialogNetCallBack<HttpResult<UrlBase>>(){

            @Override
            public void requestSuccess(HttpResult<UrlBase> result) {
                dismissWaitingDialog();
                // On success the server message is shown and the screen closes; otherwise the
                // message is shown and the form stays open for another try.
                if (isRequestNetSuccess(result)){
                    showTxt(result.getMsg());
                    finish();
                }else{
                    showTxt(result.getMsg());
                }
            }

            @Override
            public void requestFail(ApiExcetion e) {
                // The base handling runs before the waiting dialog is dismissed.
                super.requestFail(e);
                dismissWaitingDialog();
            }
        });
    }

    /**
     * 删除
     */
    private void delect() {
        HomeNetApi.get().ordinaryDelete(id+"","3", new DialogNetCallBack<UrlBase>() {
            @Override
            public void requestSuccess(UrlBase result) {
                if (isRequestNetSuccess(result)){
                    showTxt(result.getMsg());
                    finish();
                }else{
                    showTxt(result.getMsg());
                }
            }
        });
    }
}
