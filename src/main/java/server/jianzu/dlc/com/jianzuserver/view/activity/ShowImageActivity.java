/*
 * Shows a picture read from local storage. init sets the toolbar, reads a path from the "imgUrl"
 * extra and logs it. It then opens that file, decodes it into a Bitmap and puts it on the image
 * view.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import butterknife.InjectView;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;

public class ShowImageActivity extends AppActivity {

    @InjectView(R.id.show_iamge)
    ImageView mShowIamge;
    private String imgUrl;

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_show_image;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar(R.string.create_house_8);
        // The value is used as a filesystem path: it is passed straight to FileInputStream and is
        // not fetched over a network.
        imgUrl = getIntent().getStringExtra("imgUrl");
        LogPlus.e("图片地址 = " + imgUrl);
        try {
            // If the file is missing, the catch below only prints the error and the image view
            // stays empty.
            FileInputStream fis = new FileInputStream(imgUrl);
            // decodeStream returns null for data it can't decode, and setImageBitmap(null) leaves
            // the view blank.
            Bitmap bitmap = BitmapFactory.decodeStream(fis);
            mShowIamge.setImageBitmap(bitmap);
            try {
                fis.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }
}
