/*
 * Binds each widget of the contract details layout to the matching field of a
 * ContractInfoActivity, and clears those fields again. inject looks up each id through the finder
 * and casts it to the field's widget type. reset sets the same eight fields back to null so the
 * views can be released.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class ContractInfoActivity$$ViewInjector {
    /**
     * Each lookup is required, so an id missing from the source layout fails here rather than
     * leaving a null field. The quoted text only names the field in that error.
     */
    public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.activity.ContractInfoActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_tenancy, "field 'mTvTenancy'");
        target.mTvTenancy = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_rent_time, "field 'mTvRentTime'");
        target.mTvRentTime = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_monthrent, "field 'mTvMonthrent'");
        target.mTvMonthrent = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_deposit, "field 'mTvDeposit'");
        target.mTvDeposit = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_paytype, "field 'mTvPaytype'");
        target.mTvPaytype = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
        target.mTvTime = (TextView) view;
        view = finder.findRequiredView(source, R.id.rv_list, "field 'mRvList'");
        target.mRvList = (RecyclerView) view;
        view = finder.findRequiredView(source, R.id.img_show, "field 'mImgShow'");
        target.mImgShow = (ImageView) view;
    }

    /**
     * Pairs with inject and nulls exactly the fields that inject assigned, in the same order.
     */
    public static void reset(server.jianzu.dlc.com.jianzuserver.view.activity.ContractInfoActivity target) {
        target.mTvTenancy = null;
        target.mTvRentTime = null;
        target.mTvMonthrent = null;
        target.mTvDeposit = null;
        target.mTvPaytype = null;
        target.mTvTime = null;
        target.mRvList = null;
        target.mImgShow = null;
    }
}
