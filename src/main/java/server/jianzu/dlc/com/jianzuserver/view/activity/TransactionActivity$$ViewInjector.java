/*
 * Copies the views that TransactionActivity's layout holds into its fields and clears them again.
 * inject looks each one up by resource id in source and casts it to the field's widget type. reset
 * nulls the same five fields, so the activity no longer holds the views.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class TransactionActivity$$ViewInjector {

    /**
     * Each lookup is required: the quoted field name is what the error reports if the id is absent
     * from source.
     */
    public static void inject(ButterKnife.Finder finder,final TransactionActivity target,Object source){
            View view;
            view = finder.findRequiredView(source,R.id.rb_checkin,"field \'rbCheckin\'");
            target.rbCheckin = (RadioButton)view;
            
            view = finder.findRequiredView(source,R.id.rb_contract,"field \'rbContract\'");
            target.rbContract = (RadioButton)view;
            
            view = finder.findRequiredView(source,R.id.rb_contract_after,"field \'rbContractAfter\'");
            target.rbContractAfter = (RadioButton)view;
            
            view = finder.findRequiredView(source,R.id.rg_select_contract,"field \'rgSelectContract\'");
            target.rgSelectContract = (RadioGroup)view;
            
            view = finder.findRequiredView(source,R.id.rb_owe,"field \'mRbOwe\'");
            target.mRbOwe = (RadioButton)view;
            
        }

    public static void reset(final TransactionActivity target){
            target.rbCheckin = null;
            target.rbContract = null;
            target.rbContractAfter = null;
            target.rgSelectContract = null;
            target.mRbOwe = null;
            
        }
}
