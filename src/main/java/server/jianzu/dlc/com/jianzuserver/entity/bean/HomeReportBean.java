package server.jianzu.dlc.com.jianzuserver.entity.bean;

/**
 * Mixes int counts with float and double figures; keep these types when mapping fields.
 */
public class HomeReportBean {


    public int waitpay;//待缴费
    public int expire;//合同到期数
    public int thirty_expire;//30天内到期数
    public int seven_count;//7天内到期数
    public int repairs;//维修单数
    public float overdues;//逾期账单数
    public float seven_overdues;//7天逾期数
    public float needpaytotal;//需要缴纳总额
    public float probability;//收缴率
    public int count;//已收账单数
    public float average;//账单均价
    public double proportion;
}
