/*
 * Shows a centered, full-width report filter dialog with three multi-select lists: buildings,
 * charge items and payment types, each driven by its own ReportStatueAdapter. The constructor
 * inflates the layout, binds views with ButterKnife and sets up the adapters. Callers load data
 * through initBuild, initCost and initType and open the dialog with show. The two classify labels
 * switch the type field between modes, which changes adapter selection and label colors, and
 * setEnableStatue greys out or restores the charge and payment sections. Sure sends type plus the
 * joined building, charge and payment ids to the callback without closing the dialog.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BuilddingInfo;
import server.jianzu.dlc.com.jianzuserver.entity.bean.ChooseBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.CostFreeItem;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;
import server.jianzu.dlc.com.jianzuserver.view.adapter.ReportStatueAdapter;

public class ReportDialog extends Dialog {
    @InjectView(R.id.tv_building)
    TextView mTvBuilding;
    @InjectView(R.id.tv_cost)
    TextView mTvCost;
    @InjectView(R.id.tv_type)
    TextView mTvType;
    @InjectView(R.id.layout)
    LinearLayout mLayout;
    @InjectView(R.id.rv_build)
    RecyclerView mRvBuild;
    @InjectView(R.id.rv_cost)
    RecyclerView mRvCost;
    @InjectView(R.id.rv_type)
    RecyclerView mRvType;
    @InjectView(R.id.tv_clean)
    TextView mTvClean;
    @InjectView(R.id.tv_sure)
    TextView mTvSure;
    @InjectView(R.id.tv_cost_classify)
    TextView mTvCostClassify;
    @InjectView(R.id.tv_paytype_classify)
    TextView mTvPaytypeClassify;
    private Context mContext;
    private ReportStatueAdapter mBulidAdapter;
    private ReportStatueAdapter mCostAdapter;
    private ReportStatueAdapter mTypeAdapter;
    private LayoutInflater inflater;

    private int type = 0;// 1收费项目没有选择---只能选择楼栋，2：支付方式没有选择---只能选择楼栋和收费项目，0:查看全部---都可以选择
    private SelectedCallback mSelectedCallback;

    /**
     * Views must be bound by ButterKnife.inject before initRecycle attaches adapters to them;
     * tapping outside cancels the dialog.
     */
    public ReportDialog(Context context) {
        super(context, R.style.CommonDialogStyle);
        mContext = context;
        inflater = LayoutInflater.from(context);
        final View view = inflater.inflate(R.layout.spiner_report_pop, null);
        setContentView(view);
        ButterKnife.inject(this, view);
        setCanceledOnTouchOutside(true);
        initRecycle();
    }

    /**
     * Layout params are changed after super.show(): centered, full width, content height and zero
     * decor padding. The passed callback replaces any earlier one.
     */
    public void show(SelectedCallback callbakc) {
        super.show();
        mSelectedCallback = callbakc;
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(layoutParams);
    }

    /**
     * The classify labels form a small state machine on type. Example: at type 0, a cost-classify
     * tap sets type 1, calls selectAllItem(false) on the charge list, re-enables the payment list
     * and highlights only the cost label. A second tap returns type to 0 and re-enables the charge
     * list. A pay-type tap while type is 1 moves straight to 2, re-enables charges and moves the
     * highlight to the pay-type label.
     */
    @OnClick({R.id.tv_clean, R.id.tv_sure, R.id.tv_cost_classify, R.id.tv_paytype_classify})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_clean:
                onClean();
                break;
            case R.id.tv_sure:
                onSure();
                break;
            case R.id.tv_cost_classify:
                if (type == 0 || type == 2) {
                    type = 1;
                    mCostAdapter.selectAllItem(false);
                    mTypeAdapter.setCanEnble(true);
                    mTvCostClassify.setTextColor(mContext.getResources().getColor(R.color.color_txt));
                    mTvPaytypeClassify.setTextColor(mContext.getResources().getColor(R.color.color_6a6a6a));
                } else if (type == 1) {
                    type = 0;
                    mCostAdapter.setCanEnble(true);
                    mTvCostClassify.setTextColor(mContext.getResources().getColor(R.color.color_6a6a6a));
                }
                break;
            case R.id.tv_paytype_classify:
                if (type == 0 || type == 1) {
                    type = 2;
                    mTypeAdapter.selectAllItem(false);
                    mCostAdapter.setCanEnble(true);
                    mTvCostClassify.setTextColor(mContext.getResources().getColor(R.color.color_6a6a6a));
                    mTvPaytypeClassify.setTextColor(mContext.getResources().getColor(R.color.color_txt));
                } else if (type == 2) {
                    type = 0;
                    mTypeAdapter.setCanEnble(true);
                    mTvPaytypeClassify.setTextColor(mContext.getResources().getColor(R.color.color_6a6a6a));
                }
                break;
        }
    }

    /**
     * All three adapters are set to multi-select with setSingle(false) and shown as vertical
     * lists.
     */
    private void initRecycle() {
        mBulidAdapter = new ReportStatueAdapter();
        mCostAdapter = new ReportStatueAdapter();
        mTypeAdapter = new ReportStatueAdapter();
        mBulidAdapter.setSingle(false);
        mCostAdapter.setSingle(false);
        mTypeAdapter.setSingle(false);
        mRvBuild.setLayoutManager(new LinearLayoutManager(mContext));
        mRvCost.setLayoutManager(new LinearLayoutManager(mContext));
        mRvType.setLayoutManager(new LinearLayoutManager(mContext));
        mRvBuild.setAdapter(mBulidAdapter);
        mRvCost.setAdapter(mCostAdapter);
        mRvType.setAdapter(mTypeAdapter);

        mCostAdapter.setOnItemClickListener(new ReportStatueAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

            }
        });

        mTypeAdapter.setOnItemClickListener(new ReportStatueAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

            }
        });


    }

    /**
     * A false flag disables the charge and payment headers and both classify labels, blocks
     * touches in both lists and greys all four labels. A true flag restores them and recolors the
     * classify labels from type. At 1 only the cost label is highlighted, at 2 only the pay-type
     * label, and at 0 both turn grey. In the first two cases the other label keeps the color it
     * already had.
     */
    public void setEnableStatue(boolean flage) {
        mTvCost.setEnabled(flage);
        mTvCostClassify.setEnabled(flage);
        mTvType.setEnabled(flage);
        mTvPaytypeClassify.setEnabled(flage);
        mCostAdapter.setCanNotTouch(!flage);
        mTypeAdapter.setCanNotTouch(!flage);
        if (flage) {
            mTvCost.setTextColor(mContext.getResources().getColor(R.color.black));
            mTvType.setTextColor(mContext.getResources().getColor(R.color.black));
            if (type == 1) {
                mTvCostClassify.setTextColor(mContext.getResources().getColor(R.color.color_txt));
            } else if (type == 2) {
                mTvPaytypeClassify.setTextColor(mContext.getResources().getColor(R.color.color_txt));
            } else {
                mTvCostClassify.setTextColor(mContext.getResources().getColor(R.color.color_tv_7f7f7f));
                mTvPaytypeClassify.setTextColor(mContext.getResources().getColor(R.color.color_tv_7f7f7f));
            }
        } else {
            mTvCost.setTextColor(mContext.getResources().getColor(R.color.color_tv_7f7f7f));
            mTvType.setTextColor(mContext.getResources().getColor(R.color.color_tv_7f7f7f));
            mTvCostClassify.setTextColor(mContext.getResources().getColor(R.color.color_tv_7f7f7f));
            mTvPaytypeClassify.setTextColor(mContext.getResources().getColor(R.color.color_tv_7f7f7f));
        }
    }

    /**
     * Each init method replaces the list's data through setNewDatas; the item types must match the
     * casts in onSure.
     */
    public void initBuild(List<BuilddingInfo> datas) {
        mBulidAdapter.setNewDatas(datas);
    }

    public void initCost(List<CostFreeItem> datas) {
        mCostAdapter.setNewDatas(datas);
    }

    public void initType(List<ChooseBean> datas) {
        mTypeAdapter.setNewDatas(datas);
    }


    /**
     * Returns to type 0, resets both classify labels to the unselected color, and clears and
     * re-enables all three lists.
     */
    private void onClean() {
        type = 0;
        mTvCostClassify.setTextColor(mContext.getResources().getColor(R.color.color_6a6a6a));
        mTvPaytypeClassify.setTextColor(mContext.getResources().getColor(R.color.color_6a6a6a));
        mBulidAdapter.cancelAllItem();
        mBulidAdapter.setCanEnble(true);
        mCostAdapter.cancelAllItem();
        mCostAdapter.setCanEnble(true);
        mTypeAdapter.cancelAllItem();
        mTypeAdapter.setCanEnble(true);
    }

    /**
     * Builds three comma-separated strings from the adapters' selection maps. Building and charge
     * entries with id "0" are skipped, and payment types need a non-zero status. Example: selected
     * charges with ids 0, 3 and 7 give costId "3,7". With nothing selected, each string stays
     * empty.
     */
    private void onSure() {
        String buildId = "";
        String costId = "";
        String payTypeId = "";
        for (Object key : mBulidAdapter.mSelectDatas.keySet()) {
            final BuilddingInfo bean = (BuilddingInfo) mBulidAdapter.mSelectDatas.get(key);
            if (!"0".equals(bean.getId())) {
                if (TextUtils.isEmpty(buildId)) {
                    buildId = bean.id;
                } else {
                    buildId += ("," + bean.id);
                }
            }
        }
        for (Object key : mCostAdapter.mSelectDatas.keySet()) {
            final CostFreeItem bean = (CostFreeItem) mCostAdapter.mSelectDatas.get(key);
            if (!"0".equals(bean.getCost_id())) {
                if (TextUtils.isEmpty(costId)) {
                    costId = bean.getCost_id();
                } else {
                    costId += ("," + bean.getCost_id());
                }
            }
        }
        for (Object key : mTypeAdapter.mSelectDatas.keySet()) {
            final ChooseBean bean = (ChooseBean) mTypeAdapter.mSelectDatas.get(key);
            if (bean.status != 0) {
                if (TextUtils.isEmpty(payTypeId)) {
                    payTypeId = bean.value;
                } else {
                    payTypeId += ("," + bean.value);
                }
            }
        }
        // The dialog is not dismissed here; without a callback, nothing is logged or reported.
        if (mSelectedCallback != null) {
            LogPlus.e("type = " + type + " buildId = " + buildId + " costId = " + costId + " payTypeId = " + payTypeId);
            mSelectedCallback.onSelect(type, buildId, costId, payTypeId);
        }
    }

    public void setSelectedCallback(SelectedCallback selectedCallback) {
        mSelectedCallback = selectedCallback;
    }

    /**
     * type carries the mode set by the classify toggles, alongside the three id lists.
     */
    public interface SelectedCallback {
        void onSelect(int type, String buildId, String costId, String payTypeId);
    }
}
