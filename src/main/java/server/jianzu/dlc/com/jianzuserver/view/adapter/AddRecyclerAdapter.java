/*
 * Shows each Goods entry as a row with only its name, taken from the list given to the
 * constructor.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.transaction.Goods;

public class AddRecyclerAdapter extends BaseAppAdapter<Goods> {


    public AddRecyclerAdapter(List<Goods> datas) {
        super(R.layout.item_add_recycler,datas);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Goods goods) {
        baseViewHolder.setText(R.id.tv_add_name,goods.getName());

    }
}
