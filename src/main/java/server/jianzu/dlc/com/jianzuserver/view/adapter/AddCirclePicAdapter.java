/*
 * Feeds a picture grid whose last item is an add tile, with the items before it being pictures
 * loaded from a URL or a local file. setAddIcon or setNewDatas appends that tile as a PostImg
 * whose path is the icon's resource id, and addPicData inserts new pictures just before it.
 * convert binds each cell by its position minus the header count. It routes clicks, long clicks
 * and delete taps to an AddPicOnClickLisener: the add tile calls addPic, and pictures call
 * showPic, onSort or delect. The add tile's image hides once the picture count reaches MaxNumber.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.taldavel.libsly.utils.DensityUtils;
import com.taldavel.libsly.utils.ScreenUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.PostImg;
import server.jianzu.dlc.com.jianzuserver.utils.GlideUtil;
import server.jianzu.dlc.com.jianzuserver.view.widget.SameWidthImg;

public class AddCirclePicAdapter extends BaseAppAdapter<PostImg> {

    /**
     * Static, so setMaxNumber changes the limit for every instance of this adapter, not only the
     * one it is called on.
     */
    public static int MaxNumber = 9;  //最大图片数量
    private int lineNumber = 4;  //每行图片数量
    private int resId;          //添加的Icon
    /**
     * Paths containing this text are loaded as URLs; any other path is opened as a local file.
     */
    private String urlTag = "http:";    //网址标记
    private AddPicOnClickLisener addPicOnClickLisener;

    public boolean canDelect = true;

    public AddCirclePicAdapter(int lineNumber) {
        super(R.layout.item_send_circle_layout, new ArrayList<PostImg>());

        this.lineNumber = lineNumber;
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, PostImg bean) {
        // Subtracting the header count gives the data index; the add tile is the item for which
        // position + 1 equals getItemCount().
        final int position = baseViewHolder.getLayoutPosition() - getHeaderLayoutCount();

        if (position + 1 == getItemCount()) {
            baseViewHolder.setImageResource(R.id.img_add_pic, resId);
            baseViewHolder.setVisible(R.id.img_delect, false);
        } else {
            baseViewHolder.setVisible(R.id.img_delect, canDelect);

            if (bean.getPath().contains(urlTag)) {
                GlideUtil.loadImg(mContext, bean.getPath(), (SameWidthImg) baseViewHolder.getView(R.id.img_add_pic));
            } else {
                File file = new File(bean.getPath());
                GlideUtil.loadImg(mContext, file, (SameWidthImg) baseViewHolder.getView(R.id.img_add_pic));
            }
        }
        // With MaxNumber 9, nine pictures put the add tile at position 9, so its image is hidden
        // and nothing more can be added. Since views are recycled, other positions must set it
        // visible again.
        if (position == MaxNumber) {
            baseViewHolder.setVisible(R.id.img_add_pic, false);
        } else {
            baseViewHolder.setVisible(R.id.img_add_pic, true);
        }
        baseViewHolder.setOnClickListener(R.id.img_add_pic, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position is read again at tap time rather than taken from bind, so it reflects
                // any moves since binding.
                int position = baseViewHolder.getLayoutPosition() - getHeaderLayoutCount();
                if (position + 1 == getItemCount()) {
                    if (addPicOnClickLisener != null) {
                        addPicOnClickLisener.addPic();
                    }
                } else {
                    if (addPicOnClickLisener != null) {
                        addPicOnClickLisener.showPic(position);
                    }
                }
            }
        });

        baseViewHolder.setOnClickListener(R.id.img_delect, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = baseViewHolder.getLayoutPosition() - getHeaderLayoutCount();
                addPicOnClickLisener.delect(position);
            }
        });
        baseViewHolder.setOnLongClickListener(R.id.img_add_pic, new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                int position = baseViewHolder.getLayoutPosition() - getHeaderLayoutCount();
                if (position + 1 != getItemCount()) {
                    if (addPicOnClickLisener != null) {
                        addPicOnClickLisener.onSort(baseViewHolder);
                    }
                }
                // Returning false leaves the long click unconsumed, so the view's click listener
                // can still run when the finger lifts.
                return false;
            }
        });

    }

    private void setPicWidth(BaseViewHolder baseViewHolder) {
        // Splits the screen width into lineNumber squares with 12dp gaps around and between them.
        // At 1080px wide, with 12dp as 36px and lineNumber 4, the width is (1080 - 36 * 5) / 4 =
        // 225px.
        int picWidth = (ScreenUtils.getScreenWidth(mContext) - DensityUtils.dp2px(12) * (lineNumber + 1)) / lineNumber;
        SameWidthImg sameWidthImg = (SameWidthImg) baseViewHolder.getView(R.id.img_add_pic);
        sameWidthImg.getLayoutParams().width = picWidth;
        sameWidthImg.getLayoutParams().height = picWidth;
        sameWidthImg.requestLayout();
    }

    /**
     * Returns only items flagged new, in list order, as a new list.
     */
    public List<PostImg> getNewDatas() {
        List<PostImg> list = new ArrayList();
        for (PostImg bean : mData) {
            if (bean.isNew()) {
                list.add(bean);
            }
        }
        return list;
    }

    /**
     * 是否是新图片
     */
    public void setIsNew(boolean isNew) {
        // Flags every item, the add tile included.
        for (PostImg bean : mData) {
            bean.setNew(isNew);
        }
    }


    //添加数据到指定位置
    public void addPicData(PostImg addPicStr) {
        // Inserts at getItemCount() - 1, just ahead of the last item, so the add tile stays last;
        // this needs that tile to be present.
        mData.add(getItemCount() - 1, addPicStr);
        notifyDataSetChanged();
    }

    /**
     * 设置数据集合
     */
    @Override
    public void setNewDatas(List<PostImg> add) {
        // After replacing the data, appends a fresh add tile whose path is the current resId.
        // setAddIcon should therefore set the icon first, or the tile's path and image use 0.
        super.setNewDatas(add);
        List<PostImg> addDatas = new ArrayList<>();
        PostImg bean = new PostImg();
        bean.setPath(String.valueOf(resId));
        addDatas.add(bean);
        addData(addDatas);
    }

    /**
     * 设置添加的Icon
     */
    public void setAddIcon(int resID) {
        // Stores the icon for convert and also appends an add tile, so calling it again or after
        // setNewDatas adds a further tile.
        resId = resID;
        List<PostImg> addDatas = new ArrayList<>();
        PostImg bean = new PostImg();
        bean.setPath(String.valueOf(resID));
        addDatas.add(bean);
        addData(addDatas);
    }

    /**
     * 设置是否可以删除
     */
    public void setCanDelect(boolean canDelect) {
        this.canDelect = canDelect;
    }


    public interface AddPicOnClickLisener {
        void addPic();

        void showPic(int position);

        void delect(int position);

        void onSort(BaseViewHolder viewHolder);
    }

    /**
     * 设置图片按钮点击监听
     */
    public void setAddPicOnClickLisener(AddPicOnClickLisener addPicOnClickLisener) {
        this.addPicOnClickLisener = addPicOnClickLisener;
    }

    /**
     * 得到最大图片数量
     */
    public int getMaxNumber() {
        return MaxNumber;
    }

    /**
     * 设置最大的图片数量
     */
    public void setMaxNumber(int maxNumber) {
        this.MaxNumber = maxNumber;
    }


}
