/*
 * Binds the seven view fields of ReportRefundFragment by id and attaches click handling to its
 * left and right boxes; reset clears the fields again. Both box listeners forward to the same
 * onViewClicked, which tells them apart by view id.
 */
package server.jianzu.dlc.com.jianzuserver.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class ReportRefundFragment$$ViewInjector {
    /**
     * Lookups use findRequiredView, so a missing id stops binding with an error naming the field,
     * and the casts assume the declared view types. target is final so the anonymous listeners can
     * call it.
     */
    public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.fragment.ReportRefundFragment target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title_left, "field 'mTvTitleLeft'");
        target.mTvTitleLeft = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_money_left, "field 'mTvMoneyLeft'");
        target.mTvMoneyLeft = (TextView) view;
        view = finder.findRequiredView(source, R.id.left_ly, "field 'mLeftLy' and method 'onViewClicked'");
        target.mLeftLy = (FrameLayout) view;
        // The listener is set on the view itself, so reset, which only nulls fields, does not
        // remove it.
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View p0) {
                        target.onViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_title_right, "field 'mTvTitleRight'");
        target.mTvTitleRight = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_money_right, "field 'mTvMoneyRight'");
        target.mTvMoneyRight = (TextView) view;
        view = finder.findRequiredView(source, R.id.right_ly, "field 'mRightLy' and method 'onViewClicked'");
        target.mRightLy = (FrameLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View p0) {
                        target.onViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.rv_list, "field 'mRvList'");
        target.mRvList = (RecyclerView) view;
    }

    /**
     * Nulls each of the seven fields that inject set.
     */
    public static void reset(server.jianzu.dlc.com.jianzuserver.view.fragment.ReportRefundFragment target) {
        target.mTvTitleLeft = null;
        target.mTvMoneyLeft = null;
        target.mLeftLy = null;
        target.mTvTitleRight = null;
        target.mTvMoneyRight = null;
        target.mRightLy = null;
        target.mRvList = null;
    }
}
