package com.lzy.imagepicker;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import com.lzy.imagepicker.loader.ImageLoader;
import com.lzy.imagepicker.view.CropImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stand-in for the ImagePicker library's ImagePicker: the one shared set of picker settings that
 * ImageGridActivity follows (loader, camera cell, single or multiple choice, selection limit,
 * crop frame and saved size), the result code and the result extra's key, and the crop itself.
 */
public class ImagePicker {

    public static final int RESULT_CODE_ITEMS = 1004;
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";

    private static ImagePicker sInstance;

    private ImageLoader mImageLoader;
    private boolean mShowCamera;
    private boolean mMultiMode = true;
    private int mSelectLimit = 9;
    private boolean mCrop;
    private CropImageView.Style mStyle = CropImageView.Style.RECTANGLE;
    private boolean mSaveRectangle;
    private int mFocusWidth;
    private int mFocusHeight;
    private int mOutPutX;
    private int mOutPutY;

    public static synchronized ImagePicker getInstance() {
        if (sInstance == null) {
            sInstance = new ImagePicker();
        }
        return sInstance;
    }

    public ImageLoader getImageLoader() {
        return mImageLoader;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
    }

    public boolean isShowCamera() {
        return mShowCamera;
    }

    public void setShowCamera(boolean showCamera) {
        mShowCamera = showCamera;
    }

    public boolean isMultiMode() {
        return mMultiMode;
    }

    public void setMultiMode(boolean multiMode) {
        mMultiMode = multiMode;
    }

    public int getSelectLimit() {
        return mSelectLimit;
    }

    public void setSelectLimit(int selectLimit) {
        mSelectLimit = selectLimit;
    }

    /** Whether a single picked image is cropped (multiple choice is never cropped). */
    public boolean isCrop() {
        return mCrop && !mMultiMode;
    }

    public void setCrop(boolean crop) {
        mCrop = crop;
    }

    /** Kept as set: RECTANGLE is the only shape, so the crop is always the focus rectangle. */
    public void setStyle(CropImageView.Style style) {
        mStyle = style;
    }

    /** Kept as set: with a rectangular frame the saved image is a rectangle either way. */
    public void setSaveRectangle(boolean saveRectangle) {
        mSaveRectangle = saveRectangle;
    }

    public void setFocusWidth(int focusWidth) {
        mFocusWidth = focusWidth;
    }

    public void setFocusHeight(int focusHeight) {
        mFocusHeight = focusHeight;
    }

    public void setOutPutX(int outPutX) {
        mOutPutX = outPutX;
    }

    public void setOutPutY(int outPutY) {
        mOutPutY = outPutY;
    }

    /**
     * Cuts the largest centred part of the image that has the focus frame's proportions, scales
     * it to fit within outPutX x outPutY, and saves it as a JPEG in dir. Returns the new file's
     * path, or the given path when the image can't be read or written.
     */
    public String cropImage(String path, File dir) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return path;
        }
        int maxX = mOutPutX > 0 ? mOutPutX : options.outWidth;
        int maxY = mOutPutY > 0 ? mOutPutY : options.outHeight;
        options.inSampleSize = 1;
        while (options.outWidth / (options.inSampleSize * 2) >= maxX
                && options.outHeight / (options.inSampleSize * 2) >= maxY) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap source = BitmapFactory.decodeFile(path, options);
        if (source == null) {
            return path;
        }
        int width = source.getWidth();
        int height = source.getHeight();
        if (mFocusWidth > 0 && mFocusHeight > 0) {
            if (width * mFocusHeight > height * mFocusWidth) {
                width = height * mFocusWidth / mFocusHeight;
            } else {
                height = width * mFocusHeight / mFocusWidth;
            }
        }
        float scale = Math.min((float) maxX / width, (float) maxY / height);
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - width) / 2,
                (source.getHeight() - height) / 2, width, height, matrix, true);
        File out = new File(dir, "crop_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, stream);
            return out.getAbsolutePath();
        } catch (IOException e) {
            return path;
        }
    }
}
