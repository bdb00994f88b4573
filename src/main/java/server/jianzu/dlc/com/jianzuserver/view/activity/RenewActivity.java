/*
 * Shows one lease transaction, looked up by transNo, and lets the user submit it for renewal. init
 * reads the intent extras and wires the submit button and goods grid. onResume calls getTrans,
 * which posts to api/trans_info and, on success, stores costs, pays and transInfo before initDatas
 * rebuilds every section. When actionType is TYPE_RENEW, the fee, contract and goods sections gain
 * edit entry points that open other screens; because data reloads on each resume, edits made there
 * show up on return. Submitting asks for confirmation and then posts to api/begin_is_relet.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.transaction.Costs;
import server.jianzu.dlc.com.jianzuserver.entity.transaction.Pays;
import server.jianzu.dlc.com.jianzuserver.entity.transaction.TransInfo;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.CalendarUtils;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;
import server.jianzu.dlc.com.jianzuserver.view.adapter.HouseArticleAdapter;
import server.jianzu.dlc.com.jianzuserver.view.widget.ChooseDialog;
import server.jianzu.dlc.com.jianzuserver.view.widget.StretchLayout;

//续租
public class RenewActivity extends AppActivity {


    /**
     * Intent extra key for the mode; every edit entry point below is enabled only when the mode
     * equals TYPE_RENEW, so any other value gives a read-only view.
     */
    public static final String ACTION_TYPE = "ACTION_TYPE";
    private int actionType = TYPE_RENEW;     //默认续租操作


    public static final int TYPE_RENEW = 1000;
    public static final int TREATY_ARTICLE = 1002;
    public static final int ARTICLES_LIST = 1003;     //物品清单


    @InjectView(R.id.tv_info_left)
    TextView mTvInfoLeft;
    @InjectView(R.id.tv_info_right)
    TextView mTvInfoRight;
    @InjectView(R.id.tv_own)
    TextView mTvOwn;
    @InjectView(R.id.tv_rent)
    TextView mTvRent;
    @InjectView(R.id.sly_cost)
    StretchLayout mSlyCost;
    @InjectView(R.id.sly_contract)
    StretchLayout mSlyContract;
    @InjectView(R.id.rv_goods)
    RecyclerView mRvGoods;
    @InjectView(R.id.sly_rev)
    StretchLayout mSlyRev;
    @InjectView(R.id.btn_include_middle)
    Button mBtnIncludeMiddle;
    @InjectView(R.id.ly_one_btn)
    LinearLayout mLyOneBtn;
    @InjectView(R.id.tv_modify_goods)
    TextView mTvModifyGoods;
    /**
     * Transaction id from the "transNo" extra, sent as "transid" when loading and as "trans_id"
     * when submitting.
     */
    private String transNo = null;      //传入transNo

    /**
     * Null until the first successful load; the submit click returns early while it is null.
     */
    private TransInfo transInfo;

    private HouseArticleAdapter mArticleAdapter;
    private List<Costs> costs;
    private List<Pays> pays;
    private ChooseDialog mChooseDialog;


    public static final int RESULT_OK = 1;

    /**
     * Starts the screen with the mode and transaction id as extras, and init reads them back under
     * the same keys.
     */
    public static void actionActivity(Activity fromActivity, int actionType, String transNo) {
        Intent intent = new Intent(fromActivity, RenewActivity.class);
        intent.putExtra(ACTION_TYPE, actionType);
        intent.putExtra("transNo", transNo);
        fromActivity.startActivity(intent);
    }

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_renew;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        // A missing extra falls back to TYPE_RENEW.
        actionType = getIntent().getIntExtra(ACTION_TYPE, TYPE_RENEW);

        transNo = getIntent().getStringExtra("transNo");

        initDefaultToolbar(R.string.txt_renew);
        mBtnIncludeMiddle.setText("提交");
        mChooseDialog = new ChooseDialog(this);

        // The click listener and adapter are created here, before onResume triggers the first
        // load, so initItemList always finds mArticleAdapter set.
        initEvent();
        initRecycle();
    }


    private void initEvent() {
        mBtnIncludeMiddle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (transInfo == null) {
                    return;
                }
                // A renewal length of zero or less is refused with a prompt to change the lease
                // term. Only a positive value opens the confirmation dialog, and confirmChange
                // runs only when the user confirms.
                if (transInfo.getTrans().getRelect_time() <= 0) {
                    showTxt("请修改租期");
                } else {
                    mChooseDialog.setTexValue(R.string.xuzuqingquitishi)
                            .show(new ChooseDialog.OnSureListener() {
                                @Override
                                public void onSure() {
                                    confirmChange();
                                }
                            });
                }


            }
        });
    }

    private void initRecycle() {
        mArticleAdapter = new HouseArticleAdapter(this);
        // Shows goods in a five-column grid; nested scrolling is turned off so the grid does not
        // run its own nested scroll inside the page.
        mRvGoods.setLayoutManager(new GridLayoutManager(this, 5));
        mRvGoods.setAdapter(mArticleAdapter);
        mRvGoods.setNestedScrollingEnabled(false);
    }

    /**
     * Stores the loaded transaction first, because every section builder in initDatas reads
     * transInfo.
     */
    private void initData(TransInfo trainInfo) {
        transInfo = trainInfo;
        initDatas();
    }

    /**
     * 获取租赁交易关联的信息
     */
    private void getTrans() {
        Map<String, Object> urlParm = new HashMap<>();

        LogPlus.e("Renew测试-----transNo:" + transNo);
        urlParm.put("transid", transNo);
        mApiImp.httpPost("api/trans_info", urlParm, new DialogNetCallBack<TransInfo>() {
            @Override
            public void requestSuccess(TransInfo result) {

                if (isRequestNetSuccess(result)) {

                    // costs and pays are set before initData because initCost and initRev iterate
                    // them.
                    costs = result.getCosts();

                    pays = result.getPays();

                    initData(result);
                } else {
                    showTxt(result.getMsg());
                }
            }
        });

    }


    private void confirmChange() {
        Map<String, Object> urlParm = new HashMap<>();

        urlParm.put("trans_id", transNo);

        mApiImp.httpPost("api/begin_is_relet", urlParm, new DialogNetCallBack<TransInfo>() {
            @Override
            public void requestSuccess(TransInfo result) {
                // On success the message is shown and the screen closes; on failure only the
                // message is shown and the user stays.
                if (isRequestNetSuccess(result)) {
                    showTxt(result.getMsg());
                    finish();
                } else {
                    showTxt(result.getMsg());
                }
            }
        });

    }


    private void initDatas() {
        initHouseinfo();    //楼宇+房源信息

        initHeTong();   //合同双方信息

        initCost(); //费用单

        initContract(); //合约条款

        initItemList(); //物品清单

        initRev();  //续租的费用清单
    }

    /**
     * 楼宇+房源信息
     */
    private void initHouseinfo() {
        int houseType = transInfo.getTrans().getHouse_type();
        // The house type packs three digits, e.g. 321 gives room 3, hall 2, bathroom 1, shown as
        // "3室2厅1卫". A type such as 100, with hall and bathroom both 0, is shown as "单房" whatever
        // the room digit.
        int room = houseType / 100;
        int hall = (houseType / 10) % 10;
        int bathroom = houseType % 10;


        String house_type;
        if (hall == 0 && bathroom == 0) {
            house_type = "单房";
        } else {
            house_type = room + "室" + hall + "厅" + bathroom + "卫";
        }

        mTvInfoLeft.setText(getString(R.string.louyu, transInfo.getTrans().getBuild_name()) + "\n"
                + getString(R.string.mianji, transInfo.getTrans().getArea() + ""));
        mTvInfoRight.setText(getString(R.string.fanghao, transInfo.getTrans().getName()) + "\n"
                + getString(R.string.huxing, house_type));
    }

    /**
     * 合同双方
     */
    private void initHeTong() {
        mTvOwn.setText(getString(R.string.chuzufang, transInfo.getTrans().getOwner_name()));
        mTvRent.setText(getString(R.string.chengzufang, transInfo.getTrans().getCuster_name()));

    }

    /**
     * 费用单
     */
    private void initCost() {
        // Clears earlier rows first, because this runs again on every reload and would otherwise
        // duplicate them.
        mSlyCost.autoCleanAllView();
        mSlyCost.setStretchTitle("费用单");
        mSlyCost.setAutoLyPadding(8, 0, 0, 8);
        String moneyStr = null;
        for (Costs cost : costs) {
            // When secret is not 1 every cost is listed; when it is 1, costs with cost_type 1 are
            // skipped. In both cases a non-empty update_moneys wins over moneys, e.g.
            // update_moneys "1600" with moneys 1500 shows "￥1600".
            if (transInfo.getTrans().getSecret() != 1) {
                if (cost.getUpdate_moneys() != null && !TextUtils.isEmpty(cost.getUpdate_moneys())) {
                    moneyStr = cost.getUpdate_moneys();
                } else {
                    moneyStr = String.valueOf(cost.getMoneys());
                }
                mSlyCost.autoAddView(getAddTextView(cost.getCost_name(), "￥" + moneyStr));
            } else {
                if (cost.getCost_type() != 1) {
                    if (cost.getUpdate_moneys() != null && !TextUtils.isEmpty(cost.getUpdate_moneys())) {
                        moneyStr = cost.getUpdate_moneys();
                    } else {
                        moneyStr = String.valueOf(cost.getMoneys());
                    }
                    mSlyCost.autoAddView(getAddTextView(cost.getCost_name(), "￥" + moneyStr));
                }

            }

        }

        if (actionType == TYPE_RENEW) {
            mSlyCost.setStrethRightTitle("修改");
            mSlyCost.setRightTxtListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the cost list with request code 1; nothing here reads the result, and
                    // the onResume reload refreshes the rows instead.
                    startActivityForResult(CostListActivity.newIntent(RenewActivity.this, transNo,
                            transInfo.getTrans().getBuild_name(),
                            transInfo.getTrans().getName(),
                            transInfo.getTrans().getHouse_id() + "", transInfo.getTrans().getSecret()), 1);

                }
            });

        }
    }

    /**
     * 合约条款
     */
    private void initContract() {
        String endTime = transInfo.getTrans().getOutside_enddate();
        String rentTime = transInfo.getTrans().getRenting_time();
        // With a positive renewal length, the end date is moved by CalendarUtils.getAddTime and
        // the month count grows by the same amount, e.g. renting_time "12" with relect_time 6
        // shows "18个月". renting_time must then be a plain integer string or parseInt throws
        // NumberFormatException.
        if (transInfo.getTrans().getRelect_time() > 0) {
            endTime = CalendarUtils.getAddTime(endTime, transInfo.getTrans().getRelect_time());
            if (rentTime != null && !TextUtils.isEmpty(rentTime)) {
                rentTime = String.valueOf(Integer.parseInt(rentTime) + transInfo.getTrans().getRelect_time());
            }
        }
        mSlyContract.autoCleanAllView();
        mSlyContract.setStretchTitle("合约条款");
        mSlyContract.setAutoLyPadding(8, 0, 0, 8);
        mSlyContract.autoAddView(getAddTextView("起止时间", transInfo.getTrans().getOutside_begindate() + "至" + endTime));
        mSlyContract.autoAddView(getAddTextView("租期", rentTime + "个月"));
        mSlyContract.autoAddView(getAddTextView("双方权利义务", ""));

        if (actionType == TYPE_RENEW) {
            mSlyContract.setStrethRightTitle("修改");
            mSlyContract.setRightTxtListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(RenewActivity.this, ContractDetailActivity.class);
                    Bundle bundle = new Bundle();
                    // Passes the whole TransInfo as a Serializable extra, so
                    // ContractDetailActivity gets a copy rather than this instance.
                    bundle.putSerializable("transInfo", transInfo);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 1);

                }
            });
        }
    }

    /**
     * 物品清单
     */
    private void initItemList() {

        mArticleAdapter.setNewDatas(transInfo.getGoods());
        if (actionType == TYPE_RENEW) {
            mTvModifyGoods.setVisibility(View.VISIBLE);
            mTvModifyGoods.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent data = SystemGoodsActivity.newIntent(RenewActivity.this, transInfo.getTrans().getHouse_id() + "", "");
                    // Request code 1005 is not handled in onActivityResult; the goods grid updates
                    // through the onResume reload.
                    startActivityForResult(data, 1005);
                }
            });
        }

    }

    /**
     * 续租费用清单
     */
    private void initRev() {
        // When secret is 1 the whole fee-list section is hidden, but its rows are still rebuilt
        // below.
        if (transInfo.getTrans().getSecret() == 1)//保密
        {
            mSlyRev.setVisibility(View.GONE);
        } else {
            mSlyRev.setVisibility(View.VISIBLE);
        }

        mSlyRev.autoCleanAllView();
        mSlyRev.setStretchTitle("费用清单");
        mSlyRev.setAutoLyPadding(8, 0, 0, 8);
        float totalMoneys = 0;
        String moneyStr = null;
        for (Pays pay : pays) {
            totalMoneys += pay.getCal_moneys();
        }
        // The total row shows the server's getTota1 value, not a sum of the rows listed under it.
        mSlyRev.autoAddView(getAddTextView("合计", "￥" + transInfo.getTota1()));

        for (Pays pay : pays) {
            // As in the cost section, a non-empty update_moneys is shown instead of cal_moneys.
            if (pay.getUpdate_moneys() != null && !TextUtils.isEmpty(pay.getUpdate_moneys())) {
                moneyStr = pay.getUpdate_moneys();
            } else {
                moneyStr = String.valueOf(pay.getCal_moneys());
            }
            mSlyRev.autoAddView(getAddTextView(pay.getCost_name(), "￥" + moneyStr));
        }

        if (actionType == TYPE_RENEW) {
            mSlyRev.setRightTxtListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(RenewActivity.this, RevActivity.class);
                    startActivity(intent);
                }
            });
        }

    }


    private View getAddTextView(String title, String value) {
        // Inflates with no parent, so the root's XML layout params are not applied here; the
        // StretchLayout receiving the row decides its placement.
        View addView = LayoutInflater.from(this).inflate(R.layout.layout_add_two_txt, null);
        TextView tvTitle = (TextView) addView.findViewById(R.id.tv_add_tag);
        TextView tvValue = (TextView) addView.findViewById(R.id.tv_add_value);
        tvTitle.setText(title);
        tvValue.setText(value);
        return addView;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the transaction every time the screen comes to the front, on first start and on
        // return from any edit screen, so all sections reflect server state after each change.
        getTrans();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
