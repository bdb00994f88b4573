/*
 * Binds the search bar, the room list and the two drop-downs of the house listing layout to their
 * HouseResFragment fields, and clears them again. inject resolves each id through the ButterKnife
 * Finder against source and casts it to the field's class. reset nulls all six so no view outlives
 * the fragment's view.
 */
package server.jianzu.dlc.com.jianzuserver.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.AutoRecyclerView;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;

public class HouseResFragment$$ViewInjector {

	public static void inject(ButterKnife.Finder finder, final HouseResFragment target, Object source) {

		// A missing id makes findRequiredView fail with the quoted field name, so the layout must
		// declare all six ids with views of the cast types.
		View imgSearchIconView = finder.findRequiredView(source, R.id.img_search_icon, "field 'imgSearchIcon'");
		target.imgSearchIcon = (ImageView) imgSearchIconView;


		View etSearchView = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
		target.etSearch = (EditText) etSearchView;


		View btnSearchView = finder.findRequiredView(source, R.id.btn_search, "field 'btnSearch'");
		target.btnSearch = (Button) btnSearchView;


		View autoRvView = finder.findRequiredView(source, R.id.auto_rv, "field 'autoRv'");
		target.autoRv = (AutoRecyclerView) autoRvView;


		View dropPopView1View = finder.findRequiredView(source, R.id.dropPopView1, "field 'dropPopView1'");
		target.dropPopView1 = (DropPopView) dropPopView1View;


		View dropPopView2View = finder.findRequiredView(source, R.id.dropPopView2, "field 'dropPopView2'");
		target.dropPopView2 = (DropPopView) dropPopView2View;

	}

	/**
	 * Nulls the same six fields inject assigns; the two methods must be changed together.
	 */
	public static void reset(HouseResFragment target) {
		target.imgSearchIcon = null;
		target.etSearch = null;
		target.btnSearch = null;
		target.autoRv = null;
		target.dropPopView1 = null;
		target.dropPopView2 = null;
	}

}
