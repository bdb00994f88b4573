/*
 * Response body that pairs a list of main bills with a flat list of sub-bills, on top of the
 * UrlBase fields.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import java.util.List;

public class ContractBillInfoBean extends UrlBase {
    public List<ContractBillBean> data;//主账单
    public List<ContractMonthBillBean> bill;//子账单
}
