package server.jianzu.dlc.com.jianzuserver.entity.bean;

/**
 * Holds the text fields read from an identity card scan, plus a picture reference and an integer
 * angle.
 */
public class ScanIdCardBean {

    public String pic;
    public String name;
    public String number;
    public String nationality;
    public String authority;
    public String birth;
    public String sex;
    public String type;
    public String address;
    public int angle;
}
