package server.jianzu.dlc.com.jianzuserver.view.widget;

/**
 * 滚轮选择器的一个选项。DialogManger 只拿它做列表的元素类型，不读写任何成员。
 */
public class Pickers {
}
