/*
 * Binds the list and the confirm button of MessagePcSettingActivity. A click on confirm calls the
 * activity's no-argument onViewClicked, which submits the settings.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class MessagePcSettingActivity$$ViewInjector {
    public static void inject(final ButterKnife.Finder finder, final MessagePcSettingActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rv_list, "field 'mRvList'");
        target.mRvList = (RecyclerView) view;
        view = finder.findRequiredView(source, R.id.tv_confim, "field 'mTvConfim' and method 'onViewClicked'");
        target.mTvConfim = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            android.view.View p0
                    ) {
                        // The clicked view is dropped because the handler takes no argument.
                        target.onViewClicked();
                    }
                });
    }

    /**
     * Clears both fields. The confirm listener stays on the button.
     */
    public static void reset(MessagePcSettingActivity target) {
        target.mRvList = null;
        target.mTvConfim = null;
    }
}
