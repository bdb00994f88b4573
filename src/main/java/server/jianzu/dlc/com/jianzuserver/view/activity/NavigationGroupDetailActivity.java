/*
 * Shows the entries of one custom category. The category is looked up in the local greenDAO table
 * by the key passed in the intent, and its cid is used to fetch the entries from the server on
 * each resume. The toolbar's right-hand text opens a room chooser with the same local key, and the
 * list is fetched again when that screen returns.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.InjectView;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.CustomDetailBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpListResult;
import server.jianzu.dlc.com.jianzuserver.greendao.bean.CustomBean;
import server.jianzu.dlc.com.jianzuserver.greendao.gen.CustomBeanDao;
import server.jianzu.dlc.com.jianzuserver.greendao.help.GreenDaoHelper;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.view.adapter.NavigationGroupDetailAdapter;
import server.jianzu.dlc.com.jianzuserver.view.net.HomeNetApi;

public class NavigationGroupDetailActivity extends AppActivity {
    @InjectView(R.id.own_rv)
    RecyclerView mOwnRv;
    private NavigationGroupDetailAdapter mAdapter;
    private CustomBeanDao mBeanDao;
    private CustomBean mCustomBean;
    /**
     * Local primary key of the category, read from the intent extra "id".
     */
    private Long id = 0L;

    @Override
    public void onFinishBack() {
        this.finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_navigation_group_detail;
    }

    /**
     * Callers must pass the local CustomBean key. The extra name "id" must match the one read in
     * init.
     */
    public static Intent newIntent(Activity fromActivity, Long id) {
        Intent intent = new Intent(fromActivity, NavigationGroupDetailActivity.class);
        intent.putExtra("id", id);
        return intent;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar(R.string.shezhidaohanglan);
        setTbRightTitle("添加");
        mBeanDao = GreenDaoHelper.getDaoSession().getCustomBeanDao();
        // Falls back to 0 when the extra is absent. The loaded bean is needed later for its cid.
        id = getIntent().getLongExtra("id", 0);
        mCustomBean = mBeanDao.load(id);
        initRecycle();
        initEvent();

    }

    private void initEvent() {
        setTbRightTxtListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the local key, not the cid, so the chooser works from the same stored
                // row.
                startActivity(ChooseRoomActivity.newIntent(NavigationGroupDetailActivity.this, id));
            }
        });
    }

    private void initRecycle() {
        mAdapter = new NavigationGroupDetailAdapter();
        mOwnRv.setLayoutManager(new LinearLayoutManager(this));
        mOwnRv.setAdapter(mAdapter);

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on resume picks up rooms added in the chooser screen.
        initData();
    }

    private void initData() {
        // The server is queried by the category's cid as a decimal string. On a failed result the
        // list keeps its previous rows.
        HomeNetApi.get().customDetail(mCustomBean.getCid() + "", new DialogNetCallBack<HttpListResult<CustomDetailBean>>() {
            @Override
            public void requestSuccess(HttpListResult<CustomDetailBean> result) {
                if (isRequestNetSuccess(result)) {
                    mAdapter.setNewDatas(result.getData());
                }
            }
        });

    }

}
