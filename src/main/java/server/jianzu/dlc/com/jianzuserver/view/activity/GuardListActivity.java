/*
 * Shows the current user's authorization entries, loaded from api/list_authorization, in a
 * RecyclerView and reloads them on every onResume, so changes made in AddGuardListActivity appear
 * on return. The add row opens AddGuardListActivity with no item, and tapping a row opens it with
 * that row's bean. A delete request posts the row's id to api/del_authorization and then reloads
 * the whole list. The adapter built in initRecycle is the shared state that every request callback
 * writes to or reads from.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import java.util.HashMap;
import java.util.Map;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.app.RentApplication;
import server.jianzu.dlc.com.jianzuserver.entity.bean.GuardListBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpListResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UserInfo;
import server.jianzu.dlc.com.jianzuserver.entity.localData.LocalFile;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.view.adapter.GuardListAdapter;

/**
 * 代理人列表
 */

public class GuardListActivity extends AppActivity {
    @InjectView(R.id.rv_guard)
    RecyclerView mRvGuard;
    @InjectView(R.id.ly_add_item)
    LinearLayout mLyAddItem;
    @InjectView(R.id.tv_title)
    TextView mTvTitle;

    /**
     * Created in initRecycle and read by getGuardList and delectGuard, so initRecycle must run
     * before either of them.
     */
    private GuardListAdapter mAdapter;

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_guard_list;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar(R.string.shouquanguanli);
        // Runs before the title and click setup, so the adapter exists before any list response
        // can reach it.
        initRecycle();

        UserInfo userInfo = LocalFile.getUserInfo();
        // The title shows the nickname of the user stored in LocalFile, not the toolbar string set
        // above.
        mTvTitle.setText(userInfo.getNick());
        mLyAddItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes a null item, unlike the row-tap path below, which passes the tapped bean.
                startActivity(AddGuardListActivity.newIntent(GuardListActivity.this, null));
            }
        });
    }

    private void initRecycle() {
        mAdapter = new GuardListAdapter();
        mRvGuard.setLayoutManager(new LinearLayoutManager(this));
        mRvGuard.setAdapter(mAdapter);
        // Fixed size tells the RecyclerView that adapter changes don't resize it, and turning off
        // nested scrolling leaves scrolling to any enclosing scroll container.
        mRvGuard.setHasFixedSize(true);
        mRvGuard.setNestedScrollingEnabled(false);

        // One listener carries both row taps and delete requests, each identified by adapter
        // position.
        mAdapter.setOnDelectListener(new GuardListAdapter.OnDelectListener() {
            @Override
            public void onItemClick(int position) {
                GuardListBean item = mAdapter.getItem(position);
                startActivity(AddGuardListActivity.newIntent(GuardListActivity.this, item));
            }

            @Override
            public void onDelect(int position) {
                delectGuard(position);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // This is the only place the list is loaded, so it covers both the first display after
        // init and a refresh after returning from the add/edit screen.
        getGuardList();
    }

    private void getGuardList() {
        Map<String, Object> urlParm = new HashMap<>();
        urlParm.put("uid", RentApplication.getUserid());

        mApiImp.httpPost("api/list_authorization", urlParm, new DialogNetCallBack<HttpListResult<GuardListBean>>() {
            @Override
            public void requestSuccess(HttpListResult<GuardListBean> result) {
                // Success here is the code string "1", while delete uses isRequestNetSuccess. On
                // any other code the server message is shown and the current rows stay as they
                // are.
                if (result.getCode().equals("1")) {
                    // Replaces the whole list rather than appending to it.
                    mAdapter.setNewData(result.getData());
                } else {
                    showTxt(result.getMsg());
                }
            }
        });
    }

    private void delectGuard(int position) {
        // The bean is looked up by position when the delete is triggered, and only its id is sent.
        GuardListBean item = mAdapter.getItem(position);
        Map<String, Object> urlParm = new HashMap<>();
        urlParm.put("id", item.id);

        mApiImp.httpPost("api/del_authorization", urlParm, new DialogNetCallBack<UrlBase>() {
            @Override
            public void requestSuccess(UrlBase result) {
                if (isRequestNetSuccess(result)) {
                    showTxt("删除成功");
                    // Reloads from the server instead of removing the row locally, so positions
                    // stay in step with server data.
                    getGuardList();
                } else {
                    showTxt(result.getMsg());
                }
            }
        });
    }


}
