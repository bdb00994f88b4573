// Stand-in for the lock SDK's initialisation data (com.ttlock.bl.sdk): the keys a lock hands over
// when it is set up, sent on to the lock server as JSON.
package com.ttlock.bl.sdk.entity;

import com.google.gson.Gson;

public class LockData {
    public String lockVersion;
    public String adminPwd;
    public String lockKey;
    public int lockFlagPos;
    public String aesKeyStr;
    public long timezoneRawOffset;
    private String lockName;

    public String getLockName() {
        return lockName;
    }

    public String toJson() {
        return new Gson().toJson(this);
    }
}
