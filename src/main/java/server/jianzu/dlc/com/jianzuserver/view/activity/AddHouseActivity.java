/*
 * Screen that creates a house listing or edits an existing one, chosen by the TYPE extra: WHFY
 * loads the house named by the HOUSEID extra from api/get_houseinfo, any other value prefills the
 * form from a default template. Pickers, dialogs and child screens write the user's choices into
 * fields (building, room counts, deposit and payment, rent type, costs, goods, lock data,
 * contacts, pictures), and mRoomType decides which sections and buttons show. Save, generate and
 * publish all start in uploadImg: new pictures, already compressed by processImage, go to
 * api/uploadpic first, and addRoom then posts the form with the returned paths to api/add_house.
 * Contract and goods lists load once at start; the cost catalogue reloads whenever the building
 * changes.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.Manifest;
import android.content.Context;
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
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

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
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.app.RentApplication;
import server.jianzu.dlc.com.jianzuserver.appinterface.DialogListener;
import server.jianzu.dlc.com.jianzuserver.entity.bean.AddRoomGood;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BuilddingInfo;
import server.jianzu.dlc.com.jianzuserver.entity.bean.ChooseBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.CostFreeItem;
import server.jianzu.dlc.com.jianzuserver.entity.bean.DefaultTemplateBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.Good;
import server.jianzu.dlc.com.jianzuserver.entity.bean.GoodsBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HouseContactsBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HouseContract;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpListResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.PostImg;
import server.jianzu.dlc.com.jianzuserver.entity.bean.Roomdetailed;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UserInfo;
import server.jianzu.dlc.com.jianzuserver.entity.localData.LocalFile;
import server.jianzu.dlc.com.jianzuserver.entity.transaction.DuoTuPianBean;
import server.jianzu.dlc.com.jianzuserver.network.ApiExcetion;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.network.HttpServiceImp;
import server.jianzu.dlc.com.jianzuserver.utils.GsonUtils;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;
import server.jianzu.dlc.com.jianzuserver.utils.WechatUtil;
import server.jianzu.dlc.com.jianzuserver.utils.compress.CompressHelper;
import server.jianzu.dlc.com.jianzuserver.view.adapter.AddCirclePicAdapter;
import server.jianzu.dlc.com.jianzuserver.view.adapter.ExpensesAdapter;
import server.jianzu.dlc.com.jianzuserver.view.net.ApplicationNetApi;
import server.jianzu.dlc.com.jianzuserver.view.net.HomeNetApi;
import server.jianzu.dlc.com.jianzuserver.view.widget.AddFreeDialog;
import server.jianzu.dlc.com.jianzuserver.view.widget.AddGoodsDialog;
import server.jianzu.dlc.com.jianzuserver.view.widget.AutoRecyclerView;
import server.jianzu.dlc.com.jianzuserver.view.widget.ChooseDialog;
import server.jianzu.dlc.com.jianzuserver.view.widget.DialogManger;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;

/**
 * des:房源新增
 */
public class AddHouseActivity extends AppActivity {

    public static final int GET_CONSTRACT = 1000;
    /**
     * Request code for the image picker; onActivityResult matches it to read the picked images.
     */
    public static final int IMAGE_PICKER = 1000;
    private View view;
    @InjectView(R.id.auto_rv)
    AutoRecyclerView mAutoRv;
    @InjectView(R.id.tv_address)
    TextView mTvAddress;//楼宇地址
    @InjectView(R.id.et_floor)
    EditText mEtFloor;//楼层
    @InjectView(R.id.et_room_new)
    EditText mEtRoomNew;//房间名
    @InjectView(R.id.et_area_new)
    EditText mEtAreaNew;//面积
    @InjectView(R.id.tv_room_type)
    TextView mTvRoomType;//选择户型
    @InjectView(R.id.tv_quar)
    TextView mTvQuar;//楼层方位
    @InjectView(R.id.tv_scan)
    TextView mTvScan;//二维码地址
    @InjectView(R.id.dp_contract)
    DropPopView mDpContract;//合同模板
    @InjectView(R.id.dp_rent_type)
    DropPopView mDpRentType;//合租类型
    @InjectView(R.id.et_zuqi_new)
    EditText mEtZuqiNew;//租期
    @InjectView(R.id.tv_pay_type)
    TextView mTvPayType;//选择付款方式
    @InjectView(R.id.et_mothrent)
    EditText mEtMothrent;//月租
    @InjectView(R.id.rv_expenses)
    RecyclerView mRvExpenses;
    @InjectView(R.id.btn_include_middle)
    Button mBtnIncludeMiddle;//生成房源
    @InjectView(R.id.ly_one_btn)
    LinearLayout mLyOneBtn;//生成房源
    @InjectView(R.id.btn_include_left)
    Button mBtnIncludeLeft;//保存
    @InjectView(R.id.btn_include_right)
    Button mBtnIncludeRight;//发布
    @InjectView(R.id.ly_two_btn)
    LinearLayout mLyTwoBtn;
    @InjectView(R.id.tv_add)
    TextView mTvAdd;
    @InjectView(R.id.tv_number)
    TextView mTvNumber;//房源编号
    @InjectView(R.id.tv_goods)
    TextView mTvGoods;//物品
    @InjectView(R.id.dp_room_type)
    DropPopView mDpRoomType;
    @InjectView(R.id.tv_rooms)
    TextView mTvRooms;
    @InjectView(R.id.include_room_ly)
    LinearLayout mIncludeRoomLy;
    @InjectView(R.id.room_type_ly)
    LinearLayout mRoomTypeLy;
    @InjectView(R.id.room_detail_ly)
    LinearLayout mRoomDetailLy;
    @InjectView(R.id.tv_contacts)
    TextView mTvContacts;//联系人列表
    @InjectView(R.id.tv_add_contacts)
    TextView mTvAddContacts;//添加联系人
    @InjectView(R.id.et_remarks)
    EditText mEtRemarks;//备注
    @InjectView(R.id.counterman_ly)
    LinearLayout mCountermanLy;
    @InjectView(R.id.cb_temple_pw)
    CheckBox mCbTemplePw;//临时密码
    @InjectView(R.id.cb_bind_card)
    CheckBox mCbBindCard;//绑卡
    /**
     * Picture grid adapter. Its last item is the add tile, and getNewDatas gives the pictures that
     * processImage flagged new, which are the ones uploadImg sends.
     */
    private AddCirclePicAdapter mAdapter;
    private List<String> selectPicList = new ArrayList<>();
    /**
     * Server paths returned by api/uploadpic; addRoom pairs entry i with the description of the
     * i-th new picture, so the order must match the order the files were sent in.
     */
    private List<String> upLoadPicList = new ArrayList<>();
    /**
     * Request code for ImagePagerActivity, which hands back the edited picture list under the img
     * extra.
     */
    public static final int IMAGE_DESCRIBE = 1001;
    /**
     * Request code for ScanActivity; used both when the camera permission is already held and
     * right after it is granted.
     */
    private static final int RequestCode = 1003;
    /**
     * Result of this request arrives with resultCode 1 and a BuilddingInfo under the data extra.
     */
    private static final int CHOOSEBUIDLING = 1004;
    /**
     * Result carries the goods JSON under data, display names under name and a raw selection under
     * select.
     */
    private static final int CHOOSEGOODS = 1005;
    /**
     * Result carries comma-separated room ids under data.
     */
    private static final int CHOOSEROOMS = 1006;
    private static final int LOCATION_PERMISSION_REQUESTCODE = 0x2;
    private static final int CAMERA_PERMISSION_REQUESTCODE = 0x3;

    private String tingNum;//厅
    private String fuNum;//付
    private String yangNum;//押

    /**
     * JSON array of GoodsBean from the goods screen; goodsToAddRoomGoods parses it when a new
     * house is posted.
     */
    private String selectGoods;
    /**
     * Raw select extra from the goods screen, handed back to SystemGoodsActivity the next time it
     * is opened.
     */
    private String temporaryGoods;
    private ChooseDialog mChooseDialog;
    private AddFreeDialog mAddFreeDialog;
    private AddGoodsDialog mAddGoodsDialog;
    /**
     * Building in use, null until one is picked or loaded. Its secret flag forces a zero deposit
     * in the pay picker and adds buildid to the cost query; addRoom refuses to post without it.
     */
    private BuilddingInfo selectBuild;
    private static final int REQUEST_CODE_BLUETOOTH_ON = 1313;

    /**
     * Cost catalogue from api/my_cost, replaced on each reload; getCostItemFormSelect looks names
     * up here.
     */
    private List<CostFreeItem> allCostFree = new ArrayList<>();
    /**
     * Goods catalogue from api/goods_list, appended on success and pushed into the goods dialog.
     */
    private List<Good> allGoods = new ArrayList<>();
    /**
     * Costs added in this session, sent as costs by addRoom. Costs loaded from an existing house
     * go only into the expenses adapter, not into this list.
     */
    private List<CostFreeItem> selectCost = new ArrayList<>();
    /**
     * Contract templates; this same list object is handed to mDpContract in initDropHouse, before
     * getAgreement has filled it.
     */
    private List<HouseContract> agreementList = new ArrayList<>();
    /**
     * Contacts entered through the add-contacts dialog, sent as potential JSON; contacts loaded
     * with an existing house are only shown as text.
     */
    private List<HouseContactsBean> mHouseContactsList = new ArrayList<>();
    private ExpensesAdapter mExpensesAdapter;

    /**
     * Contract template id sent as contract_id; set from the template, the loaded house or the
     * contract drop-down.
     */
    public String contractid = "0";
    private String hands = "0";//是否可转租，1可转租，0不可转租
    private String joint = "0";//是否可合租，1可合租，0不可合租
    /**
     * Must be present in the launch intent: initView and checkPostParm call equals on it, so a
     * missing extra throws NullPointerException.
     */
    private String type = "";
    /**
     * Empty when creating, the HOUSEID extra when editing; sent as id to api/add_house either way,
     * and goods are only sent while it is empty.
     */
    private String houseId = "";
    /**
     * Becomes false when a loaded house's status is neither 0 nor 6; then inputs are disabled,
     * both button bars hide and adding pictures is refused.
     */
    private boolean canModify = true;
    /**
     * Row id of the loaded cost whose cost_id is 1; stays 0 for a new house and is sent as
     * monthrent_id.
     */
    private int monthrent_id = 0;//月租费ID
    private String lockId = "";//门锁ID
    private String lockNum = "";//门锁号
    private String lockName = "";//锁名称
    /**
     * Chosen building id, passed to the building and room pickers; while empty, room choice is
     * refused.
     */
    private String selectId = "";
    /**
     * Comma-separated room ids from ChooseRoomActivity; the number of pieces is shown and the
     * whole string is sent as gy_id.
     */
    private String roomId = "";
    private String fangNum;
    private String weiNum;
    /**
     * Starts from the loaded house's deposit_id and is overwritten by a loaded cost whose cost_id
     * is 6.
     */
    private int depositId = 0;//押金ID

    public static final String HOUSEID = "houseId";
    public static final String TYPE = "type";
    //编辑房源
    public static final String WHFY = "whfy";
    //新增房源
    public static final String XZFY = "xzfy";

    //1:门禁模式 2:共用门 3:出租房
    private int mRoomType = 3;

    /**
     * 1 while the temporary password box is checked, else 0; sent as is_lsmm only for door type 2.
     */
    private int isLsmm = 0;
    /**
     * 1 while the bind-card box is checked, else 0; sent as is_bk only for door type 2.
     */
    private int isBk = 0;

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_add_house;
    }

    /**
     * type is read before initView because initView branches on it. The picker singleton is set to
     * multi-select with camera and no crop, capped at nine, though gotoSelectPic lowers the cap to
     * the free slots before every launch.
     */
    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar(R.string.txt_house_res_act_1);
        mBtnIncludeMiddle.setText("生成房源");
        mChooseDialog = new ChooseDialog(this);
        mAddFreeDialog = new AddFreeDialog(this);
        mAddGoodsDialog = new AddGoodsDialog(this);
        type = getIntent().getStringExtra(TYPE);
        initRecycler();
        initRecycle();
        initDropHouse();
        initView();
        initEvent();
        getAllItemGood();
        getAgreement();
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setShowCamera(true);
        imagePicker.setMultiMode(true);//设置图片多选
        imagePicker.setCrop(false);//不裁剪
        imagePicker.setSelectLimit(9);//选中数量限制
    }

    /**
     * Edit mode shows the room type and included-room sections and fetches the house; create mode
     * hides them and prefills from the default template. Both start with the save/publish pair
     * showing, and setView rearranges it once a door type is chosen or loaded.
     */
    private void initView() {
        mBtnIncludeLeft.setText(R.string.txt_house_res_act_12);
        mBtnIncludeRight.setText(R.string.txt_house_res_act_14);
        if (type.equals(AddHouseActivity.WHFY)) {
            initDefaultToolbar(R.string.txt_house_res_act_11);
            setTbRightTitle(R.string.txt_house_res_act_15);
            houseId = getIntent().getStringExtra(AddHouseActivity.HOUSEID);
            mLyOneBtn.setVisibility(View.GONE);
            mLyTwoBtn.setVisibility(View.VISIBLE);
            mRoomDetailLy.setVisibility(View.VISIBLE);
            mRoomTypeLy.setVisibility(View.VISIBLE);
            mIncludeRoomLy.setVisibility(View.VISIBLE);
            getRoomDetailed();
        } else {
            getDefaultTemplate();
            mLyOneBtn.setVisibility(View.GONE);
            mLyTwoBtn.setVisibility(View.VISIBLE);
            mRoomDetailLy.setVisibility(View.VISIBLE);
            mRoomTypeLy.setVisibility(View.GONE);
            mIncludeRoomLy.setVisibility(View.GONE);
            // The counterman section shows only for user type 4; setView repeats this check on
            // every layout change.
            if ("4".equals(LocalFile.getUserInfo().getType())) {
                mCountermanLy.setVisibility(View.VISIBLE);
            } else {
                mCountermanLy.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shared click handler for the ids bound by the injector. Save and generate both call
     * uploadImg(0); publish first needs real-name verification, else it opens RealNameActivity and
     * stops.
     */
    @OnClick({R.id.tv_address, R.id.tv_scan, R.id.child_ly, R.id.tv_add, R.id.tv_goods,
            R.id.btn_include_left, R.id.btn_include_right, R.id.btn_include_middle, R.id.tv_add_contacts})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_address://选择楼宇
                startActivityForResult(ChooseBuildingActivity.newIntent(this,
                        selectId,
                        ChooseBuildingActivity.CHOOSE), CHOOSEBUIDLING);
                break;
            case R.id.tv_scan://扫描
                checkScanPermission();
                break;
            case R.id.child_ly://选择房间
                // Room choice needs a building because ChooseRoomActivity is started with
                // selectId.
                if (TextUtils.isEmpty(selectId)) {
                    showTxt("请先选择楼宇");
                    return;
                }
                startActivityForResult(ChooseRoomActivity.newIntent(this,
                        selectId, roomId, houseId, ChooseRoomActivity.COMEFROM_CREAT_HOUSE), CHOOSEROOMS);
                break;
            case R.id.tv_add://添加费用
                addFreeItem();
                break;
            case R.id.tv_goods://选择物品
                // temporaryGoods is passed back so the goods screen receives the last raw
                // selection.
                startActivityForResult(SystemGoodsActivity.newIntent(this, houseId, temporaryGoods), CHOOSEGOODS);
                break;
            case R.id.tv_add_contacts:
                setTvAddContacts();
                break;
            case R.id.btn_include_left://保存
                uploadImg(0);
                break;
            case R.id.btn_include_middle://生成房源
                uploadImg(0);
                break;
            case R.id.btn_include_right://发布
                if (!RentApplication.isVerification()) {
                    showTxt("请先实名验证");
                    startActivity(RealNameActivity.newIntent(this));
                    return;
                }
                uploadImg(1);
                break;
            default:
                break;
        }
    }

    /**
     * Sets up the cost list; deleting a row chooses between local and server removal by the item's
     * id.
     */
    private void initRecycle() {
        mExpensesAdapter = new ExpensesAdapter<CostFreeItem>();
        mRvExpenses.setLayoutManager(new LinearLayoutManager(this));
        mRvExpenses.setAdapter(mExpensesAdapter);
        mExpensesAdapter.setOnDelectListener(new ExpensesAdapter.OnDelectListener() {
            @Override
            public void onDelectClick(int postion) {
                CostFreeItem costFreeItem = (CostFreeItem) mExpensesAdapter.getItem(postion);
                // id 0: not saved on the server yet, only remove locally
                if (0 == costFreeItem.getId()) {
                    mExpensesAdapter.remove(postion);
                    // Removes the same name from selectCost; getCostPositionFromeName returns 0
                    // when no entry has that name.
                    selectCost.remove(getCostPositionFromeName(costFreeItem.getCost_name()));

                } else {
                    // A saved cost is deleted on the server first, and delectCost removes the row
                    // only after a successful reply.
                    delectCost(costFreeItem.getId(), costFreeItem.getCost_name(), postion);
                }
            }
        });
    }


    /**
     * Appends the server's contract templates to agreementList on success; a failed reply leaves
     * the list as it was.
     */
    private void getAgreement() {
        HomeNetApi.get().getAgreement(new DialogNetCallBack<HttpListResult<HouseContract>>() {
            @Override
            public void requestSuccess(HttpListResult<HouseContract> result) {
                if (isRequestNetSuccess(result)) {
                    agreementList.addAll(result.getData());
                }
            }
        });
    }

    /**
     * A building must be chosen first, since the cost catalogue the dialog offers depends on it.
     */
    private void addFreeItem() {
        if (selectBuild == null) {
            showTxt("请先选择楼宇");
        } else {
            mAddFreeDialog.show(new AddFreeDialog.OnSureListener() {
                @Override
                public void onSure(String etContent, CostFreeItem bean) {
                    LogPlus.e(etContent);
                    // The dialog text is amount and name joined by a hyphen: 50-Water gives
                    // select[0] 50 and select[1] Water.
                    String[] select = etContent.split("-");
                    // A name already shown in the cost list is rejected, checked against the
                    // adapter rather than selectCost.
                    if (mExpensesAdapter.isExistCost(select[1])) {
                        showTxt("不能重复添加费用");
                    } else {
                        // Monthly rent (月租) goes into the rent field instead of the list, since
                        // addRoom sends it separately as monthrent.
                        if ("月租".equals(select[1])) {
                            mEtMothrent.setText(select[0]);
                        } else {
                            // When the name is in the catalogue, both calls return the same
                            // catalogue object, so the adapter and selectCost share one instance;
                            // otherwise each call returns a fresh blank item.
                            mExpensesAdapter.appData(getCostItemFormSelect(select[1], select[0]));
                            selectCost.add(getCostItemFormSelect(select[1], select[0]));
                        }
                        showTxt("添加成功");
                    }

                }
            });
        }
    }

    /**
     * 去小程序
     */
    private void goSmallRoutine() {
        // Passes houseId to WechatUtil and closes this screen afterwards.
        WechatUtil.goSmallRoutine(this, houseId);
        finish();
    }

    /**
     * Wires the toolbar right text (titled only in edit mode), the room-layout and pay pickers,
     * the door-type drop-down and both check boxes.
     */
    private void initEvent() {
        setTbRightTxtListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The mini program is opened only when WeChat is installed; otherwise a message is
                // shown and the screen stays.
                if (WechatUtil.isWeixinAvilible(AddHouseActivity.this)) {
                    goSmallRoutine();
                } else {
                    showTxt("未安装微信客户端");
                }
            }
        });
        mTvRoomType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two ints configure DialogManger; the picker returns three values that are
                // kept as room, hall and bath counts.
                DialogManger mDlgManger = new DialogManger(AddHouseActivity.this,
                        5, 501);
                mDlgManger.setmListener(new DialogListener() {
                    @Override
                    public void onPiclerSelect(String valueLeft, String valueRight, String thirdTv) {
                        super.onPiclerSelect(valueLeft, valueRight);
                        fangNum = valueLeft;
                        tingNum = valueRight;
                        weiNum = thirdTv;
                        // e.g. picks 2, 1, 1 show 2房1厅1卫, and addRoom later joins the counts as
                        // 211.
                        String house_type = valueLeft + "房" + valueRight + "厅" + thirdTv + "卫";
                        mTvRoomType.setText(house_type);
                    }
                });
                mDlgManger.showDlg();
            }
        });
        mTvPayType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The building is required because the callback reads its secret flag.
                if (selectBuild == null) {
                    showTxt("请先选择楼宇");
                } else {
                    DialogManger mDlgManger = new DialogManger(AddHouseActivity.this,
                            5, 502);
                    mDlgManger.setmListener(new DialogListener() {
                        @Override
                        public void onPiclerSelect(String valueLeft, String valueRight, String thirdTv) {
                            super.onPiclerSelect(valueLeft, valueRight);
                            yangNum = valueLeft;
                            fuNum = valueRight;
                            // For a secret building the deposit count becomes 0 whatever was
                            // picked: picks 2 and 1 show 押0付1.
                            if (selectBuild.getSecret() == 1) {
                                yangNum = "0";
                            }
                            String pay_type = "押" + yangNum + "付" + fuNum;
                            mTvPayType.setText(pay_type);
                        }
                    });
                    mDlgManger.showDlg();
                }

            }
        });

        // The statuses 1 to 3 equal mRoomType's values, so onSelect copies status across and calls
        // setView to re-lay the form.
        List<ChooseBean> roomType = new ArrayList<>();
        ChooseBean bean1 = new ChooseBean();
        bean1.name = "门禁模式";
        bean1.status = 1;
        ChooseBean bean2 = new ChooseBean();
        bean2.name = "共用门";
        bean2.status = 2;
        ChooseBean bean3 = new ChooseBean();
        bean3.name = "出租房";
        bean3.status = 3;
        roomType.add(bean1);
        roomType.add(bean2);
        roomType.add(bean3);
        mDpRoomType.initPopDatas(roomType)
                .setDropTitle("门禁模式")
                .setDropSelect(new DropPopView.DropSelectListener() {
                    @Override
                    public void onSelect(Object value) {
                        ChooseBean bean = (ChooseBean) value;
                        mDpRoomType.setDropTitle(bean.name);
                        mRoomType = bean.status;
                        setView();
                    }
                }).build();

        // Checked state is mirrored into an int because addRoom sends 1 or 0.
        mCbTemplePw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    isLsmm = 1;
                } else {
                    isLsmm = 0;
                }
            }
        });

        mCbBindCard.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    isBk = 1;
                } else {
                    isBk = 0;
                }

            }
        });


    }

    /**
     * Types 1 and 2 hide rental details and use the single generate button, and type 2 also shows
     * the included-rooms row. Type 3 shows the details with the save/publish pair while canModify
     * holds; otherwise the type drop-down is locked and both bars are hidden.
     */
    private void setView() {
        if (mRoomType == 1) {
            mRoomDetailLy.setVisibility(View.GONE);
            mIncludeRoomLy.setVisibility(View.GONE);
            mLyOneBtn.setVisibility(View.VISIBLE);
            mLyTwoBtn.setVisibility(View.GONE);

        } else if (mRoomType == 2) {
            mRoomDetailLy.setVisibility(View.GONE);
            mIncludeRoomLy.setVisibility(View.VISIBLE);
            mLyOneBtn.setVisibility(View.VISIBLE);
            mLyTwoBtn.setVisibility(View.GONE);
        } else {
            mRoomDetailLy.setVisibility(View.VISIBLE);
            mIncludeRoomLy.setVisibility(View.GONE);
            if (canModify) {
                mLyOneBtn.setVisibility(View.GONE);
                mLyTwoBtn.setVisibility(View.VISIBLE);
            } else {
                mDpRoomType.setEnble(false);
                mLyOneBtn.setVisibility(View.GONE);
                mLyTwoBtn.setVisibility(View.GONE);
            }
        }
        if ("4".equals(LocalFile.getUserInfo().getType())) {
            mCountermanLy.setVisibility(View.VISIBLE);
        } else {
            mCountermanLy.setVisibility(View.GONE);
        }
    }

    /**
     * 根据默认模板初始化界面
     *
     * @param temps
     */
    private void initTempleView(DefaultTemplateBean temps) {
        if (temps == null)
            return;
        // The building is set only when the template names one; secret is fixed at 0, so the pay
        // picker keeps the chosen deposit and the cost query omits buildid.
        if (temps.build_id != null && !TextUtils.isEmpty(temps.build_id)) {
            String build_name = temps.build_name == null ? "" : temps.build_name;
            String addr = temps.addr == null ? "" : temps.addr;
            mTvAddress.setText(build_name + "\n" + addr);
            selectId = temps.build_id;
            BuilddingInfo bean = new BuilddingInfo();
            bean.setId(temps.build_id);
            bean.setSecret(0);
            selectBuild = bean;
        }
        // house_type packs the counts as decimal digits: 213 gives 2 rooms, 1 hall and 3 baths.
        int houseType = temps.house_type;
        fangNum = houseType / 100 + "";
        tingNum = (houseType / 10) % 10 + "";
        weiNum = houseType % 10 + "";
        yangNum = temps.deposit;
        fuNum = temps.pay;
        String house_type = fangNum + "房" + tingNum + "厅" + weiNum + "卫";
        String pay_type = "押" + yangNum + "付" + fuNum;
        mEtFloor.setText(temps.floor + "");
        mTvRoomType.setText(house_type);
        mEtAreaNew.setText(temps.area + "");
        mTvPayType.setText(pay_type);
        mEtZuqiNew.setText(temps.renting_time + "");
        contractid = temps.contract_id;
        String contract_name = temps.contract_name;
        mDpContract.setDropTitle(contract_name);
        String changedHands = temps.changed_hands + "";
        String jointRent = temps.joint_rent + "";
        joint = temps.joint_rent + "";
        hands = temps.changed_hands + "";
        String rentType;
        // The hands and joint flags map to the drop-down title: both 1 gives 可合租可转租, only hands
        // gives 可转租, only joint gives 可合租, neither gives 不可合租转租.
        if ("1".equals(changedHands) && "1".equals(jointRent)) {
            rentType = "可合租可转租";
        } else if ("1".equals(changedHands)) {
            rentType = "可转租";
        } else if ("1".equals(jointRent)) {
            rentType = "可合租";
        } else {
            rentType = "不可合租转租";
        }
        mDpRentType.setDropTitle(rentType);
        // Reloads the cost catalogue now that selectBuild may have changed.
        getBaseCost();

    }

    /**
     * 根据房间详情去初始化界面显示
     *
     * @param roomdetailed
     */
    private void initModifyView(Roomdetailed roomdetailed) {
        Roomdetailed.DataBean.HouseBean house = roomdetailed.getData().getHouse();
        selectId = house.getBuild_id();
        BuilddingInfo bean = new BuilddingInfo();
        bean.setId(house.getBuild_id());
        bean.setSecret(house.getBuild_secret());
        selectBuild = bean;
        depositId = house.getDeposit_id();
        if (house.getStatus().equals("0") || house.getStatus().equals("6")) {
            canModify = true;
        } else {
            canModify = false;
            setEnble1();
        }
        if (roomdetailed.getData().getImgs() != null && roomdetailed.getData().getImgs().size() != 0) {
            // Delete buttons on loaded pictures follow canModify.
            mAdapter.setCanDelect(canModify);
            for (PostImg img : roomdetailed.getData().getImgs()) {
                // Each stored path gets a fixed prefix before display.
                img.setPath("http://images.example/" + img.getPath());
                mAdapter.addPicData(img);
            }
        }
        if ("6".equals(roomdetailed.getData().getHouse().getStatus())) {
            String build_name = house.getBuild_name() == null ? "" : house.getBuild_name();
            String addr = house.getAddr() == null ? "" : house.getAddr();
            mTvAddress.setText(build_name + "\n" + addr);
            String name = house.getName() == null ? "" : house.getName();
            mEtRoomNew.setText(name);
            // A floor of 0 is shown as an empty field.
            String floor = house.getFloor() == 0 ? "" : house.getFloor() + "";
            mEtFloor.setText(floor);
            mRoomType = 1;
            mDpRoomType.setDropTitle("门禁房源");
            // A house with is_gy 1 is a shared door: the room count and ids, and the two check
            // boxes, are restored.
            if (1 == house.getIs_gy()) {//共用门
                mRoomType = 2;
                mDpRoomType.setDropTitle("共用门");
                mTvRooms.setText((house.getGy_count() + "间"));
                roomId = house.getGy_id();
                if (house.getIs_lsmm() == 1) {
                    mCbTemplePw.setChecked(true);
                    isLsmm = 1;
                }
                if (house.getIs_bk() == 1) {
                    mCbBindCard.setChecked(true);
                    isBk = 1;
                }
            }
        } else {
            mDpRoomType.setDropTitle("出租房");
            mRoomType = 3;
            String house_type = "";
            if (!TextUtils.isEmpty(house.getHouse_type())) {
                // Same digit split as initTempleView: 312 gives 3 rooms, 1 hall and 2 baths. With
                // an empty house_type, the counts keep whatever values they held before.
                int houseType = Integer.parseInt(house.getHouse_type());
                fangNum = houseType / 100 + "";
                tingNum = (houseType / 10) % 10 + "";
                weiNum = houseType % 10 + "";
            }
            yangNum = house.getDeposit();
            fuNum = house.getPay();
            house_type = fangNum + "房" + tingNum + "厅" + weiNum + "卫";
            String pay_type = "押" + yangNum + "付" + fuNum;
            String name = house.getName() == null ? "" : house.getName();
            mEtRoomNew.setText(name);
            String build_name = house.getBuild_name() == null ? "" : house.getBuild_name();
            String addr = house.getAddr() == null ? "" : house.getAddr();
            mTvAddress.setText(build_name + "\n" + addr);
            mEtFloor.setText(house.getFloor() + "");
            mTvRoomType.setText(house_type);
            String area = house.getArea();
            mEtAreaNew.setText(area);
            mTvPayType.setText(pay_type);
            mEtZuqiNew.setText(house.getRenting_time());
            String contract_name = house.getContract_name();
            String contract_idss = house.getContract_id();
            contractid = contract_idss;
            mDpContract.setDropTitle(contract_name);
            String changedHands = house.getChanged_hands() + "";
            String jointRent = house.getJoint_rent() + "";
            joint = house.getJoint_rent() + "";
            hands = house.getChanged_hands() + "";
            String rentType;
            if ("1".equals(changedHands) && "1".equals(jointRent)) {
                rentType = "可合租可转租";
            } else if ("1".equals(changedHands)) {
                rentType = "可转租";
            } else if ("1".equals(jointRent)) {
                rentType = "可合租";
            } else {
                rentType = "不可合租转租";
            }
            mDpRentType.setDropTitle(rentType);
            List<CostFreeItem> costFreeItems = new ArrayList<>();
            // cost_id 1 is the monthly rent: its row id and amount go to the rent field, not the
            // list. A cost_id 6 row sets depositId but still stays in the list.
            for (CostFreeItem costFreeItem : roomdetailed.getData().getCosts()) {
                if ("1".equals(costFreeItem.getCost_id())) {
                    monthrent_id = costFreeItem.getId();
                    mEtMothrent.setText(costFreeItem.getMoneys());
                } else {
                    if ("6".equals(costFreeItem.getCost_id())) {
                        depositId = costFreeItem.getId();
                    }
                    costFreeItems.add(costFreeItem);
                }
            }
            mExpensesAdapter.setCanDelect(canModify);
            // Loaded costs go only to the adapter, so selectCost keeps just the costs added
            // afterwards.
            mExpensesAdapter.setNewDatas(costFreeItems);
            List<GoodsBean> goodsBeanList = roomdetailed.getData().getGoods();
            if (goodsBeanList != null && goodsBeanList.size() > 0) {
                String value = "";
                // Goods names are joined by commas, e.g. Bed and Desk give Bed,Desk.
                for (GoodsBean valueBean : goodsBeanList) {
                    if (TextUtils.isEmpty(value)) {
                        value = valueBean.goods_name;
                    } else {
                        value = value + "," + valueBean.goods_name;
                    }
                }
                mTvGoods.setText(value);
            }
            // One contact per line, as name, number and memo separated by two spaces.
            if (roomdetailed.getData().getPotential() != null) {
                String strValue = "";
                for (HouseContactsBean contactBean : roomdetailed.getData().getPotential()) {
                    String value = contactBean.name + "  " + contactBean.number + "  " + contactBean.memo;
                    if (strValue == null || TextUtils.isEmpty(strValue)) {
                        strValue = value;
                    } else {
                        strValue = strValue + "\n" + value;
                    }
                }
                mTvContacts.setText(strValue);
            }

        }
        // setView re-lays the sections for the restored type, then the cost catalogue is loaded
        // for this building.
        setView();
        getBaseCost();
    }

    /**
     * 设置界面不可点击
     */
    public void setEnble1() {
        mTvAddress.setEnabled(false);
        mEtFloor.setEnabled(false);
        mEtRoomNew.setEnabled(false);
        mEtAreaNew.setEnabled(false);
        mTvRoomType.setEnabled(false);
        mTvPayType.setEnabled(false);
        mDpContract.setEnble(false);
        mDpRentType.setEnble(false);
        mEtZuqiNew.setEnabled(false);
        mDpRentType.setEnble(false);
        mEtMothrent.setEnabled(false);
        mTvAdd.setEnabled(false);
        mTvGoods.setEnabled(false);
        mLyOneBtn.setVisibility(View.GONE);
        mLyTwoBtn.setVisibility(View.GONE);
    }

    /**
     * Sets up the contract and rent-type drop-downs and maps each rent-type label to the joint and
     * hands flags that addRoom sends.
     */
    private void initDropHouse() {
        mDpContract.setLayoutBackground(R.drawable.shap_black_frame);
        mDpRentType.setLayoutBackground(R.drawable.shap_black_frame);
        List<String> rentType = new ArrayList<>();
        rentType.add("可合租");
        rentType.add("可转租");
        rentType.add("可合租转租");
        rentType.add("不可合租转租");
        // agreementList is still empty here; getAgreement fills it later.
        mDpContract.initPopDatas(agreementList)
                .setDropSelect(new DropPopView.DropSelectListener() {
                    @Override
                    public void onSelect(Object value) {
                        HouseContract bean = (HouseContract) value;
                        mDpContract.setDropTitle(bean.getName());
                        contractid = bean.getId() + "";
                    }
                })
                .build();
        mDpRentType.initPopDatas(rentType)
                .setDropSelect(new DropPopView.DropSelectListener() {
                    @Override
                    public void onSelect(Object value) {
                        String select = (String) value;
                        mDpRentType.setDropTitle(select);
                        // 可合租 gives joint 1, hands 0; 可转租 gives 0, 1; 可合租转租 gives 1, 1; any other
                        // label gives 0, 0.
                        if ("可合租".equals(select)) {
                            joint = "1";
                            hands = "0";
                        } else if ("可转租".equals(select)) {
                            hands = "1";
                            joint = "0";
                        } else if ("可合租转租".equals(select)) {
                            joint = "1";
                            hands = "1";
                        } else {
                            joint = "0";
                            hands = "0";
                        }
                    }
                })
                .build();
    }

    /**
     * 获取所有的费用
     */
    private void getBaseCost() {
        Map<String, Object> urlMap = new HashMap<>();
        if (selectBuild != null && selectBuild.getSecret() == 1) {
            urlMap.put("buildid", selectBuild.getId());
        }
        urlMap.put("type", 1);
        mApiImp.httpPost("api/my_cost", urlMap, new DialogNetCallBack<HttpListResult<CostFreeItem>>(false) {
            @Override
            public void requestSuccess(HttpListResult<CostFreeItem> result) {
                if (isRequestNetSuccess(result)) {
                    allCostFree.clear();
                    allCostFree = result.getData();
                    mAddFreeDialog.update(allCostFree);
                }
            }
        });
    }

    /**
     * Uses its own HttpServiceImp and checks for code 1 directly; on success it appends to
     * allGoods and refreshes the goods dialog.
     */
    private void getAllItemGood() {
        Map<String, Object> urlMap = new HashMap<>();
        HttpServiceImp service = new HttpServiceImp();
        service.httpPost("api/goods_list", urlMap, new DialogNetCallBack<HttpListResult<Good>>(false) {
            @Override
            public void requestSuccess(HttpListResult<Good> result) {
                if (result != null && result.getCode() != null && result.getCode().equals("1")) {
                    allGoods.addAll(result.getData());
                    mAddGoodsDialog.update(allGoods);
                }
            }
        });
    }

    /**
     * Finds the catalogue entry by name, stores the amount, resets id to 0 and owner to null so
     * the row counts as unsaved, and returns that same catalogue object. A name not in the
     * catalogue yields a blank CostFreeItem.
     */
    private CostFreeItem getCostItemFormSelect(String name, String moneys) {
        if (allCostFree != null) {
            for (CostFreeItem bean : allCostFree) {
                String item = bean.getCost_name() == null ? "" : bean.getCost_name();
                if (item.equals(name)) {
                    bean.setMoneys(moneys);
                    bean.setId(0);
                    bean.setOwnerid(null);
                    return bean;
                }
            }
        }
        return new CostFreeItem();
    }

    /**
     * Matches the exact name against selectCost only, not the adapter.
     */
    private boolean isExistCost(String name) {
        for (CostFreeItem bean : selectCost) {
            if (bean.getCost_name().equals(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Called only for rental type 3. Checks run in order and stop at the first gap with one
     * message: room layout, deposit and pay, room name, area, floor, and for a new house the
     * monthly rent.
     */
    private boolean checkPostParm() {
        if (TextUtils.isEmpty(fangNum)
                || TextUtils.isEmpty(tingNum)
                || TextUtils.isEmpty(weiNum)) {
            showTxt("请选择房屋类型");
            return false;
        }
        if (TextUtils.isEmpty(yangNum)
                || TextUtils.isEmpty(fuNum)) {
            showTxt("请选择押金方式");
            return false;
        }
        if (TextUtils.isEmpty(mEtRoomNew.getText().toString())) {
            showTxt("请输入房间号");
            return false;
        }
        if (TextUtils.isEmpty(mEtAreaNew.getText().toString())) {
            showTxt("请输房间面积");
            return false;
        }
        if (TextUtils.isEmpty(mEtFloor.getText().toString())) {
            showTxt("请输楼层");
            return false;
        }
        if (type.equals(XZFY) && TextUtils.isEmpty(mEtMothrent.getText().toString())) {
            showTxt("新建房源必须输入月租");
            return false;
        }
        return true;
    }


    /**
     * 删除费用
     *
     * @param id
     */
    private void delectCost(int id, String name, int position) {
        HomeNetApi.get().delectCost(id, houseId, new DialogNetCallBack<UrlBase>() {
            @Override
            public void requestSuccess(UrlBase result) {
                if (isRequestNetSuccess(result)) {
                    showTxt("删除成功");
                    if (isExistCost(name)) {
                        if (getCostPositionFromeName(name) < selectCost.size()) {
                            selectCost.remove(getCostPositionFromeName(name));
                        }
                    }
                    mExpensesAdapter.remove(position);
                } else {
                    showTxt(result.getMsg());
                }
            }
        });
    }

    //删除本房间
    public void delectRoom() {
        Map<String, Object> urlParm = new HashMap<>();
        urlParm.put("house_id", houseId);
        mApiImp.httpPost("api/houseDel", urlParm, new DialogNetCallBack<UrlBase>() {
            @Override
            public void requestSuccess(UrlBase result) {
                if (result.getCode().equals("1")) {
                    showTxt("删除成功");
                    finish();
                } else if (result.getCode().equals("0")) {
                    showTxt("删除失败");
                } else if (result.getCode().equals("-1")) {
                    showTxt("该房间存在合约记录，不允许删除");
                }
            }
        });
    }

    /**
     * 增加房间
     *
     * @param status 0:保存 1:发布
     */
    private void addRoom(int status) {
        int uid = RentApplication.getUserid();
        String buildId;
        if (selectBuild == null) {
            showTxt("请选择楼宇");
            dismissWaitingDialog();
            return;
        } else {
            if (selectBuild.getId() == null) {
                buildId = "";
            } else {
                buildId = selectBuild.getId();
            }
        }
        if (TextUtils.isEmpty(mEtRoomNew.getText().toString())) {
            showTxt("请输入房间号");
            dismissWaitingDialog();
            return;
        }
        // Types 1 and 2 need only a building and a room name; the full check runs for rentals.
        if (mRoomType == 3 && !checkPostParm()) {
            dismissWaitingDialog();
            return;
        }
        String housename = mEtRoomNew.getText().toString();
        String area = mEtAreaNew.getText().toString();
        String floot = mEtFloor.getText().toString();
        String monthrent = mEtMothrent.getText().toString();
        // Concatenates the counts, e.g. 2, 1, 1 gives 211; only type 3 sends it, and for that type
        // checkPostParm has already required all three.
        String housetype = fangNum + tingNum + weiNum;
        String deposti = yangNum;
        String pay = fuNum;
        String renting_time = mEtZuqiNew.getText().toString();
        // Publish keeps 1; save becomes 0 for a rental and 6 for the other types, the same status
        // initModifyView later branches on.
        if (status != 1) {
            if (mRoomType == 3) {
                status = 0;
            } else {
                status = 6;
            }
        }
        UserInfo userInfo = LocalFile.getUserInfo();
        String token = userInfo.getToken();
        // An authorized user posts with the gltoken instead of the regular token.
        if (userInfo.getIs_authorization() == 1) {
            token = userInfo.getGltoken();
        }
        Map<String, Object> urlParm = new HashMap<>();
        urlParm.put("token", token);
        urlParm.put("id", houseId);
        urlParm.put("uid", uid);
        urlParm.put("buildid", buildId);
        urlParm.put("housename", housename);
        urlParm.put("status", status);
        urlParm.put("is_gy", mRoomType == 2 ? 1 : 0);
        urlParm.put("fno", floot);
        // Type 2 adds the shared-door fields; type 1 sends only the common fields, and type 3
        // sends the full rental form.
        if (mRoomType == 2) {
            urlParm.put("gy_id", roomId);
            urlParm.put("is_lsmm", isLsmm);
            urlParm.put("is_bk", isBk);
        } else if (mRoomType == 3) {
            urlParm.put("des", "");
            urlParm.put("housetype", housetype);
            urlParm.put("area", area);
            urlParm.put("renting_time", renting_time);
            urlParm.put("hands", hands);
            urlParm.put("joint", joint);
            urlParm.put("contract_id", contractid);
            urlParm.put("deposit", deposti);
            urlParm.put("pay", pay);
            urlParm.put("zone", "");
            urlParm.put("monthrent", monthrent);
            urlParm.put("monthrent_id", monthrent_id);
            urlParm.put("deposit_id", depositId);
            urlParm.put("lock_id", lockId);
            urlParm.put("lock_no", lockNum);
            urlParm.put("lock_name", lockName);
            urlParm.put("potential", GsonUtils.toJson(mHouseContactsList));
            urlParm.put("memo", mEtRemarks.getText().toString());
            // Goods are sent only when creating, i.e. while houseId is empty.
            if (houseId == null || TextUtils.isEmpty(houseId)) {
                urlParm.put("goods", GsonUtils.toJson(goodsToAddRoomGoods()));
            }
            urlParm.put("costs", GsonUtils.toJson(selectCost));

        }

        // Pairs each uploaded path with the description of the new picture at the same index;
        // extra paths beyond the new pictures go without a description.
        if (upLoadPicList.size() > 0) {
            List<PostImg> list = new ArrayList<>();
            List<PostImg> listNew = mAdapter.getNewDatas();
            PostImg postImg;
            for (int i = 0; i < upLoadPicList.size(); i++) {
                postImg = new PostImg();
                postImg.setPath(upLoadPicList.get(i));
                if (i < listNew.size()) {
                    postImg.setContent(listNew.get(i).getContent());
                }
                list.add(postImg);
            }
            urlParm.put("imgs", GsonUtils.toJson(list));
        }
        // Both buttons are disabled so a second tap cannot post twice; error and failure paths
        // enable them again.
        mBtnIncludeLeft.setEnabled(false);
        mBtnIncludeRight.setEnabled(false);
        mApiImp.httpPost("api/add_house", urlParm, new DialogNetCallBack<UrlBase>() {
            @Override
            public void requestSuccess(UrlBase result) {
                dismissWaitingDialog();
                if (isRequestNetSuccess(result)) {
                    showTxt("添加成功");
                    finish();
                } else {
                    mBtnIncludeLeft.setEnabled(true);
                    mBtnIncludeRight.setEnabled(true);
                    showTxt(result.getMsg());
                }
            }

            @Override
            public void requestFail(ApiExcetion exception) {
                super.requestFail(exception);
                dismissWaitingDialog();
                mBtnIncludeLeft.setEnabled(true);
                mBtnIncludeRight.setEnabled(true);
            }
        });
    }

    /**
     * Parses selectGoods into AddRoomGood rows with quantity 1; an empty or null selection gives
     * an empty list.
     */
    private List<AddRoomGood> goodsToAddRoomGoods() {
        List<AddRoomGood> goodList = new ArrayList<>();
        if (selectGoods == null || TextUtils.isEmpty(selectGoods)) {
            return goodList;
        }
        List<GoodsBean> goodsBeens = GsonUtils.stringToArray(selectGoods, GoodsBean[].class);
        if (goodsBeens != null) {
            for (GoodsBean bean : goodsBeens) {
                AddRoomGood addRoomGood = new AddRoomGood();
                addRoomGood.setId(bean.id + "");
                addRoomGood.setNums("1");
                addRoomGood.setGood_id(bean.good_id + "");
                goodList.add(addRoomGood);
            }
        }
        return goodList;

    }

    /**
     * Returns the matching cost's id as text, or "0" when no cost has that name.
     */
    public String getCostIdFromeName(String name) {
        for (CostFreeItem item : selectCost) {
            if (item.getCost_name().equals(name)) {
                return item.getId() + "";
            }
        }
        return "0";
    }

    /**
     * Index of the first cost with that name, or 0 when none matches; delectCost checks
     * isExistCost before relying on it.
     */
    public int getCostPositionFromeName(String name) {
        for (int i = 0; i < selectCost.size(); i++) {
            if (selectCost.get(i).getCost_name().equals(name)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Fetches the default template for create mode and fills the form on success.
     */
    private void getDefaultTemplate() {
        ApplicationNetApi.get().getDefaultTemplate(new DialogNetCallBack<HttpResult<DefaultTemplateBean>>() {
            @Override
            public void requestSuccess(HttpResult<DefaultTemplateBean> result) {
                if (isRequestNetSuccess(result)) {
                    initTempleView(result.getData());
                }
            }
        });
    }

    /**
     * 获取房间详情
     */
    private void getRoomDetailed() {
        Map<String, Object> urlParm = new HashMap<>();
        urlParm.put("houseid", houseId);
        LogPlus.e("houseid-->" + houseId);
        mApiImp.httpPost("api/get_houseinfo", urlParm, new DialogNetCallBack<Roomdetailed>() {
            @Override
            public void requestSuccess(Roomdetailed result) {
                if (isRequestNetSuccess(result) && result.getData() != null) {
                    initModifyView(result);
                }
            }
        });
    }

    /**
     * 初始化Recycler
     */
    private void initRecycler() {
        mAutoRv.setLayoutManager(new GridLayoutManager(this, 4));
        mAdapter = new AddCirclePicAdapter(4);
        mAdapter.setAddIcon(R.mipmap.ic_add);
        mAdapter.setAddPicOnClickLisener(new AddCirclePicAdapter.AddPicOnClickLisener() {
            @Override
            public void addPic() {
                // An online house refuses new pictures with a message instead of opening the
                // picker.
                if (!canModify) {
                    showTxt("该房源已上线，不允许编辑");
                } else {
                    gotoSelectPic();
                }
            }

            @Override
            public void showPic(int poisition) {
                // Copies the data and drops the last entry, the add tile, so the pager gets only
                // real pictures; the edited list returns under IMAGE_DESCRIBE.
                List<PostImg> postImgs = new ArrayList<>();
                postImgs.addAll(mAdapter.getData());
                postImgs.remove(postImgs.size() - 1);
                Intent intent = new Intent(AddHouseActivity.this, ImagePagerActivity.class);
                intent.putParcelableArrayListExtra("image_urls", (ArrayList) postImgs);
                intent.putExtra("image_index", poisition);
                startActivityForResult(intent, IMAGE_DESCRIBE);
            }

            @Override
            public void delect(int position) {
                // Server pictures (id above 0) are also deleted remotely; the local cell is
                // removed whatever that request returns.
                if (mAdapter.getItem(position).getId() > 0) {
                    delectImg(mAdapter.getItem(position).getId());
                }
                mAdapter.remove(position);
            }

            @Override
            public void onSort(BaseViewHolder viewHolder) {
                // Dragging starts only from this callback because long-press drag is disabled in
                // mHelper.
                mHelper.startDrag(viewHolder);
                Vibrator vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vib.vibrate(70);
            }
        });
        mAutoRv.setAdapter(mAdapter);
        mHelper.attachToRecyclerView(mAutoRv);
    }

    /**
     * Built in a field initializer, so it exists before init runs and initRecycler can attach it.
     */
    private ItemTouchHelper mHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // Grid layouts can drag in four directions, lists only up and down; swiping is never
            // enabled.
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                int dragFlag = ItemTouchHelper.UP | ItemTouchHelper.DOWN
                        | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                return makeMovementFlags(dragFlag, 0);
            } else {
                int dragFlag = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                return makeMovementFlags(dragFlag, 0);
            }
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            LogPlus.e("viewHolder:target == " + viewHolder.getAdapterPosition() + ":" + target.getAdapterPosition());
            // the last item is the add button and must stay last
            if ((target.getAdapterPosition() + 1) != mAdapter.getItemCount()) {
                mAdapter.setNotifyItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
            }
            // Returning false means ItemTouchHelper does not call onMoved; the adapter call above
            // performs the move.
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
    protected void onStart() {
        super.onStart();
    }

    /**
     * getItemCount includes the add tile, so free slots are max minus pictures: with max 9 and 3
     * items (2 pictures), the picker limit becomes 9 - 2 = 7. When no slot is free nothing opens.
     */
    private void gotoSelectPic() {
        int picSize = mAdapter.getItemCount();
        if (picSize < mAdapter.getMaxNumber() + 1) {
            ImagePicker imagePicker = ImagePicker.getInstance();
            imagePicker.setSelectLimit(mAdapter.getMaxNumber() - (picSize - 1));
            Intent intent = new Intent(this, ImageGridActivity.class);
            startActivityForResult(intent, IMAGE_PICKER);

        }
    }

    /**
     * Compresses the picked file off the main thread, then on the main thread adds a PostImg
     * holding the original path, the compressed path and the new flag that uploadImg reads. Each
     * image runs on its own, so pictures may arrive out of pick order; a failed compression is
     * only logged and the picture is not added.
     */
    private void processImage(final String path) {
        Observable.just(path)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .map(new Func1<String, String>() {
                    @Override
                    public String call(String s) {
                        File file = new File(s);
                        File newFile = CompressHelper.getDefault(AddHouseActivity.this).compressToFile(file);
                        return newFile.getAbsolutePath();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        PostImg bean = new PostImg();
                        bean.setPath(path);
                        bean.setComprePaht(s);
                        bean.setNew(true);
                        mAdapter.addPicData(bean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        LogPlus.e("compress failed: " + e.getMessage());
                    }
                });
    }

    /**
     * Asks the server to delete the picture by id; the reply is not acted on.
     */
    public void delectImg(int id) {
        LogPlus.e("delectImg == " + id);
        Map<String, Object> urlParm = new HashMap<>();
        urlParm.put("id", id);
        mApiImp.httpPost("api/delete_img", urlParm, new DialogNetCallBack<UrlBase>() {
            @Override
            public void requestSuccess(UrlBase result) {
                if (isRequestNetSuccess(result)) {
                }
            }
        });
    }

    /**
     * 上传图片
     */
    public void uploadImg(int status) {//0：保存 1：发布
        // Clears any leftover waiting dialog before a new submit starts.
        dismissWaitingDialog();
        Map<String, Object> urlParm = new HashMap<>();
        urlParm.put("imgtype", "house");
        // Without new pictures the form is posted at once.
        if (mAdapter.getNewDatas().size() <= 0) {
            addRoom(status);
        } else {
            for (int i = 0; i < mAdapter.getNewDatas().size(); i++) {
                // Each compressed file goes under file0, file1 and so on, in adapter order, which
                // addRoom later pairs with the returned paths.
                File file = new File(mAdapter.getNewDatas().get(i).getComprePaht());
                urlParm.put("file" + i, file);
            }
            showWaitingDialog(true);
            mApiImp.httpPostFile("api/uploadpic", urlParm, new DialogNetCallBack<DuoTuPianBean>() {

                @Override
                public void requestSuccess(DuoTuPianBean result) {
                    if (isRequestNetSuccess(result)) {
                        upLoadPicList = result.filepath;
                        // The returned paths replace upLoadPicList before the form is posted.
                        addRoom(status);
                    } else {
                        dismissWaitingDialog();
                        showTxt("上传失败:" + result.getMsg());
                    }
                }

                @Override
                public void requestFail(ApiExcetion exception) {
                    super.requestFail(exception);
                    dismissWaitingDialog();
                }
            });
        }

    }

    /**
     * 检查扫一扫权限
     */
    private void checkScanPermission() {
        // Requests the camera permission when missing; onRequestPermissionsResult starts the
        // scanner once it is granted.
        int PermissionCode = ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA);
        if (PermissionCode != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA},
                    CAMERA_PERMISSION_REQUESTCODE);
        } else {
            Intent intent = new Intent();
            intent.setClass(this, ScanActivity.class);
            startActivityForResult(intent, RequestCode);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == IMAGE_PICKER) {
            // Only result code 1004 with data is read; any other outcome, a cancel included, shows
            // the no-data toast.
            if (data != null && resultCode == 1004) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                for (ImageItem imageItem : images) {
                    processImage(imageItem.path);
                }
            } else {
                Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == IMAGE_DESCRIBE) {//图片描述
            if (data != null) {
                LogPlus.e("是否为空");
                List<PostImg> list = data.getParcelableArrayListExtra("img");
                // The pager's edited list replaces the adapter data.
                mAdapter.setNewDatas(list);
            }
        } else if (requestCode == RequestCode) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                String result = bundle.getString("result");
                Log.e("MainA", "result=" + result);
                if (!TextUtils.isEmpty(result)) {
                    // A code starting with http keeps the text after the first ? with the mac_id=
                    // text removed: a query part of mac_id=ABC sets lockId and the scan field to
                    // ABC.
                    if (result.startsWith("http")) {
                        String[] strLisg = result.split("\\?");
                        if (strLisg != null && strLisg.length > 1) {
                            String value = strLisg[1].replace("mac_id=", "");
                            mTvScan.setText(value);
                            lockId = value;
                        }
                    } else {
                        LogPlus.e("二维码: " + result);
                        mTvScan.setText(result);
                        String[] str = result.split("/");

                        // Any other code needs the form name/digits with at least six digits:
                        // name/12345678 gives lockName name, lockId 45 (characters 3 to length-3)
                        // and lockNum 1278 (first two plus last two).
                        if (data != null && str.length == 2 && str[1].length() >= 6) {
                            String num = str[1];
                            String num1 = num.substring(0, 2);
                            String num2 = num.substring(num.length() - 2, num.length());
                            String strId = num.substring(3, num.length() - 3);
                            lockName = str[0];
                            lockId = strId;
                            lockNum = num1 + num2;
                        }
                    }
                }
            }
        } else if (requestCode == CHOOSEBUIDLING) {//选择楼宇
            // The building code prefix is py plus a hyphen, or A- when py is absent, e.g. py P
            // shows P-; the cost catalogue then reloads for the new building.
            if (resultCode == 1 && data != null) {
                BuilddingInfo bean = (BuilddingInfo) data.getSerializableExtra("data");
                if (bean != null) {
                    selectBuild = bean;
                    selectId = selectBuild.getId();
                    String buildName = bean.getName() == null ? "" : bean.getName();
                    String addr = bean.getAddr() == null ? "" : bean.getAddr();
                    mTvAddress.setText(buildName + "\n" + addr);
                    String py = bean.getPy() == null ? "A-" : bean.getPy() + "-";
                    mTvNumber.setText(py);
                    getBaseCost();
                }
            }
        } else if (requestCode == CHOOSEGOODS) {//选择物品
            if (resultCode == 1 && data != null) {
                String value = data.getStringExtra("data");
                String name = data.getStringExtra("name");
                String select = data.getStringExtra("select");
                LogPlus.e("value == " + value);
                LogPlus.e("name == " + name);
                mTvGoods.setText(name);
                selectGoods = value;
                temporaryGoods = select;
                // The parsed list is not kept; addRoom parses selectGoods again when posting.
                goodsToAddRoomGoods();
            }
        } else if (requestCode == CHOOSEROOMS) {//选择房间
            if (resultCode == 1 && data != null) {
                roomId = data.getStringExtra("data");
                if (roomId != null) {
                    // The label shows how many ids the string holds: 3,7,9 shows 3间.
                    String[] array = roomId.split(",");
                    mTvRooms.setText(array.length + "间");
                }
            }
        }
    }

    /**
     * 显示跳转对话框
     */
    private void showTeachDialog() {

        new AlertDialog.Builder(this).setCancelable(false)
                .setMessage("需要开启权限才能使用相关功能")
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.fromParts("package", getPackageName(), null));
                        startActivity(intent);
                    }
                }).setNegativeButton("取消", null).create().show();
    }

    /**
     * A granted camera permission starts the scanner with the same request code as
     * checkScanPermission; a denial, or an empty result, shows the settings dialog.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case LOCATION_PERMISSION_REQUESTCODE:
                //权限没拒绝
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                } else {//用户可能勾选 不再提示 也可能真的是拒绝权限
                    LogPlus.e("Location  showTeachDialog");
                    showTeachDialog();
                }
                break;
            case CAMERA_PERMISSION_REQUESTCODE://摄像头
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent();
                    intent.setClass(this, ScanActivity.class);
                    startActivityForResult(intent, RequestCode);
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
     * Name and phone are required; on a gap the dialog stays open. Each accepted contact is
     * appended as a new text line and added to mHouseContactsList.
     */
    private void setTvAddContacts() {
        View view = getLayoutInflater().inflate(R.layout.dialog_add_contacts, null);
        EditText etName = (EditText) view.findViewById(R.id.et_name);
        EditText etPhone = (EditText) view.findViewById(R.id.et_phone);
        EditText etDes = (EditText) view.findViewById(R.id.et_des);
        Button sureBt = (Button) view.findViewById(R.id.sure_bt);
        final AlertDialog alertDialog = new AlertDialog.Builder(this).setView(view).create();
        alertDialog.show();
        sureBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String strValue = mTvContacts.getText().toString();
                String name = etName.getText().toString();
                String phone = etPhone.getText().toString();
                String des = etDes.getText().toString();
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone)) {
                    showTxt("输入名称和手机号码");
                } else {
                    String value = name + "  " + phone + "  " + des;
                    if (strValue == null || TextUtils.isEmpty(strValue)) {
                        strValue = value;
                    } else {
                        strValue = strValue + "\n" + value;
                    }
                    mTvContacts.setText(strValue);
                    HouseContactsBean bean = new HouseContactsBean();
                    bean.name = name;
                    bean.number = phone;
                    bean.memo = des;
                    mHouseContactsList.add(bean);
                    alertDialog.dismiss();
                }

            }
        });
    }

    /**
     * Injects the views after super.onCreate, so the layout is expected to be set by then.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
    }
}
