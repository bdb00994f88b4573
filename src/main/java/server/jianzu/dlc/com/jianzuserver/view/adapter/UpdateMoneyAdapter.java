/*
 * Lists cost items with their current amount and an input for a new one. Whatever is typed is
 * written back into the item's update_moneys, so the caller can read the edits from the data list.
 * Each bind swaps the input's text watcher so that one watcher serves only the row currently
 * bound.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.CityData;
import server.jianzu.dlc.com.jianzuserver.entity.bean.UpdateMoneyBean;

public class UpdateMoneyAdapter  extends BaseAppAdapter<UpdateMoneyBean>{

    public int roomType = -1;
    OnItemClickListener onItemClickListener;
    public UpdateMoneyAdapter() {
        super(R.layout.item_update_money, new ArrayList<UpdateMoneyBean>());
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, UpdateMoneyBean  item) {


        baseViewHolder.setText(R.id.item_name,item.getCost_name())
                .setText(R.id.item_old,"¥ "+item.getMoneys());

        EditText newMoneys = baseViewHolder.getView(R.id.item_new);
        // The tag holds the watcher from the previous bind. Removing it before setText stops the
        // restored value from being written into the item that was shown before.
        Object oldWatcher = newMoneys.getTag(R.id.item_new);
        if (oldWatcher instanceof TextWatcher) {
            newMoneys.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // A null update amount shows an empty field rather than the text "null".
        newMoneys.setText(item.getUpdate_moneys() == null ?"":item.getUpdate_moneys());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The item is found through getBodyPostion when the change happens. The text is
                // stored as a raw string, so empty or partial numbers are kept exactly as typed.
                if (getItemCount()>0){
                    mData.get(getBodyPostion(baseViewHolder)).setUpdate_moneys(charSequence.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        // The watcher is added only after setText, so restoring the saved value does not trigger a
        // write.
        newMoneys.addTextChangedListener(watcher);
        newMoneys.setTag(R.id.item_new, watcher);
    }



    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(CityData menuBean);
    }

}
