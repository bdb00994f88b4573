/*
 * Loads one repair order by the id passed in the intent and shows its details, its photos in a
 * four-column grid and its action history in a second list. The loaded detail is kept in
 * mDetailBean, and initView redraws labels and buttons from its status code after each successful
 * load. The cancel and finish buttons open one shared input dialog. The action code stored in
 * mAction at the tap is sent with the dialog's values by saveRepairAction, and a successful save
 * reloads the order. The two call icons dial the contact or maintenance number, requesting phone
 * permission first when it is missing.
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
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.PostImg;
import server.jianzu.dlc.com.jianzuserver.entity.bean.RepairDetailBean;
import server.jianzu.dlc.com.jianzuserver.network.ApiExcetion;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.view.adapter.RepairActionAdapter;
import server.jianzu.dlc.com.jianzuserver.view.adapter.ShowImageAdapter;
import server.jianzu.dlc.com.jianzuserver.view.net.ApplicationNetApi;
import server.jianzu.dlc.com.jianzuserver.view.widget.TwoInputValueDialog;
import server.jianzu.dlc.com.jianzuserver.view.widget.rvmanager.FullyLinearLayoutManager;

/**
 * 报修单详情
 */
public class OrderInfoActivity extends AppActivity {

    @InjectView(R.id.tv_status)
    TextView mTvStatus;
    @InjectView(R.id.tv_room)
    TextView mTvRoom;
    @InjectView(R.id.tv_contacts)
    TextView mTvContacts;
    @InjectView(R.id.tv_phone)
    TextView mTvPhone;
    @InjectView(R.id.img_call)
    ImageView mImgCall;
    @InjectView(R.id.tv_time)
    TextView mTvTime;
    @InjectView(R.id.tv_memo)
    TextView mTvMemo;
    @InjectView(R.id.rv_list)
    RecyclerView mRvList;
    @InjectView(R.id.tv_maintenance)
    TextView mTvMaintenance;
    @InjectView(R.id.tv_maintenance_phone)
    TextView mTvMaintenancePhone;
    @InjectView(R.id.img_maintenance_call)
    ImageView mImgMaintenanceCall;
    @InjectView(R.id.tv_note)
    TextView mTvNote;
    @InjectView(R.id.rv_action)
    RecyclerView mRvAction;
    @InjectView(R.id.tv_cancel)
    TextView mTvCancel;
    @InjectView(R.id.tv_finish)
    TextView mTvFinish;
    @InjectView(R.id.btn_ly)
    FrameLayout mBtnLy;

    /**
     * Order id from the intent extra "id"; getStringExtra replaces this empty default with null
     * when the extra is absent.
     */
    private String id = "";

    private ShowImageAdapter mAdapter;
    private RepairActionAdapter mActionAdapter;
    private RepairDetailBean mDetailBean;
    private TwoInputValueDialog mDialog;
    /**
     * Action code for saveRepairAction: 4 from the cancel button, 3 from finish while status is 1,
     * 1 from finish otherwise. It is set on the tap and read only when the dialog is confirmed.
     */
    private int mAction = 0;
    /**
     * Turns true after the first permission request, so callPhone can tell a never-asked state
     * from one where Android no longer offers a rationale.
     */
    private boolean mCallPermissionAsked = false;


    public static Intent newIntent(Activity fromActivity, String id) {
        Intent intent = new Intent(fromActivity, OrderInfoActivity.class);
        intent.putExtra("id", id);
        return intent;
    }

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_repair_info;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar("报修详情");
        id = getIntent().getStringExtra("id");
        // This single dialog is reconfigured and reused by every showInputDialog call.
        mDialog = new TwoInputValueDialog(this);
        // The adapters must exist before getRepairInfo, since its success path hands data to them
        // through initView.
        initRecycle();
        getRepairInfo();
    }

    private void initView() {
        if (mDetailBean != null) {
            mTvRoom.setText(mDetailBean.name);
            mTvContacts.setText(mDetailBean.user_name);
            mTvPhone.setText(mDetailBean.account);
            mTvTime.setText(mDetailBean.getAppointmentTime());
            mTvMemo.setText(mDetailBean.memo);
            mAdapter.setNewDatas(mDetailBean.pic);
            mActionAdapter.setNewDatas(mDetailBean.detail);

            // Status 0 leaves the button bar and puts R.string.jiedan on the finish button. Status
            // 1 fills the maintenance name, phone and note, shows the maintenance call icon and
            // uses R.string.weixuiwancheng. Statuses 3 and 4 and the final branch, which takes
            // every other code including 2, hide the button bar. Every branch except 1 makes the
            // maintenance call icon INVISIBLE, which keeps its space in the layout.
            int statue = mDetailBean.status;
            if (statue == 0) {
                mTvStatus.setTextColor(getResources().getColor(R.color.color_txt_red));
                mTvStatus.setText("待处理");
                mTvFinish.setText(R.string.jiedan);
                mImgMaintenanceCall.setVisibility(View.INVISIBLE);
            } else if (1 == statue) {
                mTvStatus.setTextColor(getResources().getColor(R.color.color_txt));
                mTvStatus.setText("处理中");
                mTvMaintenance.setText(mDetailBean.door_master);
                mTvMaintenancePhone.setText(mDetailBean.phone);
                mTvNote.setText(mDetailBean.fmemo);
                mTvFinish.setText(R.string.weixuiwancheng);
                mImgMaintenanceCall.setVisibility(View.VISIBLE);
            } else if (3 == statue) {
                mTvStatus.setTextColor(getResources().getColor(R.color.color_tv_339a39));
                mTvStatus.setText("已完成");
                mBtnLy.setVisibility(View.GONE);
                mTvNote.setText(mDetailBean.getFmemo());
                mImgMaintenanceCall.setVisibility(View.INVISIBLE);

                mTvMaintenance.setText(mDetailBean.door_master);
                mTvMaintenancePhone.setText(mDetailBean.phone);
            } else if (4 == statue) {
                mTvStatus.setTextColor(getResources().getColor(R.color.color_tv_7f7f7f));
                mTvStatus.setText("已关闭");
                mTvNote.setText(mDetailBean.fmemo);
                mBtnLy.setVisibility(View.GONE);
                mTvNote.setText(mDetailBean.getFmemo());
                mImgMaintenanceCall.setVisibility(View.INVISIBLE);
            } else {
                mTvStatus.setTextColor(getResources().getColor(R.color.color_tv_7f7f7f));
                mTvStatus.setText("已取消");
                mTvNote.setText(mDetailBean.getFmemo());
                mTvNote.setText(mDetailBean.fmemo);
                mBtnLy.setVisibility(View.GONE);
                mImgMaintenanceCall.setVisibility(View.INVISIBLE);
            }
        }

    }

    private void initRecycle() {
        // The 4 given to ShowImageAdapter matches the span count of the grid below.
        mAdapter = new ShowImageAdapter(4);
        mActionAdapter = new RepairActionAdapter();
        mRvList.setLayoutManager(new GridLayoutManager(this, 4));
        mRvList.setAdapter(mAdapter);

        mRvAction.setLayoutManager(new FullyLinearLayoutManager(this));
        mRvAction.setAdapter(mActionAdapter);

        mRvList.setHasFixedSize(true);
        mRvList.setNestedScrollingEnabled(false);
        mRvAction.setHasFixedSize(true);
        mRvAction.setNestedScrollingEnabled(false);


        mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View pView, int position) {

                // A relative entry gets the host prefixed here on every click; a full URL is kept, and
                // the list order matches position, so image_index points at the tapped image.
                List<PostImg> imgUrl = new ArrayList<>();
                for (String url : mAdapter.getData()) {
                    PostImg bean = new PostImg();
                    bean.setPath(url.startsWith("http:") || url.startsWith("https:") ? url : "http://images.example/" + url);
                    imgUrl.add(bean);
                }


                Intent intent = new Intent(OrderInfoActivity.this, ImagePagerActivity.class);
                intent.putParcelableArrayListExtra("image_urls", (ArrayList) imgUrl);
                intent.putExtra("image_index", position);
                // Request code 1001 is also used for the phone permission request in callPhone.
                startActivityForResult(intent, 1001);
            }
        });


    }

    /**
     * Registered by the injector for the four ids below. The img_call, tv_finish and
     * img_maintenance_call branches do nothing until the detail has loaded.
     */
    @OnClick({R.id.tv_cancel, R.id.img_call, R.id.tv_finish, R.id.img_maintenance_call})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // Cancel does not check for a loaded detail here; saveRepairAction returns early
                // if mDetailBean is still null. Mode 0 asks for a note only.
                mAction = 4;
                showInputDialog(0);
                break;

            case R.id.img_call:
                if (mDetailBean != null) {
                    callPhone(mDetailBean.account);
                }
                break;
            case R.id.tv_finish:
                if (mDetailBean == null) {
                    break;
                }
                // In status 1 this button sends action 3 with a note only; in any other status it
                // sends action 1 with a name and phone.
                if (mDetailBean.status == 1) {
                    mAction = 3;
                    showInputDialog(0);
                } else {
                    mAction = 1;
                    showInputDialog(1);
                }
                break;
            case R.id.img_maintenance_call:
                if (mDetailBean != null) {
                    callPhone(mDetailBean.phone);
                }
                break;
        }
    }

    private void showInputDialog(final int statue) {
        // The defaults describe the single-field note dialog used for statue 0; statue 1 swaps in
        // the name and phone labels and hints and shows both fields.
        int title = R.string.guanbigongdan, tvLeft = R.string.quxiao, tvRight = R.string.queren, tvTopLeft = R.string.beizhu, topHint = R.string.shurubeizhuneirong, tvBottomLeft = R.string.beizhu, bottomHint = R.string.shurubeizhuneirong;
        boolean showOne = true;

        if (statue == 1) {
            title = R.string.jieshougongdan;
            tvTopLeft = R.string.xingming;
            topHint = R.string.shurushifumingchen;
            tvBottomLeft = R.string.dianhua;
            bottomHint = R.string.shurushifudianhua;
            showOne = false;
        }

        mDialog.setTexTitle(title).setLeftTextValue(tvLeft).setRightTextValue(tvRight)
                .setTopLeftValue(tvTopLeft).setTopEtHind(topHint)
                .setBottomLeftValue(tvBottomLeft).setBottomEtHind(bottomHint)
                .justShowOne(showOne).show(new TwoInputValueDialog.OnSureListener() {
            // The left button triggers no request.
            @Override
            public void onLeftItem() {

            }

            @Override
            public void onRightItem(String topValue, String bottomValue) {
                // For statue 1 the two fields become name and phone and the memo is empty;
                // otherwise only the top field is sent, as the memo.
                if (statue == 1) {
                    saveRepairAction(topValue, bottomValue, "");
                } else {
                    saveRepairAction("", "", topValue);
                }
            }
        });
    }


    private void getRepairInfo() {
        ApplicationNetApi.get().getGuaranteeDetail(id, new DialogNetCallBack<HttpResult<RepairDetailBean>>() {
            @Override
            public void requestSuccess(HttpResult<RepairDetailBean> result) {
                // On a failed result this method shows nothing itself and the screen keeps its
                // previous contents.
                if (isRequestNetSuccess(result)) {
                    mDetailBean = result.getData();
                    initView();
                }
            }
        });
    }

    /**
     * Needs a loaded detail because its id is sent, and mAction must already hold the code from
     * the button that opened the dialog.
     */
    private void saveRepairAction(String name, String phone, String meno) {
        if (mDetailBean == null) {
            return;
        }
        showWaitingDialog(true);
        ApplicationNetApi.get().saveRepairAction("" + mDetailBean.id, mAction, name, phone, meno, new DialogNetCallBack<HttpResult<RepairDetailBean>>() {

            @Override
            public void requestSuccess(HttpResult<RepairDetailBean> result) {
                dismissWaitingDialog();
                // The server message is shown whether or not the save succeeded; only success
                // reloads the order, so initView redraws with the new status.
                showTxt(result.getMsg());
                if (isRequestNetSuccess(result)) {
                    getRepairInfo();
                }

            }

            @Override
            public void requestFail(ApiExcetion e) {
                // The waiting dialog opened above is dismissed on failure too, after the base
                // handling.
                super.requestFail(e);
                dismissWaitingDialog();
            }
        });
    }

    /**
     * 拨打电话（直接拨打）
     *
     * @param number
     */
    public void callPhone(String number) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number));
        // Without CALL_PHONE, the first tap requests it and places no call. Later taps request
        // again only while Android offers a rationale; once it does not, for example after the
        // user chose not to be asked again, a toast appears and the app's settings page opens.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // Should we show an explanation?
            if (!mCallPermissionAsked || ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.CALL_PHONE)) {

                mCallPermissionAsked = true;
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1001);
            } else {

                Toast.makeText(this, "请授权！", Toast.LENGTH_LONG).show();
                // 跳转到系统设置权限页面
                Intent intent1 = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent1.setData(uri);
                startActivity(intent1);
            }
        } else {
            // With the permission held, ACTION_CALL dials the number directly rather than opening
            // the dialer for confirmation.
            startActivity(intent);
        }

    }

}
