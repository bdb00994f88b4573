/*
 * Shows the details of one lease contract. init sets up the toolbar, bottom button label and
 * article grid, reads the intent extras, then loadData posts trans_no as "sid" to
 * api/hy_room_details. On success the RoomDetailsInfo is kept in roomDetailsInfo, and setDetials
 * passes it to the section loaders. These fill the landlord and tenant cards, house facts, cost
 * table, clauses, article grid, sign-cost bill and change log, and decide whether the bottom
 * button shows. The click listeners added by initEvent read roomDetailsInfo, so they depend on the
 * response having arrived. A secret value of 1 removes cost rows of type "1", the deposit/pay
 * summary, the contract link and the whole sign-cost section.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.InjectView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpResult;
import server.jianzu.dlc.com.jianzuserver.entity.transaction.RoomCostItem;
import server.jianzu.dlc.com.jianzuserver.entity.transaction.RoomDetailsInfo;
import server.jianzu.dlc.com.jianzuserver.entity.transaction.Roomarticle;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.GlideUtil;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;
import server.jianzu.dlc.com.jianzuserver.utils.compress.HouseTypeUtils;
import server.jianzu.dlc.com.jianzuserver.view.adapter.HouseArticleAdapter;
import server.jianzu.dlc.com.jianzuserver.view.adapter.HouseCostItemAdapter;
import server.jianzu.dlc.com.jianzuserver.view.adapter.HouseCostItemAdapterTwo;
import server.jianzu.dlc.com.jianzuserver.view.adapter.TranLogItemAdapter;
import server.jianzu.dlc.com.jianzuserver.view.widget.ConfirmDialog;
import server.jianzu.dlc.com.jianzuserver.view.widget.StretchLayout;

/**
 * 合同详情/new
 */

public class ContractDetailNewActivity extends AppActivity {

    /**
     * Read from the "trans_no" extra. It is sent as "sid" in the detail request and passed on to
     * the move-out settlement screen.
     */
    private String trans_no;
    @InjectView(R.id.house_name)
    TextView mHouseName;
    /**
     * init replaces this default with the "fromActivity" extra, which may be null. initStatus
     * compares it with "LeaseManagement".equals, so a null value just hides the bottom button.
     */
    private String mFromActivity = "";
    @InjectView(R.id.house_num)
    TextView mHouseNum;
    @InjectView(R.id.house_floor)
    TextView mHouseFloor;
    @InjectView(R.id.house_type)
    TextView mHouseType;
    @InjectView(R.id.rent_area)
    TextView mRentArea;
    @InjectView(R.id.tv_public)
    TextView mTvPublic;
    @InjectView(R.id.et_public_txt)
    EditText mEtPublicTxt;
    @InjectView(R.id.ly_public)
    LinearLayout mLyPublic;
    @InjectView(R.id.stretch_bills)
    StretchLayout mStretchBills;
    @InjectView(R.id.house_address)
    TextView mHouseAddress;
    @InjectView(R.id.tv_stretch_title)
    TextView mTvStretchTitle;
    @InjectView(R.id.img_stretch)
    ImageView mImgStretch;
    @InjectView(R.id.tv_stretch_2)
    TextView mTvStretch2;
    @InjectView(R.id.tv_right)
    TextView mTvRight;
    @InjectView(R.id.rv)
    RecyclerView mRv;
    @InjectView(R.id.stretch_clause)
    StretchLayout mStretchClause;
    @InjectView(R.id.stretch_sign_cost)
    StretchLayout mStretchSignCost;
    @InjectView(R.id.img_house_host)
    ImageView mImgHouseHost;
    @InjectView(R.id.tv_house_name)
    TextView mTvHouseName;
    @InjectView(R.id.rationgba)
    RatingBar mRationgba;
    @InjectView(R.id.tv_ratingbar_number)
    TextView mTvRatingbarNumber;
    @InjectView(R.id.tv_role)
    TextView mTvRole;
    @InjectView(R.id.landlord_ly)
    LinearLayout mLandlordLy;
    @InjectView(R.id.img_rent)
    ImageView mImgRent;
    @InjectView(R.id.rent_name)
    TextView mRentName;
    @InjectView(R.id.rent_rationgba)
    RatingBar mRentRationgba;
    @InjectView(R.id.rent_ratingbar_number)
    TextView mRentRatingbarNumber;
    @InjectView(R.id.rent_role)
    TextView mRentRole;
    @InjectView(R.id.rent_ly)
    LinearLayout mRentLy;
    @InjectView(R.id.sv)
    NestedScrollView mSv;
    @InjectView(R.id.tv_detail)
    TextView mTvDetail;
    @InjectView(R.id.btn_include_middle)
    Button mBtnIncludeMiddle;
    @InjectView(R.id.modificat_detail_ly)
    StretchLayout mModificatDetailLy;
    private String houseTitle;
    /**
     * The landlord avatar path as received. setDetials adds the file host prefix only when
     * building the image URL.
     */
    private String hostImg;
    private String hostName;

    /**
     * Read from the "houseId" extra, which actionActivity does not put, so it is null when the
     * page is opened that way.
     */
    private String houseId;
    private ConfirmDialog mConfirmDialog;

    @InjectView(R.id.btn_ly)
    LinearLayout mBtnLy;

    private HouseArticleAdapter mArticleAdapter;
    /**
     * Null until loadData's request succeeds. The move-out button and toolbar listeners
     * dereference it.
     */
    private RoomDetailsInfo roomDetailsInfo;

    /**
     * Passing "LeaseManagement" as activityName is the only way the bottom move-out button can
     * appear, and only if the contract status allows it.
     */
    public static void actionActivity(Activity fromActivity, String trans_no, String activityName) {
        Intent intent = new Intent(fromActivity, ContractDetailNewActivity.class);
        intent.putExtra("trans_no", trans_no);
        intent.putExtra("fromActivity", activityName);
        fromActivity.startActivity(intent);
    }

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_contract_detail_new;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar(R.string.txt_contract_17);
        // The toolbar's right-hand text opens the contract history through the listener set in
        // initEvent.
        setTbRightTitle("电子合同");

        mBtnIncludeMiddle.setText("退租结算");

        mArticleAdapter = new HouseArticleAdapter(this);
        mConfirmDialog = new ConfirmDialog(this);
        // Five articles per row. The same adapter instance is filled later by loadItemLists.
        mRv.setLayoutManager(new GridLayoutManager(this, 5));
        mRv.setAdapter(mArticleAdapter);

        // The extras must be read before loadData, because the request body is built from
        // trans_no.
        houseId = getIntent().getStringExtra("houseId");
        trans_no = getIntent().getStringExtra("trans_no");
        mFromActivity = getIntent().getStringExtra("fromActivity");
        // The request runs asynchronously. initEvent only registers listeners, so its order
        // relative to loadData does not matter.
        loadData();
        initEvent();
    }

    public void initEvent() {
        mBtnIncludeMiddle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 违约退租 需要弹框
                if (roomDetailsInfo.is_wy == 0) {
                    // An is_wy of 0 counts as a breach move-out. The user must confirm in the
                    // dialog before going to settlement.
                    mConfirmDialog.setTexTitle("退租")
                            .setTexValue("退租该合约为违约行为，是否确定退租?").show(new ConfirmDialog.OnSureListener() {
                        @Override
                        public void onSure(boolean isCheck) {
                            // The dialog reports whether its confirm option was checked. Without
                            // it the user only gets a prompt and stays on this page.
                            if (!isCheck) {
                                showTxt("请选择确认按钮");
                            } else {
                                startActivity(RefundSettlementActivity.newIntent(ContractDetailNewActivity.this,
                                        "" + trans_no, roomDetailsInfo.id));
                                // Both move-out paths close this page after starting settlement,
                                // so back does not return to it.
                                finish();
                            }
                        }
                    });
                } else {
                    // Any is_wy other than 0 goes straight to settlement without a prompt.
                    startActivity(RefundSettlementActivity.newIntent(ContractDetailNewActivity.this,
                            "" + trans_no, roomDetailsInfo.id));
                    finish();
                }
            }
        });

        setTbRightTxtListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HistoryContractActivity.newIntent(ContractDetailNewActivity.this, roomDetailsInfo);
            }
        });
    }

    /**
     * 加载页面数据
     */
    private void loadData() {
        // The request carries a single parameter, "sid", set to the contract's trans_no.
        Map<String, Object> urlParm = new HashMap<>();
        urlParm.put("sid", trans_no);

        mApiImp.httpPost("api/hy_room_details", urlParm, new
                DialogNetCallBack<HttpResult<RoomDetailsInfo>>() {
                    @Override
                    public void requestSuccess(HttpResult<RoomDetailsInfo> result) {
                        // On a failed result nothing is stored or drawn. The page keeps its layout
                        // defaults, and roomDetailsInfo stays null.
                        if (isRequestNetSuccess(result)) {
                            roomDetailsInfo = result.getData();
                            setDetials(result.getData());
                        }
                    }
                });
    }

    /**
     * 设置页面数据
     */
    private void setDetials(RoomDetailsInfo roomInfo) {
        // 房东
        hostName = roomInfo.getUsername();
        hostImg = roomInfo.getUserimg();
        mTvHouseName.setText(roomInfo.getUsername());
        // The avatar is stored as a relative path. The full URL is the fixed file host prefix
        // followed by that path.
        GlideUtil.loadCircleImg(this, "http://files.example/" + roomInfo.getUserimg(), mImgHouseHost);

        // initRent, called below, sets the same tenant name and avatar again.
        mRentLy.setVisibility(View.VISIBLE);
        mRentName.setText(roomInfo.getFkusername());
        GlideUtil.loadCircleImg(this, "http://files.example/" + roomInfo.getFkuserimg(), mImgRent);

        loadHouse(roomInfo);//房屋基本信息
        loadBills(roomInfo);//账单信息
        loadClause(roomInfo);//合同条款
        loadItemLists(roomInfo);//物品清单
        loadSignCost(roomInfo);//签约金账单
        initRent(roomInfo); //租客信息
        // The contract status code t_type decides whether the bottom move-out button is shown.
        initStatus(roomInfo.getT_type());
        initTransLog(roomInfo);
    }

    /**
     * 租客信息
     */
    public void initRent(RoomDetailsInfo roomInfo) {
        mRentLy.setVisibility(View.VISIBLE);
        mRentName.setText(roomInfo.getFkusername());
        GlideUtil.loadCircleImg(this, "http://files.example/" + roomInfo.getFkuserimg(), mImgRent);

    }

    /**
     * 获取一行
     */
    private View getAddViewNew(String lfet, String right) {

        // Builds one label row with independent left and right texts. The caller appends it to a
        // StretchLayout.
        View addView = LayoutInflater.from(this).inflate(R.layout.layout_house_add, null);

        TextView tvLeft = (TextView) addView.findViewById(R.id.tv_add_left);
        TextView tvRight = (TextView) addView.findViewById(R.id.tv_add_right);
        tvLeft.setText(lfet);
        tvRight.setText(right);

        return addView;
    }

    /**
     * 房屋基本信息
     */
    private void loadHouse(RoomDetailsInfo roomDetailsInfo) {
        mHouseName.setText(roomDetailsInfo.getKeyword());
        // The floor line shows floor over total floors. For example, floor 5 of an 18-floor
        // building reads "楼层：5/18".
        mHouseNum.setText("房号：" + roomDetailsInfo.getName());
        mHouseType.setText("户型：" + HouseTypeUtils.getType(roomDetailsInfo.getHouse_type()));
        mRentArea.setText("面积：" + roomDetailsInfo.getArea() + "平方");
        mHouseAddress.setText(roomDetailsInfo.getAddr());
        mHouseFloor.setText("楼层：" + roomDetailsInfo.getFloor() + "/" + roomDetailsInfo.getBuild_floor());
    }


    /**
     * 账单信息
     */
    private void loadBills(RoomDetailsInfo roomDetailsInfo) {
        // The cost table section shows no right-hand title and no expand image.
        mStretchBills.setRightTitleVisibility(false);
        mStretchBills.setImgStretch(false);
        mStretchBills.setStretchTitle("费用表");

        // A fresh list is filled here, so the response's cost list is never changed by the
        // filtering below.
        List<RoomCostItem> listCosts = new ArrayList<>();
        HouseCostItemAdapterTwo itemAdapter = new HouseCostItemAdapterTwo(this);

        View view = LayoutInflater.from(this).inflate(R.layout.layout_house_add_rv, null);

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(itemAdapter);

        //费用表----------------非保密----------------
        if (roomDetailsInfo.getSecret() != 1) {
            // The deposit/pay summary, e.g. deposit 1 and pay 3 gives "压1付3". It is only set when
            // the contract is not secret.
            mStretchBills.setTvValue("压" + roomDetailsInfo.getDeposit() + "付" + roomDetailsInfo.getPay());

            listCosts.addAll(roomDetailsInfo.getCost());
        } else {
            //费用表----------------保密----------------
            for (RoomCostItem item : roomDetailsInfo.getCost()) {
                // In secret mode, rows whose cost_type is "1" are dropped. "1".equals keeps rows
                // with a null type.
                if (!"1".equals(item.getCost_type())) {
                    listCosts.add(item);
                }
            }
        }

        itemAdapter.setNewData(listCosts);

        mStretchBills.autoAddView(view);

        mStretchBills.setAutoLyVisiable(true);
    }


    /**
     * 合同条款
     */
    private void loadClause(RoomDetailsInfo roomDetailsInfo) {
        mStretchClause.setStretchTitle("合约条款");
        // The link to the contract page is hidden for secret contracts.
        if (roomDetailsInfo.getSecret() == 1) {
            mTvDetail.setVisibility(View.GONE);
        } else {
            mTvDetail.setVisibility(View.VISIBLE);
        }

        // The whole-rent period row has an empty right side.
        mStretchClause.autoAddView(getAddViewNew("整租期: " + roomDetailsInfo.getRenting_time() + "个月", ""));

        // Each flag allows only when it equals 1. For example, changed_hands 1 with joint_rent 0
        // gives the row "转租: 允许" / "合租: 不允许".
        if (roomDetailsInfo.getChanged_hands() == 1) {//1允许转租
            if (roomDetailsInfo.getJoint_rent() == 1) {
                mStretchClause.autoAddView(getAddViewNew("转租: 允许", "合租: 允许"));
            } else {
                mStretchClause.autoAddView(getAddViewNew("转租: 允许", "合租: 不允许"));
            }
        } else {//不允许转租
            if (roomDetailsInfo.getJoint_rent() == 1) {
                mStretchClause.autoAddView(getAddViewNew("转租: 不允许", "合租: 允许"));
            } else {
                mStretchClause.autoAddView(getAddViewNew("转租: 不允许", "合租: 不允许"));
            }
        }

        String s;
        // A missing sign date shows as blank, not the text "null".
        if (roomDetailsInfo.getOutside_begindate() == null) {
            s = "";
        } else {
            s = roomDetailsInfo.getOutside_begindate();
        }
        // The right side uses the trans_renting_time field, not getRenting_time as in the first
        // row.
        mStretchClause.autoAddView(getAddViewNew("签约日期: " + s, "合约期：" + roomDetailsInfo.trans_renting_time + "个月"));
        mTvDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The contract page receives getSid() under the "contractId" key, while
                // getContract_id() is only logged.
                LogPlus.e("roomDetailsInfo == " + roomDetailsInfo.getContract_id());
                Intent intent = new Intent(ContractDetailNewActivity.this, ContractDetailsH5.class);
                intent.putExtra("contractId", roomDetailsInfo.getSid());
                startActivity(intent);
            }
        });
    }

    /**
     * 物品清单
     */
    private void loadItemLists(RoomDetailsInfo roomDetailsInfo) {
        List<Roomarticle> roomarticlelist = roomDetailsInfo.getArticle();
        // The response's article list goes straight to the grid adapter created in init.
        mArticleAdapter.setNewData(roomarticlelist);

    }

    /**
     * 签约金
     */
    private void loadSignCost(RoomDetailsInfo roomDetailsInfo) {

        mStretchSignCost.setRightTitleVisibility(false);
        mStretchSignCost.setImgStretch(false);
        mStretchSignCost.setStretchTitle("合约金账单");

        List<RoomCostItem> listCosts = roomDetailsInfo.getHeye_cost();
        HouseCostItemAdapter itemAdapter = new HouseCostItemAdapter(this);

        View view = LayoutInflater.from(this).inflate(R.layout.layout_house_add_rv, null);

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(itemAdapter);

        // Rows are added only for a non-null, non-empty list. Each moneys value must parse as a
        // float, or Float.valueOf throws and the rest of setDetials does not run.
        if (listCosts != null && listCosts.size() > 0) {
            float allMoney = 0;
            for (RoomCostItem roomCostItem : listCosts) {
                allMoney += Float.valueOf(roomCostItem.getMoneys());
            }

            itemAdapter.setNewData(listCosts);
            mStretchSignCost.autoAddView(view);
        }

        // Secret contracts hide the whole sign-cost section and its content area, even when rows
        // were added above.
        if (roomDetailsInfo.getSecret() != 1) {
            mStretchSignCost.setVisibility(View.VISIBLE);

            mStretchSignCost.setAutoLyVisiable(true);
        } else {
            mStretchSignCost.setVisibility(View.GONE);
            mStretchSignCost.setAutoLyVisiable(false);
        }

    }

    /**
     * 合约变更明细
     */
    public void initTransLog(RoomDetailsInfo roomDetailsInfo) {

        mModificatDetailLy.setStretchTitle("合约变更明细");

        // Loads the change-log entries into a vertical list and adds that list as the section's
        // content.
        roomDetailsInfo.getTrans_log();
        TranLogItemAdapter itemAdapter = new TranLogItemAdapter(this);

        View view = LayoutInflater.from(this).inflate(R.layout.layout_trans_log, null);

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(itemAdapter);

        itemAdapter.setNewData(roomDetailsInfo.getTrans_log());

        mModificatDetailLy.autoAddView(view);

        mModificatDetailLy.setAutoLyVisiable(true);
    }


    /**
     * 是否展示底部按钮
     *
     * @param status 从租约管理进入且状态不为0、4时显示退租按钮
     */
    public void initStatus(int status) {
        // The button shows only when the page was opened from "LeaseManagement" and status is
        // neither 0 nor 4. For example, status 2 from there shows it, status 4 hides it, and any
        // status from another entry hides it.
        if ("LeaseManagement".equals(mFromActivity)) {
            if (status == 0 || status == 4) {
                mBtnLy.setVisibility(View.GONE);
            } else {
                mBtnLy.setVisibility(View.VISIBLE);
            }
        } else {
            mBtnLy.setVisibility(View.GONE);
        }
    }
}
