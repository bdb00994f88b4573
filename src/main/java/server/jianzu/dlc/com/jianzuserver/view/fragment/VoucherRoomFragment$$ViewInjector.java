/*
 * Binds the views of a VoucherRoomFragment's layout to its fields, and clears them again. inject
 * fills the six fields, and reset sets them back to null.
 */
package server.jianzu.dlc.com.jianzuserver.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;

public class VoucherRoomFragment$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, final VoucherRoomFragment target, Object source) {
        // Each lookup goes through ButterKnife's Finder. The text argument names the field in the
        // error raised when the id is missing from source. The found view is then cast to the
        // field's type.
        View view = finder.findRequiredView(source, R.id.dp_type, "field 'mDpType'");
        target.mDpType = (DropPopView)view;
        view = finder.findRequiredView(source, R.id.dp_year, "field 'mDpYear'");
        target.mDpYear = (DropPopView)view;
        view = finder.findRequiredView(source, R.id.dp_month, "field 'mDpMonth'");
        target.mDpMonth = (DropPopView)view;
        view = finder.findRequiredView(source, R.id.tv_search, "field 'mTvSearch'");
        target.mTvSearch = (TextView)view;
        view = finder.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
        target.mViewLine = view;
        target.mRv = ((RecyclerView)finder.findRequiredView(source, R.id.rv, "field 'mRv'"));
    }

    /**
     * Drops every view reference held by the fragment, so the destroyed view hierarchy is not kept
     * alive through these fields.
     */
    public static void reset(VoucherRoomFragment target)
    {
        target.mDpType = null;
        target.mDpYear = null;
        target.mDpMonth = null;
        target.mTvSearch = null;
        target.mViewLine = null;
        target.mRv = null;
    }
}
