/*
 * Shows one saved bank card and lets the user edit or delete it. The card travels in the launching
 * Intent as a Serializable extra under "card", which init reads into mBankBean and copies into
 * three text views. The same bean later supplies the id for the delete request and the id and sort
 * for the update request. Editing hands the bean to AddBankCardActivity and closes this screen,
 * while deleting first asks for confirmation and closes the screen only after the server reports
 * success.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity.second;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import java.util.HashMap;
import java.util.Map;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.app.RentApplication;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;
import server.jianzu.dlc.com.jianzuserver.entity.bean.second.PayTypeBean;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.view.activity.AppActivity;

public class EditBankCardActivity extends AppActivity {
    @InjectView(R.id.tv_name)
    TextView mTvName;
    @InjectView(R.id.tv_card)
    TextView mTvCard;
    @InjectView(R.id.tv_bank)
    TextView mTvBank;
    @InjectView(R.id.btn_edit)
    Button mBtnEdit;
    @InjectView(R.id.btn_delect)
    Button mBtnDelect;
    /**
     * Card shown on this screen; it stays null when the Intent carried no "card" extra.
     */
    private PayTypeBean.DataBean.BankBean mBankBean;

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_edit_bank_card;
    }

    public static Intent newIntent(Activity fromActivity, PayTypeBean.DataBean.BankBean bankBean) {
        Intent intent = new Intent(fromActivity, EditBankCardActivity.class);
        intent.putExtra("card", bankBean);
        return intent;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar("银行卡");
        mBankBean = (PayTypeBean.DataBean.BankBean) getIntent().getSerializableExtra("card");
        // Without a card the three text views keep their layout text.
        if (mBankBean != null) {
            mTvName.setText(mBankBean.username);
            mTvCard.setText(mBankBean.account);
            // The bank line shows the addr_img field, and addNewBankCard keeps it that way by
            // writing addrImg into the same view.
            mTvBank.setText(mBankBean.addr_img);
        }
    }

    @OnClick({R.id.btn_edit, R.id.btn_delect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_edit:
                // Finishing right after the start means the user returns from the edit screen to
                // whatever was below this one, not to this card.
                startActivity(AddBankCardActivity.newInent(this, 1002, mBankBean));
                finish();
                break;
            case R.id.btn_delect:
                showNormalDialog();
                break;
        }
    }

    private void showNormalDialog() {
        AlertDialog.Builder normalDialog = new AlertDialog.Builder(this);
        normalDialog.setMessage("确定要删除银行吗?");
        normalDialog.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        delectBankCard();
                    }
                });
        // The negative listener is empty, yet the dialog still closes because AlertDialog buttons
        // dismiss it by default, so only the positive button sends the delete.
        normalDialog.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });

        normalDialog.show();
    }

    /**
     * Posts the given values to api/add_bank together with the current card's sort and id and a
     * status of 1. On success the three text views are refreshed from the arguments, so the screen
     * reflects the edit without reloading. The city argument is sent as bank_type.
     */
    public void addNewBankCard(final String name, final String account, final String addrImg, final String phone, final String city) {
        Map<String, Object> urlParm = new HashMap<>();
        urlParm.put("token", RentApplication.getToken());
        urlParm.put("username", name);
        urlParm.put("account", account);
        urlParm.put("addr_img", addrImg);
        urlParm.put("bank_telephone_no", phone);
        urlParm.put("bank_type", city);
        urlParm.put("sort", mBankBean.sort);
        urlParm.put("id", mBankBean.id);
        urlParm.put("status", 1);
        mApiImp.httpPostFile("api/add_bank", urlParm, new DialogNetCallBack<UrlBase>() {
            @Override
            public void requestSuccess(UrlBase result) {
                if (isRequestNetSuccess(result)) {
                    showTxt(result.getMsg());
                    mTvName.setText(name);
                    mTvCard.setText(account);
                    mTvBank.setText(addrImg);
                } else {
                    showTxt(result.getMsg());
                }
            }
        });
    }

    public void delectBankCard() {
        Map<String, Object> urlParm = new HashMap<>();
        urlParm.put("token", RentApplication.getToken());
        urlParm.put("id", mBankBean.id);
        mApiImp.httpPostFile("api/del_bank", urlParm, new DialogNetCallBack<UrlBase>() {
            @Override
            public void requestSuccess(UrlBase result) {
                // A successful delete closes the screen; on failure the server message is shown
                // and the screen stays open.
                if (isRequestNetSuccess(result)) {
                    showTxt(result.getMsg());
                    finish();
                } else {
                    showTxt(result.getMsg());
                }
            }
        });
    }
}
