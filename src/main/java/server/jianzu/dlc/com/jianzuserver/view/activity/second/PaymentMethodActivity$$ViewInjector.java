/*
 * Binds the seven views of the payment-method screen to the activity's fields by resource id.
 * Clicks on four of them (the third-party row, the two payment-type labels and the add-card row)
 * go to the activity's single onViewClicked handler. Every lookup is required and fails when the
 * id is absent from the current layout, so inject needs the content view set first. reset clears
 * the same seven fields so no view references are held afterwards.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity.second;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.AutoRecyclerView;

public class PaymentMethodActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final PaymentMethodActivity target, Object source) {
        View view;
        // The local view is reused for each view that also gets a listener, so the field cast and
        // setOnClickListener act on the same lookup.
        view = finder.findRequiredView(source, R.id.third_party_ly, "field 'mThirdPartyLy' and method 'onViewClicked'");
        target.mThirdPartyLy = (LinearLayout) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                // Each listener passes the clicked view itself, so onViewClicked tells the rows
                // apart by its id.
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_zfb, "field 'mTvZfb' and method 'onViewClicked'");
        target.mTvZfb = (TextView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Image views and the list take no listener, so they are cast and stored directly.
        target.mImgARemind = (ImageView) finder.findRequiredView(source, R.id.img_a_remind, "field 'mImgARemind'");
        view = finder.findRequiredView(source, R.id.tv_wx, "field 'mTvWx' and method 'onViewClicked'");
        target.mTvWx = (TextView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mImgWRemind = (ImageView) finder.findRequiredView(source, R.id.img_w_remind, "field 'mImgWRemind'");
        view = finder.findRequiredView(source, R.id.rv, "field 'mRv'");
        target.mRv = (AutoRecyclerView) view;
        view = finder.findRequiredView(source, R.id.add_card_ly, "field 'mAddCardLy' and method 'onViewClicked'");
        target.mAddCardLy = (LinearLayout) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    public static void reset(PaymentMethodActivity target) {
        target.mThirdPartyLy = null;
        target.mTvZfb = null;
        target.mImgARemind = null;
        target.mTvWx = null;
        target.mImgWRemind = null;
        target.mRv = null;
        target.mAddCardLy = null;
    }
}
