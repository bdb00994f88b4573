/*
 * Shows the discount options from the server and marks the one whose id came in the launch intent.
 * On confirm it returns the adapter's selection to the caller with result code 100. The list is
 * fetched again on each resume, and the adapter holds the selection between the fetch and the
 * button press.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;

import butterknife.InjectView;
import butterknife.OnClick;

import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.DiscountBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpListResult;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.view.adapter.ChooseDiscountAdapter;
import server.jianzu.dlc.com.jianzuserver.view.net.HomeNetApi;

public class ChooseDiscountActivity extends AppActivity {
    @InjectView(R.id.rv_list)
    RecyclerView mRvList;
    @InjectView(R.id.btn_action)
    Button mBtnAction;
    /**
     * Id to preselect. It is handed to the adapter with each new list and is not updated by later
     * picks.
     */
    private String mDiscountId;
    private ChooseDiscountAdapter mAdapter;

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_choose_discount;
    }

    /**
     *
     * @param fromActivity
     * @param discountId  选中的优惠Id
     * @return
     */
    public static Intent newIntent(Activity fromActivity,String discountId) {
        Intent intent = new Intent(fromActivity, ChooseDiscountActivity.class);
        intent.putExtra("discountId",discountId);
        return intent;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar("配置优惠项");
        mDiscountId=getIntent().getStringExtra("discountId");
        mBtnAction.setText("确定");
        initRecycle();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches again on every resume, so the options reflect changes made while this screen was
        // hidden.
        getPreferentiaList();
    }

    private void initRecycle() {
        mAdapter = new ChooseDiscountAdapter();
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(mAdapter);
    }
    private void getPreferentiaList(){
        HomeNetApi.get().getPreferentiaList(new DialogNetCallBack<HttpListResult<DiscountBean>>() {

            @Override
            public void requestSuccess(HttpListResult<DiscountBean> result) {
                // On a failed reply the server's message is shown and the current list is kept.
                if (isRequestNetSuccess(result)){
                    mAdapter.setNewDatas(result.getData(),mDiscountId);
                }else{
               showTxt(result.getMsg());
                }
            }
        });
    }

    @OnClick(R.id.btn_action)
    public void onViewClicked() {
        // The selection is read as a pair: index 0 goes out as "name" and index 1 as "id", so the
        // list needs at least two entries.
        List<String> data = mAdapter.getSelectDatas();
        Intent intent = new Intent();
        intent.putExtra("name", data.get(0));
        intent.putExtra("id", data.get(1));
        setResult(100, intent);
        finish();
    }
}
