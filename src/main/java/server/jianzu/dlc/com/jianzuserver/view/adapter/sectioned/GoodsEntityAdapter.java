/*
 * Shows goods grouped in sections, with one header per GoodsListBean showing its tags_name, one
 * row per GoodsBean in its good_list, and no footers. Tapping a row toggles that good in a map
 * keyed by good_id. The toggle also flips the name's selected state and swaps its image between
 * hd_img and fhd_img. Callers seed the selection with setSeelctGoods, supply sections with
 * setData, and collect the result through getSelectGoods.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter.sectioned;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.AddRoomGood;
import server.jianzu.dlc.com.jianzuserver.entity.bean.GoodsBean;
import server.jianzu.dlc.com.jianzuserver.entity.bean.GoodsListBean;
import server.jianzu.dlc.com.jianzuserver.utils.GlideUtil;
import server.jianzu.dlc.com.jianzuserver.utils.GsonUtils;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;

public class GoodsEntityAdapter extends SectionedRecyclerViewAdapter<HeaderHolder, DescHolder, RecyclerView.ViewHolder> {

    /**
     * Sections to show; a null or empty list yields zero sections.
     */
    public ArrayList<GoodsListBean> allTagList;
    private Context mContext;
    private LayoutInflater mInflater;
    private SparseBooleanArray mBooleanMap;
    /**
     * Selected goods keyed by good_id, so two goods with the same id count once and the later one
     * wins. The map survives setData calls.
     */
    private HashMap<Integer, GoodsBean> seelctGoods = new HashMap<>();

    public GoodsEntityAdapter(Context context) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        mBooleanMap = new SparseBooleanArray();
    }

    public void setData(ArrayList<GoodsListBean> allTagList) {
        this.allTagList = allTagList;
        LogPlus.e("allTagList == " + this.allTagList.size());
        // Rebinds every row so headers and images match the new sections.
        notifyDataSetChanged();
    }

    /**
     * Adds to the selection rather than replacing it, and a null list leaves it unchanged. Rows
     * already bound keep their look until they are rebound.
     */
    public void setSeelctGoods(ArrayList<GoodsBean> list) {
        if (list != null) {
            for (GoodsBean goods : list) {
                seelctGoods.put(goods.good_id, goods);
            }
        }
    }

    public String[] getSelectGoods() {
        // Returns null, not an empty array, when nothing is selected.
        if (seelctGoods.size() <= 0) {
            return null;
        }
        ArrayList<GoodsBean> selectlist = new ArrayList<>();
        ArrayList<AddRoomGood> list = new ArrayList<>();

        String name = "";
        // HashMap value order is unspecified, so names and JSON entries need not follow the order
        // of selection.
        for (GoodsBean goods : seelctGoods.values()) {
            AddRoomGood addRoomGood = new AddRoomGood("" + goods.id, "" + goods.good_id);
            list.add(addRoomGood);
            selectlist.add(goods);
            // Joins the names without a leading comma: goods named A and then B give "A,B".
            if (TextUtils.isEmpty(name)) {
                name = goods.goods_name;
            } else {
                name = name + "," + goods.goods_name;
            }

        }

        // Element 0 is JSON of AddRoomGood pairs made from id and good_id as strings, element 1 is
        // the joined names, and element 2 is JSON of the full GoodsBean objects.
        return new String[]{GsonUtils.toJson(list), name, GsonUtils.toJson(selectlist)};
    }

    @Override
    protected int getSectionCount() {
        return isEmpty(allTagList) ? 0 : allTagList.size();
    }

    @Override
    protected int getItemCountForSection(int section) {
        int count = 0;
        // A null or empty good_list gives the section zero item rows.
        if (!isEmpty(allTagList.get(section).good_list)) {
            count = allTagList.get(section).good_list.size();
        }
        return count;
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        return false;
    }

    @Override
    protected HeaderHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        return new HeaderHolder(mInflater.inflate(R.layout.item_good_head, parent, false));
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected DescHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new DescHolder(mInflater.inflate(R.layout.item_goods_des, parent, false));
    }

    @Override
    protected void onBindSectionHeaderViewHolder(HeaderHolder holder, int section) {
        LogPlus.e("HeaderHolder == " + allTagList.get(section).tags_name);
        holder.titleView.setText(allTagList.get(section).tags_name);
    }

    @Override
    protected void onBindSectionFooterViewHolder(RecyclerView.ViewHolder holder, int section) {

    }

    @Override
    protected void onBindItemViewHolder(final DescHolder holder, int section, int position) {
        final GoodsBean item = allTagList.get(section).good_list.get(position);
        holder.descView.setText(item.goods_name);
        // The initial look comes from the map rather than from the view, so a reused holder shows
        // the correct image for the good it now displays.
        final boolean isSelect = seelctGoods.get(item.good_id) == null ? false : true;
        if (isSelect) {
            holder.descView.setSelected(true);
            GlideUtil.loadImg(mContext, item.hd_img, holder.descImg);
        } else {
            holder.descView.setSelected(false);
            GlideUtil.loadImg(mContext, item.fhd_img, holder.descImg);
        }
        // The second image stays hidden in every row.
        holder.notImg.setVisibility(View.GONE);
        GlideUtil.loadImg(mContext, item.fhd_img, holder.notImg);
        GlideUtil.loadImg(mContext, item.hd_img, holder.notImg);

        holder.descly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Re-reads the map at click time because the selection may have changed since
                // binding. Each bind installs a new listener, so a reused holder toggles the good
                // it currently shows.
                boolean isSelect = seelctGoods.get(item.good_id) == null ? false : true;
                if (isSelect) {
                    holder.descView.setSelected(false);
                    GlideUtil.loadImg(mContext, item.fhd_img, holder.descImg);
                    seelctGoods.remove(item.good_id);
                } else {
                    holder.descView.setSelected(true);
                    GlideUtil.loadImg(mContext, item.hd_img, holder.descImg);
                    seelctGoods.put(item.good_id, item);
                }
            }
        });
    }

    /**
     * Shared null-or-empty check for both the section list and each section's goods.
     */
    public <D> boolean isEmpty(List<D> data) {
        return data == null || data.isEmpty();
    }


}
