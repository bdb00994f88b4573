/*
 * Shows the bills of one rental transaction for a room, lets the user edit the amounts in a list,
 * and posts the whole list back when the toolbar's save text is tapped. newIntent packs the ids
 * and labels into extras that init reads back. init builds the list and adapter before it fetches
 * data. Both network callbacks work on the same adapter, so the list sent on save is what was
 * loaded and edited. A successful save closes the screen; otherwise it stays open.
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
import android.widget.TextView;

import butterknife.InjectView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpListResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UpdateMoneyBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.GsonUtils;
import server.jianzu.dlc.com.jianzuserver.view.adapter.UpdateMoneyAdapter;

public class CostListActivity extends AppActivity {

    @InjectView(R.id.tv_build)
    TextView mTvBuild;
    @InjectView(R.id.tv_room)
    TextView mTvRoom;
    @InjectView(R.id.rv_money)
    RecyclerView mRvMoney;
    @InjectView(R.id.tv_room_list_boot_txt)
    TextView mTvRoomListBootTxt;

    private UpdateMoneyAdapter mAdapter;
    /**
     * Id of the transaction whose bills are loaded; loadData sends it to the server under the key
     * transid.
     */
    private String trainId = "";
    private String houseId = "";
    /**
     * Controls the filter in loadData. It is -1 when the extra is absent, in which case every
     * entry is shown.
     */
    private int roomType = -1;

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_cost_list;
    }

    /**
     * The extra keys here must match the ones init reads. bName and name only feed the two header
     * texts.
     */
    public static Intent newIntent(Activity fromActivity,String trainId,String bName,String name,String houseId,int roomType) {
        Intent intent = new Intent(fromActivity, CostListActivity.class);
        intent.putExtra("trainId",trainId);
        intent.putExtra("bName",bName);
        intent.putExtra("name",name);
        intent.putExtra("houseId",houseId);
        intent.putExtra("roomType",roomType);
        return intent;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar(R.string.txt_cost_6);
        setTbRightTitle(R.string.txt_save);
        mTvRoomListBootTxt.setText("提示：已收取或已月结的数据无法修改");

        trainId = getIntent().getStringExtra("trainId");
        houseId = getIntent().getStringExtra("houseId");
        roomType = getIntent().getIntExtra("roomType",-1);
        mTvBuild.setText(getString(R.string.louyu, getIntent().getStringExtra("bName")));
        mTvRoom.setText(getString(R.string.fanghao, getIntent().getStringExtra("name")));
        // The adapter must exist before loadData's callback and the save listener use it, so
        // initRecycle runs first.
        initRecycle();
        initEvent();
        loadData();
    }

    private void initRecycle() {
        mAdapter = new UpdateMoneyAdapter();
        mRvMoney.setLayoutManager(new LinearLayoutManager(this));
        mRvMoney.setAdapter(mAdapter);
    }

    private void initEvent(){

        setTbRightTxtListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                upRoomValue();
            }
        });
    }

    /**
     * 查询所有月账单
     */
    private void loadData() {
        Map<String, Object> urlParm = new HashMap<>();
        urlParm.put("transid", trainId);
        // Each successful response replaces the adapter contents. When isRequestNetSuccess rejects
        // the result, the list is left as it was.
        mApiImp.httpPost("api/get_moneys", urlParm, new DialogNetCallBack<HttpListResult<UpdateMoneyBean>>() {
            @Override
            public void requestSuccess(HttpListResult<UpdateMoneyBean> result) {
                if (isRequestNetSuccess(result)) {
                    // roomType 为 1 时过滤掉 cost_type 为 1 的数据
                    if (roomType != 1) {
                        mAdapter.setNewData(result.getData());
                    } else {
                        // Example: entries with cost_type 1, 2 and 1 leave only the cost_type 2
                        // entry. Dropped entries never reach the adapter, so upRoomValue does not
                        // send them.
                        List<UpdateMoneyBean> data = new ArrayList<>();
                        for (UpdateMoneyBean bean : result.getData()) {
                            if (bean.getCost_type() != 1) {
                                data.add(bean);
                            }
                        }
                        mAdapter.setNewData(data);
                    }
                }
            }
        });
    }

    /**
     * 更新月账单
     */
    private void upRoomValue() {

        List<UpdateMoneyBean> adapterDatas = mAdapter.getData();
        // Any entry without an edited amount gets its current moneys copied in, so each entry
        // posted carries an amount. For example, an untouched entry with moneys 300 is posted with
        // update_moneys 300.
        for (int i = 0; i < adapterDatas.size(); i++) {
            if (adapterDatas.get(i).getUpdate_moneys() == null || TextUtils.isEmpty(adapterDatas.get(i).getUpdate_moneys())) {
                adapterDatas.get(i).setUpdate_moneys(adapterDatas.get(i).getMoneys());
            }
        }
        // The whole list goes as one JSON string under the key name, next to house_id.
        String data = GsonUtils.toJson(adapterDatas);

        Map<String, Object> urlMap = new HashMap<>();
        urlMap.put("house_id", houseId);
        urlMap.put("name", data);
        mApiImp.httpPost("api/relet_bill", urlMap, new DialogNetCallBack<UrlBase>() {
            @Override
            public void requestSuccess(UrlBase result) {
                // Only a successful result shows the message and closes the screen.
                if (isRequestNetSuccess(result)) {
                    showTxt("保存成功");
                    finish();
                }
            }
        });
    }
}
