/*
 * Serves as one list row across several screens, so a given use fills only some fields. The rest
 * keep their defaults: null Strings, status 0 and both flags false. cashData and costDetails
 * attach a whole source record, so the row can read RoomCashList or CostDetails values without
 * copying them into its own fields.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

/**
 * 房间列表的一行。发布房源时填房间 id、房号、房主、面积与发布状态；入账时带 cashData；
 * 费用列表时带 costDetails。check 为列表中的勾选状态
 */
public class RoomInfo {
    private String roomId;
    private String cost_name;
    private String hostName;
    private String area;
    private String moneys;
    private String b_name;
    /**
     * Stored as a String with only a getter, so it must be parsed and multiplied by 1000 before
     * use with millisecond-based date APIs.
     */
    private String paydate;
    /**
     * Reads 0 when unset, a value outside the documented 1 and 2.
     */
    private int status;
    private boolean check;
    private boolean release;
    private RoomCashList cashData;
    private CostDetails costDetails;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getCost_name() {
        return cost_name;
    }

    public void setCost_name(String cost_name) {
        this.cost_name = cost_name;
    }

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getMoneys() {
        return moneys;
    }

    public String getB_name() {
        return b_name;
    }

    /**
     * 秒级时间戳
     */
    public String getPaydate() {
        return paydate;
    }

    /**
     * 1 正常，2 异常
     */
    public int getStatus() {
        return status;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean isRelease() {
        return release;
    }

    public void setRelease(boolean release) {
        this.release = release;
    }

    public RoomCashList getCashData() {
        return cashData;
    }

    public void setCashData(RoomCashList cashData) {
        this.cashData = cashData;
    }

    public CostDetails getCostDetails() {
        return costDetails;
    }

    public void setCostDetails(CostDetails costDetails) {
        this.costDetails = costDetails;
    }
}
