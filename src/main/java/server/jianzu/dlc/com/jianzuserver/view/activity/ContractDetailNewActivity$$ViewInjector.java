/*
 * Binds the contract detail activity's view fields to the views in its inflated layout, and later
 * clears those bindings. inject looks up each id in the source through the ButterKnife Finder,
 * casts the found view to the declared field type and assigns it to the matching package-private
 * field on the target. reset sets the same fields back to null. inject must run after the layout
 * is in place, since every lookup is a required one. Both methods must name the same fields as the
 * @InjectView declarations on the activity.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.StretchLayout;

public class ContractDetailNewActivity$$ViewInjector
{

	/**
	 * Runs one lookup, cast and assign per field, in declaration order. The single local view is
	 * reused for each step. A missing id stops the whole injection at that field, so any field
	 * after it in the list stays unset as well.
	 */
	public static void inject(ButterKnife.Finder finder, final server.jianzu.dlc.com.jianzuserver.view.activity.ContractDetailNewActivity target, Object source)
	{
		View view;
		// The quoted text names the target field. findRequiredView uses it in the error it raises
		// when the id is not found in source.
		view = finder.findRequiredView(source, R.id.house_name, "field 'mHouseName'");
		// The cast must match the widget type in the layout XML. If a layout change swaps the
		// widget class for this id, a ClassCastException is thrown here, not at first use.
		target.mHouseName = (TextView) view;
		view = finder.findRequiredView(source, R.id.house_num, "field 'mHouseNum'");
		target.mHouseNum = (TextView) view;
		view = finder.findRequiredView(source, R.id.house_floor, "field 'mHouseFloor'");
		target.mHouseFloor = (TextView) view;
		view = finder.findRequiredView(source, R.id.house_type, "field 'mHouseType'");
		target.mHouseType = (TextView) view;
		view = finder.findRequiredView(source, R.id.rent_area, "field 'mRentArea'");
		target.mRentArea = (TextView) view;
		view = finder.findRequiredView(source, R.id.tv_public, "field 'mTvPublic'");
		target.mTvPublic = (TextView) view;
		view = finder.findRequiredView(source, R.id.et_public_txt, "field 'mEtPublicTxt'");
		target.mEtPublicTxt = (EditText) view;
		view = finder.findRequiredView(source, R.id.ly_public, "field 'mLyPublic'");
		target.mLyPublic = (LinearLayout) view;
		// StretchLayout is the app's own collapsible section widget. The activity fills it with
		// rows later through autoAddView.
		view = finder.findRequiredView(source, R.id.stretch_bills, "field 'mStretchBills'");
		target.mStretchBills = (StretchLayout) view;
		view = finder.findRequiredView(source, R.id.house_address, "field 'mHouseAddress'");
		target.mHouseAddress = (TextView) view;
		view = finder.findRequiredView(source, R.id.tv_stretch_title, "field 'mTvStretchTitle'");
		target.mTvStretchTitle = (TextView) view;
		view = finder.findRequiredView(source, R.id.img_stretch, "field 'mImgStretch'");
		target.mImgStretch = (ImageView) view;
		view = finder.findRequiredView(source, R.id.tv_stretch_2, "field 'mTvStretch2'");
		target.mTvStretch2 = (TextView) view;
		view = finder.findRequiredView(source, R.id.tv_right, "field 'mTvRight'");
		target.mTvRight = (TextView) view;
		// This RecyclerView is the article grid that the activity sets up with a five-column
		// GridLayoutManager in init.
		view = finder.findRequiredView(source, R.id.rv, "field 'mRv'");
		target.mRv = (RecyclerView) view;
		view = finder.findRequiredView(source, R.id.stretch_clause, "field 'mStretchClause'");
		target.mStretchClause = (StretchLayout) view;
		view = finder.findRequiredView(source, R.id.stretch_sign_cost, "field 'mStretchSignCost'");
		target.mStretchSignCost = (StretchLayout) view;
		view = finder.findRequiredView(source, R.id.img_house_host, "field 'mImgHouseHost'");
		target.mImgHouseHost = (ImageView) view;
		view = finder.findRequiredView(source, R.id.tv_house_name, "field 'mTvHouseName'");
		target.mTvHouseName = (TextView) view;
		view = finder.findRequiredView(source, R.id.rationgba, "field 'mRationgba'");
		target.mRationgba = (RatingBar) view;
		view = finder.findRequiredView(source, R.id.tv_ratingbar_number, "field 'mTvRatingbarNumber'");
		target.mTvRatingbarNumber = (TextView) view;
		view = finder.findRequiredView(source, R.id.tv_role, "field 'mTvRole'");
		target.mTvRole = (TextView) view;
		view = finder.findRequiredView(source, R.id.landlord_ly, "field 'mLandlordLy'");
		target.mLandlordLy = (LinearLayout) view;
		view = finder.findRequiredView(source, R.id.img_rent, "field 'mImgRent'");
		target.mImgRent = (ImageView) view;
		view = finder.findRequiredView(source, R.id.rent_name, "field 'mRentName'");
		target.mRentName = (TextView) view;
		view = finder.findRequiredView(source, R.id.rent_rationgba, "field 'mRentRationgba'");
		target.mRentRationgba = (RatingBar) view;
		view = finder.findRequiredView(source, R.id.rent_ratingbar_number, "field 'mRentRatingbarNumber'");
		target.mRentRatingbarNumber = (TextView) view;
		view = finder.findRequiredView(source, R.id.rent_role, "field 'mRentRole'");
		target.mRentRole = (TextView) view;
		view = finder.findRequiredView(source, R.id.rent_ly, "field 'mRentLy'");
		target.mRentLy = (LinearLayout) view;
		view = finder.findRequiredView(source, R.id.sv, "field 'mSv'");
		target.mSv = (NestedScrollView) view;
		view = finder.findRequiredView(source, R.id.tv_detail, "field 'mTvDetail'");
		target.mTvDetail = (TextView) view;
		view = finder.findRequiredView(source, R.id.btn_include_middle, "field 'mBtnIncludeMiddle'");
		target.mBtnIncludeMiddle = (Button) view;
		view = finder.findRequiredView(source, R.id.btn_ly, "field 'mBtnLy'");
		target.mBtnLy = (LinearLayout) view;
		// The last binding in the list, the change-log section. Both inject and reset must be
		// extended when a new @InjectView field is added to the activity.
		view = finder.findRequiredView(source, R.id.modificat_detail_ly, "field 'mModificatDetailLy'");
		target.mModificatDetailLy = (StretchLayout) view;
	}

	/**
	 * Drops every view reference set by inject, so the activity no longer holds the views after
	 * teardown. Using any of these fields after reset gives a NullPointerException.
	 */
	public static void reset(server.jianzu.dlc.com.jianzuserver.view.activity.ContractDetailNewActivity target)
	{
		target.mHouseName = null;
		target.mHouseNum = null;
		target.mHouseFloor = null;
		target.mHouseType = null;
		target.mRentArea = null;
		target.mTvPublic = null;
		target.mEtPublicTxt = null;
		target.mLyPublic = null;
		target.mStretchBills = null;
		target.mHouseAddress = null;
		target.mTvStretchTitle = null;
		target.mImgStretch = null;
		target.mTvStretch2 = null;
		target.mTvRight = null;
		target.mRv = null;
		target.mStretchClause = null;
		target.mStretchSignCost = null;
		target.mImgHouseHost = null;
		target.mTvHouseName = null;
		target.mRationgba = null;
		target.mTvRatingbarNumber = null;
		target.mTvRole = null;
		target.mLandlordLy = null;
		target.mImgRent = null;
		target.mRentName = null;
		target.mRentRationgba = null;
		target.mRentRatingbarNumber = null;
		target.mRentRole = null;
		target.mRentLy = null;
		target.mSv = null;
		target.mTvDetail = null;
		target.mBtnIncludeMiddle = null;
		target.mBtnLy = null;
		target.mModificatDetailLy = null;
	}
}
