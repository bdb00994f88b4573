/*
 * A form screen with a name field, a type picker, a building label, approver and send lists each
 * with an add button, and a save button. Views are bound by annotation, and init only sets the
 * toolbar title from a string resource. Clicks on all three buttons arrive in onViewClicked,
 * dispatched by view id.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.infc.BaseItem;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;

public class ProcessDetailsActivity extends AppActivity {

    @InjectView(R.id.et_name)
    EditText mEtName;
    @InjectView(R.id.dp_type)
    DropPopView mDpType;
    @InjectView(R.id.tv_building)
    TextView mTvBuilding;
    @InjectView(R.id.approvers_list)
    RecyclerView mApproversList;
    @InjectView(R.id.tv_add)
    TextView mTvAdd;
    @InjectView(R.id.send_list)
    RecyclerView mSendList;
    @InjectView(R.id.tv_add_send)
    TextView mTvAddSend;
    @InjectView(R.id.tv_save)
    TextView mTvSave;

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_process_details;
    }

    /**
     * The item goes under the "bean" extra. putExtra accepts it only because BaseItem is
     * Serializable or Parcelable.
     */
    public static Intent newIntent(Activity formActivity, BaseItem bean) {
        Intent intent = new Intent(formActivity, ProcessDetailsActivity.class);
        intent.putExtra("bean", bean);
        return intent;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar(R.string.luichengxiangqing);
    }

    /**
     * These ids match the three listeners set up by the view injector, so a new button needs both
     * an id here and a case below.
     */
    @OnClick({R.id.tv_add, R.id.tv_add_send, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                break;
            case R.id.tv_add_send:
                break;
            case R.id.tv_save:
                break;
        }
    }
}
