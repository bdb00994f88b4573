/*
 * Shows each TopAccount as one item_main_list row whose only text is getContent(); the adapter
 * starts with an empty list.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.TopAccount;

public class MainListAdapter extends BaseAppAdapter<TopAccount>{
    public MainListAdapter() {
        super(R.layout.item_main_list,new ArrayList<TopAccount>());
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, TopAccount s) {
        baseViewHolder.setText(R.id.text,s.getContent());
    }
}
