/*
 * Connects the views of a CollectDepositActivity screen to the activity's fields, and undoes that
 * connection later. inject looks up eleven views by id in source, casts each one to its field's
 * type and stores it on target. The time and pay-type views also get click listeners that pass the
 * tapped view to target.onViewClicked. reset sets every one of those fields back to null.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class CollectDepositActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final CollectDepositActivity target, Object source) {
        View view;
        // findRequiredView throws when the id is missing from source, so a layout without any one
        // of these ids makes injection fail. The quoted text names the field for that error.
        view = finder.findRequiredView(source, R.id.tv_room, "field 'mTvRoom'");
        target.mTvRoom = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_budding, "field 'mTvBudding'");
        target.mTvBudding = (TextView) view;
        view = finder.findRequiredView(source, R.id.et_moneys, "field 'mEtMoneys'");
        target.mEtMoneys = (EditText) view;
        view = finder.findRequiredView(source, R.id.et_day, "field 'mEtDay'");
        target.mEtDay = (EditText) view;
        view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime' and method 'onViewClicked'");
        target.mTvTime = (TextView) view;
        // Both listeners call the same onViewClicked, which tells the two views apart with
        // view.getId().
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.et_name, "field 'mEtName'");
        target.mEtName = (EditText) view;
        view = finder.findRequiredView(source, R.id.et_mobile, "field 'mEtMobile'");
        target.mEtMobile = (EditText) view;
        view = finder.findRequiredView(source, R.id.et_memo, "field 'mEtMemo'");
        target.mEtMemo = (EditText) view;
        view = finder.findRequiredView(source, R.id.btn_sure, "field 'mBtnSure'");
        target.mBtnSure = (Button) view;
        view = finder.findRequiredView(source, R.id.btn_invite, "field 'mBtnInvite'");
        target.mBtnInvite = (Button) view;
        view = finder.findRequiredView(source, R.id.tv_pay_type, "field 'mTvPayType' and method 'onViewClicked'");
        target.mTvPayType = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                }
        );
    }

    /**
     * Nulling the fields drops the references to the views, and any use of a field after reset
     * fails with a NullPointerException.
     */
    public static void reset(CollectDepositActivity target) {
        target.mTvRoom = null;
        target.mTvBudding = null;
        target.mEtMoneys = null;
        target.mEtDay = null;
        target.mTvTime = null;
        target.mEtName = null;
        target.mEtMobile = null;
        target.mEtMemo = null;
        target.mBtnSure = null;
        target.mBtnInvite = null;
        target.mTvPayType = null;
    }
}
