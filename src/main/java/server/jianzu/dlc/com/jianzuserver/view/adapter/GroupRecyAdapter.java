/*
 * Shows a grid of buildings and their rooms from one flat list, mList. A building row carrying its
 * name and is_group 1 comes before that building's rooms. A row with is_group 2 always sits last
 * in mList and becomes the add tile. One more footer position follows mList and shows the paging
 * state kept in loadState. setNewDatas replaces everything, while appDatas appends a page. dataMap
 * records which buildings already have a title row, so a repeated building gets no second title.
 * getItemViewType derives each position's type from is_group. onAttachedToRecyclerView makes title
 * rows and the footer span the whole grid width.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HomeCardBeanNew;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HomeCardList;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;

public class GroupRecyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // 视图种类
    public static final int GROUP_ITEM_TYPE = 1;
    public static final int CHILD_ITEM_TYPE = 2;
    public static final int FOOTER_ITEM_TYPE = 3;
    public static final int ADD_ITEM_TYPE = 4;
    private LayoutInflater inflater;
    private List<HomeCardBeanNew> mList = new ArrayList<>();
    private Context mContext;
    /**
     * Keyed by build_id; only whether a key is present is read, and the value is always true.
     */
    private LinkedHashMap<Integer,Boolean> dataMap = new LinkedHashMap<>();

    public GroupRecyAdapter(Context context) {
        this.mContext = context;
        inflater = LayoutInflater.from(context);
        // Even before any data arrives, the list holds just the add tile, so getItemCount is 2:
        // the add tile and the footer.
        HomeCardBeanNew homeCardBeanNew = new HomeCardBeanNew();
        homeCardBeanNew.is_group = 2;
        mList.add(homeCardBeanNew);
    }

    public void setNewDatas(List<HomeCardList> homeCardLists) {
        // dataMap is cleared together with mList so that buildings from the replaced data do not
        // suppress titles in the next appended page.
        dataMap.clear();
        mList.clear();
        if (homeCardLists != null) {
            for (HomeCardList list : homeCardLists) {
                dataMap.put(list.build_id,true);
                HomeCardBeanNew titleBean = new HomeCardBeanNew();
                titleBean.name = list.build_name;
                titleBean.is_group = 1;
                mList.add(titleBean);
                // Example: one building with two rooms gives mList = [title, room, room, add], so
                // getItemCount is 5 and position 4 is the footer.
                mList.addAll(list.data);
            }

        }
        HomeCardBeanNew homeCardBeanNew = new HomeCardBeanNew();
        homeCardBeanNew.is_group = 2;
        mList.add(homeCardBeanNew);
        LogPlus.e("mLis == " + mList.size());
        notifyDataSetChanged();
    }

    public void appDatas(List<HomeCardList> homeCardLists) {
        if (homeCardLists != null && homeCardLists.size() > 0) {
            // This removes the add tile, which is always last, so new rows can go before it; it is
            // re-added at the end below.
            mList.remove(mList.size() - 1);
            for (HomeCardList list : homeCardLists) {
                // A building already titled gets its rooms appended after the current last row
                // without a second title.
                if(dataMap.get(list.build_id) != null){
                    mList.addAll(list.data);
                    continue;
                }
                dataMap.put(list.build_id,true);
                HomeCardBeanNew titleBean = new HomeCardBeanNew();
                titleBean.name = list.build_name;
                titleBean.is_group = 1;
                mList.add(titleBean);
                mList.addAll(list.data);
            }
            HomeCardBeanNew homeCardBeanNew = new HomeCardBeanNew();
            homeCardBeanNew.is_group = 2;
            mList.add(homeCardBeanNew);
            LogPlus.e("mLis == " + mList.size());
            setLoadState(LOADING_COMPLIETE);
        } else {
            // A null or empty page leaves mList untouched and only switches the footer to its end
            // state.
            setLoadState(LOADING_END);
        }

    }

    /**
     * This is valid only below the footer position, since that position equals mList.size().
     */
    public HomeCardBeanNew getItem(int position) {
        return mList.get(position);
    }

    /**
     * Starts at 2, the same value as LOADING_COMPLIETE, so the footer first shows nothing visible.
     */
    private int loadState = 2;// 1 正在加载 2.加载完成,3.加载结束
    public final int LOADING = 1;
    public final int LOADING_COMPLIETE = 2;
    public final int LOADING_END = 3;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == GROUP_ITEM_TYPE) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_title_new, parent, false);
            System.err.println("onCreateViewHolder");
            return new GroupViewHolder(view);

        } else if (viewType == CHILD_ITEM_TYPE) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_card_new, parent, false);
            return new ChildViewHolder(view);
        } else if (viewType == FOOTER_ITEM_TYPE) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_card_footer, parent, false);
            return new FooterViewHolder(view);
        } else {
            // Every type not matched above, which is ADD_ITEM_TYPE, gets the add layout.
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_card_add, parent, false);
            return new AddViewHolder(view);
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        int type = holder.getItemViewType();
        if (type == ADD_ITEM_TYPE) {
            AddViewHolder addViewHolder = (AddViewHolder) holder;
            addViewHolder.mContentLy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onAddIitemClick();
                    }
                }
            });
        } else if (type == GROUP_ITEM_TYPE) {
            HomeCardBeanNew itemRoom = mList.get(position);
            GroupViewHolder viewHolder = (GroupViewHolder) holder;
            viewHolder.mTvTitle.setText(itemRoom.name);
        } else if (type == CHILD_ITEM_TYPE) {
            HomeCardBeanNew itemRoom = mList.get(position);
            ChildViewHolder viewHolder = (ChildViewHolder) holder;
            // Labels are removed first because a recycled holder still carries the labels of its
            // previous room.
            viewHolder.mLayout.removeAllViews();
            // A status above 1 other than 6 gets the colored style, shows user_name and adds
            // labels from dn_status. Any other status shows monthrent after a currency sign.
            // Status 6 also gets one extra label.
            if (itemRoom.h_status > 1 && itemRoom.h_status != 6) {
                viewHolder.mContentLy.setBackgroundResource(R.drawable.shap_bg_6a90ff);
                viewHolder.mTvName.setText(itemRoom.name);
                viewHolder.mTvRenter.setText(itemRoom.user_name);
                viewHolder.mTvName.setTextColor(mContext.getResources().getColor(R.color.white));
                viewHolder.mTvRenter.setTextColor(mContext.getResources().getColor(R.color.white));
                setLableView(viewHolder,itemRoom);
            } else {
                viewHolder.mContentLy.setBackgroundResource(R.drawable.shap_bg_dce4ef);
                viewHolder.mTvName.setText(itemRoom.name);
                viewHolder.mTvRenter.setText("\u00a5" + itemRoom.monthrent);
                viewHolder.mTvName.setTextColor(mContext.getResources().getColor(R.color.color_7487a0));
                viewHolder.mTvRenter.setTextColor(mContext.getResources().getColor(R.color.color_7487a0));
                if (itemRoom.h_status == 6) {
                    viewHolder.mLayout.addView(getLableView(" 门锁 ", R.drawable.shap_bg_4bcd57));
                }
            }
            if (itemRoom.is_lock == 1) {
                viewHolder.mImgLock.setSelected(true);
            } else {
                viewHolder.mImgLock.setSelected(false);
            }
            // The position captured at bind time is handed to the listener, and getItem maps it
            // back to the room bean.
            viewHolder.mContentLy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onItemClick(position);
                    }
                }
            });


        } else {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            switch (loadState) {
                case LOADING: // 正在加载
                    footerViewHolder.mPbLoading.setVisibility(View.VISIBLE);
                    footerViewHolder.mTvLoading.setVisibility(View.VISIBLE);
                    footerViewHolder.mLlEnd.setVisibility(View.GONE);
                    break;
                case LOADING_COMPLIETE: // 加载完成
                    // INVISIBLE rather than GONE keeps the footer's space while hiding the spinner
                    // and text.
                    footerViewHolder.mPbLoading.setVisibility(View.INVISIBLE);
                    footerViewHolder.mTvLoading.setVisibility(View.INVISIBLE);
                    footerViewHolder.mLlEnd.setVisibility(View.GONE);
                    break;
                case LOADING_END: // 加载到底
                    footerViewHolder.mPbLoading.setVisibility(View.GONE);
                    footerViewHolder.mTvLoading.setVisibility(View.GONE);
                    footerViewHolder.mLlEnd.setVisibility(View.VISIBLE);
                    break;
            }
        }

    }

    @Override
    public int getItemCount() {
        // The extra position is the footer, which has no entry in mList.
        return mList.size() + 1;
    }


    @Override
    public int getItemViewType(int position) {
        System.err.println("getItemViewType");
        // The footer is checked first because its position is mList.size() and would be out of
        // range for mList.get.
        if (position + 1 == getItemCount()) {
            return FOOTER_ITEM_TYPE;
        } else if (mList.get(position).is_group == 1) {
            return GROUP_ITEM_TYPE;
        } else if (mList.get(position).is_group == 2) {
            return ADD_ITEM_TYPE;
        } else {
            return CHILD_ITEM_TYPE;
        }

    }

    /**
     * This redraws the whole list, which is how the footer picks up the new state.
     */
    public void setLoadState(int loadState) {
        this.loadState = loadState;
        notifyDataSetChanged();
    }

    /**
     * 网格布局下，分组标题和底部占满整行
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The add tile and rooms take one cell each. Title rows and the footer take
                    // the full span count, so each starts a new grid row.
                    return getItemViewType(position) == GROUP_ITEM_TYPE || getItemViewType(position) == FOOTER_ITEM_TYPE ? gridLayoutManager.getSpanCount() : 1;
                }
            });
        }
    }

    private OnItemClickListener mListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * onItemClick fires for room rows and onAddIitemClick for the add tile. Both are skipped while
     * no listener is set.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);

        void onAddIitemClick();
    }

    /**
     * Margins and minimum width are raw pixels, and setTextSize(11) is in sp. The height comes
     * from a dimension resource.
     */
    public TextView getLableView(String name, int backGround) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int height = mContext.getResources().getDimensionPixelSize(R.dimen.txt_lable_height);
        TextView tv = new TextView(mContext);
        params.setMargins(5, 0, 5, 0);
        tv.setTextSize(11);
        tv.setMinWidth(60);
        tv.setHeight(height);
        tv.setTextColor(mContext.getResources().getColor(R.color.white));
        tv.setBackgroundResource(backGround);
        tv.setText(name);
        tv.setGravity(Gravity.CENTER);
        tv.setLayoutParams(params);
        return tv;
    }

    // dn_status 以"-"分隔，某位为"1"时显示对应标签；标签不超过3个时显示完整文字，否则显示单字
    private void setLableView(ChildViewHolder mChildViewHolder, HomeCardBeanNew datasBean) {
        // The count below includes every "1" in the string, even at index 0 or beyond 6, though
        // only indexes 1 to 6 can add labels.
        String[] lables = datasBean.dn_status.split("-");
        boolean isSingle = false;
        int lableNum = 0;
        for (int p = 0; p < lables.length; p++) {
            if ("1".equals(lables[p])) lableNum++;
        }
        // isSingle is true when 3 or fewer flags are set, and then the full two-character text is
        // used. Example: "0-1-0-1-0-0-1" gives a count of 3, so three full labels are added for
        // indexes 1, 3 and 6. "1-1-1-1-1" gives 5, so single characters are used for indexes 1 to
        // 4.
        if (lableNum > 3) {
            isSingle = false;
        } else {
            isSingle = true;
        }

        for (int l = 0; l < lables.length; l++) {
            // Index 0 has no case, so its flag never produces a label.
            switch (l) {
                case 1:
                    if ("1".equals(lables[1])) mChildViewHolder.mLayout.addView(getLableView(isSingle ? " 欠租 " : " 欠 ", R.drawable.shap_bg_ff0a0a));
                    break;
                case 2:
                    if ("1".equals(lables[2])) mChildViewHolder.mLayout.addView(getLableView(isSingle ? " 待收 " : " 收 ", R.drawable.shap_bg_ffa223));
                    break;
                case 3:
                    if ("1".equals(lables[3])) mChildViewHolder.mLayout.addView(getLableView(isSingle ? " 同步 " : " 同 ", R.drawable.shap_bg_ffa223));
                    break;
                case 4:
                    if ("1".equals(lables[4])) mChildViewHolder.mLayout.addView(getLableView(isSingle ? " 已定 " : " 定 ", R.drawable.shap_bg_4bcd57));
                    break;
                case 5:
                    if ("1".equals(lables[5])) mChildViewHolder.mLayout.addView(getLableView(isSingle ? " 到期 " : " 到 ", R.drawable.shap_bg_ffa223));
                    break;
                case 6:
                    if ("1".equals(lables[6])) mChildViewHolder.mLayout.addView(getLableView(isSingle ? " 逾期 " : " 逾 ", R.drawable.shap_bg_ff0a0a));
                    break;

            }
        }


    }




    /**
     * Holds the spinner, the loading text and the end-of-list layout that onBindViewHolder toggles
     * by loadState.
     */
    private class FooterViewHolder extends RecyclerView.ViewHolder {
        private ProgressBar mPbLoading;
        private TextView mTvLoading;
        private LinearLayout mLlEnd;

        public FooterViewHolder(View itemView) {
            super(itemView);
            mPbLoading = (ProgressBar) itemView.findViewById(R.id.pb_loading);
            mTvLoading = (TextView) itemView.findViewById(R.id.tv_loading);
            mLlEnd = (LinearLayout) itemView.findViewById(R.id.ll_end);
        }
    }

    /**
     * mLayout is the container that receives the generated labels, and mContentLy is both the
     * colored background and the click target.
     */
    class ChildViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout mLayout;
        private TextView mTvName;
        private TextView mTvRenter;
        private ImageView mImgLock;
        private FrameLayout mContentLy;

        public ChildViewHolder(View itemView) {
            super(itemView);
            mContentLy = (FrameLayout) itemView.findViewById(R.id.content_ly);
            mLayout = (LinearLayout) itemView.findViewById(R.id.item_layout);
            mTvName = (TextView) itemView.findViewById(R.id.item_name);
            mTvRenter = (TextView) itemView.findViewById(R.id.item_renter);
            mImgLock = (ImageView) itemView.findViewById(R.id.item_lock);
        }


    }

    /**
     * Title rows read their text view through the item_name id of the title layout.
     */
    class GroupViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvTitle;

        public GroupViewHolder(View itemView) {
            super(itemView);
            System.err.println("GroupViewHolder");
            mTvTitle = (TextView) itemView.findViewById(R.id.item_name);
        }
    }

    /**
     * Only the click target is held, since the add tile shows no data.
     */
    class AddViewHolder extends RecyclerView.ViewHolder {
        private FrameLayout mContentLy;

        public AddViewHolder(View itemView) {
            super(itemView);
            System.err.println("AddViewHolder");
            mContentLy = (FrameLayout) itemView.findViewById(R.id.content_ly);
        }
    }

}
