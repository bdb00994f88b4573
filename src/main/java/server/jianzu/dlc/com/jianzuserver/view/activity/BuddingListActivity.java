/*
 * Lists all buildings and, when one is tapped, opens one of three per-building screens chosen by
 * the action passed in at launch. newIntent starts the activity itself with the action extra, and
 * init reads it into mCurrentAction, sets the matching toolbar title and wires up the list
 * adapter. onResume reloads the buildings every time the screen comes to the front. The item click
 * listener reads mCurrentAction to decide which screen receives the tapped building.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.InjectView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BuildAllResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BuilddingInfo;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.view.adapter.BuildingListListAdapter;
import server.jianzu.dlc.com.jianzuserver.view.net.HomeNetApi;

public class BuddingListActivity extends AppActivity {

    @InjectView(R.id.budding_list)
    RecyclerView mBuddingList;

    /**
     * The values 0, 1 and 2 each select a toolbar title in init and a target screen in the click
     * listener, and any other value sets no title and makes item clicks do nothing.
     */
    private  int mCurrentAction=0;
    private BuildingListListAdapter mAdapter;

    @Override
    public int getActivityLayout() {
        return R.layout.activity_budding_list;
    }

    @Override
    public void onFinishBack() {
        finish();
    }

    /**
     * Unlike BindingDeviceActivity.newIntent, this starts the activity directly instead of
     * returning the intent.
     */
    public static void newIntent(Activity fromActivity,int action){
        Intent intent=new Intent(fromActivity,BuddingListActivity.class);
        intent.putExtra("action",action);
        fromActivity.startActivity(intent);
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        // A missing extra gives 0, which is the device-binding mode.
        mCurrentAction=getIntent().getIntExtra("action",0);
        if(0==mCurrentAction){
            initDefaultToolbar(R.string.bangdingzhinengshuidainbiao);
        }else if(1==mCurrentAction){
            initDefaultToolbar(R.string.mubanshiyongpeizhi);
        }else if(2==mCurrentAction){
            initDefaultToolbar(R.string.weixintixingshezhi);
        }
        initRecycle();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here instead of in init refreshes the list on every return to the screen, as
        // well as on its first show.
        getAllBuild();
    }

    private void initRecycle(){
        mAdapter = new BuildingListListAdapter(this);
        mBuddingList.setLayoutManager(new LinearLayoutManager(this));
        mBuddingList.setAdapter(mAdapter);
        mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View pView, int position) {
                // For example, with action 0 the tapped building's name, id and is_prepay flag go
                // to BindingDeviceActivity, while action 1 hands the whole bean to
                // TemplateConfigurationActivity.
                BuilddingInfo bean = mAdapter.getItem(position);
                if(0==mCurrentAction){
                    startActivity(BindingDeviceActivity.newIntent(BuddingListActivity.this,bean.name,bean.id,bean.getIs_prepay()));
                }else if(1==mCurrentAction){
                    TemplateConfigurationActivity.newIntent(BuddingListActivity.this,bean);
                }else if(2==mCurrentAction){
                    startActivity(WechatMsgTipActivity.newIntent(BuddingListActivity.this,bean.id,bean.name));
                }
            }
        });
    }

    private void getAllBuild(){
        HomeNetApi.get().getAllBuild(new DialogNetCallBack<BuildAllResult>() {
            @Override
            public void requestSuccess(BuildAllResult buildAllResult) {
              // A reply that the server marks as failed leaves the current list unchanged, and no
              // failure handler is overridden here.
              if(isRequestNetSuccess(buildAllResult)){
                  mAdapter.setNewDatas(buildAllResult.getData());
              }
            }
        });
    }
}
