/*
 * Lets the user adjust one bill passed in by intent, either by a discount or by splitting it, and
 * returns the adjusted bill to the caller. init reads the bean and house id, stores CloneUtil
 * clones of the bill items, and keys the discounts by cost_id. It then wires the tabs and save
 * label and builds a pager holding the discount and split fragments. The radio group switches
 * pages and tracks mAction and mIsSplit; going back to discounts after a split asks first and, if
 * the user agrees, reloads the clones. Saving merges the split fragment's selections into the
 * clones, sorts them by month and returns them with result code 100.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.InjectView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BillDiscountBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BillItemBean1;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BillItemBean2;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BillItemBean3;
import server.jianzu.dlc.com.jianzuserver.utils.CloneUtil;
import server.jianzu.dlc.com.jianzuserver.view.adapter.MainVeiwPageAdapter;
import server.jianzu.dlc.com.jianzuserver.view.adapter.ShowContractBillAdapter;
import server.jianzu.dlc.com.jianzuserver.view.fragment.BillDiscountFragment;
import server.jianzu.dlc.com.jianzuserver.view.fragment.BillSpiteFragment;
import server.jianzu.dlc.com.jianzuserver.view.widget.NoScrollViewPager;
import server.jianzu.dlc.com.jianzuserver.view.widget.SureOrCancelDialog;

public class AdjustmentAmountActivity extends AppActivity {

    @InjectView(R.id.radiogroup)
    RadioGroup mRadiogroup;
    @InjectView(R.id.rb_discount)
    RadioButton mRbDiscount;
    @InjectView(R.id.rb_cut)
    RadioButton mRbCut;
    @InjectView(R.id.view_pager)
    NoScrollViewPager mViewPager;
    @InjectView(R.id.tv_save)
    TextView mTvSave;

    public BillItemBean1 mItemBean = null;
    public List<BillItemBean2> mOperateDatas = new ArrayList<>();//记录未更改的数据
    public List<BillDiscountBean> mBillDiscount = new ArrayList<>();
    public HashMap<Integer, BillItemBean3> mDiscount = new HashMap<>();//记录优惠账单调整的数据
    public String mHouseId = "";
    public ShowContractBillAdapter mAdapter;
    /**
     * 0 while the discount page is in use, 1 after the split tab is chosen.
     */
    public int mAction = 0;//0，1
    public int mIsSplit = 0;//账单是否拆分过
    public HashMap<String, BillDiscountBean> mSysDiscount = new HashMap<>();//按cost_id索引的优惠
    private SureOrCancelDialog mSureOrCancelDialog;
    private MainVeiwPageAdapter mPageAdapter;

    private BillDiscountFragment mBillDiscountFragment;
    private BillSpiteFragment mBillSpiteFragment;

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_adjustment_amount;
    }

    /**
     * The "bean" and "houseId" keys must match what init reads back. The bean must be
     * Serializable, because init reads it with getSerializableExtra.
     */
    public static Intent newIntent(Activity fromActivity, BillItemBean1 bean, String houseId) {
        Intent intent = new Intent(fromActivity, AdjustmentAmountActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("houseId", houseId);
        return intent;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar("调整账单");
        mItemBean = (BillItemBean1) getIntent().getSerializableExtra("bean");
        mHouseId = getIntent().getStringExtra("houseId");
        mSureOrCancelDialog = new SureOrCancelDialog(this);
        // The radio listener set in initEvent calls into both fragments, and those fragments exist
        // only after initViewPager runs.
        initData();
        initSysDiscount();
        initEvent();
        initViewPager();

    }

    /**
     * Points mBillDiscount at the bean's own discount list and refills mOperateDatas with a
     * CloneUtil clone of each bill item. It clears the list first because the restore dialog calls
     * this again. An item whose clone throws is logged and left out, which shortens the list.
     */
    private void initData() {
        if (mItemBean != null) {
            mBillDiscount = mItemBean.discount;//优惠
            mOperateDatas.clear();
            for (BillItemBean2 item : mItemBean.data) {
                try {
                    mOperateDatas.add(CloneUtil.clone(item));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void initSysDiscount() {
        if (mItemBean.discount != null) {
            for (BillDiscountBean bean : mItemBean.discount) {
                // Keys are cost_id as a string, so a later discount with the same cost_id replaces
                // an earlier one.
                mSysDiscount.put(bean.cost_id + "", bean);
            }
        }

    }

    private void initViewPager() {
        List<Fragment> fragments = new ArrayList<>();

        mBillDiscountFragment = new BillDiscountFragment();
        mBillSpiteFragment = new BillSpiteFragment();
        fragments.add(mBillDiscountFragment);
        fragments.add(mBillSpiteFragment);
        mPageAdapter = new MainVeiwPageAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(mPageAdapter);
        mViewPager.setCurrentItem(0);

    }

    /**
     * Walks the clones by index. Where the split fragment holds a non-null list for index i, those
     * split parts take the clone's place; otherwise the clone is kept. With clones [A, B, C] and B
     * split into B1 and B2, saveDatas becomes [A, B1, B2, C] before sorting. The merged list
     * replaces the bean's data and goes back to the caller under "bean" with result code 100.
     */
    private void goBack() {
        List<BillItemBean2> saveDatas = new ArrayList<>();
        for (int i = 0; i < mOperateDatas.size(); i++) {
            if (mBillSpiteFragment.mSelectBill.get(i) != null) {
                saveDatas.addAll(mBillSpiteFragment.mSelectBill.get(i));
            } else {
                saveDatas.add(mOperateDatas.get(i));
            }
        }
        Collections.sort(saveDatas, comparator);
        mItemBean.data = saveDatas;
        Intent intent = new Intent();
        intent.putExtra("bean", mItemBean);
        AdjustmentAmountActivity.this.setResult(100,intent);
        finish();
    }

    /**
     * Orders items by bill_month parsed as an int, ascending: months "3" and "5" give -2, so "3"
     * comes first. A bill_month that isn't an integer makes parseInt throw. Collections.sort is
     * stable, so parts with equal months keep their split order.
     */
    Comparator<BillItemBean2> comparator = new Comparator<BillItemBean2>() {
        @Override
        public int compare(BillItemBean2 bean1, BillItemBean2 bean2) {
            int bill_month1 = Integer.parseInt(bean1.bill_month);
            int bill_month2 = Integer.parseInt(bean2.bill_month);
            return bill_month1 - bill_month2;
        }
    };

    private void initEvent() {
        mTvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //保存  调整后账单的处理
                goBack();
            }
        });

        mRadiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_discount:
                        // Only a bill that was split brings up the dialog; otherwise nothing else
                        // happens on this tab change.
                        if (mIsSplit == 1) {//用户拆分过账单
                            mSureOrCancelDialog.setTexValue("拆分过的账单需要把账单复原才能进行优惠操作!\n是否继续?")
                                    .setLeftTextValue("继续")
                                    .setRightTextValue("取消")
                                    .show(new SureOrCancelDialog.OnSureListener() {
                                        @Override
                                        public void onLeftItem() {
                                            // 用户点击继续后复原账单并切换到优惠页
                                            mIsSplit = 0;
                                            mAction = 0;
                                            mViewPager.setCurrentItem(0);
                                            // Reloads the clones so the discount page starts from
                                            // the bill as it was before splitting.
                                            initData();
                                            mBillDiscountFragment.restoreView();
                                        }

                                        @Override
                                        public void onRightItem() {
                                            //取消后回到拆分选项
                                            mAction = 0;
                                            // Checking the split button fires this listener again
                                            // through the rb_cut case, which sets mAction and
                                            // mIsSplit back to 1 and shows the split page.
                                            mRbCut.setChecked(true);
                                        }
                                    });

                        }
                        break;
                    case R.id.rb_cut:
                        //拆分账单  切换到拆分页
                        mViewPager.setCurrentItem(1);
                        mAction = 1;
                        mIsSplit = 1;
                        mBillSpiteFragment.restoreView();
                        break;
                }
            }
        });


    }


}
