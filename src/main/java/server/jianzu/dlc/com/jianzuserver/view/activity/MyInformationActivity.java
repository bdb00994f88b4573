/*
 * Shows and edits the signed-in user's profile: name, nickname, avatar and real-name status, plus
 * rows that open the payment, password and invite screens. onResume reloads the UserInfo from
 * LocalFile and fills the views, and onPause copies the shown nickname back into that object and
 * saves it, so edits carry over between visits. A nickname edit goes through a dialog and the
 * update_myinfo call. An avatar change runs in three steps: pick or shoot a photo, compress it off
 * the main thread, then upload it through update_tx. The userInfo and selectPicPath fields carry
 * state between these callbacks.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.app.RentApplication;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UpImageResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UserInfo;
import server.jianzu.dlc.com.jianzuserver.entity.localData.LocalFile;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.GlideUtil;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;
import server.jianzu.dlc.com.jianzuserver.utils.compress.CompressHelper;
import server.jianzu.dlc.com.jianzuserver.view.activity.second.PaymentMethodActivity;
import server.jianzu.dlc.com.jianzuserver.view.widget.DialogManger;
import server.jianzu.dlc.com.jianzuserver.view.widget.MyDialog;
import server.jianzu.dlc.com.jianzuserver.view.widget.MyDialog1;
import server.jianzu.dlc.com.jianzuserver.view.widget.PersonView;
import server.jianzu.dlc.com.jianzuserver.view.widget.PicassoImageLoader;

public class MyInformationActivity extends AppActivity implements View.OnClickListener {

    private boolean isChangeInfo=false;
    private boolean isUpdated=false;
    /**
     * Set to true once the stored record reports real-name verification; nothing in this class
     * sets it back to false.
     */
    private boolean is_rz=false;
    /**
     * Path of the chosen avatar. It is emptied when the chooser opens, set to the picked file, and
     * then replaced by the compressed file's path, which is what sendInformation uploads.
     */
    private String selectPicPath;
    private ProgressDialog progressDialog;
    @InjectView(R.id.head_sculpture)
    ImageView mHeadSculpture;
    @InjectView(R.id.tv_name)
    TextView mTvName;

    @InjectView(R.id.my_information)
    RelativeLayout mMyInformation;
    @InjectView(R.id.pv_verification)
    PersonView mPvVerification;
    @InjectView(R.id.pv_nick_name)
    PersonView mPvNickName;
    @InjectView(R.id.pv_pay_type)
    PersonView mPvPayType;
    @InjectView(R.id.pv_modify_pw)
    PersonView mPvModifyPw;
    MyDialog myDialog;
    @InjectView(R.id.pv_invite)
    PersonView mPvInvite;
    /**
     * Loaded in each onResume; initUserInfo, saveUserInfo and both network callbacks read it and
     * rely on that load having run.
     */
    private UserInfo userInfo = null;
    /**
     * Request codes for startActivityForResult, kept distinct from IMAGE_PICKER so
     * onActivityResult can tell the camera path from the gallery path.
     */
    public static final int TAKE_PHONE = 1001;
    public static final int REAL_NAME = 1002;

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_my_information;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar("我的信息");
        initListener();

        // ImagePicker is a shared instance, so these settings govern every ImageGridActivity
        // started from this screen, for both the gallery and the camera option.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new PicassoImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setCrop(true);        //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(false); //是否按矩形区域保存
        imagePicker.setMultiMode(false);//是否多选
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);//保存文件的高度。单位像素
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every return to this screen so the views reflect what is stored now;
        // initUserInfo below needs userInfo to be non-null.
        userInfo = LocalFile.getUserInfo();
        initUserInfo();
    }

    public void initListener() {
        mHeadSculpture.setOnClickListener(this);
        mPvVerification.setOnClickListener(this);
        mPvNickName.setOnClickListener(this);
        mPvPayType.setOnClickListener(this);
        mPvModifyPw.setOnClickListener(this);
        mPvInvite.setOnClickListener(this);
    }

    /**
     * userInfo 信息初始化
     */
    private void initUserInfo() {
        mTvName.setText(userInfo.getName());
        mPvNickName.setRightText(userInfo.getNick());
        // Only the string "1" counts as verified. The row then reads as verified and is disabled,
        // so clicks no longer open RealNameActivity.
        if (userInfo.getIs_rz().equals("1")) {
            mPvVerification.setRightText("已实名验证");
            mPvVerification.setEnabled(false);
            is_rz = true;
        }
        // The invite row is visible only when jurisdiction equals 1; otherwise it is GONE, so no
        // click can reach pv_invite.
        if (userInfo.getJurisdiction()==1){
            mPvInvite.setVisibility(View.VISIBLE);
        }else {
            mPvInvite.setVisibility(View.GONE);
        }
        // The stored avatar is a relative path, so a fixed host is prefixed to it before it is
        // loaded as a circular image.
        GlideUtil.loadCircleImg(RentApplication.getInstance(), "http://demo.example/" + userInfo.getAvatar(), mHeadSculpture);
    }

    /**
     * 修改完userInfo保存数据
     */
    private void saveUserInfo() {
        // The nickname is taken from the row rather than from a server reply;
        // sendModifyInformation puts the previous nickname back into the row when an update fails.
        userInfo.setNick(mPvNickName.getRightText());
        LocalFile.saveUserInfo(userInfo);
        LogPlus.e("没有保存吗？");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saving here pairs with the reload in onResume, so the avatar path set by a finished
        // upload is stored too.
        saveUserInfo();
    }

    /**
     * Builds a one-field edit dialog: textView is the row to update, and colname is the server
     * column name sent with the new value.
     */
    public void showDialog(final PersonView textView, String title, final String colname) {
        LayoutInflater FactoryView = getLayoutInflater();
        View view = FactoryView.inflate(R.layout.dialog_modify_information, null);
        TextView titleTv = (TextView) view.findViewById(R.id.title);
        final EditText inputText = (EditText) view.findViewById(R.id.intput_et);
        Button sureBt = (Button) view.findViewById(R.id.sure_bt);
        Button cancleBt = (Button) view.findViewById(R.id.cancle_bt);
        titleTv.setText(title);
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(view)
                .create();
        dialog.show();
        sureBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = inputText.getText().toString();
                // Empty input changes nothing and sends no request. Otherwise the row is updated
                // at once, before the server replies.
                if (!TextUtils.isEmpty(text)) {
                    textView.setRightText(text);
                    sendModifyInformation(colname, text);
                }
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


    @Override
    public void onClick(View v) {
        // One Intent is built up front and given a target class only in the branches that start an
        // activity.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.head_sculpture:
                showSelectImageWaysDialog();
                break;
            case R.id.pv_verification:
                intent.setClass(this, RealNameActivity.class);
                // Started for a result under REAL_NAME, but onActivityResult acts only on the
                // picker's result code; the row is refreshed by onResume when this screen returns.
                startActivityForResult(intent, REAL_NAME);
                break;
            case R.id.pv_nick_name:
                // "nick" is both the server column name and the key sendModifyInformation checks
                // to update or restore the local nickname.
                showDialog(mPvNickName, "修改昵称", "nick");
                break;
            case R.id.pv_pay_type:
                intent.setClass(this, PaymentMethodActivity.class);
                startActivity(intent);
                break;
            case R.id.pv_modify_pw:
                intent.setClass(this, ResettingPassWordActivity.class);
                startActivity(intent);
                break;
            case R.id.pv_invite:
                intent.setClass(this, InviteLandlordActivity.class);
                startActivity(intent);
                break;
        }
    }
    public static final int IMAGE_PICKER = 1000;

    /**
     * 弹出对话框选择获取图片的方式
     */
    private void showSelectImageWaysDialog() {
        // Cleared first so that a pick that returns no data leaves no stale path for the preview
        // in onActivityResult.
        selectPicPath = "";
        MyDialog1 dialog = new MyDialog1(this);
        dialog.show();
        dialog.setDialogSelectPicListener(new MyDialog1.SelectPicListener() {
            @Override
            public void selectPic() {
                Intent intent = new Intent(MyInformationActivity.this, ImageGridActivity.class);
                startActivityForResult(intent, IMAGE_PICKER);
            }

            @Override
            public void selectTakePhoto() {
                Intent intent = new Intent(MyInformationActivity.this, ImageGridActivity.class);
                intent.putExtra("TAKE", true);//启动直接拍照
                // The photo comes back under TAKE_PHONE and is then handled exactly like a gallery
                // pick.
                startActivityForResult(intent, TAKE_PHONE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's own result code is handled; any other result code leaves this method
        // without effect.
        if (resultCode== ImagePicker.RESULT_CODE_ITEMS){
            if (data != null && requestCode == IMAGE_PICKER) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                // Single-select mode is set in init, so only the first item is used. processImage
                // runs asynchronously and later overwrites selectPicPath with the compressed
                // file's path.
                selectPicPath = images.get(0).path;
                processImage(images.get(0).path);
            } else if (data != null && requestCode == TAKE_PHONE) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                selectPicPath = images.get(0).path;
                processImage(images.get(0).path);
            } else {
                // Reached when data is null or the request code matches neither picker code.
                // selectPicPath then stays empty, so the preview below loads nothing.
                Toast.makeText(MyInformationActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
            }

            // Posting to the avatar view defers the preview to the UI thread after this callback
            // returns. It loads whichever path selectPicPath holds at that moment, without waiting
            // for the upload.
            mHeadSculpture.post(new Runnable() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(selectPicPath)) {
                        File filePic = new File(selectPicPath);
                        GlideUtil.loadCircleImg(MyInformationActivity.this, filePic, mHeadSculpture);
                    }
                }
            });
        }

    }

    /**
     * 压缩图片后上传头像
     */
    private void processImage(String path) {
        final DialogManger dialogManger=new DialogManger(this, 1, 105);
        // In RxJava 1 the subscribeOn nearest the source wins, so just and the compression in map
        // run on the io scheduler. The later subscribeOn(mainThread) makes doOnSubscribe show the
        // dialog on the main thread, and observeOn brings the result back to the main thread for
        // the UI work in subscribe.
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
                        // Compression reads the original file and produces a new one; only the new
                        // file's absolute path is passed on.
                        File newFile = CompressHelper.getDefault(MyInformationActivity.this).compressToFile(new File(s));

                        return newFile.getAbsolutePath();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        // The busy dialog is dismissed on both the success and the error path.
                        dialogManger.dismissDlg();
                        selectPicPath = s;
                        isChangeInfo = true;
                        // sendInformation reads selectPicPath, which now holds the compressed
                        // path, for the upload.
                        sendInformation();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dialogManger.dismissDlg();
                        // Any exception thrown during compression ends here. Nothing is uploaded,
                        // and selectPicPath keeps the originally picked path.
                        showTxt("修改失败");
                    }
                });
    }

    /**
     * Sends one column update together with the user id and token; a response code equal to the
     * string "1" means success. Only the nick column also changes local state: success writes
     * colvalue into userInfo, and failure puts the previous userInfo nickname back into the row
     * that showDialog already changed.
     */
    public void sendModifyInformation(final String colname, final String colvalue) {
        LogPlus.e("colname == " + colname + " colvalue == " + colvalue);
        Map<String, Object> urlParm = new HashMap<>();
        urlParm.put("colname", colname);
        urlParm.put("colvalue", colvalue);
        urlParm.put("uid", RentApplication.getUserid());
        urlParm.put("token", RentApplication.getToken());
        mApiImp.httpPost("api/update_myinfo", urlParm, new DialogNetCallBack<UrlBase>() {
            @Override
            public void requestSuccess(UrlBase result) {
                if (result.getCode().equals("1")) {
                    if ("nick".equals(colname)) {
                        userInfo.setNick(colvalue);
                    }
                    showTxt("修改成功");
                } else {
                    if ("nick".equals(colname)) {
                        mPvNickName.setRightText(userInfo.getNick());
                    }
                    showTxt("修改失败");
                }
            }
        });
    }


    public void sendInformation() {
        // Creates a new progress dialog on each call, which the user can cancel with back or an
        // outside touch; both outcomes of the upload callback dismiss it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("请稍候");
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(true);
        progressDialog.show();
        Map<String, Object> urlParm = new HashMap<>();
        urlParm.put("uid", RentApplication.getUserid());
        urlParm.put("token", RentApplication.getToken());

        // With no path, only a message is shown and no request is sent.
        if (TextUtils.isEmpty(selectPicPath)) {
            showTxt("图片为空");
        } else {
            LogPlus.e("selectPicPath" + selectPicPath);
            File file = new File(selectPicPath);
            // The File itself is put under the avatar key so httpPostFile can send it along with
            // uid and token.
            urlParm.put("avatar", file);
            mApiImp.httpPostFile("api/update_tx", urlParm, new DialogNetCallBack<UpImageResult>(false) {
                @Override
                public void requestSuccess(UpImageResult result) {
                    // On success, the local file is shown as the avatar and userInfo takes the
                    // server's returned file path. onPause later saves that path, and initUserInfo
                    // prefixes it with the host.
                    if (isRequestNetSuccess(result)) {
                        File file = new File(selectPicPath);
                        GlideUtil.loadCircleImg(RentApplication.getInstance(), file, mHeadSculpture);
                        userInfo.setAvatar(result.getFilepath());
                        progressDialog.dismiss();
                    } else {
                        showTxt("修改失败:" + result.getMsg());
                        LogPlus.e("code:" + result.getCode() + "message: " + result.getMsg());
                        LogPlus.e("头像测试-----code:" + result.getCode() + "message: " + result.getMsg());

                        progressDialog.dismiss();
                    }
                }
            });
        }
    }
}
