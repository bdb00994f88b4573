/*
 * Shows a contract-cancellation screen. init sets the toolbar title, then addLy fills the
 * AutoAddLayout with a building and room row, a spacer and three fee rows. After that, init styles
 * the text that lists the cancellation conditions and labels the shared middle button as the
 * confirm action. Every row is a fresh view inflated by addItemView and added in order, so the
 * screen shows them top to bottom as called.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.taldavel.libsly.utils.DensityUtils;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.AutoAddLayout;

public class RemoveContractActivity extends AppActivity {

    @InjectView(R.id.tv_room_list_boot_txt)
    TextView tvRoomListBootTxt;
    @InjectView(R.id.btn_include_middle)
    Button btnIncludeMiddle;
    @InjectView(R.id.auto_add)
    AutoAddLayout autoAdd;

    @Override
    public int getActivityLayout() {
        return R.layout.activity_remove_contract;
    }

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar(R.string.txt_remove_contract_1);

        addLy();

        // The text view gets full width and wrap-content height, and 12dp padding on each side,
        // which DensityUtils.dp2px converts to pixels for the screen density.
        tvRoomListBootTxt.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        tvRoomListBootTxt.setPadding(DensityUtils.dp2px(12), DensityUtils.dp2px(12), DensityUtils.dp2px(12), DensityUtils.dp2px(12));
        // setText starts the text and the later append calls each add one line, so these four
        // lines must keep this order.
        tvRoomListBootTxt.setText("主动解约条件：\n");
        tvRoomListBootTxt.append("1.房东提出主动解约后，与租客协商完毕\n");
        tvRoomListBootTxt.append("2.租客同意确认后，可在此解约；\n");
        tvRoomListBootTxt.append("3.完成解约，账务核销，房源可以正常上线。\n");

        btnIncludeMiddle.setText("确认解约");

    }

    private void addLy() {
        autoAdd.addViewWithLine(addItemView("楼宇：金域大厦", "房号：JY-601"));
        autoAdd.addViewWithLine(getPaddingView(12));
        autoAdd.addViewWithLine(addItemView("未收费用", "$1500.00"));
        autoAdd.addViewWithLine(addItemView("租赁保证金", "$1500.00"));
        autoAdd.addViewWithLine(addItemView("差额", "$1500.00"));
    }

    /**
     * Inflates one tag and value row from layout_house_item_add with no parent, so the caller
     * decides where it goes; each call returns a new view.
     */
    private View addItemView(String strTag,String value)
    {
        View addView= LayoutInflater.from(this).inflate(R.layout.layout_house_item_add,null);
        TextView tv_add_tag=(TextView) addView.findViewById(R.id.tv_add_tag);
        TextView tv_add_value=(TextView) addView.findViewById(R.id.tv_add_value);
        tv_add_tag.setText(strTag);
        tv_add_value.setText(value);
        return addView;
    }
}
