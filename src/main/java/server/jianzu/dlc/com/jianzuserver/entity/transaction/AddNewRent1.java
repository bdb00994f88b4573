/*
 * Adds nothing to UrlBase at the top level; it only declares the nested UserBean, a read-only set
 * of an id, a name, a card value and two card picture strings.
 */
package server.jianzu.dlc.com.jianzuserver.entity.transaction;

import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;

/**
 * 新建租客的返回
 */
public class AddNewRent1 extends UrlBase {

    /**
     * 已存在的租客
     */
    public static class UserBean {
        /**
         * All five fields are strings with getters only, so they stay null unless parsing fills
         * them.
         */
        private String id;
        private String name;
        private String card;
        private String cardpic1;
        private String cardpic2;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCard() {
            return card;
        }

        public String getCardpic1() {
            return cardpic1;
        }

        public String getCardpic2() {
            return cardpic2;
        }
    }
}
