/*
 * Hosts the main four-page screen and the work attached to it: a version check on every resume
 * that can download and install an update, a camera-gated QR scan that adds a guard, and BLE
 * cleanup on destroy. init builds the pages and binds the indicator to the pager before it selects
 * a tab from the launch intent. Scan results come back through onActivityResult under RequestCode.
 * They are parsed into lock data and sent through addNewGuard once the guard dialog supplies a
 * name. Update progress arrives by broadcast to mReceiver, which fills the update dialog and
 * starts the installer.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;

import butterknife.InjectView;

import com.clj.fastble.BleManager;
import com.taldavel.libsly.view.widget.AlphaTabView;
import com.taldavel.libsly.view.widget.AlphaTabsIndicator;
import com.taldavel.libsly.view.widget.OnTabChangedListner;

import java.io.File;
import java.util.ArrayList;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;
import server.jianzu.dlc.com.jianzuserver.entity.bean.VersionBean;
import server.jianzu.dlc.com.jianzuserver.helper.BleHelper;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;
import server.jianzu.dlc.com.jianzuserver.utils.StatusBarUtil;
import server.jianzu.dlc.com.jianzuserver.view.adapter.CommonPagerAdapter;
import server.jianzu.dlc.com.jianzuserver.view.fragment.AppcationFragment;
import server.jianzu.dlc.com.jianzuserver.view.fragment.HomeFragment;
import server.jianzu.dlc.com.jianzuserver.view.fragment.HomeFragmentNew;
import server.jianzu.dlc.com.jianzuserver.view.fragment.HouseCardFragment;
import server.jianzu.dlc.com.jianzuserver.view.fragment.MessageFragment;
import server.jianzu.dlc.com.jianzuserver.view.fragment.MineFragment;
import server.jianzu.dlc.com.jianzuserver.view.net.HomeNetApi;
import server.jianzu.dlc.com.jianzuserver.view.widget.AddGuardDialog;
import server.jianzu.dlc.com.jianzuserver.view.widget.NoScrollViewPager;
import server.jianzu.dlc.com.jianzuserver.view.widget.UpdateDialog;

import util.DownloadAppUtils;
import util.UpdateAppUtils;

public class MainPageActivity extends AppActivity {

    @InjectView(R.id.view_pager)
    NoScrollViewPager mViewPager;
    @InjectView(R.id.tab_home)
    AlphaTabView mTabHome;
    @InjectView(R.id.tab_house)
    AlphaTabView mTabHouse;
    @InjectView(R.id.tab_application)
    AlphaTabView mTabApplication;
    @InjectView(R.id.tab_mine)
    AlphaTabView mTabMine;
    @InjectView(R.id.alphaIndicator)
    AlphaTabsIndicator mAlphaIndicator;

    /**
     * Built once in init and reused for every scan; each show call supplies a new listener that
     * captures the current scan result.
     */
    private AddGuardDialog mGuardDialog;
    /**
     * Shared by onResume, which shows it with the server's update text, and mReceiver, which
     * pushes download progress into it.
     */
    private UpdateDialog mUpdateDialog;

    /**
     * First page of the pager; addNewGuard reloads it after a guard is added.
     */
    private HomeFragment homeFragment;
    private MessageFragment messageFragment;

    private HomeFragmentNew mHomeFragment;
    private HouseCardFragment mHouseCardFragment;
    private AppcationFragment mAppcationFragment;
    private MineFragment mMineFragment;

    /**
     * Request code for the scan activity; onActivityResult acts only on results that carry this
     * value.
     */
    private int RequestCode = 1000;
    /**
     * Matched in onRequestPermissionsResult, where a denial shows the settings dialog.
     */
    private static final int LOCATION_PERMISSION_REQUESTCODE = 0x02;
    private static final int CAMERA_PERMISSION_REQUESTCODE = 0x03;
    private static final int REQUEST_CODE_BLUETOOTH_ON = 1313;


    @Override
    public int getActivityLayout() {
        return R.layout.activity_main_page;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A relaunch that reaches this existing instance returns to the first tab; the new
        // intent's type extra is not read here.
        mAlphaIndicator.setTabCurrenItem(0);
    }

    /**
     * 去搜索界面
     */
    public void goToSearch() {
        setTabCurrenItem(1);
        mHouseCardFragment.openKeybord();
    }

    public void setTabCurrenItem(int postion) {
        mAlphaIndicator.setTabCurrenItem(postion);
    }

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setTranslucentStatus(this);
        mGuardDialog = new AddGuardDialog(this);
        mUpdateDialog = new UpdateDialog(this);
        initFragments();
        // A type extra of 1 opens the second page; any other value, or a missing extra read as 0,
        // opens the first.
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            mAlphaIndicator.setTabCurrenItem(1);
        } else {
            mAlphaIndicator.setTabCurrenItem(0);
        }

    }

    private void initFragments() {
        // List order is page order: index 0 home, 1 message, 2 application, 3 mine.
        ArrayList<Fragment> fragments = new ArrayList<Fragment>();
        homeFragment = new HomeFragment();
        messageFragment = new MessageFragment();
        homeFragment = new HomeFragment();
        mHomeFragment = new HomeFragmentNew();
        mHouseCardFragment = new HouseCardFragment();
        mAppcationFragment = new AppcationFragment();
        mMineFragment = new MineFragment();

        fragments.add(homeFragment);
        fragments.add(messageFragment);
        fragments.add(mAppcationFragment);
        fragments.add(mMineFragment);


        CommonPagerAdapter adapter = new CommonPagerAdapter(getSupportFragmentManager(), fragments);
        // A limit of 3 keeps every one of the four pages alive beside the current one, so
        // switching tabs does not recreate fragments.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(adapter);
        mAlphaIndicator.setViewPager(mViewPager);
        // The listener does nothing; page switching comes from binding the indicator to the pager
        // on the line above.
        mAlphaIndicator.setOnTabChangedListner(new OnTabChangedListner() {
            @Override
            public void onTabSelected(int tabNum) {
            }
        });
    }


    /**
     * 添加门禁
     */
    private void addNewGuard(String lockId, String lockPwd, String lockName) {
        // The fixed "0" is sent as the fourth request argument. On success the server message is
        // shown and the home page reloads; on failure only the message is shown.
        HomeNetApi.get().addNewGuard(lockId, lockPwd, lockName, "0", new DialogNetCallBack<UrlBase>() {
            @Override
            public void requestSuccess(UrlBase result) {
                if (isRequestNetSuccess(result)) {
                    showTxt(result.getMsg());
                    homeFragment.refreshData();
                } else {
                    showTxt(result.getMsg());
                }
            }
        });
    }

    public int getLyBottomHeght() {
        // Always 0; callers get no bottom offset from this activity.
        return 0;
    }

    public int getToolbarHeght() {
        // Reads the laid-out height, so it is 0 until the toolbar has been measured.
        return getToolbar().getHeight();
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogPlus.e("调用了");
        // Runs on every resume, so returning from any screen repeats the version check.
        HomeNetApi.get().checkVerson(new DialogNetCallBack<HttpResult<VersionBean>>() {
            @Override
            public void requestSuccess(HttpResult<VersionBean> result) {
                if (isRequestNetSuccess(result)) {
                    // Only an is_update value of 1 offers an update; null data or any other value
                    // does nothing.
                    if (result.getData() != null && 1 == (result.getData().getIs_update())) {
                        // The receiver is registered just before the dialog appears, so progress
                        // broadcasts with this action reach mReceiver while the download runs.
                        IntentFilter intentFilter = new IntentFilter("teprinciple.update");//动态注册广播
                        registerReceiver(mReceiver, intentFilter);
                        mUpdateDialog.show(new UpdateDialog.OnSureListener() {
                            @Override
                            public void onSure() {
                                // Starts the download through the update library with the server's
                                // link, version code and version name.
                                UpdateAppUtils
                                        .from(MainPageActivity.this)
                                        .apkPath(result.getData().getLink())
                                        .serverVersionCode(result.getData().getVersion_code())
                                        .serverVersionName(result.getData().getVersion_name())
                                        .downloadBy(1003)
                                        .update();

                            }
                        }).setTexValue(result.getData().getMessage());
                    }
                }
            }
        });

    }


    /**
     * Holds the type extra read in init.
     */
    private int type = 0;


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the helper's stored device before closing every BLE connection the manager holds.
        BleHelper.getInstance(this).setBleDevice(null);
        BleManager.getInstance().disconnectAllDevice();
    }

    /**
     * 检查摄像头权限
     */
    public void checkScanPermission() {
        // Without camera permission this only requests it; the scanner is then opened from
        // onRequestPermissionsResult once the permission is granted.
        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUESTCODE);
        } else {
            Intent openCameraIntent = new Intent();
            openCameraIntent.setClass(MainPageActivity.this, ScanActivity.class);
            startActivityForResult(openCameraIntent, RequestCode);
        }
    }

    /**
     * @param requestCode 区分是哪个页面发起的
     * @param resultCode  结果码
     * @param data        二维码里边的内容
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results under other request codes go only to the superclass.
        if (RequestCode == requestCode) {
            if (data != null) {
                // The scanned text is read under the result key; a null or empty value is ignored.
                String result = data.getExtras().getString("result");
                Log.e("MainA", "result=" + result);
                if (!TextUtils.isEmpty(result)) {
                    // Text that does not start with http is read as a two-part code split by a
                    // slash; text that starts with http is read as a link whose query holds the
                    // id.
                    if (!result.startsWith("http")) {
                        LogPlus.e("二维码: " + result);

                        mGuardDialog.show(new AddGuardDialog.OnSureListener() {
                            @Override
                            public void onSure(String lockName) {
                                // Example: a second part of 123456 gives lockId1 12, lockId2 56
                                // and an empty middle; 12345678 gives 12, 78 and middle 45,
                                // because the characters at index 2 and at length minus 3 are
                                // skipped.
                                String[] data = result.split("/");

                                // Exactly one slash is required and the second part needs at least
                                // six characters, so the substring calls below stay in range.
                                if (data.length != 2 || data[1].length() < 6) {
                                    showTxt("二维码有误");
                                    return;
                                }

                                String mac_id = data[0];
                                String strs = data[1];
                                //拆锁

                                String lockId1 = strs.substring(0, 2);
                                String lockId2 = strs.substring(strs.length() - 2, strs.length());
                                String lockPwd = strs.substring(3, strs.length() - 3);

                                // The first two and last two characters join into a four-character
                                // key. The middle slice is passed as the first argument and this
                                // key as the second.
                                String fanalIdKey = lockId1 + lockId2;

                                addNewGuard(lockPwd, fanalIdKey, lockName);

                            }
                        });

                    } else {
                        // Splits on a literal question mark: for a link ending in ?mac_id=AB12 the
                        // second piece becomes AB12 once mac_id= is removed, and any further query
                        // text stays in the value. A link without a query shows no dialog.
                        String[] strLisg = result.split("\\?");
                        if (strLisg != null && strLisg.length > 1) {
                            final String str = strLisg[1].replace("mac_id=", "");

                            mGuardDialog.show(new AddGuardDialog.OnSureListener() {
                                @Override
                                public void onSure(String lockName) {
                                    // Link scans send the id with an empty second argument.
                                    addNewGuard(str, "", lockName);
                                }
                            });

                        }
                    }
                }

            }
        }
    }


    /**
     * Not cancelable, so the user must pick settings or cancel; settings opens this app's details
     * page, where permissions can be changed.
     */
    private void showTeachDialog() {
        new AlertDialog.Builder(this)
                .setCancelable(false)
                .setMessage("需要开启权限才能使用相关功能")
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent();
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.setData(Uri.fromParts("package", getPackageName(), null));
                        startActivity(intent);
                    }

                }).setNegativeButton("取消", null).create().show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case LOCATION_PERMISSION_REQUESTCODE:
                // An empty result array, which the platform can deliver when a request is
                // interrupted, counts as a denial.
                if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    LogPlus.e("Location  showTeachDialog");
                    showTeachDialog();
                }
                break;

            case CAMERA_PERMISSION_REQUESTCODE:
                // Granting camera access goes straight to the scanner, using the same request code
                // as checkScanPermission.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent openCameraIntent = new Intent();
                    openCameraIntent.setClass(MainPageActivity.this, ScanActivity.class);
                    startActivityForResult(openCameraIntent, RequestCode);
                } else {
                    LogPlus.e("Camera  showTeachDialog");
                    showTeachDialog();
                }
                break;
            default:
                break;
        }
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The progress extra defaults to 0 when missing, and each value is mirrored in the
            // update dialog.
            int mInt = intent.getIntExtra("progress", 0);
            String mTitle = intent.getStringExtra("title");
            mUpdateDialog.setProgress(mInt);
            // Installation starts when progress is 100 or -1.
            if (mInt == 100 || mInt == -1) {
                //安装
                toInstall(MainPageActivity.this);
            }
        }
    };


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean ret = false;
        // Back opens the launcher instead of finishing, so this activity and its pages stay alive;
        // other keys keep the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent mHomeIntent = new Intent(Intent.ACTION_MAIN);
            mHomeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mHomeIntent.addCategory(Intent.CATEGORY_HOME);
            startActivity(mHomeIntent);
            return true;
        } else {
            ret = super.onKeyDown(keyCode, event);
        }
        return ret;
    }

    private void toInstall(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Installs the file at the path exposed by the download utility.
        File file = new File(DownloadAppUtils.downloadUpdateApkFilePath);
        // From Android N a plain file Uri cannot be handed to another app, so the file goes
        // through the FileProvider authority formed from the package name plus .fileprovider, with
        // read access granted to the receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //加读写权限
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        // NEW_TASK is added because the context passed in need not be an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
