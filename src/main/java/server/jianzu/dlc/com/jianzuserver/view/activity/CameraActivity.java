/*
 * Shows which ID card side to photograph, then gives the system camera a FileProvider URI for a
 * new file in the app's private files directory. The path is stored in mPhotoPath before the
 * camera starts and saved with the instance state, because this activity may be recreated while
 * the camera is in front. When the camera returns RESULT_OK and the file is non-empty, the path
 * goes back to the caller.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.TextView;

import java.io.File;

import server.jianzu.dlc.com.jianzuserver.R;

/**
 * 拍摄证件: the ID card's front (type 1) or back (type 2) is photographed with the system camera
 * into a file of the app. The caller gets result 20 with the file's path (read it with
 * getResult), or 21 when the album was chosen instead; both under request code 19.
 */
public class CameraActivity extends AppActivity {

    /**
     * The caller checks these codes in its own onActivityResult. RESULT_PHOTO and RESULT_ALBUM
     * differ from RESULT_OK (-1) and RESULT_CANCELED (0), so a back press is not mistaken for
     * either.
     */
    public static final int REQUEST_CODE = 19;
    public static final int RESULT_PHOTO = 20;
    public static final int RESULT_ALBUM = 21;
    public static final int TYPE_FRONT = 1;
    public static final int TYPE_BACK = 2;

    private static final String EXTRA_TYPE = "type";
    private static final String EXTRA_PATH = "path";
    /**
     * Request code for the camera intent, separate from REQUEST_CODE, which belongs to the caller.
     */
    private static final int TAKE_PHOTO = 1;

    /**
     * The file the camera writes into; kept across a restart of this screen while the camera runs.
     */
    private String mPhotoPath;

    /**
     * type should be TYPE_FRONT or TYPE_BACK. Only TYPE_BACK is tested, so any other value shows
     * the front hint.
     */
    public static void openCertificateCamera(Activity activity, int type) {
        Intent intent = new Intent(activity, CameraActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * The photo's path from a RESULT_PHOTO result; null when there is none.
     */
    public static String getResult(Intent data) {
        // data is null when the activity ends without a result intent, as on RESULT_ALBUM or a
        // back press.
        return data == null ? null : data.getStringExtra(EXTRA_PATH);
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_camera;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar("拍摄身份证");
        // Restores the target path after recreation. Without it onActivityResult would see null
        // and drop the photo.
        if (savedInstanceState != null) {
            mPhotoPath = savedInstanceState.getString(EXTRA_PATH);
        }
        TextView tvHint = (TextView) findViewById(R.id.tv_hint);
        tvHint.setText(getIntent().getIntExtra(EXTRA_TYPE, TYPE_FRONT) == TYPE_BACK
                ? "请拍摄身份证反面（国徽面）" : "请拍摄身份证正面（人像面）");
        findViewById(R.id.btn_take).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                takePhoto();
            }
        });
        findViewById(R.id.btn_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No intent is attached; only the result code tells the caller that the album was
                // chosen.
                setResult(RESULT_ALBUM);
                finish();
            }
        });
    }

    private void takePhoto() {
        // The timestamp makes each attempt a new file, e.g. idcard_2_<millis>.jpg for the back, so
        // a retake never reuses an earlier file.
        File file = new File(getFilesDir(), "idcard_" + getIntent().getIntExtra(EXTRA_TYPE, TYPE_FRONT) + "_" + System.currentTimeMillis() + ".jpg");
        mPhotoPath = file.getAbsolutePath();
        // The authority is the package name plus .fileprovider. It must match a provider declared
        // in the manifest, or getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Grants the camera app write access to this one URI so it can fill the private file.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        try {
            startActivityForResult(intent, TAKE_PHOTO);
        } catch (ActivityNotFoundException e) {
            showTxt("没有可用的相机");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed capture leaves the screen open for another try. length() > 0 also
        // rejects an OK result with nothing written, since a missing file reports 0.
        if (requestCode == TAKE_PHOTO && resultCode == RESULT_OK && mPhotoPath != null
                && new File(mPhotoPath).length() > 0) {
            Intent result = new Intent();
            result.putExtra(EXTRA_PATH, mPhotoPath);
            setResult(RESULT_PHOTO, result);
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved even when null, and getString then restores null.
        outState.putString(EXTRA_PATH, mPhotoPath);
    }
}
