/*
 * Read-only lock record on top of BaseLockBean: lock identity, keys, flags, a time-zone offset, a
 * key validity window and a card id. With no setters, the values arrive only through parsing or
 * reflection.
 */
package server.jianzu.dlc.com.jianzuserver.entity.otherlock;

/**
 * TTLock 锁平台返回的门锁信息（v3/lock/detail）与其他锁平台操作的结果，
 * 本地由 LocalFile 保存一份供连锁时使用
 */
public class LockInfoBean extends BaseLockBean {
    private int lockId;
    private String lockMac;
    private String lockVersion;
    private String adminPwd;
    private String lockKey;
    private int lockFlagPos;
    private String aesKeyStr;
    private long timezoneRawOffset;
    /** 钥匙有效期（毫秒） */
    private long startDate;
    private long endDate;
    /** 添加门卡后平台返回的门卡 id */
    private long cardId;

    public int getLockId() {
        return lockId;
    }

    public String getLockMac() {
        return lockMac;
    }

    public String getLockVersion() {
        return lockVersion;
    }

    /** SDK 取锁版本用的字符串形式 */
    public String getLockVersionStr() {
        // Returns the same lockVersion string as getLockVersion, unchanged.
        return lockVersion;
    }

    public String getAdminPwd() {
        return adminPwd;
    }

    public String getLockKey() {
        return lockKey;
    }

    public int getLockFlagPos() {
        return lockFlagPos;
    }

    public String getAesKeyStr() {
        return aesKeyStr;
    }

    public long getTimezoneRawOffset() {
        return timezoneRawOffset;
    }

    public long getStartDate() {
        return startDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public long getCardId() {
        return cardId;
    }

    /** 持有管理员密码的是管理员钥匙，按管理员开锁；否则按钥匙有效期开锁 */
    public boolean isAdmin() {
        // Null and a zero-length string both count as no admin password, so only a non-empty value
        // returns true.
        return adminPwd != null && adminPwd.length() > 0;
    }
}
