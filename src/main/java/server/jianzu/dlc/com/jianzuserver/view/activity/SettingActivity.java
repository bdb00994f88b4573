/*
 * Builds the settings screen by pairing each row view in ROWS with the screen at the same index of
 * SCREENS, and gives that row a click listener that starts the paired activity. The pairing is by
 * position alone, so both arrays must keep the same order, and SCREENS must be at least as long as
 * ROWS.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.activity.second.GlobalOptionsActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.second.PaymentMethodActivity;

/**
 * 设置: the landlord's settings, opened from the gear of the Mine tab (managers have none). Each
 * row opens one settings screen.
 */
public class SettingActivity extends AppActivity {

    /**
     * Every id here must exist in activity_setting, because findViewById returns null for a
     * missing id and setting the click listener on it would then throw.
     */
    private static final int[] ROWS = {R.id.pv_payment_method, R.id.pv_global_options,
            R.id.pv_parameter, R.id.pv_devices, R.id.pv_free_item, R.id.pv_discount,
            R.id.pv_overdue, R.id.pv_treaty, R.id.pv_guard, R.id.pv_navigation};
    private static final Class<?>[] SCREENS = {PaymentMethodActivity.class, GlobalOptionsActivity.class,
            ParameterSettingActivity.class, DevicesSettingActivity.class, FreeItemActivity.class,
            ManageDiscountActivity.class, OverduePaymentActivity.class, TreatyArticleActivity.class,
            GuardListActivity.class, NavigationBarActivity.class};

    @Override
    public int getActivityLayout() {
        return R.layout.activity_setting;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar("设置");
        for (int i = 0; i < ROWS.length; i++) {
            // Copied into a final local so each anonymous listener keeps its own row's screen.
            final Class<?> screen = SCREENS[i];
            findViewById(ROWS[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(SettingActivity.this, screen));
                }
            });
        }
    }
}
