/*
 * Static pay-item screen: init sets the toolbar title and fills the footer text and the included
 * button from string resources, with no data loaded or submitted.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Button;
import android.widget.TextView;

import butterknife.InjectView;

import server.jianzu.dlc.com.jianzuserver.R;

/**
 * 支付单项
 */

public class PayItemActivity extends AppActivity {

    @InjectView(R.id.tv_room_list_boot_txt)
    TextView tvRoomListBootTxt;
    @InjectView(R.id.btn_include)
    Button btnInclude;

    @Override
    public void onFinishBack() {
        this.finish();
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar(R.string.title_pay_item);
        // These fields are dereferenced here, so they must already be bound when init runs.
        btnInclude.setText(R.string.txt_save);
        tvRoomListBootTxt.setText(R.string.txt_pay_itme_17);
    }


    @Override
    public int getActivityLayout() {
        return R.layout.activity_pay_item;
    }
}
