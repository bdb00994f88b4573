/*
 * Banner response on top of UrlBase with two TopAccount lists and two count objects; the fields
 * are package-private, so code outside this package goes through the getters and setters.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import java.util.List;

public class BannerResult extends UrlBase {
    List<TopAccount> msg1;
    List<TopAccount> msg2;
    MyAllCout data1;
    MyHouseCount data2;

    public List<TopAccount> getMsg1() {
        return msg1;
    }

    public void setMsg1(List<TopAccount> msg1) {
        this.msg1 = msg1;
    }

    public List<TopAccount> getMsg2() {
        return msg2;
    }

    public void setMsg2(List<TopAccount> msg2) {
        this.msg2 = msg2;
    }

    public MyAllCout getData1() {
        return data1;
    }

    public void setData1(MyAllCout data1) {
        this.data1 = data1;
    }

    public MyHouseCount getData2() {
        return data2;
    }

    public void setData2(MyHouseCount data2) {
        this.data2 = data2;
    }



}
