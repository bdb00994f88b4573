/*
 * Holds a template's id and name as Strings; Serializable lets an instance travel whole where Java
 * serialization is used.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import java.io.Serializable;

/**
 * 房源模板：id 与模板名称
 */
public class MobanInfo implements Serializable {
    private String id;
    private String temp_name;

    public String getId() {
        return id;
    }

    public String getTemp_name() {
        return temp_name;
    }
}
