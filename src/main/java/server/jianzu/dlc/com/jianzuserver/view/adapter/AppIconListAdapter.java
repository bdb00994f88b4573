/*
 * Shows app icons grouped under tag headers in a sectioned RecyclerView: each IconsListBean is one
 * section whose tags_name is the header and whose iconList supplies the items. The sectioned base
 * class asks for section and item counts, creates header and item holders, and binds them by
 * section and by index within the section. setData swaps the whole list and refreshes, and a tap
 * on an icon is reported as a section and index pair to the optional OnItemClickListener.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.AppIconInfo;
import server.jianzu.dlc.com.jianzuserver.entity.bean.IconsListBean;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;
import server.jianzu.dlc.com.jianzuserver.view.adapter.sectioned.HeaderHolder;
import server.jianzu.dlc.com.jianzuserver.view.adapter.sectioned.IconHolder;
import server.jianzu.dlc.com.jianzuserver.view.adapter.sectioned.SectionedRecyclerViewAdapter;

public class AppIconListAdapter extends SectionedRecyclerViewAdapter<HeaderHolder, IconHolder, RecyclerView.ViewHolder> {
    private Context mContext;
    private LayoutInflater mInflater;

    /**
     * Null until setData is called; getSectionCount treats null or empty as zero sections.
     */
    public ArrayList<IconsListBean> allTagList;

    public AppIconListAdapter(Context context) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);

    }

    /**
     * 更新数据
     */
    public void setData(ArrayList<IconsListBean> dataList) {
        this.allTagList = dataList;
        // dataList must not be null here, since size() is called on it for the log line.
        LogPlus.e("allTagList == " + allTagList.size());
        notifyDataSetChanged();
    }

    // total group count
    @Override
    protected int getSectionCount() {
        return isEmpty(allTagList) ? 0 : allTagList.size();
    }

    // total count of items in a group
    @Override
    protected int getItemCountForSection(int section) {
        int size = allTagList.get(section).iconList.size();
        if (isEmpty(allTagList.get(section).iconList)) {
            size = 0;
        }
        return size;

    }

    @Override
    protected boolean hasFooterInSection(int section) {
        // Every section reports no footer; the footer factory below returns null and the footer
        // binder does nothing to match.
        return false;
    }

    @Override
    protected HeaderHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_good_head, parent, false);
        return new HeaderHolder(view);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected IconHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_app_icon_show, parent, false);
        return new IconHolder(view);
    }

    @Override
    protected void onBindSectionHeaderViewHolder(HeaderHolder holder, int section) {
        holder.titleView.setText(allTagList.get(section).tags_name);
    }

    @Override
    protected void onBindSectionFooterViewHolder(RecyclerView.ViewHolder holder, int section) {

    }

    @Override
    protected void onBindItemViewHolder(IconHolder holder, final int section, final int position) {
        AppIconInfo appIcon = allTagList.get(section).iconList.get(position);
        holder.descView.setText(appIcon.getIconName());
        // The icon image comes from a drawable resource id stored on the AppIconInfo.
        holder.descImg.setImageDrawable(mContext.getResources().getDrawable(appIcon.getIconResId()));

        // section and position are captured as finals at bind time and passed to the listener as
        // group index and index within the group.
        holder.contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick(section, position);
                }

            }
        });

    }

    /**
     * Null-tolerant emptiness check used for both the section list and each icon list.
     */
    public <D> boolean isEmpty(List<D> list) {
        return list == null || list.isEmpty();
    }

    private OnItemClickListener mListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int pos, int posChild);
    }
}
