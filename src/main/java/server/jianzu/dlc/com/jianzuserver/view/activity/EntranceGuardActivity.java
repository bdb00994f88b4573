/*
 * Entrance screen with three clickable rows and a list whose adapter starts from getData. The
 * activity is the click listener for all three rows. onClick acts only on entranceManage, opening
 * EntranceGuardActivity1; clicks on the other two rows match no case and return without effect.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.InjectView;

import java.util.ArrayList;
import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.TwoVariables;
import server.jianzu.dlc.com.jianzuserver.view.adapter.EntranceGruardAdapter;
import server.jianzu.dlc.com.jianzuserver.view.widget.AutoRecyclerView;

public class EntranceGuardActivity extends AppActivity implements View.OnClickListener{

    EntranceGruardAdapter adapter;
    @InjectView(R.id.entranceManage)
    RelativeLayout entranceManage;
    @InjectView(R.id.entranceSetting)
    RelativeLayout entranceSetting;
    @InjectView(R.id.entranceGuard)
    RelativeLayout entranceGuard;
    @InjectView(R.id.entrance_list)
    AutoRecyclerView entranceList;


    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar(R.string.txt_entrance_1);
        entranceList.setLayoutManager(new LinearLayoutManager(this));
        // getData supplies a fresh empty list, so the list starts with no rows.
        adapter = new EntranceGruardAdapter(this,getData());
        entranceList.setAdapter(adapter);
        entranceManage.setOnClickListener(this);
        entranceSetting.setOnClickListener(this);
        entranceGuard.setOnClickListener(this);

    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_entrance_gard;
    }


    /**
     * Switches on the clicked view's id; only the entranceManage case starts an activity.
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.entranceManage:
                intent =new Intent(this,EntranceGuardActivity1.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Returns a new, empty list on every call, so no caller shares a list with another.
     */
    public List<TwoVariables> getData(){
        List<TwoVariables> datas = new ArrayList<>();
        return datas;
    }
}
