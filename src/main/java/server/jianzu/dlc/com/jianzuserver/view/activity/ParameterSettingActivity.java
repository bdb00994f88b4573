/*
 * Screen for editing three account-wide day values, sent as billdate, overdue_stopopen and
 * ding_days. init requests the current values from api/my_parm. When the server answers with code
 * "1", the returned object is kept in bean and copied into the three fields. The toolbar's save
 * button posts the edited text together with bean's id. bean links the two requests: until the
 * load succeeds, saving does nothing.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;

import butterknife.InjectView;

import java.util.HashMap;
import java.util.Map;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.GlobalParameter;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;

public class ParameterSettingActivity extends AppActivity {

    /**
     * Set only by a successful load; its id is sent as rid when saving.
     */
    GlobalParameter bean;

    @InjectView(R.id.cread_day)
    EditText mCreadDay;
    @InjectView(R.id.arrearage_day)
    EditText mArrearageDay;
    @InjectView(R.id.dingjin_day)
    EditText mDingjinDay;

    @Override
    public void onFinishBack() {
        this.finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_parameter_setting;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar(R.string.parameter_title);
        setTbRightTitle("保存");
        getParameter();
        initEvent();
    }
    public void initEvent(){
        setTbRightTxtListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setParameter();
            }
        });
    }

    public void setParameter(){
        // Without a loaded bean there is no rid to send, so the tap is ignored without any
        // message.
        if (bean == null) {
            return;
        }
        Map<String, Object> urlMap = new HashMap<>();
        // Values go out as the raw text of each field under the server's parameter names.
        urlMap.put("billdate", mCreadDay.getText().toString());
        urlMap.put("overdue_stopopen", mArrearageDay.getText().toString());
        urlMap.put("ding_days", mDingjinDay.getText().toString());
        urlMap.put("rid", bean.getId());
        mApiImp.httpPost("api/update_userparm", urlMap, new DialogNetCallBack<UrlBase>() {
            @Override
            public void requestSuccess(UrlBase result) {
                if (isRequestNetSuccess(result)) {
                    showTxt("保存成功");
                }
                else{
                    showTxt("保存失败");
                }
            }
        });

    }

    public void getParameter() {
        Map<String, Object> urlMap = new HashMap<>();
        mApiImp.httpPost("api/my_parm", urlMap, new DialogNetCallBack<HttpResult<GlobalParameter>>() {
            @Override
            public void requestSuccess(HttpResult<GlobalParameter> result) {
                // The code is compared as the string "1"; any other code leaves bean and the
                // fields unchanged.
                if (result.getCode().equals("1")) {
                    bean = result.getData();
                    updateView();
                }
            }
        });

    }

    public void updateView(){
        if(bean != null){
            // billdate goes through String.valueOf before setText; the other two getters are
            // passed to setText directly.
            mCreadDay.setText(String.valueOf(bean.getBilldate()));
            mArrearageDay.setText(bean.getOverdue_stopopen());
            mDingjinDay.setText(bean.getDing_days());
        }
    }
}
