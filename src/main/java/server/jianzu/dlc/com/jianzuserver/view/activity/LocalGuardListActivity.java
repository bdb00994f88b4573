/*
 * Lists the rooms of one building from the local greenDAO OpenRoom table, with no network call.
 * The building id and title come from the intent. getAllRoom runs a query for a filter code and
 * replaces the adapter's rows. Codes come from the status dropdown or from the room number box,
 * whose edits are debounced through a shared Handler so only the last edit within 500 ms triggers
 * a search.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.app.Activity;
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
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.OpenRoom;
import server.jianzu.dlc.com.jianzuserver.greendao.gen.OpenRoomDao;
import server.jianzu.dlc.com.jianzuserver.greendao.help.GreenDaoHelper;
import server.jianzu.dlc.com.jianzuserver.view.activity.second.EntranceGuardActivity;
import server.jianzu.dlc.com.jianzuserver.view.adapter.LocalGuardAdapter;
import server.jianzu.dlc.com.jianzuserver.view.widget.AutoRecyclerView;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;

/**
 * @Describe 离线门禁列表界面
 */
public class LocalGuardListActivity extends AppActivity {
    @InjectView(R.id.status)
    DropPopView status;
    @InjectView(R.id.room_number_et)
    EditText roomNumberEt;
    @InjectView(R.id.rv_list)
    AutoRecyclerView mRvList;

    private List<String> statusList = new ArrayList<>();
    /**
     * The default "-1" is replaced in init by the buildId extra. Every query filters on Build_id
     * equal to this value.
     */
    private String selectBuildId = "-1"; //当前选择的楼宇id
    private LocalGuardAdapter mAdapter;//适配器
    private OpenRoomDao mOpenRoomDao;
    /**
     * Rebuilt on each getAllRoom call, so it holds the builder of the latest query.
     */
    QueryBuilder<OpenRoom> mQb;
    /**
     * Bound to the looper of the thread that creates the activity. The delayed search runs there,
     * and removeCallbacks can cancel a pending one.
     */
    private Handler handler = new Handler();


    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_local_guard_list;
    }

    public static Intent newIntent(Activity formActivity, String buildId, String buildName) {
        Intent intent = new Intent(formActivity, LocalGuardListActivity.class);
        intent.putExtra("buildId", buildId);
        intent.putExtra("buildName", buildName);
        return intent;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        // Keeps the keyboard hidden when the screen opens, and resizes the layout when the
        // keyboard shows.
        getWindow().setSoftInputMode (WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        initDefaultToolbar(getIntent().getStringExtra("buildName"));
        selectBuildId = getIntent().getStringExtra("buildId");
        mOpenRoomDao = GreenDaoHelper.getDaoSession().getOpenRoomDao();
        initRecycle();
        initDropPop();
        initEvent();
        // Code 0 loads every room of the building on start.
        getAllRoom(0);
    }

    private void initRecycle() {
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new LocalGuardAdapter(this);
        mRvList.setAdapter(mAdapter);
        mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                OpenRoom bean = mAdapter.getItem(position);
                // A locked room (islock 1) whose lock_type is 2 cannot be used offline, so only a
                // message is shown. Every other room opens EntranceGuardActivity with its id as a
                // string and the value 1.
                if(bean.getIslock() == 1){
                    //锁定
                    if(bean.getLock_type() == 2){
                        showTxt("该门禁不支持离线操作");
                    }else {
                        startActivity(EntranceGuardActivity.newIntent(LocalGuardListActivity.this,"" + bean.getId() , 1));
                    }
                }else {
                    startActivity(EntranceGuardActivity.newIntent(LocalGuardListActivity.this,"" + bean.getId() , 1));
                }

            }
        });
    }

    /**
     * 初始化下拉选择框
     */
    private void initDropPop() {
        // Dropdown labels come from the guard_status array. getStatus turns a selected label back
        // into a query code, so the labels must match the strings it compares.
        String string[] = getResources().getStringArray(R.array.guard_status);
        for (int i = 0; i < string.length; i++) {
            statusList.add(string[i]);
        }
        status.setDropTitle("全部")
                .initPopDatas(statusList)
                .setDropSelect(new DropPopView.DropSelectListener() {
                    @Override
                    public void onSelect(Object pO) {
                        String msg = (String) pO;
                        status.setDropTitle(msg);
                        getAllRoom(getStatus(msg));
                    }
                })
                .build();
    }




    public void initEvent() {
        setTbRightTxtListener(new View.OnClickListener() {
            @Override
            public void onClick(View pView) {
                startActivity(new Intent(LocalGuardListActivity.this, BuildListOffLineActivity.class));
            }
        });

        roomNumberEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence pCharSequence, int pI, int pI1, int pI2) {

            }

            @Override
            public void onTextChanged(CharSequence pCharSequence, int pI, int pI1, int pI2) {

            }

            @Override
            public void afterTextChanged(Editable pEditable) {
                // Cancels the pending search and posts it again, so typing three characters
                // quickly gives one query 500 ms after the last one.
                if(mDelayRun != null){
                    handler.removeCallbacks(mDelayRun);
                }
                handler.postDelayed(mDelayRun , 500);
            }
        });



    }

    private Runnable mDelayRun = new Runnable() {
        @Override
        public void run() {
            String roomnumber = roomNumberEt.getText().toString();
                // The title returns to 全部 because text search (code -1) ignores the status filter.
                // An empty box falls back to all rooms (code 0).
                status.setDropTitle("全部");
            //根据字符串模糊搜索
            if (roomnumber == null || TextUtils.isEmpty(roomnumber)) {
                    getAllRoom(0);
                }else {
                    getAllRoom(-1);
                }
        }
    };


    /**
     * Codes: 0 is all rooms of the building, 1 is Islock 0, 2 is Islock 1, and -1 is a Name
     * containing the box text anywhere (LIKE %text%). Any other code leaves the list empty, and
     * the adapter is still cleared with it.
     */
    public void getAllRoom(int statue) {
        List<OpenRoom> datas = new ArrayList<>();
        if (statue == 0) {
            //全部
            mQb = mOpenRoomDao.queryBuilder();
            datas = mQb
                    .where(OpenRoomDao.Properties.Build_id.eq(selectBuildId))
                    .list();
        } else if (statue == 1) {
            //无门禁
            mQb = mOpenRoomDao.queryBuilder();
            datas = mQb
                    .where(OpenRoomDao.Properties.Build_id.eq(selectBuildId),
                            OpenRoomDao.Properties.Islock.in(0))
                    .list();

        } else if (statue == 2) {
            //有门禁
            mQb = mOpenRoomDao.queryBuilder();
            datas = mQb
                    .where(OpenRoomDao.Properties.Build_id.eq(selectBuildId),
                            OpenRoomDao.Properties.Islock.in(1))
                    .list();
        }else if(statue == -1){
            //根据字符串搜索
            String roomnumber = roomNumberEt.getText().toString();
            mQb = mOpenRoomDao.queryBuilder();
            datas = mQb.where(OpenRoomDao.Properties.Build_id.eq(selectBuildId),
                    OpenRoomDao.Properties.Name.like("%" + roomnumber +"%")).list();
        }
        mAdapter.setNewDatas(datas);
    }


    /**
     * 获取状态
     */
    public int getStatus(String str) {
        // 有门禁 gives 2 and 无门禁 gives 1. 全部 and any other label give 0, which means all rooms.
        int status = 0;
        if (str.equals("有门禁")) {
            status = 2;
        } else if (str.equals("无门禁")) {
            status = 1;
        } else if (str.equals("全部")) {
            status = 0;
        }
        return status;
    }

}
