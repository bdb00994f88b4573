/*
 * A dialog for attaching a fee with an amount. update fills a list of CostFreeItem entries for a
 * drop-down, and picking one sets the input hint and the cost type. The left button formats the
 * entered amount, stores it on the picked item, and passes a dash-joined summary plus that item to
 * the listener given to show; the right button just dismisses. getJs and getType map an item's id
 * or type to one of two labels.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.taldavel.libsly.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.CostFreeItem;
import server.jianzu.dlc.com.jianzuserver.utils.FormatUtil;

public class AddFreeDialog extends Dialog {


    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_select_title)
    TextView tvSelectTitle;
    @InjectView(R.id.dp_select)
    DropPopView dpSelect;
    @InjectView(R.id.tv_pay_title)
    TextView tvPayTitle;
    @InjectView(R.id.dp_pay_type)
    DropPopView dpPayType;
    @InjectView(R.id.ly_select_cost)
    LinearLayout lySelectCost;
    @InjectView(R.id.et_free_name)
    EditText etFreeName;
    @InjectView(R.id.btn_include_left)
    Button btnIncludeLeft;
    @InjectView(R.id.btn_include_right)
    Button btnIncludeRight;
    private Context mContext;
    /**
     * Handed to dpSelect at construction; update refills this same list object rather than
     * replacing it.
     */
    private List<CostFreeItem> costFreeItemList = new ArrayList<>();
    private OnSureListener mListener;
    /**
     * Null until the user picks an item in the drop-down.
     */
    private CostFreeItem mSelectBean;
    /**
     * -1 until a pick, then the picked item's cost_type; a value of 2 selects the two-argument
     * formatting on save.
     */
    private int costType = -1;

    public AddFreeDialog(Context context) {
        super(context, R.style.CommonDialogStyle);
        mContext = context;
        setContentView(R.layout.dialog_add_freed);
        ButterKnife.inject(this);
        initSelectFreeAdd();
    }

    public void show(OnSureListener listener) {
        super.show();
        mListener = listener;
        int with = (int) (ScreenUtils.getScreenWidth(mContext) * 0.86);
        int height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setLayout(with, height);
        // Touches outside do not close this dialog, unlike AddFreeCostDialog.
        setCanceledOnTouchOutside(false);
    }

    private void initSelectFreeAdd() {
        tvSelectTitle.setText("选择费用");
        dpSelect.initPopDatas(costFreeItemList)
                .setDropSelect(new DropPopView.DropSelectListener() {
                    @Override
                    public void onSelect(Object item) {
                        mSelectBean = (CostFreeItem) item;
                        dpSelect.setDropTitle(mSelectBean.getCost_name());
                        // Clears any amount typed for the previous item before the hint is
                        // swapped.
                        etFreeName.setText("");
                        etFreeName.setHint(getType(mSelectBean.getCost_type()));
                        costType = mSelectBean.getCost_type();
                    }
                }).build();

        btnIncludeRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AddFreeDialog.this.dismiss();
            }
        });
        btnIncludeLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    String title = dpSelect.getDropTitle();
                    // Computed before the empty check; for a title with no matching item, getJs
                    // falls back to its default label.
                    String js = getJs(title);
                    if (!TextUtils.isEmpty(title)) {
                        if (!TextUtils.isEmpty(etFreeName.getText().toString())) {
                            String str;
                            // Type 2 calls formatString with an extra argument 2; all other types
                            // use the one-argument form.
                            if (costType == 2)
                                str = FormatUtil.formatString(etFreeName.getText().toString(), 2);
                            else
                                str = FormatUtil.formatString(etFreeName.getText().toString());
                            mSelectBean.setMoneys(str);
                            // The summary is amount, title and label joined by dashes. For
                            // example, a formatted "3.50" with the title "Water" gives
                            // "3.50-Water-" followed by the label.
                            mListener.onSure(str + "-" + title + "-" + js, mSelectBean);
                        } else {
                            Toast.makeText(mContext, "请输入金额", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(mContext, "请选择费用", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });


    }

    /**
     * Scans for the first item whose name equals payment. An id of "1" or "3" returns the default
     * label, and "2" returns the other one. A match with any other id keeps scanning, and with no
     * decisive match the default is returned.
     */
    public String getJs(String payment) {
        String type = "一口价";
        for (CostFreeItem item : costFreeItemList) {
            if (item.getCost_name().equals(payment)) {
                if (item.getCost_id().equals("1") || item.getCost_id().equals("3")) {
                    type = "一口价";
                    break;
                } else if (item.getCost_id().equals("2")) {
                    type = "读表";
                    break;
                }
            }
        }
        return type;
    }

    /**
     * Returns the second hint only for type 2; 1, 3 and any other value, including -1, get the
     * default hint.
     */
    public String getType(int payment_type) {
        String type = "请输入默认金额";
        if (payment_type == 1 || payment_type == 3) {
            type = "请输入默认金额";
        } else if (payment_type == 2) {
            type = "请输入单价";
        }
        return type;
    }

    /**
     * Drops entries whose name equals the excluded constant. The constant is placed first in
     * equals, so a null name is kept rather than throwing. No call to dpSelect is made here.
     */
    public void update(List<CostFreeItem> itemList) {
        costFreeItemList.clear();
        for (CostFreeItem item : itemList) {
            if (!"租赁保证金".equals(item.getCost_name()))
                costFreeItemList.add(item);
        }
    }


    public interface OnSureListener {
        void onSure(String str, CostFreeItem costFreeItem);
    }
}
