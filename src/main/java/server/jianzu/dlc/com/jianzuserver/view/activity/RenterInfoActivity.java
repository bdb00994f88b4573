/*
 * Shows and edits one renter's details, then returns them to the calling screen. The renter bean
 * arrives in the launching intent or is created empty, and initView copies it into the widgets.
 * Picker dialogs and the radio group write their choices straight into the bean, while the typed
 * text fields are copied into it only when finish is tapped. A photo grid adapter holds the
 * images: new picks are compressed off the main thread and appended, and images that already have
 * a server id are deleted through a network call. The finished bean goes back through setResult
 * under the key "data".
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseViewHolder;
import com.example.liangmutian.mypicker.newpicker.TimePickerView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.ChooseBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.CreateRenterBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.PostImg;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;
import server.jianzu.dlc.com.jianzuserver.network.ApiExcetion;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.DateUitl;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;
import server.jianzu.dlc.com.jianzuserver.utils.compress.CompressHelper;
import server.jianzu.dlc.com.jianzuserver.view.adapter.AddCirclePicAdapter;
import server.jianzu.dlc.com.jianzuserver.view.net.HomeNetApi;
import server.jianzu.dlc.com.jianzuserver.view.widget.SingleItemPickerDialog;
import server.jianzu.dlc.com.jianzuserver.view.widget.SingleTimePickerDialog;

public class RenterInfoActivity extends AppActivity {

    @InjectView(R.id.radioGroup)
    RadioGroup mRadioGroup;

    @InjectView(R.id.et_name)
    EditText mEtName;
    @InjectView(R.id.tv_sex)
    TextView mTvSex;
    @InjectView(R.id.et_phone)
    EditText mEtPhone;
    @InjectView(R.id.img_call)
    ImageView mImgCall;
    @InjectView(R.id.et_id_card)
    EditText mEtIdCard;
    @InjectView(R.id.tv_card_type)
    TextView mTvCardType;
    @InjectView(R.id.tv_birthday)
    TextView mTvBirthday;
    @InjectView(R.id.et_address)
    EditText mEtAddress;
    @InjectView(R.id.tv_marital_status)
    TextView mTvMaritalStatus;
    @InjectView(R.id.rv_list)
    RecyclerView mRvList;
    @InjectView(R.id.tv_finish)
    TextView mTvFinish;
    @InjectView(R.id.rb_personal)
    RadioButton mRbPersonal;
    @InjectView(R.id.rb_company)
    RadioButton mRbCompany;
    @InjectView(R.id.et_profession)
    EditText mEtProfession;
    @InjectView(R.id.et_unit)
    EditText mEtUnit;
    @InjectView(R.id.et_record)
    EditText mEtRecord;

    /**
     * The bean being edited; after init it is never null, because a new one replaces a missing
     * extra.
     */
    private CreateRenterBean mRenterBean;
    private SingleItemPickerDialog mItemPickerDialog;
    private SingleTimePickerDialog mTimePickerDialog;
    /**
     * Which field the shared item picker is editing: 1 sex, 2 document type, 3 marital status.
     * onViewClicked sets it before the dialog opens, and the selection listener reads it when an
     * item is picked.
     */
    private int  mAction=0;
    private AddCirclePicAdapter mAdapter;


    @Override
    public int getActivityLayout() {
        return R.layout.activity_renter_inof;
    }

    /**
     * The "bean" extra key must match the one init reads with getSerializableExtra.
     */
    public static Intent newIntent(Activity fromActivity,CreateRenterBean bean){
        Intent intent = new Intent(fromActivity,RenterInfoActivity.class);
        intent.putExtra("bean",bean);
        return intent;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {

        initDefaultToolbar("租客信息");

        mRenterBean = (CreateRenterBean) getIntent().getSerializableExtra("bean");

        mItemPickerDialog = new SingleItemPickerDialog(this);

        mTimePickerDialog = new SingleTimePickerDialog(this,TimePickerView.Type.YEAR_MONTH_DAY);

        // initRecycler must run before initView, because initView hands the bean's images to
        // mAdapter.
        initRecycler();

        initView();

        // The null check runs after initView, so a screen opened without a bean keeps empty
        // widgets but still gets a bean for the listeners to write into.
        if (mRenterBean == null) {
            mRenterBean = new CreateRenterBean();
        }

        // Listeners are registered after initView has set the radio button, so that initial
        // setChecked does not fire the change listener.
        initEvent();

        // These settings are made on the shared picker instance; gotoSelectPic later overrides the
        // limit of 6 with the number of slots still free.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setMultiMode(true);
        imagePicker.setCrop(false);        //不进行裁剪
        imagePicker.setSelectLimit(6);    //选中数量限制

    }

    private void initView() {
        if (mRenterBean!=null){
            // orgnization 1 selects the company button; any other value, 0 included, selects
            // personal.
            if (mRenterBean.orgnization==1){
                mRbCompany.setChecked(true);
            }else{
                mRbPersonal.setChecked(true);
            }
            mEtName.setText(mRenterBean.getName());
            mTvSex.setText(mRenterBean.getSex());
            mEtPhone.setText(mRenterBean.getAccount());
            mEtIdCard.setText(mRenterBean.getCard());
            mTvCardType.setText(mRenterBean.getDocument_type());
            mTvBirthday.setText(mRenterBean.getBirthday());
            mEtAddress.setText(mRenterBean.getHome_address());
            mTvBirthday.setText(mRenterBean.getBirthday());
            mTvMaritalStatus.setText(mRenterBean.getMarital_status());
            mEtRecord.setText(mRenterBean.getEducation());
            mEtProfession.setText(mRenterBean.getOccupation());
            mEtUnit.setText(mRenterBean.getWork_unit());
            mAdapter.setNewDatas(mRenterBean.img);
            // A bean with verification 1 locks name, phone, ID number and document type; any other
            // value leaves them editable.
            if (mRenterBean.verification==1){
                initButStatue(false);
            }else{
                initButStatue(true);
            }

        }
    }

    private void initButStatue(boolean enable){
        mEtName.setEnabled(enable);
        mEtPhone.setEnabled(enable);
        mEtIdCard.setEnabled(enable);
        mTvCardType.setEnabled(enable);
    }

    @OnClick({R.id.img_call,R.id.tv_card_type,R.id.tv_finish,R.id.tv_sex,R.id.tv_birthday,R.id.tv_marital_status})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.img_call://拨打电话
                // Only an 11-character entry is dialed; for example 10 digits shows the error
                // toast instead.
                String phoen = mEtPhone.getText().toString();
                if(phoen!=null && phoen.length()==11) {
                    callPhone(phoen);
                }else{
                    showTxt("请输入正确的手机号码");
                }
                break;
            case R.id.tv_card_type://证件类型
                // mAction is set before showItemSelectDialog because that method builds its item
                // list from it.
                mAction=2;
                showItemSelectDialog();
                break;
            case R.id.tv_finish://完成
                onFinish();
                break;
            case R.id.tv_sex://性别
                mAction=1;
                showItemSelectDialog();
                break;
            case R.id.tv_birthday://生日
                mTimePickerDialog.show();
                break;
            case R.id.tv_marital_status://婚姻状况
                mAction=3;
                showItemSelectDialog();
                break;
        }


    }

    /**
     * Birthday goes into the bean as a yyyy-MM-dd string the moment it is picked, unlike the typed
     * fields.
     */
    private void initEvent() {
        mTimePickerDialog.setDialogOnListener(new SingleTimePickerDialog.DialogOnListener() {
            @Override
            public void onTimeSelect(Date begindData) throws ParseException {
                String value = DateUitl.getTime(begindData, "yyyy-MM-dd");
                mRenterBean.birthday = value;
                mTvBirthday.setText(value);
            }
        });

        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup pRadioGroup, int rid) {
                // Any checked id other than the company button, including personal, stores 0.
                if (rid==R.id.rb_company){
                    mRenterBean.orgnization = 1;
                }else{
                    mRenterBean.orgnization = 0;
                }
            }
        });

    }

    @Override
    public void onFinishBack() {
        finish();
    }

    /**
     * 选择数据
     */
    private void showItemSelectDialog() {

        ArrayList<ChooseBean> datas = new ArrayList<ChooseBean>();

        // The numeric status stored in the bean is the first argument of each ChooseBean; for
        // example picking the second sex entry stores 1.
        if (mAction ==1){
            datas.add(new ChooseBean(0, "女"));
            datas.add(new ChooseBean(1, "男"));
        }else if (mAction==2){//0=身份证,1=护照 2=港澳通行证 3=台胞证 4居住证5其他
            datas.add(new ChooseBean(0, "身份证"));
            datas.add(new ChooseBean(1, "护照"));
            datas.add(new ChooseBean(2, "港澳通行证"));
            datas.add(new ChooseBean(3, "台胞证"));
            datas.add(new ChooseBean(4, "居住证"));
            datas.add(new ChooseBean(5, "其他"));
        }else  if (mAction==3){//0=未婚 1=已婚
            datas.add(new ChooseBean(0, "未婚"));
            datas.add(new ChooseBean(1, "已婚"));
        }

        mItemPickerDialog.refreshData(datas);

        mItemPickerDialog.show();

        // The listener is replaced on every opening; it reads mAction at pick time, which still
        // holds the value set for this dialog.
        mItemPickerDialog.setDialogOnListener(new SingleItemPickerDialog.DialogOnListener() {
            @Override
            public void onTimeSelect(Object data) throws ParseException {
                ChooseBean bean = (ChooseBean) data;

                if (mAction ==1){
                    mTvSex.setText(bean.name);
                    mRenterBean.sex = bean.status;
                }else if (mAction==2){//0=身份证,1=护照 2=港澳通行证 3=台胞证 4居住证5其他
                    mTvCardType.setText(bean.name);
                    mRenterBean.document_type = bean.status;
                }else  if (mAction==3){//0=未婚 1=已婚
                    mTvMaritalStatus.setText(bean.name);
                    mRenterBean.marital_status = bean.status;
                }

            }
        });

    }

    /**
     * Typed fields are read only here, so edits made after the bean was passed in reach it only
     * through this method.
     */
    private void onFinish() {
        mRenterBean.name = mEtName.getText().toString();
        mRenterBean.account = mEtPhone.getText().toString();
        mRenterBean.card = mEtIdCard.getText().toString();
        mRenterBean.home_address = mEtAddress.getText().toString();
        mRenterBean.education = mEtRecord.getText().toString();
        mRenterBean.occupation = mEtProfession.getText().toString();
        mRenterBean.work_unit = mEtUnit.getText().toString();
        mRenterBean.img = mAdapter.getData();
        // The adapter keeps an add tile as its last item, so it is dropped before the list is
        // returned; the same removal is done in showPic.
        mRenterBean.img.remove(mAdapter.getData().size()-1);//去除最后的添加按钮
        mRenterBean.haveChange = true;
        Intent intent = new Intent();
        intent.putExtra("data",mRenterBean);
        // The caller receives result code 100 with the bean under "data"; haveChange lets it tell
        // an edited bean from one passed back unchanged.
        setResult(100,intent);
        finish();
    }

    private void initRecycler() {
        // The grid shows four columns, and 4 is also passed to the adapter.
        mRvList.setLayoutManager(new GridLayoutManager(this, 4));
        mAdapter = new AddCirclePicAdapter(4);
        mAdapter.setAddIcon(R.mipmap.ic_add);
        mRvList.setAdapter(mAdapter);
        mAdapter.setAddPicOnClickLisener(new AddCirclePicAdapter.AddPicOnClickLisener() {
            @Override
            public void addPic() {
                gotoSelectPic();
            }

            @Override
            public void showPic(int position) {
                List<PostImg> imgUrl = new ArrayList<PostImg>();
                imgUrl.addAll(mAdapter.getData());
                // The add tile is removed from a copy here, so the adapter's own list is untouched
                // while the pager is open.
                imgUrl.remove(imgUrl.size()-1);//去除最后的添加按钮
                Intent intent = new Intent(RenterInfoActivity.this, ImagePagerActivity.class);
                intent.putParcelableArrayListExtra("image_urls",(ArrayList) imgUrl);
                intent.putExtra("image_index",position);
                // The pager's result comes back under request code 1001 and is handled in
                // onActivityResult.
                startActivityForResult(intent,1001);
            }

            @Override
            public void delect(int position) {
                PostImg item = mAdapter.getItem(position);
                // Only an item with a positive id is deleted on the server; a locally added photo
                // is just removed from the grid.
                if (item.getId()>0) {//删除图片
                    delectImg(item.getId(), position);
                }else{
                    mAdapter.remove(position);
                }
            }

            @Override
            public void onSort(BaseViewHolder holder) {
            }
        });

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * 跳转到照片选择界面
     */
    private void gotoSelectPic() {
        int picSize = mAdapter.getItemCount();
        // picSize counts the add tile, so picSize - 1 is the photo count. For example, with a
        // maximum of 4 and two photos, picSize is 3, the check passes and the picker limit becomes
        // 4 - 2 = 2.
        if (picSize<mAdapter.getMaxNumber()+1){
            ImagePicker imagePicker = ImagePicker.getInstance();
            imagePicker.setSelectLimit(mAdapter.getMaxNumber() - (picSize-1));
            Intent intent = new Intent(this, ImageGridActivity.class);
            startActivityForResult(intent,1000);
        }

    }

    /**
     * 删除图片
     * @param id
     * @param position
     */
    public void delectImg(int id, final int position){
        showWaitingDialog(true);
        // The grid item is removed only after the server reports success; on a failed result its
        // message is shown and the photo stays.
        HomeNetApi.get().ordinaryDelete(""+id, "7", new DialogNetCallBack<UrlBase>(){

            @Override
            public void requestSuccess(UrlBase result) {
                dismissWaitingDialog();
                if (isRequestNetSuccess(result)){
                    // position was captured when delete was tapped, so it assumes the grid has not
                    // changed while the request was running.
                    mAdapter.remove(position);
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
     * Records that the system permission prompt has already been shown on this screen, so later
     * denials open the settings page instead.
     */
    private boolean mCallPermissionAsked = false;

    public void callPhone(String number) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number));

        // The call is never placed without CALL_PHONE. The system prompt appears when a rationale
        // is due or it has not been asked for on this screen yet. Otherwise this app's details
        // settings page opens so the permission can be granted there.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            if (!mCallPermissionAsked || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CALL_PHONE)) {
                mCallPermissionAsked = true;
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1001);
            }

            else{
                Toast.makeText(this, "请授权！", Toast.LENGTH_LONG).show();

                Intent intent1 = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent1.setData(uri);
                startActivity(intent1);
            }

        }else{
            startActivity(intent);
        }

    }


    /**
     * 处理图片压缩
     * @param path
     */
    private void processImage(final String path) {
        // The subscribeOn nearest the source decides where just emits, so compression in map runs
        // on the io scheduler; observeOn then brings the result back to the main thread to update
        // the adapter.
        Observable.just(path).subscribeOn(Schedulers.io()).doOnSubscribe(new Action0() {
            @Override
            public void call() {
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).map(new Func1<String, String>() {
            @Override
            public String call(String s) {
                // Compression writes a new file; its absolute path becomes the compressed path and
                // the original path is kept alongside it.
                File newFile = CompressHelper.getDefault(RenterInfoActivity.this).compressToFile(new File(s));
                return newFile.getAbsolutePath();
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<String>() {
            @Override
            public void call(String s) {
                PostImg bean = new PostImg();
                bean.setPath(path);
                bean.setComprePaht(s);
                // Marked as new with no server id, so a later delete only removes it from the
                // grid.
                bean.setNew(true);
                mAdapter.addPicData(bean);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable e) {
                // A failed compression only logs; that image is not added to the grid.
                LogPlus.e("compress failed: " + e.getMessage());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode==1000){
            if (data!=null && resultCode == ImagePicker.RESULT_CODE_ITEMS) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                // Each picked image runs its own compression chain, so they are not guaranteed to
                // reach the grid in selection order.
                for (int i=0;i<images.size();i++){
                    processImage(images.get(i).path);
                }
            }
        }else if (requestCode==1001){
            // A null intent, for example when the pager is closed without a result, leaves the
            // grid as it was; otherwise the "img" list replaces the adapter's data.
            if (data!=null){
                LogPlus.e("是否为空");
                List<PostImg> list =  data.getParcelableArrayListExtra("img");
                mAdapter.setNewDatas(list);
            }

        }

    }
}
