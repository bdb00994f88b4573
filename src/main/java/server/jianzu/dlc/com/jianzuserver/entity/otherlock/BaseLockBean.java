/*
 * Serializable holder for an integer error code, an error message and a description, which
 * InitLockBean extends.
 */
package server.jianzu.dlc.com.jianzuserver.entity.otherlock;

import java.io.Serializable;

public class BaseLockBean implements Serializable{
    public int errcode;
    public String errmsg;
    public String description;
}
