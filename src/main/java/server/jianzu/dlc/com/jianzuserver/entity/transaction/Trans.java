/*
 * Serializable record of a transaction linking a tenant, a house and an owner, with names, area,
 * dates, deposit, status and type flags, and a money formula string. Almost every member is a
 * plain private getter or setter. Only the two outside-date getters hold logic: each returns its
 * own field when set and otherwise falls back to begin_date or end_date. That check uses Android's
 * TextUtils, so the Android classes must be on the classpath to compile and run this.
 */
package server.jianzu.dlc.com.jianzuserver.entity.transaction;

import android.text.TextUtils;

import java.io.Serializable;

public class Trans implements Serializable {
    /**
     * id
     */
    private int id;
    //交易编号
    private String trans_no;
    //状态 0 为草稿 1 为正常
    private int status;
    // 租客id
    private int customer_id;
    // 房源id
    private int house_id;
    // 房东id
    private int owner_id;
    // 租客真实名字
    private String custer_name;
    // 房东名称
    private String owner_name;
    // 建筑名称
    private String build_name;
    /**
     * Kept as a float, so fractional areas are allowed but are stored only approximately.
     */
    private float area;
    //免租期
    private int holddays;
    //确认状态  [terminate 终止 ,expiration 到期] contract续约,  astrictmodify合约修改, yy意向
    private String confirm;
    //定金
    private float downpay;
    // 计算公式
    private String moneys;
    //交易名字
    private String name;
    //开始日期
    private String begin_date;
    //结束日期
    private String end_date;
    //房源类型
    private String renting_mode;
    // 入住日期
    private String renting_time;
    // 收租日期
    private String paytime;
    //签署日期
    private String trans_date;
    //自有物业
    private int is_wy;
    //交易类型 1-租客,2-房东
    private int t_type;
    //入住前是否有装修
    private int is_tz;
    //房源类型
    private int house_type;
    //内部编号类型
    private int secret;
    //是否续约 1续约，2提前退租
    private int is_relet;
    //续约时间
    private int relect_time;
    //创建日期
    private String createtime;
    //创建人
    private String creater;
    /**
     * Optional replacement for begin_date. It is read only through getOutside_begindate, which
     * falls back to begin_date when this is null or empty.
     */
    private String outside_begindate;
    /**
     * Optional replacement for end_date, with the same fallback to end_date in getOutside_enddate.
     */
    private String outside_enddate;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTrans_no() {
        return trans_no;
    }

    public void setTrans_no(String trans_no) {
        this.trans_no = trans_no;
    }

    public int getHouse_id() {
        return house_id;
    }

    public void setHouse_id(int house_id) {
        this.house_id = house_id;
    }

    public int getOwner_id() {
        return owner_id;
    }

    public void setOwner_id(int owner_id) {
        this.owner_id = owner_id;
    }

    public int getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(int customer_id) {
        this.customer_id = customer_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getT_type() {
        return t_type;
    }

    public void setT_type(int t_type) {
        this.t_type = t_type;
    }

    public String getTrans_date() {
        return trans_date;
    }

    public void setTrans_date(String trans_date) {
        this.trans_date = trans_date;
    }

    /**
     * Returns the formula as a raw, unparsed string; nothing in this class evaluates it.
     */
    public String getMoneys() {
        return moneys;
    }

    public void setMoneys(String moneys) {
        this.moneys = moneys;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getBegin_date() {
        return begin_date;
    }

    public void setBegin_date(String begin_date) {
        this.begin_date = begin_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getRenting_time() {
        return renting_time;
    }

    public void setRenting_time(String renting_time) {
        this.renting_time = renting_time;
    }

    public String getPaytime() {
        return paytime;
    }

    public void setPaytime(String paytime) {
        this.paytime = paytime;
    }

    public int getHolddays() {
        return holddays;
    }

    public void setHolddays(int holddays) {
        this.holddays = holddays;
    }

    /**
     * Returns the raw confirm string. The field comment lists the expected codes, but nothing here
     * checks that the value is one of them.
     */
    public String getConfirm() {
        return confirm;
    }

    public void setConfirm(String confirm) {
        this.confirm = confirm;
    }

    /**
     * Here the deposit is a float, while FrontMoney keeps its downpay as a String. Moving the
     * value between them needs a conversion.
     */
    public float getDownpay() {
        return downpay;
    }

    public void setDownpay(float downpay) {
        this.downpay = downpay;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getCreater() {
        return creater;
    }

    public void setCreater(String creater) {
        this.creater = creater;
    }

    /**
     * Nothing restricts the value to the two codes in the field comment; an unset record reads as
     * 0.
     */
    public int getIs_relet() {
        return is_relet;
    }

    public void setIs_relet(int is_relet) {
        this.is_relet = is_relet;
    }

    public int getIs_tz() {
        return is_tz;
    }

    public void setIs_tz(int is_tz) {
        this.is_tz = is_tz;
    }

    public int getHouse_type() {
        return house_type;
    }

    public void setHouse_type(int house_type) {
        this.house_type = house_type;
    }

    /**
     * renting_mode is a String, and house_type has the same field comment but is a separate int.
     * Setting one does not update the other.
     */
    public String getRenting_mode() {
        return renting_mode;
    }

    public void setRenting_mode(String renting_mode) {
        this.renting_mode = renting_mode;
    }

    public int getIs_wy() {
        return is_wy;
    }

    public void setIs_wy(int is_wy) {
        this.is_wy = is_wy;
    }

    public String getOwner_name() {
        return owner_name;
    }

    public void setOwner_name(String owner_name) {
        this.owner_name = owner_name;
    }

    public String getCuster_name() {
        return custer_name;
    }

    public void setCuster_name(String custer_name) {
        this.custer_name = custer_name;
    }

    public String getBuild_name() {
        return build_name;
    }

    public void setBuild_name(String build_name) {
        this.build_name = build_name;
    }

    public float getArea() {
        return area;
    }

    public void setArea(float area) {
        this.area = area;
    }

    /**
     * Returns the stored int. The class gives no unit for it and does no date arithmetic with it.
     */
    public int getRelect_time() {
        return relect_time;
    }

    public void setRelect_time(int relect_time) {
        this.relect_time = relect_time;
    }

    public int getSecret() {
        return secret;
    }

    public void setSecret(int secret) {
        this.secret = secret;
    }

    /**
     * Returns outside_begindate unless it is null or empty; otherwise it returns begin_date. For
     * example, with outside_begindate "" and begin_date "A", this returns "A". So after
     * setOutside_begindate(""), reading it back gives begin_date, not the empty string. It returns
     * null when both fields are null.
     */
    public String getOutside_begindate() {
        return outside_begindate != null&&!TextUtils.isEmpty(outside_begindate)?outside_begindate:begin_date;
    }

    public void setOutside_begindate(String outside_begindate) {
        this.outside_begindate = outside_begindate;
    }

    /**
     * Same fallback as getOutside_begindate, using outside_enddate and end_date. For example, null
     * and "B" give "B".
     */
    public String getOutside_enddate() {
        return outside_enddate != null && !TextUtils.isEmpty(outside_enddate)?outside_enddate:end_date;
    }

    public void setOutside_enddate(String outside_enddate) {
        this.outside_enddate = outside_enddate;
    }
}
