package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.AddRoomBean;

/**
 * Batch entry: one row per room, its name and an editable value. What is typed is written back
 * into the row's AddRoomBean (v), so getData() holds the values to save.
 */
public class AddRoomValueAdapter extends BaseAppAdapter<AddRoomBean> {

    public AddRoomValueAdapter() {
        super(R.layout.item_add_room_value, new ArrayList<AddRoomBean>());
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final AddRoomBean item) {
        baseViewHolder.setText(R.id.item_name, item.getName());
        EditText etValue = baseViewHolder.getView(R.id.item_value);
        // A recycled row still carries the watcher of its previous room; drop it before this
        // room's value is shown.
        Object old = etValue.getTag();
        if (old instanceof TextWatcher) {
            etValue.removeTextChangedListener((TextWatcher) old);
        }
        etValue.setText(item.getV());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setV(s.toString());
            }
        };
        etValue.addTextChangedListener(watcher);
        etValue.setTag(watcher);
    }
}
