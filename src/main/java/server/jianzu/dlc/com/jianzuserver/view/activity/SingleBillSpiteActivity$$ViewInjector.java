/*
 * Binds the views of SingleBillSpiteActivity's layout to its fields and sends clicks on four of
 * them to the activity's single onViewClicked handler. inject looks each id up in the given
 * source, casts and stores it, and attaches listeners. reset clears the five view fields again.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;

public class SingleBillSpiteActivity$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, final SingleBillSpiteActivity target, Object source)
    {
        View view;
        // findRequiredView fails with an error naming this description when the id is absent from
        // the layout, so every id here must exist in the layout being bound.
        view = finder.findRequiredView(source, R.id.tv_month, "field 'mTvMonth' and method 'onViewClicked'");
        target.mTvMonth = (TextView)view;
        view.setOnClickListener(new android.view.View.OnClickListener() {

            public void onClick(View view)
            {
                target.onViewClicked(view);
            }

        });
        // The casts assume the layout declares these ids with these view types; a mismatch throws
        // ClassCastException.
        target.mDpFree = (DropPopView)finder.findRequiredView(source, R.id.dp_free, "field 'mDpFree'");
        view = finder.findRequiredView(source, R.id.tv_input_money, "field 'mTvInputMoney' and method 'onViewClicked'");
        target.mTvInputMoney = (TextView)view;
        view.setOnClickListener(new android.view.View.OnClickListener() {

            public void onClick(View view)
            {
                target.onViewClicked(view);
            }

        });
        target.mRvList = (RecyclerView)finder.findRequiredView(source, R.id.rv_list, "field 'mRvList'");
        target.mTvtMoney = (TextView)finder.findRequiredView(source, R.id.tvt_money, "field 'mTvtMoney'");
        // tv_save and tv_cancel are bound for clicks only, with no field, which is why reset has
        // nothing to clear for them.
        finder.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'").setOnClickListener(new android.view.View.OnClickListener() {

            public void onClick(View view)
            {
                target.onViewClicked(view);
            }

        });
        finder.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'").setOnClickListener(new android.view.View.OnClickListener() {

            public void onClick(View view)
            {
                target.onViewClicked(view);
            }

        });
    }

    /**
     * Only the field references are nulled; the click listeners stay attached to the views
     * themselves.
     */
    public static void reset(SingleBillSpiteActivity target)
    {
        target.mTvMonth = null;
        target.mDpFree = null;
        target.mTvInputMoney = null;
        target.mRvList = null;
        target.mTvtMoney = null;
    }
}
