package server.jianzu.dlc.com.jianzuserver.entity.bean;

/**
 * desc : 分类
 */

public class ClassificataionBean {

    /**
     * name : 全部商品
     * status : 1
     * id : 0
     */
    public int status;
    public String name;
    public int id;
}
