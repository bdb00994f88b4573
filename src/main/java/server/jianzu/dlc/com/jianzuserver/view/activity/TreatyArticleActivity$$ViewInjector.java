/*
 * Binds TreatyArticleActivity's nine annotated fields to the views in its layout and clears them
 * again. inject finds each required view by resource id in source and casts it to the field's
 * type, so a missing id or a widget of another type stops binding at that field. reset sets all
 * nine fields to null, after which the activity can no longer reach those views through them.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class TreatyArticleActivity$$ViewInjector {

    /**
     * The order of lookups only decides which fields are already set when a lookup fails.
     */
    public static void inject(ButterKnife.Finder finder,final TreatyArticleActivity target,Object source){
            View view;
            view = finder.findRequiredView(source,R.id.rb_default,"field \'mRbDefault\'");
            target.mRbDefault = (RadioButton)view;
            
            view = finder.findRequiredView(source,R.id.rb_1,"field \'mRb1\'");
            target.mRb1 = (RadioButton)view;
            
            view = finder.findRequiredView(source,R.id.rb_2,"field \'mRb2\'");
            target.mRb2 = (RadioButton)view;
            
            view = finder.findRequiredView(source,R.id.rg,"field \'mRg\'");
            target.mRg = (RadioGroup)view;
            
            view = finder.findRequiredView(source,R.id.tv_top,"field \'mTvTop\'");
            target.mTvTop = (TextView)view;
            
            view = finder.findRequiredView(source,R.id.tv_center,"field \'mTvCenter\'");
            target.mTvCenter = (TextView)view;
            
            view = finder.findRequiredView(source,R.id.tv_modify,"field \'mTvModify\'");
            target.mTvModify = (TextView)view;
            
            view = finder.findRequiredView(source,R.id.tv_bottom,"field \'mTvBottom\'");
            target.mTvBottom = (TextView)view;
            
            view = finder.findRequiredView(source,R.id.contain,"field \'mContain\'");
            target.mContain = (LinearLayout)view;
            
        }

    /**
     * This must list the same fields that inject sets, or a view stays referenced after reset.
     */
    public static void reset(final TreatyArticleActivity target){
            target.mRbDefault = null;
            target.mRb1 = null;
            target.mRb2 = null;
            target.mRg = null;
            target.mTvTop = null;
            target.mTvCenter = null;
            target.mTvModify = null;
            target.mTvBottom = null;
            target.mContain = null;
            
        }
}
