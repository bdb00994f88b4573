/*
 * Binds ThrowReadingDialog's eight views to its fields: the title and room TextViews, the three
 * EditTexts mEtDian, mEtShui and mEtReshui, and three clickable TextViews. tv_check, tv_left and
 * tv_right each get a listener that forwards to target.onViewClicked, where the view id picks the
 * action. reset nulls all eight fields.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class ThrowReadingDialog$$ViewInjector {
    /**
     * The dialog calls ButterKnife.inject(this) right after setContentView with
     * dialog_throw_lease, so every id below must be in that layout. findRequiredView reports a
     * missing id with the given description rather than returning null.
     */
    public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.widget.dialog.ThrowReadingDialog target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = (TextView) view;
        // tv_check is bound here, but whether it can be tapped depends on initCheckBt enabling it.
        view = finder.findRequiredView(source, R.id.tv_check, "field 'mTvCheck' and method 'onViewClicked'");
        target.mTvCheck = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.et_dian, "field 'mEtDian'");
        target.mEtDian = (EditText) view;
        view = finder.findRequiredView(source, R.id.et_shui, "field 'mEtShui'");
        target.mEtShui = (EditText) view;
        view = finder.findRequiredView(source, R.id.et_reshui, "field 'mEtReshui'");
        target.mEtReshui = (EditText) view;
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
        // tv_room is looked up last; the order does not matter because each lookup is independent.
        view = finder.findRequiredView(source, R.id.tv_room, "field 'mTvRoom'");
        target.mTvRoom = (TextView) view;
    }

    public static void reset(server.jianzu.dlc.com.jianzuserver.view.widget.dialog.ThrowReadingDialog target) {
        target.mTvTitle = null;
        target.mTvCheck = null;
        target.mEtDian = null;
        target.mEtShui = null;
        target.mEtReshui = null;
        target.mTvLeft = null;
        target.mTvRight = null;
        target.mTvRoom = null;
    }
}
