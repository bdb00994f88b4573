/*
 * Shows a list of house maintenance rows with four drop-down filters above it, filled only with
 * local sample data. init binds the views, builds the row list, creates the adapter over that list
 * and then attaches a listener that logs each row change. No request is made: the refresh and
 * load-more callbacks are empty, and the drop-downs are bound but never configured.
 */
package server.jianzu.dlc.com.jianzuserver.view.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.appinterface.PullLoadRvListener;
import server.jianzu.dlc.com.jianzuserver.entity.transaction.HouseMaintenance;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;
import server.jianzu.dlc.com.jianzuserver.utils.RecyclerHelper;
import server.jianzu.dlc.com.jianzuserver.view.adapter.HouseMaintenanceAdapter;
import server.jianzu.dlc.com.jianzuserver.view.widget.AutoRecyclerView;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;

public class HouseMaintenanceFragment extends BaseFragment {


    @InjectView(R.id.dropPopView1)
    DropPopView dropPopView1;
    @InjectView(R.id.dropPopView2)
    DropPopView dropPopView2;
    @InjectView(R.id.dropPopView3)
    DropPopView dropPopView3;
    @InjectView(R.id.dropPopView4)
    DropPopView dropPopView4;
    @InjectView(R.id.auto_rv)
    AutoRecyclerView autoRv;
    @InjectView(R.id.swipe_ly)
    TwinklingRefreshLayout swipeLy;
    /**
     * Created in initView over datas, so it reads the same list that getData fills.
     */
    HouseMaintenanceAdapter adapter;
    List<HouseMaintenance> datas;
    RecyclerHelper helper;
    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_house_maintenance;
    }

    @Override
    public void init(View rootView) {
        ButterKnife.inject(this, rootView);
        datas = new ArrayList<>();
        getData();
        initView();
        initEvent();
    }

    public void initView(){
        adapter = new HouseMaintenanceAdapter( datas);
        helper = new RecyclerHelper();
        // Both callbacks are empty, so pulling to refresh or reaching the end of the list loads
        // nothing new.
        helper.initRecycler(getActivity(), autoRv, swipeLy).setAdapter(adapter).setPullLoadRvListener(new PullLoadRvListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMoreRequested() {

            }
        }).build();
    }

    public void initEvent(){
        adapter.setHouseMaintenanceListener(new HouseMaintenanceAdapter.HouseMaintenanceListener() {
            @Override
            public void OnChange(String str, int position) {
                // Only logs the changed text and row position; nothing is stored or sent.
                super.OnChange(str, position);
                LogPlus.e("houseMain---:str:"+str+" position:"+position);
            }
        });
    }

    public void getData(){
        HouseMaintenance houseMaintenance = new HouseMaintenance();
        houseMaintenance.setRoomNumble("JY-301");
        houseMaintenance.setEdText1("￥2100");
        houseMaintenance.setEdText2("￥2100");
        houseMaintenance.setEdText3("￥2100");
        // Adds the same HouseMaintenance instance five times, so all five rows share one object
        // and a change to it shows in every row.
        for(int i = 0; i< 5 ;i++){
            datas.add(houseMaintenance);
        }

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the fields set by inject; code that runs after the view is destroyed will find
        // them null.
        ButterKnife.reset(this);
    }



}
