/*
 * Lists offline advertising platforms and opens the details of one when it is tapped. Loading
 * takes two chained requests. init asks for the classifications of type 3, and on success the id
 * of the first entry is passed to getOfflineList, whose result fills the adapter. If the first
 * request is not successful or returns no entries, the second request is not made.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.ClassificataionBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpListResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.OfflinePlatformBean;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.view.adapter.OfflinePlatformAdapter;
import server.jianzu.dlc.com.jianzuserver.view.net.ApplicationNetApi;

public class OfflinePlatformActivity extends AppActivity {
    @InjectView(R.id.ic_location)
    ImageView mIcLocation;
    @InjectView(R.id.tv_city)
    TextView mTvCity;
    @InjectView(R.id.et_value)
    EditText mEtValue;
    @InjectView(R.id.rv_list)
    RecyclerView mRvList;
    private OfflinePlatformAdapter mAdapter;
    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_offline_platform;
    }
    public  static Intent newIntent(Activity formActivity){
        Intent intent = new Intent(formActivity,OfflinePlatformActivity.class);
        return intent;
    }
    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar("投放广告");
        // The adapter is created before the first request so that the callback chain has something
        // to fill.
        initRecycle();
        getClassification();
    }

    private void initRecycle() {
        mAdapter = new OfflinePlatformAdapter<>();
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(mAdapter);
        mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
               // The tapped item is cast to OfflinePlatformBean, and its id goes to the details
               // screen.
               OfflinePlatformBean bean = (OfflinePlatformBean) mAdapter.getItem(position);
                startActivity(OfflineAdvertisementDetailsActivity.newIntent(OfflinePlatformActivity.this,bean.id));
            }
        });

    }

    private void getOfflineList(int id) {
        // The classification id is sent as text and the second argument as an empty string. On
        // success the response replaces the adapter's rows, otherwise the server message is shown.
        ApplicationNetApi.get().getOfflineList(""+id, "", new DialogNetCallBack<HttpListResult<OfflinePlatformBean>>() {
            @Override
            public void requestSuccess(HttpListResult<OfflinePlatformBean> result) {
                if (isRequestNetSuccess(result)) {
                    mAdapter.setNewDatas(result.getData());
                } else {
                    showTxt(result.getMsg());
                }
            }
        });
    }


    private void getClassification() {
        ApplicationNetApi.get().getClassification(3, new DialogNetCallBack<HttpListResult<ClassificataionBean>>() {
            @Override
            public void requestSuccess(HttpListResult<ClassificataionBean> result) {
                // load the list of the first classification
                if (isRequestNetSuccess(result)) {
                    // Null or empty data is skipped so that get(0) cannot throw. Only the first
                    // classification is loaded, and the others are not requested.
                    if(result.getData()!=null && result.getData().size()>0){
                        getOfflineList(result.getData().get(0).id);
                    }
                }
            }
        });
    }


}
