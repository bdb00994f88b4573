/*
 * Extends UrlBase with a single package-private file path string, reached through its getter and
 * setter. For several paths, DuoTuPianBean holds a list instead.
 */
package server.jianzu.dlc.com.jianzuserver.entity.transaction;

import server.jianzu.dlc.com.jianzuserver.entity.bean.UrlBase;

public class ImgBase extends UrlBase {

    String filepath;

    public String getFilepath() {
        return filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

}
