/*
 * Binds the goods RecyclerView of SystemGoodsActivity from the view hierarchy, and clears that
 * field again on reset.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class SystemGoodsActivity$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, final SystemGoodsActivity target, Object source)
    {
        View view;
        view = finder.findRequiredView(source, R.id.rv_goods, "field 'mRvGoods'");
        target.mRvGoods = (RecyclerView) view;
    }

    /**
     * Only the field is set to null; the adapter and layout manager stay attached to the view.
     */
    public static void reset(SystemGoodsActivity target)
    {
        target.mRvGoods = null;
    }
}
