/*
 * Binds the views of HomeFragmentNew's layout to its fields and routes their clicks to its
 * onViewClicked handler, then clears those fields again. inject looks each id up in source through
 * the finder and casts the result to the field's type. For eight of the ids it also attaches a
 * listener that passes the clicked view to target.onViewClicked, which tells the views apart by
 * id. reset nulls all nineteen fields. HomeFragmentNew reaches it through ButterKnife.reset in
 * onDestroyView, so the fields hold views only between inject and that call.
 */
package server.jianzu.dlc.com.jianzuserver.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class HomeFragmentNew$$ViewInjector {
  /**
   * target is final so the anonymous listeners below can capture it; each listener keeps calling
   * back into this same fragment instance for as long as the view holds it.
   */
  public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.fragment.HomeFragmentNew target, Object source) {
    View view;
    // view is reused so one lookup both fills the field and receives the listener. The description
    // string is the text the library reports if tv_contract cannot be found in source.
    view = finder.findRequiredView(source, R.id.tv_contract, "field 'mTvContract' and method 'onViewClicked'");
    target.mTvContract = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          // All clickable views share this one handler, so adding a clickable id means adding a
          // case to the fragment's switch on view.getId().
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_bill, "field 'mTvBill' and method 'onViewClicked'");
    target.mTvBill = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_voucher, "field 'mTvVoucher' and method 'onViewClicked'");
    target.mTvVoucher = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_destine, "field 'mTvDestine' and method 'onViewClicked'");
    target.mTvDestine = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_device, "field 'mTvDevice' and method 'onViewClicked'");
    target.mTvDevice = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_reading, "field 'mTvReading' and method 'onViewClicked'");
    target.mTvReading = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_more, "field 'mTvMore' and method 'onViewClicked'");
    target.mTvMore = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // From here the views are display-only: they are bound to fields but get no listener, so
    // clicks on them reach no handler from this class.
    target.mTvReportLeft = (TextView) finder.findRequiredView(source, R.id.tv_report_left, "field 'mTvReportLeft'");
    target.mTvNumLeft = (TextView) finder.findRequiredView(source, R.id.tv_num_left, "field 'mTvNumLeft'");
    target.mTvReportRight = (TextView) finder.findRequiredView(source, R.id.tv_report_right, "field 'mTvReportRight'");
    target.mTvNumRight = (TextView) finder.findRequiredView(source, R.id.tv_num_right, "field 'mTvNumRight'");
    target.mTvRoomLeft = (TextView) finder.findRequiredView(source, R.id.tv_room_left, "field 'mTvRoomLeft'");
    target.mTvRoomRight = (TextView) finder.findRequiredView(source, R.id.tv_room_right, "field 'mTvRoomRight'");
    // This is the only binding that is not a TextView; if the layout declares another type under
    // rv_list, the cast throws ClassCastException at run time.
    target.mRvList = (RecyclerView) finder.findRequiredView(source, R.id.rv_list, "field 'mRvList'");
    target.mTvSalesLeft = (TextView) finder.findRequiredView(source, R.id.tv_sales_left, "field 'mTvSalesLeft'");
    target.mTvSalesRight = (TextView) finder.findRequiredView(source, R.id.tv_sales_right, "field 'mTvSalesRight'");
    target.mTvFinanceLeft = (TextView) finder.findRequiredView(source, R.id.tv_finance_left, "field 'mTvFinanceLeft'");
    target.mTvFinanceRight = (TextView) finder.findRequiredView(source, R.id.tv_finance_right, "field 'mTvFinanceRight'");
    // tv_value is bound after the display-only views, but it is clickable like the first seven and
    // gets the same handler.
    view = finder.findRequiredView(source, R.id.tv_value, "field 'mTvValue' and method 'onViewClicked'");
    target.mTvValue = (TextView) view;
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
   * Nulls each field that inject set, in the same order, so a fragment whose view is gone keeps no
   * reference to it; the click listeners are not detached here.
   */
  public static void reset(server.jianzu.dlc.com.jianzuserver.view.fragment.HomeFragmentNew target) {
    target.mTvContract = null;
    target.mTvBill = null;
    target.mTvVoucher = null;
    target.mTvDestine = null;
    target.mTvDevice = null;
    target.mTvReading = null;
    target.mTvMore = null;
    target.mTvReportLeft = null;
    target.mTvNumLeft = null;
    target.mTvReportRight = null;
    target.mTvNumRight = null;
    target.mTvRoomLeft = null;
    target.mTvRoomRight = null;
    target.mRvList = null;
    target.mTvSalesLeft = null;
    target.mTvSalesRight = null;
    target.mTvFinanceLeft = null;
    target.mTvFinanceRight = null;
    target.mTvValue = null;
  }
}
