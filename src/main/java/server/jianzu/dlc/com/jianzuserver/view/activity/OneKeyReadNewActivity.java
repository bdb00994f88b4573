/*
 * Screen for entering meter readings for a building. It loads the building list and lets the user
 * pick a building and a meter type from two popups. It then fetches the current month's meter rows
 * into a RecyclerView and posts the edited rows back. mBuildId, mMeterType and the search box text
 * together form the query that readOneKey sends, so each change to one of them reloads the list.
 * Before either save, the adapter is asked about rows with a reading below the previous one, and
 * the save is refused if it reports any. A single row can also fetch a live reading from a smart
 * meter and update that row in place.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BuildAllResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BuilddingInfo;
import server.jianzu.dlc.com.jianzuserver.entity.bean.ChooseBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpListResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.MeterBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.MeterReadingBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;
import server.jianzu.dlc.com.jianzuserver.network.ApiExcetion;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.CalendarUtils;
import server.jianzu.dlc.com.jianzuserver.utils.GsonUtils;
import server.jianzu.dlc.com.jianzuserver.view.adapter.OneKeyReadNewAdapter;
import server.jianzu.dlc.com.jianzuserver.view.net.ApplicationNetApi;
import server.jianzu.dlc.com.jianzuserver.view.net.HomeNetApi;
import server.jianzu.dlc.com.jianzuserver.view.widget.SpinerPopWindow;

public class OneKeyReadNewActivity extends AppActivity {

    @InjectView(R.id.tv_building)
    TextView mTvBuilding;
    @InjectView(R.id.tv_status)
    TextView mTvStatus;
    @InjectView(R.id.tv_search_show)
    TextView mTvSearchShow;
    @InjectView(R.id.nomal_ly)
    ConstraintLayout mNomalLy;
    @InjectView(R.id.img_left)
    FrameLayout mImgLeft;
    @InjectView(R.id.et_value)
    EditText mEtValue;
    @InjectView(R.id.tv_search)
    TextView mTvSearch;
    @InjectView(R.id.search_ly)
    LinearLayout mSearchLy;
    @InjectView(R.id.tv_left)
    TextView mTvLeft;
    @InjectView(R.id.tv_right)
    TextView mTvRight;
    @InjectView(R.id.rv_list)
    RecyclerView mRvList;
    @InjectView(R.id.sr_layout)
    SwipeRefreshLayout mSrLayout;
    private OneKeyReadNewAdapter mAdapter;
    private SpinerPopWindow mBuildPop;
    private SpinerPopWindow mMeterPop;
    /**
     * The same list object is passed to mBuildPop in initPop. getAllBuilder adds into it rather
     * than replacing it.
     */
    private List<BuilddingInfo> mBulidList = new ArrayList<>();
    private List<ChooseBean> mMeterLis = new ArrayList<>();
    /**
     * Starts at 4, the code initPop gives the electricity entry, which matches the default label
     * set there.
     */
    private int mMeterType = 4;//表类型
    /**
     * An empty string means no building is chosen yet, and pull-to-refresh refuses to load in that
     * state.
     */
    private String mBuildId = "";//楼宇id
    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_one_key_read_new;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar(R.string.chaobiao);
        initPop();
        initRecycler();
        getAllBuilder();
    }

    @OnClick({R.id.tv_search, R.id.tv_status, R.id.tv_right, R.id.tv_left, R.id.tv_building
            , R.id.tv_search_show, R.id.img_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_status:
                mMeterPop.showSpPop(mTvStatus);
                break;
            case R.id.tv_right:
                // Both save paths run the same adapter check first, so no request is sent while
                // any row is flagged.
                if (mAdapter.haveErroData()) {
                    showTxt("本次读数不能小于上次读数");
                } else {
                    // The right button saves and then moves on to bill generation. The left button
                    // below only saves and closes the screen.
                    saveMeterList();
                }
                break;
            case R.id.tv_left:
                if (mAdapter.haveErroData()) {
                    showTxt("本次读数不能小于上次读数");
                } else {
                    justSaveMeterList();
                }
                break;
            case R.id.tv_building:
                mBuildPop.showSpPop(mTvBuilding);
                break;
            case R.id.tv_search_show:
                showSearchLy();
                break;
            case R.id.img_left:
                // The text is cleared before the search bar is hidden because readOneKey always
                // sends the edit text. A later reload therefore runs unfiltered.
                mEtValue.setText("");
                dismissSearchLy();
                break;
            case R.id.tv_search:
                String searchText = mEtValue.getText().toString();
                if (TextUtils.isEmpty(searchText)) {
                    showTxt("请输入搜索内容");
                } else {
                    // The waiting dialog is shown here; readOneKey dismisses it in both its
                    // success and failure callbacks.
                    showWaitingDialog(true);
                    readOneKey();
                }
                break;
            default:
                break;
        }
    }


    private void initRecycler() {
        mAdapter = new OneKeyReadNewAdapter();
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(mAdapter);
        //下拉刷新开启时显示的位置
        mSrLayout.setProgressViewOffset(true, -20, 100);
        //刷新的颜色
        mSrLayout.setColorSchemeColors(Color.GRAY, Color.GRAY, Color.GRAY, Color.GRAY);
        mSrLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // With no building selected, no request runs to clear the spinner, so it is
                // stopped here at once.
                if (TextUtils.isEmpty(mBuildId)){
                    showTxt("请选择楼宇");
                    mSrLayout.setRefreshing(false);
                } else {
                    readOneKey();
                }
            }
        });

        mAdapter.setOnResetListener(new OneKeyReadNewAdapter.OnResetListener() {
            @Override
            public void onMeterReading(int position) {
                MeterBean item = mAdapter.getItem(position);
                // Only is_device equal to 1 counts as a bound smart meter. Any other value only
                // shows a message.
                if (item.is_device != 1) {
                    showTxt("该房间暂未绑定智能表");
                } else {
                    showWaitingDialog(true);
                    // house_id is turned into a string by concatenating it with an empty string.
                    getMeterReading(item.house_id + "", position);
                }
            }
        });
    }

    private void initPop() {


        //默认
        mTvBuilding.setText("楼宇");
        mTvStatus.setText("电表");
        // Popup over the building list, which is still empty at this point and filled by
        // getAllBuilder.
        mBuildPop = new SpinerPopWindow<BuilddingInfo>(this, mBulidList);

        mMeterPop = new SpinerPopWindow<>(this, mMeterLis);
        // The popup shows these three entries: electricity 4, cold water 3 and hot water 40. The
        // chosen number becomes mMeterType and is sent as the meter type.
        List<ChooseBean> list = new ArrayList<>();
        list.add(new ChooseBean(4, "电表"));
        list.add(new ChooseBean(3, "冷水表"));
        list.add(new ChooseBean(40, "热水表"));
        mMeterPop.setListDatas(list);


        mBuildPop.setSelectedCallback(new SpinerPopWindow.SelectedCallback() {
            @Override
            public void onSelect(Object value) {
                BuilddingInfo bean = (BuilddingInfo) value;
                mTvBuilding.setText(bean.getName());
                // The id is stored before readOneKey so the reload queries the newly chosen
                // building.
                mBuildId = bean.id;
                showWaitingDialog(true);
                readOneKey();
            }
        });
        mMeterPop.setSelectedCallback(new SpinerPopWindow.SelectedCallback() {
            @Override
            public void onSelect(Object value) {
                ChooseBean bean = (ChooseBean) value;
                mTvStatus.setText(bean.name);
                // For example, choosing the hot water entry sets mMeterType to 40, and the reload
                // below requests that type.
                mMeterType = bean.status;
                showWaitingDialog(true);
                readOneKey();
            }
        });
    }


    /**
     * Swaps the normal bar for the search bar. The old bar slides out to the left and the search
     * bar slides in from the left.
     */
    private void showSearchLy() {
        mNomalLy.setVisibility(View.GONE);
        mSearchLy.setVisibility(View.VISIBLE);
        mNomalLy.setAnimation(AnimationUtils.makeOutAnimation(this, false));
        mSearchLy.setAnimation(AnimationUtils.makeInAnimation(this, true));
    }

    /**
     * The reverse of showSearchLy. It restores the normal bar and slides the search bar out to the
     * left.
     */
    private void dismissSearchLy() {
        mNomalLy.setVisibility(View.VISIBLE);
        mSearchLy.setVisibility(View.GONE);
        mNomalLy.setAnimation(AnimationUtils.makeInAnimation(this, false));
        mSearchLy.setAnimation(AnimationUtils.makeOutAnimation(this, false));
    }

    private void getAllBuilder() {
        // Only the success path is handled. The result is appended, so calling this more than once
        // would add the buildings again.
        HomeNetApi.get().getAllBuild(new DialogNetCallBack<BuildAllResult>() {
            @Override
            public void requestSuccess(BuildAllResult result) {
                if (isRequestNetSuccess(result)) {
                    mBulidList.addAll(result.getData());
                }
            }
        });
    }

    private void readOneKey() {
        // Queries the rows for mBuildId, the current month from CalendarUtils, mMeterType and the
        // search text, which may be empty.
        ApplicationNetApi.get().getMeterListData(mBuildId, CalendarUtils.getCurrentMonth(), mMeterType, mEtValue.getText().toString(), new DialogNetCallBack<HttpListResult<MeterBean>>() {
            @Override
            public void requestSuccess(HttpListResult<MeterBean> result) {
                // The spinner and the dialog are both cleared on each outcome, because a call may
                // come from pull-to-refresh or from a dialog-showing action.
                mSrLayout.setRefreshing(false);
                dismissWaitingDialog();
                if (isRequestNetSuccess(result)) {
                    // A successful reply replaces the adapter's whole list rather than appending
                    // to it.
                    mAdapter.setNewDatas(result.getData());
                }
            }

            @Override
            public void requestFail(ApiExcetion e) {
                super.requestFail(e);
                mSrLayout.setRefreshing(false);
                dismissWaitingDialog();
            }
        });
    }

    /**
     * 保存抄表记录然后跳转到待生成账单
     */
    private void saveMeterList() {
        showWaitingDialog(true);
        // Every row the adapter holds is serialized to JSON and sent together with the adapter's
        // selected id.
        String list = GsonUtils.toJson(mAdapter.getList());
        ApplicationNetApi.get().saveMeterList(mAdapter.getSelectId(), list, new DialogNetCallBack<UrlBase>() {
            @Override
            public void requestSuccess(UrlBase result) {
                dismissWaitingDialog();
                if (isRequestNetSuccess(result)) {
                    // On success the screen is replaced by the bill-generation screen. On failure
                    // it stays open with the edits intact.
                    startActivity(new Intent(OneKeyReadNewActivity.this, BillToBeGeneratedActivity.class));
                    finish();
                }
            }

            @Override
            public void requestFail(ApiExcetion e) {
                super.requestFail(e);
                dismissWaitingDialog();
            }
        });
    }

    private void justSaveMeterList() {
        showWaitingDialog(true);
        // Sends the same JSON as saveMeterList but without a selected id, and only closes the
        // screen on success.
        String list = GsonUtils.toJson(mAdapter.getList());
        ApplicationNetApi.get().justSaveMeterList(list, new DialogNetCallBack<UrlBase>() {
            @Override
            public void requestSuccess(UrlBase result) {
                dismissWaitingDialog();
                if (isRequestNetSuccess(result)) {
                    finish();
                }
            }

            @Override
            public void requestFail(ApiExcetion e) {
                super.requestFail(e);
                dismissWaitingDialog();
            }
        });
    }

    /**
     * 读取智能表当前读数
     */
    private void getMeterReading(String houseId, final int position) {
        showWaitingDialog(true);
        // Requests the live reading for one house using the meter type currently selected.
        ApplicationNetApi.get().getMeterReading(houseId, mMeterType, new DialogNetCallBack<HttpResult<MeterReadingBean>>() {
            @Override
            public void requestSuccess(HttpResult<MeterReadingBean> result) {
                dismissWaitingDialog();
                if (isRequestNetSuccess(result)) {
                    // A successful reply with no data leaves the row unchanged.
                    if (result.getData() != null) {
                        MeterBean item = mAdapter.getItem(position);
                        // Only reads2 is copied into the row, and just that position is redrawn
                        // instead of the whole list.
                        item.reads2 = result.getData().reads2;
                        mAdapter.notifyItemChanged(position);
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

}
