/*
 * Electronic-contract management screen. On every resume it fetches contract counts and writes two
 * of them into the text views. The three rows open the template list, the add-subject screen and
 * the budding list, and onViewClicked picks the target by view id. Counts are left as they were
 * when the response or its data is null.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.ContractNumsBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpResult;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.view.net.MineNetApi;

/**
 * 描述:电子合同管理
 */

public class EleContractManagementActivity extends AppActivity {

    @InjectView(R.id.tv_contact_nums)
    TextView mTvContactNums;
    @InjectView(R.id.tv_people_nums)
    TextView mTvPeopleNums;
    @InjectView(R.id.tv_templet_nums)
    TextView mTvTempletNums;

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_elc_contract_management;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar("电子合同管理");
    }

    /**
     * Refreshing on each resume updates the counts after returning from any of the three
     * sub-screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        contractManagement();
    }

    @OnClick({R.id.temple_ly, R.id.subject_ly, R.id.configuration_ly})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.temple_ly:
                startActivity(new Intent(this, ContractTempleListActivity.class));
                break;
            case R.id.subject_ly:
                startActivity(new Intent(this, AddSubjectActivity.class));
                break;
            case R.id.configuration_ly:
                // Opens the screen through its newIntent helper with argument 1 instead of a plain
                // Intent.
                BuddingListActivity.newIntent(this, 1);
                break;
            default:
                break;
        }
    }

    public void contractManagement() {
        MineNetApi.get()
                .contractManagement(new DialogNetCallBack<HttpResult<ContractNumsBean>>() {
                    @Override
                    public void requestSuccess(HttpResult<ContractNumsBean> result) {
                        // A null result or null data returns early, so the previous text stays on
                        // screen.
                        if (result == null || result.getData() == null) {
                            return;
                        }
                        // Each count gets a unit suffix appended, so a contract value of 3 becomes
                        // "3份".
                        mTvContactNums.setText(result.getData().contract + "份");
                        mTvPeopleNums.setText(result.getData().contr_snr + "个");
                    }
                });
    }
}
