/*
 * Stores the refuse-message check box of MessageSettingActivity in its field and clears it on
 * reset. No click listeners are set here.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;
import android.widget.CheckBox;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class MessageSettingActivity$$ViewInjector {
    /**
     * Throws with the quoted description if the layout lacks the check box id.
     */
    public static void inject(ButterKnife.Finder finder, MessageSettingActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.refuse_mesasge, "field 'refuseMesasge'");
        target.refuseMesasge = (CheckBox) view;
    }

    public static void reset(MessageSettingActivity target) {
        target.refuseMesasge = null;
    }
}
