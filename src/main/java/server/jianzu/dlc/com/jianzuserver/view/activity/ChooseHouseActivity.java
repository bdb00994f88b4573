/*
 * Lists the houses that can be added and lets the user select them, then either saves the
 * selection to the server against aId or hands it back to the caller. init reads the action, aId,
 * the preselected houseId and maxCount from the intent, configures the adapter with them, and
 * fetches the list once. The toolbar's right text finishes the task. With a non-empty aId it calls
 * modifySpreadHouse; otherwise it returns the selected AdHouseBean list under "data" with result
 * code 1.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.InjectView;

import java.util.ArrayList;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.AdHouseBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpListResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.view.adapter.ChooseHouseAdapter;
import server.jianzu.dlc.com.jianzuserver.view.net.ApplicationNetApi;

/**
 * des:选择房源
 */

public class ChooseHouseActivity extends AppActivity {
    @InjectView(R.id.rv_list)
    RecyclerView mRvList;
    /**
     * Selection mode for the adapter; it is SINGLE_SELECTION when the caller gave none.
     */
    private int mAction;
    private ChooseHouseAdapter mAdapter;
    private String aId;
    private String houseId;//默认选中的id
    /**
     * Defaults to 1000 when the caller passes none, as with the one-argument newIntent.
     */
    private int maxCount;//可选房源最大值
    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_choose_house;
    }

    /**
     * 获取添加取消选中的房源
     * @param fromActivity
     * @param action 类型
     */
    public static Intent newIntent(Activity fromActivity,int action){
        Intent intent = new Intent(fromActivity, ChooseHouseActivity.class);
        intent.putExtra("action",action);
        return intent;
    }

    public static Intent newIntent(Activity fromActivity,int action,int maxCount){
        Intent intent = new Intent(fromActivity, ChooseHouseActivity.class);
        intent.putExtra("action",action);
        intent.putExtra("maxCount",maxCount);//可选房源最大值
        return intent;
    }

    /**
     * 附加数据
     * @param aId
     * @param houseId 默认选中的Id
     * @param maxCount
     * @return
     */
    public static Intent newIntent(Activity fromActivity,int action,String aId,String houseId,int maxCount) {
        Intent intent = new Intent(fromActivity, ChooseHouseActivity.class);
        intent.putExtra("action",action);
        intent.putExtra("aId",aId);
        intent.putExtra("houseId",houseId);
        intent.putExtra("maxCount",maxCount);//可选房源最大值
        return intent;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar("可添加房源");
        setTbRightTitle("添加");
        mAction = getIntent().getIntExtra("action", ChooseHouseAdapter.SINGLE_SELECTION);
        aId = getIntent().getStringExtra("aId");
        houseId = getIntent().getStringExtra("houseId");
        maxCount = getIntent().getIntExtra("maxCount",1000);
        initRecycle();
        initEvent();
        // Fetched once here rather than on resume, so coming back to this screen does not reload
        // the list.
        getAdHouseList();
    }
    private void initEvent(){
        setTbRightTxtListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null selection from the adapter stops here with a prompt. The cast to
                // ArrayList is there because putParcelableArrayListExtra takes an ArrayList.
                ArrayList<AdHouseBean> value = (ArrayList) mAdapter.getSelectData();
                if (value==null){ showTxt("请选择房源"); return;}
                if (aId!=null&&!TextUtils.isEmpty(aId)){//添加
                    modifyHouse();

                }else{//获取值
                    Intent intent = new Intent();
                    intent.putParcelableArrayListExtra("data",value);
                    setResult(1,intent);
                    finish();
                }

            }
        });
    }
    private void initRecycle(){
        mAdapter = new ChooseHouseAdapter(this,mAction);
        mAdapter.setMaxCount(maxCount);
        // The max count and the preselected id are set before the adapter is attached and before
        // getAdHouseList fills it.
        mAdapter.setSelectedData(houseId);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(mAdapter);
    }

    /**
     * 添加房源
     */
    private void modifyHouse(){
        // Sends the adapter's string form of the selection. The screen closes only when the server
        // accepts; otherwise its message is shown and the selection stays.
        ApplicationNetApi.get().modifySpreadHouse(aId, mAdapter.getSelectHouseString(), new DialogNetCallBack<UrlBase>() {
            @Override
            public void requestSuccess(UrlBase result) {
                if (isRequestNetSuccess(result)){
                    showTxt(result.getMsg());
                    finish();
                }else{
                    showTxt(result.getMsg());
                }
            }
        });
    }

    /**
     * 获取列表
     */
    private void getAdHouseList(){
        ApplicationNetApi.get().getAdHouse(new DialogNetCallBack<HttpListResult<AdHouseBean>>() {
            @Override
            public void requestSuccess(HttpListResult<AdHouseBean> result) {
                // A failed reply leaves the list as it was.
                if (isRequestNetSuccess(result)){
                    mAdapter.setNewDatas(result.getData());
                }
            }
            
        });
    }
}
