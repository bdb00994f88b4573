/*
 * Runs the about screen: it shows the installed version name, asks the server about a newer
 * version when the update button is tapped, and saves the official-account image on long press.
 * checkVerson posts the local version code and name, keeps any returned VersionBean in mVersion
 * and opens the update dialog. The dialog's confirm handler passes that stored version to update.
 * saveImage writes the image off the main thread and reports the outcome back on it.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity.second;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import com.taldavel.libsly.utils.AppUtils;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.VersionBean;
import server.jianzu.dlc.com.jianzuserver.network.ApiExcetion;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.network.HttpServiceImp;
import server.jianzu.dlc.com.jianzuserver.utils.SavePictureUtil;
import server.jianzu.dlc.com.jianzuserver.view.activity.AppNotVersonActivity;
import server.jianzu.dlc.com.jianzuserver.view.widget.UpdateDialog;

import util.UpdateAppUtils;

public class AboutUsActivity extends AppNotVersonActivity{
    @InjectView(R.id.tv_des)
    TextView tvDes;
    @InjectView(R.id.tv_verson)
    TextView tvVerson;
    @InjectView(R.id.btn_update)
    Button btnUpdate;
    @InjectView(R.id.img_official)
    ImageView mImgOfficial;
    /**
     * Created once in init and reused for every version check.
     */
    private UpdateDialog mUpdateDialog;
    /**
     * Last version returned by the server; the dialog's confirm handler reads it when the user
     * accepts.
     */
    private VersionBean mVersion;
    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_about_us;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar("关于简单租");
        mUpdateDialog = new UpdateDialog(this);
        String verson = AppUtils.getVersionName(this);
        tvVerson.setText(getString(R.string.banbenhao,verson));

        // Listeners are attached after mUpdateDialog is created, because the update button's path
        // shows that dialog.
        initEvent();
    }

    private void initEvent() {
        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkVerson();
            }
        });
        mImgOfficial.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                saveImage();
                return true;
            }
        });
    }

    private void checkVerson() {
        HttpServiceImp httpServiceImp = new HttpServiceImp();
        Map<String, Object> urlMap = new HashMap<>();
        urlMap.put("version_code", AppUtils.getVersionCode(this));
        urlMap.put("version_name", AppUtils.getVersionName(this));
        httpServiceImp.httpPost("api/version", urlMap, new DialogNetCallBack<HttpResult<VersionBean>>() {
            @Override
            public void requestSuccess(HttpResult<VersionBean> result) {
                // A code of "0" is treated as a newer version being available; any other code
                // shows the already-latest message instead.
                if (result.getCode().equals("0")) {
                    VersionBean versionBean = result.getData();
                    mVersion = versionBean;
                    // The title is filled with the server's version name, and the body text is
                    // cleared before the dialog is shown.
                    mUpdateDialog.setTexTitle(getString(R.string.gengxingbanbenbiaoti,versionBean.getVersion_name())).setTexValue("").show(new UpdateDialog.OnSureListener() {
                        @Override
                        public void onSure() {
                            update(mVersion);
                        }
                    });
                } else {
                    showTxt("已是最新版本");
                }
            }

            @Override
            public void requestFail(ApiExcetion e) {
                // Failures are handled only by the base callback.
                super.requestFail(e);
            }
        });
    }

    private void update(VersionBean version) {
        // Hands the server's version code, name and download link to UpdateAppUtils, which
        // performs the update; the download mode value 1004 is passed as is.
        UpdateAppUtils.from(this).serverVersionCode(version.getVersion_code())
                .serverVersionName(version.getVersion_name())
                .apkPath(version.getLink())
                .downloadBy(1004)
                .update();
    }

    /**
     * 保存图片
     */
    private void saveImage(){
        // The bitmap is saved on the io scheduler so file writing stays off the main thread. The
        // single emitted path is observed on the main thread so showTxt can touch the UI.
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                String fileName = "jianzu_official_account.png";
                String fileUrl = SavePictureUtil.saveBitmap(AboutUsActivity.this,mImgOfficial,fileName);
                subscriber.onNext(fileUrl);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<String>() {
            @Override
            public void call(String s) {
                // An empty or null path from SavePictureUtil counts as a failed save.
                if(!TextUtils.isEmpty(s)){
                    showTxt("保存成功");
                }else{
                    showTxt("保存失败");
                }
            }
        });
    }
}
