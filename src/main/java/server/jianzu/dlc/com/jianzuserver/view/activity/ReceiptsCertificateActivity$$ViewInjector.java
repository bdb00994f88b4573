/*
 * Binds ReceiptsCertificateActivity's nine text views and two recycler lists from a layout source,
 * and attaches a click listener to the cancel text that forwards to the activity's onViewClicked.
 * reset nulls all eleven bound fields so the activity no longer holds the view tree, but the
 * listener set on the cancel view stays attached to that view.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class ReceiptsCertificateActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final ReceiptsCertificateActivity target, Object source) {
        View view;
        // Every lookup goes through findRequiredView, so an id missing from the source stops the
        // injection with an error that quotes the given field description. Each view is cast to
        // the type of its target field.
        view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
        target.mTvName = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_no, "field 'mTvNo'");
        target.mTvNo = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_moneys, "field 'mTvMoneys'");
        target.mTvMoneys = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
        target.mTvTime = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_pay_type, "field 'mTvPayType'");
        target.mTvPayType = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_people, "field 'mTvPeople'");
        target.mTvPeople = (TextView) view;
        view = finder.findRequiredView(source, R.id.rv_bill, "field 'mRvBill'");
        target.mRvBill = (RecyclerView) view;
        view = finder.findRequiredView(source, R.id.rv_list, "field 'mRvList'");
        target.mRvList = (RecyclerView) view;
        view = finder.findRequiredView(source, R.id.tv_memo, "field 'mTvMemo'");
        target.mTvMemo = (TextView) view;
        // Only the cancel view gets a listener. The anonymous listener ignores the clicked view
        // and calls the activity method with no arguments.
        view = finder.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
        target.mTvCancel = (TextView) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override public void onClick(
                            android.view.View p0
                    ) {
                        target.onViewClicked();
                    }
                });
        // The local variable is reused after the listener is set. This is harmless because the
        // listener captured target, not view.
        view = finder.findRequiredView(source, R.id.tv_statue, "field 'mTvStatue'");
        target.mTvStatue = (TextView) view;
    }

    public static void reset(ReceiptsCertificateActivity target) {
        target.mTvName = null;
        target.mTvNo = null;
        target.mTvMoneys = null;
        target.mTvTime = null;
        target.mTvPayType = null;
        target.mTvPeople = null;
        target.mRvBill = null;
        target.mRvList = null;
        target.mTvMemo = null;
        target.mTvCancel = null;
        target.mTvStatue = null;
    }
}
