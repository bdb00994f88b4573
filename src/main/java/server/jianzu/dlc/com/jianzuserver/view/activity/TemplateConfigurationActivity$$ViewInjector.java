/*
 * Binds the name label and the template and signing-subject dropdowns of
 * TemplateConfigurationActivity, and clears them on reset.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;

public class TemplateConfigurationActivity$$ViewInjector
{
    /**
     * The two dropdown ids must be DropPopView in the layout, because the cast to that type is
     * unchecked.
     */
    public static void inject(ButterKnife.Finder finder, final TemplateConfigurationActivity target, Object source)
    {
        View view;
        view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
        target.mTvName = (TextView) view;
        view = finder.findRequiredView(source, R.id.dp_temple, "field 'mDpTemple'");
        target.mDpTemple = (DropPopView) view;
        view = finder.findRequiredView(source, R.id.dp_people, "field 'mDpPeople'");
        target.mDpPeople = (DropPopView) view;
    }

    /**
     * Sets the three fields to null and nothing else.
     */
    public static void reset(TemplateConfigurationActivity target)
    {
        target.mTvName = null;
        target.mDpTemple = null;
        target.mDpPeople = null;
    }
}
