/*
 * Response holder with an int code, a message and four separate lists of HouseList entries, data1
 * to data4, each reached through a getter and setter. The fields are package-private, and the
 * class neither extends UrlBase nor implements Serializable, unlike many of its siblings.
 */
package server.jianzu.dlc.com.jianzuserver.entity.transaction;

import java.util.List;

public class TransactionList {
    int code;
    String msg;
    List<HouseList> data1;
    List<HouseList> data2;
    List<HouseList> data3;
    List<HouseList> data4;

    /**
     * Each list getter returns the stored list itself, not a copy, so changes a caller makes to it
     * show up here. A list never set reads as null, not empty, so callers should check for null
     * before looping over it.
     */
    public List<HouseList> getData4() {
        return data4;
    }

    public void setData4(List<HouseList> data4) {
        this.data4 = data4;
    }

    /**
     * code defaults to 0 when never set, so a 0 cannot be told apart from a missing value.
     */
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<HouseList> getData1() {
        return data1;
    }

    public void setData1(List<HouseList> data1) {
        this.data1 = data1;
    }

    public List<HouseList> getData2() {
        return data2;
    }

    public void setData2(List<HouseList> data2) {
        this.data2 = data2;
    }

    public List<HouseList> getData3() {
        return data3;
    }

    public void setData3(List<HouseList> data3) {
        this.data3 = data3;
    }
}
