/*
 * Lets the user enter meter readings for many rooms at once, with one EditText per room. Typed
 * text is written back into that row's RoomReadValue right away, so the adapter's data always
 * holds the latest input. setFlage changes the mode: with any value other than -1, fields show and
 * save reads3 instead of showing reads2. getHouseId joins every row's house id, and reset taps
 * reach an OnResetListener as a row position.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.RoomReadValue;

public class OneKeyReadAdapter extends BaseAppAdapter<RoomReadValue> {
    public OneKeyReadAdapter() {
        super(R.layout.item_room_info_one_key, new ArrayList<>());
    }

    /**
     * -1 is the default mode, in which fields show reads2. Any other value switches display and
     * saving to include reads3. It must be set before rows bind to take effect on screen.
     */
    private int flage = -1;
    public Map<String, String> saveReadValue = new HashMap<>();

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, RoomReadValue writeRoomInfo) {
        final TextView textView = (TextView) baseViewHolder.getView(R.id.tv_house_status);
        final TextView textDelect = (TextView) baseViewHolder.getView(R.id.item_reset);
        baseViewHolder.setText(R.id.tv_room_number, writeRoomInfo.getHouse_name());
        baseViewHolder.setText(R.id.tv_house_last_value, "上月：" + writeRoomInfo.getReads1());
        // A null reads3 is shown as 0.
        baseViewHolder.setText(R.id.tv_house_chongzhi, "重置：" + (writeRoomInfo.reads3 == null ? "0" : writeRoomInfo.reads3));
        final EditText editText = (EditText) baseViewHolder.getView(R.id.et_read_value);
        // The watcher from the previous bind is stored as a tag on the EditText. Removing it
        // before calling setText stops a recycled field from writing this row's text into the item
        // it showed before.
        Object oldWatcher = editText.getTag(R.id.et_read_value);
        if (oldWatcher instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // The text is set before the new watcher is added, so loading the value does not itself
        // trigger a write back into the data.
        if (flage != -1) {
            editText.setText(writeRoomInfo.reads3);
        } else {
            editText.setText(writeRoomInfo.getReads2());
        }
        // used values other than 0, 1 or 2 leave the status text unchanged, so a recycled row
        // would keep its previous status.
        if (writeRoomInfo.used == 0) {
            textView.setText("状态：未入账单");
        } else if (1 == writeRoomInfo.used) {
            textView.setText("状态：已入账单");
        } else if (2 == writeRoomInfo.used) {
            textView.setText("状态：已付款");
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The item is looked up through getBodyPostion at typing time rather than captured
                // at bind, so the text lands in the row's current item.
                if (getItemCount() > 0) {
                    RoomReadValue data = getItem(getBodyPostion(baseViewHolder));
                    // reads2 always receives the typed text. In flage mode reads3 receives it as
                    // well, and in the default mode reads2 is simply set again.
                    data.setReads2(charSequence.toString());
                    if (flage != -1) {
                        data.setReads3(charSequence.toString());
                    } else {
                        data.setReads2(charSequence.toString());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        editText.addTextChangedListener(watcher);
        // Stored under the EditText's own id as a key, so the next bind of this view can find and
        // remove it.
        editText.setTag(R.id.et_read_value, watcher);
        textDelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View pView) {
                if (mListener != null) {
                    mListener.onReset(baseViewHolder.getPosition());
                }
            }
        });

    }

    /**
     * Joins house ids with commas and no trailing separator. For example, ids 3, 5 and 9 give
     * "3,5,9". An empty list gives an empty string.
     */
    public String getHouseId() {
        StringBuffer str = new StringBuffer();
        for (int i = 0; i < mData.size(); i++) {
            if (i == 0) {
                str.append(mData.get(i).getHouse_id());
            } else {
                str.append(",").append(mData.get(i).getHouse_id());
            }
        }
        return str.toString();
    }

    public void setFlage(int flage) {
        this.flage = flage;
    }

    public Map<String, String> getSaveReadValue() {
        return saveReadValue;
    }

    /**
     * Replaces the map reference outright, so callers holding the old map no longer see the
     * adapter's map.
     */
    public void setSaveReadValue(Map<String, String> saveReadValue) {
        this.saveReadValue = saveReadValue;
    }

    public interface OnResetListener {
        void onReset(int position);
    }

    private OnResetListener mListener;

    public void setOnResetListener(OnResetListener listener) {
        mListener = listener;
    }
}
