/*
 * Shows the signed-in user's profile screen and handles its actions: renaming, changing the
 * avatar, opening related screens and logging out. updateView runs on each resume and fills the
 * views from the user info kept by LocalFile. The nickname and avatar flows write their results
 * back into that same stored info and notify ObserverManager, so the next updateView and other
 * observers see the change. The avatar flow runs across several callbacks in order: the picker
 * dialog, onActivityResult, processImage, then the sendInformation upload, with one waiting dialog
 * spanning the last two.
 */
package server.jianzu.dlc.com.jianzuserver.view.fragment;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.io.File;
import java.util.ArrayList;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.app.RentApplication;
import server.jianzu.dlc.com.jianzuserver.appinterface.FileManipulationCallback;
import server.jianzu.dlc.com.jianzuserver.entity.bean.CallBackBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UpImageResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UserInfo;
import server.jianzu.dlc.com.jianzuserver.entity.localData.LocalFile;
import server.jianzu.dlc.com.jianzuserver.helper.ObserverManager;
import server.jianzu.dlc.com.jianzuserver.network.ApiExcetion;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.FileHandleUtils;
import server.jianzu.dlc.com.jianzuserver.utils.GlideUtil;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;
import server.jianzu.dlc.com.jianzuserver.view.activity.InviteLandlordActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.LoginActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.OtherPartLockListActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.RealNameActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.ResettingPassWordActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.SettingActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.SuperLandlordActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.WebViewActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.second.AboutUsActivity;
import server.jianzu.dlc.com.jianzuserver.view.net.MineNetApi;
import server.jianzu.dlc.com.jianzuserver.view.widget.MyDialog1;
import server.jianzu.dlc.com.jianzuserver.view.widget.OneInputDialog;
import server.jianzu.dlc.com.jianzuserver.view.widget.PersonView;

/**
 * 我的页面
 */
public class MineFragment extends BaseFragment {
    @InjectView(R.id.show_iamge)
    ImageView mShowIamge;
    @InjectView(R.id.tv_name)
    TextView mTvName;
    @InjectView(R.id.tv_third_party)
    TextView mTvThirdParty;
    @InjectView(R.id.img_setting)
    ImageView mImgSetting;
    @InjectView(R.id.tv_identification)
    TextView mTvIdentification;
    @InjectView(R.id.tv_other_party)
    TextView mTvOtherParty;
    @InjectView(R.id.pv_invite)
    PersonView mPvInvite;
    @InjectView(R.id.pv_modify_pw)
    PersonView mPvModifyPw;
    @InjectView(R.id.pv_help)
    PersonView mPvHelp;
    @InjectView(R.id.pv_about_us)
    PersonView mPvAboutUs;
    @InjectView(R.id.quit)
    TextView mQuit;
    @InjectView(R.id.tv_supper)
    TextView mTvSupper;
    /**
     * Created once in init and reused for every rename, so repeated taps reconfigure the same
     * dialog instead of building a new one.
     */
    private OneInputDialog mOneInputDialog;

    /**
     * Request code for picking from the gallery; onActivityResult treats it the same as
     * TAKE_CAMERA.
     */
    public static final int IMAGE_PICKER = 1000;
    /**
     * Also reused as the ObserverManager event code sent after a successful avatar upload.
     */
    public static final int TAKE_CAMERA = 1001;//拍摄图片
    /**
     * This class never uses it as a request code; it is only the ObserverManager event code sent
     * after a nickname change.
     */
    public static final int REAL_NAME = 1002;


    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_mine;
    }

    @Override
    public void init(View rootView) {
        mOneInputDialog = new OneInputDialog(getActivity());
        // Fills the @InjectView fields that updateView and the click handlers read, and wires
        // every bound view's click to onViewClicked.
        ButterKnife.inject(this, rootView);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Stored user info is reread on every resume, so changes saved to LocalFile elsewhere show
        // when the user comes back.
        updateView();
    }

    public void updateView() {
        UserInfo bean = LocalFile.getUserInfo();
        // With no stored user info the views keep whatever they showed before.
        if (bean != null) {
            LogPlus.e(" userInfo.getAvatar() == " + bean.getAvatar());
            // The stored avatar value is appended to a fixed host prefix to form the image URL.
            // sendInformation stores the upload's returned filepath in this field, so the URL
            // follows a new avatar.
            GlideUtil.loadCircleImg(RentApplication.getInstance(), "http://demo.example/" + bean.getAvatar(), mShowIamge);
            // Only a null nickname falls back to the account name; an empty nickname is shown as
            // empty.
            String nick = bean.getNick() == null ? bean.getName() : bean.getNick();
            mTvName.setText(nick);
            // Any value other than "1" counts as unverified, so the label invites verification and
            // stays clickable. "1" shows the verified text and disables the label, so its taps are
            // ignored.
            if (!bean.getIs_rz().equals("1")) {
                mTvIdentification.setText(R.string.weishimingrenzhen);
                mTvIdentification.setEnabled(true);
            } else {
                mTvIdentification.setText(R.string.yishimingrenzhen);
                mTvIdentification.setEnabled(false);
            }
            // The invite row is visible only when jurisdiction equals 1; GONE also removes it from
            // the layout.
            if(bean.getJurisdiction()==1){
                mPvInvite.setVisibility(View.VISIBLE);
            }else{
                mPvInvite.setVisibility(View.GONE);
            }
        }

    }

    @OnClick({R.id.tv_name, R.id.tv_third_party, R.id.img_setting, R.id.tv_identification, R.id.tv_other_party, R.id.pv_modify_pw, R.id.pv_invite, R.id.show_iamge, R.id.tv_supper, R.id.pv_help, R.id.pv_about_us, R.id.quit})
    public void onViewClicked(View view) {
        // One Intent serves every branch; branches that don't start an activity leave it unused.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_name:
                modifyName();
                break;
            case R.id.pv_modify_pw:
                intent.setClass(getActivity(), ResettingPassWordActivity.class);
                startActivity(intent);
                break;
            case R.id.pv_invite:
                intent.setClass(getActivity(), InviteLandlordActivity.class);
                startActivity(intent);
                break;
            case R.id.show_iamge:
                showSelectImageWaysDialog();
                break;
            case R.id.tv_third_party:
                showTxt("功能开发中");
                break;
            case R.id.img_setting:
                // When isManager() returns true, the tap falls through to break and nothing opens.
                if (!isManager()) {//管理员没有设置这个功能
                    intent.setClass(getActivity(), SettingActivity.class);
                    startActivity(intent);
                }

                break;
            case R.id.tv_identification:
                intent.setClass(getActivity(), RealNameActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_supper:
                intent.setClass(getActivity(), SuperLandlordActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_other_party:
                intent.setClass(getActivity(), OtherPartLockListActivity.class);
                startActivity(intent);
                break;
            case R.id.pv_help:
                intent.setClass(getActivity(), WebViewActivity.class);
                startActivity(intent);
                break;
            case R.id.pv_about_us:
                intent.setClass(getActivity(), AboutUsActivity.class);
                startActivity(intent);
                break;
            case R.id.quit:
                exit();
                break;
            default:
                break;

        }
    }


    private void modifyName() {
        String singName = "修改昵称";
        String hitIntput = "输入新昵称";
        // setTitles and setName return the dialog, so the title, the input prompt and the confirm
        // listener are set in one chain on the shared instance.
        mOneInputDialog.setTitles(singName).setName(hitIntput).show(new OneInputDialog.OnSureListener() {
            @Override
            public void onSure(final String value) {
                MineNetApi.get().modifyNick(value, new DialogNetCallBack<UrlBase>() {
                    @Override
                    public void requestSuccess(UrlBase result) {
                        // The label, the stored info and the observers change only when
                        // isRequestNetSuccess accepts the reply; otherwise the old nickname stays
                        // everywhere.
                        if (isRequestNetSuccess(result)) {
                            showTxt("修改成功");
                            mTvName.setText(value);
                            // Rewriting the stored copy keeps updateView from restoring the old
                            // nickname on the next resume.
                            UserInfo info = LocalFile.getUserInfo();
                            info.setNick(value);
                            LocalFile.saveUserInfo(info);
                            // Observers hear of the nickname change under the REAL_NAME code with
                            // an empty payload.
                            ObserverManager.getInstance().notifyObserver(new CallBackBean(REAL_NAME, ""));
                        }
                    }
                });
            }
        });
    }

    private void showSelectImageWaysDialog() {
        MyDialog1 myDialog = new MyDialog1(getActivity());
        myDialog.show();
        // The listener is set after show(), which is enough because its methods run only on a
        // later tap.
        myDialog.setDialogSelectPicListener(new MyDialog1.SelectPicListener() {
            @Override
            public void selectPic() {
                Intent intent = new Intent(getActivity(), ImageGridActivity.class);
                startActivityForResult(intent, IMAGE_PICKER);
            }

            @Override
            public void selectTakePhoto() {
                Intent intent = new Intent(getActivity(), ImageGridActivity.class);
                // Both choices open the same picker; only the TAKE extra and the TAKE_CAMERA
                // request code distinguish the camera path.
                intent.putExtra("TAKE", true);
                startActivityForResult(intent, TAKE_CAMERA);
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogPlus.e("这里接收不到？？？" + requestCode);
        if (requestCode == IMAGE_PICKER || requestCode == TAKE_CAMERA) {
            // Only result code 1004 with non-null data is handled; any other outcome, including a
            // cancel, is just logged.
            if (resultCode == 1004 && data != null) {
                // The picker returns its selection as a serializable list under
                // "extra_result_items", and only the first item's path is used.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                processImage(images.get(0).path);
                LogPlus.e("images == " + images.get(0).path);

            } else {
                LogPlus.e("数据为空");
            }
        }
    }

    /**
     * 处理图片后上传头像
     * @param path 图片路径
     */
    private void processImage(String path) {
        // The waiting dialog opened here is closed by sendInformation's success or failure
        // callback, or by onError when processing fails.
        showWaitingDialog(true);
        // Processing is asynchronous, and the value it completes with, not the picked file, is
        // what gets uploaded.
        FileHandleUtils.processImage(path, new FileManipulationCallback() {
            @Override
            public void onComplete(String value) {
                sendInformation(value);
            }

            @Override
            public void onError(String value) {
                // On failure nothing is uploaded; the dialog is closed and the error is only
                // logged.
                dismissWaitingDialog();
                LogPlus.e("processImage error == " + value);
            }
        });
    }

    public void sendInformation(final String imgUrl) {
        // imgUrl is treated as a local file path: it is sent for upload and, on success, loaded
        // from disk for display.
        MineNetApi.get().modifyAvatar(imgUrl, new DialogNetCallBack<UpImageResult>() {
            @Override
            public void requestSuccess(UpImageResult result) {
                // The waiting dialog is closed before the result is checked, so it closes on both
                // accepted and rejected replies.
                dismissWaitingDialog();
                if (isRequestNetSuccess(result)) {
                    // Showing the local file avoids waiting for the server copy. The stored avatar
                    // switches to the server's filepath, which updateView loads on later resumes.
                    File outputFile = new File(imgUrl);
                    //修改本地显示
                    GlideUtil.loadCircleImg(RentApplication.getInstance(), outputFile, mShowIamge);
                    UserInfo info = LocalFile.getUserInfo();
                    info.setAvatar(result.getFilepath());
                    LocalFile.saveUserInfo(info);
                    // Observers hear of the avatar change under the TAKE_CAMERA code with an empty
                    // payload.
                    ObserverManager.getInstance().notifyObserver(new CallBackBean(TAKE_CAMERA, ""));
                    showTxt("修改成功");
                } else {
                    result.getMsg();
                }
            }

            @Override
            public void requestFail(ApiExcetion e) {
                super.requestFail(e);
                // super.requestFail runs the callback's default failure handling first; dismissing
                // here closes the dialog opened in processImage.
                dismissWaitingDialog();
            }
        });
    }

    public void exit() {
        // The layout is inflated with no parent, so AlertDialog's setView below supplies its
        // container.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_exit, null);
        Button sure_bt = (Button) view.findViewById(R.id.sure_bt);
        Button cancle_bt = (Button) view.findViewById(R.id.cancle_bt);

        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).setView(view).create();
        dialog.show();
        sure_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), LoginActivity.class);
                startActivity(intent);
                // Starting LoginActivity and then finishing the host activity takes the profile
                // screen off the back stack; the dialog is dismissed last.
                getActivity().finish();
                dialog.dismiss();
            }
        });

        cancle_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the view fields that init injected, so the fragment keeps no references to the
        // destroyed views.
        ButterKnife.reset(this);

    }
}
