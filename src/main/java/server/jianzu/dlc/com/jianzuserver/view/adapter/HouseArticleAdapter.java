/*
 * Lists room articles with their name and photo, and can cap the visible count at five until the
 * list is expanded.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.transaction.Roomarticle;
import server.jianzu.dlc.com.jianzuserver.utils.GlideUtil;

public class HouseArticleAdapter extends BaseAppAdapter<Roomarticle> {

    /**
     * This context field is set by the constructor and hides the base adapter's mContext, so
     * convert uses this one.
     */
    Context mContext;

    /**
     * true shows every item and false limits the list to five; it starts as true.
     */
    public  boolean ismore=true;

    public HouseArticleAdapter(Context context){
        super(R.layout.item_house_artivle, new ArrayList<>());
        mContext=context;
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, Roomarticle roomarticle) {
        baseViewHolder.setText(R.id.tv_name,roomarticle.getName());
        GlideUtil.loadImg(mContext,roomarticle.getHd_img(),(ImageView)baseViewHolder.getView(R.id.img_show));  //照片
    }

    @Override
    public int getItemCount() {
        // Only the reported count changes and the list itself is untouched: with 8 items and
        // ismore false, 5 rows show, while 3 items still show 3.
        if (ismore){
            return mData.size();
        }else {
            if(mData.size() <=5){
                return mData.size();
            }else{
                return 5;
            }
        }
    }

    /**
     * Stores the flag and redraws all rows so the new count takes effect.
     */
    public void isLoadMore(boolean isMore){
        this.ismore=isMore;
        this.notifyDataSetChanged();
    }
}
