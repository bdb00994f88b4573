/*
 * Screen for setting a building's late-fee rate and grace days. On start it requests every
 * building into buildList and wires a drop-down over that list. Picking a building records its id
 * in buildId and fetches that building's current rate and days into the two edit fields. The
 * toolbar's right button sends the edited values back for the selected building. buildId is the
 * state every request depends on, so nothing can be saved until a building has been chosen.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.util.ArrayList;
import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BuildAllResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.BuilddingInfo;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HttpResult;
import server.jianzu.dlc.com.jianzuserver.entity.bean.OverDuePaymentBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.FormatUtil;
import server.jianzu.dlc.com.jianzuserver.view.net.HomeNetApi;
import server.jianzu.dlc.com.jianzuserver.view.net.MineNetApi;
import server.jianzu.dlc.com.jianzuserver.view.widget.DropPopView;
import server.jianzu.dlc.com.jianzuserver.view.widget.LineEditText;

/**
 * 逾期支付
 */
public class OverduePaymentActivity extends AppActivity {

    @InjectView(R.id.tv_select_title)
    TextView mTvSelectTitle;
    @InjectView(R.id.dpv_building)
    DropPopView mDpvBuilding;
    @InjectView(R.id.et_feilv)
    LineEditText mEtFeilv;
    @InjectView(R.id.et_huanchongqi)
    LineEditText mEtHuanchongqi;
    /**
     * Filled by the getAllBuilding callback; initEvent gives the drop-down this same list object.
     */
    private List<BuilddingInfo> buildList = new ArrayList<>();
    /**
     * Empty until a building is picked; setOverduePayment treats empty as nothing selected.
     */
    private String buildId="";
    @Override
    public void onFinishBack() {
        this.finish();
    }


    @Override
    public int getActivityLayout() {
        return R.layout.activity_overdue_payment;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar(R.string.shezhizhinajin);
        setTbRightTitle("确定");
        // The request only starts here and its result arrives later, so initEvent runs while
        // buildList may still be empty.
        getAllBuilding();
        initEvent();
    }

    private void initEvent() {
        mDpvBuilding.setDropTitle("楼宇")
                .initPopDatas(buildList)
                .setDropSelect(new DropPopView.DropSelectListener() {
                    @Override
                    public void onSelect(Object value) {
                        // The value is cast to BuilddingInfo, the type of the items given to
                        // initPopDatas.
                        BuilddingInfo bean= (BuilddingInfo) value;
                        mDpvBuilding.setDropTitle(bean.getName());
                        buildId = bean.getId();
                        // The id must be stored before the fetch, because getOverduePayment reads
                        // buildId.
                        getOverduePayment();
                    }
                }).build();
        setTbRightTxtListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setOverduePayment();
            }
        });
    }

    /**
     * 根据id逾期支付
     */
    private void getOverduePayment(){
           MineNetApi.get().getOverduePayment(buildId, new DialogNetCallBack<HttpResult<OverDuePaymentBean>>() {
               @Override
               public void requestSuccess(HttpResult<OverDuePaymentBean> result) {
                   // late_fee is turned into a string and passed through
                   // FormatUtil.FormaTroundDown before display; late_day is shown as it is.
                   mEtFeilv.setText(FormatUtil.FormaTroundDown(result.getData().late_fee+""));
                   mEtHuanchongqi.setText(result.getData().late_day+"");
               }
           });
    }

    /**
     * 设置逾期支付
     */
    private void setOverduePayment(){
        if (TextUtils.isEmpty(buildId)){
            showTxt("请选择楼宇");
            return;
        }
        // Both values are sent as the typed text, with no parsing here.
        String fee = mEtFeilv.getText().toString();
        String day = mEtHuanchongqi.getText().toString();
        MineNetApi.get().setOverduePayment(buildId, fee, day, new DialogNetCallBack<UrlBase>() {
            @Override
            public void requestSuccess(UrlBase result) {
                // Only a result that isRequestNetSuccess accepts gets the success toast; other
                // outcomes show nothing here.
                if (isRequestNetSuccess(result)){
                    showTxt("设置成功");
                }
            }
        });
    }

    /**
     * 获取所有楼宇
     */
    private void getAllBuilding(){
        HomeNetApi.get().getAllBuild(new DialogNetCallBack<BuildAllResult>() {
            @Override
            public void requestSuccess(BuildAllResult result) {
                buildList.addAll(result.getData());
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
    }
}
