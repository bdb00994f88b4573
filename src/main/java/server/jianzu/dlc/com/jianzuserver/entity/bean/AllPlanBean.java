/*
 * Rental-plan record that turns its raw fields into display strings through the AllPlanItem
 * getters: status codes become labels, money gets a currency sign, and days, counts and dates get
 * Chinese suffixes or joins.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import android.text.TextUtils;

import server.jianzu.dlc.com.jianzuserver.entity.infc.AllPlanItem;

/**
 * desc :计划求租
 */

public class AllPlanBean implements AllPlanItem {

    /**
     * id : 9
     * build_id : 25
     * house_id : 7
     * nums : 1
     * day : 90
     * moneys : 7000.00
     * paytime : 7月
     * type : 1
     * p_status : 1
     * date : 2018-10-20
     * begin_date : 2018-10-21
     */

    public int id;
    public int build_id;
    public String house_id;
    public String title;
    public String house_name;
    public String nums;
    public String day;
    public String moneys;
    public String paytime;
    public String type;
    public int p_status;
    public String date;
    public String begin_date;

    @Override
    public String getTime() {
        return begin_date;
    }

    @Override
    public String getName() {
        return title;
    }

    @Override
    public String getHouseName() {
        return house_name;
    }

    @Override
    public String getStatus() {
        // Maps p_status 0 to 未审核, 1 to 待审核, 2 to 已发布 and 3 to 已结束; any other code falls back to
        // 待审核, so 5 gives 待审核.
        return p_status == 0 ? "未审核" : 1 == p_status ? "待审核" :
                2 == p_status ? "已发布" : 3 == p_status ? "已结束" : "待审核";
    }

    @Override
    public String getRewardStatus() {
        // Reads the same p_status with a different table: here 2 means 已结束, not 已发布, and any code
        // other than 1 or 2 gives 无效.
        return p_status == 0 ? "无效" : 1 == p_status ? "有效" : 2 == p_status ? "已结束" : "无效";
    }

    @Override
    public String getMoney() {
        // Null or empty moneys shows as ¥0; otherwise the raw string is prefixed, so 7000.00 gives
        // ¥7000.00.
        return moneys != null&&!TextUtils.isEmpty(moneys)?"¥"+moneys:"¥0";
    }

    @Override
    public String getDay() {
        return day+"天";
    }

    @Override
    public String getValidity() {
        // Joins the start and end dates with 至, giving text of the form begin至end.
        return begin_date+"至"+date;
    }

    @Override
    public String getData() {
        return "到期日"+date;
    }


    @Override
    public String getNums() {
        return nums+"个广告位";
    }
}
