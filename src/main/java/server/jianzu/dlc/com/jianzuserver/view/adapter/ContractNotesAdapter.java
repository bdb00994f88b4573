/*
 * A generic adapter for BaseItem rows whose field mapping is chosen by the type given at
 * construction. Type 1 shows name, time and a count with "次". Type 2 shows time, a count with "条"
 * and the name as a memo. Type 3 shows name, time and a count with "条", plus the left and right
 * values.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.infc.BaseItem;

public class ContractNotesAdapter<T extends BaseItem> extends BaseAppAdapter<T> {
    private int type = 1;

    /**
     * The layout rid must contain every view id that the chosen type writes to. The context
     * argument is not used.
     */
    public ContractNotesAdapter(Context context, int rid, int type) {
        super(rid, new ArrayList<T>());
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, T item) {
        // A type other than 1, 2 or 3 writes nothing, so the row stays as inflated.
        if (type == 1) {
            baseViewHolder.setText(R.id.item_name, item.getName())
                    .setText(R.id.item_time, item.getTime())
                    .setText(R.id.item_nums, item.getStatue() + "次");
        } else if (type == 2) {
            baseViewHolder.setText(R.id.item_day, item.getTime())
                    .setText(R.id.item_use, item.getStatue() + "条")
                    .setText(R.id.item_meno, item.getName());
        } else if (type == 3) {
            baseViewHolder.setText(R.id.item_no, item.getName())
                    .setText(R.id.item_day, item.getTime())
                    .setText(R.id.item_nums, item.getStatue() + "条")
                    .setText(R.id.item_day_limit, item.getLeft())
                    .setText(R.id.item_use, item.getRight());
        }
    }
}
