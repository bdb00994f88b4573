/*
 * Serializable wrapper around one path string, which the constructor sets.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import java.io.Serializable;

public class PathBean implements Serializable{
    public String path;

    public PathBean(String path){
        this.path = path;
    }

}
