/*
 * Binds plan records into one shared row layout, choosing which fields fill which views from the
 * action type given at construction. Types 1 and 3 and any unknown type hide the bottom area,
 * while type 2 shows it and also fills the day and validity views. The type is fixed for the
 * adapter's lifetime, so one adapter serves one kind of list.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.infc.AllPlanItem;

public class AllPlanAdapter<T extends AllPlanItem> extends BaseAppAdapter<T> {

    /**
     * Stays -1 only until the constructor overwrites it; values other than 1, 2 or 3 fall back to
     * the reward layout.
     */
    private int actionType = -1;

    public AllPlanAdapter(Context context, int action) {
        super(R.layout.item_all_plan, new ArrayList<T>());
        actionType = action;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, T t) {
        switch (actionType) {
            case 1://打赏
                initRewardView(baseViewHolder, t);
                break;
            case 2://房租宝
                initOnlineView(baseViewHolder, t);
                break;
            case 3:
                initOfflineView(baseViewHolder, t);//房租宝
                break;
            // Any other action type is shown as a reward row.
            default:
                initRewardView(baseViewHolder, t);
                break;
        }
    }

    /**
     * 打赏
     */
    private void initRewardView(BaseViewHolder baseViewHolder, T t) {
        baseViewHolder.setText(R.id.item_date, t.getTime())
                .setText(R.id.item_moneys, t.getMoney())
                .setText(R.id.item_name, t.getHouseName())
                .setText(R.id.item_status, t.getRewardStatus());
        ((FrameLayout) baseViewHolder.getView(R.id.bottom_ly)).setVisibility(View.GONE);
    }

    /**
     * 房租宝
     */
    private void initOnlineView(BaseViewHolder baseViewHolder, T t) {
        baseViewHolder.setText(R.id.item_date, t.getTime())
                .setText(R.id.item_moneys, t.getMoney())
                .setText(R.id.item_name, t.getName())
                .setText(R.id.item_status, t.getStatus())
                .setText(R.id.item_day, t.getDay())
                .setText(R.id.item_time, t.getValidity());
        ((FrameLayout) baseViewHolder.getView(R.id.bottom_ly)).setVisibility(View.VISIBLE);
    }

    /**
     * 房租宝-方案页面
     */
    private void initOfflineView(BaseViewHolder baseViewHolder, T t) {
        // Reuses the same views with a different meaning: the date view shows the name, the name
        // view shows the count and the status view shows getData().
        baseViewHolder.setText(R.id.item_date, t.getName())
                .setText(R.id.item_moneys, t.getMoney())
                .setText(R.id.item_name, t.getNums())
                .setText(R.id.item_status, t.getData());
        ((FrameLayout) baseViewHolder.getView(R.id.bottom_ly)).setVisibility(View.GONE);
    }

}
