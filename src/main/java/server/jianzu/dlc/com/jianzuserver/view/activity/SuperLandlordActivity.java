/*
 * Shows the super landlord benefits screen: usage of the paid contract and SMS packages, plus a
 * fixed payment-collection notice. Each onResume asks MineNetApi.landlordInterest for the list.
 * When the request passes isRequestNetSuccess, initView writes each entry's text into the contract
 * or SMS view according to its type. The TextView fields are bound by the ButterKnife injector,
 * and taps on the bound views go through onViewClicked, which opens the matching detail or
 * purchase screen.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpListResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.SuperLandlordBean;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.view.net.MineNetApi;

/**
 * 超级房东权益
 */

public class SuperLandlordActivity extends AppActivity {


    @InjectView(R.id.tv_contact)
    TextView mTvContact;
    @InjectView(R.id.tv_contact_note)
    TextView mTvContactNote;
    @InjectView(R.id.tv_contact_buy)
    TextView mTvContactBuy;
    @InjectView(R.id.tv_sms)
    TextView mTvSms;
    @InjectView(R.id.tv_sms_buy)
    TextView mTvSmsBuy;
    @InjectView(R.id.tv_other)
    TextView mTvOther;
    @InjectView(R.id.tv_other_note)
    TextView mTvOtherNote;
    @InjectView(R.id.tv_other_buy)
    TextView mTvOtherBuy;
    @InjectView(R.id.tv_sms_setting)
    TextView mTvSmsSetting;

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_super_landlord;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar("超级房东权益");
        initEvent();
    }

    /**
     * The data is fetched here rather than in init, so it is fetched again each time the screen
     * comes back to the foreground. The usage counts shown then match what the server reports at
     * that moment.
     */
    @Override
    protected void onResume() {
        super.onResume();
        landlordInterest();
    }

    /**
     * Type 1 fills the contract view and type 2 fills the SMS view; any other type is skipped. If
     * a type appears twice, the later entry overwrites the earlier text. The usage line is cost
     * over total: for example, dt_cost_nums 3 and digitrans_nums 10 give "使用情况：3/10".
     */
    private void initView(List<SuperLandlordBean> data) {
        for (SuperLandlordBean mLandlordBean : data) {
            if (mLandlordBean.type == 1)
            {
                StringBuffer contractStr = new StringBuffer("高效签约，管理方便，具备法律效力");
                contractStr.append("\n").append("1.5元/份");
                contractStr.append("\n").append("使用情况：").append(mLandlordBean.dt_cost_nums).append("/").append(mLandlordBean.digitrans_nums);
                mTvContact.setText(contractStr.toString());
            } else if(mLandlordBean.type == 2)
            {
                StringBuffer smsStr = new StringBuffer("催租短信，提示短信，提高租客体验");
                smsStr.append("\n").append("0.1元/份");
                smsStr.append("\n").append("使用情况：").append(mLandlordBean.dt_cost_nums).append("/").append(mLandlordBean.digitrans_nums);
                mTvSms.setText(smsStr.toString());
            }
        }
        // This text is fixed and always shows "未开通", whatever the server returned.
        StringBuffer otherStr = new StringBuffer("微信、支付宝收款，官方渠道，安全\n可靠，小钱办大事\n手续费交易额6‰，T+1到银行卡，\n逐笔计算\n使用情况：未开通");
        mTvOther.setText(otherStr.toString());
    }

    /**
     * The toolbar's right-hand text gets a listener that does nothing when tapped.
     */
    private void initEvent() {
        setTbRightTxtListener(new View.OnClickListener() {
            @Override
            public void onClick(View pView) {

            }
        });
    }


    /**
     * The screen to open is chosen from the id of the clicked view. The contract and SMS purchase
     * buttons both open BuyElectronicContractActivity, with 0 for contracts and 1 for SMS.
     * tv_other_note has no case, so tapping it does nothing. The tv_other_buy button only shows a
     * text message.
     */
    @OnClick({R.id.tv_contact_note, R.id.tv_contact_buy, R.id.sms_ly, R.id.tv_sms_setting, R.id.tv_sms_buy, R.id.tv_other_note, R.id.tv_other_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_contact_note:
                startActivity(ContractNoteActivity.newIntent(this, 1));
                break;
            case R.id.tv_contact_buy:
                startActivity(BuyElectronicContractActivity.newIntent(this, 0));
                break;
            case R.id.sms_ly:
                startActivity(MessagePackageDetailActivity.newIntent(this));
                break;
            case R.id.tv_sms_setting:
                MessagePackageActivity.newIntent(this);
                break;
            case R.id.tv_sms_buy:
                startActivity(BuyElectronicContractActivity.newIntent(this, 1));
                break;
            case R.id.tv_other_buy:
                showTxt("请联系简单租客服");
                break;
        }
    }

    //获取超级房东权益
    private void landlordInterest() {
        // initView runs only when isRequestNetSuccess accepts the result. Otherwise the views keep
        // whatever text they had before.
        MineNetApi.get().landlordInterest(new DialogNetCallBack<HttpListResult<SuperLandlordBean>>() {
            @Override
            public void requestSuccess(HttpListResult<SuperLandlordBean> result) {
                if (isRequestNetSuccess(result))
                {
                    initView(result.getData());
                }
            }
        });
    }
}
