/*
 * Lists the electronic contracts of one room transaction passed in by intent, and reloads them on
 * every resume. The toolbar "新增" action first rejects terminated transactions, then asks the
 * server for the landlord's contract quota and verification state. If verified, a dialog shows the
 * remaining count and offers three choices: invite the tenant to sign, which sets the contract
 * status to 3 and shares invite text by WeChat or SMS; sign, which opens a web page; or buy more
 * contracts. mRoomDetailsInfo supplies the transaction id for every request, and contractNum is
 * written by landlordInterest and read by showDialog.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.InjectView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.app.RentApplication;
import server.jianzu.dlc.com.jianzuserver.entity.bean.ContractNoteBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.EditElectransBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpListResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.SuperLandlordBean;
import server.jianzu.dlc.com.jianzuserver.entity.transaction.RoomDetailsInfo;
import server.jianzu.dlc.com.jianzuserver.network.ApiExcetion;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.view.adapter.HistoryContractAdapter;
import server.jianzu.dlc.com.jianzuserver.view.net.HomeNetApi;
import server.jianzu.dlc.com.jianzuserver.view.net.MineNetApi;
import server.jianzu.dlc.com.jianzuserver.view.widget.ContractHintDialog;
import server.jianzu.dlc.com.jianzuserver.view.widget.ShareDialog;

public class HistoryContractActivity extends AppActivity {
    @InjectView(R.id.rv_list)
    RecyclerView mRvList;

    private HistoryContractAdapter mAdapter;
    /**
     * Read from the "roomInfo" extra in init. Every request method reads its sid, so it must be
     * present once the list loads.
     */
    private RoomDetailsInfo mRoomDetailsInfo;
    private ContractHintDialog mContractHintDialog;
    private ShareDialog mShareDialog;
    /**
     * Set as digitrans_nums minus dt_cost_nums before the dialog opens; for example, 10 bought and
     * 7 used gives 3.
     */
    private int contractNum = 0;  //剩余合约数量

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_history_contract;
    }

    /**
     * Starts the activity itself rather than returning an Intent. The room info travels as a
     * Serializable extra, which matches getSerializableExtra in init.
     */
    public static void newIntent(Activity formActivity, RoomDetailsInfo roomInfo) {
        Intent intent = new Intent(formActivity, HistoryContractActivity.class);
        intent.putExtra("roomInfo", roomInfo);
        formActivity.startActivity(intent);
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        mRoomDetailsInfo = (RoomDetailsInfo) getIntent().getSerializableExtra("roomInfo");
        if (mRoomDetailsInfo != null) {
            // The toolbar title is set only when room info was passed.
            initDefaultToolbar(mRoomDetailsInfo.getName());
        }
        // The right toolbar text is the entry to the add-contract flow wired in initEvent.
        setTbRightTitle("新增");
        mContractHintDialog = new ContractHintDialog(this);
        mShareDialog = new ShareDialog(this);

        initRecycle();
        initEvent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here also refreshes the list after returning from the signing web page or the
        // share flow.
        electronicList();
    }

    private void initRecycle() {
        mAdapter = new HistoryContractAdapter(this);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(mAdapter);

        mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View pView, int position) {
                ContractNoteBean item = (ContractNoteBean) mAdapter.getItem(position);
                // The contract id is turned into a String by concatenation before it is passed on.
                ElectronicContractShowActivity.newIntent(HistoryContractActivity.this, item.id + "");
            }
        });
    }

    private void initEvent() {
        setTbRightTxtListener(new View.OnClickListener() {
            @Override
            public void onClick(View pView) {
                // trans_status 2 blocks adding and shows the terminated-contract message; every
                // other status goes on to the quota and verification check.
                if (mRoomDetailsInfo.trans_status == 2) {
                    showTxt("合约已终止，不能新增电子合约");
                } else {
                    landlordInterest();
                }
            }
        });
    }

    /**
     * 电子合同列表
     */
    private void electronicList() {
        String transId = mRoomDetailsInfo.getSid();
        MineNetApi.get().electronicList(transId, new DialogNetCallBack<HttpListResult<ContractNoteBean>>() {
            @Override
            public void requestSuccess(HttpListResult<ContractNoteBean> result) {
                if (isRequestNetSuccess(result)) {
                    // setNewDatas replaces the list with the server's rows.
                    mAdapter.setNewDatas(result.getData());
                } else {
                    showTxt(result.getMsg());
                }
            }
        });
    }

    private void showDialog() {
        // The count is shown as is; for example, 3 gives "您的电子合同还有3份".
        String value = "您的电子合同还有" + (contractNum) + "份";
        mContractHintDialog.setTexValue(value).show(new ContractHintDialog.OnSureListener() {
            @Override
            public void onLeftItem() {
                // Inviting does not check contractNum; only the sign button below requires a
                // positive count.
                inviteSing();
            }

            @Override
            public void onRightItem() {
                // A count of zero or less, such as when used exceeds bought, shows the buy prompt
                // instead of opening the signing page.
                if (contractNum <= 0) {
                    showTxt("请先购买电子合同");
                } else {
                    signContract();
                }
            }

            @Override
            public void onBuyContract() {
                startActivity(new Intent(HistoryContractActivity.this, BuyElectronicContractActivity.class));
                // Finishes after opening the purchase screen, so the user does not return to this
                // list from it.
                finish();
            }
        });
    }

    /**
     * 邀请签署
     */
    private void inviteSing() {
        String transId = mRoomDetailsInfo.getSid();
        // Status 3 is sent first, and the share dialog opens only if that request succeeds.
        HomeNetApi.get().changeContractStatue(transId, 3, new DialogNetCallBack<HttpResult<EditElectransBean>>() {
            @Override
            public void requestSuccess(HttpResult<EditElectransBean> result) {
                if (isRequestNetSuccess(result)) {
                    mShareDialog.setTitleValue("发送给房客").setLeftImage(R.drawable.umeng_socialize_wechat)
                            .setRightImage(R.mipmap.ic_sms).show(new ShareDialog.DialogOnListener() {
                        @Override
                        public void onShare(int code) {
                            String strValue = "";
                            // Without room info the invite text stays empty but is still sent.
                            if (mRoomDetailsInfo != null)
                                strValue = getString(R.string.yaoqingqianyuetishi, mRoomDetailsInfo.build_name, mRoomDetailsInfo.name, mRoomDetailsInfo.fkusermobile);

                            // Code 1 is the WeChat choice (left image); any other code goes to
                            // SMS.
                            if (code == 1) {
                                mShareDialog.dismiss();
                                sendWechat(strValue);
                            } else {
                                mShareDialog.dismiss();
                                sendSMS(strValue);
                            }
                        }
                    });
                }
            }
        });

    }

    /**
     * 签署合约
     */
    private void signContract() {
        String transId = mRoomDetailsInfo.getSid();
        String userId = mRoomDetailsInfo.getUser_id();
        // user_id comes from the room info, while owner_id and token belong to the logged-in user.
        StringBuffer url = new StringBuffer("http://demo.rental.example/api/chk_digicert").append("?")
                .append("token=")
                .append(RentApplication.getToken())
                .append("&user_id=")
                .append(userId)
                .append("&trans_id=")
                .append(transId)
                .append("&owner_id=")
                .append(RentApplication.getUserid());

        startActivity(WebViewActivity.newIntent(this, url.toString()));
    }

    /**
     * 房东发起合约时就要实名
     */
    private void landlordInterest() {
        String transId = mRoomDetailsInfo.getSid();
        // The waiting dialog is shown here and dismissed in both the success and failure
        // callbacks, so it never outlives the request.
        showWaitingDialog(true);
        MineNetApi.get().landlordInterest(transId, 1, new DialogNetCallBack<HttpResult<SuperLandlordBean>>() {
            @Override
            public void requestSuccess(HttpResult<SuperLandlordBean> result) {
                dismissWaitingDialog();
                if (isRequestNetSuccess(result)) {
                    contractNum = (result.getData().digitrans_nums) - (result.getData().dt_cost_nums);
                    // A contr_rz of 0 means the signing party is unverified and ends the flow with
                    // a message; any other value opens the quota dialog.
                    if (result.getData().contr_rz == 0) {
                        showTxt("签约主体未实名验证，无法签署电子合约");
                    } else {
                        showDialog();
                    }
                }
            }

            @Override
            public void requestFail(ApiExcetion e) {
                // Lets the base callback handle the error first, then closes the waiting dialog
                // opened above.
                super.requestFail(e);
                dismissWaitingDialog();
            }
        });

    }

    private void sendWechat(String value) {
        Intent share_intent = new Intent();
        share_intent.setAction(Intent.ACTION_SEND);//设置分享行为
        share_intent.setType("*/*");//设置分享内容的类型
        // Restricting the intent to the WeChat package makes startActivity throw
        // ActivityNotFoundException when it is not installed.
        share_intent.setPackage("com.tencent.mm");
        //分享文本内容
        share_intent.putExtra(Intent.EXTRA_TEXT, value);
        try {
            startActivity(share_intent);
        } catch (ActivityNotFoundException e) {
            showTxt("未找到可分享的应用");
            // Returns early so the screen stays open and no result is set when the share fails.
            return;
        }
        // Result 1 is set and the screen closed only after the share app has started.
        setResult(1);
        finish();
    }

    private void sendSMS(String smsBody) {
        // "smsto:" has no number, so the user picks the recipient and the body is prefilled from
        // sms_body.
        Uri smsToUri = Uri.parse("smsto:");

        Intent intent = new Intent(Intent.ACTION_SENDTO, smsToUri);

        intent.putExtra("sms_body", smsBody);

        startActivity(intent);
        // Like the WeChat path, it sets result 1 and finishes right after launching the SMS app.
        setResult(1);
        finish();
    }


}
