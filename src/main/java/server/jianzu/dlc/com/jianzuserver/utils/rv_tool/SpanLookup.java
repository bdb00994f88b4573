/*
 * Gives the span size, span index and span count for adapter positions in a grid layout.
 */
package server.jianzu.dlc.com.jianzuserver.utils.rv_tool;

public interface SpanLookup {
    int getSpanSize(int childAdapterPosition);
    int getSpanIndex(int childAdapterPosition);
    int getSpanCount();
}
