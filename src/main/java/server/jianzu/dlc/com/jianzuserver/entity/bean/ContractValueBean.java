/*
 * Plain holder for the values entered when creating a contract: dates, name, house, user, start
 * type, deposit and pay counts, and the electronic-contract switch.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

public class ContractValueBean {
    public int electronicContract;//是否启用电子合同
    public String moneys;//定金
    public int deposit;//付几押几
    public int pay;
    public String startDate;
    public String endDate;
    public String name;
    public String houseId;
    public int useId;
    public int startType;
}
