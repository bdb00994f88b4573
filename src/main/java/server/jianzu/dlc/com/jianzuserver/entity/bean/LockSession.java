/*
 * Carries the details of one lock operation: names, lock and house ids, MAC, password, a start and
 * end as longs, and the Operation.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import server.jianzu.dlc.com.jianzuserver.constant.Operation;

public class LockSession {

    public String name;

    public long startDate;

    public long endDate;
    /**
     * 钥匙ID
     */
    public String card_id;

    public String lockmac;
    public String password;
    public String lockId;
    public String houseId;

    public Operation operation;

    /**
     * Creates a fresh instance on every call; no instance is shared.
     */
    public static LockSession getInstance() {
        LockSession session = new LockSession();
        return session;
    }


    public String getCard_id() {
        // A missing card id is returned as an empty string.
        return card_id == null ? "" : card_id;
    }
}
