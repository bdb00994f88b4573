/*
 * Shows a renter's account and identity data and lets the user submit a personal or company
 * identity for signing. newIntent puts a RenterInfoBean into the intent, and init reads it back,
 * hooks the radio group and then fills the views. The radio group writes the shared type field,
 * and initWeight shows the form sections for that type. Save validates the fields for the current
 * type and calls signingBody, which posts to MineNetApi and closes the screen on success. The two
 * ID-card images open a pager over imgList, which initView fills only for a verified renter.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.PostImg;
import server.jianzu.dlc.com.jianzuserver.entity.bean.RenterInfoBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;
import server.jianzu.dlc.com.jianzuserver.network.ApiExcetion;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.GlideUtil;
import server.jianzu.dlc.com.jianzuserver.view.net.MineNetApi;
import server.jianzu.dlc.com.jianzuserver.view.widget.ConfirmInformationDialog;

public class RenterIdentificationActivity extends AppActivity {
    @InjectView(R.id.tv_acount)
    TextView mTvAcount;
    @InjectView(R.id.tv_name)
    TextView mTvName;
    @InjectView(R.id.rb_personal)
    RadioButton mRbPersonal;
    @InjectView(R.id.rb_company)
    RadioButton mRbCompany;
    @InjectView(R.id.rb_other)
    RadioButton mRbOther;
    @InjectView(R.id.radioGroup)
    RadioGroup mRadioGroup;

    @InjectView(R.id.et_name)
    EditText mEtName;
    @InjectView(R.id.personnel_ly)
    ConstraintLayout mPersonnelLy;
    @InjectView(R.id.et_unit)
    EditText mEtUnit;
    @InjectView(R.id.et_credit)
    EditText mEtCredit;
    @InjectView(R.id.et_juridical_person)
    EditText mEtJuridicalPerson;
    @InjectView(R.id.et_juridical_person_id)
    EditText mEtJuridicalPersonId;
    @InjectView(R.id.et_address)
    EditText mEtAddress;
    @InjectView(R.id.company_ly)
    ConstraintLayout mCompanyLy;
    @InjectView(R.id.tv_statue)
    TextView mTvStatue;
    @InjectView(R.id.img_front)
    ImageView mImgFront;
    @InjectView(R.id.img_reverse)
    ImageView mImgReverse;
    @InjectView(R.id.id_card_ly)
    FrameLayout mIdCardLy;
    @InjectView(R.id.tv_save)
    TextView mTvSave;
    /**
     * Identity kind: 0 personal, 1 company, 2 other. The radio listener sets it and initView
     * resets it to 0. It selects the visible sections, the validation branch, the dialog rows and
     * the type value sent by signingBody.
     */
    private int type = 0;
    private ConfirmInformationDialog mConfirmInformationDialog;
    @InjectView(R.id.et_id_card)
    EditText mEtIdCard;

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_renter_identification;
    }

    /**
     * The extra key "bean" must match the key init reads with getSerializableExtra.
     */
    public static Intent newIntent(Activity fromActiviy, RenterInfoBean bean) {
        Intent intent = new Intent(fromActiviy, RenterIdentificationActivity.class);
        intent.putExtra("bean", bean);
        return intent;
    }

    private RenterInfoBean mRenterInfoBean;
    /**
     * Holds the picture paths for the pager: the front image at index 0 and the reverse at index
     * 1, matching the positions showPic receives. It stays empty unless the renter is verified.
     */
    private List<PostImg> imgList = new ArrayList<>();

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar("租客信息");
        mConfirmInformationDialog = new ConfirmInformationDialog(this);
        // initView checks this for null before touching it, so a missing extra leaves the fields
        // unfilled.
        mRenterInfoBean = (RenterInfoBean) getIntent().getSerializableExtra("bean");
        // The listener is attached first. initView sets type and visibility directly without
        // checking a radio button, so the listener does not fire during init.
        initEvent();
        initView();
    }

    /**
     * On save, type 1 uses the company checks and every other type, including 2, uses the personal
     * checks. signingBody runs only when those checks pass; for example, type 2 with an empty name
     * shows one message and sends nothing.
     */
    @OnClick({R.id.tv_save, R.id.img_front, R.id.img_reverse})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                if (type == 1) {
                    if (checkCompanyParameter()){
                        signingBody();
                    }
                } else {
                    if (checkPerpsonParameter()) {
                        signingBody();
                    }
                }
                break;
            case R.id.img_front:
                showPic(0);
                break;
            case R.id.img_reverse:
                showPic(1);
                break;
        }

    }

    /**
     * The cast is valid because imgList is an ArrayList. The index chooses the first page shown,
     * and the request code 1001 comes back with any result.
     */
    public void showPic(int position) {
        Intent intent = new Intent(this, ImagePagerActivity.class);
        intent.putParcelableArrayListExtra("image_urls", (ArrayList<? extends Parcelable>) imgList);
        intent.putExtra("image_index", position);
        startActivityForResult(intent, 1001);
    }

    /**
     * 初始化事件
     */
    private void initEvent() {
        // Every branch updates type and then calls initWeight, so the visible sections always
        // follow the checked button.
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_personal:
                        type = 0;
                        initWeight();
                        break;
                    case R.id.rb_company:
                        type = 1;
                        initWeight();
                        break;
                    case R.id.rb_other:
                        type = 2;
                        initWeight();
                        break;
                }
            }
        });
    }

    /**
     * 初始化view的显示
     */
    private void initView() {
        if (mRenterInfoBean != null) {
            mTvAcount.setText(mRenterInfoBean.account);
            mTvName.setText(mRenterInfoBean.name);
            // Only the field is reset here; the checked radio button is not changed.
            type = 0;
            mEtName.setText(mRenterInfoBean.name);
            mEtIdCard.setText(mRenterInfoBean.card);

            // The name and ID-card fields are filled from the bean and locked, so a personal
            // submission sends the bean's values unless a locked field is changed in code.
            mEtName.setEnabled(false);
            mEtIdCard.setEnabled(false);

            initWeight();

            // is_rz equal to 1 counts as verified: the status text is set, both card images are
            // loaded with a fixed host prefix, and imgList is filled. Any other value only sets
            // the not-passed status text.
            if (mRenterInfoBean.is_rz == 1) {
                mTvStatue.setText("通过验证");
                // 0 正面
                GlideUtil.loadImg(this, "http://demo.renthost.example/" + mRenterInfoBean.cardpic1, mImgFront);

                // 1 反面
                GlideUtil.loadImg(this, "http://demo.renthost.example/" + mRenterInfoBean.cardpic2, mImgReverse);
                // Adding bean1 before bean2 puts the front at index 0 and the reverse at index 1.
                PostImg bean1=new PostImg();
                bean1.setPath("http://demo.renthost.example/" + mRenterInfoBean.cardpic1);

                PostImg bean2=new PostImg();
                bean2.setPath("http://demo.renthost.example/" + mRenterInfoBean.cardpic2);
                imgList.add(bean1);
                imgList.add(bean2);
            } else {
                mTvStatue.setText("未通过");
            }
        }

    }
    /**
     * 初始化显示的布局
     */
    private void initWeight() {
        // 0 个人  1公司
        if (type == 0) {
            // Type 0 shows the personal block with the ID-card images, type 1 shows only the
            // company block, and any other type shows the personal block without the images.
            mPersonnelLy.setVisibility(View.VISIBLE);
            mIdCardLy.setVisibility(View.VISIBLE);
            mCompanyLy.setVisibility(View.GONE);
        } else if (type == 1) {
            mPersonnelLy.setVisibility(View.GONE);
            mIdCardLy.setVisibility(View.GONE);
            mCompanyLy.setVisibility(View.VISIBLE);
        } else {
            mPersonnelLy.setVisibility(View.VISIBLE);
            mIdCardLy.setVisibility(View.GONE);
            mCompanyLy.setVisibility(View.GONE);
        }
    }

    /**
     * 弹出弹窗 显示 输入的信息 进行第二次确认
     */
    private void shwoInformation() {
        // Builds two parallel columns in which each label line lines up by position with its value
        // line. Type 1 gives six rows; every other type gives three personal rows.
        StringBuffer strLeft = new StringBuffer();
        StringBuffer strRight = new StringBuffer();
        if (type == 1) {
            strLeft.append("类型").append("\n")
                    .append("单位名称").append("\n")
                    .append("信用代码").append("\n")
                    .append("法人姓名").append("\n")
                    .append("身份证号").append("\n")
                    .append("单位地址").append("\n");

            strRight.append("公司").append("\n")
                    .append(mEtUnit.getText().toString()).append("\n")
                    .append(mEtCredit.getText().toString()).append("\n")
                    .append(mEtJuridicalPerson.getText().toString()).append("\n")
                    .append(mEtJuridicalPersonId.getText().toString()).append("\n")
                    .append(mEtAddress.getText().toString()).append("\n");
        } else {
            strLeft.append("类型").append("\n")
                    .append("姓名").append("\n")
                    .append("身份证号").append("\n");

            strRight.append("个人").append("\n")
                    .append(mEtName.getText().toString()).append("\n")
                    .append(mEtIdCard.getText().toString()).append("\n");
        }
        // The setters chain on the dialog and show() displays the labels and the values side by
        // side.
        mConfirmInformationDialog.setTexTitle("确认信息")
                .setLeftButValue("重填")
                .setRightButtValue("开始认证")
                .setTexValueLeft(strLeft.toString())
                .setTexValueRight(strRight.toString())
                .show();
    }

    /**
     * 检查个人输入项 必填
     *
     * @return true 没有空项 false 有空项
     */
    private boolean checkPerpsonParameter() {
        // The first empty field wins, so at most one message is shown per call. TextUtils.isEmpty
        // treats whitespace-only input as filled.
        boolean isValid = false;
        if (TextUtils.isEmpty(mEtName.getText().toString())) {
            showTxt("请输入姓名");
        } else if (TextUtils.isEmpty(mEtIdCard.getText().toString())) {
            showTxt("请输入身份证号");
        } else {
            isValid = true;
        }

        return isValid;
    }

    /**
     * 检查公司输入项 必填
     *
     * @return true 没有空项 false 有空项
     */
    private boolean checkCompanyParameter() {
        // Fields are checked in form order: unit, credit code, legal person, that person's ID
        // number, address. Only the first empty one is reported.
        boolean isValid = false;
        if (TextUtils.isEmpty(mEtUnit.getText().toString())) {
            showTxt("请输入单位名称");

        } else if (TextUtils.isEmpty(mEtCredit.getText().toString())) {
            showTxt("请输入社会信用代码");

        } else if (TextUtils.isEmpty(mEtJuridicalPerson.getText().toString())) {
            showTxt("请输入法人姓名");

        } else if (TextUtils.isEmpty(mEtJuridicalPersonId.getText().toString())) {
            showTxt("请输入法人身份证号");

        } else if (TextUtils.isEmpty(mEtAddress.getText().toString())) {
            showTxt("请输入单位地址");

        } else {
            isValid = true;
        }

        return isValid;
    }

    private void signingBody() {
        String name = "";
        String idCard = "";
        String operName = "";
        String code = "";
        String address = "";
        String mobile = "";

        int id;
        // A missing contr_snr sends 0 as the id, and no exception is thrown.
        if (mRenterInfoBean.contr_snr == null) {
            id = 0;
        } else {
            id = mRenterInfoBean.contr_snr.id;
        }

        // Any type other than 1, including 2, reads the personal fields.
        if (type != 1) {
            // 个人
            name = mEtName.getText().toString();
            idCard = mEtIdCard.getText().toString();
        } else {
            // 公司
            name = mEtUnit.getText().toString();
            idCard = mEtJuridicalPersonId.getText().toString();
            operName = mEtJuridicalPerson.getText().toString();
            code = mEtCredit.getText().toString();
            address = mEtAddress.getText().toString();
        }

        showWaitingDialog(false);

        // type is sent as is, so type 2 goes to the server with the personal fields. user_id is
        // turned into a string by concatenation.
        MineNetApi.get().signingBody(type, id, 1, name, idCard, operName, code, address, mobile, "" + mRenterInfoBean.user_id, new DialogNetCallBack<HttpResult<UrlBase>>() {
            @Override
            public void requestSuccess(HttpResult<UrlBase> result) {
                // The waiting dialog is dismissed in both callbacks, so it never stays open after
                // a reply or a failure.
                dismissWaitingDialog();
                // On success the server message is shown and the screen closes. Otherwise the
                // message is shown and the form stays open for another try.
                if (isRequestNetSuccess(result)) {
                    showTxt(result.getMsg());
                    finish();
                } else {
                    showTxt(result.getMsg());
                }
            }

            @Override
            public void requestFail(ApiExcetion e) {
                // The base callback's failure handling runs first, then the waiting dialog is
                // closed.
                super.requestFail(e);
                dismissWaitingDialog();
            }
        });
    }

    /**
     * The parameter type shadows the field of the same name. If camera permission is missing, the
     * method requests it and returns; the camera opens only when permission was already granted.
     */
    private void takePhoto(int type) {
        // 检测权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            // 没权限 申请权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                    18);
            return;
        } else {
            // 判断当前申请的是正面还是 反面
            CameraActivity.openCertificateCamera(RenterIdentificationActivity.this, type);
        }

    }
}
