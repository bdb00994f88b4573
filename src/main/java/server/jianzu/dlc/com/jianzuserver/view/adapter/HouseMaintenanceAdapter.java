package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.transaction.HouseMaintenance;

/**
 * One row per room: its number and three editable amounts. An edit is written back into the row's
 * HouseMaintenance and reported to the listener with the row's position.
 */
public class HouseMaintenanceAdapter extends BaseAppAdapter<HouseMaintenance> {

    private HouseMaintenanceListener mListener;

    public HouseMaintenanceAdapter(List<HouseMaintenance> data) {
        super(R.layout.item_house_maintenance, data);
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final HouseMaintenance item) {
        baseViewHolder.setText(R.id.item_room, item.getRoomNumble());
        bindEdit(baseViewHolder, R.id.item_value1, item.getEdText1(), item, 1);
        bindEdit(baseViewHolder, R.id.item_value2, item.getEdText2(), item, 2);
        bindEdit(baseViewHolder, R.id.item_value3, item.getEdText3(), item, 3);
    }

    private void bindEdit(final BaseViewHolder holder, int viewId, String value, final HouseMaintenance item, final int column) {
        EditText editText = holder.getView(viewId);
        // A recycled row still carries the watcher of its previous item; drop it before the text
        // of this item is set.
        Object old = editText.getTag();
        if (old instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) old);
        }
        editText.setText(value);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                if (column == 1) {
                    item.setEdText1(str);
                } else if (column == 2) {
                    item.setEdText2(str);
                } else {
                    item.setEdText3(str);
                }
                if (mListener != null) {
                    mListener.OnChange(str, getBodyPostion(holder));
                }
            }
        };
        editText.addTextChangedListener(watcher);
        editText.setTag(watcher);
    }

    public void setHouseMaintenanceListener(HouseMaintenanceListener listener) {
        mListener = listener;
    }

    /**
     * Told of each edit: the new text and the row's position.
     */
    public static class HouseMaintenanceListener {
        public void OnChange(String str, int position) {
        }
    }
}
