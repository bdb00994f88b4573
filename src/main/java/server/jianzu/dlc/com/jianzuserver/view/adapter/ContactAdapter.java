/*
 * Binds contact rows with a sort letter, name, room and avatar. The letter heading shows only
 * above the first contact whose sort character starts with that letter, so the list reads as
 * letter-grouped sections when the data is sorted by that letter.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.ContactsBean;
import server.jianzu.dlc.com.jianzuserver.utils.GlideUtil;

public class ContactAdapter extends BaseAppAdapter<ContactsBean> {
    public ContactAdapter() {
        super(R.layout.item_contacts, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ContactsBean houseContact) {
        // Layout position minus header rows gives the index into mData, the same index space that
        // getFirstLetterPostion returns.
        int postion = baseViewHolder.getLayoutPosition() - getHeaderLayoutCount();

        baseViewHolder.setText(R.id.tv_sort,houseContact.getSort_char());
        baseViewHolder.setText(R.id.tv_contact,houseContact.getUname());
        baseViewHolder.setText(R.id.tv_room,houseContact.getRoomNum());
        GlideUtil.loadImg(mContext,"http://demo.example/"+houseContact.getAvatar(),((ImageView)baseViewHolder.getView(R.id.img_contact)));
        // only the first contact of each letter shows the letter heading
        if (postion == getFirstLetterPostion(houseContact.getSort_char().toUpperCase().charAt(0))) {
            baseViewHolder.setVisible(R.id.tv_sort,true);
        }else{
            baseViewHolder.setVisible(R.id.tv_sort,false);
        }
    }

    /**
     * Linear scan that compares each uppercased first sort character with the given character code
     * and returns the first matching index, or -1 if none matches. For example, sort chars "a",
     * "A", "b" with letter 'A' give 0, so row 1 hides its heading. Every sort char must be
     * non-empty.
     */
    public int getFirstLetterPostion(int letter) {
        for (int i = 0; i < mData.size(); i++) {
            ContactsBean contact = mData.get(i);
            if (contact.getSort_char().toUpperCase().charAt(0) == letter) {
                return i;
            }
        }
        return -1;
    }
}
