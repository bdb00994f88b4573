/*
 * Lists two third-party lock providers as rows, and each row opens the account detail screen for
 * its provider. A tap on the first row passes type 1 and a tap on the second passes type 2, which
 * the detail screen uses to choose which account it fetches and labels.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.InjectView;
import butterknife.OnClick;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.PersonView;

public class OtherPartLockListActivity extends AppActivity {

  @InjectView(R.id.pv_ttlock) PersonView pvTtlock;
  @InjectView(R.id.pv_yunding) PersonView pvYunding;
  @Override
  public void onFinishBack() {
    finish();
  }

  @Override
  public int getActivityLayout() {
    return R.layout.activity_other_part_lock;
  }

  @Override
  public void init(@Nullable Bundle savedInstanceState) {
    initDefaultToolbar("第三方门禁账号");
  }

  @Override
  protected void onResume() {
    // Only calls the base class; this screen has no data to reload.
    super.onResume();
  }

  @OnClick({R.id.pv_ttlock, R.id.pv_yunding})
  public void onViewClicked(View view) {
    // The type passed here is the value OtherPartDetailActivity reads from its intent to choose
    // the provider.
    switch (view.getId()) {
      case R.id.pv_ttlock:
        startActivity(OtherPartDetailActivity.newInent(this, 1));
        break;
      case R.id.pv_yunding:
        startActivity(OtherPartDetailActivity.newInent(this, 2));
        break;
    }
  }
}
