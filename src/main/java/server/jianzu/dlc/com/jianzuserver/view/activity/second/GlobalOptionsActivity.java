/*
 * Loads the user's global billing parameters from the server and saves edited values back. init
 * starts the load and registers the toolbar save action. The load fills bean and the three fields,
 * and saving needs bean for the rid it sends. The bill day is stored on the server as 28 minus the
 * day the user sees, so updateView and setParameter convert in opposite directions.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity.second;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.InjectView;

import java.util.HashMap;
import java.util.Map;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.GlobalParameter;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.view.activity.AppActivity;
import server.jianzu.dlc.com.jianzuserver.view.widget.LineEditText;

/**
 * 全局参数
 */
public class GlobalOptionsActivity extends AppActivity {
    @InjectView(R.id.et_day)
    LineEditText mEtDay;
    @InjectView(R.id.img_help)
    ImageView mImgHelp;
    @InjectView(R.id.et_gard_day)
    LineEditText mEtGardDay;
    @InjectView(R.id.et_kejian_day)
    LineEditText mEtKejianDay;
    /**
     * Parameters from the last successful load; null until api/my_parm answers with code "1".
     */
    private GlobalParameter bean;

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_global_options;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar("全局参数");
        setTbRightTitle("保存");
        // getParameter only starts an asynchronous request, so a save tapped before it answers
        // finds bean null and sends nothing.
        getParameter();
        initEvent();
    }

    public void initEvent() {
        setTbRightTxtListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setParameter();
            }
        });
    }

    /**
     * An empty field counts as "0". The request is sent only when the current values have been
     * loaded, the bill day is at most 28, the
     * advance days are not more than the bill day, and the grace days are at most 30; otherwise a
     * message is shown and nothing is sent.
     */
    public void setParameter() {
        String billDay;
        if (mEtDay.getText().toString() != null && !TextUtils.isEmpty(mEtDay.getText().toString())) {
            billDay = mEtDay.getText().toString();
        } else {
            billDay = "0";
        }
        String gardDay;
        if (mEtGardDay.getText().toString() != null && !TextUtils.isEmpty(mEtGardDay.getText().toString())) {
            gardDay = mEtGardDay.getText().toString();
        } else {
            gardDay = "0";
        }
        String kejianDay;
        if (mEtKejianDay.getText().toString() != null && !TextUtils.isEmpty(mEtKejianDay.getText().toString())) {
            kejianDay = mEtKejianDay.getText().toString();
        } else {
            kejianDay = "0";
        }
        int billDay1 = Integer.parseInt(billDay);
        int kejianDay1 = Integer.parseInt(kejianDay);
        // The checks run in this order and only the first failing one is reported: for example, a
        // bill day of 10 with an advance of 12 shows the advance-day message even if the grace
        // days are 40.
        if (Integer.parseInt(billDay) > 28) {
            showTxt("账单生成日不能大于28");
        } else if (kejianDay1 > billDay1){
            showTxt("提前日期不能大于账单生成日");
        } else if (Integer.parseInt(gardDay) > 30) {
            showTxt("门禁宽限日不能大于30");
        } else {
            Map<String, Object> urlMap = new HashMap<>();
            // the bill day is sent as an offset from day 28
            urlMap.put("billdate", 28 - billDay1);
            // This sends the gardDay value, which defaults empty input to "0".
            urlMap.put("overdue_stopopen", gardDay);
            urlMap.put("bill_show", kejianDay);
            // This check comes after validation, so with no loaded parameters valid input is
            // dropped without any message.
            if (bean == null) {
                return;
            }
            urlMap.put("rid", bean.getId());
            mApiImp.httpPost("api/update_userparm", urlMap, new DialogNetCallBack<UrlBase>() {
                @Override
                public void requestSuccess(UrlBase result) {
                    if (isRequestNetSuccess(result)) {
                        // Success closes the screen; failure keeps it open with the entered
                        // values.
                        showTxt("保存成功");
                        finish();
                    } else {
                        showTxt("保存失败");
                    }
                }
            });
        }
    }

    public void getParameter() {
        Map<String, Object> urlMap = new HashMap<>();
        mApiImp.httpPost("api/my_parm", urlMap, new DialogNetCallBack<HttpResult<GlobalParameter>>() {
            @Override
            public void requestSuccess(HttpResult<GlobalParameter> result) {
                // The request map carries no parameters. Only code "1" updates the screen; any
                // other result leaves bean and the fields unchanged.
                if (result.getCode().equals("1")) {
                    bean = result.getData();
                    updateView();
                }
            }
        });
    }

    public void updateView() {
        if (bean != null) {
            // Reverses the offset: a stored billdate of 23 is shown as 5.
            mEtDay.setText(String.valueOf(28 - bean.getBilldate()));
            mEtGardDay.setText(bean.getOverdue_stopopen());
            // Concatenating with "" turns bill_show into text for setText.
            mEtKejianDay.setText("" + bean.getBill_show());
        }
    }
}
