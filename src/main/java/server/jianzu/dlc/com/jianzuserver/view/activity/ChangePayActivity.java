/*
 * Shows a payment-method screen with four options in one RadioGroup, so at most one can be checked
 * at a time. init sets the toolbar title, then runs initCb and initEvent, which attaches a change
 * listener to the group.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.InjectView;

import server.jianzu.dlc.com.jianzuserver.R;

public class ChangePayActivity extends AppActivity {
    @InjectView(R.id.cb_cash)
    RadioButton cbCash;
    @InjectView(R.id.cb_yinhang)
    RadioButton cbYinhang;
    @InjectView(R.id.cb_zhifubao)
    RadioButton cbZhifubao;
    @InjectView(R.id.cb_weixin)
    RadioButton cbWeixin;
    @InjectView(R.id.rg_select_pay)
    RadioGroup rgSelectPay;


    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar(R.string.pay_mode);
        // initEvent uses rgSelectPay, so the views must already be bound when init runs.
        initCb();
        initEvent();
    }


    @Override
    public int getActivityLayout() {
        return R.layout.activity_change_pay;
    }

    private void initCb() {
    }

    private void initEvent() {
        rgSelectPay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Branches on the id of the newly checked button, with one case for each payment
                // option.
                switch (checkedId) {
                    case R.id.cb_cash:
                        break;
                    case R.id.cb_yinhang:
                        break;
                    case R.id.cb_zhifubao:
                        break;
                    case R.id.cb_weixin:
                        break;

                }
            }
        });
    }

}
