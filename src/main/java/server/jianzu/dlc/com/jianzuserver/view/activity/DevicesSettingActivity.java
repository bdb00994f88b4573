/*
 * Edits a stored parameter record: a warning amount and an on/off flag. getParameter posts to
 * api/my_parm and fills the edit field, the checkbox, isLock and rid. The toolbar's right button
 * calls setParameter, which posts the edited amount, isLock and rid to api/update_userparm. The
 * checkbox listener keeps isLock in step with user toggles. Saving depends on a prior successful
 * load, because rid is only filled there.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.InjectView;

import java.util.HashMap;
import java.util.Map;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.GlobalParameter;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;
import server.jianzu.dlc.com.jianzuserver.view.widget.LineEditText;

public class DevicesSettingActivity extends AppActivity {


    @InjectView(R.id.tv_select_title)
    TextView mTvSelectTitle;
    @InjectView(R.id.dpv_building)
    DropPopView mDpvBuilding;
    @InjectView(R.id.et_yujin)
    LineEditText mEtYujin;
    @InjectView(R.id.cb_lock)
    CheckBox mCbLock;
    @InjectView(R.id.cb_message)
    CheckBox mCbMessage;


    /**
     * Flag sent as is_warm: 1 when the box is checked, 0 otherwise.
     */
    private int isLock = 0;
    /**
     * Record id of the loaded parameters. It stays empty until getParameter succeeds.
     */
    private String rid = "";

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_device_setting;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {

        initDefaultToolbar(R.string.zhinengshuidianshezhi);
        setTbRightTitle(R.string.sure);

        getParameter();
        initEvent();
    }


    private void initEvent(){
        setTbRightTxtListener(new View.OnClickListener() {
            @Override
            public void onClick(View pView) {

                setParameter();
            }
        });


        mCbLock.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton pCompoundButton, boolean isCheck) {
                isLock = isCheck ? 1 : 0;
            }
        });


    }


    public void setParameter(){
        // Without a loaded record id nothing is posted; the user sees a message and the screen
        // closes.
        if (rid == null || TextUtils.isEmpty(rid)){
            showTxt("参数有误，请退出重试");
            finish();
            return;
        }
        Map<String,Object> urlMap = new HashMap<>();
        // The amount is sent as the raw text of the field.
        urlMap.put("dev_moneys",mEtYujin.getText().toString());
        urlMap.put("is_warm",isLock);
        urlMap.put("rid",rid);
        mApiImp.httpPost("api/update_userparm", urlMap, new DialogNetCallBack<UrlBase>() {
            @Override
            public void requestSuccess(UrlBase result) {
                // Only a successful save closes the screen. Otherwise it stays open, so the user
                // can retry.
                if (isRequestNetSuccess(result)){
                    showTxt("保存成功");
                    finish();
                }else {
                    showTxt("保存失败");
                }
            }
        });
    }

    public void getParameter(){
        Map<String,Object> urlMap = new HashMap<>();
        mApiImp.httpPost("api/my_parm", urlMap, new DialogNetCallBack<HttpResult<GlobalParameter>>() {
            @Override
            public void requestSuccess(HttpResult<GlobalParameter> result) {
                // Success is decided here by the code string equalling "1". On any other code the
                // form keeps its defaults and rid stays empty, so a later save closes the screen.
                if (result.getCode().equals("1")){
                    mEtYujin.setText(result.getData().getWarn_moneys());
                    mCbLock.setChecked(result.getData().getIs_warm() == 1);
                    // isLock is assigned directly as well as through setChecked, so it matches the
                    // loaded value whether or not the checkbox listener has fired.
                    isLock = result.getData().getIs_warm();
                    rid = result.getData().getId();
                }
            }
        });
    }
}
