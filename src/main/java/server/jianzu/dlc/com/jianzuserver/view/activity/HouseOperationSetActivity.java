/*
 * Shows one room's operation screen: a header with building, room and lessee, and four swipeable
 * pages under a tab strip. Callers build the launch Intent with newIntent. init reads the room id,
 * transId and start page from it, starts an async request for the header data and builds the pager
 * straight away, so the pages never wait for that request. The loaded HouseInfoBean is kept in
 * mInfoBean. The phone button reads mInfoBean to dial mInfoBean.account, asking for the call
 * permission first when needed.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HouseInfoBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpResult;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.StatusBarUtil;
import server.jianzu.dlc.com.jianzuserver.view.adapter.MainVeiwPageAdapter;
import server.jianzu.dlc.com.jianzuserver.view.fragment.ContractBillFragment;
import server.jianzu.dlc.com.jianzuserver.view.fragment.ContractInfoFragment;
import server.jianzu.dlc.com.jianzuserver.view.fragment.RenterOfRoomFragment;
import server.jianzu.dlc.com.jianzuserver.view.fragment.VoucherRoomFragment;
import server.jianzu.dlc.com.jianzuserver.view.net.ApplicationNetApi;

public class HouseOperationSetActivity extends AppActivity {

    @InjectView(R.id.img_back)
    ImageView mImgBack;
    @InjectView(R.id.tv_title)
    TextView mTvTitle;
    @InjectView(R.id.tv_right)
    TextView mTvRight;
    @InjectView(R.id.tv_name)
    TextView mTvName;
    @InjectView(R.id.tv_info)
    TextView mTvInfo;
    @InjectView(R.id.img_phone)
    ImageView mImgPhone;
    @InjectView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    @InjectView(R.id.top_layout)
    LinearLayout mTopLayout;
    @InjectView(R.id.view_pager)
    ViewPager mViewPager;
    /**
     * Filled from the Intent in init. getStringExtra returns null when the extra is missing, so
     * this empty default does not survive a launch without it.
     */
    private String mHouseId = "";
    private String mTransId = "";
    /**
     * Stays null until getHouseInfo succeeds with data, and the phone button does nothing until
     * then.
     */
    public HouseInfoBean mInfoBean;
    /**
     * Index of the page shown first, read from the "currentItem" extra. It is 0 when that extra is
     * absent.
     */
    private int mCurrentItem = 0;
    /**
     * Order here is the pager order, and it must line up with the titles in
     * R.array.house_operation because tab index i selects page i.
     */
    private List<Fragment> fragments = new ArrayList<Fragment>();
    private MainVeiwPageAdapter mAdapter;
    private ContractInfoFragment mContractInfoFragment;
    private ContractBillFragment mContractBillFragment;
    private VoucherRoomFragment mVoucherRoomFragment;
    private RenterOfRoomFragment mRenterOfRoomFragment;
    /**
     * False until callPhone first requests the permission. Together with the rationale check, it
     * separates "never asked" from "asked before and the dialog is no longer offered".
     */
    private boolean mCallPermissionRequested = false;

    @Override
    public int getActivityLayout() {
        return R.layout.activity_house_operation;
    }

    /**
     * The keys "houesId", "transId" and "currentItem" must match the ones read in init exactly,
     * spelling included. currentItem is a page index from 0 to 3.
     */
    public static Intent newIntent(Activity formActivity, String houesId, String transId, int currentItem) {
        Intent intent = new Intent(formActivity, HouseOperationSetActivity.class);
        intent.putExtra("houesId", houesId);
        intent.putExtra("transId", transId);
        intent.putExtra("currentItem", currentItem);
        return intent;
    }


    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar(R.string.search_repor);
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setTranslucentStatus(this);
        mHouseId = getIntent().getStringExtra("houesId");
        mTransId = getIntent().getStringExtra("transId");
        mCurrentItem = getIntent().getIntExtra("currentItem", 0);
        // The request is asynchronous, so initViewPager runs before the header is filled. The
        // pages are built from mHouseId and mTransId, not from the response.
        getHouseInfo();
        initViewPager();
    }


    @OnClick({R.id.img_back, R.id.img_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_phone:
                // mInfoBean is null until getHouseInfo succeeds. Taps before that, or after a
                // response with no data, are ignored.
                if (mInfoBean != null) {
                    callPhone(mInfoBean.account);
                }
                break;
        }
    }

    private void getHouseInfo() {
        ApplicationNetApi.get().getHouseInfo(mHouseId, new DialogNetCallBack<HttpResult<HouseInfoBean>>() {
            @Override
            public void requestSuccess(HttpResult<HouseInfoBean> result) {
                // A response without data leaves mInfoBean and the header texts unchanged. With
                // data, building "A" and house "101" show as "A-101".
                if (result.getData() != null) {
                    mInfoBean = result.getData();
                    mTvName.setText(mInfoBean.build_name + "-" + mInfoBean.house_name);
                    mTvInfo.setText("承租人：" + mInfoBean.user_name + "  " + mInfoBean.account);
                }
            }
        });
    }

    //初始化联动控件
    private void initViewPager() {
        // ContractInfoFragment is the only page given mTransId; the other three take only the room
        // id.
        mContractInfoFragment = (ContractInfoFragment) ContractInfoFragment.newFragment(mHouseId, mTransId);
        mContractBillFragment = (ContractBillFragment) ContractBillFragment.newFragment(mHouseId);
        mVoucherRoomFragment = (VoucherRoomFragment) VoucherRoomFragment.newFragment(mHouseId);
        mRenterOfRoomFragment = (RenterOfRoomFragment) RenterOfRoomFragment.newFragment(mHouseId);
        fragments.add(mContractInfoFragment);
        fragments.add(mContractBillFragment);
        fragments.add(mVoucherRoomFragment);
        fragments.add(mRenterOfRoomFragment);
        mAdapter = new MainVeiwPageAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(mAdapter);
        // Must run after setAdapter, because it binds the indicator to the pager and selects
        // mCurrentItem, which needs the pages in place.
        initPeriodIndicator();
    }


    private void initPeriodIndicator() {
        // The tab count is this array's length, not fragments.size(). The two must agree, or a tab
        // can point past the last page.
        final String[] periods = this.getResources().getStringArray(R.array.house_operation);
        final int colorSelected = ContextCompat.getColor(this, R.color.white);
        // Both title colours are white, so the text colour never changes. The selected tab is
        // shown only by the WrapPagerIndicator fill.
        final int colorNotSelected = ContextCompat.getColor(this, R.color.white);
        final int colorSelectedBg = ContextCompat.getColor(this, R.color.color_f47a4e);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode with an equal weight of 1 splits the strip width evenly, so four titles each
        // get a quarter.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return periods.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(periods[index]);
                simplePagerTitleView.setNormalColor(colorNotSelected);
                simplePagerTitleView.setSelectedColor(colorSelected);
                // Unit 0 is TypedValue.COMPLEX_UNIT_PX. The value from getDimensionPixelSize is
                // already in pixels and is used as is.
                simplePagerTitleView.setTextSize(0, getResources().getDimensionPixelSize(R.dimen.normal_28dp));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is final, so each listener captures its own tab's position.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                WrapPagerIndicator indicator = new WrapPagerIndicator(context);
                indicator.setFillColor(colorSelectedBg);
                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                return 1;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        // Four pages have at most 3 neighbours, and 5 is above that, so every page stays alive
        // once created instead of being destroyed when swiped off screen.
        mViewPager.setOffscreenPageLimit(5);
        // bind forwards the pager's scroll and selection events to the indicator, so the fill
        // follows swipes.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
        mViewPager.setCurrentItem(mCurrentItem);
        // The indicator is told directly so the starting tab is highlighted at once, rather than
        // waiting for a page-change event from the pager.
        mMagicIndicator.onPageSelected(mCurrentItem);
    }

    /**
     * 拨打电话
     */
    public void callPhone(String number) {
        // Built before the check but started only when CALL_PHONE is already granted. The number
        // is appended unchanged after "tel:".
        final Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number));
        boolean canGoCallPhone = (ActivityCompat.checkSelfPermission(HouseOperationSetActivity.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED);
        //判断是否有电话拨打权限
        if (canGoCallPhone) {
            startActivity(intent);
        } else {
            //是否应该显示rationale
            if (!mCallPermissionRequested || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CALL_PHONE)) {
                //请求权限
                mCallPermissionRequested = true;
                // When the permission is missing, the first call always asks. Later calls ask
                // again only while shouldShowRequestPermissionRationale is true, which follows a
                // plain denial. Request code 1001 tags the result.
                ActivityCompat.requestPermissions(HouseOperationSetActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 1001);
            } else {
                //跳转到设置界面
                Toast.makeText(this, "请授权！", Toast.LENGTH_LONG).show();
                // Reached when the system will no longer show the dialog, typically after a "don't
                // ask again" denial, so the app's system settings page is opened to grant the
                // permission there.
                Intent intentSetting = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intentSetting.setData(uri);
                startActivity(intentSetting);
            }
        }
    }

}
