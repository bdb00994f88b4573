/*
 * Shows a single discount in one of two modes. If a DiscountBean arrives in the intent extra
 * "bean", its values are shown read-only; with no bean, the screen is an empty editable form for
 * creating a discount. init reads the extra and initView chooses the mode, building the three
 * dropdowns and fetching cost items only in creation mode. Dropdown picks store codes in
 * mFreeItem, mDiscountType, mCostId and mCostName, which addPreferential validates before sending.
 * Save and delete both go through onViewClicked; delete asks for confirmation first, and either
 * request closes the screen when the server reports success.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.CostFreeItem;
import server.jianzu.dlc.com.jianzuserver.entity.bean.DiscountBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.DropPopBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpListResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;
import server.jianzu.dlc.com.jianzuserver.network.ApiExcetion;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.view.net.HomeNetApi;
import server.jianzu.dlc.com.jianzuserver.view.net.MineNetApi;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;
import server.jianzu.dlc.com.jianzuserver.view.widget.SureOrCancelDialog;

public class DiscountDetailsActivity extends AppActivity {

    /**
     * Null means creation mode. It is set once in init from the intent extra.
     */
    private DiscountBean mDiscountBean = null;

    @InjectView(R.id.et_name)
    EditText mEtName;
    @InjectView(R.id.dp_free_item)
    DropPopView mDpFreeItem;
    @InjectView(R.id.et_nums)
    EditText mEtNums;
    @InjectView(R.id.dp_cost)
    DropPopView mDpCost;
    @InjectView(R.id.dp_discount)
    DropPopView mDpDiscount;
    @InjectView(R.id.et_limit)
    EditText mEtLimit;
    @InjectView(R.id.tv_unit)
    TextView mTvUnit;
    @InjectView(R.id.tv_save)
    TextView mTvSave;
    @InjectView(R.id.tv_delete)
    TextView mTvDelete;
    /**
     * Built once in init and reused every time delete is tapped.
     */
    private SureOrCancelDialog mSureOrCancelDialog;
    /**
     * Holds the cost items returned by getBaseCost. The list is never reassigned: it is cleared
     * and refilled in place, and this same object is handed to mDpCost in initDropView.
     */
    private List<CostFreeItem> costList = new ArrayList<>();
    /**
     * -1 means no discount type has been picked, and addPreferential rejects it. A dropdown pick
     * sets it to 1, 3 or 5.
     */
    private int mFreeItem = -1;
    /**
     * -1 means not chosen. The dropdown sets 1 for an amount reduction and 2 for a percentage; any
     * non-1 code switches the unit label to %.
     */
    private int mDiscountType = -1;
    /**
     * An empty string means no cost item has been chosen, which addPreferential checks with
     * TextUtils.isEmpty.
     */
    private String mCostId = "";
    private String mCostName = "";


    @Override
    public void onFinishBack() {
        finish();
    }

    /**
     * Sends the bean as a Serializable extra under "bean". Passing null leaves the extra null, so
     * init sees creation mode.
     */
    public static void newIntent(Activity fromActivity, DiscountBean bean) {
        Intent intent = new Intent(fromActivity, DiscountDetailsActivity.class);
        intent.putExtra("bean", bean);
        fromActivity.startActivity(intent);
    }


    @Override
    public int getActivityLayout() {
        return R.layout.activitydiscount_details;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar("优惠详情");
        // Must be read before initView, because initView branches on whether it is null.
        mDiscountBean = (DiscountBean) getIntent().getSerializableExtra("bean");
        mSureOrCancelDialog = new SureOrCancelDialog(this);
        initView();
    }

    @OnClick({R.id.tv_save, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                addPreferential();
                break;
            case R.id.tv_delete:
                showDeleteDialog();
                break;
            default:
                break;
        }
    }

    private void initView() {

        // Existing discount: the fields are filled from the bean and then locked. No dropdown data
        // is loaded in this branch.
        if (mDiscountBean != null) {
            mTvDelete.setEnabled(true);
            mEtName.setText(mDiscountBean.d_name);
            mDpFreeItem.setDropTitle(mDiscountBean.getFreeItem());
            mEtNums.setText(mDiscountBean.periods_line + "");
            mDpCost.setDropTitle(mDiscountBean.cost_name);
            mDpDiscount.setDropTitle(mDiscountBean.getDiscountType());
            // A type of 1 means a fixed amount, shown with money_line and a yuan unit. Any other
            // type uses percent_line with a % unit.
            if (1 == mDiscountBean.type) {
                //固定金额
                mEtLimit.setText(mDiscountBean.money_line + "");
                mTvUnit.setText("元");
            } else {
                mEtLimit.setText(mDiscountBean.percent_line + "");
                mTvUnit.setText("%");

            }
            mEtLimit.setText(mDiscountBean.getDiscount());
            // Locks all six inputs so an existing discount can only be viewed or deleted here.
            setEnabled(false);

        } else {
            // Creation mode: dropdowns are built first with an empty costList, and getBaseCost
            // then fills that list asynchronously.
            mTvSave.setEnabled(true);
            setEnabled(true);
            initDropView();
            getBaseCost();
        }
    }


    /**
     * The left button runs deleteDiscount with the shown bean's id. The right button's handler is
     * empty.
     */
    private void showDeleteDialog() {
        mSureOrCancelDialog.setTexTitle("温馨提示").setLeftTextValue("删除").setRightTextValue("返回").setTexValue("删除优惠会影响已授权的优惠活动").show(new SureOrCancelDialog.OnSureListener() {
            @Override
            public void onLeftItem() {
                deleteDiscount(mDiscountBean.id);

            }

            @Override
            public void onRightItem() {

            }
        });
    }


    /**
     * Toggles the three text inputs and the three dropdowns together. The save and delete buttons
     * are not affected.
     */
    private void setEnabled(boolean flage) {
        mEtName.setEnabled(flage);
        mEtNums.setEnabled(flage);
        mEtLimit.setEnabled(flage);
        mDpFreeItem.setEnabled(flage);
        mDpCost.setEnabled(flage);
        mDpDiscount.setEnabled(flage);

    }


    /**
     * The codes set here are the ones sent to the server. Discount types are 1, 3 and 5; discount
     * methods are 1 (amount) and 2 (percentage).
     */
    private void initDropView() {
        //优惠类型
        List<DropPopBean> freeItem = new ArrayList<>();
        List<DropPopBean> discount = new ArrayList<>();

        DropPopBean bean1 = new DropPopBean(1, "账单优惠");
        DropPopBean bean2 = new DropPopBean(3, "押金减免");
        DropPopBean bean3 = new DropPopBean(5, "修改房价");

        freeItem.add(bean1);
        freeItem.add(bean2);
        freeItem.add(bean3);

        DropPopBean bean5 = new DropPopBean(1, "金额减免");
        DropPopBean bean6 = new DropPopBean(2, "折扣");

        discount.add(bean5);
        discount.add(bean6);


        mDpFreeItem.initPopDatas(freeItem).setDropSelect(new DropPopView.DropSelectListener() {
            @Override
            public void onSelect(Object value) {
                DropPopBean bean = (DropPopBean) value;
                mFreeItem = bean.code;
                mDpFreeItem.setDropTitle(bean.name);
            }
        }).build();

        mDpDiscount.initPopDatas(discount).setDropSelect(new DropPopView.DropSelectListener() {
            @Override
            public void onSelect(Object value) {
                DropPopBean bean = (DropPopBean) value;
                mDiscountType = bean.code;
                mDpDiscount.setDropTitle(bean.name);
                // For example, picking the code-2 entry sets mDiscountType to 2 and the unit label
                // to %.
                if (bean.code == 1) {
                    mTvUnit.setText("元");
                } else {
                    mTvUnit.setText("%");
                }
            }
        }).build();

        // Both the id and the name are kept because the create request sends both.
        mDpCost.initPopDatas(costList).setDropSelect(new DropPopView.DropSelectListener() {
            @Override
            public void onSelect(Object value) {
                CostFreeItem bean = (CostFreeItem) value;
                mCostId = bean.getCost_id();
                mCostName = bean.getCost_name();
                mDpCost.setDropTitle(bean.getCost_name());
            }
        }).build();

    }

    /**
     * Checks name, discount type, cost item, discount method and amount, in that order. Only the
     * first failure is shown and nothing is sent. For example, a filled name with mFreeItem still
     * -1 prompts the user to choose a type.
     */
    private void addPreferential() {
        String name = mEtName.getText().toString();
        String discount = mEtLimit.getText().toString();
        if (TextUtils.isEmpty(name)) {
            showTxt("请输入优惠名称");
        } else if (mFreeItem == -1) {
            showTxt("请选择优惠类型");
        } else if (TextUtils.isEmpty(mCostId)) {
            showTxt("请选择费用项目");
        } else if (mDiscountType == -1) {
            showTxt("请选择优惠方式");
        } else if (TextUtils.isEmpty(discount)) {
            showTxt("请输入优惠额度");
        } else {
            // The waiting dialog is dismissed in both the success and failure callbacks.
            showWaitingDialog(true);
            // The amount string is passed in two argument positions, and mFreeItem is sent as
            // text, so a code of 3 becomes "3".
            HomeNetApi.get().addPreferentia(name, mCostName, mDiscountType, mCostId, discount, discount, "0", mFreeItem + "", new DialogNetCallBack<HttpListResult<DiscountBean>>() {
                @Override
                public void requestSuccess(HttpListResult<DiscountBean> result) {
                    dismissWaitingDialog();
                    // Only a successful server result closes the screen. Otherwise the message is
                    // shown and the form stays open for another try.
                    if (isRequestNetSuccess(result)) {
                        showTxt(result.getMsg());
                        finish();
                    } else {
                        showTxt(result.getMsg());
                    }
                }

                @Override
                public void requestFail(ApiExcetion e) {
                    // Calls super first so DialogNetCallBack's default failure handling still runs
                    // before the dialog is dismissed.
                    super.requestFail(e);
                    dismissWaitingDialog();
                }
            });
        }
    }

    /**
     * Shows no waiting dialog. A successful result closes the screen; otherwise only the server
     * message is shown.
     */
    private void deleteDiscount(int id) {
        HomeNetApi.get().deletePreferentia(id, new DialogNetCallBack<UrlBase>() {
            @Override
            public void requestSuccess(UrlBase result) {
                if (isRequestNetSuccess(result)) {
                    showTxt(result.getMsg());
                    finish();
                } else {
                    showTxt(result.getMsg());
                }
            }
        });
    }

    private void getBaseCost() {
        // On an unsuccessful result, costList keeps whatever it already held.
        MineNetApi.get().getMyCost(1, new DialogNetCallBack<HttpListResult<CostFreeItem>>() {
            @Override
            public void requestSuccess(HttpListResult<CostFreeItem> result) {
                if (isRequestNetSuccess(result)) {
                    // Clearing first keeps a repeated call from adding the same items twice.
                    costList.clear();
                    costList.addAll(result.getData());
                }
            }
        });

    }

}
