/*
 * Shows goods as editable rows, each with a name, a quantity field and a delete button, and
 * reports deletes and quantity edits to one AddRecyclerListener by body position (layout position
 * minus header count). Because rows are recycled, each bind removes the watcher left on the field
 * by the previous item before writing this item's quantity and attaching a new one, so edits are
 * not reported against the wrong row.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.transaction.Goods;

public class AddRecyclerAdapterNew extends BaseAppAdapter<Goods> {
    /**
     * Holds the quantity field of the row bound most recently; it is reassigned on every bind.
     */
    EditText editText;

    public AddRecyclerAdapterNew(List<Goods> datas) {
        super(R.layout.layout_add_txt_editext, datas);
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, Goods goods) {
        baseViewHolder.setText(R.id.tv_add_tag, goods.getName());
        baseViewHolder.getView(R.id.delect_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = getBodyPostion(baseViewHolder);
                addRecyclerListener.onDelect(pos);
            }
        });


        editText = (EditText) baseViewHolder.getView(R.id.et_value);
        // The watcher is kept in the field's tag under R.id.et_value so the next bind of this
        // recycled view can find and detach it.
        Object oldWatcher = editText.getTag(R.id.et_value);
        if (oldWatcher instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // Set before the new watcher is added, so a recycled row shows this item's quantity.
        editText.setText(goods.getNums() + "");
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int pos = getBodyPostion(baseViewHolder);
                // An emptied field is reported as "0" rather than as an empty string.
                if (!TextUtils.isEmpty(s)) {
                    String values = s.toString();
                    addRecyclerListener.OnChange(values, pos);
                } else {
                    addRecyclerListener.OnChange("0", pos);
                }
            }
        };
        editText.addTextChangedListener(watcher);
        editText.setTag(R.id.et_value, watcher);
    }


    AddRecyclerListener addRecyclerListener;

    public void setAddRecyclerListener(AddRecyclerListener addRecyclerListener) {
        this.addRecyclerListener = addRecyclerListener;
    }


    /**
     * Abstract class with empty default methods, so a caller overrides only the callbacks it
     * needs.
     */
    public static abstract class AddRecyclerListener {


        public void onDelect(int pos) {
        }

        public void OnChange(String str, int position) {
        }
    }

}
