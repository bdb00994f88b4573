/*
 * Binds one row per meter on a batch reading screen. Each row shows the house name, the status and
 * the previous reading reads1, plus an editable field that writes the new reading into the bean's
 * reads2 as the user types. That text watcher is the only path by which input reaches the data
 * list, so getList, getSelectId and haveErroData all read the values it leaves there. getList must
 * run before getSelectId, because getList rebuilds selectId. Taps on the action view are passed to
 * an OnResetListener with the row position.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.taldavel.libsly.utils.ComputeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.MeterBean;

public class OneKeyReadNewAdapter extends BaseAppAdapter<MeterBean> {

    private OnResetListener mListener;

    @Override
    protected void convert(final BaseViewHolder holder, final MeterBean item) {
        final TextView tvButton = holder.getView(R.id.item_action);
        holder.setText(R.id.item_name, item.house_name);
        holder.setText(R.id.item_statue, item.getActionStatue());
        holder.setText(R.id.item_old_nums, item.reads1 + "");
        final EditText article = holder.getView(R.id.item_value);
        // A reads2 of zero or below means no new reading has been entered yet, so the field is
        // left empty rather than showing 0.
        if(item.reads2 <= 0){
            article.setText(null);
        } else {
            article.setText(item.reads2+"");
        }
        // Recycled row views still carry the watcher from their previous binding, stored under the
        // item_value tag. It is detached before a new one is added so that only one watcher writes
        // into the list per field.
        Object oldWatcher = article.getTag(R.id.item_value);
        if (oldWatcher instanceof TextWatcher) {
            article.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The bean is fetched through getBodyPostion(holder) at the moment of typing
                // rather than through the item captured at bind time.
                if (getItemCount() > 0) {
                    MeterBean item = getItem(getBodyPostion(holder));
                    String str = s.toString();
                    // Clearing the field stores 0, which getList and haveErroData both treat as no
                    // reading.
                    if (str == null || TextUtils.isEmpty(str)) {
                        item.reads2 = 0;
                        article.setTextColor(mContext.getResources().getColor(R.color.black));
                    } else {
                        // A new reading below the old one, for example 120 typed against a reads1
                        // of 150, turns the text red; an equal or higher reading stays black.
                        item.reads2 = ComputeUtils.string2PointToFloat(s.toString());
                        if (item.reads2 < item.reads1) {
                            article.setTextColor(mContext.getResources().getColor(R.color.color_txt_red));
                        } else {
                            article.setTextColor(mContext.getResources().getColor(R.color.black));
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        article.addTextChangedListener(watcher);
        article.setTag(R.id.item_value, watcher);
        tvButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onMeterReading(holder.getPosition());
                }
            }
        });
    }

    private String selectId;
    public Map<String, String> saveReadValue = new HashMap<>();

    public OneKeyReadNewAdapter() {
        super(R.layout.item_one_key_read_new, new ArrayList<MeterBean>());
    }

    /**
     * Joins every row's house_id with commas in list order, so ids 3, 7 and 9 give "3,7,9"; an
     * empty list gives an empty string.
     */
    public String getHouseId() {
        StringBuffer str = new StringBuffer();
        for (int i = 0; i < mData.size(); i++) {
            if (i == 0) {
                str.append(mData.get(i).house_id);
            } else {
                str.append(",").append(mData.get(i).house_id);
            }
        }
        return str.toString();
    }

    /**
     * Keeps only rows whose new reading is strictly greater than the old one, and rebuilds
     * selectId from their bill_meter_id values joined by commas. For example, rows with (reads1,
     * reads2) of (10, 15), (20, 0) and (30, 30) keep only the first.
     */
    public List<MeterBean> getList() {
        List<MeterBean> dataList = new ArrayList<>();
        selectId = "";
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).reads2 > 0 && mData.get(i).reads2 > mData.get(i).reads1) {
                dataList.add(mData.get(i));
                if (selectId == null || TextUtils.isEmpty(selectId)) {
                    selectId = "" + mData.get(i).bill_meter_id;
                } else {
                    selectId += "," + mData.get(i).bill_meter_id;
                }
            }
        }
        return dataList;
    }

    /**
     * selectId is set only inside getList, so it is null before the first getList call.
     */
    public String getSelectId() {
        return selectId;
    }

    /**
     * Returns true when any filled row has a reading not above the old one, such as reads1 50 with
     * reads2 50 or 40; rows left at 0 are ignored. These are exactly the filled rows that getList
     * leaves out.
     */
    public boolean haveErroData() {
        for (MeterBean item : mData){
            if(item.reads2 > 0 && item.reads2 <= item.reads1){
                return true;
            }
        }
        return false;
    }

    public Map<String, String> getSaveReadValue() {
        return saveReadValue;
    }

    public void setSaveReadValue(Map<String, String> saveReadValue) {
        this.saveReadValue = saveReadValue;
    }

    public void setOnResetListener(OnResetListener listener) {
        mListener = listener;
    }

    public interface OnResetListener {
        public void onMeterReading(int position);
    }

}
