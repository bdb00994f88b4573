/*
 * Invites a landlord by phone number and shows the returned value as a QR code. Tapping confirm
 * checks that the number is non-empty and exactly 11 characters long. It then shows a waiting
 * dialog and calls MineNetApi, and the dialog is dismissed on both success and failure. On a
 * successful response, the data string is drawn into the image view. Otherwise the server's
 * message is shown.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.InviteBean;
import server.jianzu.dlc.com.jianzuserver.network.ApiExcetion;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.ZXingUtils;
import server.jianzu.dlc.com.jianzuserver.view.net.MineNetApi;

public class InviteLandlordActivity extends AppActivity {

    @InjectView(R.id.et_phone)
    EditText mEtPhone;
    @InjectView(R.id.img_qr)
    ImageView mImgQr;
    @InjectView(R.id.tv_sure)
    TextView mTvSure;

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_invite_landlord;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar(R.string.tianjiafangdong);
        initEvent();
    }

    private void initEvent() {
        mTvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String phone = mEtPhone.getText().toString();
                if (phone == null || TextUtils.isEmpty(phone)) {
                    showTxt("请填写手机号码");
                    return;
                }
                // Only the length is checked, so any 11-character input passes, whether or not it
                // is all digits.
                if (TextUtils.isEmpty(phone) || phone.length() != 11) {
                    showTxt("请填写正确的手机号码");
                    return;
                }
                showWaitingDialog(true);
                MineNetApi.get().inviteLandlord(phone, new DialogNetCallBack<InviteBean>() {
                    @Override
                    public void requestSuccess(InviteBean result) {
                        dismissWaitingDialog();
                        if (isRequestNetSuccess(result)) {
                            showTxt("添加成功");
                            // result.data is the text encoded into the QR image.
                            createQr(result.data);
                        } else {
                            showTxt(result.getMsg());
                        }
                    }

                    @Override
                    public void requestFail(ApiExcetion e) {
                        // super keeps the base callback's failure handling, but the waiting dialog
                        // still has to be closed here.
                        super.requestFail(e);
                        dismissWaitingDialog();
                    }
                });
            }
        });
    }

    private void createQr(String value) {
        // The bitmap takes the image view's laid-out width and height at the time of the call. The
        // view has them by then, because this runs after a tap.
        Bitmap bitmap = ZXingUtils.createQRImage(value, mImgQr.getWidth(), mImgQr.getHeight());
        mImgQr.setImageBitmap(bitmap);
    }
}
