/*
 * Callback for a click on custom text, given the position of the clicked item.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget.spannable;

/**
 * 自定义文字点击
 */

public interface ISpanClick {
    void onClick(int position);
}
