package server.jianzu.dlc.com.jianzuserver.entity.bean;

/**
 * 房间物品的修改记录，以 JSON 提交给 house_savegoods：rid 为记录 id（"0" 为新增），gid 为物品 id，
 * gnums 数量，gname 名称，gtype 种类，hid 房间 id
 */
public class GoodsModify {
    private String rid;
    private String gid;
    private String gnums;
    private String gname;
    private String gtype;
    private String hid;

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setGnums(String gnums) {
        this.gnums = gnums;
    }

    public void setGname(String gname) {
        this.gname = gname;
    }

    public void setGtype(String gtype) {
        this.gtype = gtype;
    }

    public void setHid(String hid) {
        this.hid = hid;
    }
}
