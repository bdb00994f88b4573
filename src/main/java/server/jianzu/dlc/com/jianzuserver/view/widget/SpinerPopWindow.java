/*
 * A HomePopWindow that takes its list at construction and can add a divider. It wraps any
 * selection callback so the popup closes before the caller is told. updateList refreshes the
 * adapter attached to the list's RecyclerView.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import java.util.List;

import server.jianzu.dlc.com.jianzuserver.R;

/**
 * 下拉选择框：HomePopWindow 的列表弹窗，数据在构造时给出，选中一项即关闭弹窗并回调该项。
 * showLine 为 true 时项与项之间画分割线。
 */
public class SpinerPopWindow<T> extends HomePopWindow<T> {

    public SpinerPopWindow(Context context, List<T> list) {
        super(context);
        setListDatas(list);
    }

    public SpinerPopWindow(Context context, List<T> list, boolean showLine) {
        this(context, list);
        if (showLine) {
            listView().addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        }
    }

    private RecyclerView listView() {
        // Looked up by id from the content view on each call, instead of being kept in a field.
        return (RecyclerView) getContentView().findViewById(R.id.rv_list);
    }

    public void setListDatas(List<T> list) {
        setNewDatas(list);
    }

    /**
     * 构造或 setListDatas 给的列表内容变了之后刷新
     */
    public void updateList() {
        // Needed after changing the same list object in place, because nothing else tells the
        // adapter.
        listView().getAdapter().notifyDataSetChanged();
    }

    @Override
    public void setSelectedCallback(final SelectedCallback selectedCallback) {
        // Every selection dismisses first and then forwards the item. With a null callback, a
        // selection still closes the popup.
        super.setSelectedCallback(new SelectedCallback<T>() {
            @Override
            public void onSelect(T t) {
                dismiss();
                if (selectedCallback != null) {
                    selectedCallback.onSelect(t);
                }
            }
        });
    }
}
