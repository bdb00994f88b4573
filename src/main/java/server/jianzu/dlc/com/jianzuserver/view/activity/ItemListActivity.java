/*
 * Shows an item list as a column of editable rows grouped under headings, with every value fixed
 * in the code. init sets the toolbar, the name and number fields, and the two bottom buttons, then
 * addLy fills AutoAddLayout. Each group is a 12dp grey gap, a heading row, a 0.5dp grey divider,
 * and rows pairing an item name with an editable count.
 */
package server.jianzu.dlc.com.jianzuserver.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.taldavel.libsly.utils.DensityUtils;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.widget.AutoAddLayout;

public class ItemListActivity extends AppActivity {

    @InjectView(R.id.tv_house)
    TextView tvHouse;
    @InjectView(R.id.et_house)
    TextView etHouse;
    @InjectView(R.id.et_house_number)
    TextView etHouseNumber;
    @InjectView(R.id.auto_add)
    AutoAddLayout autoAdd;
    @InjectView(R.id.btn_include_left)
    Button btnIncludeLeft;
    @InjectView(R.id.btn_include_right)
    Button btnIncludeRight;

    @Override
    public void onFinishBack() {
        finish();
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        initDefaultToolbar(R.string.txt_item_list_title);
        // The name and number fields get fixed texts rather than values from the intent or the
        // network.
        etHouse.setText("金域大厦");
        etHouseNumber.setText("JY-601");
        btnIncludeLeft.setText(R.string.txt_et);
        btnIncludeRight.setText(R.string.txt_save);
        // Only the left button's background is changed; the right button keeps the layout's
        // default.
        btnIncludeLeft.setBackgroundResource(R.drawable.blue_btn_bg2);
        addLy();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_item_list;
    }

    /**
     * Each of the three headings is preceded by a gap and followed by a divider. The groups hold
     * two, four and four item rows, every count pre-filled with "3".
     */
    private void addLy() {

        autoAdd.addViewWithLine(addPaddingView(12));
        autoAdd.addViewWithLine(addItemTitleView("物品"));
        autoAdd.addViewWithLine(addPaddingView(0.5f));
        autoAdd.addViewWithLine(addItemView("钥匙", "3"));
        autoAdd.addViewWithLine(addItemView("钥匙", "3"));
        autoAdd.addViewWithLine(addPaddingView(12));
        autoAdd.addViewWithLine(addItemTitleView("家具"));
        autoAdd.addViewWithLine(addPaddingView(0.5f));
        autoAdd.addViewWithLine(addItemView("办公桌", "3"));
        autoAdd.addViewWithLine(addItemView("办公桌", "3"));
        autoAdd.addViewWithLine(addItemView("办公桌", "3"));
        autoAdd.addViewWithLine(addItemView("办公桌", "3"));
        autoAdd.addViewWithLine(addPaddingView(12));
        autoAdd.addViewWithLine(addItemTitleView("电器"));
        autoAdd.addViewWithLine(addPaddingView(0.5f));
        autoAdd.addViewWithLine(addItemView("空调", "3"));
        autoAdd.addViewWithLine(addItemView("空调", "3"));
        autoAdd.addViewWithLine(addItemView("空调", "3"));
        autoAdd.addViewWithLine(addItemView("空调", "3"));
    }


    /**
     * Inflates the label-plus-edit row without a parent, so inflation does not apply the XML
     * root's layout attributes. The label and count are set before the row is returned.
     */
    private View addItemView(String strTag, String etValue) {
        View addView = LayoutInflater.from(this).inflate(R.layout.layout_add_txt_editext, null);
        TextView tvTag = (TextView) addView.findViewById(R.id.tv_add_tag);
        tvTag.setText(strTag);
        EditText et = (EditText) addView.findViewById(R.id.et_value);
        et.setText(etValue);
        return addView;
    }

    /**
     * Builds a full-width grey strip whose height is the given dp value converted to pixels. It
     * serves both the 12dp gaps and the 0.5dp dividers.
     */
    private View addPaddingView(float dp) {
        View paddView = new View(this);
        paddView.setBackgroundColor(getResources().getColor(R.color.color_ly_grey_bg));
        paddView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(dp)));
        return paddView;
    }

    /**
     * Heading rows reuse the label-value layout, with black label text and an emptied value.
     */
    private View addItemTitleView(String strTag) {
        View addView = LayoutInflater.from(this).inflate(R.layout.layout_house_item_add, null);
        TextView tvTag = (TextView) addView.findViewById(R.id.tv_add_tag);
        tvTag.setTextColor(getResources().getColor(R.color.black));
        TextView tvValue = (TextView) addView.findViewById(R.id.tv_add_value);
        tvTag.setText(strTag);
        tvValue.setText("");
        return addView;
    }

}
