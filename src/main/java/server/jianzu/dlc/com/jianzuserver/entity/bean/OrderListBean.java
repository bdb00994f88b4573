/*
 * Formats an order row's names and amount into display labels.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

public class OrderListBean {

    public float moneys;
    public String bname;
    public  String hname;
    public String uname;
    public int statue;

    public String getName(){
        // Plain concatenation, so a null hname shows up as "null" at the end of bname.
        return bname + hname;
    }

    public String getRenterName(){
        return "预订人：" + uname;
    }

    public String getMoneys(){
        // The float keeps its decimal, so moneys 500 gives "定金：¥500.0".
        return "定金：¥" + moneys;
    }

    public int getStatue() {
        return statue;
    }
}
