/*
 * A room query screen that holds house and room-status filter lists, the two spinner popups built
 * over them, and the selected building id and status. In the shown code it sets the toolbar title,
 * creates the popups in init, and in initRecycle wires autoRv to a RoomListAdapter2 with dividers.
 * The layout comes from getActivityLayout, and the annotated views are filled by
 * RoomQueryActivity1$$ViewInjector, so anything that touches them needs that binding done first.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.RoomQueryBean;
import server.jianzu.dlc.com.jianzuserver.view.adapter.RoomListAdapter2;
import server.jianzu.dlc.com.jianzuserver.view.widget.AutoRecyclerView;
import server.jianzu.dlc.com.jianzuserver.view.widget.CnToolbar;
import server.jianzu.dlc.com.jianzuserver.view.widget.DividerItemDecoration;
import server.jianzu.dlc.com.jianzuserver.view.widget.SpinerPopWindow;

public class RoomQueryActivity1 extends AppActivity {


    @InjectView(R.id.toolbar)
    CnToolbar toolbar;
    @InjectView(R.id.tv_money)
    TextView tvMoney;
    @InjectView(R.id.text)
    TextView text;
    @InjectView(R.id.roomCount)
    TextView roomCount;
    @InjectView(R.id.text2)
    TextView text2;
    @InjectView(R.id.occupancy_rate)
    TextView occupancyRate;
    @InjectView(R.id.select1_house)
    TextView select1House;
    @InjectView(R.id.ly_house)
    LinearLayout lyHouse;
    @InjectView(R.id.select1_room_status)
    TextView select1RoomStatus;
    @InjectView(R.id.ly_room_status)
    LinearLayout lyRoomStatus;
    @InjectView(R.id.btn_search)
    Button btnSearch;
    @InjectView(R.id.auto_rv)
    AutoRecyclerView autoRv;
    private RoomListAdapter2 adapter2;
    /**
     * init passes these exact list instances to the popups. Assigning a new list to either field
     * afterwards would not change what the popups were given.
     */
    private List<String> house = new ArrayList<String>();
    private List<String> room_status = new ArrayList<String>();
    private Map<String, String> houseInfo = new HashMap<String,String>();
    private Map<String, String> houseStatusInfo = new HashMap<String,String>();
    private SpinerPopWindow<String> statusSpiner;
    private SpinerPopWindow<String> houseSpiner;
    /**
     * Default filter state: building id "0", status "0" and status label 全部.
     */
    private String buildid = "0";
    private String buildStatus = "0";
    private String buildStatusName = "全部";
    RoomQueryBean bean;

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar(R.string.search_room_status);

        // The popups are created here rather than as field initializers, so the Activity context
        // is used. Both lists already exist at this point: statusSpiner gets room_status and
        // houseSpiner gets house.
        statusSpiner = new SpinerPopWindow<String>(this, room_status);
        houseSpiner = new SpinerPopWindow<String>(this, house);
    }

    public void initEvent() {

    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_room_query;
    }

    /**
     * Reads autoRv, so it only works after view binding. Each call replaces adapter2 with a fresh,
     * empty adapter. A LinearLayoutManager built with no orientation argument lays items out
     * vertically.
     */
    public void initRecycle() {
        adapter2 = new RoomListAdapter2();
        autoRv.setLayoutManager(new LinearLayoutManager(this));
        //为RecyclerView设置Adapter
        autoRv.setAdapter(adapter2);
        autoRv.addItemDecoration(new DividerItemDecoration(this, 1));
    }


}
