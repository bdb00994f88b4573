/*
 * Shows a centered, full-width filter dialog with two lists, buildings and payment types, each
 * backed by a ReportStatueAdapter. The constructor inflates the layout, binds views through
 * ButterKnife and attaches the adapters. Callers fill the lists with initBuild and initType and
 * open the dialog with show, passing the callback. Clean clears both selections. Sure joins the
 * selected building ids and payment-type values into comma-separated strings, closes the dialog
 * and hands the strings to the callback.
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
import server.jianzu.dlc.com.jianzuserver.view.adapter.ReportStatueAdapter;

public class RefundContractDialog extends Dialog {
    @InjectView(R.id.tv_building)
    TextView mTvBuilding;
    @InjectView(R.id.tv_type)
    TextView mTvType;
    @InjectView(R.id.layout)
    LinearLayout mLayout;
    @InjectView(R.id.rv_build)
    RecyclerView mRvBuild;
    @InjectView(R.id.rv_type)
    RecyclerView mRvType;
    @InjectView(R.id.tv_clean)
    TextView mTvClean;
    @InjectView(R.id.tv_sure)
    TextView mTvSure;
    private Context mContext;
    private ReportStatueAdapter mBulidAdapter;
    private ReportStatueAdapter mTypeAdapter;
    private LayoutInflater inflater;

    private int type = 0;
    private SelectedCallback mSelectedCallback;

    /**
     * ButterKnife.inject must run before initRecycle, which uses the bound RecyclerViews; tapping
     * outside cancels the dialog.
     */
    public RefundContractDialog(Context context) {
        super(context, R.style.CommonDialogStyle);
        mContext = context;
        inflater = LayoutInflater.from(context);
        final View view = inflater.inflate(R.layout.spiner_redund_contract, null);
        setContentView(view);
        ButterKnife.inject(this, view);
        setCanceledOnTouchOutside(true);
        initRecycle();
    }

    @OnClick({R.id.tv_clean, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_clean:
                onClean();
                break;
            case R.id.tv_sure:
                onSure();
                break;
        }
    }

    /**
     * Window attributes are changed after super.show(): centered, full width, content height, with
     * the decor padding removed so the content reaches the screen edges. The passed callback
     * replaces any earlier one.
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

    private void initRecycle() {
        mBulidAdapter = new ReportStatueAdapter();
        mTypeAdapter = new ReportStatueAdapter();
        mRvBuild.setLayoutManager(new LinearLayoutManager(mContext));
        mRvType.setLayoutManager(new LinearLayoutManager(mContext));
        mRvBuild.setAdapter(mBulidAdapter);
        mRvType.setAdapter(mTypeAdapter);

    }

    public void initBuild(List<BuilddingInfo> datas) {
        mBulidAdapter.setNewDatas(datas);
    }

    public void initType(List<ChooseBean> datas) {
        mTypeAdapter.setNewDatas(datas);
    }

    /**
     * Empties both selections, re-enables every item in both lists and sets type back to 0.
     */
    private void onClean() {
        type = 0;
        mBulidAdapter.cancelAllItem();
        mBulidAdapter.setCanEnble(true);
        mTypeAdapter.cancelAllItem();
        mTypeAdapter.setCanEnble(true);
    }

    /**
     * Building ids come from each selected entry except the one with id "0": for ids 0, 12 and 15
     * the result is "12,15". Payment types keep only entries whose status is non-zero. Order
     * follows the key iteration of the selection maps, and an empty selection yields an empty
     * string.
     */
    private void onSure() {
        String buildId = "";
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
        // Without a callback, tapping Sure leaves the dialog open and reports nothing.
        if (mSelectedCallback != null) {
            dismiss();
            mSelectedCallback.onSelect(buildId, payTypeId);
        }
    }

    /**
     * Sets the callback without calling show(SelectedCallback); a later show call replaces it.
     */
    public void setSelectedCallback(SelectedCallback selectedCallback) {
        mSelectedCallback = selectedCallback;
    }

    public interface SelectedCallback {
        void onSelect(String buildId, String payTypeId);
    }
}
