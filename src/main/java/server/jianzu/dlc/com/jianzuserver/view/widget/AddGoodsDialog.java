/*
 * Builds a two-step goods picker. The first DropPopView offers three fixed category labels. The
 * second lists the names of the goods in allGoodList whose goods_type matches the chosen category.
 * The constructor sets the layout, injects the views and wires both drop-downs and buttons in that
 * order. update supplies the goods list that category filtering reads, and show(listener) stores
 * the callback and sizes the window. The left button checks both drop-down titles before calling
 * the listener, and the right button only dismisses.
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
import server.jianzu.dlc.com.jianzuserver.entity.bean.Good;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;

/**
 * Picks a goods category, then an item of that category, and reports the item to the listener as
 * the entered quantity (or "1" when none is entered), "-", and its name.
 */
public class AddGoodsDialog extends Dialog {
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_select_title)
    TextView tvSelectTitle;
    @InjectView(R.id.dp_select)
    DropPopView dpSelect;
    @InjectView(R.id.dp_select_good)
    DropPopView dpSelectGood;
    @InjectView(R.id.et_free_name)
    EditText etFreeName;
    @InjectView(R.id.btn_include_left)
    Button btnIncludeLeft;
    @InjectView(R.id.btn_include_right)
    Button btnIncludeRight;
    private Context mContext;
    private OnSureListener mListener;
    /**
     * The list starts empty, so until update is called every category yields no items.
     */
    List<Good> allGoodList = new ArrayList<>();
    @InjectView(R.id.ly_select_good)
    LinearLayout lySelectGood;

    /**
     * initSelectGood dereferences the injected views, so it must run after ButterKnife.inject.
     */
    public AddGoodsDialog(Context context) {
        super(context, R.style.CommonDialogStyle);
        mContext = context;
        setContentView(R.layout.dialog_add_goods);
        ButterKnife.inject(this);
        initSelectGood();
    }

    /**
     * The listener is only stored here. Until show(listener) runs, the left button does nothing.
     * The width is 86% of the screen, truncated: a 1080 px screen gives 928 px. The height wraps
     * the content.
     */
    public void show(OnSureListener listener) {
        super.show();
        mListener = listener;

        int with = (int) (ScreenUtils.getScreenWidth(mContext) * 0.86);
        int hight = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setLayout(with, hight);
        setCanceledOnTouchOutside(true);
    }

    /**
     * Both drop-downs are built once here. Item choices change later only by mutating goodDatas.
     */
    private void initSelectGood() {

        etFreeName.setHint("输入物品数量");
        List<String> datas = new ArrayList<>();
        // This same list object goes to dpSelectGood.initPopDatas and is refilled in place by the
        // category listener.
        final List<String> goodDatas = new ArrayList<>();
        datas.add("家具");
        datas.add("电器");
        datas.add("其他");
        dpSelect.initPopDatas(datas).setDropSelect(new DropPopView.DropSelectListener() {
            @Override
            public void onSelect(Object value) {
                String str = (String) value;
                dpSelect.setDropTitle(str);
                // Changing the category blanks the item title, so an item from the previous
                // category is not kept as the selection.
                dpSelectGood.setDropTitle("");
                lySelectGood.setVisibility(View.VISIBLE);
                // Clearing first stops items from earlier categories from piling up across
                // selections.
                goodDatas.clear();
                for (Good good : getGoodFormType(str)) {
                    goodDatas.add(good.getGoods_name());
                }
            }
        }).build();
        dpSelectGood.initPopDatas(goodDatas).setDropSelect(new DropPopView.DropSelectListener() {
            @Override
            public void onSelect(Object value) {
                String str = (String) value;
                dpSelectGood.setDropTitle(str);
            }
        }).build();

        btnIncludeRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btnIncludeLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the tap is ignored without any toast. Category is checked
                // before item, so at most one prompt shows.
                if (mListener != null) {
                    String dropTitle = dpSelect.getDropTitle();
                    String dropGoodTitle = dpSelectGood.getDropTitle();
                    if (TextUtils.isEmpty(dropTitle)) {
                        Toast.makeText(mContext, "请选择物品清单类型", Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.isEmpty(dropGoodTitle)) {
                        Toast.makeText(mContext, "请选择物品", Toast.LENGTH_SHORT).show();
                    } else {
                        // The prefix is the etFreeName quantity, or "1" when it is empty. Entering
                        // 5 and choosing item "X" sends "5-X".
                        String count = etFreeName.getText().toString().trim();
                        mListener.onSure((TextUtils.isEmpty(count) ? "1" : count) + "-" + dpSelectGood.getDropTitle());
                    }
                }
            }
        });
    }

    /**
     * The label maps to a type code: "家具" to "1", "电器" to "2", and any other label to "3". For
     * "电器", only goods whose getGoods_type equals "2" are kept, in allGoodList order.
     */
    private List<Good> getGoodFormType(String goodTypeName) {
        List<Good> goods = new ArrayList<>();
        String goodType;
        if (goodTypeName.equals("家具")) {
            goodType = "1";
        } else if (goodTypeName.equals("电器")) {
            goodType = "2";
        } else {
            goodType = "3";
        }

        for (Good good : allGoodList) {
            if (good.getGoods_type().equals(goodType)){
                goods.add(good);
            }
        }
        return goods;
    }

    /**
     * This stores the caller's list reference rather than a copy. The item drop-down is not
     * refilled here, so new goods appear only after the next category selection.
     */
    public void update(List<Good> allGoodList) {
        this.allGoodList = allGoodList;
        LogPlus.e("费用 == " + allGoodList.size());
    }


    /**
     * value is the quantity, a dash and the item name built by the left button.
     */
    public interface OnSureListener {
        void onSure(String value);
    }
}
