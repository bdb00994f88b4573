/*
 * Bill confirmation screen for signing a contract: it shows the contract's bill, lets the user
 * pick a payment method and collection date, attach voucher pictures, and then submits. init reads
 * a ReletValueBean from the intent, fills the header and loads the bill rows into mAdapter. Save
 * needs a positive payType and a date; types 2 and 3 first show a QR dialog whose confirm calls
 * saveLease. After a successful save, saveVoucherPic sends every uploaded picture path and the
 * screen finishes with result 100. Pictures are compressed off the main thread and uploaded one at
 * a time; the returned paths collect in urlList and are also stored per picture in mPicPaths, so
 * deleting a picture can take its paths back out.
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
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseViewHolder;
import com.example.liangmutian.mypicker.newpicker.TimePickerView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.app.RentApplication;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.PathBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.PayContractBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.PostImg;
import server.jianzu.dlc.com.jianzuserver.entity.bean.ReletValueBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UserInfo;
import server.jianzu.dlc.com.jianzuserver.entity.bean.second.PayTypeBean;
import server.jianzu.dlc.com.jianzuserver.entity.localData.LocalFile;
import server.jianzu.dlc.com.jianzuserver.entity.transaction.DuoTuPianBean;
import server.jianzu.dlc.com.jianzuserver.network.ApiExcetion;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.DateUitl;
import server.jianzu.dlc.com.jianzuserver.utils.GsonUtils;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;
import server.jianzu.dlc.com.jianzuserver.utils.compress.CompressHelper;
import server.jianzu.dlc.com.jianzuserver.view.adapter.AddCirclePicAdapter;
import server.jianzu.dlc.com.jianzuserver.view.adapter.ShowContractBillAdapter;
import server.jianzu.dlc.com.jianzuserver.view.net.ApplicationNetApi;
import server.jianzu.dlc.com.jianzuserver.view.net.HomeNetApi;
import server.jianzu.dlc.com.jianzuserver.view.widget.MyDialogPayType;
import server.jianzu.dlc.com.jianzuserver.view.widget.ShowPayCardDialog;
import server.jianzu.dlc.com.jianzuserver.view.widget.ShowPayTypeDialog;
import server.jianzu.dlc.com.jianzuserver.view.widget.SingleTimePickerDialog;

/**
 * 签订合同确认账单页面
 */

public class ConfirmBillActivity extends AppActivity {

    @InjectView(R.id.tv_name)
    TextView mTvName;
    @InjectView(R.id.rv_list)
    RecyclerView mRvList;
    @InjectView(R.id.tv_all_money)
    TextView mTvAllMoney;
    @InjectView(R.id.tv_renter)
    TextView mTvRenter;
    @InjectView(R.id.tv_phone)
    TextView mTvPhone;
    @InjectView(R.id.img_call)
    ImageView mImgCall;
    @InjectView(R.id.tv_time)
    TextView mTvTime;
    @InjectView(R.id.tv_save)
    TextView mTvSave;
    @InjectView(R.id.tv_pay_type)
    TextView mTvPayType;
    @InjectView(R.id.tv_day)
    TextView mTvDay;
    @InjectView(R.id.rv_pic_list)
    RecyclerView mRvPicList;

    /**
     * Holds the bill rows; its total is shown, passed to the pay dialogs and its data is sent as
     * "list" on save.
     */
    private ShowContractBillAdapter mAdapter;
    /**
     * Read from the intent by getContractParameter; getLease, saveLease and the call button read
     * its fields, so it has to be set before they run.
     */
    private ReletValueBean mValueBean;
    /**
     * Stays empty until a card is chosen in the bank-card dialog; it is sent as bank_id on every
     * save, whatever the pay type.
     */
    private String mBankId = "";
    /**
     * -1 means nothing chosen yet; save refuses any value not above 0. The labels in showPayDialog
     * map 1 to cash, 2 and 3 to the two QR codes and 4 to bank card.
     */
    private int payType = -1;

    private SingleTimePickerDialog mTimePickerDialog;
    private ShowPayCardDialog mShowPayCardDialog;
    private ShowPayTypeDialog mShowPayTypeDialog;
    /**
     * Fetched the first time the pay-type row is tapped, then reused; its data.wx, data.ali and
     * data.bank feed the pay dialogs.
     */
    private PayTypeBean mPayTypeBean;
    /**
     * Up to 4 pictures plus a trailing add tile; showPic, onMove and gotoSelectPic each allow one
     * extra item for that tile.
     */
    private AddCirclePicAdapter mPicAdapter;

    /**
     * 图片上传后服务器回传的Url list
     */
    private List<PathBean> urlList = new ArrayList<>();

    /**
     * 本次新增图片与其上传后服务器回传路径的对应关系
     */
    private Map<String, PostImg> mUploadingPics = new HashMap<>();
    /**
     * Keyed by object identity so delect finds the exact PostImg instance that was uploaded,
     * whatever its equals method does.
     */
    private Map<PostImg, List<PathBean>> mPicPaths = new IdentityHashMap<>();

    /**
     * Drag-only reordering of the picture grid; swipe is off and long-press drag is off, so a drag
     * starts only from onSort.
     */
    private ItemTouchHelper mHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        /**
         * 设置滑动类型标记
         * param recyclerView 做动作的列表。若是网格列表则可以上下左右拖动，若是单列列表则只能上下拖动
         */
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // The picture list uses a 4-column GridLayoutManager, so this branch applies and items
            // can be dragged in all four directions.
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                final int swipeFlags = 0;
                return makeMovementFlags(dragFlags, swipeFlags);
            } else {
                final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                final int swipeFlags = 0;
                return makeMovementFlags(dragFlags, swipeFlags);
            }
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            LogPlus.e("viewHolder:target == " + viewHolder.getAdapterPosition() + ":" + target.getAdapterPosition());
            // A move onto the last position, the add tile, is ignored: with 3 pictures plus the
            // tile the count is 4, so target 3 gives 3 + 1 == 4 and nothing moves. The adapter
            // moves its own data, and false is returned so ItemTouchHelper's onMoved callback is
            // not run.
            if (target.getAdapterPosition() + 1 != mPicAdapter.getItemCount()) {
                mPicAdapter.setNotifyItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
            }
            return false;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

        }

        @Override
        public boolean isLongPressDragEnabled() {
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
            LogPlus.e("endPosition == " + viewHolder.getAdapterPosition());
        }
    });


    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_confirm_bill;
    }

    /**
     * The bean travels as a Serializable extra under "bean", which getContractParameter reads
     * back.
     */
    public static Intent newIntent(Activity fromActivity, ReletValueBean bean) {
        Intent intent = new Intent(fromActivity, ConfirmBillActivity.class);
        intent.putExtra("bean", bean);
        return intent;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        // Order matters: the dialogs must exist before initEvent sets the picker listener, and
        // getContractParameter must run before getLease reads mValueBean.transId; initRecycle
        // creates mAdapter before the bill request can answer.
        initDefaultToolbar(R.string.shouqizhangdan);
        mShowPayTypeDialog = new ShowPayTypeDialog(this);
        mShowPayCardDialog = new ShowPayCardDialog(this);
        mTimePickerDialog = new SingleTimePickerDialog(this, TimePickerView.Type.YEAR_MONTH_DAY);
        initEvent();
        getContractParameter();
        initRecycle();
        initPicRecycler();
        getLease();
    }

    private void getContractParameter() {
        mValueBean = (ReletValueBean) getIntent().getSerializableExtra("bean");
        if (mValueBean != null) {
            mTvName.setText(mValueBean.houseName);
            mTvRenter.setText(mValueBean.name);
            mTvPhone.setText(mValueBean.phone);
            // Shows the rental period as start date, "至", end date.
            mTvTime.setText(mValueBean.startDate + "至" + mValueBean.endDate);
        }
    }

    private void initRecycle() {
        mAdapter = new ShowContractBillAdapter(this);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(mAdapter);
        mRvList.setHasFixedSize(true);
        mRvList.setNestedScrollingEnabled(false);
    }

    //获取账单
    private void getLease() {
        // On success the rows go into the adapter first, because the total is then read back from
        // the adapter.
        HomeNetApi.get().payContract(mValueBean.transId, new DialogNetCallBack<PayContractBean>() {
            @Override
            public void requestSuccess(PayContractBean result) {
                if (isRequestNetSuccess(result)) {
                    mAdapter.setData(result.bill);
                    mTvAllMoney.setText("¥" + mAdapter.getAllMoneys());
                }
            }
        });
    }

    private void initEvent() {
        mTimePickerDialog.setDialogOnListener(new SingleTimePickerDialog.DialogOnListener() {
            @Override
            public void onTimeSelect(Date begindData) throws ParseException {
                // This yyyy-MM-dd text is the only record of the chosen date: save checks it is
                // not empty and sends it as cash_date.
                mTvDay.setText(DateUitl.getTime(begindData, "yyyy-MM-dd"));
            }
        });
    }

    @OnClick({R.id.tv_save, R.id.tv_pay_type, R.id.tv_day, R.id.img_call})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                // The pay type is checked before the date, so with neither set only the pay-type
                // message shows.
                if (payType > 0) {
                    String time = mTvDay.getText().toString();
                    if (time != null && !TextUtils.isEmpty(time)) {

                        // Types 2 and 3 save only after the QR dialog is confirmed; every other
                        // positive type, including 1 and 4, saves at once.
                        if (payType == 2 || payType == 3) {
                            payByQrcord();
                        } else {
                            saveLease();
                        }
                    } else {
                        showTxt("请选择收款日期");
                    }
                } else {
                    showTxt("请选择收款方式");
                }
                break;
            case R.id.tv_pay_type:
                // The first tap loads the pay types and opens the dialog from the response; later
                // taps reuse the cached bean.
                if (mPayTypeBean == null) {
                    getParameter();
                } else {
                    showPayDialog();
                }
                break;
            case R.id.tv_day:
                mTimePickerDialog.show();
                break;

            case R.id.img_call://打电话
                // No call is tried when the renter has no phone number.
                if (mValueBean.phone != null && !TextUtils.isEmpty(mValueBean.phone)) {
                    callPhone(mValueBean.phone);
                }
                break;
        }
    }

    private void payByQrcord() {
        // Shows the WeChat or Alipay data from mPayTypeBean with the bill total as text; any other
        // payType shows nothing.
        if (payType == 2) {
            mShowPayTypeDialog.setValue(mPayTypeBean.data.wx, payType, "" + mAdapter.getAllMoneys());
            mShowPayTypeDialog.show(new ShowPayTypeDialog.OnSureListener() {
                @Override
                public void onSure() {
                    saveLease();
                }
            });
        } else if (payType == 3) {
            mShowPayTypeDialog.setValue(mPayTypeBean.data.ali, payType, "" + mAdapter.getAllMoneys());
            mShowPayTypeDialog.show(new ShowPayTypeDialog.OnSureListener() {
                @Override
                public void onSure() {
                    saveLease();
                }
            });
        }
    }

    public void showPayDialog() {
        // Needs mPayTypeBean loaded; it is only called from the cached branch or from
        // getParameter's success callback.
        MyDialogPayType dialogPayType = new MyDialogPayType(this);
        dialogPayType.show();
        dialogPayType.initView(mPayTypeBean);
        dialogPayType.setText("" + mAdapter.getAllMoneys());
        dialogPayType.setDialogOnListener(new MyDialogPayType.DialogOnListener() {
            @Override
            public void Onselect(int witchOne) {
                LogPlus.e("payType == " + witchOne);
                // payType is stored before the label switch, so a choice with no case below still
                // counts as chosen when positive.
                payType = witchOne;
                switch (payType) {
                    case 1://现金支付
                        mTvPayType.setText("现金支付");
                        break;
                    case 2://微信扫码支付
                        mTvPayType.setText("微信支付");
                        break;
                    case 3://阿里扫码支付
                        mTvPayType.setText("支付宝支付");
                        break;
                    case 4://银行卡支付
                        // Type 4 opens a second dialog to choose a card; if it confirms with no
                        // item, the label has no account and mBankId keeps its old value.
                        mShowPayCardDialog.setValue(mPayTypeBean.data.bank, payType, "" + mAdapter.getAllMoneys());
                        mShowPayCardDialog.show(new ShowPayCardDialog.OnSureListener() {
                            @Override
                            public void onSure(PayTypeBean.DataBean.BankBean item) {
                                String payText = "银行卡支付  ";

                                if (item != null) {
                                    mBankId = item.id;
                                    payText = payText + item.account;
                                }

                                mTvPayType.setText(payText);

                            }
                        });
                        break;
                }
            }
        });
    }

    /**
     * 获取 支付类型 参数
     */
    public void getParameter() {
        // Sends only the token. The type dialog opens only when code == 1; any other code just
        // closes the waiting dialog.
        showWaitingDialog(true);
        Map<String, Object> urlMap = new HashMap<>();
        urlMap.put("token", RentApplication.getToken());
        mApiImp.httpPost("api/trade_type", urlMap, new DialogNetCallBack<PayTypeBean>() {
            @Override
            public void requestSuccess(PayTypeBean result) {
                dismissWaitingDialog();
                if (result.code == 1) {
                    mPayTypeBean = result;
                    showPayDialog();
                }
            }

            @Override
            public void requestFail(ApiExcetion e) {
                super.requestFail(e);
                dismissWaitingDialog();
            }
        });
    }

    private void initPicRecycler() {
        // Four columns, and the adapter is built with the same limit of 4 pictures.
        mRvPicList.setLayoutManager(new GridLayoutManager(this, 4));
        mPicAdapter = new AddCirclePicAdapter(4);
        mPicAdapter.setAddIcon(R.mipmap.ic_add);
        mPicAdapter.setAddPicOnClickLisener(new AddCirclePicAdapter.AddPicOnClickLisener() {
            @Override
            public void addPic() {
                //跳转到选择图片界面
                gotoSelectPic();
            }

            @Override
            public void showPic(int position) {
                List<PostImg> imgUrl = new ArrayList<>();
                imgUrl.addAll(mPicAdapter.getData());
                // The last item is the add tile, so it is dropped and the tapped position still
                // lines up with the picture list.
                imgUrl.remove(imgUrl.size() - 1);
                startActivity(ImageShowActivity.newIntent(ConfirmBillActivity.this, (ArrayList<PostImg>) imgUrl, position));

            }

            @Override
            public void delect(int position) {

                // An id above 0 means the picture is already stored on the server; it is deleted
                // there first and leaves the list only if that succeeds. Otherwise it is removed
                // locally, together with any paths its upload added to urlList.
                if (mPicAdapter.getItem(position).getId() > 0) {
                    delectImg(mPicAdapter.getItem(position).getId(), position);
                } else {
                    // Looked up by identity with the same PostImg object that processImage put
                    // into the adapter; no paths are found if its upload has not answered yet.
                    List<PathBean> paths = mPicPaths.remove(mPicAdapter.getItem(position));
                    if (paths != null) {
                        urlList.removeAll(paths);
                    }
                    mPicAdapter.remove(position);
                }

            }

            @Override
            public void onSort(BaseViewHolder holder) {
                // Starts the drag by hand, since long-press drag is off, then vibrates for 70 ms
                // as feedback.
                mHelper.startDrag(holder);
                //获取系统震动服务
                Vibrator vib = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE); //震动70毫秒
                vib.vibrate(70);
            }

        });
        mRvPicList.setAdapter(mPicAdapter);
        mHelper.attachToRecyclerView(mRvPicList);
    }

    /**
     * 跳转到图片选择界面
     */
    private void gotoSelectPic() {
        // The count includes the add tile. With 2 pictures the count is 3, below 4 + 1, so the
        // picker allows 4 - (3 - 1) = 2 more.
        int picSize = mPicAdapter.getItemCount();
        if (picSize < (mPicAdapter.getMaxNumber() + 1)) {
            ImagePicker imagePicker = ImagePicker.getInstance();
            imagePicker.setSelectLimit(mPicAdapter.getMaxNumber() - (picSize - 1));
            Intent intent = new Intent(this, ImageGridActivity.class);
            startActivityForResult(intent, IMAGE_PICKER);
        }
    }

    private void processImage(String path) {
        // The subscribeOn(io) nearest the source decides where just and map run, so compression
        // happens off the main thread; observeOn brings the result back to the main thread for the
        // adapter.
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
                    public String call(String imagePath) {
                        File newFile = CompressHelper.getDefault(ConfirmBillActivity.this).compressToFile(new File(imagePath));
                        return newFile.getAbsolutePath();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String compressedPath) {
                        PostImg bean = new PostImg();
                        // Keeps both the original and the compressed path and marks the picture
                        // new, which leaves its id unset for delect.
                        bean.setPath(path);
                        bean.setComprePaht(compressedPath);
                        bean.setNew(true);
                        mPicAdapter.addPicData(bean);
                        // Stored under the compressed path before the upload starts, so the upload
                        // callback, which only gets that path, can find this PostImg.
                        mUploadingPics.put(compressedPath, bean);
                        uploadImg(compressedPath);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        // On failure the picture is only logged: nothing is added to the list and
                        // nothing is uploaded.
                        LogPlus.e("compress failed: " + e.getMessage());
                    }
                });
    }

    //删除图片
    public void delectImg(int id, final int position) {
        LogPlus.e("delectImg == " + id);
        // The position is the one at tap time; the server reply removes whatever is at that index
        // then.
        HomeNetApi.get().ordinaryDelete(id + "", "7", new DialogNetCallBack<UrlBase>() {
            @Override
            public void requestSuccess(UrlBase result) {
                if (isRequestNetSuccess(result)) {
                    mPicAdapter.remove(position);
                }
            }
        });
    }

    /**
     * 上传一张图片到服务器
     *
     * @param path
     */
    public void uploadImg(String path) {
        // Sends the file as "file0" with imgtype "transpic". Each returned filepath becomes a
        // PathBean that is added to urlList and kept under its PostImg. On failure the
        // mUploadingPics entry stays and no path is recorded.
        LogPlus.e("上传图片到服务器");
        Map<String, Object> urlParm = new HashMap<>();
        //请求类型
        urlParm.put("imgtype", "transpic");
        File file = new File(path);
        urlParm.put("file0", file);
        showWaitingDialog(true);
        mApiImp.httpPostFile("api/uploadpic", urlParm, new DialogNetCallBack<DuoTuPianBean>() {
            @Override
            public void requestSuccess(DuoTuPianBean result) {
                dismissWaitingDialog();
                if (isRequestNetSuccess(result)) {
                    PostImg pic = mUploadingPics.remove(path);
                    List<PathBean> paths = new ArrayList<>();
                    for (String imgUrl : result.filepath) {
                        PathBean bean = new PathBean(imgUrl);
                        urlList.add(bean);
                        paths.add(bean);
                    }
                    // If the path is no longer in mUploadingPics, the paths still count toward
                    // urlList but cannot be removed by deleting a picture.
                    if (pic != null) {
                        mPicPaths.put(pic, paths);
                    }
                }
            }

            @Override
            public void requestFail(ApiExcetion e) {
                super.requestFail(e);
                dismissWaitingDialog();
            }
        });
    }

    private void saveLease() {
        UserInfo userInfo = LocalFile.getUserInfo();
        // Uses the manager token or the ordinary token, depending on isManager.
        String token = isManager() ? userInfo.getGltoken() : userInfo.getToken();
        showWaitingDialog(true);
        String list = GsonUtils.toJson(mAdapter.getDatas());
        Map<String, Object> urlParm = new HashMap<>();
        urlParm.put("token", token);
        urlParm.put("trans_id", mValueBean.transId);
        urlParm.put("paytype", payType);
        urlParm.put("list", list);
        urlParm.put("bank_id", mBankId);
        urlParm.put("cash_date", mTvDay.getText().toString());
        urlParm.put("order_bdid", mAdapter.getOrderBdid());
        // jz_bid is sent only when positive; with 0 or below the key is left out.
        if (mValueBean.jz_bid > 0) {
            urlParm.put("jz_bid", mValueBean.jz_bid);
        }
        mApiImp.httpPost("api/save_contract", urlParm, new DialogNetCallBack<HttpResult<String>>() {
            @Override
            public void requestSuccess(HttpResult<String> result) {
                dismissWaitingDialog();
                // The voucher pictures are saved only after the contract save succeeds; on failure
                // the server's message is shown and the screen stays open.
                if (isRequestNetSuccess(result)) {
                    saveVoucherPic();
                } else {
                    showTxt("支付失败:" + result.getMsg());
                }
            }

            @Override
            public void requestFail(ApiExcetion e) {
                super.requestFail(e);
                dismissWaitingDialog();
            }

        });
    }

    public static final int IMAGE_PICKER = 1000;
    public static final int IMAGE_DESCRIBE = 1001;
    private static final int RequestCode = 1003;

    /**
     * 保存凭证图片
     */
    private void saveVoucherPic() {
        // Sends all uploaded paths as one JSON list. The screen finishes whether this succeeds or
        // fails, and at once when no picture was uploaded.
        if (urlList != null && urlList.size() > 0) {
            ApplicationNetApi.get().saveVoucherPic(mValueBean.transId, GsonUtils.toJson(urlList), new DialogNetCallBack<UrlBase>() {
                @Override
                public void requestSuccess(UrlBase result) {
                    doOnFinish();
                }

                @Override
                public void requestFail(ApiExcetion e) {
                    super.requestFail(e);
                    doOnFinish();
                }
            });
        } else {
            doOnFinish();
        }
    }

    private void doOnFinish() {
        // Result code 100 tells the caller the contract was saved.
        setResult(100);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == IMAGE_PICKER) {
            // Only results with code 1004 are read, from the "extra_result_items" extra; each
            // image is compressed and uploaded on its own, so several uploads can be running at
            // once.
            if (data != null && resultCode == 1004) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                for (int i = 0; i < images.size(); i++) {
                    processImage(images.get(i).path);
                }
            }
        } else if (requestCode == IMAGE_DESCRIBE) {
            if (data != null) {
                LogPlus.e("是否为空");
                // Replaces the adapter's whole picture list with the "img" list returned by the
                // describe screen.
                List<PostImg> list = data.getParcelableArrayListExtra("img");
                mPicAdapter.setNewDatas(list);
            }
        }

    }

    private void showTeachDialog() {
        // Cannot be dismissed by tapping outside; "设置" opens this app's details page in the system
        // settings.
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
                })
                .setNegativeButton("取消", null)
                .create()
                .show();

    }

    private static final int LOCATION_PERMISSION_REQUESTCODE = 2;
    private static final int CAMERA_PERMISSION_REQUESTCODE = 3;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case LOCATION_PERMISSION_REQUESTCODE: {
                // A denied location request only shows the settings dialog; a granted one needs no
                // action.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // 已授权，无需处理
                } else {
                    LogPlus.e("Location  showTeachDialog");
                    showTeachDialog();
                }
                return;
            }
            case CAMERA_PERMISSION_REQUESTCODE: {
                // When the camera is granted the scan screen opens with request code 1003; when it
                // is denied the settings dialog shows.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // 已授权，打开扫码页面
                    Intent intent = new Intent();
                    intent.setClass(this, ScanActivity.class);
                    startActivityForResult(intent, RequestCode);
                } else {
                    LogPlus.e("Camera  showTeachDialog");
                    showTeachDialog();
                }
                return;
            }
            default:
                break;
        }
    }

    /**
     * Kept per instance and not saved, so a recreated activity asks for the permission again.
     */
    private boolean mCallPermissionAsked = false;

    /**
     * With CALL_PHONE granted, the number is dialled directly through ACTION_CALL; otherwise the
     * permission is requested with code 1001 and no call is placed.
     */
    public void callPhone(String number) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number));
        // 先判断是否有权限。
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // When a rationale is due, or it has not been asked for on this screen yet, the
            // permission is requested. Otherwise the user is sent to the settings page.
            if (!mCallPermissionAsked || ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.CALL_PHONE)) {
                mCallPermissionAsked = true;
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CALL_PHONE}, 1001);
            } else {
                Toast.makeText(this, "请授权！", Toast.LENGTH_LONG).show();
                // 跳转到系统设置权限页面
                Intent intent1 = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // 将用户引导至自己应用程序的设置界面
                Uri packageURI = Uri.fromParts("package", getPackageName(), null);
                intent1.setData(packageURI);
                startActivity(intent1);
            }
        } else {
            startActivity(intent);
        }
    }
}
