/*
 * Binds the three tab RadioButtons, their RadioGroup, the underline ImageView and the ViewPager of
 * the certificate screen to the fields of CertificateManageActivity, and clears them again in
 * reset.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class CertificateManageActivity$$ViewInjector {
    /**
     * Finds each view by id in source and casts it to its widget type. A missing id fails with an
     * error naming the quoted field.
     */
    public static void inject(ButterKnife.Finder finder, final CertificateManageActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rb_man_made, "field 'rbManMade'");
        target.rbManMade = (RadioButton) view;
        view = finder.findRequiredView(source, R.id.rb_system, "field 'rbSystem'");
        target.rbSystem = (RadioButton) view;
        view = finder.findRequiredView(source, R.id.rb_certificate, "field 'rbCertificate'");
        target.rbCertificate = (RadioButton) view;
        view = finder.findRequiredView(source, R.id.rg_order, "field 'rgOrder'");
        target.rgOrder = (RadioGroup) view;
        view = finder.findRequiredView(source, R.id.img_sc_line, "field 'imgScLine'");
        target.imgScLine = (ImageView) view;
        view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
        target.viewPager = (ViewPager) view;
    }

    /**
     * Nulls every bound field so the activity stops referencing its views.
     */
    public static void reset(CertificateManageActivity target) {
        target.rbManMade = null;
        target.rbSystem = null;
        target.rbCertificate = null;
        target.rgOrder = null;
        target.imgScLine = null;
        target.viewPager = null;
    }
}
