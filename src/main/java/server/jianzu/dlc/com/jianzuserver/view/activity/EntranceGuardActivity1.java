/*
 * Lists rooms matching a building, an access-control status and typed room-number text by posting
 * these filters to "api/mj_houselist". init sets up the list adapter, fills the status labels,
 * builds both drop-downs and then fetches the buildings. The fetched buildings are added to the
 * same allBuild list already handed to the building drop-down. That fetch also syncs the local
 * database: it inserts or renames buildings and deletes local buildings the server no longer
 * returns, along with their open-room rows. Picking a filter, or pausing typing for 800 ms,
 * re-runs the room query, and the query runs only once a building has been chosen.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import butterknife.InjectView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.app.RentApplication;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BuildAllResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BuilddingInfo;
import server.jianzu.dlc.com.jianzuserver.entity.bean.GuardRoomBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpListResult;
import server.jianzu.dlc.com.jianzuserver.entity.localData.LocalBuildBean;
import server.jianzu.dlc.com.jianzuserver.greendao.gen.LocalBuildBeanDao;
import server.jianzu.dlc.com.jianzuserver.greendao.gen.OpenRoomDao;
import server.jianzu.dlc.com.jianzuserver.greendao.help.GreenDaoHelper;
import server.jianzu.dlc.com.jianzuserver.network.ApiExcetion;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;
import server.jianzu.dlc.com.jianzuserver.view.activity.second.EntranceGuardActivity;
import server.jianzu.dlc.com.jianzuserver.view.adapter.EntranceGruard1Adapter;
import server.jianzu.dlc.com.jianzuserver.view.net.HomeNetApi;
import server.jianzu.dlc.com.jianzuserver.view.widget.AutoRecyclerView;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;

/**
 * 有网络时候的
 * 门禁界面
 */

public class EntranceGuardActivity1 extends AppActivity {


    @InjectView(R.id.budding)
    DropPopView budding;
    @InjectView(R.id.status)
    DropPopView status;
    @InjectView(R.id.room_number_et)
    EditText roomNumberEt;
    @InjectView(R.id.entrance1_list)
    AutoRecyclerView entrance1List;
    private EntranceGruard1Adapter adapter;

    /**
     * This is the same list instance passed to the building drop-down in init; getAllBuild appends
     * to it and nothing clears it.
     */
    private List<BuilddingInfo> allBuild = new ArrayList<>();
    private List<String> statusList = new ArrayList<>();
    private LocalBuildBeanDao mBuildBeanDao;
    private OpenRoomDao mOpenRoomDao;
    /**
     * Stays empty until a building is picked, and getAllRoom refuses to query while it is empty.
     */
    private String selectBuildId = "";
    /**
     * Holds the chosen status label text, which getStatus turns into the code sent to the server.
     */
    private String selectStatus = "";

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Removing the pending search keeps getAllRoom from running on views after the activity is
        // destroyed.
        handler.removeCallbacks(mDelayRun);
        super.onDestroy();
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        //隐藏软键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        initDefaultToolbar("门禁管理");
        setTbRightTitle("切换离线");
        mBuildBeanDao = GreenDaoHelper.getDaoSession().getLocalBuildBeanDao();
        mOpenRoomDao = GreenDaoHelper.getDaoSession().getOpenRoomDao();
        entrance1List.setLayoutManager(new LinearLayoutManager(this));
        adapter = new EntranceGruard1Adapter(this, new ArrayList<>());
        entrance1List.setAdapter(adapter);
        // getData runs first so statusList already holds the labels when init hands it to the
        // status drop-down.
        getData();
        init();
        // allBuild is still empty when init passes it on; this request fills it later,
        // asynchronously.
        getAllBuild();
        initEnent();


    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_entrance_gard1;
    }

    public void initEnent() {
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tapped room's numeric id is sent as a string under "id" to the detail
                // screen.
                int id = adapter.getItem(position).getId();
                Intent intent = new Intent(EntranceGuardActivity1.this, EntranceGuardActivity.class);
                intent.putExtra("id", id + "");
                startActivity(intent);
            }
        });
        setTbRightTxtListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The right toolbar action opens the offline building list.
                startActivity(new Intent(EntranceGuardActivity1.this, BuildListOffLineActivity.class));
            }
        });

        roomNumberEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing three characters 300 ms apart posts three times, but only the last post
                // survives, so getAllRoom runs once, 800 ms after the final keystroke.
                if (mDelayRun != null) {
                    //每次editText有变化的时候，则移除上次发出的延迟线程
                    handler.removeCallbacks(mDelayRun);
                }
                //延迟800ms，如果不再输入字符，则执行该线程的run方法
                handler.postDelayed(mDelayRun, 800);
            }
        });

    }

    public void init() {
        // Choosing a building stores its id and runs the room query at once. The cast relies on
        // the drop-down items being the BuilddingInfo objects from allBuild.
        budding.setDropTitle("楼宇").initPopDatas(allBuild).setDropSelect(new DropPopView.DropSelectListener() {
            @Override
            public void onSelect(Object t) {
                BuilddingInfo bean = (BuilddingInfo) t;
                budding.setDropTitle(bean.getName());
                selectBuildId = bean.getId();
                getAllRoom();

            }
        }).build();
        // Choosing a status stores the label itself, not a code.
        status.setDropTitle("状态").initPopDatas(statusList).setDropSelect(new DropPopView.DropSelectListener() {
            @Override
            public void onSelect(Object t) {
                String bean = (String) t;
                status.setDropTitle(bean);
                selectStatus = bean;
                getAllRoom();

            }
        }).build();

    }

    public void getData() {
        // getStatus compares against these labels as text, so the array entries must match the
        // labels it checks.
        String[] strings = getResources().getStringArray(R.array.guard_status);
        for (int i = 0; i < strings.length; i++) {
            statusList.add(strings[i]);
        }

    }

    private void getAllBuild() {
        HomeNetApi.get().getAllBuild(new DialogNetCallBack<BuildAllResult>() {
            @Override
            public void requestSuccess(BuildAllResult result) {
                // Only a successful result changes allBuild or the database. A failed result
                // leaves both as they were.
                if (isRequestNetSuccess(result)) {
                    if (result.getData() != null) {
                        allBuild.addAll(result.getData());
                    }
                    // The current user's local buildings are read before any insert, so this list
                    // holds only rows that existed before this sync.
                    List<LocalBuildBean> localList = mBuildBeanDao.queryBuilder().where(LocalBuildBeanDao.Properties.OwnId.eq(RentApplication.getUserid() + "")).list();
                if (result.getData() != null && result.getData().size() > 0) {
                    for (BuilddingInfo bean : result.getData()) {
                        // The lookup is by building id alone. A new row takes its owner from the
                        // server, while an existing row only has its name refreshed.
                        LocalBuildBean bean1 = mBuildBeanDao.queryBuilder().where(LocalBuildBeanDao.Properties.Id.eq(bean.getId())).unique();
                        if (bean1 == null) {
                            bean1 = new LocalBuildBean();
                            bean1.setId(bean.id);
                            bean1.setBuildName(bean.name);
                            bean1.setOwnId(bean.owner_id);
                            mBuildBeanDao.insert(bean1);

                        } else {
                            bean1.setBuildName(bean.name);
                            mBuildBeanDao.update(bean1);

                        }
                    }
                    //同步数据库
                    for (int i = 0; i < localList.size(); i++) {
                        for (BuilddingInfo bean : result.getData()) {
                            if (localList.get(i).getId().equals(bean.getId())) {
                                localList.get(i).setIsExist(1);
                                break;
                            }
                        }
                    }
                    // For example, with local A, B and C and a server reply of A and C, only B is
                    // unmarked. B's open-room rows are deleted first, then B itself.
                    for (LocalBuildBean bean : localList) {
                        if (bean.getIsExist() != 1) {
                            mOpenRoomDao.queryBuilder().where(OpenRoomDao.Properties.Build_id.eq(bean.getId())).buildDelete().executeDeleteWithoutDetachingEntities();
                            mBuildBeanDao.delete(bean);
                        }
                    }

                } else {//如果服务器返回的楼宇为空，则需要删除本地楼宇
                    if (localList != null && localList.size() > 0) {
                        // An empty server list removes every local building owned by the current
                        // user, together with its open-room rows.
                        for (LocalBuildBean bean : localList) {
                            mOpenRoomDao.queryBuilder().where(OpenRoomDao.Properties.Build_id.eq(bean.getId())).buildDelete().executeDeleteWithoutDetachingEntities();
                        }
                        // Deletes by owner in one query instead of row by row, after the open-room
                        // rows were removed per building.
                        mBuildBeanDao.queryBuilder().where(LocalBuildBeanDao.Properties.OwnId.eq(RentApplication.getUserid() + "")).buildDelete().executeDeleteWithoutDetachingEntities();
                    }

                }

                }
            }
        });

    }


    public void getAllRoom() {
        // The check happens before the waiting dialog is shown, so a missing building only shows a
        // prompt.
        if (selectBuildId == null || TextUtils.isEmpty(selectBuildId)) {
            showTxt("请选择楼宇");
            return;
        }
        showWaitingDialog(true);
        String status = getStatus();
        String s = TextUtils.isEmpty(roomNumberEt.getText().toString()) ? "" : roomNumberEt.getText().toString();
        // The three filters go out as buildid, status code and room-name text; an empty text field
        // sends an empty name.
        Map<String, Object> urlParm = new HashMap<>();
        urlParm.put("buildid", selectBuildId);
        urlParm.put("status", status);
        urlParm.put("name", s);
        LogPlus.e("status123-- status:" + status);
        mApiImp.httpPost("api/mj_houselist", urlParm, new DialogNetCallBack<HttpListResult<GuardRoomBean>>() {

                    @Override
                    public void requestSuccess(HttpListResult<GuardRoomBean> result) {
                        dismissWaitingDialog();
                        if (isRequestNetSuccess(result)) {
                            adapter.setNewDatas(result.getData());
                        } else {
                            // An unsuccessful reply empties the list instead of leaving rows from
                            // the previous filter.
                            adapter.setNewDatas(new ArrayList<GuardRoomBean>());
                        }

                    }

                    @Override
                    public void requestFail(ApiExcetion e) {
                        super.requestFail(e);
                        dismissWaitingDialog();

                    }
                }
        );

    }

    /**
     * Maps "有门禁" to "2" and "无门禁" to "1". "全部", and any other text, gives "0". Before any status
     * is picked, selectStatus is "", so "0" is sent.
     */
    public String getStatus() {
        if (selectStatus.equals("有门禁")) {
            return "2";
        } else if (selectStatus.equals("无门禁")) {
            return "1";
        } else if (selectStatus.equals("全部")) {
            return "0";
        }
        return "0";
    }

    /**
     * Created when the activity is constructed, so posted runnables run on that thread, where
     * getAllRoom reads and updates views.
     */
    private Handler handler = new Handler();
    private Runnable mDelayRun = new Runnable() {
        @Override
        public void run() {
            getAllRoom();
        }
    };

}
