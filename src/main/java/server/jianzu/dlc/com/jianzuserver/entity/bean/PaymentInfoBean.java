/*
 * Holds one payment account and turns it into a display name based on its type.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

public class PaymentInfoBean{
    public int id;
    public int bankid;//银行类型
    public int type; //账号类型，4为银行
    public int status; //状态
    public String msg;
    public String account; //账号
    public String username; // 姓名
    public String addr_img; //收款码地址  银行账号户名
    public String bank_city;
    public String bank_telephone_no;
    public String sort;
    public int user_id;

    public String getName(){
        // For type 4 with addr_img "Holder" and account "6222123456789", the result is
        // "Holder(6789)". A null account, or one of four characters or fewer, returns addr_img
        // alone. Every other type returns msg.
        if (type == 4) {
            String name = addr_img;
            if (account != null && account.length() > 4) {
                name = account.substring(account.length() - 4, account.length());
                name = addr_img + "(" + name + ")";
            }
            return name;
        }else {
            return msg;
        }
    }

}
