/*
 * Shows a form for one house, filled with a fixed building name, a fixed house number and a single
 * deposit row. init sets the toolbar, the two text fields and the two bottom buttons. It then
 * calls addLy, which appends the row to the AutoAddLayout through getAddView.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.InjectView;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.AutoAddLayout;

public class RevActivity extends AppActivity {
    @InjectView(R.id.tv_house)
    TextView tvHouse;
    @InjectView(R.id.et_house)
    TextView etHouse;
    @InjectView(R.id.et_house_number)
    TextView etHouseNumber;
    @InjectView(R.id.auto_add)
    AutoAddLayout autoAdd;
    @InjectView(R.id.tv_room_list_boot_txt)
    TextView tvRoomListBootTxt;
    @InjectView(R.id.btn_include_left)
    Button btnIncludeLeft;
    @InjectView(R.id.btn_include_right)
    Button btnIncludeRight;

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_rev;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar(R.string.txt_rev_1);
        etHouse.setText("金域大厦");
        etHouseNumber.setText("jy-601");
        btnIncludeLeft.setText(R.string.txt_et);
        btnIncludeRight.setText(R.string.txt_save);
        // Only the left button gets a different background, and the right one keeps the layout's.
        btnIncludeLeft.setBackgroundResource(R.drawable.blue_btn_bg2);
        addLy();
    }


    /**
     * Adds one row with a separating line, using the tag 定金 and the value $300.00, both fixed
     * literals.
     */
    private void addLy() {
        autoAdd.addViewWithLine(getAddView("定金", "$300.00"));
    }

    private View getAddView(String tag, String value) {
        // Inflating with a null parent means the item root's own layout_ attributes are not
        // applied here.
        View addView = LayoutInflater.from(this).inflate(R.layout.layout_house_item_add, null);
        TextView tvTag = (TextView) addView.findViewById(R.id.tv_add_tag);
        TextView tvValue = (TextView) addView.findViewById(R.id.tv_add_value);
        tvTag.setText(tag);
        tvValue.setText(value);
        return addView;
    }

}
