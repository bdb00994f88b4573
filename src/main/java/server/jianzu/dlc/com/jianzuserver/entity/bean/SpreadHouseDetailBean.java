/*
 * Carries a promotion detail response: a house status and a nested record of the promotion date
 * range, day count and float amount, reached through data.promotion_moneys. Either level is null
 * until filled.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

public class SpreadHouseDetailBean extends UrlBase{
    public DataBean data;

    public static class DataBean {

        /**
         * 推广的房源状态
         */
        public int house_status;
        /**
         * 房源推广明细
         */
        public PromotionMoneysBean promotion_moneys;

        public static class PromotionMoneysBean {
            /**
             * 推广日期区间
             */
            public String date;
            /**
             * 推广天数
             */
            public int nums;
            /**
             * 推广金额
             */
            public float moneys;
        }
    }
}
