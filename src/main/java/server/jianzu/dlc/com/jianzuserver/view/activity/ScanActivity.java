/*
 * Scans a QR code with a ZXingView and hands the decoded text back to the calling screen. onStart
 * opens the camera and starts recognition, onStop closes it, and onDestroy releases the view. On a
 * result, the device vibrates, the text is set as the result under "result" with code 2, the
 * screen finishes, and a beep plays. Tapping the flash text toggles the torch. Tapping the add
 * text opens AddHouseActivity with type "xzfy" and closes this screen.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import server.jianzu.dlc.com.jianzuserver.R;

public class ScanActivity extends AppActivity implements View.OnClickListener, QRCodeView.Delegate {

    @InjectView(R.id.title)
    LinearLayout mTitle;
    @InjectView(R.id.zxingView)
    ZXingView mZxingView;
    @InjectView(R.id.tv_switchFlash)
    TextView mTvSwitchFlash;
    @InjectView(R.id.activity_scan)
    RelativeLayout mActivityScan;
    @InjectView(R.id.tv_add)
    TextView mTvAdd;
    /**
     * Torch state as last requested by a tap. It starts false, so the first tap turns the light
     * on.
     */
    private boolean isOpen;      //控制闪光灯开关
    /**
     * Used as the setResult code, so the caller must test for 2 rather than RESULT_OK.
     */
    private static final int ScanCODE = 2;

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_scan;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        ButterKnife.inject(this);
        // Registers this activity as the scanner's callback target for onScanQRCodeSuccess and
        // onScanQRCodeOpenCameraError. mZxingView must already be bound at this point.
        mZxingView.setDelegate(this);
        initDefaultToolbar("扫一扫");
        initBus();
    }

    public void initBus() {
        mTvSwitchFlash.setOnClickListener(this);
        mTvAdd.setOnClickListener(this);
    }


    //    扫描传回数据
    @Override
    public void onScanQRCodeSuccess(String result) {
        // scanSuccess sets the result and calls finish before the beep starts. finish only
        // schedules the close, so the rest of this method still runs, and the player releases
        // itself when playback completes.
        scanSuccess(result);
        Log.i("MainA", "扫描的数据返回==" + result);
        MediaPlayer player = MediaPlayer.create(this, R.raw.beep);
        player.setVolume(0.5f, 0.5f);
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
        player.start();
    }


    /**
     * 扫描成功后震动，并返回扫描结果
     */
    private void scanSuccess(String result) {
        //获取系统震动服务，震动200毫秒
        Vibrator vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // A 200 ms vibration. This call needs the VIBRATE permission.
        vib.vibrate(200);
        Intent intent = new Intent();
        intent.putExtra("result", result);
        setResult(ScanCODE, intent);
        finish();

    }

    /**
     * 处理打开相机出错
     */
    @Override
    public void onScanQRCodeOpenCameraError() {
    }


    @Override
    protected void onStart() {
        // Preview and recognition start on every onStart and are stopped in onStop, so the camera
        // is held only while the screen is visible.
        super.onStart();
        mZxingView.startCamera(); // 打开后置摄像头开始预览，但是并未开始识别
        mZxingView.showScanRect();
        mZxingView.startSpot(); // 开始识别
    }


    @Override
    protected void onStop() {
        mZxingView.stopCamera(); // 关闭摄像头预览，并且隐藏扫描框
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mZxingView.onDestroy(); // 销毁二维码扫描控件
        super.onDestroy();
    }


    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_add:
                intent = new Intent(this, AddHouseActivity.class);
                intent.putExtra("type", "xzfy");
                startActivity(intent);
                // Finishing takes the scanner off the back stack, so leaving AddHouseActivity does
                // not return here. No result is set on this path.
                finish();
                break;
            case R.id.tv_switchFlash:
                //闪光灯功能
                isOpen = !isOpen;
                switchLight(isOpen);
                break;
        }
    }

    /**
     * The parameter shadows the field and carries the already-toggled state. The label then shows
     * what the next tap will do: 轻触关闭 while the torch is on, 轻触照亮 while it is off.
     */
    private void switchLight(boolean isOpen) {
        if (isOpen) {
            mZxingView.openFlashlight(); // 打开闪光灯
            mTvSwitchFlash.setText("轻触关闭");
        } else {
            mZxingView.closeFlashlight();
            mZxingView.closeFlashlight(); // 关闭闪光灯
            mTvSwitchFlash.setText("轻触照亮");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
    }
}
