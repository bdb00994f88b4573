/*
 * Carries what one Bluetooth lock operation needs: getInstance fixes the operation and lock MAC,
 * and setters then fill in only the data that operation uses, such as passwords, a validity
 * window, house details, a token, a lock id or card ids. Fields left unset keep Java defaults,
 * null for the strings and 0 for the dates and lockaLockId, so a reader must not assume a field is
 * filled unless the chosen operation set it.
 */
package server.jianzu.dlc.com.jianzuserver.entity.otherlock;

import server.jianzu.dlc.com.jianzuserver.constant.Operation;

/**
 * TTLock 门锁的一次蓝牙操作：要执行的操作和它需要的锁、密码、有效期、门卡等数据。
 * 连上门锁后 RentApplication 按 operation 取用这些数据。
 */
public class BleSession {

    private Operation operation;
    private String lockmac;
    private String password;
    private String originalPassword;
    /**
     * startDate and endDate are plain longs with no unit or order check here; nothing stops
     * endDate from lying before startDate.
     */
    private long startDate;
    private long endDate;
    private String houseId;
    private String houseName;
    private String accessToken;
    private String lockId;
    /** 门卡原始卡号 */
    private String lockNo;
    /** 门卡在锁平台上的 id */
    private String cardLockId;
    /** 门卡在本系统中的 id */
    private int lockaLockId;

    /**
     * Leaves every other field at its default; operation and lockmac can still be replaced later
     * through their setters.
     */
    public static BleSession getInstance(Operation operation, String lockmac) {
        BleSession session = new BleSession();
        session.operation = operation;
        session.lockmac = lockmac;
        return session;
    }

    public Operation getOperation() {
        return operation;
    }

    public void setOperation(Operation operation) {
        this.operation = operation;
    }

    public String getLockmac() {
        return lockmac;
    }

    public void setLockmac(String lockmac) {
        this.lockmac = lockmac;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getOriginalPassword() {
        return originalPassword;
    }

    public void setOriginalPassword(String originalPassword) {
        this.originalPassword = originalPassword;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getLockId() {
        return lockId;
    }

    public void setLockId(String lockId) {
        this.lockId = lockId;
    }

    public String getLockNo() {
        return lockNo;
    }

    public void setLockNo(String lockNo) {
        this.lockNo = lockNo;
    }

    public String getCardLockId() {
        return cardLockId;
    }

    public void setCardLockId(String cardLockId) {
        this.cardLockId = cardLockId;
    }

    public int getLockaLockId() {
        return lockaLockId;
    }

    public void setLockaLockId(int lockaLockId) {
        this.lockaLockId = lockaLockId;
    }
}
