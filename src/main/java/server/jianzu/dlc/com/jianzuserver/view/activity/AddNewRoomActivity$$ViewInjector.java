/*
 * Binds the views of AddNewRoomActivity's layout into that activity's fields, and clears them
 * again. inject looks up each id through the ButterKnife finder on the given source and casts the
 * view to the field's widget type. reset sets the same nine fields back to null.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.AutoRecyclerView;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;

public class AddNewRoomActivity$$ViewInjector {
    /**
     * Each lookup passes a field description, so a layout that lacks one of these ids fails at
     * lookup with that description instead of leaving a null field. Each cast must match the
     * widget class used in the layout, or a ClassCastException is thrown.
     */
    public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.activity.AddNewRoomActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.img_search_icon, "field 'imgSearchIcon'");
        target.imgSearchIcon = (ImageView) view;
        view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
        target.etSearch = (EditText) view;
        view = finder.findRequiredView(source, R.id.ly_house, "field 'lyHouse'");
        target.lyHouse = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.auto_rv, "field 'autoRv'");
        target.autoRv = (AutoRecyclerView) view;
        view = finder.findRequiredView(source, R.id.swipe_ly, "field 'swipeLy'");
        target.swipeLy = (TwinklingRefreshLayout) view;
        view = finder.findRequiredView(source, R.id.btn_include_middle, "field 'btnIncludeMiddle'");
        target.btnIncludeMiddle = (Button) view;
        view = finder.findRequiredView(source, R.id.rl_gr_btn, "field 'rlGrBtn'");
        target.rlGrBtn = (RelativeLayout) view;
        view = finder.findRequiredView(source, R.id.budding, "field 'budding'");
        target.budding = (DropPopView) view;
        view = finder.findRequiredView(source, R.id.btn_search, "field 'btnSearch'");
        target.btnSearch = (Button) view;
    }

    /**
     * Must cover the same fields that inject assigns, so that after a reset the activity holds no
     * reference to any of these views.
     */
    public static void reset(server.jianzu.dlc.com.jianzuserver.view.activity.AddNewRoomActivity target) {
        target.imgSearchIcon = null;
        target.etSearch = null;
        target.lyHouse = null;
        target.autoRv = null;
        target.swipeLy = null;
        target.btnIncludeMiddle = null;
        target.rlGrBtn = null;
        target.budding = null;
        target.btnSearch = null;
    }
}
