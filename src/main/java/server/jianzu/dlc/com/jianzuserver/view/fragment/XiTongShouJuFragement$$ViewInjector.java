/*
 * Binds the views of an XiTongShouJuFragement's layout to its fields, and clears them again.
 * inject looks up ten required views, which include a search field, three drop-downs, a
 * refreshable list and a select-all check box. reset sets each of them back to null.
 */
package server.jianzu.dlc.com.jianzuserver.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.AutoRecyclerView;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;

public class XiTongShouJuFragement$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, final XiTongShouJuFragement target, Object source) {
        // Every lookup uses findRequiredView, which fails with the quoted field name when the id
        // is absent. The result is then cast to the declared field type.
        View view = finder.findRequiredView(source, R.id.img_search_icon, "field 'imgSearchIcon'");
        target.imgSearchIcon = (ImageView)view;
        view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
        target.etSearch = (EditText)view;
        view = finder.findRequiredView(source, R.id.dropPopView1, "field 'dropPopView1'");
        target.dropPopView1 = (DropPopView)view;
        view = finder.findRequiredView(source, R.id.dropPopView2, "field 'dropPopView2'");
        target.dropPopView2 = (DropPopView)view;
        view = finder.findRequiredView(source, R.id.dropPopView3, "field 'dropPopView3'");
        target.dropPopView3 = (DropPopView)view;
        view = finder.findRequiredView(source, R.id.btn_search, "field 'btnSearch'");
        target.btnSearch = (Button)view;
        target.autoRv = ((AutoRecyclerView)finder.findRequiredView(source, R.id.auto_rv, "field 'autoRv'"));
        target.swipeLy = ((TwinklingRefreshLayout)finder.findRequiredView(source, R.id.swipe_ly, "field 'swipeLy'"));
        target.mAllCheck = ((CheckBox)finder.findRequiredView(source, R.id.all_check, "field 'mAllCheck'"));
        target.mAllCheckLy = ((LinearLayout)finder.findRequiredView(source, R.id.all_check_ly, "field 'mAllCheckLy'"));
    }

    /**
     * Called through ButterKnife.reset in onDestroyView, so that no view of the destroyed layout
     * stays referenced by the fragment.
     */
    public static void reset(XiTongShouJuFragement target)
    {
        target.imgSearchIcon = null;
        target.etSearch = null;
        target.dropPopView1 = null;
        target.dropPopView2 = null;
        target.dropPopView3 = null;
        target.btnSearch = null;
        target.autoRv = null;
        target.swipeLy = null;
        target.mAllCheck = null;
        target.mAllCheckLy = null;
    }
}
