/*
 * Holds a mutable record of a build: a Long localId, the strings id, ownId, buildName, updateTime
 * and memo, and the int flags isDownLoad and isExist. Each field is public and also has a matching
 * getter and setter.
 */
package server.jianzu.dlc.com.jianzuserver.entity.localData;

public class LocalBuildBean {


    /**
     * Boxed Long, so it can be null, unlike the int flags, which default to 0.
     */
    public Long localId;
    public String id;

    public String ownId;

    public String buildName;

    public String updateTime;

    public int isDownLoad ;

    public String memo;

    public int isExist;

    /**
     * Sets every field in declaration order. Callers must pass arguments in exactly this order,
     * because several adjacent parameters are Strings and a swap would still compile.
     */
    public LocalBuildBean(Long localId, String id, String ownId, String buildName,
            String updateTime, int isDownLoad, String memo, int isExist) {
        this.localId = localId;
        this.id = id;
        this.ownId = ownId;
        this.buildName = buildName;
        this.updateTime = updateTime;
        this.isDownLoad = isDownLoad;
        this.memo = memo;
        this.isExist = isExist;
    }

    /**
     * Leaves every reference field null and both int flags at 0.
     */
    public LocalBuildBean() {
    }

    public Long getLocalId() {
        return localId;
    }

    public void setLocalId(Long localId) {
        this.localId = localId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOwnId() {
        return ownId;
    }

    public void setOwnId(String ownId) {
        this.ownId = ownId;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getIsDownLoad() {
        return isDownLoad;
    }

    public void setIsDownLoad(int isDownLoad) {
        this.isDownLoad = isDownLoad;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public int getIsExist() {
        return isExist;
    }

    public void setIsExist(int isExist) {
        this.isExist = isExist;
    }
}
