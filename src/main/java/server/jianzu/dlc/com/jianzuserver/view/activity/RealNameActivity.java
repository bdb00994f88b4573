/*
 * Collects front and back photos of an identity card and submits them for real-name verification.
 * Tapping a side records it in witchOne and opens a certificate camera. onActivityResult takes the
 * returned path, starts compression with processImage and shows the picture with showImage; when
 * compression finishes, the compressed file replaces the stored path. The confirm button runs
 * checkUserInforn, which needs both side paths and posts them. On success it marks the cached user
 * as verified and opens a success screen.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.ReallNameBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UserInfo;
import server.jianzu.dlc.com.jianzuserver.entity.localData.LocalFile;
import server.jianzu.dlc.com.jianzuserver.entity.transaction.AddNewRent;
import server.jianzu.dlc.com.jianzuserver.entity.transaction.ImgBase;
import server.jianzu.dlc.com.jianzuserver.network.ApiExcetion;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;
import server.jianzu.dlc.com.jianzuserver.utils.StatusBarUtil;
import server.jianzu.dlc.com.jianzuserver.utils.compress.CompressHelper;
import server.jianzu.dlc.com.jianzuserver.view.net.MineNetApi;
import server.jianzu.dlc.com.jianzuserver.view.widget.DialogManger;
import server.jianzu.dlc.com.jianzuserver.view.widget.PicassoImageLoader;

public class RealNameActivity extends AppActivity {

    @InjectView(R.id.img_front)
    ImageView mImgFront;
    @InjectView(R.id.img_reverse)
    ImageView mImgReverse;
    @InjectView(R.id.img_sure)
    Button mImgSure;
    @InjectView(R.id.img_back)
    ImageView mImgBack;
    /**
     * Path of the latest picked, captured or compressed image, whichever side it belongs to.
     * showImage, witchImage and processImage read or replace it.
     */
    private String selectPicPath;

    /**
     * 0 means the front and 1 the reverse. It is set on tap and read again when a result arrives
     * and when compression ends, each time using its current value.
     */
    int witchOne = 0;
    public static final int IMAGE_PICKER = 1000;
    public static final int TAKE_PHONE = 1001;

    /**
     * Each successful upload in sendInformation appends one entry. addNewUser needs exactly two
     * entries, and their upload order decides which one is card1 and which is card2.
     */
    List<String> idCardUrl=new ArrayList<>();//上传后的身份证图片路径
    private String mImgUrlFornt;//身份证正面
    private String mImgUrlReverse;//身份证反面

    @Override
    public void onFinishBack() {
        finish();
    }


    @Override
    public int getActivityLayout() {
        return R.layout.activity_real_name;
    }

    public static Intent newIntent(Activity fromActivity) {
        Intent intent = new Intent(fromActivity, RealNameActivity.class);
        return intent;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        // Sets up the shared ImagePicker instance for single-image rectangular cropping with no
        // camera button. These settings apply to the image grid opened from onActivityResult.
        StatusBarUtil.setRootViewFitsSystemWindows(this, false);
        StatusBarUtil.setTranslucentStatus(this);
        ImagePicker imagePicker=ImagePicker.getInstance();
        imagePicker.setImageLoader(new PicassoImageLoader());//设置图片加载器
        imagePicker.setShowCamera(false);//是否显示拍照按钮
        imagePicker.setCrop(true);//允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true);//是否按矩形区域保存
        imagePicker.setMultiMode(false);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);//裁剪框的形状
        // The crop box is 910x600 px, about 1.52:1, and the saved output keeps the crop box shape.
        imagePicker.setFocusWidth(910);//裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(600);//裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);//保存文件的高度。单位像素
    }
    @OnClick({R.id.img_front, R.id.img_reverse,  R.id.img_back,R.id.img_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The front uses camera type 1 and the reverse type 2. The side is stored before the
            // camera returns, so the result handler knows where the image belongs.
            case R.id.img_front:
                witchOne = 0;
                takePhoto(1);
                break;

            case R.id.img_reverse:
                witchOne = 1;
                takePhoto(2);
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.img_sure:
                checkUserInforn();
                break;
        }
    }
    /**
     * 检查相机权限后拍摄身份证照片
     */
    private void takePhoto(int type) {
        // The camera opens only when permission is already granted. Otherwise this call only
        // requests it with code 18 and returns.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA}, 18);
        } else {
            CameraActivity.openCertificateCamera(this,type);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1004 with either request code carries ImageItem results under
        // extra_result_items. Only the first item is used, which matches single-select mode.
        // showImage runs even when data is null.
        if (resultCode == 1004) {
            //添加图片返回
            if (data != null && requestCode == IMAGE_PICKER) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                selectPicPath = images.get(0).path;
                processImage(images.get(0).path);
            }else if(data != null && requestCode == TAKE_PHONE){
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                selectPicPath = images.get(0).path;
                processImage(images.get(0).path);
            }
            // Compression has only just started at this point, so the preview decodes the
            // uncompressed file. The side path is overwritten with the compressed one afterwards.
            showImage();
        } else if (requestCode == 19) {
            if (resultCode == 20) {
                String path = CameraActivity.getResult(data);
                if (!TextUtils.isEmpty(path)) {
                    selectPicPath = path;
                    processImage(path);
                    LogPlus.e("path == " + path);
                    showImage();
                }
            } else if (resultCode == 21) {
                Intent intent = new Intent(this, ImageGridActivity.class);
                startActivityForResult(intent, IMAGE_PICKER);
            }
        }
        // This check is independent of the branches above. Request 100 with result 1 passes result
        // 1 back to the caller and closes this screen.
        if (requestCode == 100 && resultCode == 1) {
            setResult(1);
            finish();
        }
    }

    /**
     * Stores selectPicPath as the side chosen by witchOne and shows it in that side's view. Any
     * other witchOne value does nothing.
     */
    private void showImage() {
            if (witchOne == 0) {
                mImgUrlFornt = selectPicPath;
                witchImage(mImgFront);
            } else if (witchOne == 1) {
                mImgUrlReverse = selectPicPath;
                witchImage(mImgReverse);
            }
    }
    /**
     * 检查用户身份信息
     */
    public void checkUserInforn() {
        // The front is checked first, so with neither side chosen the user is asked for the front
        // photo. The paths sent are local files, and they are the compressed ones once
        // processImage has finished.
        if (mImgUrlFornt != null && TextUtils.isEmpty(mImgUrlFornt) == false) {
            if (mImgUrlReverse != null && TextUtils.isEmpty(mImgUrlReverse) == false) {
                showWaitingDialog(true);
                MineNetApi.get().realNameVerification(mImgUrlFornt, mImgUrlReverse, "", new DialogNetCallBack<HttpResult<ReallNameBean>>() {
                    @Override
                    public void requestSuccess(HttpResult<ReallNameBean> result) {
                        dismissWaitingDialog();
                        if (isRequestNetSuccess(result)){
                            // The cached user is saved with is_rz set to "1" before the success
                            // screen opens, so later reads of the cache see the verified status.
                            UserInfo userInfo=LocalFile.getUserInfo();
                            userInfo.setIs_rz("1");
                            LocalFile.saveUserInfo(userInfo);

                            startActivity(RealNameSuccessActivity.newIntent(RealNameActivity.this,result.getData()));
                            finish();
                        }else {
                            showTxt("实名验证失败，请选择清晰的身份证正反面照片");
                        }
                    }
                    // The waiting dialog is also dismissed on failure, after the base class has
                    // handled the error.
                    @Override
                    public void requestFail(ApiExcetion e) {
                        super.requestFail(e);
                        dismissWaitingDialog();

                    }
                });

            } else {
                showTxt("请选择身份证反面照");
            }

        } else {
            showTxt("请选择身份证正面照");
        }

    }
    /**
     * 用户注册
     */

    public void addNewUser() {
        String name = "";
        String card = "";
        if (idCardUrl.size()!=2) {
            showTxt("身份证上传失败，请重新上传");
        } else if (card.length() != 18) {
            showTxt("身份证号码有误");
        } else {
            // On success, result 1002 is returned to the caller.
            Map<String, Object> urlParm = new HashMap<>();
            urlParm.put("name", name);
            urlParm.put("card", card);
            urlParm.put("card1", idCardUrl.get(0));
            urlParm.put("card2", idCardUrl.get(1));
            mApiImp.httpPost("api/fdrz", urlParm, new DialogNetCallBack<AddNewRent>() {
                @Override
                public void requestSuccess(AddNewRent result) {
                    if (isRequestNetSuccess(result)) {
                        showTxt("验证成功");
                        setResult(1002);
                        finish();
                    } else {
                        showTxt("验证失败:"+result.getMsg());
                    }
                }
            });

        }
    }

    /**
     * The decode is posted to the view's queue, so it runs on the main thread and reads
     * selectPicPath as it is then, not at call time. An empty path leaves the image unchanged.
     */
    public void witchImage(final ImageView imageView) {
        imageView.post(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(selectPicPath)) {
                    final File file = new File(selectPicPath);
                    final Bitmap bitmap = BitmapFactory.decodeFile(selectPicPath);
                    imageView.setImageBitmap(bitmap);
                }
            }
        });
    }
    /**
     * Compresses the image and, back on the main thread, writes the compressed path into
     * selectPicPath and into the side chosen by the current witchOne.
     */
    private  void processImage(String path) {
        final DialogManger dialogManger = new DialogManger(this, 1, 105);
        Observable.just(path)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        dialogManger.showDlg();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .map(new Func1<String, String>() {
                    @Override
                    public String call(String s) {

                        File newFile = CompressHelper.getDefault(RealNameActivity.this).compressToFile(new File(s));
                        String newPath = newFile.getAbsolutePath();
                        return newPath;
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<String>() {
            @Override
            public void call(String s) {
                dialogManger.dismissDlg();
                selectPicPath = s;
                if (witchOne == 0) {
                    mImgUrlFornt = s;
                } else if (witchOne == 1) {
                    mImgUrlReverse = s;
                }
            }
        }, new Action1<Throwable>() {
            // An error only closes the dialog, so the side keeps the path that showImage stored.
            @Override
            public void call(Throwable throwable) {
                dialogManger.dismissDlg();
            }
        });
      }
    /**
     * Uploads selectPicPath as the multipart field pic with imgtype card. Each success appends the
     * returned server path to idCardUrl.
     */
    public void sendInformation() {

        Map<String, Object> urlParm = new HashMap<>();
        urlParm.put("imgtype", "card");
        if (TextUtils.isEmpty(selectPicPath)) {
            showTxt("图片为空");
        } else {
            LogPlus.e("selectPicPath" + selectPicPath);
            File file = new File(selectPicPath);
            urlParm.put("pic", file);
            mApiImp.httpPostFile("api/uploadimg", urlParm, new DialogNetCallBack<ImgBase>() {
                @Override
                public void requestSuccess(ImgBase result) {
                    if (isRequestNetSuccess(result)) {
                        LogPlus.e("id_card" + "测试-----code:" + result.getCode() + "message: " + result.getMsg());
                        idCardUrl.add(result.getFilepath());
                    } else {
                        showTxt("上传失败:"+result.getMsg());
                    }
                }
            });
        }
    }

}
