/*
 * Lists named items in one of two modes chosen by setAction. Action 1 shows a delete button that
 * reports the row position to OnDeleteListener; any other value shows a check mark toggled by
 * tapping the row. Selections live in mSelectDatas keyed by list position. setNewDatas can
 * pre-select items whose ids appear in a comma-separated string, and getSelectId and getAddDataId
 * turn the selected or all items back into such strings. Because keys are positions and not ids,
 * selection is tied to row order.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.infc.BaseItem;

public class WechatMsgTipAdapter<T extends BaseItem> extends BaseAppAdapter<T> {

    /**
     * 1 means delete mode and any other value means select mode; the default 0 is select mode.
     */
    private int mAction = 0;

    /**
     * A key being present means the row at that position is selected.
     */
    private HashMap<Integer,T> mSelectDatas = new HashMap<>();

    private OnDeleteListener mListener;

    public WechatMsgTipAdapter() {
        super(R.layout.item_wechat_msg_tip,new ArrayList<T>());
    }

    @Override
    protected void convert(final BaseViewHolder pBaseViewHolder, final T item) {
        pBaseViewHolder.setText(R.id.item_name,item.getName());
        TextView tv = pBaseViewHolder.getView(R.id.item_delete);
        ImageView img = pBaseViewHolder. getView(R.id.item_check);
        // setAction only stores the mode, so rows show the new mode only after the caller
        // refreshes the list.
        if (mAction == 1){//删除模式
            tv.setVisibility(View.VISIBLE);
            img.setVisibility(View.GONE);

            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View pView) {
                    if (mListener != null){
                        mListener.onDelete(pBaseViewHolder.getPosition());
                    }
                }
            });

        }else {//选择模式

            tv.setVisibility(View.GONE);
            img.setVisibility(View.VISIBLE);

            // Both branches set the state so a recycled check mark never keeps another row's
            // selection.
            if (mSelectDatas.get(pBaseViewHolder.getPosition())!= null){
                img.setSelected(true);
            }else {
                img.setSelected(false);
            }

            // Toggles the entry for the tapped position, then redraws every row so the check marks
            // match the map.
            pBaseViewHolder.convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View pView) {
                    if (mSelectDatas.get(pBaseViewHolder.getPosition())!= null){//反选
                        mSelectDatas.remove(pBaseViewHolder.getPosition());
                    }else {
                        mSelectDatas.put(pBaseViewHolder.getPosition(),item);
                    }

                    notifyDataSetChanged();
                }
            });
        }
    }

    public void setAction(int action){
        mAction = action;
    }

    /**
     * Example: with id "3,7" and items whose ids are 7, 5 and 3, positions 0 and 2 are selected.
     * Ids are compared as text, so "3, 7" would not match 7. The map is not cleared first, so
     * earlier keys stay.
     */
    public void setNewDatas(List<T> add, String id){
        if (id != null && !TextUtils.isEmpty(id) ) {
            String[] split = id.split(",");
            for (int i = 0; i < add.size(); i++) {
                boolean isContains = Arrays.asList(split).contains(add.get(i).getId() + "");
                if (isContains){
                    mSelectDatas.put(i,add.get(i));
                }
            }

        }
        setNewDatas(add);
    }

    /**
     * Joins the ids of the selected items with commas in HashMap key order. An empty selection
     * returns "".
     */
    public String getSelectId(){
        String id = "";
        for (Integer key : mSelectDatas.keySet()){
            if (TextUtils.isEmpty(id)){
                id = mSelectDatas.get(key).getId()+ "";
            }else {
                id = id + "," + mSelectDatas.get(key).getId();
            }
        }
        return id;
    }

    /**
     * Joins the id of every item in the list with commas, and returns "" for an empty list.
     */
    public String getAddDataId(){
        String id = "";
        for (T item: mData){
            if (TextUtils.isEmpty(id)){
                id = item.getId()+ "";
            }else {
                id = id + "," + item.getId();
            }
        }
        return id;
    }

    public void setOnDeleteListener(OnDeleteListener listener){
        mListener = listener;
    }

    public interface OnDeleteListener{
        void onDelete(int position);
    }
}
