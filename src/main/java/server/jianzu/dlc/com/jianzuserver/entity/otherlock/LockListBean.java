/*
 * Holds a list of LockInfoBean entries and a last-update date. It declares its own error code,
 * message and description fields rather than extending BaseLockBean.
 */
package server.jianzu.dlc.com.jianzuserver.entity.otherlock;

import java.util.List;

public class LockListBean{
    public String lastUpdateDate;
    public int errcode;
    public String errmsg;
    public String description;
    public List<LockInfoBean> keyList;

}
