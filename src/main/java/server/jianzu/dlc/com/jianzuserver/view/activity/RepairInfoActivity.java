/*
 * Shows one repair request and lets the user act on it. init reads the request id, builds the
 * input dialog and both lists, then fetches the detail through ApplicationNetApi. A successful
 * reply is stored in mDetailBean and drawn by initView, which branches on status to set the label,
 * colour, notes and which controls stay visible. Cancel and finish set mAction and open
 * TwoInputValueDialog, whose confirm sends mAction and the typed values through saveRepairAction;
 * a successful save fetches the detail again so the screen redraws. The call icons dial the
 * contact or maintenance phone, asking for CALL_PHONE first when it is missing.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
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

public class RepairInfoActivity extends AppActivity {

    @InjectView(R.id.tv_room)
    TextView mTvRoom;
    @InjectView(R.id.tv_contacts)
    TextView mTvContacts;
    @InjectView(R.id.tv_status)
    TextView mTvStatus;
    @InjectView(R.id.tv_time)
    TextView mTvTime;
    @InjectView(R.id.tv_memo)
    TextView mTvMemo;
    @InjectView(R.id.rv_list)
    RecyclerView mRvList;
    @InjectView(R.id.tv_note)
    TextView mTvNote;
    @InjectView(R.id.rv_action)
    RecyclerView mRvAction;
    @InjectView(R.id.tv_cancel)
    TextView mTvCancel;
    @InjectView(R.id.tv_finish)
    TextView mTvFinish;
    @InjectView(R.id.img_call)
    ImageView mImgCall;
    @InjectView(R.id.btn_ly)
    FrameLayout mBtnLy;
    @InjectView(R.id.tv_maintenance)
    TextView mTvMaintenance;
    @InjectView(R.id.tv_maintenance_phone)
    TextView mTvMaintenancePhone;
    @InjectView(R.id.tv_phone)
    TextView mTvPhone;
    @InjectView(R.id.img_maintenance_call)
    ImageView mImgMaintenanceCall;

    private ShowImageAdapter mAdapter;
    private RepairActionAdapter mActionAdapter;

    /**
     * Null until the first successful detail fetch. onViewClicked ignores taps while it is null,
     * which also keeps saveRepairAction from reading a null bean.
     */
    private RepairDetailBean mDetailBean;
    /**
     * Repair id from the "id" extra; it is passed unchanged to getGuaranteeDetail.
     */
    private String id = "";
    /**
     * Set by onViewClicked just before the dialog opens, and read later when confirm triggers
     * saveRepairAction: 4 from tv_cancel, 3 from tv_finish while status is 1, and 1 from tv_finish
     * otherwise.
     */
    private int mAction = 0;//操作状态用于接口

    /**
     * One dialog instance is reused. showInputDialog sets every label and hint on each open, so
     * the same object serves both the one-field and the two-field form.
     */
    private TwoInputValueDialog mDialog;

    /**
     * False for each new instance, so the first call attempt without the permission always
     * requests it rather than opening settings.
     */
    private boolean mCallPermissionAsked = false;


    public static Intent newIntent(Activity fromActivity, String id) {
        Intent intent = new Intent(fromActivity, RepairInfoActivity.class);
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
        mDialog = new TwoInputValueDialog(this);
        // initRecycle has to run before getRepairInfo, because initView fills both adapters when
        // the reply arrives.
        initRecycle();
        getRepairInfo();
    }

    /**
     * Does nothing until a bean is loaded. Views that a branch does not touch keep their earlier
     * text or visibility, so a redraw after saving only overwrites what the new status branch
     * sets.
     */
    private void initView() {
        if (mDetailBean != null) {
            mTvRoom.setText(mDetailBean.name);
            mTvContacts.setText(mDetailBean.user_name);
            mTvPhone.setText(mDetailBean.account);
            mTvTime.setText(mDetailBean.getAppointmentTime());
            mTvMemo.setText(mDetailBean.memo);
            mAdapter.setNewDatas(mDetailBean.pic);
            mActionAdapter.setNewDatas(mDetailBean.detail);
            // Status selects the display. 0 shows "待处理", with tv_finish set to R.string.jiedan. 1
            // fills the maintenance name, phone and note and shows the maintenance call icon. 3
            // and 4 hide the button row. Any other value is shown as "已取消", also with the button
            // row hidden.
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
        // The image adapter gets the same 4 as the grid's span count.
        mAdapter = new ShowImageAdapter(4);
        mActionAdapter = new RepairActionAdapter();
        mRvList.setLayoutManager(new GridLayoutManager(this, 4));
        mRvList.setAdapter(mAdapter);
        mRvAction.setLayoutManager(new FullyLinearLayoutManager(this));
        mRvAction.setAdapter(mActionAdapter);
        //防滑动
        mRvList.setHasFixedSize(true);
        mRvList.setNestedScrollingEnabled(false);
        //防滑动
        mRvAction.setHasFixedSize(true);
        mRvAction.setNestedScrollingEnabled(false);

        mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View pView, int position) {
                // Builds one PostImg per image in adapter order, so position still indexes the
                // tapped image. Tapping the third picture sends image_index 2 along with all the
                // images.
                List<PostImg> imgUrl = new ArrayList<>();
                for (String url : mAdapter.getData()) {
                    PostImg bean = new PostImg();
                    // Each relative path gets the fixed host prefix, giving the viewer a full URL
                    // per image; a full URL is kept.
                    bean.setPath(url.startsWith("http:") || url.startsWith("https:") ? url : "http://demo.rental.example/" + url);
                    imgUrl.add(bean);
                }
                Intent intent = new Intent(RepairInfoActivity.this, ImagePagerActivity.class);
                intent.putParcelableArrayListExtra("image_urls", (ArrayList<? extends Parcelable>) imgUrl);
                intent.putExtra("image_index", position);
                startActivityForResult(intent, 1001);
            }
        });
    }

    @OnClick({R.id.tv_cancel, R.id.img_call, R.id.tv_finish, R.id.img_maintenance_call})
    public void onViewClicked(View view) {
        if (mDetailBean == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_cancel:
                mAction = 4;
                showInputDialog(0);
                break;
            case R.id.img_call:
                callPhone(mDetailBean.account);
                break;
            case R.id.tv_finish:
                // Status 1 opens the single note field with action 3. Any other status uses action
                // 1 and asks for a name and a phone in two fields.
                if (mDetailBean.status == 1) {
                    mAction = 3;
                    showInputDialog(0);
                } else {
                    mAction = 1;
                    showInputDialog(1);
                }
                break;
            case R.id.img_maintenance_call:
                callPhone(mDetailBean.phone);
                break;
        }
    }

    /**
     * @param statue 0-关单  1-接单
     */
    private void showInputDialog(int statue) {
        // The defaults describe the one-field form with a note. statue 1 swaps in the name and
        // phone labels and hints and turns on both inputs.
        int title = R.string.guanbigongdan;
        int tvLeft = R.string.quxiao;
        int tvRight = R.string.queren;
        int tvTopLeft = R.string.beizhu;
        int topHint = R.string.shurubeizhuneirong;
        int tvBottomLeft = R.string.beizhu;
        int bottomHint = R.string.shurubeizhuneirong;
        boolean showOne = true;
        if (statue == 1) {
            title = R.string.jieshougongdan;
            tvTopLeft = R.string.xingming;
            topHint = R.string.shurushifumingchen;
            tvBottomLeft = R.string.dianhua;
            bottomHint = R.string.shurushifudianhua;
            showOne = false;
        }

        mDialog.setTexTitle(title)
                .setLeftTextValue(tvLeft)
                .setRightTextValue(tvRight)
                .setTopLeftValue(tvTopLeft)
                .setTopEtHind(topHint)
                .setBottomLeftValue(tvBottomLeft)
                .setBottomEtHind(bottomHint)
                .justShowOne(showOne)
                .show(new TwoInputValueDialog.OnSureListener() {
                    @Override
                    public void onLeftItem() {

                    }

                    @Override
                    public void onRightItem(String topValue, String bottomValue) {
                        // statue 1 sends the two inputs as name and phone with an empty note.
                        // Otherwise the top input becomes the note, and name and phone are empty.
                        if (statue == 1) {
                            saveRepairAction(topValue, bottomValue, "");
                        } else {
                            saveRepairAction("", "", topValue);
                        }
                    }
                });
    }

    private void getRepairInfo() {
        ApplicationNetApi.get().getGuaranteeDetail(id, new
                DialogNetCallBack<HttpResult<RepairDetailBean>>() {
                    @Override
                    public void requestSuccess(HttpResult<RepairDetailBean> result) {
                        if (isRequestNetSuccess(result)) {
                            mDetailBean = result.getData();
                            initView();
                        }
                    }
                });
    }

    private void saveRepairAction(String name, String phone, String meno) {
        // The waiting dialog is dismissed in both callbacks, so it closes whether the save
        // succeeds or fails.
        showWaitingDialog(true);
        // The id comes from the loaded bean, not the intent extra, and mAction must already have
        // been set by onViewClicked.
        ApplicationNetApi.get().saveRepairAction("" + mDetailBean.id, mAction,
                name, phone, meno,
                new
                        DialogNetCallBack<HttpResult<RepairDetailBean>>() {
                            @Override
                            public void requestSuccess(HttpResult<RepairDetailBean> result) {
                                dismissWaitingDialog();
                                // The server message is shown before the success check, so it
                                // appears for rejected saves too.
                                showTxt(result.getMsg());
                                if (isRequestNetSuccess(result)) {
                                    // Reloading lets initView redraw with the new status. For
                                    // example, if the reloaded status is 1, tv_finish switches to
                                    // R.string.weixuiwancheng and the maintenance call icon
                                    // appears.
                                    getRepairInfo();
                                }
                            }

                            @Override
                            public void requestFail(ApiExcetion e) {
                                // super keeps the base callback's failure handling; this override
                                // only adds closing the waiting dialog.
                                super.requestFail(e);
                                dismissWaitingDialog();
                            }
                        });
    }


    /**
     * 拨打电话
     */
    public void callPhone(String number) {
        // The intent is built before the check but only started once CALL_PHONE is granted. The
        // number is appended as it is after the tel: scheme.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number));
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // When the permission has not been asked yet on this screen, or the rationale flag is
            // true, the permission is requested. Otherwise a toast is shown and the app's
            // settings page opens.
            if (!mCallPermissionAsked || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CALL_PHONE)) {
                mCallPermissionAsked = true;
                // Only shows the system prompt with request code 1001; the call is not started on
                // this path.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE},1001);
            } else {
                Toast.makeText(this, "请授权！", Toast.LENGTH_LONG).show();
                // Opens this app's details page in system settings, where the permission can be
                // granted by hand.
                Intent appIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                appIntent.setData(uri);
                startActivity(appIntent);
            }

        } else {
            startActivity(intent);
        }
    }

}
