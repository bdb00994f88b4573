/*
 * Shows transaction log entries, each row giving the time, the event type, and the values before
 * and after the change.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.TransLogBean;

public class TranLogItemAdapter extends BaseAppAdapter<TransLogBean> {


    public TranLogItemAdapter(Context context) {
        super(R.layout.item_trans_log, new ArrayList<TransLogBean>());
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TransLogBean transLogBean) {
        // All four fields come straight from the bean's getters into text views, with no
        // formatting applied here.
        baseViewHolder.setText(R.id.tv_time, transLogBean.getCdate())
                .setText(R.id.tv_value, transLogBean.getEvent_type())
                .setText(R.id.tv_value_befor, transLogBean.getValues_a())
                .setText(R.id.tv_value_after, transLogBean.getValues_b());
    }
}
