/*
 * Serializable holder of four text values, allnums, payednums, nopay and income_flow, each held in
 * a public field that also has a getter and a setter.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import java.io.Serializable;

public class MyAllCout implements Serializable{

    public String allnums;
    public String payednums;
    public String nopay;
    public String income_flow;
    public String getAllnums() {
        return allnums;
    }

    public void setAllnums(String allnums) {
        this.allnums = allnums;
    }

    public String getPayednums() {
        return payednums;
    }

    public void setPayednums(String payednums) {
        this.payednums = payednums;
    }

    public String getNopay() {
        return nopay;
    }

    public void setNopay(String nopay) {
        this.nopay = nopay;
    }

    public String getIncome_flow() {
        return income_flow;
    }

    public void setIncome_flow(String income_flow) {
        this.income_flow = income_flow;
    }




}
