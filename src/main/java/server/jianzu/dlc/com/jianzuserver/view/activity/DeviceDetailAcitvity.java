/*
 * Shows the readings of one meter for a house: its name, number, last and current readings with
 * their times, usage and unit price. init reads the house id and type from the extras and starts
 * getDeviceDetail. That method shows a waiting dialog, fetches the record and, on success, stores
 * it in mDeviceBean and fills the views through initView. The refresh text repeats the same
 * request. Labels and units depend on meter_type, with separate branches for 3, 4 and 40.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HouseDeviceBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpResult;
import server.jianzu.dlc.com.jianzuserver.network.ApiExcetion;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.view.net.ApplicationNetApi;

public class DeviceDetailAcitvity extends AppActivity {

    @InjectView(R.id.tv_name)
    TextView mTvName;
    @InjectView(R.id.tv_freshen)
    TextView mTvFreshen;
    @InjectView(R.id.tv_no_left)
    TextView mTvNoLeft;
    @InjectView(R.id.tv_no_right)
    TextView mTvNoRight;
    @InjectView(R.id.tv_last_left)
    TextView mTvLastLeft;
    @InjectView(R.id.tv_last_right)
    TextView mTvLastRight;
    @InjectView(R.id.tv_now_left)
    TextView mTvNowLeft;
    @InjectView(R.id.tv_now_right)
    TextView mTvNowRight;
    @InjectView(R.id.tv_used_left)
    TextView mTvUsedLeft;
    @InjectView(R.id.tv_used_right)
    TextView mTvUsedRight;
    @InjectView(R.id.tv_price_left)
    TextView mTvPriceLeft;
    @InjectView(R.id.tv_price_right)
    TextView mTvPriceRight;

    /**
     * Set from the extras in init. Together with type, this is the only request parameter
     * getDeviceDetail sends.
     */
    private String mHouseId = "";
    private int type = 0;
    /**
     * Latest record from the server. It is replaced on each successful request and read only by
     * initView.
     */
    private HouseDeviceBean mDeviceBean;
    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_device_detail;
    }

    /**
     * The keys must match the ones init reads. When type is absent, init falls back to 0.
     */
    public static Intent newIntent(Activity fromActivity,String houseId,int type) {
        Intent intent = new Intent(fromActivity, DeviceDetailAcitvity.class);
        intent.putExtra("houseId",houseId);
        intent.putExtra("type",type);
        return intent;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar(R.string.shebeixiangqing);
        mHouseId = getIntent().getStringExtra("houseId");
        type = getIntent().getIntExtra("type",0);
        getDeviceDetail();
    }
    @OnClick(R.id.tv_freshen)
    public void onViewClicked() {
        getDeviceDetail();
    }
    /**
     * Does nothing until a record has arrived. For a meter_type other than 3, 4 or 40, only the
     * name, number and the two time labels are updated. The reading, usage and price rows then
     * keep their layout text or the previous record's values.
     */
    private void initView(){
        if (mDeviceBean != null) {
            mTvName.setText(mDeviceBean.getTitleName());
            // The device number stays here for every meter type; usage goes to the used row.
            mTvNoRight.setText(mDeviceBean.dev_no);
            // The "" + turns the time value into text whatever its field type.
            mTvLastLeft.setText(getString(R.string.shangcidushu, "" + mDeviceBean.reads1_time));
            mTvNowLeft.setText(getString(R.string.shangcidushu, "" + mDeviceBean.reads2_time));
            // Branches 3 and 4 differ only in the price label, R.string.lenshuidanjia versus
            // R.string.reshuidanjia, and both format with R.string.danweidun. Branch 40 formats
            // with R.string.danweidu and uses its own usage and price labels.
            if (mDeviceBean.meter_type == 3){
                mTvLastRight.setText(getString(R.string.danweidun,String.valueOf(mDeviceBean.reads1)));
                mTvNowRight.setText(getString(R.string.danweidun,String.valueOf(mDeviceBean.reads2)));
                mTvUsedLeft.setText(R.string.yongshuiliang);
                mTvUsedRight.setText(getString(R.string.danweidun,String.valueOf(mDeviceBean.nums)));
                mTvPriceLeft.setText(R.string.lenshuidanjia);
                mTvPriceRight.setText(getString(R.string.danweidun,String.valueOf(mDeviceBean.moneys)));
            }else if (mDeviceBean.meter_type == 4){
                mTvLastRight.setText(getString(R.string.danweidun,String.valueOf(mDeviceBean.reads1)));
                mTvNowRight.setText(getString(R.string.danweidun,String.valueOf(mDeviceBean.reads2)));
                mTvUsedLeft.setText(R.string.yongshuiliang);
                mTvUsedRight.setText(getString(R.string.danweidun,String.valueOf(mDeviceBean.nums)));
                mTvPriceLeft.setText(R.string.reshuidanjia);
                mTvPriceRight.setText(getString(R.string.danweidun,String.valueOf(mDeviceBean.moneys)));
            }
            else if (mDeviceBean.meter_type == 40){
                mTvLastRight.setText(getString(R.string.danweidu,String.valueOf(mDeviceBean.reads1)));
                mTvNowRight.setText(getString(R.string.danweidu,String.valueOf(mDeviceBean.reads2)));
                mTvUsedLeft.setText(R.string.yongdianliang);
                mTvUsedRight.setText(getString(R.string.danweidu,String.valueOf(mDeviceBean.nums)));
                mTvPriceLeft.setText(R.string.yongdiandanjia);
                mTvPriceRight.setText(getString(R.string.danweidu,String.valueOf(mDeviceBean.moneys)));
            }
        }
    }
    private void getDeviceDetail(){
        // Both callbacks below dismiss this dialog, so a success and a failure each close it.
        showWaitingDialog(true);
        ApplicationNetApi.get().getDeviceDetail(mHouseId, type, new DialogNetCallBack<HttpResult<HouseDeviceBean>>() {
            @Override
            public void requestSuccess(HttpResult<HouseDeviceBean> result) {
                dismissWaitingDialog();
                // A rejected result keeps the previous record and leaves the views unchanged.
                if (isRequestNetSuccess(result)){
                    mDeviceBean = result.getData();
                    initView();
                }
            }
            @Override
            public void requestFail(ApiExcetion e) {
                dismissWaitingDialog();
            }
        });
    }
}
