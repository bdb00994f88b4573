/*
 * Runs a to-do screen with four tabs in a radio group, each tab backed by a fragment placed in
 * fragment_content and created only the first time it is needed. The opening tab comes from the
 * selectCount extra written by newIntent, and init shows its fragment and checks its button. After
 * that, every tab change goes from the group listener to selectFragment, which hides each fragment
 * it knows and then adds or shows the chosen one. The fragment fields act as a cache that is
 * refilled from the fragment manager by tag, so a fragment is not added twice under the same tag.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.transaction.TransactionList;
import server.jianzu.dlc.com.jianzuserver.view.fragment.CheckInFragment;
import server.jianzu.dlc.com.jianzuserver.view.fragment.ContractAfterFragment;
import server.jianzu.dlc.com.jianzuserver.view.fragment.ContractDoFragment;
import server.jianzu.dlc.com.jianzuserver.view.fragment.ContractPayFragment;

public class TransactionActivity extends AppActivity
{
    @InjectView(R.id.rb_checkin)
    RadioButton     rbCheckin;
    @InjectView(R.id.rb_contract)
    RadioButton     rbContract;
    @InjectView(R.id.rb_contract_after)
    RadioButton     rbContractAfter;
    @InjectView(R.id.rg_select_contract)
    RadioGroup      rgSelectContract;
    public  TransactionList transactionList;
    @InjectView(R.id.rb_owe)
    RadioButton     mRbOwe;
    /**
     * Null until found by tag or created in selectFragment; after that, each field keeps the same
     * instance, since it is only assigned while null.
     */
    private CheckInFragment      checkInFragment;
    private ContractDoFragment   mContractDoFragment;
    private ContractPayFragment  mContractPayFragment;
    private ContractAfterFragment contractAfterFragment;
    /**
     * Tab index from the intent: 0 check-in, 1 contract, 2 owe, 3 contract-after; it is only read
     * in init.
     */
    private int mSelectCount;

    @Override
    public void onFinishBack()
    {
        finish();
    }

    /**
     * The extra key must stay equal to the one init reads, or every caller lands on the default
     * tab.
     */
    public static Intent newIntent(Activity fromActivity,int selectCount)
    {
        Intent intent = new Intent(fromActivity, TransactionActivity.class);
        intent.putExtra("selectCount", selectCount);
        return intent;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState)
    {
        initDefaultToolbar("待办事项");
        setTbRightImg(R.mipmap.ic_contract_add_n);
        // The listener is set before the buttons are checked below, so a setChecked that changes
        // the group's selection also runs selectFragment. For example, selectCount 2 calls
        // selectFragment(2) directly and then again through rb_owe; the second call finds
        // mContractPayFragment set and only hides and shows it.
        initEvent();
        transactionList = new TransactionList();
        // A missing extra gives 0, the check-in tab.
        mSelectCount = getIntent().getIntExtra("selectCount", 0);
        switch(mSelectCount)
        {
            case 0:
                selectFragment(0);
                rbCheckin.setChecked(true);
                break;
            case 1:
                selectFragment(1);
                rbContract.setChecked(true);
                break;
            case 2:
                selectFragment(2);
                mRbOwe.setChecked(true);
                break;
            case 3:
                selectFragment(3);
                rbContractAfter.setChecked(true);
                break;
            // Any value outside 0 to 3, such as 7, falls back to the check-in tab.
            default:
                selectFragment(0);
                rbCheckin.setChecked(true);
        }
    }

    @Override
    public int getActivityLayout()
    {
        return R.layout.activity_transaction;
    }

    private void initEvent()
    {
        rgSelectContract.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(RadioGroup group,@IdRes int checkedId)
            {
                Log.i("TransactionActivity","oncheck!!");
                // Each button id maps to the same index init uses; an id not listed here changes
                // nothing.
                switch(checkedId)
                {
                    case R.id.rb_checkin:
                        selectFragment(0);
                        break;
                    case R.id.rb_contract:
                        selectFragment(1);
                        break;
                    case R.id.rb_owe:
                        selectFragment(2);
                        break;
                    case R.id.rb_contract_after:
                        selectFragment(3);
                        break;
                }
            }
        });
        // The right toolbar image opens AddNewRoomActivity and finishes this screen, so going back
        // does not return here.
        setTbRightImgListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent(TransactionActivity.this, AddNewRoomActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * postion picks the tab with the same numbering as mSelectCount; every known fragment is
     * hidden first, so only the chosen one stays visible.
     */
    private void selectFragment(int postion)
    {
        Log.i("TransactionActivity","selectFragment!!");
        // Fields are null on the first call, and also after the activity is recreated while the
        // fragment manager still holds tagged fragments; the tag lookup reattaches those instead
        // of creating duplicates.
        if(checkInFragment == null)
        {
            checkInFragment = (CheckInFragment) getSupportFragmentManager().findFragmentByTag("checkIn");
        }
        if(mContractDoFragment == null)
        {
            mContractDoFragment = (ContractDoFragment) getSupportFragmentManager().findFragmentByTag("contractDo");
        }
        if(mContractPayFragment == null)
        {
            mContractPayFragment = (ContractPayFragment) getSupportFragmentManager().findFragmentByTag("contractPay");
        }
        if(contractAfterFragment == null)
        {
            contractAfterFragment = (ContractAfterFragment) getSupportFragmentManager().findFragmentByTag("contractAfter");
        }
        // Each hide is its own committed transaction; null fragments were never added and are
        // skipped.
        if(checkInFragment != null)
        {
            getSupportFragmentManager().beginTransaction().hide(checkInFragment).commit();
        }
        if(mContractPayFragment != null)
        {
            getSupportFragmentManager().beginTransaction().hide(mContractPayFragment).commit();
        }
        if(mContractDoFragment != null)
        {
            getSupportFragmentManager().beginTransaction().hide(mContractDoFragment).commit();
        }
        if(contractAfterFragment != null)
        {
            getSupportFragmentManager().beginTransaction().hide(contractAfterFragment)
                    .commit();
        }
        TransactionList transactionList = new TransactionList();
        // An index outside 0 to 3 leaves every fragment hidden.
        switch(postion)
        {
            case 0:
                // The tag given here is the one the lookups above search for, which keeps later
                // calls from adding a second copy.
                if(checkInFragment == null)
                {
                    checkInFragment = new CheckInFragment();
                    getSupportFragmentManager().beginTransaction().add(R.id
                            .fragment_content, checkInFragment, "checkIn").commit();
                }
                getSupportFragmentManager().beginTransaction().show(checkInFragment).commit();
                break;
            case 1:
                if(mContractDoFragment == null)
                {
                    mContractDoFragment = new ContractDoFragment();
                    getSupportFragmentManager().beginTransaction().add(R.id
                            .fragment_content, mContractDoFragment, "contractDo").commit();
                }
                getSupportFragmentManager().beginTransaction().show(mContractDoFragment)
                        .commit();
                break;
            case 2:
                if(mContractPayFragment == null)
                {
                    mContractPayFragment = new ContractPayFragment();
                    getSupportFragmentManager().beginTransaction().add(R.id
                            .fragment_content, mContractPayFragment, "contractPay").commit();
                }
                getSupportFragmentManager().beginTransaction().show(mContractPayFragment)
                        .commit();
                break;
            case 3:
                if(contractAfterFragment == null)
                {
                    contractAfterFragment = new ContractAfterFragment();
                    getSupportFragmentManager().beginTransaction().add(R.id
                            .fragment_content, contractAfterFragment, "contractAfter").commit();
                }
                getSupportFragmentManager().beginTransaction().show(contractAfterFragment)
                        .commit();

                break;
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
    }
}
