/*
 * Shows the details of one receipt record fetched by id. newIntent stores the id under "id"; init
 * reads it, builds both recycler lists and starts the network request. The success callback stores
 * the returned CashDetailBean and fills the views. initRecycle must run before the request so the
 * adapters exist when initView hands them the picture and bill lists. Tapping a picture opens
 * ImagePagerActivity on the whole picture list at the tapped position.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.CashDetailBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.PostImg;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.PayTypeUtils;
import server.jianzu.dlc.com.jianzuserver.view.adapter.ShowImageAdapter;
import server.jianzu.dlc.com.jianzuserver.view.adapter.VoucherBillAdapter;
import server.jianzu.dlc.com.jianzuserver.view.net.ApplicationNetApi;
import server.jianzu.dlc.com.jianzuserver.view.widget.TwoInputValueDialog;
import server.jianzu.dlc.com.jianzuserver.view.widget.rvmanager.FullyLinearLayoutManager;

public class ReceiptsCertificateActivity extends AppActivity {
    @InjectView(R.id.tv_name)
    TextView mTvName;
    @InjectView(R.id.tv_no)
    TextView mTvNo;
    @InjectView(R.id.tv_moneys)
    TextView mTvMoneys;
    @InjectView(R.id.tv_time)
    TextView mTvTime;
    @InjectView(R.id.tv_pay_type)
    TextView mTvPayType;
    @InjectView(R.id.tv_people)
    TextView mTvPeople;
    @InjectView(R.id.rv_bill)
    RecyclerView mRvBill;
    @InjectView(R.id.rv_list)
    RecyclerView mRvList;
    @InjectView(R.id.tv_memo)
    TextView mTvMemo;
    @InjectView(R.id.tv_cancel)
    TextView mTvCancel;
    @InjectView(R.id.tv_statue)
    TextView mTvStatue;


    private ShowImageAdapter mAdapter;
    private VoucherBillAdapter mBillAdapter;
    /**
     * Defaults to the empty string, but init overwrites it with the intent extra, which is null if
     * the caller did not launch through newIntent.
     */
    private String id = "";
    private TwoInputValueDialog mDialog;
    private int mAction = 0;

    public static Intent newIntent(Activity fromActivity, String id) {
        Intent intent = new Intent(fromActivity, ReceiptsCertificateActivity.class);
        intent.putExtra("id", id);
        return intent;
    }


    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_receipts_certificate;
    }

    /**
     * Set only by a successful getCashDetail response. It stays null until then, so initView does
     * nothing if it is called earlier.
     */
    private CashDetailBean mDetailBean;

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar("报修详情");
        id = getIntent().getStringExtra("id");
        mDialog = new TwoInputValueDialog(this);
        initRecycle();
        getRepairInfo();
    }


    private void initView() {
        if (mDetailBean != null) {
            // Building and house names are joined with no separator. The numeric pay type is
            // turned into a string before PayTypeUtils maps it to display text.
            mTvName.setText(mDetailBean.build_name+mDetailBean.house_name);
            mTvNo.setText(mDetailBean.cashno);
            mTvMoneys.setText(mDetailBean.getMoneys());
            mTvTime.setText(mDetailBean.cash_date);
            mTvPayType.setText(PayTypeUtils.getPayType(mDetailBean.paytype+""));
            mTvPeople.setText(mDetailBean.payee);
            mTvMemo.setText(mDetailBean.memo);
            mAdapter.setNewDatas(mDetailBean.pic);
            mBillAdapter.setNewDatas(mDetailBean.bill_detail);
        }
    }

    @OnClick(R.id.tv_cancel)
    public void onViewClicked() {
    }


    private void initRecycle() {
        mAdapter = new ShowImageAdapter(4);
        mBillAdapter = new VoucherBillAdapter();
        mRvList.setLayoutManager(new GridLayoutManager(this, 4));
        mRvList.setAdapter(mAdapter);

        mRvBill.setLayoutManager(new FullyLinearLayoutManager(this));
        mRvBill.setAdapter(mBillAdapter);

        // Both lists have nested scrolling turned off, so they do not start nested scrolls with a
        // scrolling parent. setHasFixedSize tells RecyclerView that item changes do not resize the
        // list view itself.
        mRvList.setHasFixedSize(true);
        mRvList.setNestedScrollingEnabled(false);
        mRvBill.setHasFixedSize(true);
        mRvBill.setNestedScrollingEnabled(false);

        mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A fresh PostImg list is built on each tap from every URL currently in the
                // adapter, so the pager sees the adapter's present data.
                List<PostImg> imgUrl = new ArrayList<>();
                for (String url : mAdapter.getData()) {
                    PostImg bean = new PostImg();
                    // Each relative path gets the fixed host prefix before it is handed to the
                    // pager; a full URL is kept.
                    bean.setPath(url.startsWith("http:") || url.startsWith("https:") ? url : "http://demo.example/" + url);
                    imgUrl.add(bean);
                }
                Intent intent = new Intent(ReceiptsCertificateActivity.this, ImagePagerActivity.class);
                // The raw ArrayList cast satisfies putParcelableArrayListExtra's generic
                // signature. The list goes under "image_urls" and the tapped position under
                // "image_index".
                intent.putParcelableArrayListExtra("image_urls", (ArrayList) imgUrl);
                intent.putExtra("image_index", position);
                startActivityForResult(intent, 1001);
            }
        });
    }


    private void getRepairInfo() {
        // Only requestSuccess is overridden. The views are filled only when isRequestNetSuccess
        // accepts the result, so a rejected result leaves the fields as they were.
        ApplicationNetApi.get().getCashDetail(id, new DialogNetCallBack<HttpResult<CashDetailBean>>() {
            @Override
            public void requestSuccess(HttpResult<CashDetailBean> result) {
                if (isRequestNetSuccess(result)) {
                    mDetailBean = result.getData();
                    initView();
                }
            }
        });
    }


}
