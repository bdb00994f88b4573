/*
 * An UrlBase response carrying the uploaded image's file path in a package-private field with
 * public accessors.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

public class UpImageResult extends UrlBase {

    public String getFilepath() {
        return filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    String filepath;


}

  /*{"staus":"0","filepath":"bce95b476649dd8addb0605c65959809.png"}*/
