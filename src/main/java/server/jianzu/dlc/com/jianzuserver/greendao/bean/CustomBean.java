/*
 * Entity stored by CustomBeanDao: a nullable Long id that is the table key, plus cid, name,
 * house_id and owner_id. The full constructor is the one the DAO uses when it reads a row; the
 * empty one leaves every field at its default.
 */
package server.jianzu.dlc.com.jianzuserver.greendao.bean;

/**
 * 自定义导航分类，存在本地表（CustomBeanDao）。id 为本地主键，cid 为服务器上的分类 id，
 * house_id 为分类下选中的房间，owner_id 为所属用户
 */
public class CustomBean {

    /**
     * Long, not long, so null can mean not yet inserted; the DAO writes the new row id back here
     * after an insert.
     */
    public Long id;

    public int cid;

    public String name;

    public String house_id;

    public int owner_id;

    public CustomBean(Long id, int cid, String name, String house_id, int owner_id) {
        this.id = id;
        this.cid = cid;
        this.name = name;
        this.house_id = house_id;
        this.owner_id = owner_id;
    }

    public CustomBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHouse_id() {
        return house_id;
    }

    public void setHouse_id(String house_id) {
        this.house_id = house_id;
    }

    public int getOwner_id() {
        return owner_id;
    }

    public void setOwner_id(int owner_id) {
        this.owner_id = owner_id;
    }
}
