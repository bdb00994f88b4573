/*
 * Shows the details of one promotion record. A caller builds the Intent with newIntent carrying
 * the record id, and init reads that id back, wires the check button and requests the details. On
 * a successful reply the bean is stored and copied into the text views. mDetailsBean stays null
 * until that reply arrives, and the check button opens the bean's link in WebViewActivity.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.SpreadDetailsBean;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.view.net.ApplicationNetApi;

public class OnlineAdvertisementActivity extends AppActivity {

    @InjectView(R.id.tv_title)
    TextView mTvTitle;
    @InjectView(R.id.tv_price)
    TextView mTvPrice;
    @InjectView(R.id.tv_des)
    TextView mTvDes;
    @InjectView(R.id.tv_date_num)
    TextView mTvDateNum;
    @InjectView(R.id.tv_dates)
    TextView mTvDates;
    @InjectView(R.id.tv_status)
    TextView mTvStatus;
    @InjectView(R.id.tv_validity)
    TextView mTvValidity;
    @InjectView(R.id.tv_moneys)
    TextView mTvMoneys;
    @InjectView(R.id.tv_check)
    TextView mTvCheck;
    @InjectView(R.id.tv_room)
    TextView mTvRoom;
    /**
     * Null until getSpreadDetails succeeds. initView reads it and must only run after it is set.
     */
    private SpreadDetailsBean mDetailsBean;
    /**
     * Read from the "id" extra; it is 0 when the Intent lacks that extra.
     */
    private int sId;

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_online_advertisement;
    }

    /**
     * Pairs with init: the extra key "id" written here is the one init reads.
     */
    public static Intent newIntent(Activity fromActivity, int id) {
        Intent intent = new Intent(fromActivity, OnlineAdvertisementActivity.class);
        intent.putExtra("id", id);
        return intent;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar("投放记录详情");
        // The id is read before getSpreadDetails, which sends it.
        sId = getIntent().getIntExtra("id", 0);
        initEvent();
        getSpreadDetails();
    }

    private void initView() {
        mTvTitle.setText(mDetailsBean.title);
        // The package price string is formatted from two values, moneys and day, in that order.
        mTvPrice.setText(getString(R.string.taocanjiagedingyi, mDetailsBean.moneys, mDetailsBean.day));
        mTvDes.setText(mDetailsBean.des);
        mTvRoom.setText(mDetailsBean.house_name);
        mTvDateNum.setText(mDetailsBean.promotion_days + "天");
        mTvDates.setText(mDetailsBean.begin_date);
        mTvStatus.setText(getStatus(mDetailsBean.status));
        // Shows the date range as begin and end dates joined by the 至 separator.
        mTvValidity.setText(mDetailsBean.begin_date + "至" + mDetailsBean.end_date);
        mTvMoneys.setText(getString(R.string.jine, mDetailsBean.total));
    }

    private void initEvent() {
        mTvCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 详情尚未加载时没有可打开的链接
                if (mDetailsBean == null) {
                    return;
                }
                showTxt("查看广告");
                startActivity(WebViewActivity.newIntent(OnlineAdvertisementActivity.this,mDetailsBean.link));
            }
        });
    }

    private void getSpreadDetails() {
        ApplicationNetApi.get().getSpreadDetails(sId, new DialogNetCallBack<HttpResult<SpreadDetailsBean>>() {
            @Override
            public void requestSuccess(HttpResult<SpreadDetailsBean> result) {
                // A failed or rejected reply leaves mDetailsBean null and the views unfilled.
                if (isRequestNetSuccess(result)) {
                    mDetailsBean = result.getData();
                    initView();
                }
            }
        });
    }

    /**
     * Maps 0 to 未审核, 1 to 待审核, 2 to 已发布 and 3 to 已结束. Any other value, such as 7, also falls back
     * to 未审核.
     */
    private String getStatus(int status) {
        return status == 0 ? "未审核"
                : 1 == status ? "待审核"
                : 2 == status ? "已发布"
                : 3 == status ? "已结束"
                : "未审核";
    }
}
