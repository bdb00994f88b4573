/*
 * Holds one cost entry: a cost id and bill month as strings, a cost name, a float amount and an
 * int cost type. The private fields are declared at the end of the class, after their accessors.
 */
package server.jianzu.dlc.com.jianzuserver.entity.transaction;

public class Throwlease2 {
    /**
     * cost_id is a String here, while Pays stores cost_id as an int. Copying a value between the
     * two needs a conversion, which fails if the string is not numeric.
     */
    private String cost_id;
    private String bill_month;

    public String getCost_id() {
        return cost_id;
    }

    public void setCost_id(String cost_id) {
        this.cost_id = cost_id;
    }

    public String getBill_month() {
        return bill_month;
    }

    public void setBill_month(String bill_month) {
        this.bill_month = bill_month;
    }

    public String getCost_name() {
        return cost_name;
    }

    public void setCost_name(String cost_name) {
        this.cost_name = cost_name;
    }

    /**
     * moneys is a float, so decimal amounts such as 0.1 are stored only approximately.
     */
    public float getMoneys() {
        return moneys;
    }

    public void setMoneys(float moneys) {
        this.moneys = moneys;
    }

    public int getCost_type() {
        return cost_type;
    }

    public void setCost_type(int cost_type) {
        this.cost_type = cost_type;
    }

    private String cost_name;
    private float moneys;
    private int cost_type;
}
