/*
 * Assembles a RecyclerView and an optional TwinklingRefreshLayout with a fluent builder.
 * initRecycler must come first, the setters only store values, and build applies them to the
 * views. After build, the refresh layout's pull-down and pull-up gestures are forwarded to the
 * PullLoadRvListener, and setRefreshing, setLoadMoreFininsh and notifyDataChangedAfterLoadMore end
 * those gestures again. Every refresh-layout call is skipped when no layout was given.
 */
package server.jianzu.dlc.com.jianzuserver.utils;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import server.jianzu.dlc.com.jianzuserver.appinterface.PullLoadRvListener;

/**
 * 列表的组装: initRecycler 后设置布局、间隔、adapter 和下拉刷新/上拉加载的回调, 最后 build.
 * 没有刷新控件 (null) 时只组装列表.
 */
public class RecyclerHelper {

    private Context mContext;
    private RecyclerView mRecyclerView;
    private TwinklingRefreshLayout mRefreshLayout;
    private RecyclerView.LayoutManager mLayoutManager;
    private RecyclerView.ItemDecoration mItemDecoration;
    private BaseQuickAdapter mAdapter;
    private PullLoadRvListener mListener;

    /**
     * Must be called before build, which dereferences mRecyclerView. refreshLayout may be null.
     */
    public RecyclerHelper initRecycler(Context context, RecyclerView recyclerView, TwinklingRefreshLayout refreshLayout) {
        mContext = context;
        mRecyclerView = recyclerView;
        mRefreshLayout = refreshLayout;
        return this;
    }

    /**
     * 布局, 默认为竖直的 LinearLayoutManager
     */
    public RecyclerHelper setLinearLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mLayoutManager = layoutManager;
        return this;
    }

    public RecyclerHelper setItemDecoration(RecyclerView.ItemDecoration itemDecoration) {
        mItemDecoration = itemDecoration;
        return this;
    }

    public RecyclerHelper setAdapter(BaseQuickAdapter adapter) {
        mAdapter = adapter;
        return this;
    }

    /**
     * The listener is read when a gesture fires, not when build runs, so it may also be set or
     * replaced after build.
     */
    public RecyclerHelper setPullLoadRvListener(PullLoadRvListener listener) {
        mListener = listener;
        return this;
    }

    public RecyclerHelper build() {
        // mContext from initRecycler is needed only for this fallback layout manager.
        mRecyclerView.setLayoutManager(mLayoutManager != null ? mLayoutManager : new LinearLayoutManager(mContext));
        if (mItemDecoration != null) {
            // addItemDecoration adds rather than replaces, so calling build twice stacks the
            // decoration and doubles the spacing.
            mRecyclerView.addItemDecoration(mItemDecoration);
        }
        // A null adapter is passed through unchanged, but notifyDataChangedAfterLoadMore
        // dereferences mAdapter and would then throw.
        mRecyclerView.setAdapter(mAdapter);
        if (mRefreshLayout != null) {
            mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
                @Override
                public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                    if (mListener != null) {
                        mListener.onRefresh();
                    }
                }

                @Override
                public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                    if (mListener != null) {
                        mListener.onLoadMoreRequested();
                    }
                }
            });
        }
        return this;
    }

    /**
     * false 时结束下拉刷新
     */
    public void setRefreshing(boolean refreshing) {
        if (mRefreshLayout == null) {
            return;
        }
        if (refreshing) {
            mRefreshLayout.startRefresh();
        } else {
            mRefreshLayout.finishRefreshing();
        }
    }

    /**
     * 结束这次上拉加载; hasMore 为 false 时不再上拉加载
     */
    public void setLoadMoreFininsh(boolean hasMore) {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishLoadmore();
            // With hasMore false, pull-up stays off until setEnableLoadmore(true) is called again;
            // nothing here turns it back on after a refresh.
            mRefreshLayout.setEnableLoadmore(hasMore);
        }
    }

    /**
     * 加载更多的数据已加入 adapter: 刷新列表并结束上拉加载
     */
    public void notifyDataChangedAfterLoadMore(boolean hasMore) {
        // The adapter is updated first so the new rows are in place before the load-more footer
        // closes and hasMore decides whether pull-up stays enabled.
        mAdapter.notifyDataChangedAfterLoadMore(hasMore);
        setLoadMoreFininsh(hasMore);
    }
}
