/*
 * Shows the payment-received screen for one transaction and offers two exits: back to the main
 * screen, or on to an electronic contract. init reads the transaction and user ids from the
 * intent, then landlordInterest fetches the contract balance and verification flag that the sign
 * button checks later. Until that reply arrives, both values stay 0, so signing is refused.
 * Signing opens a web page that carries the token, both ids and the owner id, then closes this
 * screen.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.app.RentApplication;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.SuperLandlordBean;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.view.net.MineNetApi;
import server.jianzu.dlc.com.jianzuserver.view.widget.SureOrCancelDialog;

/**
 * 收款成功
 */

public class MakeCollectionsActivity extends AppActivity {

    @InjectView(R.id.tv_finish)
    TextView mTvFinish;
    @InjectView(R.id.tv_contract)
    TextView mTvContract;


    private SureOrCancelDialog mSureOrCancelDialog;

    /**
     * Toolbar back does the same as the finish button: it brings the main screen forward with
     * CLEAR_TOP, sets result 1 and closes.
     */
    @Override
    public void onFinishBack() {
        Intent intent = new Intent(this, MainPageActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        setResult(1);
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_make_collections;
    }


    /**
     * Both ids are put in as extras, and init reads them back under the same keys.
     */
    public static void newIntent(Activity fromActiviy, String transId, String userId) {
        Intent intent = new Intent(fromActiviy, MakeCollectionsActivity.class);
        intent.putExtra("transId", transId);
        intent.putExtra("userId", userId);
        fromActiviy.startActivity(intent);
    }

    private String transId = "";
    private String userId = "";
    /**
     * Set from the server reply in landlordInterest; stays 0 until that reply arrives.
     */
    private int contractNum = 0;
    private int isRz = 0;//是否认证:0=否
    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar("收款成功");
        transId = getIntent().getStringExtra("transId");
        userId = getIntent().getStringExtra("userId");
        mSureOrCancelDialog = new SureOrCancelDialog(this);
        landlordInterest();

    }

    @OnClick({R.id.tv_finish, R.id.tv_contract})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_finish:
                Intent intent = new Intent(this, MainPageActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                setResult(1);
                finish();
                break;
            case R.id.tv_contract:
                showDialog();
                break;
            default:
                break;
        }
    }

    private void showDialog() {
        // Shows the count as currently loaded, so a tap before the reply arrives shows 0.
        String value = "您的电子合同还有"+contractNum+"份";

        mSureOrCancelDialog.setTexTitle("温馨提示")
                .setLeftTextValue("去购买")
                .setRightTextValue("开始签约")
                .setTexValue(value)
                .show(new SureOrCancelDialog.OnSureListener() {
                    @Override
                    public void onLeftItem() {
                        // Buying leaves this screen and sets result 1 before closing.
                        startActivity(new Intent(MakeCollectionsActivity.this, BuyElectronicContractActivity.class));
                        setResult(1);
                        finish();
                    }

                    @Override
                    public void onRightItem() {
                        // A count of 0 or less blocks signing, and it is checked before
                        // verification; only a positive count together with a nonzero isRz reaches
                        // signContract.
                        if (contractNum<=0) {
                            showTxt("请先购买电子合同");

                        }else {
                                 if (isRz==0){
                                    showTxt("签约实体未实名验证，无法签署电子合约");

                                }else{
                                    signContract();
                                }
                        }

                    }
                });


    }

    /**
     * 签约
     */
    private void signContract() {
        // The values are appended as they are, with the token and owner id taken from the
        // application object.
        StringBuffer url = new StringBuffer("https://demo.example/api/chk_digicert").append("?")
                .append("token=").append(RentApplication.getToken())
                .append("&user_id=").append(userId)
                .append("&trans_id=").append(transId)
                .append("&owner_id=").append(RentApplication.getUserid());
        startActivity(WebViewActivity.newIntent(this, url.toString()));
        // This screen closes once the web page starts, so going back from the page skips it.
        this.finish();

    }

    private void landlordInterest() {
        MineNetApi.get().landlordInterest(transId, 1, new DialogNetCallBack<HttpResult<SuperLandlordBean>>() {
            @Override
            public void requestSuccess(HttpResult<SuperLandlordBean> result) {
                if (isRequestNetSuccess(result)) {
                    // Balance is the total minus the used count: 10 and 7 give 3 contracts left. A
                    // failed request leaves both fields unchanged.
                    contractNum=result.getData().digitrans_nums-result.getData().dt_cost_nums;
                    isRz=result.getData().contr_rz;

                }
            }
        });

    }
}
