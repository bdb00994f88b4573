/*
 * Shows a transaction screen built on the activity_cashier layout. init hides the details panel
 * and the two-button row, shows the collect section, relabels the middle button and fills an
 * AutoAddLayout with label/value rows. Each row comes from getAddView, which inflates one item
 * layout and sets its two texts; addLy then appends the rows through addViewWithLine. The
 * annotated fields are filled by ButterKnife.inject in onCreate and must be set before init reads
 * them.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.AutoAddLayout;

public class TransactionActivity2 extends AppActivity{

    @InjectView(R.id.tv_room_name)
    TextView tvRoomName;
    @InjectView(R.id.tv_room_host)
    TextView tvRoomHost;
    @InjectView(R.id.et_pay_people)
    EditText etPayPeople;
    @InjectView(R.id.auto_add_house_info)
    AutoAddLayout autoAddHouseInfo;
    @InjectView(R.id.rl_show_details)
    RelativeLayout rlShowDetails;
    @InjectView(R.id.ly_two_btn)
    LinearLayout lyTwoBtn;
    @InjectView(R.id.btn_include_middle)
    Button btnIncludeMiddle;
    @InjectView(R.id.ly_collect)
    LinearLayout lyCollect;

    /**
     * The back action inherited from the base class just ends the activity, with no further step.
     */
    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar(R.string.title_transation_1);
        rlShowDetails.setVisibility(View.GONE);
        lyCollect.setVisibility(View.VISIBLE);
        lyTwoBtn.setVisibility(View.GONE);
        btnIncludeMiddle.setText(R.string.txt_transaction_2);
        addLy();
        initEvent();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_cashier;
    }

    private void initEvent() {
        btnIncludeMiddle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * Rows appear in call order, with the payer line first and an empty value.
     */
    private void addLy() {
        autoAddHouseInfo.addViewWithLine(getAddView("交款人：张三",""));
        autoAddHouseInfo.addViewWithLine(getAddView("电费","$40.00"));
        autoAddHouseInfo.addViewWithLine(getAddView("租金","$2500.00"));
        autoAddHouseInfo.addViewWithLine(getAddView("管理费","$300.00"));
        autoAddHouseInfo.addViewWithLine(getAddView("水费","$300.00"));
    }

    private View getAddView(String tag, String value) {
        // Inflating with a null parent leaves the row unattached, so addViewWithLine is what
        // places it. Because of this, the root's own layout params from the item layout are not
        // applied against any parent.
        View addView = LayoutInflater.from(this).inflate(R.layout.layout_house_item_add,null);
        TextView tvTag = ((TextView) addView.findViewById(R.id.tv_add_tag));
        TextView tvValue = ((TextView) addView.findViewById(R.id.tv_add_value));
        tvTag.setText(tag);
        tvValue.setText(value);
        return addView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
    }
}
