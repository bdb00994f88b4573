/*
 * Goods response on top of UrlBase: data groups products under named categories, and
 * house_affiliate lists id and name pairs, as in the sample above.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import java.util.ArrayList;

public class AllGoodsBean extends UrlBase {

    /**
     * data : [{"name":"美食","product":[{"id":4,"type":1,"img":"/attachments/2018-09-10/6b8c627ff6e141d397dc0fefef6e2723.png","goods_name":"美食君价格就看迷人的萨芬","price":"21231","point":100,"exchange":"发顺丰","memo":"范甘迪光谷中兴房价更大纷纷付出哈萨","vip_price":"大幅放大发发反反复复发","sale":"12312","status":0,"createtime":"2018-09-06 11:15:11","creater":"平台管理员","role_code":1}]},{"name":"电影","product":[{"id":7,"type":1,"img":"/attachments/2018-09-10/4c24aa4ac989f49c81acf19c843482d1.png","goods_name":"梵蒂冈个","price":"2095","point":145145,"exchange":"付哥哥犯得撒","memo":"安抚人安抚","vip_price":"0001","sale":"54545","status":0,"createtime":"2018-09-10 11:29:49","creater":"平台管理员","role_code":1}]}]
     * house_affiliate : [{"id":"4","name":"美食"},{"id":"7","name":"电影"}]
     */

    public ArrayList<GoodsListBean> data;
    /**
     * Holds GoodsBean entries, a different type from the GoodsListBean groups in data.
     */
    public ArrayList<GoodsBean> house_affiliate;

}
