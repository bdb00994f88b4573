/*
 * Handles a form for adding a bank card or editing an existing one, chosen by the type intent
 * extra that the two newInent factories set. In edit mode the fields are prefilled from the passed
 * BankBean. While the city field has focus, typing drives a debounced city search through the
 * handler, and picking a result fills the field and hides the list. The confirm button validates
 * the form and posts it to api/add_bank. On success it either opens the edit screen with the
 * updated card or just finishes.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity.second;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.app.RentApplication;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpListResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;
import server.jianzu.dlc.com.jianzuserver.entity.bean.second.BankCityBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.second.PayTypeBean;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.view.activity.AppActivity;
import server.jianzu.dlc.com.jianzuserver.view.adapter.second.SearchBankAdapter;
import server.jianzu.dlc.com.jianzuserver.view.widget.AutoRecyclerView;
import server.jianzu.dlc.com.jianzuserver.view.widget.SpinerPopWindow;

/**
 * 添加银行卡
 */

public class AddBankCardActivity extends AppActivity{
    @InjectView(R.id.et_name)
    EditText mEtName;
    @InjectView(R.id.et_card)
    EditText mEtCard;
    @InjectView(R.id.et_bank)
    EditText mEtBank;
    @InjectView(R.id.et_phone)
    EditText mEtPhone;
    @InjectView(R.id.et_city)
    EditText mEtCity;
    @InjectView(R.id.view)
    LinearLayout mView;
    @InjectView(R.id.cb)
    CheckBox mCb;
    @InjectView(R.id.ly)
    LinearLayout mLy;
    @InjectView(R.id.btn_sure)
    Button mBtnSure;
    @InjectView(R.id.rv)
    AutoRecyclerView mRv;
    /**
     * Handler message ids: CHAGE marks a city text change, and SEARCH triggers the delayed city
     * lookup.
     */
    private static final int CHAGE=10;
    private static final int SEARCH=11;
    /**
     * Request codes for the two modes. Only EDIT is tested here, so ADD or any other value,
     * including the default 0, follows the add path.
     */
    public final int ADD = 0x3e9;
    public final int EDIT = 0x3ea;
    private int type = 0;
    private SpinerPopWindow mPopWindow;
    private SearchBankAdapter mAdapter;
    private PayTypeBean.DataBean.BankBean mBankBean;
    /**
     * When false, the next non-empty city change is skipped once instead of being searched.
     */
    private boolean isSearch=true;//是否是搜索

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_add_bank_card;
    }

    /**
     * 添加银行卡
     */
    public static Intent newInent(Activity fromActivity,int type){
        // No card extra is set, so this factory suits the add mode, where mBankBean is never read.
        Intent intent = new Intent(fromActivity,AddBankCardActivity.class);
        intent.putExtra("type",type);
        return intent;
    }

    /**
     * 编辑银行卡
     */
    public static Intent newInent(Activity fromActivity,int type,PayTypeBean.DataBean.BankBean bankBean){
        Intent intent = new Intent(fromActivity,AddBankCardActivity.class);
        intent.putExtra("type",type);
        intent.putExtra("card",bankBean);
        return intent;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar("银行卡");
        type = getIntent().getIntExtra("type", 0);
        mPopWindow = new SpinerPopWindow<String>(this, new ArrayList<>());
        if(type==EDIT){
            // Edit mode expects the card extra from the second factory. Its fields are copied into
            // the form before initEvent runs, so no text watcher fires for them.
            mBankBean = (PayTypeBean.DataBean.BankBean) getIntent().getSerializableExtra("card");
            mEtName.setText(mBankBean.username);
            mEtCard.setText(mBankBean.account);
            // The bank name box shows, and later sends, the card's addr_img field.
            mEtBank.setText(mBankBean.addr_img);
            mEtPhone.setText(mBankBean.bank_telephone_no);
            mEtCity.setText(mBankBean.bank_city);
        }
        initEvent();
        initRecycle();
    }

    private void initRecycle() {
        mAdapter = new SearchBankAdapter();
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(mAdapter);
        mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                BankCityBean item = mAdapter.getItem(position);
                // isSearch is cleared before setText so the watcher swallows this change instead
                // of searching for the picked city.
                isSearch = false;
                mEtCity.setText(item.cityname);
                mRv.setVisibility(View.GONE);
            }
        });
    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Empty text hides the result list; non-empty text either queues a CHAGE message or,
            // right after a picked item, only re-arms searching.
            if(s.length()>0){
                if(isSearch){
                    handler.sendEmptyMessage(CHAGE);
                }else{
                    isSearch = true;
                }
            }else{
                mRv.setVisibility(View.GONE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private void initEvent() {
        mBtnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String tvName = mEtName.getText().toString();
                String tvCard = mEtCard.getText().toString();
                String tvBank = mEtBank.getText().toString();
                String tvPhone = mEtPhone.getText().toString();
                String tvCity = mEtCity.getText().toString();
                // The required-field check runs first, so the phone test below only sees non-empty
                // input and rejects anything not exactly 11 characters long, for example a
                // 10-digit number.
                if (TextUtils.isEmpty(tvName) || TextUtils.isEmpty(tvCard) || TextUtils.isEmpty(tvBank) || TextUtils.isEmpty(tvPhone) || TextUtils.isEmpty(tvCity)) {
                    showTxt("以上均为必填项，请完整填写信息");
                    return;
                }
                if (TextUtils.isEmpty(tvPhone) || tvPhone.length() != 11) {
                    showTxt("请正确输入手机号码");
                    return;
                }
                // The agreement checkbox must be ticked before anything is sent.
                if (!mCb.isChecked()) {
                    showTxt("请选择确认按钮");
                    return;
                }
                addNewBankCard(tvName, tvCard, tvBank, tvPhone, tvCity);
            }
        });
        // Selecting from the popup writes the city name straight into the field.
        mPopWindow.setSelectedCallback(new SpinerPopWindow.SelectedCallback() {
            @Override
            public void onSelect(Object value) {
                BankCityBean bean = (BankCityBean) value;
                mEtCity.setText(bean.cityname);
            }
        });
        // The watcher is attached only while the city field has focus, so text set while it is
        // unfocused never triggers a search.
        mEtCity.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    mEtCity.addTextChangedListener(textWatcher);
                }else{
                    mEtCity.removeTextChangedListener(textWatcher);
                }
            }
        });
    }

    /**
     * Created with the activity on its thread, so searches and list updates run on the UI thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                // Each change schedules a search 500 ms later and cancels a pending one. Example:
                // "a" at 0 ms schedules a search for 500 ms, and "b" at 200 ms moves it to 700 ms.
                case CHAGE:
                    if(handler.hasMessages(SEARCH)){
                        handler.removeMessages(SEARCH);
                    }
                    handler.sendEmptyMessageDelayed(SEARCH,500);
                    break;
                // Reached only after 500 ms without a further change; the search reads whatever
                // the city field holds at that moment.
                case SEARCH:
                    getBankCardCity();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    //添加或编辑银行卡
    public void addNewBankCard(String name, String account, String addrImg, String phone, String city) {
        Map<String, Object> urlParm = new HashMap<>();
        urlParm.put("token", RentApplication.getToken());
        urlParm.put("username", name);
        urlParm.put("account", account);
        urlParm.put("addr_img", addrImg);
        urlParm.put("bank_telephone_no", phone);
        urlParm.put("bank_city", city);
        urlParm.put("status", 1);
        // Only edit mode sends the existing card's sort and id; add requests omit both.
        if (type == EDIT) {
            urlParm.put("sort", mBankBean.sort);
            urlParm.put("id", mBankBean.id);
        }
        mApiImp.httpPostFile("api/add_bank", urlParm, new DialogNetCallBack<UrlBase>() {
            @Override
            public void requestSuccess(UrlBase result) {
                // The server message is shown in both outcomes; only success moves on.
                if (isRequestNetSuccess(result)) {
                    showTxt(result.getMsg());
                    goActivity();
                } else {
                    showTxt(result.getMsg());
                }
            }
        });
    }

    //获取银行卡对应的城市
    private void getBankCardCity() {
        Map<String, Object> urlParm = new HashMap<>();
        // Searches by the exact text currently in the city field.
        urlParm.put("cityname", mEtCity.getText().toString());
        mApiImp.httpPostFile("api/city_search", urlParm, new DialogNetCallBack<HttpListResult<BankCityBean>>(false) {
            @Override
            public void requestSuccess(HttpListResult<BankCityBean> result) {
                if (isRequestNetSuccess(result)) {
                    // Results replace the adapter's list and reveal it; a failed search leaves the
                    // previous list and its visibility unchanged.
                    mAdapter.setNewData(result.getData());
                    mRv.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void goActivity() {
        // Edit mode copies the form back into mBankBean so EditBankCardActivity opens with the
        // values just saved; add mode simply closes.
        if (type == EDIT) {
            mBankBean.username = mEtName.getText().toString();
            mBankBean.account = mEtCard.getText().toString();
            mBankBean.addr_img = mEtBank.getText().toString();
            mBankBean.bank_telephone_no = mEtPhone.getText().toString();
            mBankBean.bank_city = mEtCity.getText().toString();
            startActivity(EditBankCardActivity.newIntent(this, mBankBean));
            finish();
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields to this activity through the view injector.
        ButterKnife.inject(this);
    }
}
