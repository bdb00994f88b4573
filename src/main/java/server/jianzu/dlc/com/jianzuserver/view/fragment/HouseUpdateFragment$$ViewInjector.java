/*
 * Connects the four drop-downs, the list and the refresh layout of the house update layout to the
 * HouseUpdateFragment fields of the same names, and undoes that. inject resolves each id through
 * the ButterKnife Finder against source and casts it to the field's class. reset nulls those six
 * fields once the fragment's view is gone.
 */
package server.jianzu.dlc.com.jianzuserver.view.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.AutoRecyclerView;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;

public class HouseUpdateFragment$$ViewInjector {

	public static void inject(ButterKnife.Finder finder, final HouseUpdateFragment target, Object source) {

		// Each lookup requires the id to be present; findRequiredView fails with the quoted field
		// description otherwise, and a view of another class fails at the cast.
		View dropPopView1View = finder.findRequiredView(source, R.id.dropPopView1, "field 'dropPopView1'");
		target.dropPopView1 = (DropPopView) dropPopView1View;


		View dropPopView2View = finder.findRequiredView(source, R.id.dropPopView2, "field 'dropPopView2'");
		target.dropPopView2 = (DropPopView) dropPopView2View;


		View dropPopView3View = finder.findRequiredView(source, R.id.dropPopView3, "field 'dropPopView3'");
		target.dropPopView3 = (DropPopView) dropPopView3View;


		View dropPopView4View = finder.findRequiredView(source, R.id.dropPopView4, "field 'dropPopView4'");
		target.dropPopView4 = (DropPopView) dropPopView4View;


		View autoRvView = finder.findRequiredView(source, R.id.auto_rv, "field 'autoRv'");
		target.autoRv = (AutoRecyclerView) autoRvView;


		View swipeLyView = finder.findRequiredView(source, R.id.swipe_ly, "field 'swipeLy'");
		target.swipeLy = (TwinklingRefreshLayout) swipeLyView;

	}

	/**
	 * Clears the same six fields inject sets; add or remove fields in both methods together.
	 */
	public static void reset(HouseUpdateFragment target) {
		target.dropPopView1 = null;
		target.dropPopView2 = null;
		target.dropPopView3 = null;
		target.dropPopView4 = null;
		target.autoRv = null;
		target.swipeLy = null;
	}

}
