/*
 * Shows a post's pictures, each loaded from a fixed host prefix plus the stored name. A tap shows
 * the picture's index in a toast and asks a CircleFragment to open its image browser. That call
 * gets the index and the full list of names.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.utils.GlideUtil;
import server.jianzu.dlc.com.jianzuserver.view.fragment.CircleFragment;
import server.jianzu.dlc.com.jianzuserver.view.widget.SameWidthImg;

public class CirclePicAdapter extends BaseAppAdapter<String> {
    public CirclePicAdapter(List<String> data) {
        super(R.layout.item_circle_show_pic, data);
        // The names are copied into datas, which is the list given to the image browser.
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                datas.add(data.get(i));
            }
        }
    }


    ArrayList<String> datas = new ArrayList<>();
    /**
     * The browser is reached through a fragment instance the adapter creates itself.
     */
    CircleFragment fragment = new CircleFragment();

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {
        GlideUtil.loadImg(mContext, "http://pics.example/" + s, (SameWidthImg) baseViewHolder.getView(R.id.img_show_pic));
        // Header rows are subtracted so the index matches the picture's place in datas.
        final int position = baseViewHolder.getLayoutPosition() - getHeaderLayoutCount();
        baseViewHolder.getView(R.id.img_show_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(mContext, String.valueOf(position), Toast.LENGTH_LONG).show();

                fragment.imageBrower(mContext, position, datas);

            }
        });

    }
}
