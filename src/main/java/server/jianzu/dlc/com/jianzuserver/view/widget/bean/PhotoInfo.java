/*
 * Plain mutable holder for a url string and two public int fields, w and h, with no behaviour.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget.bean;

public class PhotoInfo {
    public String url;
    public int w;
    public int h;
}
