/*
 * Shows the picture file named in the intent, lists the Bluetooth devices already paired with the
 * phone and, on the print button, sends the picture to the device chosen in the list. On Android
 * 12 and later the list is loaded only after the connect permission is granted. Printing decodes
 * the file again, converts it to ESC/POS bytes and writes them over an RFCOMM socket on an io
 * thread, then closes the waiting dialog and reports the outcome on the main thread.
 */
package server.jianzu.dlc.com.jianzuserver.bluetooth2_0;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.UUID;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.activity.AppActivity;
import server.jianzu.dlc.com.jianzuserver.view.adapter.MyBluetoothAdapter;

/**
 * 蓝牙打印: prints a picture (the voucher drawn to a PNG file) on a paired Bluetooth receipt
 * printer. The paired devices are listed; the chosen one is reached over the serial port profile
 * and sent the picture as ESC/POS raster lines.
 */
public class BluetoothTestActivity extends AppActivity {

    /**
     * The standard Serial Port Profile UUID, used to open a plain byte stream to the printer.
     */
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    /**
     * Dots per line of a 58 mm receipt printer.
     */
    public static final int PRINT_WIDTH = 384;
    /**
     * Held as a string literal and checked only from API 31 on.
     */
    private static final String PERMISSION_CONNECT = "android.permission.BLUETOOTH_CONNECT";
    private static final int REQUEST_CONNECT = 1;

    private MyBluetoothAdapter mAdapter;
    private String mPicture;

    /**
     * picture is a file path; it is decoded once for the preview and again at print time.
     */
    public static Intent newIntent(Context context, String picture) {
        Intent intent = new Intent(context, BluetoothTestActivity.class);
        intent.putExtra("picture", picture);
        return intent;
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_bluetooth_test;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar("蓝牙打印");
        mPicture = getIntent().getStringExtra("picture");
        if (mPicture != null) {
            ((ImageView) findViewById(R.id.img_picture)).setImageBitmap(BitmapFactory.decodeFile(mPicture));
        }
        RecyclerView rvDevices = (RecyclerView) findViewById(R.id.rv_devices);
        rvDevices.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MyBluetoothAdapter();
        rvDevices.setAdapter(mAdapter);
        findViewById(R.id.btn_print).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                print();
            }
        });
        // From Android 12 the paired devices can be read only with the connect permission.
        if (Build.VERSION.SDK_INT >= 31 && ContextCompat.checkSelfPermission(this, PERMISSION_CONNECT)
                != PackageManager.PERMISSION_GRANTED) {
            // The answer comes back in onRequestPermissionsResult; until then the list stays
            // empty.
            ActivityCompat.requestPermissions(this, new String[]{PERMISSION_CONNECT}, REQUEST_CONNECT);
        } else {
            loadDevices();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // On denial the list stays empty and no message is shown.
        if (requestCode == REQUEST_CONNECT && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadDevices();
        }
    }

    private void loadDevices() {
        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        if (bluetooth == null) {
            showTxt("本机不支持蓝牙");
        } else if (!bluetooth.isEnabled()) {
            showTxt("请先打开蓝牙");
        } else {
            // Only already paired devices are listed; no discovery scan runs, so a printer must be
            // paired in the system settings first.
            mAdapter.setNewDatas(new ArrayList<>(bluetooth.getBondedDevices()));
            if (mAdapter.getData().isEmpty()) {
                showTxt("没有已配对的打印机");
            }
        }
    }

    private void print() {
        final BluetoothDevice device = mAdapter.getDevice();
        if (device == null) {
            showTxt("请选择打印机");
            return;
        }
        // Decoded afresh, so a file deleted or unreadable since the preview gives null and stops
        // here.
        final Bitmap bitmap = mPicture == null ? null : BitmapFactory.decodeFile(mPicture);
        if (bitmap == null) {
            showTxt("没有可打印的图片");
            return;
        }
        showWaitingDialog("正在打印...", false);
        // Connecting blocks, so conversion and sending run on Schedulers.io and the result returns
        // on the main thread.
        Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                subscriber.onNext(send(device, toEscPos(bitmap)));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean done) {
                dismissWaitingDialog();
                showTxt(done ? "打印完成" : "连接打印机失败");
            }
        });
    }

    /**
     * Gives false on any IOException or SecurityException, e.g. a missing connect permission on
     * Android 12; the socket is closed in finally whenever it was created, ignoring close errors.
     */
    private static boolean send(BluetoothDevice device, byte[] data) {
        BluetoothSocket socket = null;
        try {
            socket = device.createRfcommSocketToServiceRecord(SPP_UUID);
            socket.connect();
            OutputStream out = socket.getOutputStream();
            out.write(data);
            out.flush();
            return true;
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (socket != null) {
                try {
                    socket.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * The picture scaled to the printer's width and sent as one ESC/POS raster image (GS v 0):
     * a dot is printed where the pixel is darker than middle grey.
     */
    public static byte[] toEscPos(Bitmap picture) {
        // Height keeps the aspect ratio, e.g. 800 x 1200 becomes 384 x 576; Math.max keeps at
        // least one line.
        int height = Math.max(1, picture.getHeight() * PRINT_WIDTH / picture.getWidth());
        Bitmap bitmap = Bitmap.createScaledBitmap(picture, PRINT_WIDTH, height, true);
        // 384 dots / 8 = 48 bytes per line, one bit per dot.
        int widthBytes = PRINT_WIDTH / 8;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // ESC @ resets the printer before the image.
        out.write(0x1B);
        out.write(0x40);
        // GS v 0 in normal mode, then width in bytes and height in dots, each as low byte then
        // high byte.
        out.write(0x1D);
        out.write(0x76);
        out.write(0x30);
        out.write(0x00);
        out.write(widthBytes & 0xFF);
        out.write(widthBytes >> 8);
        out.write(height & 0xFF);
        out.write(height >> 8);
        for (int y = 0; y < height; y++) {
            for (int xb = 0; xb < widthBytes; xb++) {
                int b = 0;
                for (int bit = 0; bit < 8; bit++) {
                    int pixel = bitmap.getPixel(xb * 8 + bit, y);
                    // Weights are 30/59/11 percent: pure red gives gray 76 and prints, pure yellow
                    // gives 226 and stays blank.
                    int gray = (Color.red(pixel) * 30 + Color.green(pixel) * 59 + Color.blue(pixel) * 11) / 100;
                    // A transparent pixel is paper.
                    if (Color.alpha(pixel) > 127 && gray < 128) {
                        // The leftmost of each eight dots is the high bit: bit 0 sets 0x80, bit 7
                        // sets 0x01.
                        b |= 0x80 >> bit;
                    }
                }
                out.write(b);
            }
        }
        // Three line feeds push the paper on past the image.
        out.write(0x0A);
        out.write(0x0A);
        out.write(0x0A);
        return out.toByteArray();
    }
}
