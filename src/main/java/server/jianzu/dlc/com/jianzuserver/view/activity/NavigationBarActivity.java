/*
 * Lets the user set up navigation items. The screen shows a list of CustomBean rows owned by the
 * current user, read through greenDAO and reloaded in every onResume. Two switches save their
 * state to LocalFile as soon as they change. The toolbar's right text opens the sort screen and
 * tv_manage opens the manage screen; the reload on resume is what brings changes made on those
 * screens into this list.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.InjectView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.app.RentApplication;
import server.jianzu.dlc.com.jianzuserver.entity.localData.LocalFile;
import server.jianzu.dlc.com.jianzuserver.greendao.bean.CustomBean;
import server.jianzu.dlc.com.jianzuserver.greendao.gen.CustomBeanDao;
import server.jianzu.dlc.com.jianzuserver.greendao.help.GreenDaoHelper;
import server.jianzu.dlc.com.jianzuserver.view.adapter.NavigationBardapter;

public class NavigationBarActivity extends AppActivity {

    @InjectView(R.id.own_rv)
    RecyclerView mOwnRv;
    @InjectView(R.id.img_address_switch)
    CheckBox mImgAddressSwitch;
    @InjectView(R.id.img_state_switch)
    CheckBox mImgStateSwitch;
    private int count = 0;
    private CustomBeanDao mBeanDao;
    private NavigationBardapter mAdapter;

    @OnClick({R.id.tv_manage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_manage:
                // The manage screen is started without a result; its changes reach this list
                // through the reload in onResume.
                startActivity(new Intent(this, NavigationBarManageActivity.class));
                break;
        }
    }

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_navigation_bar;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar(R.string.shezhidaohanglan);
        setTbRightTitle("排序");
        // initDatas queries through this DAO and fills the adapter created in initRecycle, so both
        // are set up here.
        mBeanDao = GreenDaoHelper.getDaoSession().getCustomBeanDao();
        initRecycle();
        // Listeners are attached before initView sets the switches, so when a loaded value changes
        // a switch, it passes through the listener and is written back to LocalFile unchanged.
        initEvent();
        initView();
    }

    private void initView() {
        mImgAddressSwitch.setChecked(LocalFile.getAddressSetting());
        mImgStateSwitch.setChecked(LocalFile.getStateSetting());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here, rather than once in init, picks up changes made on the screens opened
        // from this one.
        initDatas();
    }

    private void initEvent() {
        setTbRightTxtListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(NavigationBarActivity.this,NavigationBarSortActivity.class));
            }
        });

        mImgAddressSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
                // Each toggle is saved immediately; the screen has no separate save step.
                LocalFile.setAddressSetting(isCheck);
            }
        });

        mImgStateSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
                LocalFile.setStateSetting(isCheck);
            }
        });
    }

    private void initRecycle() {
        mAdapter = new NavigationBardapter();
        mOwnRv.setLayoutManager(new LinearLayoutManager(this));
        mOwnRv.setAdapter(mAdapter);

        mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
    }

    private void initDatas() {
        // Filtering by owner id limits the list to the current user's rows. The query runs
        // synchronously on the main thread, since it is called from onResume.
        List<CustomBean> dataList = mBeanDao.queryBuilder()
                .where(CustomBeanDao.Properties.Owner_id.eq(RentApplication.getUserid())).list();
        mAdapter.setNewDatas(dataList);

    }
}
