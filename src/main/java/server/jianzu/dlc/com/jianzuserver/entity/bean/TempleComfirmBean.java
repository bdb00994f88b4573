/*
 * Holds contract template choices: a list of ContractBean options and a list of ContractTempleBean
 * settings, matching the contract and contr_snr keys in the sample.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import java.util.List;

/**
 * 合同模板类
 */
public class TempleComfirmBean {


    /**
     * contract : [{"id":1,"name":"1-1","is_default":0},{"id":2,"name":"1-2","is_default":0}]
     * contr_snr : [{"value":"3","disabled":1,"date_type":"date","type":"input","id":1,"name":"1321321","is_default":1},{"value":"21321","disabled":2,"date_type":"date","type":"input","id":2,"name":"3213213","is_default":1}]
     */

    public List<ContractBean> contract;
    public List<ContractTempleBean> contr_snr;

    public static class ContractBean {
        /**
         * id : 1
         * name : 1-1
         * is_default : 0
         */

        public int id;
        public String name;
        public int is_default;

        /**
         * Returns the name, such as 1-1, so a list of these options shows the template names
         * directly.
         */
        @Override
        public String toString() {
            return name;
        }
    }

}
