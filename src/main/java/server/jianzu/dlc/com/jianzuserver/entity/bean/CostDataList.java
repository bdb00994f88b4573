/*
 * Response body holding a list of CostDetails, a list of strings under qy and an area string,
 * exposed through plain getters and setters.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import java.util.List;

public class CostDataList extends UrlBase {
    /**
     * The fields are package-private, so code outside the package goes through the accessors
     * below.
     */
    List<CostDetails> data;
    List<String> qy;
    String area;

    public List<CostDetails> getData() {
        return data;
    }

    public void setData(List<CostDetails> data) {
        this.data = data;
    }

    public List<String> getQy() {
        return qy;
    }

    public void setQy(List<String> qy) {
        this.qy = qy;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }
}
