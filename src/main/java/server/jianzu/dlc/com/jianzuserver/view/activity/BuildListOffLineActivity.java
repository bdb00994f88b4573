/*
 * Lists the current user's locally stored buildings, which are greenDAO LocalBuildBean rows whose
 * OwnId matches the logged-in user id, and syncs each building's rooms into the local OpenRoom
 * table for offline use. init fetches both DAOs, wires the toolbar, builds the adapter and then
 * loads the list, so initView depends on initRecycle having created mAdapter first. Tapping a row
 * opens LocalGuardListActivity only once the building's isDownLoad flag is 1. The download and
 * update actions call downLoadRoomInfo, which marks the building as downloaded, upserts the
 * server's rooms by id and deletes local rooms the server no longer returns.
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
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpListResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.OpenRoom;
import server.jianzu.dlc.com.jianzuserver.entity.localData.LocalBuildBean;
import server.jianzu.dlc.com.jianzuserver.greendao.gen.LocalBuildBeanDao;
import server.jianzu.dlc.com.jianzuserver.greendao.gen.OpenRoomDao;
import server.jianzu.dlc.com.jianzuserver.greendao.help.GreenDaoHelper;
import server.jianzu.dlc.com.jianzuserver.network.ApiExcetion;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.CalendarUtils;
import server.jianzu.dlc.com.jianzuserver.view.adapter.LocalBuildAdapter;
import server.jianzu.dlc.com.jianzuserver.view.net.ApplicationNetApi;

public class BuildListOffLineActivity extends AppActivity {
    @InjectView(R.id.rv_list)
    RecyclerView mRvList;
    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_buildlist_offline;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar("门禁管理(离线)");
        setTbRightTitle("切换在线");
        // Both DAOs are kept in fields because initView and the later network callbacks in
        // downLoadRoomInfo query and write through them.
        mBuildBeanDao = GreenDaoHelper.getDaoSession().getLocalBuildBeanDao();
        mOpenRoomDao =  GreenDaoHelper.getDaoSession().getOpenRoomDao();
        initEvent();
        initRecycle();
        // Must come after initRecycle, because initView pushes the query result into mAdapter.
        initView();
    }

    public void initView(){
        // OwnId is matched as a string, so the numeric user id is turned into text by
        // concatenation; for example, user id 12 becomes "12".
        List<LocalBuildBean> datas = mBuildBeanDao.queryBuilder()
                .where(LocalBuildBeanDao.Properties.OwnId.eq(RentApplication.getUserid()+""))
                .list();
        mAdapter.setNewDatas(datas);
    }
    private LocalBuildAdapter mAdapter;
    private LocalBuildBeanDao mBuildBeanDao;
    private OpenRoomDao mOpenRoomDao;
    private void initEvent() {
        // The right toolbar text only finishes this activity; nothing is saved or switched here.
        setTbRightTxtListener(new View.OnClickListener() {
            @Override
            public void onClick(View pView) {
                finish();
            }
        });
    }

    public void initRecycle(){
        mAdapter = new LocalBuildAdapter(this);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new LocalBuildAdapter.OnItemClickListener() {
            @Override
            public void onDownLoad(int position) {
                LocalBuildBean bean = mAdapter.getItem(position);
                // isDownLoad is set to 1 only by a successful downLoadRoomInfo, so a building that
                // was never synced starts a download instead of opening the offline screen.
                if(bean.isDownLoad ==1 ){
                    startActivity(LocalGuardListActivity.newIntent(BuildListOffLineActivity.this,bean.id,bean.buildName));
                }else {
                    downLoadRoomInfo(bean.getId());
                }
            }

            @Override
            public void onUpdate(int position) {
                LocalBuildBean bean = mAdapter.getItem(position);
                downLoadRoomInfo(bean.getId());
            }

            @Override
            public void onItemClick(int position) {
                LocalBuildBean bean = mAdapter.getItem(position);
                if(bean.isDownLoad ==1 ){
                    startActivity(LocalGuardListActivity.newIntent(BuildListOffLineActivity.this,bean.id,bean.buildName));
                }else {
                    // A plain row tap never downloads; for a building that was never synced it
                    // only shows a prompt.
                    showTxt("请先下载离线数据");
                }
            }
        });
    }

    /**
     * Fetches the room list for one building and reconciles the local OpenRoom rows with it:
     * unknown ids are inserted, known ids are updated in place, and local rows missing from the
     * response are deleted. The waiting dialog is dismissed on both success and failure.
     */
    public void downLoadRoomInfo(final String buildId){
        showWaitingDialog(true);
        ApplicationNetApi.get().downLoadRoomInfo(buildId,new DialogNetCallBack<HttpListResult<OpenRoom>>() {
            @Override
            public void requestSuccess(HttpListResult<OpenRoom> result) {
                dismissWaitingDialog();
                // Nothing local changes unless the result passes isRequestNetSuccess, so a
                // rejected response leaves the flag and the rooms as they were.
                if(isRequestNetSuccess(result)){
                    LocalBuildBean buildBean = mBuildBeanDao.queryBuilder().where(LocalBuildBeanDao.Properties.Id.eq(buildId)).unique();
                    buildBean.setIsDownLoad(1);
                    // The sync time is stored in the CalendarUtils.YMDHM format and saved together
                    // with the downloaded flag in one update.
                    buildBean.setUpdateTime(CalendarUtils.getCurrentDay(CalendarUtils.YMDHM));
                    mBuildBeanDao.update(buildBean);
                    // Reloads the list so the row shows its new flag and time; this happens before
                    // the rooms below are written.
                    initView();
                    // The building's local rooms are read before the upsert loop, and this list is
                    // used afterwards to find rooms the server no longer returns.
                    List<OpenRoom> localRooms =    mOpenRoomDao.queryBuilder().where(OpenRoomDao.Properties.Build_id.eq(buildId)).list();
                    if(result.getData()!=null && result.getData().size() > 0) {
                        for (OpenRoom bean : result.getData()) {
                            // The server room is matched against stored rows by its id as a
                            // string; if none is found it is inserted, otherwise it takes the
                            // stored row's localId so that update() writes over that row instead
                            // of adding a second one.
                            OpenRoom bean1 = mOpenRoomDao.queryBuilder().where(OpenRoomDao.Properties.Id.eq(bean.getId() + "")).unique();
                            if (bean1 == null) {
                                mOpenRoomDao.insert(bean);
                            } else {
                                bean.setLocalId(bean1.getLocalId());
                                mOpenRoomDao.update(bean);
                            }
                        }
                        //刷新数据，删除已经失效的房屋
                        for (int i =0; i < localRooms.size();i++){
                            for(OpenRoom bean1:result.getData()){
                                if(localRooms.get(i).getId() == bean1.getId()){
                                    localRooms.get(i).setIsExit(1);
                                    break;
                                }
                            }
                        }
                        // Unmarked rooms, such as 7 in the example above, no longer exist on the
                        // server and are deleted.
                        for(OpenRoom bean:localRooms){
                            if(bean.getIsExit()!=1){
                                mOpenRoomDao.delete(bean);
                            }
                        }

                    }else{
                        // When the server returns no rooms, all stored rooms of this building are
                        // removed with a single bulk delete query.
                        if(localRooms!=null && localRooms.size()>=0){
                            mOpenRoomDao.queryBuilder()
                                    .where(OpenRoomDao.Properties.Build_id.eq(buildId))
                                    .buildDelete()
                                    .executeDeleteWithoutDetachingEntities();
                        }
                    }
                }
            }

            @Override
            public void requestFail(ApiExcetion e) {
                // Keeps the base failure handling and then closes the waiting dialog opened at the
                // start of the download.
                super.requestFail(e);
                dismissWaitingDialog();
            }
        });
    }
}
