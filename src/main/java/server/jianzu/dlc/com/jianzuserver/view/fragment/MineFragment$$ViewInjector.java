/*
 * Binds the twelve clickable views of MineFragment's layout into the fragment's fields and sends
 * each of their clicks to MineFragment.onViewClicked; reset clears those fields again.
 * ButterKnife.inject(this, rootView) in MineFragment.init leads to inject, and
 * ButterKnife.reset(this) in onDestroyView leads to reset, so the fields hold views only between
 * those two calls. Each block looks up a view by id, casts it to the field's type, stores it and
 * attaches a listener. The single local view variable is reused from block to block.
 */
package server.jianzu.dlc.com.jianzuserver.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.PersonView;

public class MineFragment$$ViewInjector {
    /** Finds and assigns views annotated with {@link butterknife.InjectView} in the given source. */
    public static void inject(final butterknife.ButterKnife.Finder finder, final MineFragment target, Object source) {
        View view;
        // findRequiredView fails with an error instead of returning null when the id is absent
        // from source; the quoted text names the field and method, so that error says which
        // binding broke.
        view = finder.findRequiredView(source, R.id.show_iamge, "field 'mShowIamge' and method 'onViewClicked'");
        // The cast throws ClassCastException if the layout puts a different widget type under this
        // id, so the field types and the layout must change together.
        target.mShowIamge = (ImageView) view;
        // Every listener in this method forwards to the same handler, which tells the views apart
        // by getId(), so adding a view here needs a matching case in onViewClicked.
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View p0
                    ) {
                        // The clicked view is passed through unchanged, so onViewClicked receives
                        // this ImageView and matches it against R.id.show_iamge.
                        target.onViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName' and method 'onViewClicked'");
        target.mTvName = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_third_party, "field 'mTvThirdParty' and method 'onViewClicked'");
        target.mTvThirdParty = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        // The settings icon is bound the same way, but onViewClicked opens SettingActivity from it
        // only when isManager() is false.
        view = finder.findRequiredView(source, R.id.img_setting, "field 'mImgSetting' and method 'onViewClicked'");
        target.mImgSetting = (ImageView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        // Clicks on this label reach onViewClicked only while it is enabled;
        // MineFragment.updateView disables it once the stored verification flag is "1".
        view = finder.findRequiredView(source, R.id.tv_identification, "field 'mTvIdentification' and method 'onViewClicked'");
        target.mTvIdentification = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_other_party, "field 'mTvOtherParty' and method 'onViewClicked'");
        target.mTvOtherParty = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        // PersonView is cast the same way as the platform widgets. updateView may hide this row
        // with GONE, which also keeps it from being tapped.
        view = finder.findRequiredView(source, R.id.pv_invite, "field 'mPvInvite' and method 'onViewClicked'");
        target.mPvInvite = (PersonView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.pv_modify_pw, "field 'mPvModifyPw' and method 'onViewClicked'");
        target.mPvModifyPw = (PersonView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.pv_help, "field 'mPvHelp' and method 'onViewClicked'");
        target.mPvHelp = (PersonView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.pv_about_us, "field 'mPvAboutUs' and method 'onViewClicked'");
        target.mPvAboutUs = (PersonView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        // This binding starts the logout confirmation, because onViewClicked calls exit for
        // R.id.quit.
        view = finder.findRequiredView(source, R.id.quit, "field 'mQuit' and method 'onViewClicked'");
        target.mQuit = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_supper, "field 'mTvSupper' and method 'onViewClicked'");
        target.mTvSupper = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
    }

    /** Resets fields annotated with {@link butterknife.InjectView} to {@code null}. */
    public static void reset(MineFragment target) {
        // Nulling the fields, in the same order and number as inject assigned them, lets the
        // fragment drop its destroyed view hierarchy; from here until the next inject every one of
        // these fields is null.
        target.mShowIamge = null;
        target.mTvName = null;
        target.mTvThirdParty = null;
        target.mImgSetting = null;
        target.mTvIdentification = null;
        target.mTvOtherParty = null;
        target.mPvInvite = null;
        target.mPvModifyPw = null;
        target.mPvHelp = null;
        target.mPvAboutUs = null;
        target.mQuit = null;
        target.mTvSupper = null;
    }
}
