/*
 * Fetches all buildings from the server and lets the user pick one to return to the caller, or
 * open the edit screen for one. init reads the preselected buildId and the action type from the
 * intent, then sets up the pull-to-refresh list and the click handlers. onResume calls initData on
 * each resume. In MODIFY mode the reply fills the list as it is; otherwise it passes through
 * initView, which moves the preselected building into a header block. A pick returns a
 * BuilddingInfo under "data" with result code 1, and mBuilddingInfo holds either the header
 * building or the last tapped row.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.appinterface.PullLoadRvListener;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BuildAllResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BuilddingInfo;
import server.jianzu.dlc.com.jianzuserver.network.ApiExcetion;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.GlideUtil;
import server.jianzu.dlc.com.jianzuserver.utils.RecyclerHelper;
import server.jianzu.dlc.com.jianzuserver.view.adapter.ChooseBuildingAdapter;
import server.jianzu.dlc.com.jianzuserver.view.net.HomeNetApi;
import server.jianzu.dlc.com.jianzuserver.view.widget.AutoRecyclerView;

/**
 * des:选择楼宇
 */
public class ChooseBuildingActivity extends AppActivity {
    /**
     * Action codes for the "type" extra. MODIFY is also the default when the extra is missing, and
     * any other value, CHOOSE included, makes a tap on a list row return that building.
     */
    public static int MODIFY = 1000;
    public static int CHOOSE = 1001;
    @InjectView(R.id.img_show)
    ImageView mImgShow;
    @InjectView(R.id.tv_bname)
    TextView mTvBname;
    @InjectView(R.id.tv_floor)
    TextView mTvFloor;
    @InjectView(R.id.tv_address)
    TextView mTvAddress;
    @InjectView(R.id.auto_rv)
    AutoRecyclerView mAutoRv;
    @InjectView(R.id.swipe_ly)
    TwinklingRefreshLayout mSwipeLy;
    @InjectView(R.id.tv_modify)
    TextView mTvModify;
    @InjectView(R.id.content_ly)
    LinearLayout mContentLy;
    @InjectView(R.id.default_ly)
    LinearLayout mDefaultLy;
    private ChooseBuildingAdapter mAdapter;
    /**
     * Id of the building to single out. initView compares it with each result id, and the header's
     * modify button parses it as an int.
     */
    private String buildId;
    /**
     * The building that the header shows, or the row just tapped; it is what the result intent
     * carries. It stays null until a reply contains buildId or a row is tapped.
     */
    private BuilddingInfo mBuilddingInfo;
    /**
     * Read from the intent; it decides both how the server reply is shown and whether tapping a
     * row ends the screen.
     */
    private int actionType;

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_choose_building;
    }
    /**
     * @param buildId 默认选中buildId
     * @param actionType ChooseBuildingActivity.MODIFY 表示为修改楼宇
     *                   ChooseBuildingActivity.CHOOSE  表示为选择楼宇
     */
    public static Intent newIntent(Activity fromActivity, String buildId, int actionType) {
        Intent intent = new Intent(fromActivity, ChooseBuildingActivity.class);
        intent.putExtra("buildId", buildId);
        intent.putExtra("type", actionType);
        return intent;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar("楼宇管理");
        setTbRightTitle(R.string.tianjia);
        buildId = getIntent().getStringExtra("buildId");
        actionType = getIntent().getIntExtra("type",MODIFY);
        initRecycle();
        initEvent();
    }
    /**
     * Splits the reply in one pass: the item whose id equals buildId fills the header views and
     * becomes mBuilddingInfo, and every other item goes to the list. Example: ids 3, 5 and 8 with
     * buildId "5" give a header for 5 and a list of 3 and 8; with buildId "9" the header is hidden
     * and all three are listed. If two items share buildId, both stay out of the list and the
     * later one ends up in the header.
     */
    private void initView(BuildAllResult result) {
        List<BuilddingInfo> data = new ArrayList<>();
        boolean haveId = false;//当前内容是否包含点击item的Id,true 存在，false 不存在
        if (result.getData() != null) {
            for (int i = 0; i < result.getData().size(); i++) {
                if (result.getData().get(i).getId().equals(buildId)) {
                    haveId = true;
                    BuilddingInfo bean = result.getData().get(i);
                    mBuilddingInfo = bean;
                    String s = bean.getAddr() == null ? "" : bean.getAddr();
                    mTvBname.setText(bean.getName());
                    // Floor is shown with the 层 suffix, so a floor of 12 displays as "12层".
                    mTvFloor.setText(bean.getFloor() + "层");
                    mTvAddress.setText(s);
                    GlideUtil.loadCircleImg(this, bean.getImg(), mImgShow);
                }else{
                    data.add(result.getData().get(i));
                }
            }
        }
       //将选中的Id过滤掉，不在列表中显示

        mAdapter.setNewDatas(data);
        //当包含id为选中的  显示它的布局 否则 remove掉
        if (haveId){
            mDefaultLy.setVisibility(View.VISIBLE);
        }else {
            mDefaultLy.setVisibility(View.GONE);
        }
    }

    private void initEvent() {
        setTbRightTxtListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes id -1 and mode 1, whereas the two edit paths pass a parsed building id
                // and mode 2.
                GetAddressActivity.actionActivity(ChooseBuildingActivity.this, -1, 1);
            }
        });
        mTvModify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Falls back to -1 when buildId is null or empty; otherwise buildId must be a
                // decimal integer string for Integer.parseInt, so "12" becomes 12.
                int id = -1;
                if (!TextUtils.isEmpty(buildId)) {
                    id = Integer.parseInt(buildId);
                }
                GetAddressActivity.actionActivity(ChooseBuildingActivity.this, id, 2);
            }
        });
        mContentLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns the header building under "data" with result code 1, then closes this
                // screen.
                Intent intent = new Intent(ChooseBuildingActivity.this, AddHouseActivity.class);
                intent.putExtra("data",mBuilddingInfo);
                setResult(1, intent);
                finish();
            }
        });
    }

    /**
     * Pull-to-refresh re-runs initData. Load-more only stops its spinner at once, because initData
     * fetches the whole list in a single call.
     */
    private void initRecycle() {
        mAdapter = new ChooseBuildingAdapter(this);
        RecyclerHelper helper = new RecyclerHelper();
        helper.initRecycler(this, mAutoRv, mSwipeLy)
                .setLinearLayoutManager(new LinearLayoutManager(this))
                .setAdapter(mAdapter)
                .setPullLoadRvListener(new PullLoadRvListener() {
                    @Override
                    public void onRefresh() {
                        initData();
                    }

                    @Override
                    public void onLoadMoreRequested() {
                        mSwipeLy.finishLoadmore();
                    }
                }).build();
        //添加布局item的事件
        mAdapter.setOnModifyListener(new ChooseBuildingAdapter.OnModifyListener() {
            @Override
            public void onItemClick(int position) {
                // In MODIFY mode a tap on a row does nothing; only the row's modify control acts.
                if (actionType!=MODIFY){
                    // Overwrites mBuilddingInfo with the tapped row, so the result carries that
                    // row rather than the header building.
                    mBuilddingInfo = mAdapter.getItem(position);
                    Intent intent = new Intent(ChooseBuildingActivity.this, AddHouseActivity.class);
                    intent.putExtra("data",mBuilddingInfo);
                    setResult(1, intent);
                    finish();
                }

            }

            @Override
            public void onModify(int position) {
                // Uses the same id rule as the header's modify button: an empty id gives -1, and
                // any other id must parse as an int.
                BuilddingInfo item = mAdapter.getItem(position);
                String strId = item.getId();
                int id = -1;
                if (!TextUtils.isEmpty(strId)) {
                    id = Integer.parseInt(strId);
                }
                GetAddressActivity.actionActivity(ChooseBuildingActivity.this, id, 2);
            }
        });
    }

    /**
     * Fetches all buildings and stops both the refresh and the load-more spinners on success and
     * on failure alike. In MODIFY mode the full list is shown and the header hidden; otherwise
     * initView separates out the preselected building.
     */
    private void initData() {
        HomeNetApi.get().getAllBuild(new DialogNetCallBack<BuildAllResult>() {
            @Override
            public void requestSuccess(BuildAllResult result) {
                mSwipeLy.finishRefreshing();
                mSwipeLy.finishLoadmore();
                // An unsuccessful reply leaves the list and the header as they were.
                if (isRequestNetSuccess(result)) {
                    if (actionType==MODIFY){
                        mAdapter.setNewDatas(result.getData());
                        mDefaultLy.setVisibility(View.GONE);
                    }else{
                        initView(result);
                    }
                }

            }

            @Override
            public void requestFail(ApiExcetion e) {
                // Keeps DialogNetCallBack's own failure handling before stopping the spinners.
                super.requestFail(e);
                mSwipeLy.finishRefreshing();
                mSwipeLy.finishLoadmore();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so changes made on a screen opened from here show once the user
        // returns.
        initData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @InjectView fields to this activity's views.
        ButterKnife.inject(this);
    }
}
