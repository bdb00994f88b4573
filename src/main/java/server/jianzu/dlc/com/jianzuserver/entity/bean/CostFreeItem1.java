/*
 * Plain fee item with private fields and a getter and setter for each. Every value except id is
 * kept as a string, including the amount.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

public class CostFreeItem1 {
    private int id;
    /**
     * The cost id is stored as a String here, while id is an int.
     */
    private String costid;
    private String costname;
    /**
     * The amount is kept as text, so any arithmetic must parse it first.
     */
    private String moneys;
    private String costtype;  //收费类型
    private String caltype;   //计算方式

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCostid() {
        return costid;
    }

    public void setCostid(String costid) {
        this.costid = costid;
    }

    public String getCostname() {
        return costname;
    }

    public void setCostname(String costname) {
        this.costname = costname;
    }

    public String getMoneys() {
        return moneys;
    }

    public void setMoneys(String moneys) {
        this.moneys = moneys;
    }

    public String getCosttype() {
        return costtype;
    }

    public void setCosttype(String costtype) {
        this.costtype = costtype;
    }

    public String getCaltype() {
        return caltype;
    }

    public void setCaltype(String caltype) {
        this.caltype = caltype;
    }

}
