/*
 * Shows one third-party lock account and lets the user log in to it again. The provider type (1 or
 * 2) comes in through the intent built by newInent; init reads it and then fetches the account
 * through initData. initView fills the labels only after that fetch succeeds and mBean is set. The
 * update row opens a dialog that collects a password, and loginOtherPart sends it with the account
 * and shows the server's message.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.OtherPartInfoBean;
import server.jianzu.dlc.com.jianzuserver.entity.localData.LocalFile;
import server.jianzu.dlc.com.jianzuserver.entity.otherlock.TTLockListBean;
import server.jianzu.dlc.com.jianzuserver.network.ApiExcetion;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.view.net.NewLockNetApi;

public class OtherPartDetailActivity extends AppActivity {
  @InjectView(R.id.tv_name) TextView tvName;
  @InjectView(R.id.tv_nums) TextView tvNums;
  @InjectView(R.id.tv_status) TextView tvStatus;
  @InjectView(R.id.item_name) TextView itemName;
  @InjectView(R.id.item_status) TextView itemStatus;
  @InjectView(R.id.update_ly) FrameLayout updateLy;

  /**
   * Read from the intent extra "type" and defaults to 0 when the extra is absent; it selects which
   * provider is requested and which label is shown.
   */
  private int type = 0; //1通.通。2云丁
  private TTLockListBean mBean;

  @Override
  public void onFinishBack() {
    finish();
  }

  @Override
  public int getActivityLayout() {
    return R.layout.activity_other_part_detail;
  }

  /**
   * Builds the intent this activity expects, with the provider type stored under the "type" key
   * that init reads.
   */
  public static Intent newInent(Activity fromActivity, int type) {
    Intent intent = new Intent(fromActivity, OtherPartDetailActivity.class);
    intent.putExtra("type", type);
    return intent;
  }

  @Override
  public void init(@Nullable Bundle savedInstanceState) {
    initDefaultToolbar("第三方门禁账号");
    type = getIntent().getIntExtra("type", 0);
    initData();
  }

  /**
   * Does nothing until an account has loaded. With type 0 the name label is left as set in the
   * layout, while the count and status labels are still filled.
   */
  private void initView() {
    if (mBean != null) {
      if (type == 1) {
        tvName.setText("通通锁");
      } else if (type == 2) {
        tvName.setText("云丁科技");
      }
      // Shows the lock count followed by a unit character, e.g. 3 gives "3把".
      tvNums.setText(mBean.locknums + "把");
      tvStatus.setText("获取成功");
    }
  }

  @OnClick(R.id.update_ly)
  public void onViewClicked() {
    showChooseDialog();
  }

  private void initData() {
    NewLockNetApi.get().getLockAccount(type, new DialogNetCallBack<HttpResult<TTLockListBean>>() {
      @Override
      public void requestSuccess(HttpResult<TTLockListBean> result) {
        if (isRequestNetSuccess(result)) {
          mBean = result.getData();
          initView();
        }
      }
    });
  }

  private void loginOtherPart(String account, String passowrd) {
    // The wait indicator is closed in both the success and failure callbacks, so it does not stay
    // on screen after the request.
    showWaitingDialog(false);
    NewLockNetApi.get().loginOtherPart(account, passowrd, new DialogNetCallBack<HttpResult<OtherPartInfoBean>>() {
      @Override
      public void requestSuccess(HttpResult<OtherPartInfoBean> result) {
        dismissWaitingDialog();
        // The server's message is shown whatever the outcome, so the user sees why a login failed
        // as well as when it succeeded.
        if (isRequestNetSuccess(result)) {
          showTxt(result.getMsg());
        } else {
          showTxt(result.getMsg());
        }
      }

      @Override
      public void requestFail(ApiExcetion e) {
        super.requestFail(e);
        dismissWaitingDialog();
      }
    });
  }

  private void showChooseDialog() {
    // The account field is filled from the locally stored phone number, so normally only the
    // password needs typing.
    View view = LayoutInflater.from(this).inflate(R.layout.dialog_login_other_part, null);
    TextView account = (TextView) view.findViewById(R.id.tv_acount);
    final EditText password = (EditText) view.findViewById(R.id.et_password);
    TextView sure = (TextView) view.findViewById(R.id.tv_sure);
    account.setText(LocalFile.getPhone());
    AlertDialog alertDialog = new AlertDialog.Builder(this).create();
    alertDialog.setView(view);
    alertDialog.show();
    Window window = alertDialog.getWindow();
    // A colour of 0 is fully transparent, so only the inflated layout's own background shows
    // around the dialog.
    window.setBackgroundDrawable(new ColorDrawable(0));
    sure.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        String strAccount = account.getText().toString();
        String strPassword = password.getText().toString();
        // Both fields must be non-empty before a request is sent; the dialog stays open either
        // way.
        if (!TextUtils.isEmpty(strAccount) && !TextUtils.isEmpty(strPassword)) {
          loginOtherPart(strAccount, strPassword);
        } else {
          showTxt("请正确填写账号密码");
        }
      }
    });
  }
}
