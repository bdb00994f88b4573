/*
 * Shows a summary report for one report type: three header labels, three header values and a list
 * of buildings. newFragment stores the type in the arguments. init binds the views, reads the type
 * back, sets the labels, prepares the list and then requests the report for that type. The
 * response fills the header values and the list, and tapping a row opens RoomQueryDetailActivity
 * with that row's bean and the same type.
 */
package server.jianzu.dlc.com.jianzuserver.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.RoomQueryBean;
import server.jianzu.dlc.com.jianzuserver.network.ApiExcetion;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.decoration.SpacesItemDecoration;
import server.jianzu.dlc.com.jianzuserver.view.activity.RoomQueryActivity;
import server.jianzu.dlc.com.jianzuserver.view.activity.RoomQueryDetailActivity;
import server.jianzu.dlc.com.jianzuserver.view.adapter.RoomListAdapter1;
import server.jianzu.dlc.com.jianzuserver.view.net.HomeNetApi;

public class RoomQueryFragment extends BaseFragment {

    @InjectView(R.id.tv_left)
    TextView mTvLeft;
    @InjectView(R.id.tv_left_value)
    TextView mTvLeftValue;
    @InjectView(R.id.tv_middle)
    TextView mTvMiddle;
    @InjectView(R.id.tv_middle_value)
    TextView mTvMiddleValue;
    @InjectView(R.id.tv_right)
    TextView mTvRight;
    @InjectView(R.id.tv_right_value)
    TextView mTvRightValue;

    @InjectView(R.id.rv_list)
    RecyclerView mRvList;

    private RoomListAdapter1 mAdapter;
    /**
     * Report type, 1 by default and replaced from the "type" argument in init; it picks the
     * labels, the right-hand value, the adapter mode and the report request.
     */
    private int fragmentType = 1;
    private RoomQueryActivity actvity;

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_room_query;
    }

    public static Fragment newFragment(int type) {
        RoomQueryFragment fragment = new RoomQueryFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void init(View rootView) {
        ButterKnife.inject(this, rootView);
        // The host must be a RoomQueryActivity, or this cast throws.
        actvity =  (RoomQueryActivity) getActivity();
        // Read before initView and initRecycle, which both depend on fragmentType.
        fragmentType = getArguments().getInt("type");
        initView();
        initRecycle();
        initRoomListDatas();
    }

    /**
     * 按类型设置三栏标题
     */
    private void initView() {
        // Any type other than 1, 2 or 3 leaves the layout's own label text in place.
        if(fragmentType == 1){
            mTvLeft.setText(R.string.fangjianjunjia);
            mTvMiddle.setText(R.string.chuzulv);
            mTvRight.setText(R.string.fangjianshuliang);
        }else if(fragmentType == 2){
            mTvLeft.setText(R.string.kongzhijunjia);
            mTvMiddle.setText(R.string.chongzhilvnor);
            mTvRight.setText(R.string.fangjianshuliang);
        }else if(fragmentType == 3){
            mTvLeft.setText(R.string.chuzujunjia);
            mTvMiddle.setText(R.string.chuzulv);
            mTvRight.setText(R.string.fangjianshuliang);
        }
    }

    private void initData(RoomQueryBean queryBean) {
        mTvLeftValue.setText(queryBean.getAverage());
        mTvMiddleValue.setText(queryBean.getRate());
        // Only type 1 shows yz in the right-hand value; every other type shows nums.
        if(fragmentType == 1){
            mTvRightValue.setText(queryBean.yz+"");
        }else{
            mTvRightValue.setText(queryBean.nums+"");
        }
        mAdapter.setNewDatas(queryBean.house);
    }

    public void initRecycle() {
        mRvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new RoomListAdapter1();
        mRvList.setAdapter(mAdapter);
        mRvList.addItemDecoration(new SpacesItemDecoration(0 ,24));
        // The type is set before any data arrives, since the report request starts only after
        // initRecycle returns.
        mAdapter.setType(fragmentType);
        mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // Position i indexes the adapter's current data, so the bean is the one in the
                // tapped row; the detail screen is opened with it and the current type.
                RoomQueryBean.BnameBean bean = mAdapter.getData().get(i);
                startActivity(RoomQueryDetailActivity.newIntent(getActivity(),bean,fragmentType));
            }
        });
    }

    private void initRoomListDatas() {
        HomeNetApi.get().getBusinessReport(fragmentType, new DialogNetCallBack<HttpResult<RoomQueryBean>>() {
            @Override
            public void requestSuccess(HttpResult<RoomQueryBean> result) {
                // Only a missing data payload is skipped; any response with data updates the
                // header and the list, and one without data leaves the screen as it was.
                if (result.getData() != null) {
                    initData(result.getData());
                }
            }

            @Override
            public void requestFail(ApiExcetion e) {
                // A failure only goes to the base callback, so the header and the list keep their
                // previous content.
                super.requestFail(e);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the injected view fields once the view is gone.
        ButterKnife.reset(this);
    }

}
