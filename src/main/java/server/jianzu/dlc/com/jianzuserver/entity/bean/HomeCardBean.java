/*
 * Supplies one room card through HomeCardItem by turning public fields filled from server data
 * into display strings for the name, promotion, paid-until date, notes, rent, bill amount and
 * authorised count. getCardColor derives a colour code of 1 to 4 from the status fields and
 * overwrites hint as it goes. getName appends hint in brackets, so the name carries the computed
 * label only after getCardColor has run on the same instance.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import android.text.TextUtils;

import server.jianzu.dlc.com.jianzuserver.entity.infc.HomeCardItem;
import server.jianzu.dlc.com.jianzuserver.utils.CalendarUtils;

public class HomeCardBean implements HomeCardItem {

    public String id;
    /**
     * getCardColor also handles the values 4, 5 and 6, which the trailing list does not cover.
     */
    public int status;//房间状态0待租1空置2已租3已定(预定锁)
    public String name;
    public String flag;//门禁状态返回“挂据中介”或者“自动续租”
    /**
     * Overwritten by getCardColor with a computed label; getName shows it in brackets.
     */
    public String hint;//状态标识 空置 挂据中  已租  已消费....
    public int count;//授权人数
    public int deposit;//押金
    public int pay;//押付金
    public String end_date;//账单已付至...
    public String ctime;//更新时间
    public String monthrent;//月租金
    public int reward;//是否加入简单租状态（1加入，0没有加入）
    public float bill_moneys;//账单金额
    public int t_type;//续租状态(状态2我续租)
    public int offline_advertising;//是否线下推广（1允许，0不允许）
    public int network_advertisement;//是否线上推广（1允许，0不允许）

    /**
     * These three private fields are reached only through the accessors at the end of the class,
     * where token is exposed as access_token and lid as ttl_id.
     */
    private int openid;
    private String token;
    private int lid;

    public String build_name;//楼盘名
    public String build_id;//楼盘id
    public String user_id;//合同创建人userid
    public String user_name;//合同创建人nicename
    public String user_phone;//合同创建人phone
    public String lock_time;//在线时间
    public int is_tz;//是否退租：1已退租 0未退租 2未蓝牙开门
    public int isWy;//是否欠租：1已欠租 0未欠租 2未蓝牙开门
    public String downpay;//押付金
    public String max_date;//门锁过期时间
    public int trans_status;//合同状态(1已生效 2未生效)
    public String lock_no;
    public String open_date;//合同开始时间
    public String power_date;//续租结束时间
    public int bill_status;//账单状态(1未收 2已收 3作废 4免租)
    public String promotion_status;//推广状态(0对应 F对应 2对应 -1未申请)1对应
    public String lock_id;//锁id
    public int house_status;//房间状态
    public int lock_status;//0没有添加门锁 1有门锁未重置密码 2有锁已重置
    public int lock_type;//门锁类型0国研 1蓝牙 2.3国研


    @Override
    public String toString() {
        return "HomeCardBean{" +
                "status=" + status +
                ", name='" + name + '\'' +
                ", flag='" + flag + '\'' +
                ", hint='" + hint + '\'' +
                ", count=" + count +
                ", deposit=" + deposit +
                ", pay=" + pay +
                ", t_type=" + t_type +
                ", is_wy=" + isWy +
                ", is_tz=" + is_tz +
                ", trans_status=" + trans_status +
                ", bill_status=" + bill_status +
                ", bill_moneys=" + bill_moneys +
                '}';
    }

    @Override
    public String getName() {
        // A null name would make the StringBuffer constructor throw, so it is replaced by an empty
        // string.
        StringBuffer stringBuffer = new StringBuffer(name == null ? "" : name);
        // The hint is added only when it is non-empty; for example, name 101 with hint 空置 gives
        // 101(空置).
        if (hint != null && !TextUtils.isEmpty(hint)) {
            stringBuffer.append("(").append(hint).append(")");
        }
        return stringBuffer.toString();
    }

    @Override
    public String getSpread() {
        // Channels are added in a fixed order: reward, then online, then offline. For example,
        // reward 1, network 0 and offline 1 give 推广：简单租,线下推广, and all zeros leave only the prefix.
        StringBuffer stringBuffer = new StringBuffer().append("推广：");
        String s = "";
        if (reward > 0)
            s = "简单租";
        if (network_advertisement > 0) {
            // A comma goes in only when an earlier channel has already produced text.
            if (!TextUtils.isEmpty(s)) {
                s = s + ",线上推广";
            } else {
                s = s + "线上推广";
            }
        }
        if (offline_advertising > 0) {
            if (!TextUtils.isEmpty(s)) {
                s = s + ",线下推广";
            } else {
                s = s + "线下推广";
            }
        }
        stringBuffer.append(s);
        return stringBuffer.toString();
    }

    @Override
    public String getPayDay() {
        // With no date, an empty string is returned instead of the label.
        if (end_date == null) {
            return "";
        }
        String strValue = "账单已付至：";
        strValue += end_date;
        return strValue;
    }

    @Override
    public String getNotes() {
        // Without a creator name the whole note is blank, even if ctime and lock_status are set.
        if (user_name == null) {
            return "";
        }
        String strVlaue = "";
        strVlaue = user_name;
        // The converted ctime text is appended directly after the name, with no separator.
        strVlaue += CalendarUtils.getUnixToTime(ctime);
        // lock_status 0 selects the Bluetooth wording; any other value selects the password-reset
        // wording.
        strVlaue += lock_status == 0 ? "蓝牙开门" : "重置密码";
        return strVlaue;
    }

    @Override
    public String getMoney() {

        // monthrent is joined as raw text, with no number formatting.
        return "租金：¥" + monthrent;
    }

    @Override
    public String getBillMoney() {

        // The float uses Java's default text conversion, so 1500 prints as 1500.0.
        return "账单金额：" + bill_moneys;
    }

    @Override
    public String getValidity() {

        return "授权人数：" + count;
    }

    @Override
    public int getState() {
        // Returns house_status, not the status field that getCardColor reads.
        return house_status;
    }

    @Override
    public int getCardColor() {
        // Colour starts at 4; each branch below may change it and also rewrites hint.
        int cardColor = 4;
        // Statuses 0 and 1 are both shown as vacant, with colour 1.
        if (status == 0 || status == 1) {
            hint = "空置";
            cardColor = 1;
        } else if (status == 6) {
            // For status 6 with no max_date the room counts as plain access control; otherwise
            // power_date and max_date decide the label.
            if (max_date == null || TextUtils.isEmpty(max_date)) {
                hint = "门禁";
                cardColor = 1;
            } else {
                // A negative gap for power_date gives the expired label and leaves colour 4.
                long timeMilis = CalendarUtils.getGapCountCurrent(power_date);
                if (timeMilis < 0) {
                    hint = "授权过期";
                } else if (CalendarUtils.getGapCountCurrent(max_date) > 7) {
                    // Reached when the gap for max_date is above 7; a gap of 7 or less falls to
                    // the ending-soon label with colour 3.
                    hint = "门禁";
                    cardColor = 1;
                } else {
                    hint = "授权到期";
                    cardColor = 3;
                }
            }
        } else if (status == 3) {
            hint = "已定";
            cardColor = 2;
        } else {
            // For statuses 2, 4 and 5 the checks run in priority order: arrears, check-out, the
            // auto-renew flag, renewal type 2, then the unpaid bill. The first match wins.
            if (status == 2 || status == 4 || status == 5) {
                if (isWy == 1) {
                    hint = "欠租";
                    cardColor = 4;
                } else if (is_tz == 1 || is_tz == 2) {
                    // Check-out (is_tz 1 or 2) and the auto-renew flag below both keep the default
                    // colour 4.
                    hint = "退租";
                } else if ("自动续租".equals(flag)) {
                    hint = "自动续租";
                } else if (t_type == 2) {
                    hint = "续租";
                    cardColor = 3;
                } else {
                    // Counts as unpaid only for an effective contract (trans_status 1) with
                    // bill_status 0 or 1. For example, trans_status 2 with bill_status 1 falls
                    // through to rented with colour 2.
                    if (trans_status == 1 && bill_status < 2) {
                        hint = "未收";
                        cardColor = 3;
                    } else {
                        hint = "已租";
                        cardColor = 2;
                    }
                }
            } else {
                // Any other status keeps whatever hint it already had and gets colour 1.
                cardColor = 1;
            }

        }
        return cardColor;
    }

    @Override
    public boolean isBindLock() {
        // True only when a non-empty lock id is present.
        if (lock_id == null || TextUtils.isEmpty(lock_id)) {
            return false;
        }
        return true;
    }

    public int getOpenid() {
        return openid;
    }

    public void setOpenid(int openid) {
        this.openid = openid;
    }

    public String getAccess_token() {
        return token;
    }

    public void setAccess_token(String access_token) {
        this.token = access_token;
    }

    public int getTtl_id() {
        return lid;
    }

    public void setTtl_id(int ttl_id) {
        this.lid = ttl_id;
    }
}
