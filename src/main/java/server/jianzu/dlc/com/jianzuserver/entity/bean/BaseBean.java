/*
 * Empty Serializable root for beans that need Java serialization.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import java.io.Serializable;

public class BaseBean implements Serializable {

}
