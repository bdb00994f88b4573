/*
 * Declares an empty class with no fields, methods or supertype.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean.second;

public class CardBean  {
}
