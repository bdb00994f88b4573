/*
 * Read-only row for the contract management list: an id, a name, an area, a second name, a flag
 * and two int status codes.
 */
package server.jianzu.dlc.com.jianzuserver.entity.transaction;

/**
 * 合约管理列表的一项。status：0 异常，1 正常，2 已终止，3 违约；is_electrans：1 未办结，2 已办结
 */
public class Lease {
    private int id;
    private String name;
    private float area;
    private String c_name;
    private String flag;
    /**
     * An int, so a missing status reads as 0, the same as the first listed value.
     */
    private int status;
    private int is_electrans;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public float getArea() {
        return area;
    }

    public String getC_name() {
        return c_name;
    }

    public String getFlag() {
        return flag;
    }

    public int getStatus() {
        return status;
    }

    public int getIs_electrans() {
        return is_electrans;
    }
}
