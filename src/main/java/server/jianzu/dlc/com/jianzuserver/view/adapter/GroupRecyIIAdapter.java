/*
 * Shows rooms grouped by building in a grid, built from one flat list. The list holds title rows
 * (is_group 0x01), room cards and a trailing add card (is_group 0x02). setNewDatas rebuilds that
 * list, while appDatas removes the add card, appends a page and puts the add card back, using
 * dataMap so a building already shown gets no second title. getItemViewType turns is_group into a
 * view type, and onCreateViewHolder, onBindViewHolder and the grid span lookup all follow that
 * view type. Taps on the add card and on room cards go to OnItemClickListener.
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
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HomeCardBeanNew;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HomeCardList;
import server.jianzu.dlc.com.jianzuserver.utils.LogPlus;

public class GroupRecyIIAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * After the constructor or either load method, the last entry is the add placeholder; appDatas
     * relies on this when it removes the final entry.
     */
    private List<HomeCardBeanNew> mList = new ArrayList<>();
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Only the presence of a key matters, since appDatas tests get() against null; the Boolean
     * value is never read as true or false.
     */
    private LinkedHashMap<Integer, Boolean> dataMap = new LinkedHashMap<>();//已添加分组的楼栋id

    private OnItemClickListener mListener;
    /**item 数据类型*/
    public static final int GROUP_ITEM_TYPE = 0x01;
    public static final int CHILD_ITEM_TYPE = 0x02;
    /**
     * The add placeholder bean carries is_group 0x02, which equals CHILD_ITEM_TYPE, yet
     * getItemViewType maps it to ADD_ITEM_TYPE (0x03), so is_group and view type are not the same
     * numbers.
     */
    public static final int ADD_ITEM_TYPE = 0x03;

    public GroupRecyIIAdapter(Context context) {
        mContext = context;
        inflater = LayoutInflater.from(context);

        // Seeding the placeholder means the grid shows one add card before any data arrives.
        HomeCardBeanNew mAddBean = new HomeCardBeanNew();
        mAddBean.is_group = 0x02;
        mList.add(mAddBean);

    }

    /**
     *刷新数据
     */
    public void setNewDatas(List<HomeCardList> data) {
        // dataMap is cleared together with the list so every building gets its title row again
        // after a refresh.
        dataMap.clear();
        mList.clear();
        if (data != null){
            for (HomeCardList bean : data) {
                // setNewDatas does not check dataMap, so a build_id that appears twice in one call
                // gets two title rows.
                dataMap.put(bean.build_id, true);
                HomeCardBeanNew mTitleBean = new HomeCardBeanNew();
                mTitleBean.name = bean.build_name;
                mTitleBean.is_group = 0x01;
                mList.add(mTitleBean);
                // Room beans are added as given; each bean's own is_group decides whether it draws
                // as a card.
                mList.addAll(bean.data);
            }
        }

        // The add card is appended even when data is null, so a refresh always ends with it.
        HomeCardBeanNew mAddBean = new HomeCardBeanNew();
        mAddBean.is_group = 0x02;
        mList.add(mAddBean);

        LogPlus.e("mLis == " +  mList.size());
        notifyDataSetChanged();
    }

    /**
     *加载数据
     */
    public void appDatas(List<HomeCardList> data) {
        // Null or empty pages change nothing and trigger no refresh.
        if (data != null && data.size() > 0) {
            // This removes the last row on the assumption that it is the add placeholder, which
            // keeps that placeholder from landing mid-list.
            mList.remove(mList.size() -1);//移除末尾的添加项
            for (HomeCardList bean : data) {
                HomeCardBeanNew mTitleBean;
                // A building already seen gets no new title; its rooms follow whatever row was
                // last. For example, if page one ends with building 7 and page two starts with
                // building 7, the rooms continue under the existing title.
                if (dataMap.get(bean.build_id) != null) {
                    mList.addAll(bean.data);
                } else {
                    dataMap.put(bean.build_id, true);
                    mTitleBean = new HomeCardBeanNew();
                    mTitleBean.name = bean.build_name;
                    mTitleBean.is_group = 0x01;
                    mList.add(mTitleBean);
                    mList.addAll(bean.data);
                }
            }

            // The placeholder goes back at the end so it stays the final row.
            HomeCardBeanNew mAddBean = new HomeCardBeanNew();
            mAddBean.is_group = 0x02;
            mList.add(mAddBean);
            LogPlus.e("mLis == " +  mList.size());
            notifyDataSetChanged();
        }
    }

    /**返回item*/
    public HomeCardBeanNew getItem(int position) {
        // Position must lie in 0..getItemCount()-1; the last position returns the add placeholder,
        // not a room.
        return mList.get(position);
    }

    /**
     *创建ViewHolder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than group or child inflates the add card layout.
        if (viewType == GROUP_ITEM_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_title_new, parent, false);
            System.err.println("onCreateViewHolder");
            return new GroupViewHolder(view);
        } else if (viewType == CHILD_ITEM_TYPE){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_card_new, parent, false);
            return new ChildViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_card_add, parent, false);
            return new AddViewHolder(view);
        }
    }

    /**
     *绑定
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The holder's stored view type chooses the branch, so the cast below matches the layout
        // created for it.
        int type = holder.getItemViewType();
        if (type == ADD_ITEM_TYPE) {
            AddViewHolder mHolder = (AddViewHolder) holder;
            // mListener is read when the click happens, so a listener set after binding still
            // receives the tap.
            mHolder.mContentLy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {
                        mListener.onAddIitemClick();
                    }
                }
            });

        } else if (type == GROUP_ITEM_TYPE) {
            HomeCardBeanNew bean = mList.get(position);
            GroupViewHolder mHolder = (GroupViewHolder) holder;
            mHolder.mTvTitle.setText(bean.name);

        } else if (type == CHILD_ITEM_TYPE){
            HomeCardBeanNew bean = mList.get(position);
            ChildViewHolder mHolder = (ChildViewHolder) holder;
            // Holders are recycled, so labels from the previous room must be cleared or they would
            // pile up.
            mHolder.mLayout.removeAllViews();
            // When h_status is above 1 and not 6, the card is blue, shows the tenant name and gets
            // labels from dn_status. Otherwise it is grey and shows the monthly rent, plus a lock
            // label when the status is 6. For example, h_status 3 gives the blue card, while 1 or
            // 6 gives the grey one.
            if (bean.h_status > 1 && bean.h_status != 6) {
                mHolder.mContentLy.setBackgroundResource(R.drawable.shap_bg_6a90ff);
                mHolder.mTvName.setText(bean.name);
                mHolder.mTvRenter.setText(bean.user_name);
                mHolder.mTvName.setTextColor(mContext.getResources().getColor(R.color.white));
                mHolder.mTvRenter.setTextColor(mContext.getResources().getColor(R.color.white));

                setLableView(mHolder, bean);

            } else {
                mHolder.mContentLy.setBackgroundResource(R.drawable.shap_bg_dce4ef);
                mHolder.mTvName.setText(bean.name);
                mHolder.mTvRenter.setText("¥" + bean.monthrent);
                mHolder.mTvName.setTextColor(mContext.getResources().getColor(R.color.color_7487a0));
                mHolder.mTvRenter.setTextColor(mContext.getResources().getColor(R.color.color_7487a0));
                if (bean.h_status == 6){
                    mHolder.mLayout.addView(getLableView(" 门锁 ", R.drawable.shap_bg_4bcd57));
                }
            }

            // Both branches set the state so a recycled holder never keeps the previous room's
            // lock look.
            if (bean.is_lock == 1) {
                mHolder.mImgLock.setSelected(true);
            } else {
                mHolder.mImgLock.setSelected(false);
            }

            // The position captured at bind time is reported, and getItem(position) turns it back
            // into the room bean.
            mHolder.mContentLy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {
                        mListener.onItemClick(position);
                    }
                }
            });
        }
    }

    /**
     * 返回list数据的长度
     */
    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * item 类型一定要在这设置
     */
    @Override
    public int getItemViewType(int position) {
        System.err.println("getItemViewType");
        // Example mapping: is_group 0x01 gives GROUP_ITEM_TYPE, 0x02 gives ADD_ITEM_TYPE (0x03),
        // and any other value such as 0 gives CHILD_ITEM_TYPE.
        return mList.get(position).is_group == 0x01 ? GROUP_ITEM_TYPE : mList.get(position).is_group == 0x02 ? ADD_ITEM_TYPE : CHILD_ITEM_TYPE;
    }

    /**
     *设置标题栏体动态占据一行
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Only a GridLayoutManager gets the span rule; other managers lay every row out on their
        // own terms.
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Title rows take the full row width, while cards take one column. With
                    // spanCount 4, a title fills its row and cards sit four to a row.
                    return (getItemViewType(position) ==  GROUP_ITEM_TYPE) ? gridLayoutManager.getSpanCount() : 1;
                }
            });
        }

    }


    /**
     *标题栏ViewHolder
     */
    class GroupViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvTitle;
        public GroupViewHolder(View itemView) {
            super(itemView);
            System.err.println("GroupViewHolder");
            mTvTitle =  (TextView) itemView.findViewById(R.id.item_name);
        }
    }

    /**
     *房间卡片
     */
    class ChildViewHolder extends RecyclerView.ViewHolder {
        private FrameLayout mContentLy;
        private LinearLayout mLayout;
        private TextView mTvName;
        private TextView mTvRenter;
        private ImageView mImgLock;//门锁

        /**
         * These ids must exist in item_home_card_new, because the bind code uses every one of
         * them.
         */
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
     *增加房间
     */
    class AddViewHolder extends RecyclerView.ViewHolder {
        private FrameLayout mContentLy;
        public AddViewHolder(View itemView) {
            super(itemView);
            System.err.println("AddViewHolder");
            mContentLy = (FrameLayout) itemView.findViewById(R.id.content_ly);
        }
    }

    //自定义接口
    public interface OnItemClickListener {
        /**
         * Fired by the add card.
         */
        void onAddIitemClick();
        /**
         * Receives the adapter position of the tapped room card.
         */
        void onItemClick(int position);
    }

    /**
     *设置监听
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Builds a fresh label for each call. Margins and minimum width are in pixels, while
     * setTextSize(11) is read as scaled pixels, and the height comes from the txt_lable_height
     * dimension.
     */
    public TextView getLableView(String text, int res) {
        LinearLayout.LayoutParams mParmas = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int height = mContext.getResources().getDimensionPixelSize(R.dimen.txt_lable_height);
        TextView mLableView = new TextView(mContext);
        mParmas.setMargins(5, 0, 5, 0);
        mLableView.setTextSize(11);
        mLableView.setMinWidth(60);
        mLableView.setHeight(height);
        mLableView.setTextColor(mContext.getResources().getColor(R.color.white));
        mLableView.setBackgroundResource(res);
        mLableView.setText(text);
        mLableView.setGravity(Gravity.CENTER);
        mLableView.setLayoutParams(mParmas);
        return mLableView;
    }

    private void setLableView(ChildViewHolder mHolder, HomeCardBeanNew item) {
        // dn_status is a dash-separated list of flags. Index 0 counts toward mCount but is never
        // drawn.
        String[] mStatusArr = item.dn_status.split("-");
        int mCount = 0;
        for (int i = 0; i < mStatusArr.length; i++) {
            if ("1".equals(mStatusArr[i])) {
                mCount++;
            }
        }
        boolean isSingle = true;
        // More than three set flags switch to one-character labels. For example, "0-1-0-1-0-0-0"
        // has two flags, so the labels read " 欠租 " and " 同步 ", while five flags would give " 欠 ",
        // " 同 " and so on.
        if (mCount > 3) {
            isSingle = false;
        }

        // The loop stops at the array length, so a shorter string just yields fewer labels, and
        // indexes past 6 match no case.
        for (int i = 0; i < mStatusArr.length; i++) {
            switch (i) {
                case 1:
                    if ("1".equals(mStatusArr[1])) {
                        String m = " 欠 ";
                        if (isSingle) {
                            m = " 欠租 ";
                        }
                        mHolder.mLayout.addView(getLableView(m, R.drawable.shap_bg_ff0a0a));
                    }
                    break;
                case 2:
                    if ("1".equals(mStatusArr[2])) {
                        String m = " 收 ";
                        if (isSingle) {
                            m = " 待收 ";
                        }
                        mHolder.mLayout.addView(getLableView(m, R.drawable.shap_bg_ffa223));
                    }
                    break;
                case 3:
                    if ("1".equals(mStatusArr[3])) {
                        String m = " 同 ";
                        if (isSingle) {
                            m = " 同步 ";
                        }
                        mHolder.mLayout.addView(getLableView(m, R.drawable.shap_bg_ffa223));
                    }
                    break;
                case 4:
                    if ("1".equals(mStatusArr[4])) {
                        String m = " 定 ";
                        if (isSingle) {
                            m = " 已定 ";
                        }
                        mHolder.mLayout.addView(getLableView(m, R.drawable.shap_bg_4bcd57));
                    }
                    break;
                case 5:
                    if ("1".equals(mStatusArr[5])) {
                        String m = " 到 ";
                        if (isSingle) {
                            m = " 到期 ";
                        }
                        mHolder.mLayout.addView(getLableView(m, R.drawable.shap_bg_ffa223));
                    }
                    break;
                case 6:
                    if ("1".equals(mStatusArr[6])) {
                        String m = " 逾 ";
                        if (isSingle) {
                            m = " 逾期 ";
                        }
                        mHolder.mLayout.addView(getLableView(m, R.drawable.shap_bg_ff0a0a));
                    }
                    break;
            }
        }
    }
}
