/*
 * Extends UrlBase with a list of DataBean rows. Each row exposes its house name, amount, payer and
 * creation time through the four RoomItem text slots and keeps a mutable check flag.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean.second;

import java.util.List;

import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;
import server.jianzu.dlc.com.jianzuserver.entity.bean.second.intfc.RoomItem;

public class UnconfirmedBean extends UrlBase{

    public List<DataBean> data;

    public static class DataBean implements RoomItem {
        public String id;
        public String house_name;
        public float moneys;
        public String payer;
        public String createtime;

        /**
         * Starts false and is the only state that RoomItem callers can change, through setIsCheck.
         */
        public  boolean isCheck;

        @Override
        public String getTopLfet() {
            return house_name;
        }

        @Override
        public String getTopRight() {
            // Converts the float by string concatenation, so 120f becomes "120.0" and 120.5f
            // becomes "120.5".
            return moneys+"";
        }

        @Override
        public String getBottomLfet() {
            return payer;
        }

        @Override
        public String getBottomTight() {
            return createtime;
        }

        @Override
        public boolean isCheck() {
            return isCheck;
        }

        @Override
        public void setIsCheck(boolean isCheck) {
            this.isCheck = isCheck;
        }
    }


}
