/*
 * Binds RealNameSuccessActivity's two text views and its confirm frame from a layout source, and
 * wires a click on that frame to the activity's onViewClicked. reset clears the same three fields
 * so the activity no longer holds those views.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class RealNameSuccessActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final RealNameSuccessActivity target, Object source) {
        View view;
        // Each lookup is required, so an id that is absent from the source makes ButterKnife raise
        // an error quoting the given field description. Each result is then cast to the field's
        // declared widget type.
        view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
        target.mTvName = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_card, "field 'mTvCard'");
        target.mTvCard = (TextView) view;
        view = finder.findRequiredView(source, R.id.sure_ly, "field 'mSureLy' and method 'onViewClicked'");
        target.mSureLy = (FrameLayout) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override public void onClick(
                            android.view.View p0
                    ) {
                        target.onViewClicked();
                    }
                });
    }

    public static void reset(RealNameSuccessActivity target) {
        target.mTvName = null;
        target.mTvCard = null;
        target.mSureLy = null;
    }
}
