/*
 * Response body for a bill's details: data_m carries the main bill info and data_d the list of
 * detail lines, with plain accessors for both.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import java.util.List;

public class GetBillDetailsResult extends UrlBase {
    List<BillDetails> data_d;
    BillInfoDetails data_m;

    public BillInfoDetails getData_m() {
        return data_m;
    }

    public void setData_m(BillInfoDetails data_m) {
        this.data_m = data_m;
    }

    public List<BillDetails> getData_d() {
        return data_d;
    }

    public void setData_d(List<BillDetails> data_d) {
        this.data_d = data_d;
    }
}
