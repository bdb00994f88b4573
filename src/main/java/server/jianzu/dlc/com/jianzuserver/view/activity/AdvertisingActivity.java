/*
 * Sets up a screen that is opened with a SpreadHouseListBean. init gives it a back-arrow toolbar
 * with a title and a right-hand text, both from string resources, then keeps the bean read from
 * the intent. AppActivity.onCreate binds the layout's views into the annotated fields before init
 * runs.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.InjectView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.SpreadHouseListBean;
import server.jianzu.dlc.com.jianzuserver.view.widget.AutoRecyclerView;

public class AdvertisingActivity extends AppActivity {

    @InjectView(R.id.tv_budding)
    TextView mTvBudding;
    @InjectView(R.id.tv_room)
    TextView mTvRoom;
    @InjectView(R.id.auto_rv)
    AutoRecyclerView mAutoRv;
    @InjectView(R.id.swipe_ly)
    TwinklingRefreshLayout mSwipeLy;
    @InjectView(R.id.tv_money)
    TextView mTvMoney;
    @InjectView(R.id.cb_comfir)
    CheckBox mCbComfir;
    @InjectView(R.id.tv_protocol)
    TextView mTvProtocol;
    @InjectView(R.id.btn_sure)
    Button mBtnSure;
    private SpreadHouseListBean mHouseListBean;


    @Override
    public void onFinishBack() {
        // The toolbar's back arrow lands here and simply closes the screen.
        finish();
    }

    /**
     * The "bean" key must match the one init reads back with getSerializableExtra.
     */
    public static Intent newIntent(Activity activity, SpreadHouseListBean bean){
        Intent intent = new Intent(activity, AdvertisingActivity.class);
        intent.putExtra("bean",bean);
        return intent;
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_advertising;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar(R.string.guanggaopingtaitoufang);
        // Must follow initDefaultToolbar, which finds the toolbar that setTbRightTitle writes to.
        setTbRightTitle(R.string.toufangjilv);
        mHouseListBean = (SpreadHouseListBean) getIntent().getSerializableExtra("bean");


    }

    private void initView() {
    }
}
