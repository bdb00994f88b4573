package server.jianzu.dlc.com.jianzuserver.entity.bean;

/**
 * Pairs a float late fee with an int count of late days.
 */
public class OverDuePaymentBean {

    public float late_fee;
    public int late_day;
}
