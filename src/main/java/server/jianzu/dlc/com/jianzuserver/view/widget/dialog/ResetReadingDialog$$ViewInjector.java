/*
 * Binds the eight views of ResetReadingDialog's layout into its fields: the title, building and
 * room TextViews, the DropPopView, the two EditTexts and the two button TextViews. Only the two
 * buttons get click listeners, and both forward to target.onViewClicked, which branches on view
 * id. reset nulls every bound field.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;

public class ResetReadingDialog$$ViewInjector {
    /**
     * Each lookup is cast to the field's declared type, so a widget whose type in
     * dialog_reset_reading differs from its field fails at that cast.
     */
    public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.widget.dialog.ResetReadingDialog target, Object source) {
        View view;
        // findRequiredView reports a missing id with the given description instead of returning
        // null, so every id here must exist in the layout.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_building, "field 'mTvBuilding'");
        target.mTvBuilding = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_room, "field 'mTvRoom'");
        target.mTvRoom = (TextView) view;
        view = finder.findRequiredView(source, R.id.draw_type, "field 'mDrawType'");
        target.mDrawType = (DropPopView) view;
        view = finder.findRequiredView(source, R.id.tv_old_meter, "field 'mTvOldMeter'");
        target.mTvOldMeter = (EditText) view;
        view = finder.findRequiredView(source, R.id.tv_new_meter, "field 'mTvNewMeter'");
        target.mTvNewMeter = (EditText) view;
        // tv_left and tv_right share one handler; the dialog treats tv_left as confirm and
        // tv_right as cancel.
        view = finder.findRequiredView(source, R.id.tv_left, "field 'mTvLeft' and method 'onViewClicked'");
        target.mTvLeft = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
        target.mTvRight = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
    }

    public static void reset(server.jianzu.dlc.com.jianzuserver.view.widget.dialog.ResetReadingDialog target) {
        target.mTvTitle = null;
        target.mTvBuilding = null;
        target.mTvRoom = null;
        target.mDrawType = null;
        target.mTvOldMeter = null;
        target.mTvNewMeter = null;
        target.mTvLeft = null;
        target.mTvRight = null;
    }
}
