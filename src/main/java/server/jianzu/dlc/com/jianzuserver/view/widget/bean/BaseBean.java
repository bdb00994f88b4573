/*
 * Empty Serializable base type that fixes serialVersionUID at 1 for its subclasses.
 */
package server.jianzu.dlc.com.jianzuserver.view.widget.bean;

import java.io.Serializable;

public class BaseBean implements Serializable {
    private static final long serialVersionUID = 1L;
}
