/*
 * Lets the user pick one of three lock kinds and opens SearchLockActivity for it. The id and
 * action from this screen's own launch intent are passed on. All three items share onViewClicked,
 * which maps each one to a fixed type number: 1, 2 or 3.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import server.jianzu.dlc.com.jianzuserver.R;

/**
 * des:选择添加那种设备
 */
public class ChooseDevicesTypeActivity extends AppActivity {
    /**
     * Passed straight through to SearchLockActivity. init replaces the empty default with the "id"
     * extra, which is null if the caller left it out.
     */
    public String id="";
    public int action;
    @InjectView(R.id.tv_item_01)
    TextView mTvItem01;
    @InjectView(R.id.tv_item_02)
    TextView mTvItem02;
    @InjectView(R.id.tv_item_03)
    TextView mTvItem03;

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_choose_devices_type;
    }

    public static Intent newIntent(Activity formActivity,String id,int action) {
        Intent intent = new Intent(formActivity, ChooseDevicesTypeActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("action",action);
        return intent;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar("选择锁类型");
        id = getIntent().getStringExtra("id");
        // Defaults to SearchLockActivity.NEWGUARD when the caller supplied no action.
        action = getIntent().getIntExtra("action", SearchLockActivity.NEWGUARD);
    }


    @OnClick({R.id.tv_item_01, R.id.tv_item_02, R.id.tv_item_03})
    public void onViewClicked(View view) {
        // Each branch starts the search screen without finishing this one, so Back returns here;
        // any other id does nothing.
        switch (view.getId()) {
            case R.id.tv_item_01:
                startActivity(SearchLockActivity.newIntent(this,id,1,action));
                break;
            case R.id.tv_item_02:
                startActivity(SearchLockActivity.newIntent(this,id,2,action));
                break;
            case R.id.tv_item_03:
                startActivity(SearchLockActivity.newIntent(this,id,3,action));
                break;
        }
    }
}
