/*
 * Shows the buildings returned by HomeNetApi.getAllBuild and hands the one the user taps back to
 * the calling activity. init creates the RecyclerHelper before initRecycler builds the list with
 * it, and then requests the data. The request callback leaves out private buildings and replaces
 * the adapter's contents. A tap returns the chosen BuilddingInfo under the "house" extra with
 * result code 1 and closes the screen.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.InjectView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.appinterface.PullLoadRvListener;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BuildAllResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BuilddingInfo;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.RecyclerHelper;
import server.jianzu.dlc.com.jianzuserver.view.adapter.SelectHouseAdapter;
import server.jianzu.dlc.com.jianzuserver.view.net.HomeNetApi;
import server.jianzu.dlc.com.jianzuserver.view.widget.AutoRecyclerView;
import server.jianzu.dlc.com.jianzuserver.view.widget.CnToolbar;

/**
 * 选择楼盘
 */
public class SelectHouseActivity extends AppActivity {
	@InjectView(R.id.toolbar)
	CnToolbar toolbar;
	@InjectView(R.id.auto_rv)
	AutoRecyclerView autoRv;
	@InjectView(R.id.swipe_ly)
	TwinklingRefreshLayout swipeLy;
	private RecyclerHelper helper;
	private SelectHouseAdapter mAdapter;

	@Override
	public void onFinishBack() {
		finish();
	}

	@Override
	public void init(@Nullable Bundle savedInstanceState) {
		initDefaultToolbar(R.string.txt_select_house_title);
		// The helper must exist before initRecycler, which builds the list through it.
		helper = new RecyclerHelper();
		initRecycler();
		getAllBuild();
	}

	@Override
	public int getActivityLayout() {
		return R.layout.activity_select_house;
	}

	private void initRecycler() {
		mAdapter = new SelectHouseAdapter();
		helper.initRecycler(this, autoRv, swipeLy)
				.setAdapter(mAdapter)
				.setPullLoadRvListener(new PullLoadRvListener() {
					@Override
					public void onRefresh() {
						// Pull-to-refresh only ends the refresh indicator; it does not fetch the
						// buildings again.
						helper.setRefreshing(false);
					}

					@Override
					public void onLoadMoreRequested() {//不支持上拉加载

					}
				}).build();
		mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
			@Override
			public void onItemClick(View view, int i) {
				BuilddingInfo builddingInfo = mAdapter.getItem(i);
				Intent intent = new Intent();
				intent.putExtra("house", builddingInfo);
				// The caller reads result code 1 and the "house" extra; SelectMobanActivity uses
				// code 2 instead.
				setResult(1, intent);
				finish();
			}
		});
	}

	/**
	 * 获取公寓楼盘
	 */
	private void getAllBuild() {
		HomeNetApi.get().getAllBuild(new DialogNetCallBack<BuildAllResult>() {
			@Override
			public void requestSuccess(BuildAllResult result) {
				// On a failed result the adapter is left as it was.
				if (isRequestNetSuccess(result)) {
					List<BuilddingInfo> datas = new ArrayList<BuilddingInfo>();
					for (BuilddingInfo data : result.getData()) {
						// Buildings whose secret flag equals 1 are left out; any other value, for
						// example 0, is shown.
						if (data.getSecret() != 1) {//过滤私有化楼盘
							datas.add(data);
						}
					}
					mAdapter.setNewDatas(datas);
				}
			}
		});
	}
}
