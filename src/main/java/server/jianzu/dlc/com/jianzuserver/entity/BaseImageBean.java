/*
 * Serializable image item that only exposes its path string.
 */
package server.jianzu.dlc.com.jianzuserver.entity;

import java.io.Serializable;

public interface BaseImageBean extends Serializable {
    String getPath();
}
