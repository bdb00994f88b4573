/*
 * Binds HouseOperationSetActivity's layout views to its fields and wires two click handlers.
 * inject looks each view up by id in source, casts it to the field's type and stores it on target.
 * The back and phone images also get a listener that passes the click to target.onViewClicked,
 * which tells them apart by view id. reset undoes only the field half by clearing each reference.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.lucode.hackware.magicindicator.MagicIndicator;

import server.jianzu.dlc.com.jianzuserver.R;

public class HouseOperationSetActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final HouseOperationSetActivity target, Object source) {
        View view;
        // findRequiredView fails when the id is absent from source, and this text names the field
        // and method so that the error points at what could not be bound.
        view = finder.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onViewClicked'");
        // The cast throws ClassCastException if the layout puts a different view type under this
        // id.
        target.mImgBack = (ImageView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View p0) {
                        target.onViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_right, "field 'mTvRight'");
        target.mTvRight = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
        target.mTvName = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_info, "field 'mTvInfo'");
        target.mTvInfo = (TextView) view;
        view = finder.findRequiredView(source, R.id.img_phone, "field 'mImgPhone' and method 'onViewClicked'");
        target.mImgPhone = (ImageView) view;
        // Same forwarding as the back button. onViewClicked places a call only once the house info
        // has loaded.
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View p0) {
                        target.onViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.magic_indicator, "field 'mMagicIndicator'");
        target.mMagicIndicator = (MagicIndicator) view;
        view = finder.findRequiredView(source, R.id.top_layout, "field 'mTopLayout'");
        target.mTopLayout = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
        target.mViewPager = (ViewPager) view;
    }
    public static void reset(HouseOperationSetActivity target) {
        // Clearing the fields drops the activity's hold on its views. The click listeners set in
        // inject stay attached to the views themselves.
        target.mImgBack = null;
        target.mTvTitle = null;
        target.mTvRight = null;
        target.mTvName = null;
        target.mTvInfo = null;
        target.mImgPhone = null;
        target.mMagicIndicator = null;
        target.mTopLayout = null;
        target.mViewPager = null;
    }
}
