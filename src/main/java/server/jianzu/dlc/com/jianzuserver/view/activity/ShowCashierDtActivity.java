/*
 * Shows a consumption-detail screen. init sets the toolbar title, then setDatas fills the
 * AutoAddLayout with rows. getAddView inflates each row from a row layout and fills its time and
 * amount text. The three rows come from literal strings in setDatas.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.AutoAddLayout;

/**
 * 消费明细
 */

public class ShowCashierDtActivity extends AppActivity {

    @InjectView(R.id.auto_add)
    AutoAddLayout autoAdd;

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar(R.string.txt_title_show_cashier);
        setDatas();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_show_cashier_dt;
    }

    /**
     * Each call builds a separate row view, and addViewWithLine places it in the layout.
     */
    private void setDatas() {
        autoAdd.addViewWithLine(getAddView("2017-03-08 17:08","$1000"));
        autoAdd.addViewWithLine(getAddView("2017-03-08 17:9","$1001"));
        autoAdd.addViewWithLine(getAddView("2017-03-08 17:10","$1040"));
    }

    private View getAddView(String time,String money) {
        // Inflating with a null parent means the row root's layout_* attributes are ignored, and
        // the view is not attached until it is added.
        View view = LayoutInflater.from(this).inflate(R.layout.include_show_cashier_dt, null);
        TextView tvTime = (TextView) view.findViewById(R.id.tv_time);
        TextView tvMoney = (TextView) view.findViewById(R.id.tv_money);
        tvTime.setText(time);
        tvMoney.setText(money);
        return view;
    }
}
