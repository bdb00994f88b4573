/*
 * Binds three count TextViews of EleContractManagementActivity by id through ButterKnife's Finder.
 * It also attaches onViewClicked to the three rows temple_ly, subject_ly and configuration_ly;
 * those rows get listeners but are not stored in fields. reset sets only the three text fields
 * back to null. inject must run before the activity's resume code writes counts into the views.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class EleContractManagementActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.activity.EleContractManagementActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_contact_nums, "field 'mTvContactNums'");
    target.mTvContactNums = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_people_nums, "field 'mTvPeopleNums'");
    target.mTvPeopleNums = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_templet_nums, "field 'mTvTempletNums'");
    target.mTvTempletNums = (TextView) view;
    // The description names only a method because this row has no field, only a listener.
    view = finder.findRequiredView(source, R.id.temple_ly, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.subject_ly, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.configuration_ly, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Clears the three fields only. The row listeners stay attached.
   */
  public static void reset(server.jianzu.dlc.com.jianzuserver.view.activity.EleContractManagementActivity target) {
    target.mTvContactNums = null;
    target.mTvPeopleNums = null;
    target.mTvTempletNums = null;
  }
}
