/*
 * Scans for nearby Bluetooth LE door locks whose names start with a prefix chosen by lock type,
 * then registers or binds the lock the user taps. The caller builds the intent with newIntent;
 * init reads the building id, type and action from it, sets the name prefix and builds the list.
 * The start button flips isScaning, and doAction starts or cancels the BleManager scan while
 * driving the radar animation. Scan callbacks fill the adapter and reset the state when the scan
 * ends. Item taps go by doAction either to addNewGuard, after a remark dialog, or to bindLock;
 * both post to HomeNetApi and show the server's message.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.InjectView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;

import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;
import server.jianzu.dlc.com.jianzuserver.view.activity.second.EntranceGuardActivity;
import server.jianzu.dlc.com.jianzuserver.view.adapter.ScanDevicesAdapter;
import server.jianzu.dlc.com.jianzuserver.view.net.HomeNetApi;
import server.jianzu.dlc.com.jianzuserver.view.widget.AddGuardDialog;
import server.jianzu.dlc.com.jianzuserver.view.widget.RadarView;

/**
 * 搜索门锁
 */
public class SearchLockActivity extends AppActivity {
	/**
	 * Action codes carried in the "action" extra; init falls back to NEWGUARD when the extra is
	 * absent, and item taps compare doAction against these two values.
	 */
	public static int NEWGUARD = 1001;  //添加新门锁
	public static int BINDDEVICE = 1002;//绑定设备

	@InjectView(R.id.radar)
	RadarView mRadar;
	@InjectView(R.id.btn_start)
	Button mBtnStart;
	@InjectView(R.id.rv_list)
	RecyclerView mRvList; //设备列表

	/**
	 * Flipped by the start button before doAction reads it, and cleared in onScanFinished;
	 * onDestroy cancels the scan only while it is true.
	 */
	private boolean isScaning = false;//是否在进行扫描
	/**
	 * Set when a scan starts and cleared by the first matching device or by the end of the scan,
	 * so the radar is hidden at most once per scan.
	 */
	private boolean needToScan = false;//雷达动画是否仍在运行
	private ScanDevicesAdapter mAdapter;
	/**
	 * Replaced by the "buildId" extra in init, so it can become null; addNewGuard turns null or
	 * empty into "0", but bindLock sends it unchanged.
	 */
	private String buildId = "0";//楼盘ID
	private AddGuardDialog mGuardDialog;
	private int doAction = NEWGUARD; //默认加门锁
	private int lockType = 1;//1 S20门锁 2简单版 3蓝牙版
	/**
	 * Stays empty when the type is not 1, 2 or 3, and since every name starts with "", every named
	 * device is then listed.
	 */
	private String keyWord = "";

	@Override
	public int getActivityLayout() {
		return R.layout.activity_search_lock;
	}

	/**
	 * @param buildId      楼盘ID
	 * @param type         1 S20门锁 2简单版 3蓝牙版
	 * @param action       动作
	 */
	public static Intent newIntent(Activity formActivity, String buildId, int type, int action) {
		Intent intent = new Intent(formActivity, SearchLockActivity.class);
		intent.putExtra("buildId", buildId);
		intent.putExtra("type", type);
		intent.putExtra("action", action);
		return intent;
	}

	@Override
	public void init(@Nullable Bundle savedInstanceState) {
		initDefaultToolbar("扫描设备");
		buildId = getIntent().getStringExtra("buildId");
		// Without extras the screen adds a new lock (NEWGUARD) of type 1.
		doAction = getIntent().getIntExtra("action", NEWGUARD);
		lockType = getIntent().getIntExtra("type", 1);
		mGuardDialog = new AddGuardDialog(this);
		initView();
		initRecyle();
	}

	@Override
	public void onFinishBack() {
		finish();
	}

	@Override
	protected void onDestroy() {
		if (isScaning) {
			BleManager.getInstance().cancelScan();
		}
		super.onDestroy();
	}

	@OnClick(R.id.btn_start)
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.btn_start:
				// The flag is flipped before doAction so that the new value picks the branch: the
				// first tap sets true and starts a scan, and the next tap sets false and cancels
				// it.
				isScaning = !isScaning;
				doAction();
				break;
		}
	}

	/**
	 * 初始化控件
	 */
	private void initView() {
		// Example: type 2 gives the prefix "Simple", so a device named "Simple_01" is listed and
		// one named "S20_01" is not.
		if (lockType == 1) {//1 S20门锁 2简单版 3蓝牙版 只查对应门锁
			keyWord = "S20";
		} else if (lockType == 2) {
			keyWord = "Simple";
		} else if (lockType == 3) {
			keyWord = "BT";
		}
	}

	/**
	 * 开始or停止扫描
	 */
	private void doAction() {
		// The radar is shown and needToScan is set before the scan begins, so that the first match
		// found by onScanning can hide the radar.
		if (isScaning) {
			mRadar.setVisibility(View.VISIBLE);
			needToScan = true;
			mRadar.start();
			mBtnStart.setText("停止");
			startScan();
		} else {
			// Stopping cancels the scan and halts the radar, but it leaves the radar visible and
			// keeps the devices already listed.
			BleManager.getInstance().cancelScan();
			mRadar.stop();
			mBtnStart.setText("开始扫描...");
		}
	}

	/**
	 * 初始化设备列表
	 */
	private void initRecyle() {
		mAdapter = new ScanDevicesAdapter(this);
		mRvList.setLayoutManager(new LinearLayoutManager(this));
		mRvList.setAdapter(mAdapter);
		//添加item点击事件
		mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
			@Override
			public void onItemClick(View pView, int position) {
				// Declared final so the dialog callback can still read this device's MAC once the
				// user confirms.
				final BleDevice bleDevice = mAdapter.getItem(position);
				if (doAction == NEWGUARD) {//新增门锁
					// addNewGuard runs only when the user confirms the dialog, and it gets the
					// remark the user entered.
					mGuardDialog.show(new AddGuardDialog.OnSureListener() {
						@Override
						public void onSure(String remark) {
							addNewGuard(bleDevice.getMac(), remark);
						}
					});
				} else if (doAction == BINDDEVICE) {
					// Binding needs no dialog; the MAC is sent straight away.
					bindLock(bleDevice.getMac());//绑定门锁
				}

			}
		});
	}

	/**
	 * 扫描设备
	 */
	private void startScan() {
		// Each new scan empties the list, so devices from an earlier scan do not stay on screen.
		mAdapter.cleanAllData();
		BleManager.getInstance().scan(new BleScanCallback() {
			@Override
			public void onScanStarted(boolean success) {

			}

			@Override
			public void onLeScan(BleDevice bleDevice) {
				super.onLeScan(bleDevice);
			}

			@Override
			public void onScanning(BleDevice result) {
				LogPlus.e("ble", "devicename:" + result.getDevice().getName());
				// A device is considered only if its name is non-empty, and it is listed only if
				// that name begins with keyWord.
				if (result != null && result.getDevice() != null && !TextUtils.isEmpty(result.getName())) {
					if (result.getName().startsWith(keyWord)) {
						// The first match hides and stops the radar; later matches skip this step
						// because needToScan is then false.
						if (needToScan) {
							mRadar.setVisibility(View.INVISIBLE);
							mRadar.stop();
							needToScan = false;
						}
						mAdapter.appData(result);
					}
				}

			}

			@Override
			public void onScanFinished(List<BleDevice> scanResultList) {
				// When the scan ends, the state is reset so that the next tap on the button starts
				// a fresh scan instead of stopping one.
				isScaning = false;
				needToScan = false;
				mRadar.stop();
				mBtnStart.setText("开始扫描...");
			}
		});
	}

	/**
	 * 添加新门锁
	 *
	 * @param deviceMac
	 * @param remark
	 */
	private void addNewGuard(String deviceMac, String remark) {
		// An absent or empty building id is sent as "0".
		if (buildId == null || TextUtils.isEmpty(buildId)) {
			buildId = "0";
		}
		HomeNetApi.get().addNewGuard(deviceMac, "", remark, buildId, new DialogNetCallBack<UrlBase>() {
			@Override
			public void requestSuccess(UrlBase result) {
				// Whether the request succeeded or not, only the server's message is shown, and
				// the screen stays open.
				if (isRequestNetSuccess(result)) {
					showTxt(result.getMsg());
				} else {
					showTxt(result.getMsg());
				}
			}
		});
	}

	/**
	 * 绑定门锁
	 *
	 * @param deviceMac
	 */
	private void bindLock(final String deviceMac) {
		HomeNetApi.get().bindLock(deviceMac, buildId, "", "", new DialogNetCallBack<UrlBase>() {
			@Override
			public void requestSuccess(UrlBase result) {
				// Only the code "1" counts as bound; this activity is then replaced by the
				// entrance-guard screen for the same building.
				if ("1".equals(result.getCode())) {
					showTxt(result.getMsg());
					startActivity(EntranceGuardActivity.newIntent(SearchLockActivity.this, buildId));
					finish();
				} else {
					showTxt(result.getMsg());
				}
			}
		});
	}
}
