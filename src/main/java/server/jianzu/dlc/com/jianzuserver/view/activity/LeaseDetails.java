/*
 * Shows one lease's details. It takes transid and type from the launching intent and posts transid
 * to api/trans_info. When the reply passes isRequestNetSuccess, it stores the costs, goods and
 * pays lists and fills the StretchLayout sections with label/value rows. The lease status and
 * t_type decide whether the middle button shows and whether payType becomes TUIZU or TUIKUAN.
 * Clicking the button opens the matching screen with the same transid and closes this one.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.transaction.Costs;
import server.jianzu.dlc.com.jianzuserver.entity.transaction.Pays;
import server.jianzu.dlc.com.jianzuserver.entity.transaction.Roomarticle;
import server.jianzu.dlc.com.jianzuserver.entity.transaction.TransInfo;
import server.jianzu.dlc.com.jianzuserver.network.DialogNetCallBack;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;
import server.jianzu.dlc.com.jianzuserver.view.widget.StretchLayout;

/**
 * 租约详情
 */

public class LeaseDetails extends AppActivity {

    @InjectView(R.id.tv_house_host)
    TextView tvHouseHost;
    @InjectView(R.id.img_msg)
    ImageView imgMsg;
    @InjectView(R.id.img_call)
    ImageView imgCall;
    @InjectView(R.id.ly_contract_head)
    LinearLayout lyContractHead;
    @InjectView(R.id.sly_house)
    StretchLayout slyHouse;
    @InjectView(R.id.sly_hetong)
    StretchLayout slyHetong;
    @InjectView(R.id.sly_cost)
    StretchLayout slyCost;
    @InjectView(R.id.sly_contract)
    StretchLayout slyContract;
    @InjectView(R.id.sly_item_list)
    StretchLayout slyItemList;
    @InjectView(R.id.sly_rev)
    StretchLayout slyRev;
    @InjectView(R.id.btn_include_middle)
    Button btnIncludeMiddle;
    @InjectView(R.id.ly_one_btn)
    LinearLayout lyOneBtn;
    @InjectView(R.id.btn_include_left)
    Button btnIncludeLeft;
    @InjectView(R.id.btn_include_right)
    Button btnIncludeRight;
    @InjectView(R.id.ly_two_btn)
    LinearLayout lyTwoBtn;

    //查看类型，隐藏结算按钮
    public static String TYPE = "check";
    //退租结算
    public static int TUIZU = 1;
    //退款
    public static int TUIKUAN = 2;
    /**
     * getStringExtra may return null here, so every check on type calls TextUtils.isEmpty before
     * equals.
     */
    String type = "";
    String transid;
    TransInfo transInfo;
    /**
     * costs and pays are assigned in requestSuccess just before initData, which loops over both.
     */
    List<Costs> costs;
    List<Roomarticle> goods;
    List<Pays> pays;

    /**
     * This holds the last value initData chose. Status 2 and unlisted statuses leave it unchanged,
     * so it stays TUIZU unless an earlier reply set TUIKUAN.
     */
    int payType = TUIZU;

    @Override
    public int getActivityLayout() {
        return R.layout.activity_lease_details;
    }

    /**
     * The label and the hide check here apply before the reply arrives. initData may make lyOneBtn
     * visible again, so it repeats the same check.
     */
    @Override
    public void init(@Nullable Bundle bundle) {
        initDefaultToolbar(R.string.txt_contract_12);
        transid = getIntent().getStringExtra("transid");
        type = getIntent().getStringExtra("type");
        LogPlus.e("transid---->" + transid);
        btnIncludeMiddle.setText("退租结算");
        getTrans();
        initEvent();

        if (!TextUtils.isEmpty(type) && type.equals(TYPE)){
            lyOneBtn.setVisibility(View.GONE);
        }

    }

    @Override
    public void onFinishBack() {
        finish();
    }

    private void initData(TransInfo transInfo) {

        String form = "";
        // Status 1 with t_type 4 selects refund, status 1 with any other t_type selects
        // settlement, and status 3 selects settlement. In those cases only the one-button row
        // shows. Status 2 hides both rows, and any other status leaves visibility as it was.
        switch (transInfo.getTrans().getStatus()) {
            case 1:
                lyOneBtn.setVisibility(View.VISIBLE);
                lyTwoBtn.setVisibility(View.GONE);
                if (transInfo.getTrans().getT_type()==4){
                    btnIncludeMiddle.setText("退款");
                    payType = TUIKUAN;
                    lyOneBtn.setVisibility(View.VISIBLE);
                    lyTwoBtn.setVisibility(View.GONE);
                }else{
                    btnIncludeMiddle.setText("退租结算");
                    lyOneBtn.setVisibility(View.VISIBLE);
                    lyTwoBtn.setVisibility(View.GONE);
                    payType = TUIZU;
                }
                break;
            case 3:

                btnIncludeMiddle.setText("退租结算");
                lyOneBtn.setVisibility(View.VISIBLE);
                lyTwoBtn.setVisibility(View.GONE);
                payType = TUIZU;
                break;
            case 2:
                lyOneBtn.setVisibility(View.GONE);
                lyTwoBtn.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        // This runs after the switch, so a "check" type hides the button even when status 1 or 3
        // has just shown it.
        if (!TextUtils.isEmpty(type) && type.equals(TYPE)){
            lyOneBtn.setVisibility(View.GONE);
        }
        tvHouseHost.setText("租客: " + transInfo.getTrans().getCuster_name());


        // Reads the layout from three decimal digits. For example, 321 gives in1=3, in2=2 and
        // in3=1, which makes "3室2厅1卫". Any value whose last two digits are 0, such as 100 or 0,
        // shows the single-room label. At 1000 and above, in1 holds all the leading digits, so
        // 1021 gives 10, 2 and 1.
        int house_type = transInfo.getTrans().getHouse_type();
        int in1 = house_type / 100;
        int in2 = (house_type / 10) % 10;
        int in3 = house_type % 10;
        String house_type1 = "";
        if (in2 == 0 && in3 == 0) {
            house_type1 = "单房";
        } else {
            house_type1 = in1 + "室" + in2 + "厅" + in3 + "卫";
        }

        slyHouse.setStretchTitle("房屋概论");
        slyHouse.setAutoLyPadding(8, 0, 0, 8);
        slyHouse.autoAddView(getAddTextView("楼宇：" + transInfo.getTrans().getBuild_name(), "房号：" + transInfo.getTrans().getName()));
        slyHouse.autoAddView(getAddTextView("面积：" + transInfo.getTrans().getArea() + "平方米", "户型：" + house_type1));
        slyHouse.autoAddView(getAddTextView("配套：" + form, ""));

        slyHetong.setStretchTitle("合同双方");
        slyHetong.setAutoLyPadding(8, 0, 0, 8);
        slyHetong.autoAddView(getAddTextView("出租方：" + transInfo.getTrans().getOwner_name(), ""));

        slyHetong.autoAddView(getAddTextView("承租房：" + transInfo.getTrans().getCuster_name(), "身份证"));

        slyCost.setStretchTitle("费用单");
        slyCost.setAutoLyPadding(8, 0, 0, 8);
        // Adds one row per cost, with the name on the left and the amount prefixed by ￥ on the
        // right.
        for (Costs costs1 : costs) {
            slyCost.autoAddView(getAddTextView(costs1.getCost_name(), "￥" + costs1.getMoneys()));
        }

        slyContract.setStretchTitle("合约条款");
        slyContract.setAutoLyPadding(8, 0, 0, 8);
        slyContract.autoAddView(getAddTextView("起止时间", transInfo.getTrans().getBegin_date() + "至" + transInfo.getTrans().getEnd_date()));

        slyContract.autoAddView(getAddTextView("租期", transInfo.getTrans().getRenting_time() + "月"));
        slyContract.autoAddView(getAddTextView("双方权利义务", ""));

        slyRev.setStretchTitle("费用清单");
        slyRev.setAutoLyPadding(8, 0, 0, 8);
        // Sums into a float, so whole totals print with a decimal. Amounts of 1500 and 200 show as
        // "￥1700.0".
        float cola = 0;
        for (Pays pys : pays) {
            cola += pys.getCal_moneys();
        }
        // The total row is added before the per-item rows, so it appears first in the section.
        slyRev.autoAddView(getAddTextView("合计", "￥" + cola));
        for (Pays pys : pays) {
            slyRev.autoAddView(getAddTextView(pys.getCost_name(), "￥" + pys.getCal_moneys()));
        }
    }

    /**
     * Inflates with a null parent, so the caller must add the row with autoAddView. The root's
     * layout attributes from the XML only take effect once that container adds it.
     */
    private View getAddTextView(String first, String second) {
        View addView = LayoutInflater.from(this).inflate(R.layout.layout_add_two_txt, null);
        TextView itemTag = (TextView) addView.findViewById(R.id.tv_add_tag);
        TextView itemValue = (TextView) addView.findViewById(R.id.tv_add_value);
        itemTag.setText(first);
        itemValue.setText(second);
        return addView;
    }

    /**
     * The request sends transid as its only parameter. Only a reply that passes
     * isRequestNetSuccess fills the lists and builds the sections. Any other reply just shows its
     * message text, leaving the sections empty.
     */
    private void getTrans() {
        Map<String, Object> urlParm = new HashMap<>();
        urlParm.put("transid", transid);
        mApiImp.httpPost("api/trans_info", urlParm, new DialogNetCallBack<TransInfo>() {
            @Override
            public void requestSuccess(TransInfo transInfo) {
                if (isRequestNetSuccess(transInfo)) {
                    costs = transInfo.getCosts();
                    goods = transInfo.getGoods();
                    pays = transInfo.getPays();
                    initData(transInfo);
                } else {
                    showTxt("修改失败:" + transInfo.getMsg());
                }
            }
        });
    }

    /** 退租结算/退款事件
     */
    public void initEvent() {
        // The listener reads payType when clicked, not when registered, so it follows the latest
        // initData result.
        btnIncludeMiddle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // The literals 1 and 2 equal TUIZU and TUIKUAN. Both targets receive the same
                // transid extra, and finish() removes this screen once the next one starts.
                if (payType==1){
                    intent.setClass(LeaseDetails.this, UnrentActivity.class);

                }else if (payType==2){
                    intent.setClass(LeaseDetails.this, PayRefundActivity.class);
                }
                intent.putExtra("transid",transid);
                startActivity(intent);
                finish();
            }
        });
    }
}
