/*
 * Two list hooks, one for a pull-to-refresh and one for a request to load more items.
 */
package server.jianzu.dlc.com.jianzuserver.appinterface;

/**
 * desc : 加载更多数据回调
 */

public interface PullLoadRvListener {
    void onRefresh();

    void onLoadMoreRequested();
}
