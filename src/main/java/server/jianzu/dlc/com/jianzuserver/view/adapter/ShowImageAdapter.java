/*
 * Shows a grid of images from URL strings, loading each into a SameWidthImg through GlideUtil. A
 * public flag shows or hides each cell's delete badge on bind. MaxNumber is static, so a change
 * applies to every instance.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.utils.GlideUtil;
import server.jianzu.dlc.com.jianzuserver.view.widget.SameWidthImg;

public class ShowImageAdapter extends BaseAppAdapter<String> {

    private AddPicOnClickLisener addPicOnClickLisener;
    private int lineNumber = 4;
    private String urlTag = "http:";
    public static int MaxNumber = 9;
    /**
     * Read on each bind; refresh the adapter after changing it so visible cells update.
     */
    public boolean canDelect = false;

    public ShowImageAdapter(int number) {
        super(R.layout.item_send_circle_layout, new ArrayList<String>());
        this.lineNumber = number;
    }

    @Override
    protected void convert(BaseViewHolder helper, final String imgUrl) {

        helper.setVisible(R.id.img_delect, canDelect);
        // 相对路径补全为完整地址
        if (imgUrl.startsWith(urlTag) || imgUrl.startsWith("https:")) {
            // The prefix test is case-sensitive, so a string starting with "HTTP:" still gets the
            // base address prepended. A null entry throws NullPointerException at startsWith.
            GlideUtil.loadImg(mContext, imgUrl, (SameWidthImg) helper.getView(R.id.img_add_pic));
        } else {
            GlideUtil.loadImg(mContext, "http://images.example/" + imgUrl, (SameWidthImg) helper.getView(R.id.img_add_pic));
        }
    }

    public void setAddPicOnClickLisener(AddPicOnClickLisener addPicOnClickLisener) {
        this.addPicOnClickLisener = addPicOnClickLisener;
    }

    public static int getMaxNumber() {
        return MaxNumber;
    }

    /**
     * Static, so the new limit is shared by all instances for the life of the process.
     */
    public static void setMaxNumber(int maxNumber) {
        MaxNumber = maxNumber;
    }


    public interface AddPicOnClickLisener {
        void addPic();

        void showPic(int posittion);

        void delect(int positon);

        void onSort(BaseViewHolder holder);
    }
}
