/*
 * Binds MessageFragment's chat list, settings icon and toolbar to views found by id in a source,
 * and nulls all three fields in reset. A missing id makes findRequiredView fail with the field's
 * description.
 */
package server.jianzu.dlc.com.jianzuserver.view.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.AutoRecyclerView;

public class MessageFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.fragment.MessageFragment target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.chat_list, "field 'chatList'");
        target.chatList = (AutoRecyclerView) view;
        view = finder.findRequiredView(source, R.id.img_setting, "field 'mImgSetting'");
        target.mImgSetting = (ImageView) view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = (FrameLayout) view;
    }

    /**
     * Reached from MessageFragment.onDestroyView through ButterKnife.reset.
     */
    public static void reset(server.jianzu.dlc.com.jianzuserver.view.fragment.MessageFragment target) {
        target.chatList = null;
        target.mImgSetting = null;
        target.mToolbar = null;
    }
}
