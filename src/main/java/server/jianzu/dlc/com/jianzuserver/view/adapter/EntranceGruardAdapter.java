package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.TwoVariables;

/**
 * One line per door-open request: string1 is the requester and string2 the reason.
 */
public class EntranceGruardAdapter extends BaseAppAdapter<TwoVariables> {
    public EntranceGruardAdapter(Context context, List<TwoVariables> data) {
        super(R.layout.item_one_textview, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TwoVariables twoVariables) {
        // The space after the colon is full-width, matching the Chinese punctuation around it.
        baseViewHolder.setText(R.id.text, twoVariables.getString1() + "请求开门，理由:　" + twoVariables.getString2() + "。");
    }
}
