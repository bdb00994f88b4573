/*
 * Binds home-screen cards for items implementing HomeCardItem, and always shows the final row as
 * an "add" slot instead of a card. setNewDatas and setAddIcon append a blank HomeCardBean to the
 * data so that slot exists. convert picks a title colour from getCardColor, then hands the card
 * body and its two action buttons to one of initStatu1–4 according to getState. Every click,
 * whether on the whole row or on an action button, goes to the single OnHomeCardListener with the
 * adapter position read at click time, so the listener must map positions back to its own list,
 * where the last position is the add slot.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.HomeCardBean;
import server.jianzu.dlc.com.jianzuserver.entity.infc.HomeCardItem;

public class HomeCardAdapter<T extends HomeCardItem> extends BaseAppAdapter<T> {

    /**
     * Receives all card events; while it is null, every click is ignored.
     */
    private OnHomeCardListener mListener;

    public HomeCardAdapter() {
        super(R.layout.item_home_card, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, T item) {
        // The layout holds both the add button and the card body, and each bind makes exactly one
        // of them visible because a recycled view keeps the visibility from its previous position.
        final FrameLayout addLy = baseViewHolder.getView(R.id.add_ly);
        LinearLayout layout = baseViewHolder.getView(R.id.layout);
        ImageView lockBg = baseViewHolder.getView(R.id.item_lock);  //有锁显示
        // The last adapter position is treated as the add slot whatever its item is; for example,
        // three real cards plus the appended blank bean give getItemCount 4, so position 3 shows
        // the add view.
        if (baseViewHolder.getPosition() + 1 == getItemCount()) {
            addLy.setVisibility(View.VISIBLE);
            layout.setVisibility(View.GONE);
        } else {
            addLy.setVisibility(View.GONE);
            layout.setVisibility(View.VISIBLE);
            View line = baseViewHolder.getView(R.id.top_line);
            final int state = item.getState();
            TextView tvTitle = baseViewHolder.getView(R.id.item_tv_tille);
            // The lock icon is set both ways because the holder may have shown a locked card
            // before.
            if (item.isBindLock()) {
                lockBg.setVisibility(View.VISIBLE);
            } else {
                lockBg.setVisibility(View.GONE);
            }
            // Colour 1 gives a white title with dark text and a visible divider, while 2–4 give
            // coloured titles with white text and no divider. Any other value changes none of
            // these, so the title keeps the styling from the holder's earlier binding.
            switch (item.getCardColor()) {
                case 1:
                    tvTitle.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_white_top));
                    tvTitle.setTextColor(mContext.getResources().getColor(R.color.black));
                    line.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    tvTitle.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_greed));
                    tvTitle.setTextColor(mContext.getResources().getColor(R.color.white));
                    line.setVisibility(View.GONE);
                    break;
                case 3:
                    tvTitle.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_yellow));
                    tvTitle.setTextColor(mContext.getResources().getColor(R.color.white));
                    line.setVisibility(View.GONE);
                    break;
                case 4:
                    tvTitle.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_red));
                    tvTitle.setTextColor(mContext.getResources().getColor(R.color.white));
                    line.setVisibility(View.GONE);
                    break;
            }
            tvTitle.setText(item.getName());   //名称
            // States 1–4 each pick their own texts and buttons, and any other state, including 0,
            // is bound like state 1.
            switch (state) {
                case 1:
                    initStatu1(baseViewHolder, item);
                    break;
                case 2:
                    initStatu2(baseViewHolder, item);
                    break;
                case 3:
                    initStatu3(baseViewHolder, item);
                    break;
                case 4:
                    initStatu4(baseViewHolder, item);
                    break;
                default:
                    initStatu1(baseViewHolder, item);
                    break;
            }
        }
        // This is set on every bind, including the add slot, and replaces the recycled listener;
        // the position is read inside onClick rather than captured, so it stays current after
        // items move.
        baseViewHolder.convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onItemClick(baseViewHolder.getPosition());
                }
            }
        });
    }

    /**
     * Replaces the data through the base adapter, then appends one blank HomeCardBean for convert
     * to show as the add slot. The cast to T is unchecked, so the bean is added whatever T is.
     */
    @Override
    public void setNewDatas(List<T> add) {
        super.setNewDatas(add);
        HomeCardBean bean = new HomeCardBean();
        mData.add((T) bean);
    }

    /**
     * Appends one more blank bean without clearing or calling any notify method. After setNewDatas
     * this leaves two blank entries, and only the last one is drawn as the add slot.
     */
    public void setAddIcon() {
        HomeCardBean bean = new HomeCardBean();
        mData.add((T) bean);
    }

    /**
     * In state 1, the top line shows validity and the bottom shows notes; the left "出租" button
     * fires onRentOut and the right "开门" button fires onOpen.
     */
    public void initStatu1(final BaseViewHolder baseViewHolder, T item) {
        baseViewHolder.setText(R.id.item_tv_top, item.getValidity())
                .setText(R.id.item_tv_bottom, item.getNotes());

        TextView tvLeft = baseViewHolder.getView(R.id.item_tv_left);
        TextView tvRight = baseViewHolder.getView(R.id.item_tv_right);

        Drawable rent = mContext.getResources().getDrawable(R.mipmap.ic_home_rent);
        // setCompoundDrawables draws a drawable only inside its bounds, so each icon is first
        // given its minimum size; without setBounds the icon would not appear.
        rent.setBounds(0, 0, rent.getMinimumWidth(), rent.getMinimumHeight());

        Drawable open = mContext.getResources().getDrawable(R.mipmap.ic_home_open);
        open.setBounds(0, 0, open.getMinimumWidth(), open.getMinimumHeight());

        tvLeft.setText("出租");
        tvLeft.setCompoundDrawables(rent, null, null, null);

        tvRight.setText("开门");
        tvRight.setCompoundDrawables(open, null, null, null);

        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {  //出租
                    mListener.onRentOut(baseViewHolder.getPosition());
                }
            }
        });
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onOpen(baseViewHolder.getPosition());   //开门
                }
            }
        });
    }

    /**
     * In state 2, the top line shows money and the bottom shows spread. The buttons are swapped
     * relative to state 1: the left "推广" button fires onSpread and the right "出租" button fires
     * onRentOut, and the variable named open holds the spread icon here.
     */
    public void initStatu2(final BaseViewHolder baseViewHolder, T item) {
        baseViewHolder.setText(R.id.item_tv_top, item.getMoney())
                .setText(R.id.item_tv_bottom, item.getSpread());

        TextView tvLeft = baseViewHolder.getView(R.id.item_tv_left);
        TextView tvRight = baseViewHolder.getView(R.id.item_tv_right);

        Drawable rent = mContext.getResources().getDrawable(R.mipmap.ic_home_rent);
        rent.setBounds(0, 0, rent.getMinimumWidth(), rent.getMinimumHeight());

        Drawable open = mContext.getResources().getDrawable(R.mipmap.ic_home_spread);
        open.setBounds(0, 0, open.getMinimumWidth(), open.getMinimumHeight());

        tvLeft.setText("推广");
        tvLeft.setCompoundDrawables(open, null, null, null);

        tvRight.setText("出租");
        tvRight.setCompoundDrawables(rent, null, null, null);

        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onSpread(baseViewHolder.getPosition());   //推广
                }
            }
        });

        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onRentOut(baseViewHolder.getPosition());   //出租
                }
            }
        });
    }

    /**
     * In state 3, the top line shows the bill amount and the bottom shows the pay day; the left
     * "门禁" button calls onRelet and the right "收款" button calls onCollect.
     */
    public void initStatu3(final BaseViewHolder baseViewHolder, T item) {
        baseViewHolder.setText(R.id.item_tv_top, item.getBillMoney())
                .setText(R.id.item_tv_bottom, item.getPayDay());

        TextView tvLeft = baseViewHolder.getView(R.id.item_tv_left);
        TextView tvRight = baseViewHolder.getView(R.id.item_tv_right);

        Drawable relet = mContext.getResources().getDrawable(R.mipmap.ic_home_guard);
        relet.setBounds(0, 0, relet.getMinimumWidth(), relet.getMinimumHeight());

        Drawable collect = mContext.getResources().getDrawable(R.mipmap.ic_home_collect);
        collect.setBounds(0, 0, collect.getMinimumWidth(), collect.getMinimumHeight());

        tvLeft.setText("门禁");
        tvLeft.setCompoundDrawables(relet, null, null, null);

        tvRight.setText("收款");
        tvRight.setCompoundDrawables(collect, null, null, null);

        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onRelet(baseViewHolder.getPosition());   //门禁
                }
            }
        });

        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onCollect(baseViewHolder.getPosition());   //收款
                }
            }
        });
    }

    /**
     * State 4 shows only money and a single "入住" button on the right, which fires onCheckIn.
     */
    public void initStatu4(final BaseViewHolder baseViewHolder, T item) {
        baseViewHolder.setText(R.id.item_tv_top, item.getMoney())
                .setText(R.id.item_tv_bottom, "");

        TextView tvLeft = baseViewHolder.getView(R.id.item_tv_left);
        TextView tvRight = baseViewHolder.getView(R.id.item_tv_right);

        Drawable checkin = mContext.getResources().getDrawable(R.mipmap.ic_home_check_in);
        checkin.setBounds(0, 0, checkin.getMinimumWidth(), checkin.getMinimumHeight());

        // The left text, icon and listener are all cleared because a recycled holder may still
        // carry a button from states 1–3. Dropping the listener stops a tap on the blank button
        // from firing an old callback.
        tvLeft.setText("");
        tvRight.setText("入住");

        tvLeft.setCompoundDrawables(null, null, null, null);
        tvRight.setCompoundDrawables(checkin, null, null, null);

        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onCheckIn(baseViewHolder.getPosition());   //入住
                }
            }
        });
        tvLeft.setOnClickListener(null);
    }

    /**
     * Replaces any earlier listener; passing null stops all callbacks.
     */
    public void setOnHomeCardListener(OnHomeCardListener listener) {
        mListener = listener;
    }

    /**
     * Every method receives the adapter position, and that count includes the appended add slot at
     * the end.
     */
    public interface OnHomeCardListener {

        void onItemClick(int position);

        void onRentOut(int position);

        void onRelet(int position);

        void onCollect(int position);

        void onOpen(int position);

        void onSpread(int position);

        void onCheckIn(int position);
    }
}
