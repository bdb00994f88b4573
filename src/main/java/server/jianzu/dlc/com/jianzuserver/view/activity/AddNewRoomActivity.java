/*
 * Lets the user pick a building and one of its rooms, then start either a deposit or a contract
 * for that room. On start, the building list loads into a drop-down and the room list is wired for
 * pull-to-refresh and load-more. If the activity was opened with a building id, the first page of
 * rooms is queried at once. getAllRoom is the single query path, and mValue (building id) and page
 * are the state it shares with every trigger. Tapping a room runs a status check, which opens
 * either a confirmation or a deposit/contract choice. The contract route passes FrontMoney onward
 * and closes this screen when it reports success.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.app.RentApplication;
import server.jianzu.dlc.com.jianzuserver.appinterface.PullLoadRvListener;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BuildAllResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BuildStatusInfo;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BuilddingInfo;
import server.jianzu.dlc.com.jianzuserver.entity.bean.EditElectransBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpListResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpResult;
import server.jianzu.dlc.com.jianzuserver.entity.transaction.FrontMoney;
import server.jianzu.dlc.com.jianzuserver.network.ApiExcetion;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.RecyclerHelper;
import server.jianzu.dlc.com.jianzuserver.view.adapter.AddNewRoomAdapter;
import server.jianzu.dlc.com.jianzuserver.view.net.HomeNetApi;
import server.jianzu.dlc.com.jianzuserver.view.widget.AutoRecyclerView;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;
import server.jianzu.dlc.com.jianzuserver.view.widget.SureOrCancelDialog;

public class AddNewRoomActivity extends AppActivity {
    @InjectView(R.id.img_search_icon)
    ImageView imgSearchIcon;
    @InjectView(R.id.et_search)
    EditText etSearch;
    @InjectView(R.id.ly_house)
    LinearLayout lyHouse;
    @InjectView(R.id.auto_rv)
    AutoRecyclerView autoRv;
    @InjectView(R.id.swipe_ly)
    TwinklingRefreshLayout swipeLy;
    @InjectView(R.id.btn_include_middle)
    Button btnIncludeMiddle;
    @InjectView(R.id.rl_gr_btn)
    RelativeLayout rlGrBtn;
    @InjectView(R.id.budding)
    DropPopView budding;
    @InjectView(R.id.btn_search)
    Button btnSearch;
    private AddNewRoomAdapter mAdapter;
    /**
     * Set on each row tap and read afterwards by the dialogs and by both navigation methods.
     */
    private BuildStatusInfo mSelectInfo;
    private SureOrCancelDialog mSureOrCancelDialog;
    /**
     * Replaced on every building reply; it holds that reply's data or an empty list.
     */
    private List<BuilddingInfo> account;
    private List<BuilddingInfo> buddingList;
    /**
     * Holds only the last page loaded by a replacing query; appended pages are not added here.
     */
    private List<BuildStatusInfo> room;

    /**
     * Next page to request: reset to 1 before every replacing query and incremented after each
     * successful reply.
     */
    private int page = 1;
    private int doAction = -1;
    /**
     * Building id sent as build_id; while it is empty, getAllRoom stops with a prompt instead of
     * querying.
     */
    private String mValue = "";

    /**
     * Collects the building name on selection, then the room's money fields in goCreateContract,
     * before being handed to the contract screen.
     */
    private FrontMoney frontMoney;

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_add_new_room_activirt;
    }

    /**
     * The extras are read back in initView; a null or empty buildId opens the screen without a
     * preselected building.
     */
    public static Intent newIntent(Activity fromActivity, String buildId, String buildName, String
            rName) {
        Intent intent = new Intent(fromActivity, AddNewRoomActivity.class);
        intent.putExtra("buildId", buildId);
        intent.putExtra("buildName", buildName);
        intent.putExtra("rName", rName);
        return intent;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        // Order matters here. getDataList creates buddingList, which initEvent then hands to the
        // drop-down. initRecycler creates the adapter that the query callbacks use. initView runs
        // last so its building name replaces the default drop-down title set in initEvent.
        initDefaultToolbar(R.string.title_add_new_room);
        etSearch.setHint(R.string.et_search_hint_txt);
        frontMoney = new FrontMoney();
        mSureOrCancelDialog = new SureOrCancelDialog(this);
        getDataList();
        initRecycler();
        initEvent();
        initView();
    }

    /**
     * rName prefills the search box, so the first query is already filtered by it. Example:
     * buildId "12" with rName "101" posts build_id 12, page 1, house_name "101".
     */
    private void initView() {
        String buildId = getIntent().getStringExtra("buildId");
        String buildName = getIntent().getStringExtra("buildName");
        String rName = getIntent().getStringExtra("rName");
        etSearch.setText(rName);
        if (buildId == null || TextUtils.isEmpty(buildId)) {
            return;
        }
        budding.setDropTitle(buildName);
        frontMoney.setBulding(buildName);
        mValue = buildId;
        showWaitingDialog(true);
        page = 1;
        getAllRoom(mValue, 1);
    }

    /**
     * Refresh resets page and replaces the list (type 1); load-more keeps the current page and
     * appends (type 2).
     */
    private void initRecycler() {
        mAdapter = new AddNewRoomAdapter(getDatas());

        RecyclerHelper helper = new RecyclerHelper();
        helper.initRecycler(this, autoRv, swipeLy).setAdapter(mAdapter).
                setPullLoadRvListener(new PullLoadRvListener() {
                    @Override
                    public void onRefresh() {
                        page = 1;
                        getAllRoom(mValue, 1);
                    }

                    @Override
                    public void onLoadMoreRequested() {
                        // Relies on page having been advanced by the previous success: after the
                        // first page loads, page is 2, so this asks for page 2.
                        getAllRoom(mValue, 2);
                    }
                }).build();

        mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // The position indexes the adapter's current data, which also includes appended
                // pages.
                mSelectInfo = mAdapter.getData().get(i);
                // Status 0 is the first check; 1 is sent only after the user confirms in
                // showHintDialog.
                checkHouseStatue(0, mSelectInfo.getId());
            }
        });
    }

    private void showChooseDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_fee_charging, null);
        Button btnD = (Button) view.findViewById(R.id.btn_dingjin);
        Button btnH = (Button) view.findViewById(R.id.btn_heyue);
        TextView title = (TextView) view.findViewById(R.id.tv_title);
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setView(view);
        alertDialog.show();
        Window window = alertDialog.getWindow();
        // A zero-colour drawable is fully transparent, so only the inflated layout's own
        // background is visible.
        window.setBackgroundDrawable(new ColorDrawable(0));
        title.setText(mSelectInfo.name);
        btnD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each button closes the dialog before navigating, so it does not stay on screen
                // under the next step.
                alertDialog.dismiss();
                goDingJin();
            }
        });

        btnH.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                goCreateContract();
            }
        });

    }

    /**
     * Starts empty; rows arrive only through getAllRoom.
     */
    private List<BuildStatusInfo> getDatas() {
        List<BuildStatusInfo> datas = new ArrayList<>();
        return datas;
    }

    private void initEvent() {
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String str = etSearch.getText().toString();
                // The search button needs text, but refresh and load-more still query with
                // whatever the box holds, including empty text.
                if (str == null || TextUtils.isEmpty(str)) {
                    showTxt("请输入房号");
                    return;
                }
                page = 1;
                getAllRoom(mValue, 1);
            }
        });

        budding.setDropTitle("楼宇").
                initPopDatas(buddingList).
                setDropSelect(new DropPopView.DropSelectListener() {

                    @Override
                    public void onSelect(Object value) {
                        // The drop-down items are the BuilddingInfo objects taken from
                        // buddingList, so the cast holds for them.
                        BuilddingInfo bean = (BuilddingInfo) value;
                        budding.setDropTitle(bean.getName());
                        frontMoney.setBulding(bean.getName());
                        // Changing mValue moves every later refresh, load-more and search to this
                        // building.
                        mValue = bean.getId();
                        // 获取楼宇 楼层 房间
                        showWaitingDialog(true);
                        page = 1;
                        getAllRoom(mValue, 1);
                    }
                }).build();
    }

    /**
     * 获取楼宇
     */
    private void getDataList() {
        // Created before the request so that initEvent receives a non-null list; the reply fills
        // it later with addAll.
        buddingList = new ArrayList<>();
        HomeNetApi.get().getAllBuild(new DialogNetCallBack<BuildAllResult>() {
            @Override
            public void requestSuccess(BuildAllResult result) {
                account = new ArrayList<BuilddingInfo>();
                // A code of "1" marks success; any other code leaves buddingList unchanged and
                // shows nothing.
                if (result.getCode().equals("1")) {
                    account = result.getData();
                    if (account == null) {
                        showTxt(AddNewRoomActivity.this, "数据为空");
                    } else {
                        buddingList.addAll(result.getData());
                    }
                }
            }
        });
    }

    /**
     * type 1 replaces the adapter data and type 2 appends to it. The page sent is always the
     * field, never an argument.
     */
    public void getAllRoom(String value, final int type) {
        final String build_id = value;
        if (build_id == null || TextUtils.isEmpty(build_id)) {
            // Both indicators are stopped because the caller may be either a refresh or a
            // load-more.
            swipeLy.finishRefreshing();
            swipeLy.finishLoadmore();
            dismissWaitingDialog();
            showTxt("请选择楼宇");
            return;
        }
        Map<String, Object> urlParm = new HashMap<>();
        urlParm.put("uid", RentApplication.getUserid());
        urlParm.put("build_id", build_id);
        urlParm.put("page", page);
        urlParm.put("house_name", etSearch.getText().toString());
        mApiImp.httpPost("api/room_query", urlParm, new DialogNetCallBack<HttpListResult<BuildStatusInfo>>() {
            @Override
            public void requestSuccess(HttpListResult<BuildStatusInfo> result) {
                dismissWaitingDialog();
                swipeLy.finishRefreshing();
                swipeLy.finishLoadmore();
                // The indicators and waiting dialog are closed before the result check, so they
                // stop even when the server reports failure.
                if (isRequestNetSuccess(result)) {
                    if (type == 1) {
                        mAdapter.setNewDatas(result.getData());
                        room = result.getData();
                    } else if (type == 2) {
                        mAdapter.addData(result.getData());
                    }
                    // Advanced only on success; after a failure page is unchanged, so the next
                    // load-more asks for the same page again.
                    page++;
                }
            }

            @Override
            public void requestFail(ApiExcetion e) {
                // On failure the list keeps its current rows.
                super.requestFail(e);
                dismissWaitingDialog();
                swipeLy.finishRefreshing();
                swipeLy.finishLoadmore();
            }
        });
    }

    /**
     * With statue 0, an is_electrans of 3 or more needs confirmation first; smaller values go
     * straight to the choice dialog. With statue 1, any successful reply opens the choice.
     * Example: a first check returns 4, the hint dialog appears, "重新签约" resends with 1, and the
     * choice dialog opens.
     */
    private void checkHouseStatue(final int statue, String id) {
        HomeNetApi.get().checkHouseStatue(id, statue, new DialogNetCallBack<HttpResult<
                EditElectransBean>>() {
            @Override
            public void requestSuccess(HttpResult<EditElectransBean> result) {
                if (isRequestNetSuccess(result)) {
                    if (statue == 0) {
                        if (result.getData().is_electrans >= 3) {
                            showHintDialog(result.getData().is_electrans);
                        } else {
                            showChooseDialog();
                        }
                    } else {
                        showChooseDialog();
                    }
                }
            }
        });
    }

    private void showHintDialog(int code) {
        String strValue = "";
        // Code 3 means the tenant has been invited to sign; code 4 means an electronic contract is
        // signed but unpaid. Any other code leaves the message empty.
        if (code == 3) {
            strValue = "此房源已邀请租客签约，继续操作需关闭之前的邀请，\n确认关闭并重新签约?";
        } else if (code == 4) {
            strValue = "租客已签署此房源电子合同，但未付款成功，继续操作将作废已签的电子合同，\n确认关闭并重新签约?";
        }
        mSureOrCancelDialog.setTexTitle("温馨提示").setLeftTextValue("重新签约").
                setRightTextValue("返回").setTexValue(strValue).show(new SureOrCancelDialog
                .OnSureListener() {
            @Override
            public void onLeftItem() {
                // Re-checks the same selected room, this time with status 1.
                checkHouseStatue(1, mSelectInfo.getId());
            }

            @Override
            public void onRightItem() {

            }
        });
    }

    /**
     * 去创建拓展的合同
     */
    private void goCreateContract() {
        // The building name was already set on selection; these fields fill in the chosen room's
        // details.
        frontMoney.setRoom(mSelectInfo.getName());
        frontMoney.setDownpay(mSelectInfo.getDownpay());
        frontMoney.setBname(mSelectInfo.getBname());
        frontMoney.setDeposit(mSelectInfo.getDeposit());
        frontMoney.setPay(mSelectInfo.getPay());
        frontMoney.setCost_moneys(mSelectInfo.getCost_moneys());
        frontMoney.setSecret(mSelectInfo.getSecret());
        Intent intent = new Intent(this, AddNewRoomActivity2.class);
        intent.putExtra("house_id", mSelectInfo.getId());
        intent.putExtra("frontMoney", frontMoney);
        // Request code 100 is matched in onActivityResult.
        startActivityForResult(intent, 100);
    }

    /**
     * 去订金
     */
    private void goDingJin() {
        startActivity(CollectDepositActivity.newIntent(this, mSelectInfo.getId(), mSelectInfo
                .getBuild_id(), mSelectInfo.getName(), mSelectInfo.getBname()));
        // Closing here means that returning from the deposit screen skips this room list.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result of 1 for request 100 passes 1 upward and closes this screen; any other
        // result keeps it open for another choice.
        if (requestCode == 100 && resultCode == 1) {
            setResult(1);
            finish();
        }
    }
}
