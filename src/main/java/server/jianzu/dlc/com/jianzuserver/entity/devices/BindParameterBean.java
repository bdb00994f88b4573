/*
 * Groups cost_id, dev_type and brand as ints; the no-argument constructor leaves all three at 0.
 */
package server.jianzu.dlc.com.jianzuserver.entity.devices;

public class BindParameterBean {

    public int cost_id;
    public int dev_type;
    public int brand;

    public BindParameterBean() {
    }

    public BindParameterBean(int cost_id, int dev_type, int brand) {
        this.cost_id = cost_id;
        this.dev_type = dev_type;
        this.brand = brand;
    }

}
