/*
 * Shows a drop-down list of items under an anchor view and reports the tapped item through a
 * callback. The popup inflates one layout whose RecyclerView is bound to a JustNameAdapter.
 * setNewDatas and setSelectFirstOneItem pass straight through to that adapter. A tap looks up the
 * item at the clicked position and hands it to the registered SelectedCallback. showSpPop toggles
 * visibility and resizes the popup to the anchor's width each time it opens.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.taldavel.libsly.utils.DensityUtils;

import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;
import server.jianzu.dlc.com.jianzuserver.view.adapter.JustNameAdapter;

public class HomePopWindow<T>  extends PopupWindow {
    private LayoutInflater inflater;
    private Context mContext;
    private JustNameAdapter mAdapter;
    private RecyclerView mRvList;
    private SelectedCallback mSelectedCallback;

    public interface SelectedCallback<T>{
        void  onSelect(T t);
    }



    public HomePopWindow(Context context) {
        super(context);
        mContext = context;
        inflater = LayoutInflater.from(context);
        init();
    }

    private void init() {
        View view = inflater.inflate(R.layout.spiner_home_pop, null);
        setContentView(view);
        this.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        // Initial size only; showSpPop replaces both width and height before every show.
        this.setHeight(DensityUtils.dp2px(180));
        this.setFocusable(true);
        // Fully transparent background, so only the inflated layout is drawn.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.AnimDown);


        mRvList =(RecyclerView) view.findViewById(R.id.rv_list);

        initRecycle();
    }

    private void initRecycle() {
        mAdapter=new JustNameAdapter<>();
        mRvList.setLayoutManager(new  LinearLayoutManager(mContext));
        mRvList.setAdapter(mAdapter);

        // A tap is ignored when no callback is registered; otherwise the item is fetched by
        // adapter position and cast to T unchecked.
        mAdapter.setOnItemClickListener(new JustNameAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if(mSelectedCallback!=null){
                    T item=(T)mAdapter.getItem(position);
                    mSelectedCallback.onSelect(item);
                }
            }
        });
    }

    public void setSelectFirstOneItem(boolean flage){
        mAdapter.setSelectFirstOneItem(flage);
    }
    public void  setNewDatas(List<T> data){
        mAdapter.setNewDatas(data);
    }

    /**
     * A call while showing dismisses instead of re-showing. For example, an anchor 720 px wide
     * gives a 720 px wide popup directly below it, with the height fitting its content.
     */
    public void showSpPop(View parent) {
        if (!isShowing()) {
            this.setWidth(parent.getWidth());
            this.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
            this.showAsDropDown(parent, 0, 0);
        } else {
            this.dismiss();
        }
    }

    public void setSelectedCallback(SelectedCallback selectedCallback) {
        mSelectedCallback = selectedCallback;
    }



}
