/*
 * Shows one bill of a house: it takes the bill id, house name and house id from the launching
 * intent and sets up a cost list and a voucher list. On every resume it fetches the bill detail
 * and fills the header texts and both lists. Tapping a cost item opens a dialog that can void it
 * on the server, after which the detail is fetched again. Buttons open the split and collection
 * screens for the same bill, and the call icon dials the tenant's number after a runtime
 * permission check.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BillDetailShowBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BillItemBean3;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.view.adapter.BillCashShowAdapter;
import server.jianzu.dlc.com.jianzuserver.view.adapter.CostBillListShowAdapter;
import server.jianzu.dlc.com.jianzuserver.view.net.ApplicationNetApi;
import server.jianzu.dlc.com.jianzuserver.view.widget.CancelBillDialog;

public class BillDetailNewActivity extends AppActivity {

    @InjectView(R.id.tv_name)
    TextView mTvName;
    @InjectView(R.id.rv_cost)
    RecyclerView mRvCost;
    @InjectView(R.id.tv_month)
    TextView mTvMonth;
    @InjectView(R.id.tv_day)
    TextView mTvDay;
    @InjectView(R.id.tv_receivable)
    TextView mTvReceivable;
    @InjectView(R.id.tv_people)
    TextView mTvPeople;
    @InjectView(R.id.tv_phone)
    TextView mTvPhone;
    @InjectView(R.id.img_call)
    ImageView mImgCall;
    @InjectView(R.id.rv_voucher)
    RecyclerView mRvVoucher;
    @InjectView(R.id.tv_spit)
    TextView mTvSpit;
    @InjectView(R.id.tv_collections)
    TextView mTvCollections;

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_bill_detail_new;
    }
    /**
     * The extra keys must match those read in init. Note the argument order: house id, house name,
     * then bill id.
     */
    public static Intent newIntent(Activity fromActivity, String mHouseId, String mHouseName, String mBillId) {

        Intent intent = new Intent(fromActivity, BillDetailNewActivity.class);
        intent.putExtra("billId", mBillId);
        intent.putExtra("houseName", mHouseName);
        intent.putExtra("houseId", mHouseId);

        return intent;
    }
    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        // A missing extra yields null and replaces the empty-string default. A null house name
        // would make the toolbar read "null账单详情".
        mBillId = getIntent().getStringExtra("billId");
        mHouseName = getIntent().getStringExtra("houseName");
        mHouseId = getIntent().getStringExtra("houseId");

        initDefaultToolbar(mHouseName+"账单详情");

        mHintDialog=new CancelBillDialog(this);

        initRecycle();
    }

    /**
     * Fetching on each resume, not only in init, means the bill is reloaded whenever the user
     * comes back from the split, collection or receipt screens started here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getBillDetail();
    }
    private CostBillListShowAdapter mAdapter;
    private BillCashShowAdapter mCashAdapter;
    public String mBillId="";
    public String mHouseName = "";
    public String mHouseId = "";
    private CancelBillDialog mHintDialog;
    /**
     * Records whether callPhone has asked for CALL_PHONE at least once. The first attempt always
     * asks, and later ones ask again only when the system says a rationale should be shown.
     */
    private boolean mCallPermissionRequested = false;
    /**
     * The tv_collections and tv_spit branches pass the same house and bill ids this screen was
     * opened with.
     */
    @OnClick({R.id.tv_spit, R.id.tv_collections,R.id.img_call, R.id.tv_contract})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_spit:
               startActivity(SingleBillSpiteActivity.newIntent(this,mHouseId,mBillId));
                break;
            case R.id.tv_collections:
                startActivity(SingleBillActivity.newIntent(this,mHouseId,mHouseName,mBillId));
                break;
            case R.id.img_call:
                String phone = mTvPhone.getText().toString();
                // Only text of exactly 11 characters is dialled. A 10-character number, or the
                // empty text shown before data loads, gives the error toast instead.
                if(phone != null &&phone.length() == 11){
                    callPhone(phone);
                }else {
                    showTxt("号码有误");
                }
                break;
        }
    }

    /**
     * Must run before initView, which calls setNewDatas on both adapters created here. Both lists
     * use a vertical LinearLayoutManager.
     */
    private void initRecycle() {

        mAdapter = new CostBillListShowAdapter();
        mRvCost.setLayoutManager(new LinearLayoutManager(this));
        mRvCost.setAdapter(mAdapter);

        mCashAdapter = new BillCashShowAdapter();
        mRvVoucher.setLayoutManager(new LinearLayoutManager(this));
        mRvVoucher.setAdapter(mCashAdapter);


        mAdapter.setOnItemClickListener(new CostBillListShowAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                BillItemBean3 billItemBean2 = mAdapter.getItem(position);

                StringBuffer sb = new StringBuffer();
                boolean isCancel =false;
                String action = "作废";
                sb.append("创建人：").append(billItemBean2.creater_name).append("\n")
                        .append("创建时间：").append(billItemBean2.create_time).append("\n")
                        .append("备注：").append(billItemBean2.getMemo()).append("\n");
                // ispay 2 marks an item already voided. The dialog then adds who voided it and
                // when, labels the button 已作废 and disables it. Any other value leaves an enabled
                // 作废 button.
                if(billItemBean2.ispay == 2){
                    isCancel =true;
                    action ="已作废";
                    sb.append("做废人：").append(billItemBean2.can_name).append("\n")
                            .append("作废时间：").append(billItemBean2.cance_time).append("\n");
                }


                mHintDialog.setTexTitle("费用详情")
                        .setTexValue(sb.toString())
                        .setButtonValue(action)
                        .setButtonEnable(!isCancel)
                        .show(new CancelBillDialog.OnSureListener() {
                            @Override
                            public void onComfirm() {
                                // The item is voided by its id. The list is not changed here but
                                // only after cacelBill's request succeeds and getBillDetail
                                // reloads it.
                                cacelBill(billItemBean2.id);
                                mHintDialog.dismiss();

                            }
                        });

             }
        });

        // A voucher tap opens the receipt screen for that item's cost_id, not its own id.
        mCashAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View pView, int postion) {
                BillItemBean3 billItemBean2 = mCashAdapter.getItem(postion);
                startActivity(ReceiptsCertificateActivity.newIntent(BillDetailNewActivity.this,billItemBean2.cost_id));
            }
        });
    }
    private  void initView(BillDetailShowBean billDetailShowBean ){

        // A null result leaves the screen unchanged. The lists are replaced even when bill is
        // null, in which case the header texts keep their previous values.
        if(billDetailShowBean !=null){

            mAdapter.setNewDatas(billDetailShowBean.bill_detail);
            mCashAdapter.setNewDatas(billDetailShowBean.cash);

            if(billDetailShowBean.bill !=null){
                // Status 2 disables both collection and split buttons, and any other value, for
                // example 1, enables both. Setting both branches lets a reload re-enable them.
                if(billDetailShowBean.bill.status ==2 ){
                    mTvCollections.setEnabled(false);
                    mTvSpit.setEnabled(false);
                }else {
                    mTvCollections.setEnabled(true);
                    mTvSpit.setEnabled(true);
                }

                mTvName.setText(billDetailShowBean.bill.getHouseName());
                mTvMonth.setText(billDetailShowBean.bill.bill_month);
                // Shows begin_date and end_date joined by 至. The amounts below get a ¥ prefix, so
                // moneys 1200 displays as ¥1200.
                mTvDay.setText(billDetailShowBean.bill.begin_date+"至"+billDetailShowBean.bill.end_date);
                mTvReceivable.setText("¥"+billDetailShowBean.bill.moneys);
                mTvReceived.setText("¥"+billDetailShowBean.bill.pay_nums);
                mTvPeople.setText(billDetailShowBean.bill.name);
                mTvPhone.setText(billDetailShowBean.bill.phone);
            }

        }

    }
    public void getBillDetail(){
        ApplicationNetApi.get().billDetailShow(mBillId, new DialogNetCallBack<HttpResult<BillDetailShowBean>>() {
            @Override
            public void requestSuccess(HttpResult<BillDetailShowBean> httpResult) {
                // The view is updated only when isRequestNetSuccess accepts the result. Otherwise
                // the screen is left as it was.
                if(isRequestNetSuccess(httpResult))
                    initView(httpResult.getData());
            }
        });
    }

    @InjectView(R.id.tv_received)
    TextView mTvReceived;

    private void cacelBill(int id){
        // The numeric id is sent as its decimal string, for example 42 becomes "42". Success
        // reloads the whole detail, and failure shows the server's message.
        ApplicationNetApi.get().cacelBill(id+"", new DialogNetCallBack<UrlBase>() {
            @Override
            public void requestSuccess(UrlBase urlBase) {
                if(isRequestNetSuccess(urlBase))
                    getBillDetail();
                else
                    showTxt(urlBase.getMsg());
            }
        });
    }
    /**
     * 拨打电话
     * @param phoneNum
     *            要拨打的电话号码
     */

    public void callPhone(String phoneNum) {
        // 用intent启动拨打电话
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNum));
        //判断拨打电话的危险权限是否已授予
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            // After one request has been made, a false rationale (for example after the user chose
            // not to be asked again) sends the user to the settings page instead of requesting
            // again.
            if (!mCallPermissionRequested || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest
                    .permission.CALL_PHONE)) {
                mCallPermissionRequested = true;
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission
                        .CALL_PHONE}, 1001);
            } else {
                // 用户拒绝了授权，提示用户，引导用户去设置界面打开权限。
                Toast.makeText(this,"请授权！",Toast.LENGTH_LONG).show();

                // 启动应用的设置
                Intent localIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // The package URI makes the settings screen open on this app's own details page.
                localIntent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(localIntent);

            }
        } else {
            // With the permission granted, ACTION_CALL places the call directly, with no dialer
            // confirmation.
            startActivity(intent);
        }
    }
}
