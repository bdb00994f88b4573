/*
 * Serializable record of a renter's account, identity pictures and a ContractTempleBean.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import java.io.Serializable;

public class RenterInfoBean implements Serializable {

    public int user_id;
    public String account;
    public String name;
    public String avatar;
    public String card;
    public int is_rz;
    public int rz_type;//1:公司认证 其他:个人
    public String cardpic1;
    public String cardpic2;
    public ContractTempleBean contr_snr;

    public String getType(){
        // Only rz_type 1 gives 公司认证; 0, an unset field or any other value gives 个人.
        return 1 == rz_type ? "公司认证" : "个人";
    }
}
