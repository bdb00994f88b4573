/*
 * Binds the activity's seven view fields to views in the inflated layout, and clears them again.
 * inject finds each required view by resource id through the ButterKnife finder on the given
 * binder, then casts it to the field's widget type. reset sets the same seven fields back to null.
 * The activity's init calls ButterKnife.inject before it uses any of these fields.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.AutoRecyclerView;
import server.jianzu.dlc.com.jianzuserver.view.widget.CnToolbar;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;

public class AddFreeItemActivity$$ViewInjector{
    /**
     * The string passed with each id names the target field for the error ButterKnife reports when
     * that view is absent from the layout. A view of the wrong class fails at the cast with a
     * ClassCastException.
     */
    public static void inject(ButterKnife.Finder finder,AddFreeItemActivity target,Object binder){
        //CnToolbar view 注入
        View toolbar = finder.findRequiredView(binder, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = (CnToolbar)toolbar;

        //DropPopView view 注入
        View dropPopView1 = finder.findRequiredView(binder, R.id.dropPopView1, "field 'mDropPopView1'");
        target.mDropPopView1 = (DropPopView)dropPopView1;

        //DropPopView view 注入
        View dropPopView2 = finder.findRequiredView(binder, R.id.dropPopView2, "field 'mDropPopView2'");
        target.mDropPopView2 = (DropPopView)dropPopView2;

        //DropPopView view 注入
        View dropPopView3 = finder.findRequiredView(binder, R.id.dropPopView3, "field 'mDropPopView3'");
        target.mDropPopView3 = (DropPopView)dropPopView3;

        //AutoRecyclerView view 注入
        View rv = finder.findRequiredView(binder, R.id.rv, "field 'mRv'");
        target.mRv = (AutoRecyclerView)rv;

        //CheckBox view 注入
        View allCheck = finder.findRequiredView(binder, R.id.all_check, "field 'mAllCheck'");
        target.mAllCheck = (CheckBox)allCheck;

        //Button view 注入
        View btnIncludeMiddle = finder.findRequiredView(binder, R.id.btn_include_middle, "field 'mBtnIncludeMiddle'");
        target.mBtnIncludeMiddle = (Button)btnIncludeMiddle;

    }

    /**
     * This must clear the same fields that inject sets. Any field left out here would keep its
     * view referenced after reset.
     */
    public static void reset(AddFreeItemActivity target){
        target.mToolbar = null;
        target.mDropPopView1 = null;
        target.mDropPopView2 = null;
        target.mDropPopView3 = null;
        target.mRv = null;
        target.mAllCheck = null;
        target.mBtnIncludeMiddle = null;

    }

}
