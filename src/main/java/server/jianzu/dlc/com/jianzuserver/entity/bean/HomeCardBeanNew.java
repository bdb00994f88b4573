package server.jianzu.dlc.com.jianzuserver.entity.bean;

public class HomeCardBeanNew {

    public int build_id;
    public String build_name;//楼盘名
    public int status;//返回的状态(2已租 3已定 5门禁 6已退租)
    public String dn_status;//续租是否过期(简单租)(此参数时间,单位:天  正数需续租,负数还剩天数续租)
    public String name;//楼栋名称
    public String user_name;//合同创建人名称
    public String moneys;//租金
    public String t_endate;//到期时间
    public int house_id;//房间ID
    public String monthrent;//月租金
    public int trans_id;//合同ID
    public int is_tb;//是否桃保(1是)
    public int is_wy;//是否有租(1是)
    public int h_status;//状态(0有1无)
    public int is_lock;//是否绑定了锁
    public int bill_id;//账单id
    public int bill_type;//账单类型(-1退租账单 1结清 2预付款 3季付 4半年付 5年付 6同楼栋) 7:月租 8周租 101新签租约 (110线上同楼栋) 111线下同楼栋 112强制同楼栋
    public int bill_status;//1支付中2支付完成3账单作废4账单免租5账单额外添加
    public String bill_begindate;//账单时间
    public int is_group;//判断是否是团队或者企业

    /**
     * Sets only name and is_group; every other field keeps its default of 0 or null.
     */
    public HomeCardBeanNew(String name, int is_team) {
        this.name = name;
        this.is_group = is_team;
    }

    public HomeCardBeanNew() {
    }
}
