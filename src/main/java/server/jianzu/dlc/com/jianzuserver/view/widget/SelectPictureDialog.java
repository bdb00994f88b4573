/*
 * Presents a bottom-anchored, full-width dialog holding a three-column picture grid and a confirm
 * text, and forwards the user's actions to a DialogOnListener. The grid is backed by an
 * AddCirclePicAdapter whose add, show and delete callbacks become onSelectPic, onShowPic and
 * onDelete, and the public data methods pass straight through to that adapter. Callers set the
 * listener, feed pictures in with setNewDatas or addPicData, and read them back with getData or
 * getNewDatas.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.entity.bean.PostImg;
import server.jianzu.dlc.com.jianzuserver.view.adapter.AddCirclePicAdapter;

public class SelectPictureDialog extends Dialog {
    @InjectView(R.id.tv_title)
    TextView mTvTitle;
    @InjectView(R.id.rv_list)
    RecyclerView mRvList;
    @InjectView(R.id.tv_sure)
    TextView mTvSure;

    private Context mContext;
    private AddCirclePicAdapter mAdapter;




    public SelectPictureDialog(Context context) {
        super(context, R.style.MyDialog);
        setContentView(R.layout.dialog_select_picture);

        this.mContext = context;
        // Injection has to run before initRecycler and initEvent, because both dereference the
        // injected views.
        ButterKnife.inject(this);
        initRecycler();
        initEvent();
    }

    private void initEvent() {
        mTvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm only notifies the listener and does not dismiss, so closing the dialog
                // is up to the caller.
                if(mListener!=null){
                    mListener.onSure();
                }
            }
        });
    }


    public void show() {
        super.show();
        // After showing, the window is pinned to the bottom edge at full width with wrapped
        // height, and the decor view's padding is zeroed so the content reaches the screen edges.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(attributes);
    }


    private void initRecycler() {
        mRvList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mAdapter = new AddCirclePicAdapter(4);
        mAdapter.setAddIcon(R.mipmap.ic_add);
        mAdapter.setAddPicOnClickLisener(new AddCirclePicAdapter.AddPicOnClickLisener() {
            @Override
            public void addPic() {
                if(mListener!=null){
                    mListener.onSelectPic();
                }
            }

            @Override
            public void showPic(int position) {
                if(mListener!=null){
                    mListener.onShowPic(position);
                }
            }

            @Override
            public void onSort(BaseViewHolder vh) {

            }

            // Pictures with a positive id go to the listener for deletion and are left in the list
            // here; any other picture is dropped from the adapter at once. For example, an item
            // with id 12 triggers onDelete(position), while one with id 0 is removed locally.
            @Override
            public void delect(int position) {
                PostImg postImg = mAdapter .getItem(position);
                if(postImg.getId()>0){
                    if(mListener!=null){
                        mListener.onDelete(position);
                    }
                }else {
                    mAdapter .remove(position);
                }
            }
        });
        mRvList.setAdapter(mAdapter );
    }
    public int getItemCount(){
        return mAdapter.getItemCount();
    }
    public int getMaxNumber(){
        return mAdapter.getMaxNumber();
    }


    public void setNewDatas( List<PostImg> add) {
         mAdapter .setNewDatas(add);
    }
    public void addPicData(PostImg addPicStr) {
        mAdapter .addPicData(addPicStr);
    }

    /**
     * Removes the item at position from the adapter, for example once an onDelete handler has
     * dealt with it.
     */
    public void remove(int position) {
        mAdapter .remove(position);
    }
    public List<PostImg> getData(){
        return mAdapter .getData();
    }
    public List<PostImg> getNewDatas() {
        return mAdapter .getNewDatas();
    }
    public void setIsNew(boolean isNew) {
        mAdapter .setIsNew(isNew);
    }
    private DialogOnListener mListener;
    public void setDialogOnListener(DialogOnListener onListener){
        this.mListener = onListener;

    }
    public interface DialogOnListener{
        void onShowPic(int position);
        void onDelete(int position);
        void onSelectPic();
        void onSure();
    }
}
