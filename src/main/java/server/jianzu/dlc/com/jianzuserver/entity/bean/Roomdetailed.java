/*
 * Models the room-detail response. The base supplies the common envelope, and data holds one
 * DataBean that groups the room record with its image, cost, goods and potential-tenant lists.
 * Images and costs reuse PostImg and CostFreeItem, so those lists can go straight into code that
 * already works on those types. Every nested class is static and read-only, and any list may be
 * null when absent.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import java.util.List;

/**
 * 房间详情 (api/get_houseinfo)：房间、图片、费用、物品与潜在租客
 */
public class Roomdetailed extends UrlBase {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private HouseBean house;
        private List<PostImg> imgs;
        private List<CostFreeItem> costs;
        private List<GoodsBean> goods;
        private List<HouseContactsBean> potential;

        public HouseBean getHouse() {
            return house;
        }

        public List<PostImg> getImgs() {
            return imgs;
        }

        public List<CostFreeItem> getCosts() {
            return costs;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public List<HouseContactsBean> getPotential() {
            return potential;
        }

        /**
         * status 为 "0" 或 "6" 时可编辑，"6" 为门禁房源；is_gy 为 1 时共用门；house_type 为房、厅、卫三位数，
         * 如 "211"；changed_hands、joint_rent 为 1 时可转租、可合租
         */
        public static class HouseBean {
            private String build_id;
            private int build_secret;
            private int deposit_id;
            /**
             * A String, so the editable check must use equals("0") or equals("6"). Every other
             * value, including null, is not editable.
             */
            private String status;
            private String build_name;
            private String addr;
            private String name;
            private int floor;
            /**
             * is_gy and gy_count are ints that read 0 when absent, so a missing flag looks the
             * same as a room without a shared door.
             */
            private int is_gy;
            private int gy_count;
            private String gy_id;
            private int is_lsmm;
            private int is_bk;
            /**
             * A String here, so the counts come from characters. For "211", charAt(0) gives 2
             * rooms, charAt(1) 1 hall and charAt(2) 1 bathroom; a shorter string throws at the
             * missing position.
             */
            private String house_type;
            /**
             * deposit and pay are Strings here, while HouseTempleInfor holds the same pair as
             * ints, so moving values between the two needs conversion.
             */
            private String deposit;
            private String pay;
            private String area;
            private String renting_time;
            private String contract_name;
            private String contract_id;
            private int changed_hands;
            private int joint_rent;

            public String getBuild_id() {
                return build_id;
            }

            public int getBuild_secret() {
                return build_secret;
            }

            public int getDeposit_id() {
                return deposit_id;
            }

            public String getStatus() {
                return status;
            }

            public String getBuild_name() {
                return build_name;
            }

            public String getAddr() {
                return addr;
            }

            public String getName() {
                return name;
            }

            public int getFloor() {
                return floor;
            }

            public int getIs_gy() {
                return is_gy;
            }

            public int getGy_count() {
                return gy_count;
            }

            public String getGy_id() {
                return gy_id;
            }

            public int getIs_lsmm() {
                return is_lsmm;
            }

            public int getIs_bk() {
                return is_bk;
            }

            public String getHouse_type() {
                return house_type;
            }

            public String getDeposit() {
                return deposit;
            }

            public String getPay() {
                return pay;
            }

            public String getArea() {
                return area;
            }

            public String getRenting_time() {
                return renting_time;
            }

            public String getContract_name() {
                return contract_name;
            }

            public String getContract_id() {
                return contract_id;
            }

            public int getChanged_hands() {
                return changed_hands;
            }

            public int getJoint_rent() {
                return joint_rent;
            }
        }
    }
}
