/*
 * Shows one rental contract's terms and attached photos, and lets the user add, view, reorder and
 * delete those photos. init reads the contract id from the launching intent, builds the photo
 * grid, then requests the details, whose response fills the text views and seeds the grid with
 * stored images. Picked images are compressed off the main thread, added to the grid and uploaded,
 * and the returned server paths are saved against the same contract id. mAdapter and mHelper are
 * shared by all these paths. The grid's last item is kept as an add tile that is never a drop
 * target and never counted as a photo.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Service;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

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
import server.jianzu.dlc.com.jianzuserver.entity.bean.ContractDetailBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.PathBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.PostImg;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;
import server.jianzu.dlc.com.jianzuserver.entity.transaction.DuoTuPianBean;
import server.jianzu.dlc.com.jianzuserver.network.ApiExcetion;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.GsonUtils;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;
import server.jianzu.dlc.com.jianzuserver.utils.compress.CompressHelper;
import server.jianzu.dlc.com.jianzuserver.view.adapter.AddCirclePicAdapter;
import server.jianzu.dlc.com.jianzuserver.view.net.ApplicationNetApi;
import server.jianzu.dlc.com.jianzuserver.view.net.HomeNetApi;

/**
 * @title [合约详情]
 * @describe [合约详情]
 */
public class ContractInfoActivity extends AppActivity {


    /**
     * These eight widgets are assigned by ContractInfoActivity$$ViewInjector, which fails if an id
     * is missing from the layout, and are nulled again by its reset.
     */
    @InjectView(R.id.tv_tenancy)
    TextView mTvTenancy;
    @InjectView(R.id.tv_rent_time)
    TextView mTvRentTime;
    @InjectView(R.id.tv_monthrent)
    TextView mTvMonthrent;
    @InjectView(R.id.tv_deposit)
    TextView mTvDeposit;
    @InjectView(R.id.tv_paytype)
    TextView mTvPaytype;
    @InjectView(R.id.tv_time)
    TextView mTvTime;
    @InjectView(R.id.rv_list)
    RecyclerView mRvList;
    @InjectView(R.id.img_show)
    ImageView mImgShow;
    /**
     * Holds the photo items plus a trailing add tile; the same value 4 is passed here and used as
     * the grid's column count.
     */
    private AddCirclePicAdapter mAdapter;
    /**
     * Request code for the multi-image picker, whose result is handled in onActivityResult.
     */
    public static final int IMAGE_PICKER = 1000;
    /**
     * Request code whose result replaces the whole adapter contents with the returned image list.
     */
    public static final int IMAGE_DESCRIBE = 1001;
    private List<String> selectPicList = new ArrayList<>();
    /**
     * Replaced by the server's returned path list after each successful upload.
     */
    private List<String> upLoadPicList = new ArrayList<>();
    private static final int LOCATION_PERMISSION_REQUESTCODE = 2;
    private static final int CAMERA_PERMISSION_REQUESTCODE = 3;
    private static final int REQUEST_CODE_BLUETOOTH_ON = 1313;
    private static final int RequestCode = 1003;
    /**
     * Read from the launching intent and reused by the details request, the photo save and the
     * detail link on mImgShow.
     */
    private String mContractId;
    private ContractDetailBean mDetailBean;


    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_contract_info;
    }

    /**
     * Puts the id under the same extra key that init reads back, so launching through here keeps
     * the two in step.
     */
    public static Intent newIntent(Activity ac, String contraId) {
        Intent intent = new Intent(ac, ContractInfoActivity.class);
        intent.putExtra("contractId", contraId);
        return intent;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        mContractId = getIntent().getStringExtra("contractId");
        initDefaultToolbar("合约详情");
        // The grid must exist before getContractInfo, because its success callback adds images to
        // mAdapter.
        initRecycler();
        getContractInfo();
        initEvent();

        // 加载配置
        ImagePicker imagePicker = ImagePicker.getInstance();
        // Picker settings: camera shown, several images at once, no cropping, up to nine;
        // gotoSelectPic later lowers the limit to the free slots.
        imagePicker.setShowCamera(true);
        imagePicker.setMultiMode(true);
        imagePicker.setCrop(false);
        imagePicker.setSelectLimit(9);
    }

    private void initView() {
        // Does nothing until the details request has succeeded and stored mDetailBean.
        if (mDetailBean != null) {
            mTvTenancy.setText(mDetailBean.getTenancy());
            mTvRentTime.setText(mDetailBean.getRentingTime());
            mTvMonthrent.setText(mDetailBean.getMonthRent());
            mTvDeposit.setText(mDetailBean.getDeposit());
            mTvPaytype.setText(mDetailBean.getPayType());
            mTvTime.setText(mDetailBean.getCreatetime());
            // Each stored path is rewritten in place to a full URL before it is added, so server
            // images are loaded by URL while newly picked ones keep local file paths.
            for (PostImg img : mDetailBean.img) {
                img.setPath("http://img.example/" + img.getPath());
                mAdapter.addPicData(img);
            }
            // An is_electrans value above 1 (for example 2) shows the PDF icon; 0 or 1 shows the
            // add icon. Either way the image stays clickable through initEvent.
            if (mDetailBean.is_electrans > 1) {
                mImgShow.setBackgroundResource(R.mipmap.ic_contract_pdf);
            } else {
                mImgShow.setBackgroundResource(R.mipmap.ic_add);
            }
        }
    }

    private void initEvent() {

        // Opens the detail screen with the contract id as a string and a fixed source tag,
        // whichever icon is showing.
        mImgShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View pView) {
                ContractDetailNewActivity.actionActivity(ContractInfoActivity.this, mContractId + "", "LeaseManagement");
            }
        });


    }

    /**
     * description : 获取合约详情
     */
    private void getContractInfo() {
        // Only a reply accepted by isRequestNetSuccess stores the bean and fills the views;
        // otherwise the fields stay as laid out.
        ApplicationNetApi.get().getContractDetail(mContractId, new DialogNetCallBack<HttpResult<ContractDetailBean>>() {
            @Override
            public void requestSuccess(HttpResult<ContractDetailBean> result) {
                if (isRequestNetSuccess(result)) {
                    mDetailBean = result.getData();
                    initView();
                }
            }
        });
    }

    private void initRecycler() {
        mRvList.setLayoutManager(new GridLayoutManager(this, 4));
        mAdapter = new AddCirclePicAdapter(4);
        mAdapter.setAddIcon(R.mipmap.ic_add);
        mAdapter.setAddPicOnClickLisener(new AddCirclePicAdapter.AddPicOnClickLisener() {


            @Override
            public void addPic() {
                gotoSelectPic();
            }

            @Override
            public void showPic(int position) {
                // Copies the adapter data and drops its last entry, the add tile, so position
                // indexes only real photos in the viewer.
                ArrayList<PostImg> imgUrl = new ArrayList<PostImg>();
                imgUrl.addAll(mAdapter.getData());
                imgUrl.remove(imgUrl.size() - 1);
                startActivity(ImageShowActivity.newIntent(ContractInfoActivity.this, imgUrl, position));
                Intent intent = new Intent(ContractInfoActivity.this, ImagePagerActivity.class);
            }

            @Override
            public void delect(int position) {
                // A positive id marks a photo already stored on the server: it is deleted remotely
                // and leaves the grid only after success. An id of 0 or less marks a picture not
                // yet saved, removed locally at once.
                if (mAdapter.getItem(position).getId() > 0) {
                    delectImg(mAdapter.getItem(position).getId(), position);
                } else {
                    mAdapter.remove(position);
                }
            }

            @Override
            public void onSort(BaseViewHolder holder) {
                // Long-press drag is disabled in mHelper, so this explicit startDrag is the only
                // way a drag begins; a 70 ms vibration signals it.
                mHelper.startDrag(holder);
                ((Vibrator) getSystemService(Service.VIBRATOR_SERVICE)).vibrate(70);
            }
        });
        mRvList.setAdapter(mAdapter);
        // mHelper is an instance field initialised at construction, so it already exists here even
        // though it is declared further down.
        mHelper.attachToRecyclerView(mRvList);
    }

    @Override
    protected void onStart() {
        super.onStart();


    }


    /**
     * 选择图片
     */
    private void gotoSelectPic() {
        // The count includes the add tile, so it is one more than the number of photos.
        int picSize = mAdapter.getItemCount();
        // Example: with getMaxNumber() of 4 and two photos, picSize is 3; 3 < 5 passes and the
        // picker limit becomes 4 - (3 - 1) = 2. Once picSize reaches max + 1, the picker is not
        // opened.
        if (picSize < mAdapter.getMaxNumber() + 1) {
            ImagePicker imagePicker = ImagePicker.getInstance();
            imagePicker.setSelectLimit(mAdapter.getMaxNumber() - (picSize - 1));
            Intent intent = new Intent(this, ImageGridActivity.class);
            startActivityForResult(intent, IMAGE_PICKER);
        }
    }

    /***
     * description：上传压缩处理调用 这里使用的启动软件自带压缩
     */
    private void processImage(String path) {
        // Compression runs on the io scheduler, since the subscribeOn nearest the source decides
        // where it emits. The result comes back on the main thread for the adapter update.
        Observable.just(path)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .map(new Func1<String, String>() {
                    @Override
                    public String call(String s) {
                        File newFile = CompressHelper.getDefault(ContractInfoActivity.this)
                                .compressToFile(new File(s));
                        return newFile.getAbsolutePath();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        // The grid item keeps both the original path and the compressed path and
                        // is flagged as new.
                        PostImg bean = new PostImg();
                        bean.setPath(path);
                        bean.setComprePaht(s);
                        bean.setNew(true);
                        mAdapter.addPicData(bean);
                        // Only the compressed file is uploaded, and each picked image gets its own
                        // upload and its own save call.
                        uploadImg(s);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        // On failure the image is neither added nor uploaded; only a log line
                        // records it.
                        LogPlus.e("compress failed: " + e.getMessage());
                    }
                });

    }

    /**
     * 删除图片
     *
     * @param id
     */
    public void delectImg(int id, int position) {
        LogPlus.e("delectImg == " + id);
        // Sends the id as a string with a fixed type code; the grid item is removed only when the
        // server confirms.
        HomeNetApi.get().ordinaryDelete(id + "", "7", new DialogNetCallBack<UrlBase>() {

            @Override
            public void requestSuccess(UrlBase result) {
                if (isRequestNetSuccess(result)) {
                    mAdapter.remove(position);
                }
            }
        });
    }


    private void saveContractPic(String jsonData) {
        ApplicationNetApi.get().saveContractPic(mContractId, jsonData, new DialogNetCallBack<UrlBase>() {
            @Override
            public void requestSuccess(UrlBase result) {
                // Shows the server's message as returned, with no status check in this callback.
                showTxt(result.getMsg());
            }
        });
    }

    public void uploadImg(final String path) {
        LogPlus.e("上传图片到服务器");
        Map<String, Object> urlParm = new HashMap<>();
        urlParm.put("imgtype", "transpic");
        // The file goes under the form key file0, with the image type field alongside.
        File file = new File(path);
        urlParm.put("file0", file);
        // The waiting dialog opened here is closed on both the success and the failure paths
        // below.
        showWaitingDialog(true);
        mApiImp.httpPostFile("api/uploadpic", urlParm, new DialogNetCallBack<DuoTuPianBean>() {

            @Override
            public void requestSuccess(DuoTuPianBean result) {
                dismissWaitingDialog();
                if (isRequestNetSuccess(result)) {
                    upLoadPicList = result.filepath;
                    List<PathBean> urlList = new ArrayList<PathBean>();
                    // Each returned path is wrapped in a PathBean, and the list is sent as one
                    // JSON string. For example, two paths become a two-element JSON array saved
                    // against mContractId.
                    for (String imgUrl : result.filepath) {
                        PathBean bean = new PathBean(imgUrl);
                        urlList.add(bean);
                    }
                    saveContractPic(GsonUtils.toJson(urlList));
                } else {
                    showTxt("上传失败:" + result.getMsg());
                }
            }

            @Override
            public void requestFail(ApiExcetion e) {
                // The base callback's failure handling runs first, then the waiting dialog is
                // closed.
                super.requestFail(e);
                dismissWaitingDialog();
            }

        });
    }


    private void checkScanPermission() {
        // Without camera permission the scan waits for onRequestPermissionsResult, which starts
        // the same ScanActivity with the same request code once permission is granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUESTCODE);
        } else {
            Intent openCameraIntent = new Intent();
            openCameraIntent.setClass(this, ScanActivity.class);
            startActivityForResult(openCameraIntent, RequestCode);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == IMAGE_PICKER) {
            // Only a result carrying the picker's item code and data is used; each returned image
            // is compressed and uploaded separately.
            if (data != null && resultCode == ImagePicker.RESULT_CODE_ITEMS) {
                ArrayList<ImageItem> images = (ArrayList) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                for (int i = 0; i < images.size(); i++) {
                    processImage(images.get(i).path);
                }
            }
        } else if (requestCode == IMAGE_DESCRIBE) {
            if (data != null) {
                LogPlus.e("是否为空");
                // The returned list replaces the adapter contents wholesale instead of appending.
                List<PostImg> list = data.getParcelableArrayListExtra("img");
                mAdapter.setNewDatas(list);
            }
        }
    }

    /**
     * 提示开启权限，可跳转到应用设置
     */
    private void showTeachDialog() {
        // Not cancelable, so the user must choose; Settings opens this app's details page, where
        // permissions can be granted.
        new AlertDialog.Builder(this)
                .setCancelable(false)
                .setMessage("需要开启权限才能使用相关功能")
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.fromParts("package", getPackageName(), null));
                        startActivity(intent);
                    }
                })
                .setNegativeButton("取消", null)
                .create()
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case LOCATION_PERMISSION_REQUESTCODE:
                // A granted location permission needs no action here; only a denial or an empty
                // result shows the settings dialog.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                } else {
                    LogPlus.e("Location  showTeachDialog");
                    showTeachDialog();
                }
                break;
            case CAMERA_PERMISSION_REQUESTCODE:
                // An empty grantResults, as when the request is interrupted, is treated as a
                // denial.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent openCameraIntent = new Intent();
                    openCameraIntent.setClass(this, ScanActivity.class);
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

    /**
     * Drives manual reordering of the grid: drag only, no swipe, and drags start only from onSort.
     */
    private ItemTouchHelper mHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {

        @Override
        public int getMovementFlags(RecyclerView recyclerView,
                                    RecyclerView.ViewHolder viewHolder) {
            // Grids allow dragging in all four directions; any other layout allows only up and
            // down.
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN
                        | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                final int swipeFlags = 0;
                return makeMovementFlags(dragFlags, swipeFlags);
            } else {
                final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                final int swipeFlags = 0;
                return makeMovementFlags(dragFlags, swipeFlags);
            }
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                              RecyclerView.ViewHolder target) {
            LogPlus.e("viewHolder:target == " + viewHolder.getAdapterPosition() + ":" + target.getAdapterPosition());
            // the last item is the add button and is never a drop target
            if (target.getAdapterPosition() + 1 != mAdapter.getItemCount()) {
                // The adapter moves the item itself, and false is returned so ItemTouchHelper
                // skips its own onMoved step; a drop onto the add tile is ignored.
                mAdapter.setNotifyItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
            }
            return false;

        }

        @Override
        public boolean isLongPressDragEnabled() {
            // Disabled so that a drag begins only through startDrag in onSort.
            return false;
        }

        @Override
        public boolean isItemViewSwipeEnabled() {
            return false;
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            // Logs where the dragged item ended once the drag finishes.
            LogPlus.e("endPosition == " + viewHolder.getAdapterPosition());

        }
    });
}
