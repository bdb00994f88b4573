/*
 * Describes a door-access room that exists both in server responses and in a local table. The
 * no-argument constructor leaves every field at its default. The full constructor assigns all
 * nineteen fields in declaration order, so one call can rebuild an instance from a complete set of
 * stored values. Every field has a getter and setter, so instances are fully mutable and the same
 * object can be edited and saved again.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

/**
 * 门禁房间：由 api/offline_housing 下载，存入本地表（OpenRoomDao），localId 为本地主键，
 * id 为服务器上的房间 id。islock 为 1 时房间绑定了门锁，lock_type 为门锁类型
 */
public class OpenRoom {
    /**
     * The only boxed field, so it can be null before a local key exists, unlike the int id. Every
     * other numeric field is a primitive int that reads 0 when unset.
     */
    private Long localId;
    private int id;
    private String build_id;
    private String bname;
    private String name;
    private String cname;
    private String enddate;
    private String pwd;
    private int status;
    private int islock;
    private int is_tb;
    private int lock_type;
    /**
     * lock_id and lock_no are Strings while lid is an int. They are separate fields and none is
     * derived from another, so updating a lock means setting each one that applies.
     */
    private String lock_id;
    private String lock_no;
    private String lock_name;
    private int lid;
    private int openid;
    private String token;
    /**
     * Kept as an int like islock and is_tb, so it reads 0 until set.
     */
    private int isExit;

    public OpenRoom() {
    }

    /**
     * Parameters follow the field order exactly, and many neighbours share a type. Swapping two of
     * them, such as status and islock or lock_id and lock_no, therefore compiles without error, so
     * match each position against the field list.
     */
    public OpenRoom(Long localId, int id, String build_id, String bname, String name, String cname,
                    String enddate, String pwd, int status, int islock, int is_tb, int lock_type,
                    String lock_id, String lock_no, String lock_name, int lid, int openid,
                    String token, int isExit) {
        this.localId = localId;
        this.id = id;
        this.build_id = build_id;
        this.bname = bname;
        this.name = name;
        this.cname = cname;
        this.enddate = enddate;
        this.pwd = pwd;
        this.status = status;
        this.islock = islock;
        this.is_tb = is_tb;
        this.lock_type = lock_type;
        this.lock_id = lock_id;
        this.lock_no = lock_no;
        this.lock_name = lock_name;
        this.lid = lid;
        this.openid = openid;
        this.token = token;
        this.isExit = isExit;
    }

    public Long getLocalId() {
        return localId;
    }

    public void setLocalId(Long localId) {
        this.localId = localId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBuild_id() {
        return build_id;
    }

    public void setBuild_id(String build_id) {
        this.build_id = build_id;
    }

    public String getBname() {
        return bname;
    }

    public void setBname(String bname) {
        this.bname = bname;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getEnddate() {
        return enddate;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIslock() {
        return islock;
    }

    public void setIslock(int islock) {
        this.islock = islock;
    }

    public int getIs_tb() {
        return is_tb;
    }

    public void setIs_tb(int is_tb) {
        this.is_tb = is_tb;
    }

    public int getLock_type() {
        return lock_type;
    }

    public void setLock_type(int lock_type) {
        this.lock_type = lock_type;
    }

    public String getLock_id() {
        return lock_id;
    }

    public void setLock_id(String lock_id) {
        this.lock_id = lock_id;
    }

    public String getLock_no() {
        return lock_no;
    }

    public void setLock_no(String lock_no) {
        this.lock_no = lock_no;
    }

    public String getLock_name() {
        return lock_name;
    }

    public void setLock_name(String lock_name) {
        this.lock_name = lock_name;
    }

    public int getLid() {
        return lid;
    }

    public void setLid(int lid) {
        this.lid = lid;
    }

    public int getOpenid() {
        return openid;
    }

    public void setOpenid(int openid) {
        this.openid = openid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getIsExit() {
        return isExit;
    }

    public void setIsExit(int isExit) {
        this.isExit = isExit;
    }
}
