/*
 * Entity with only a nullable Long id; the no-argument constructor leaves it null.
 */
package server.jianzu.dlc.com.jianzuserver.greendao.bean;

/**
 * 本地用户表（UserDao）的实体，只有本地主键
 */
public class User {

    private Long id;

    public User(Long id) {
        this.id = id;
    }

    public User() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
