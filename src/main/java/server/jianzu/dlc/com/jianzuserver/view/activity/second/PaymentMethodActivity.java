/*
 * Shows how the signed-in user receives payments: two payment-type rows, each marked bound or
 * unbound, and a list of bank cards. Every onResume posts the token to api/trade_type. A reply
 * with code 1 is kept in bean and drawn by initView, so changes made on the screens this one opens
 * show up on return. Row clicks go to onViewClicked, which opens the bind, edit or add screens
 * using fields of the stored reply. A separate dialog path gathers five card fields, checks them
 * and posts them to api/add_bank.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity.second;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashMap;
import java.util.Map;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.app.RentApplication;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;
import server.jianzu.dlc.com.jianzuserver.entity.bean.second.PayTypeBean;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.view.activity.AppActivity;
import server.jianzu.dlc.com.jianzuserver.view.adapter.second.BankCardAdapter;
import server.jianzu.dlc.com.jianzuserver.view.widget.AutoRecyclerView;

public class PaymentMethodActivity extends AppActivity {


    @InjectView(R.id.third_party_ly)
    LinearLayout mThirdPartyLy;
    @InjectView(R.id.tv_zfb)
    TextView mTvZfb;
    @InjectView(R.id.img_a_remind)
    ImageView mImgARemind;
    @InjectView(R.id.tv_wx)
    TextView mTvWx;
    @InjectView(R.id.img_w_remind)
    ImageView mImgWRemind;
    @InjectView(R.id.rv)
    AutoRecyclerView mRv;
    @InjectView(R.id.add_card_ly)
    LinearLayout mAddCardLy;

    /**
     * Created in initRecycle; initEvent and initView both use it, so initRecycle must run before
     * either.
     */
    private BankCardAdapter mAdapter;


    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_pay_method;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar(R.string.shoukuanfangshi);
        // Must come before initEvent, which registers its listener on the adapter created here.
        initRecycle();
        initEvent();
    }

    public void initRecycle() {
        mAdapter = new BankCardAdapter();
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(mAdapter);
    }


    public void initEvent() {
        mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // Passes the adapter's item at the tapped index straight to the edit screen.
                startActivity(EditBankCardActivity.newIntent(PaymentMethodActivity.this, mAdapter.getItem(i)));
            }
        });
    }

    /**
     * Last successful trade_type reply; null until the first one arrives, then replaced whole on
     * each later success.
     */
    private PayTypeBean bean;

    @OnClick({R.id.third_party_ly, R.id.tv_zfb, R.id.tv_wx, R.id.add_card_ly})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.third_party_ly:
                // The third-party row only shows a notice and opens nothing.
                showTxt("功能开发中");
                break;
            case R.id.tv_zfb:
                // Reads bean.data, so this row does nothing until getParameter has succeeded at
                // least once.
                if (bean == null) {
                    break;
                }
                // Type 2 goes with the ali record's addr_img and type 1 (below) with the wx
                // record's, so the bind screen gets the stored value for the chosen type.
                startActivity(PayTypeBindActivity.newIntent(this, 2, bean.data.ali.addr_img));
                break;
            case R.id.tv_wx:
                if (bean == null) {
                    break;
                }
                startActivity(PayTypeBindActivity.newIntent(this, 1, bean.data.wx.addr_img));
                break;
            case R.id.add_card_ly:
                // Started without asking for a result; the card list is refreshed by the onResume
                // fetch when this screen returns.
                startActivity(AddBankCardActivity.newInent(this, 1001));
                break;
        }

    }

    /**
     * 收款方式
     */
    public void getParameter() {
        Map<String, Object> urlMap = new HashMap<>();
        urlMap.put("token", RentApplication.getToken());
        // Only requestSuccess is handled; a reply whose code is not 1 leaves bean and the views as
        // they were.
        mApiImp.httpPost("api/trade_type", urlMap, new DialogNetCallBack<PayTypeBean>() {
            @Override
            public void requestSuccess(PayTypeBean result) {
                if (result.code == 1) {
                    bean = result;
                    initView(bean);
                }
            }
        });
    }

    public void initView(PayTypeBean bean) {
        // Status 1 means bound: the label says so and the reminder icon becomes INVISIBLE, which
        // keeps its space in the row. Any other status shows unbound with the icon visible.
        if (bean.data.wx.status == 1) {
            mTvWx.setText("已绑定");
            mImgWRemind.setVisibility(View.INVISIBLE);
        } else {
            mTvWx.setText("未绑定");
            mImgWRemind.setVisibility(View.VISIBLE);
        }
        if (bean.data.ali.status == 1) {
            mTvZfb.setText("已绑定");
            mImgARemind.setVisibility(View.INVISIBLE);
        } else {
            mTvZfb.setText("未绑定");
            mImgARemind.setVisibility(View.VISIBLE);
        }

        // Replaces the whole card list with the reply's bank list rather than merging.
        mAdapter.setNewData(bean.data.bank);

    }

    // 添加银行卡弹出框
    public void showEditCardDilog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_edit_card, null);
        final CheckBox mCb = (CheckBox) view.findViewById(R.id.cb);
        final EditText etName = (EditText) view.findViewById(R.id.et_name);
        final EditText etCard = (EditText) view.findViewById(R.id.et_card);
        final EditText etBank = (EditText) view.findViewById(R.id.et_bank);
        final EditText etPhone = (EditText) view.findViewById(R.id.et_phone);
        final EditText etCity = (EditText) view.findViewById(R.id.et_city);
        final LinearLayout mLy = (LinearLayout) view.findViewById(R.id.ly);
        Button candle = (Button) view.findViewById(R.id.btn_cancel);
        Button sure = (Button) view.findViewById(R.id.btn_sure);
        // The box cannot be tapped directly; tapping the surrounding row mLy toggles it, so
        // confirmation is given only through the row.
        mCb.setEnabled(false);
        final Dialog mDialog = new Dialog(this, R.style.CommonDialogStyle);
        mDialog.setContentView(view);
        mDialog.show();

        mLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCb.isChecked()) {
                    mCb.setChecked(false);
                } else {
                    mCb.setChecked(true);
                }
            }
        });

        candle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: confirmation box, then all five fields non-empty, then a
                // phone of exactly 11 characters. For example, a ten-digit phone with every field
                // filled reaches the phone message.
                if (!mCb.isChecked()) {
                    showTxt("请确认绑定以上收款信息");
                } else {
                    String tvName = etName.getText().toString();
                    String tvCard = etCard.getText().toString();
                    String tvBank = etBank.getText().toString();
                    String tvPhone = etPhone.getText().toString();
                    String tvCity = etCity.getText().toString();
                    if (TextUtils.isEmpty(tvName) || TextUtils.isEmpty(tvCard) || TextUtils.isEmpty(tvBank) || TextUtils.isEmpty(tvPhone) || TextUtils.isEmpty(tvCity)) {
                        showTxt("以上均为必填项，请完整填写信息");
                    } else if (TextUtils.isEmpty(tvPhone) || tvPhone.length() != 11) {
                        showTxt("请输入正确的手机号");
                    } else {
                        addNewBankCard(tvName, tvCard, tvBank, tvPhone, tvCity);
                        // The dialog closes as soon as the request is sent, before its reply; the
                        // outcome only appears as a toast.
                        mDialog.dismiss();
                    }
                }
            }
        });
    }

    /**
     * 添加新的银行卡
     */
    public void addNewBankCard(String name, String account, String addrImg, String phone, String city) {
        Map<String, Object> urlParm = new HashMap<>();
        urlParm.put("token", RentApplication.getToken());
        urlParm.put("username", name);
        urlParm.put("account", account);
        // The bank name from the dialog arrives as addrImg and is sent as addr_img, the city is
        // sent as bank_type, and status is always 1.
        urlParm.put("addr_img", addrImg);
        urlParm.put("bank_telephone_no", phone);
        urlParm.put("bank_type", city);
        urlParm.put("status", 1);
        mApiImp.httpPostFile("api/add_bank", urlParm, new DialogNetCallBack<UrlBase>() {
            @Override
            public void requestSuccess(UrlBase result) {
                // Both outcomes show the server's message, so success and failure differ only in
                // its text; the card list is not reloaded here.
                if (isRequestNetSuccess(result)) {
                    showTxt(result.getMsg());
                } else {
                    showTxt(result.getMsg());
                }

            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, the first included, so the screen is filled after init and
        // refreshed after returning from the bind, edit or add screens.
        getParameter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);

    }
}
