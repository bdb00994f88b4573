/*
 * Lists a building's rooms and opens each room's expenses screen. init loads all buildings into
 * the dropdown and sets up the list and the search field. Choosing a building stores its id in
 * selectBuildId and fetches the rooms. Typing in the room-number field refetches after a 500 ms
 * pause, using the field text as the filter. A tapped room opens one of two expense screens,
 * chosen by its is_prepay value.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import butterknife.InjectView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BuildAllResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BuilddingInfo;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpListResult;
import server.jianzu.dlc.com.jianzuserver.entity.devices.DevicesRoomBean;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.view.adapter.DevicesStatueAdapter;
import server.jianzu.dlc.com.jianzuserver.view.net.HomeNetApi;
import server.jianzu.dlc.com.jianzuserver.view.net.MineNetApi;
import server.jianzu.dlc.com.jianzuserver.view.widget.AutoRecyclerView;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;

public class DevicesStatueActivity extends AppActivity {
    @InjectView(R.id.dp_budding)
    DropPopView mDpBudding;
    @InjectView(R.id.room_number_et)
    EditText mRoomNumberEt;
    @InjectView(R.id.rv_list)
    AutoRecyclerView mRvList;
    private DevicesStatueAdapter mAdapter;
    /**
     * "-1" means no building is chosen yet. getAllRoom refuses to query while it holds that value.
     */
    private String selectBuildId = "-1";
    /**
     * A Handler created without arguments posts to the thread that constructs the activity, so the
     * delayed search runs there.
     */
    private Handler handler = new Handler();

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_devices_statue;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        // Keeps the keyboard hidden when the screen opens and resizes the layout when the keyboard
        // appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        initDefaultToolbar(R.string.zhinengshuidian);
        getAllBuild();
        initRecycle();
        initEvent();
    }

    private void getAllBuild() {
        HomeNetApi.get().getAllBuild(new DialogNetCallBack<BuildAllResult>() {
            @Override
            public void requestSuccess(BuildAllResult result) {
                if (isRequestNetSuccess(result)) {
                    initDropPop(result.getData());
                }
            }
        });
    }

    private void initRecycle() {
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new DevicesStatueAdapter(this);
        mRvList.setAdapter(mAdapter);
        mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                DevicesRoomBean bean = mAdapter.getItem(position);
                // An is_prepay of 1 opens DeviceExpensesActivity; any other value opens
                // DeviceExpensesAfterActivity. Both receive the room's name and id.
                if (bean.is_prepay == 1) {
                    startActivity(DeviceExpensesActivity.newIntent(DevicesStatueActivity.this, bean.name, bean.id));
                } else {
                    startActivity(DeviceExpensesAfterActivity.newIntent(DevicesStatueActivity.this, bean.name, bean.id));
                }
            }
        });
    }

    private void initDropPop(List<BuilddingInfo> dataList) {
        mDpBudding.setDropTitle("选择楼宇").initPopDatas(dataList).setDropSelect(new DropPopView.DropSelectListener() {
            @Override
            public void onSelect(Object value) {
                BuilddingInfo bean = (BuilddingInfo) value;
                selectBuildId = bean.id;
                // Clearing the field also fires the text watcher, which schedules another fetch
                // 500 ms after the direct getAllRoom call below.
                mRoomNumberEt.setText("");
                mDpBudding.setDropTitle(bean.name);
                getAllRoom();
            }
        }).build();
    }

    public void initEvent() {
        mRoomNumberEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence pCharSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence pCharSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable pEditable) {

                // Each edit cancels any pending search and reschedules it. Typing "1", "2", "3"
                // within 500 ms of each other therefore runs a single search, 500 ms after the
                // "3".
                if (mDelayRun != null) {
                    handler.removeCallbacks(mDelayRun);
                }
                handler.postDelayed(mDelayRun, 500);
            }
        });
    }

    private Runnable mDelayRun = new Runnable() {
        @Override
        public void run() {
            String keyWord = mRoomNumberEt.getText().toString();
            // With no building chosen, the delayed search is skipped silently, without the prompt
            // that getAllRoom would show.
            if (!"-1".equals(selectBuildId)) {
                //去搜索列表
                getAllRoom();
            }
        }
    };

    /**
     * Queries the chosen building's rooms, filtered by the current field text, and replaces the
     * whole list on success.
     */
    public void getAllRoom() {
        if ("-1".equals(selectBuildId)) {
            showTxt("请选择楼宇");
            return;
        }
        MineNetApi.get().intelligentHydropower(selectBuildId, mRoomNumberEt.getText().toString(), new DialogNetCallBack<HttpListResult<DevicesRoomBean>>() {
            @Override
            public void requestSuccess(HttpListResult<DevicesRoomBean> result) {
                if (isRequestNetSuccess(result)) {
                    mAdapter.setNewDatas(result.getData());
                }
            }
        });
    }
}
