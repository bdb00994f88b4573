/*
 * Binds the fifteen view fields of ContacDetailActivity by resource id. No click handlers are
 * attached here, because the activity sets its button listeners itself in initListener. inject
 * must run once the layout is set, and reset clears the same fields.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;

public class ContacDetailActivity$$ViewInjector
{
  /**
   * Each findRequiredView call carries a description naming the target field, so a missing id can
   * be reported by name. The casts assume each id refers to a view of the declared type; for
   * example, both include buttons must be Button instances or the cast fails.
   */
  public static void inject(ButterKnife.Finder finder, final ContacDetailActivity target, Object source)
  {
    View view = finder.findRequiredView(source, R.id.head_sculpture, "field 'headSculpture'");
    target.headSculpture = ((ImageView)view);
    view = finder.findRequiredView(source, R.id.my_information, "field 'myInformation'");
    target.myInformation = ((RelativeLayout)view);
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = ((TextView)view);
    view = finder.findRequiredView(source, R.id.nick_name, "field 'nickName'");
    target.nickName = ((TextView)view);
    view = finder.findRequiredView(source, R.id.sex, "field 'sex'");
    target.sex = ((TextView)view);
    view = finder.findRequiredView(source, R.id.region, "field 'region'");
    target.region = ((TextView)view);
    view = finder.findRequiredView(source, R.id.verification, "field 'verification'");
    target.verification = ((RelativeLayout)view);
    view = finder.findRequiredView(source, R.id.name_ly, "field 'nameLy'");
    target.nameLy = ((RelativeLayout)view);
    view = finder.findRequiredView(source, R.id.nick_name_ly, "field 'nickNameLy'");
    target.nickNameLy = ((RelativeLayout)view);
    view = finder.findRequiredView(source, R.id.sex_ly, "field 'sexLy'");
    target.sexLy = ((RelativeLayout)view);
    view = finder.findRequiredView(source, R.id.region_ly, "field 'regionLy'");
    target.regionLy = ((RelativeLayout)view);
    view = finder.findRequiredView(source, R.id.tv_id, "field 'tvId'");
    target.tvId = ((TextView)view);
    view = finder.findRequiredView(source, R.id.real_name, "field 'mRealName'");
    target.mRealName = ((TextView)view);
    view = finder.findRequiredView(source, R.id.btn_include_top, "field 'mBtnIncludeTop'");
    target.mBtnIncludeTop = ((Button)view);
    view = finder.findRequiredView(source, R.id.btn_include_bottom, "field 'mBtnIncludeBottom'");
    target.mBtnIncludeBottom = ((Button)view);
  }
  
  /**
   * Nulls every field that inject set, in the same order, which releases the activity's references
   * to its views.
   */
  public static void reset(ContacDetailActivity target) {
    target.headSculpture = null;
    target.myInformation = null;
    target.name = null;
    target.nickName = null;
    target.sex = null;
    target.region = null;
    target.verification = null;
    target.nameLy = null;
    target.nickNameLy = null;
    target.sexLy = null;
    target.regionLy = null;
    target.tvId = null;
    target.mRealName = null;
    target.mBtnIncludeTop = null;
    target.mBtnIncludeBottom = null;
  }
}
