/*
 * Binds HouseResActivity's online and offline radio buttons, their group, the sliding line image
 * and the pager to its fields. Each id is looked up in source and cast to the field's type, and
 * findRequiredView fails naming the field when an id is missing. reset clears all five references.
 * No listeners are attached here; HouseResActivity registers its own in initEvent.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class HouseResActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final HouseResActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rb_online, "field 'rbOnline'");
        target.rbOnline = (RadioButton) view;
        view = finder.findRequiredView(source, R.id.rb_offline, "field 'rbOffline'");
        target.rbOffline = (RadioButton) view;
        view = finder.findRequiredView(source, R.id.rg_online_offline, "field 'rgOnlineOffline'");
        target.rgOnlineOffline = (RadioGroup) view;
        view = finder.findRequiredView(source, R.id.img_sc_line, "field 'imgScLine'");
        // This view's layout params are later cast to FrameLayout.LayoutParams, so it must sit
        // directly in a FrameLayout.
        target.imgScLine = (ImageView) view;
        view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
        target.viewPager = (ViewPager) view;
    }
    public static void reset(HouseResActivity target) {
        target.rbOnline = null;
        target.rbOffline = null;
        target.rgOnlineOffline = null;
        target.imgScLine = null;
        target.viewPager = null;
    }
}
