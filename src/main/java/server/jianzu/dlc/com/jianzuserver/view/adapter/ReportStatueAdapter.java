/*
 * Offers selectable options, each shown by its toString(), in single-select or multi-select mode.
 * Selections live in mSelectDatas, keyed by adapter position. Each tap updates that map and then
 * redraws the whole list so the colours follow the selection. In multi-select mode, position 0
 * acts as an "all" toggle. canNotTouch greys out and disables every option and overrides selection
 * colours, while canEnble only enables or disables the options.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;

public class ReportStatueAdapter<T> extends BaseAppAdapter<T> {

    private OnItemClickListener mListener;
    private boolean isSingle = true;//是否是单选
    private boolean canEnble = true;//是否可点击
    private boolean canNotTouch = false;//是否灰色
    /**
     * Public and keyed by position rather than by item, so callers read the chosen items directly,
     * and each key refers to whatever sits at that index.
     */
    public HashMap<Integer, T> mSelectDatas = new HashMap<>();

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public ReportStatueAdapter() {
        super(R.layout.item_report_statue, new ArrayList<T>());
    }

    @Override
    public void setNewDatas(List<T> add) {
        super.setNewDatas(add);
    }

    @Override
    protected void convert(final BaseViewHolder viewHolder, final T item) {
        TextView textView = viewHolder.getView(R.id.item_name);
        textView.setText(item.toString());

        // The grey state wins over selection: selected rows are not highlighted while canNotTouch
        // is true.
        if (canNotTouch) {
            textView.setTextColor(mContext.getResources().getColor(R.color.color_8c8c8c));
            textView.setEnabled(false);
        } else {
            // Selected positions get the normal text colour and unselected ones a dimmer colour,
            // decided by looking up this row's position in the map.
            if (mSelectDatas.get(viewHolder.getPosition()) != null) {
                textView.setTextColor(mContext.getResources().getColor(R.color.color_txt));
            } else {
                textView.setTextColor(mContext.getResources().getColor(R.color.color_6a6a6a));
            }

            if (canEnble) {
                textView.setEnabled(true);
            } else {
                textView.setEnabled(false);
            }
        }

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Single mode replaces any earlier choice, so at most one entry remains, and
                // tapping the same option again keeps it selected.
                if (isSingle) {
                    mSelectDatas.clear();
                    mSelectDatas.put(viewHolder.getPosition(), item);
                } else {
                    if (mSelectDatas.get(viewHolder.getPosition()) != null) {
                        mSelectDatas.remove(viewHolder.getPosition());
                    } else {
                        mSelectDatas.put(viewHolder.getPosition(), item);
                    }

                    //如果是全部项目，则全选和取消
                    if (viewHolder.getPosition() == 0) {
                        // Continuing the example, tapping "all" adds key 0 and selectAllItem then
                        // fills keys 0, 1 and 2. Tapping it again removes key 0, and cancelAllItem
                        // then clears A and B as well.
                        if (mSelectDatas.get(viewHolder.getPosition()) != null) {
                            selectAllItem(true);
                        } else {
                            cancelAllItem();
                        }
                    }
                }

                if (mListener != null) {
                    mListener.onItemClick(viewHolder.getPosition());
                }

                // Redraws every row because one tap can change the colour of any other option.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * 是否为单选状态
     * @param single true为单选，false为多选
     */
    public void setSingle(boolean single){
        isSingle = single;
    }

    public void setCanNotTouch(boolean canNotTouch) {
        this.canNotTouch = canNotTouch;
        notifyDataSetChanged();
    }

    /**
     * Clears the grey state so that the canEnble value takes effect on the next bind.
     */
    public void setCanEnble(boolean canEnble) {
        this.canNotTouch = false;
        this.canEnble = canEnble;
        notifyDataSetChanged();
    }

    /**
     * Puts every position into the map and also sets canEnble, so passing false selects every
     * option and disables them.
     */
    public void selectAllItem(boolean canEnble) {
        mSelectDatas.clear();
        for (int i = 0; i < mData.size(); i++) {
            mSelectDatas.put(i, mData.get(i));
        }

        this.canEnble = canEnble;
        notifyDataSetChanged();
    }

    public void cancelAllItem() {
        mSelectDatas.clear();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }
}
