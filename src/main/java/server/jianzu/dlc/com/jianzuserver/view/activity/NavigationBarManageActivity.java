/*
 * Lets the current user view, add and delete their own custom categories, kept as CustomBean rows
 * in the local greenDAO table and filtered by the owner id that RentApplication reports. The list
 * is queried again on every resume, so changes made on other screens show up on return. Adding
 * runs from the toolbar's right-hand text through an input dialog to a server request. The
 * returned data becomes the new row's cid before the row is inserted locally. Deleting asks the
 * server first, and it removes the local row and the adapter item only when the server reports
 * success.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.InjectView;

import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.app.RentApplication;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;
import server.jianzu.dlc.com.jianzuserver.greendao.bean.CustomBean;
import server.jianzu.dlc.com.jianzuserver.greendao.gen.CustomBeanDao;
import server.jianzu.dlc.com.jianzuserver.greendao.help.GreenDaoHelper;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.view.adapter.NavigationBarManageAdapter;
import server.jianzu.dlc.com.jianzuserver.view.net.HomeNetApi;
import server.jianzu.dlc.com.jianzuserver.view.widget.OneInputDialog;

public class NavigationBarManageActivity extends AppActivity {
    @InjectView(R.id.own_rv)
    RecyclerView mOwnRv;
    /**
     * Holds the rows shown in the list. Its positions are used both to open a category and to
     * delete one.
     */
    private NavigationBarManageAdapter mAdapter;
    /**
     * DAO taken from the shared session in init. Every read and write in this screen goes through
     * it.
     */
    private CustomBeanDao mBeanDao;
    /**
     * Created once and reused for each add, so its title, hint and listener are set again before
     * every show.
     */
    private OneInputDialog mOneInputDialog;

    @Override
    public void onFinishBack() {
        this.finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_navigation_bar_manage;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar("管理自定义分类");
        setTbRightTitle("添加");
        mBeanDao = GreenDaoHelper.getDaoSession().getCustomBeanDao();
        mOneInputDialog = new OneInputDialog(this);
        initRecycle();
        initEvent();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than once in init keeps the list current after returning from the
        // detail screen or after a local insert elsewhere.
        initData();
    }

    private void initData() {
        // Only rows whose Owner_id equals the current user id are listed. Rows stored for other
        // users stay in the table but are not shown.
        List<CustomBean> dataList = mBeanDao.queryBuilder().where(CustomBeanDao.Properties.Owner_id.eq(RentApplication.getUserid())).list();
        mAdapter.setNewDatas(dataList);
    }

    private void initEvent() {
        setTbRightTxtListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showChooseDialog();
            }
        });
    }

    private void initRecycle() {
        mAdapter = new NavigationBarManageAdapter();
        mOwnRv.setLayoutManager(new LinearLayoutManager(this));
        mOwnRv.setAdapter(mAdapter);
        mAdapter.setOnDelectClickListener(new NavigationBarManageAdapter.OnDelectClickListener() {
            @Override
            public void onItemClick(int position) {
                // Opens the detail screen with the local primary key, not the server cid. The
                // detail screen loads the row back by that key.
                CustomBean bean = mAdapter.getItem(position);
                startActivity(NavigationGroupDetailActivity.newIntent(NavigationBarManageActivity.this, bean.id));
            }

            @Override
            public void onDelect(int position) {
                delectCustom(position);
            }
        });

    }

    private void customSearch(final String name) {
        HomeNetApi.get().customSearch("0", "", name, new DialogNetCallBack<HttpResult<String>>() {
            @Override
            public void requestSuccess(HttpResult<String> result) {
                // A success callback can still carry a failed result. In that case the server's
                // message is shown and nothing is stored.
                if (isRequestNetSuccess(result)) {
                    CustomBean bean = new CustomBean();
                    bean.setHouse_id("");
                    bean.setName(name);
                    // The server returns the new category's id as a string in data. It must parse
                    // as an integer, for example "42" becomes cid 42, and that cid is later used
                    // for deleting and for detail requests.
                    bean.setCid(Integer.valueOf(result.getData()));
                    bean.setOwner_id(RentApplication.getUserid());
                    // Insert comes before initData so that the requery already includes the new
                    // row.
                    mBeanDao.insert(bean);
                    initData();
                    showTxt("添加成功");
                } else {
                    showTxt(result.getMsg());
                }

            }
        });


    }

    private void delectCustom(final int position) {
        // The bean is captured before the request so that the callback deletes the same row the
        // user tapped.
        final CustomBean bean = mAdapter.getItem(position);
        // The server identifies the category by cid, so the int is sent as its decimal string.
        HomeNetApi.get().delectCustom(bean.getCid() + "", new DialogNetCallBack<UrlBase>() {
            @Override
            public void requestSuccess(UrlBase result) {
                if (isRequestNetSuccess(result)) {
                    showTxt("删除成功");
                    // The local row is deleted first, then the adapter item at the captured
                    // position is removed. If the result fails, neither happens and no message is
                    // shown.
                    mBeanDao.delete(bean);
                    mAdapter.remove(position);
                }
            }
        });
    }

    private void showChooseDialog() {
        mOneInputDialog.setTitles("添加自定义分类的名称")
                .setName("输入分类名称")
                .show(new OneInputDialog.OnSureListener() {
                    @Override
                    public void onSure(String value) {
                        // Whatever text the dialog returns is passed straight on as the new
                        // category name.
                        customSearch(value);
                    }
                });
    }

}
