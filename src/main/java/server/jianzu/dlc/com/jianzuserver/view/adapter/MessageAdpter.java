/*
 * Binds message items into list rows showing title, content and send date, and reports taps on a
 * row's delete button. The layout comes from the constructor: the two-argument form inflates
 * item_message1 and the three-argument form inflates item_message2. A caller registers a
 * DelectListener through setDelectListener, and each delete tap passes it the row position and the
 * message id.
 */
package server.jianzu.dlc.com.jianzuserver.view.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.MsgBean;

public class MessageAdpter extends BaseAppAdapter<MsgBean> {

    boolean flage = false;

    public MessageAdpter(Context context, List<MsgBean> data) {
        super(R.layout.item_message1,data);
    }

    /**
     * The boolean argument is not stored or read; calling this overload is what selects the second
     * layout.
     */
    public MessageAdpter(Context context, List<MsgBean> data, boolean flage) {
        super(R.layout.item_message2,data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final MsgBean bean) {
        baseViewHolder.setText(R.id.tv_title, bean.getTitle())
                .setText(R.id.tv_des, bean.getContent())
                .setText(R.id.tv_time, bean.getSenddate())

        ;
        // The position is read with getPosition when the tap happens, not when the row is bound,
        // so it matches the row's current place in the list. The id comes from the bean captured
        // when the row was bound.
        baseViewHolder.getView(R.id.delect_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before a listener is set are ignored rather than failing.
                if (mListener != null) {
                    mListener.delect(baseViewHolder.getPosition(), bean.getId());
                }
            }
        });
    }

    public interface DelectListener {
        void delect(int position, String id);
    }

    private DelectListener mListener;

    public void setDelectListener(DelectListener listener) {
        mListener = listener;
    }
}
