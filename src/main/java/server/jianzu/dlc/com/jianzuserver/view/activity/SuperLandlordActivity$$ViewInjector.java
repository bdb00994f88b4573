/*
 * Binds the views of the super landlord benefits screen to the fields of a SuperLandlordActivity
 * and wires its click targets, then clears those fields on reset. inject looks up each id in
 * source with finder.findRequiredView, casts the result and stores it in the matching field. Seven
 * views also get a click listener that calls the activity's single onViewClicked handler. reset
 * undoes only the field assignments.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class SuperLandlordActivity$$ViewInjector
{
    /**
     * The quoted description passed with each id names the field or method being bound, so a
     * missing view is reported by that name. Every cast assumes the layout declares these ids as
     * TextView.
     */
    public static void inject(ButterKnife.Finder finder, final SuperLandlordActivity target, Object source)
    {
        View view;
        view = finder.findRequiredView(source, R.id.tv_contact, "field 'mTvContact'");
        target.mTvContact = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_contact_note, "field 'mTvContactNote' and method 'onViewClicked'");
        target.mTvContactNote = (TextView) view;
        // Each listener forwards the clicked view itself, so onViewClicked can tell the click
        // targets apart by calling getId on it.
        view.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_contact_buy, "field 'mTvContactBuy' and method 'onViewClicked'");
        target.mTvContactBuy = (TextView) view;
        view.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_sms, "field 'mTvSms'");
        target.mTvSms = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_sms_buy, "field 'mTvSmsBuy' and method 'onViewClicked'");
        target.mTvSmsBuy = (TextView) view;
        view.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_other, "field 'mTvOther'");
        target.mTvOther = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_other_note, "field 'mTvOtherNote' and method 'onViewClicked'");
        target.mTvOtherNote = (TextView) view;
        view.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_other_buy, "field 'mTvOtherBuy' and method 'onViewClicked'");
        target.mTvOtherBuy = (TextView) view;
        view.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_sms_setting, "field 'mTvSmsSetting' and method 'onViewClicked'");
        target.mTvSmsSetting = (TextView) view;
        view.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        // sms_ly is bound for clicks only and has no field, so nothing here or in reset refers to
        // it again.
        view = finder.findRequiredView(source, R.id.sms_ly, "method 'onViewClicked'");
        view.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Sets the nine TextView fields to null. The click listeners stay attached to the views and
     * still hold the target.
     */
    public static void reset(SuperLandlordActivity target)
    {
        target.mTvContact = null;
        target.mTvContactNote = null;
        target.mTvContactBuy = null;
        target.mTvSms = null;
        target.mTvSmsBuy = null;
        target.mTvOther = null;
        target.mTvOtherNote = null;
        target.mTvOtherBuy = null;
        target.mTvSmsSetting = null;
    }
}
