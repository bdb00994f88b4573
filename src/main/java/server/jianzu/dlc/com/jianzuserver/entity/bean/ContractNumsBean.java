/*
 * Plain holder for three integer counts.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

public class ContractNumsBean {
    public int contract;
    public int contr_snr;
    public int count;
}
