/*
 * Screen that lists the rooms of a building and lets the user pick some, running in one of two
 * modes chosen by the "type" extra. In navigation mode it loads a locally stored customer record
 * by id and fetches all buildings into a drop-down. It then loads the rooms of the chosen building
 * and, on save, sends the selection to the server and writes it back to the local record. In
 * create-house mode the building and house ids arrive in the intent, rooms load at once, and the
 * selection is returned as the activity result. Typing in the name box reloads the room list after
 * an 800 ms pause.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import butterknife.InjectView;

import java.util.ArrayList;
import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BuildAllResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BuilddingInfo;
import server.jianzu.dlc.com.jianzuserver.entity.bean.CustomDetailBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpListResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpResult;
import server.jianzu.dlc.com.jianzuserver.greendao.bean.CustomBean;
import server.jianzu.dlc.com.jianzuserver.greendao.gen.CustomBeanDao;
import server.jianzu.dlc.com.jianzuserver.greendao.help.GreenDaoHelper;
import server.jianzu.dlc.com.jianzuserver.network.ApiExcetion;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.view.adapter.ChooseRoomAdapter;
import server.jianzu.dlc.com.jianzuserver.view.net.HomeNetApi;
import server.jianzu.dlc.com.jianzuserver.view.widget.CnToolbar;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;

public class ChooseRoomActivity extends AppActivity {

    /**
     * The view fields are package-visible because ChooseRoomActivity$$ViewInjector assigns them
     * directly.
     */
    @InjectView(R.id.toolbar)
    CnToolbar mToolbar;
    @InjectView(R.id.dp_select)
    DropPopView mDpSelect;
    @InjectView(R.id.et_name)
    EditText mEtName;
    @InjectView(R.id.all_check)
    CheckBox mAllCheck;
    @InjectView(R.id.rv)
    RecyclerView mRv;
    // 楼宇数据集合
    private List<BuilddingInfo> showBuildListDatas = new ArrayList<>();

    /**
     * Holds the room list. Its selected-room string is what the save button sends or returns.
     */
    private ChooseRoomAdapter mAdapter;
    //选中的楼宇
    private BuilddingInfo selectBuild;

    /**
     * mBeanDao and mCustomBean are set only in navigation mode and stay null in create-house mode,
     * so every use of them sits inside a navigation-only branch.
     */
    private CustomBeanDao mBeanDao;

    /**
     * Key of the local record, read from the "id" extra, or 0 when that extra is absent.
     */
    private Long id = 0L;
    /**
     * Defaults to navigation, so the one-argument newIntent, which puts no "type", opens in
     * navigation mode.
     */
    private int type = COMEFROM_NAVIGATION;
    public static int COMEFROM_NAVIGATION = 1001;
    public static int COMEFROM_CREAT_HOUSE = 1002;
    private CustomBean mCustomBean;
    /**
     * Room to preselect in create-house mode. The id-based intent puts no "roomId", so in
     * navigation mode this is null and unused.
     */
    private String mRoomId = "";
    private String mHouseId = "";
    /**
     * Building whose rooms are listed. In navigation mode it stays empty until a building is
     * picked, so a search typed before that requests rooms with an empty building id.
     */
    private String mBuildId = "";

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_choose_room;
    }

    public static Intent newIntent(Activity fromActivity, Long id) {
        Intent intent = new Intent(fromActivity, ChooseRoomActivity.class);
        intent.putExtra("id", id);
        return intent;
    }

    /**
     * Create-house entry point. The caller gets back result code 1 with the selection under
     * "data".
     */
    public static Intent newIntent(Activity fromActivity, String buildId, String roomId,
                                   String houseId, int type) {
        Intent intent = new Intent(fromActivity, ChooseRoomActivity.class);
        intent.putExtra("buildId", buildId);
        intent.putExtra("roomId", roomId);
        intent.putExtra("houseId", houseId);
        intent.putExtra("type", type);
        return intent;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar("房间列表");
        setTbRightTitle("保存");
        // Extras are read before intiView, because it branches on type and loads the record by id.
        id = getIntent().getLongExtra("id", 0L);
        type = getIntent().getIntExtra("type", COMEFROM_NAVIGATION);
        mRoomId = getIntent().getStringExtra("roomId");
        intiView();
        initRecylcer();
        initEvent();
    }

    private void intiView() {
        if (type == COMEFROM_NAVIGATION) {
            // The drop-down receives the list before getAllBuild fills it. The fetched buildings
            // are later added to that same list object.
            mDpSelect.setDropTitle("楼宇").initPopDatas(showBuildListDatas).build();
            mBeanDao = GreenDaoHelper.getDaoSession().getCustomBeanDao();
            mCustomBean = mBeanDao.load(id);
            mDpSelect.setVisibility(View.VISIBLE);
            getAllBuild();
        } else if (type == COMEFROM_CREAT_HOUSE) {
            mBuildId = getIntent().getStringExtra("buildId");
            mHouseId = getIntent().getStringExtra("houseId");
            getAllRoom(mBuildId);
            mDpSelect.setVisibility(View.GONE);
        }
    }

    private void initRecylcer() {
        mAdapter = new ChooseRoomAdapter(this);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(mAdapter);
    }


    private void initEvent() {

        // Picking a building stores it, shows its name as the drop title, and reloads the rooms.
        // The waiting dialog opened here is dismissed by getAllRoom's callbacks.
        mDpSelect.setDropSelect(new DropPopView.DropSelectListener() {
            @Override
            public void onSelect(Object value) {
                BuilddingInfo pBuilddingInfo = (BuilddingInfo) value;
                selectBuild = pBuilddingInfo;
                mBuildId = pBuilddingInfo.getId();
                mDpSelect.setDropTitle(pBuilddingInfo.getName());
                showWaitingDialog(true);
                getAllRoom(selectBuild.getId());
            }
        });

        // Checking the box passes "ALL" to the adapter and unchecking passes "CANLE".
        mAllCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mAdapter.setSeelctRoom("ALL");
                } else {
                    mAdapter.setSeelctRoom("CANLE");
                }
            }
        });

        setTbRightTxtListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Navigation mode sends the selection even when it is empty. Create-house mode
                // shows a prompt for an empty selection and returns nothing.
                if (type == COMEFROM_NAVIGATION) {
                    saveData(mAdapter.getSelectData());
                } else if (type == COMEFROM_CREAT_HOUSE) {
                    if (TextUtils.isEmpty(mAdapter.getSelectData())) {
                        showTxt("请选择房间");
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("data", mAdapter.getSelectData());
                        setResult(1, intent);
                        finish();
                    }
                }
            }
        });

        mEtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence pCharSequence, int pI, int pI1, int pI2) {
            }

            @Override
            public void onTextChanged(CharSequence pCharSequence, int pI, int pI1, int pI2) {

            }

            @Override
            public void afterTextChanged(Editable pEditable) {
                // Removing the pending reload before posting a new one means only the last edit
                // within 800 ms triggers a request. mDelayRun is assigned at construction and
                // never reassigned here, so this check always passes.
                if (mDelayRun != null) {
                    handler.removeCallbacks(mDelayRun);
                }
                handler.postDelayed(mDelayRun, 800);
            }
        });
    }

    /**
     * The delayed reload reads mBuildId when it runs, not when the text changed, so a building
     * picked during the pause is the one searched.
     */
    private Handler handler = new Handler();
    private Runnable mDelayRun = new Runnable() {
        @Override
        public void run() {
            getAllRoom(mBuildId);
        }
    };

    @Override
    protected void onDestroy() {
        // Drops any queued reload so it cannot fire after the activity is destroyed.
        handler.removeCallbacks(mDelayRun);
        super.onDestroy();
    }

    /**
     * 获取所有楼宇
     */
    private void getAllBuild() {
        HomeNetApi.get().getAllBuild(new DialogNetCallBack<BuildAllResult>() {

            @Override
            public void requestSuccess(BuildAllResult result) {
                // Only successful responses with data are appended. The list is never cleared, so
                // it only grows while the screen is open.
                if (isRequestNetSuccess(result)) {
                    if (result.getData() != null) {
                        showBuildListDatas.addAll(result.getData());
                    }
                }
            }
        });
    }

    /**
     * 获取所有房间
     */
    private void getAllRoom(String buildId) {
        // The search text is captured for the callback. The previous selection is restored only if
        // the box was empty when the request was made.
        final String value = mEtName.getText().toString();
        HomeNetApi.get().getAllRoomList(buildId, mHouseId, mEtName.getText().toString(), new DialogNetCallBack<HttpListResult<CustomDetailBean>>() {

            @Override
            public void requestSuccess(HttpListResult<CustomDetailBean> result) {
                if (isRequestNetSuccess(result)) {
                    dismissWaitingDialog();
                    mAdapter.setNewDatas(result.getData());
                    if (value == null || TextUtils.isEmpty(value)) {
                        // 选中上个包间号
                        if (type == COMEFROM_NAVIGATION) {
                            // Navigation mode preselects the house_id stored on the local record,
                            // while create-house mode uses the roomId from the intent.
                            mAdapter.setSeelctRoom(mCustomBean.house_id);
                        } else if (type == COMEFROM_CREAT_HOUSE) {
                            mAdapter.setSeelctRoom(mRoomId);
                        }
                    }
                } else {
                    // On a failed result the server's message is shown and the list keeps its
                    // previous contents.
                    dismissWaitingDialog();
                    showTxt(result.getMsg());
                }

            }

            @Override
            public void requestFail(ApiExcetion e) {
                // Runs the base callback's error handling first, then closes the waiting dialog.
                super.requestFail(e);
                dismissWaitingDialog();
            }
        });
    }

    /**
     * 保存用户包间信息
     */
    private void saveData(final String houseId) {
        // Sends the record's cid, the chosen house id and the name. Only on success is the local
        // record given the new house_id and updated, after which the screen closes. On failure
        // nothing local changes.
        HomeNetApi.get().customSearch(mCustomBean.getCid() + "", houseId, mCustomBean.name,
                new DialogNetCallBack<HttpResult<String>>() {

                    @Override
                    public void requestSuccess(HttpResult<String> result) {
                        if (isRequestNetSuccess(result)) {
                            showTxt("添加成功");
                            mCustomBean.setHouse_id(houseId);
                            mBeanDao.update(mCustomBean);
                            finish();
                        }
                    }
                });
    }
}
