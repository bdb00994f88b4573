/*
 * Adds a key id string and a lock id string to the error code, message and description it inherits
 * from BaseLockBean.
 */
package server.jianzu.dlc.com.jianzuserver.entity.otherlock;

public class InitLockBean extends BaseLockBean{
    public String keyId;    //编号
    public String lockId;   //门锁
}
