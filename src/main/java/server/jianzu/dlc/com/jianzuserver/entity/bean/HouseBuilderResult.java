/*
 * Response extending UrlBase that adds a list of HouseBuilder entries as its data payload.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import java.util.List;

public class HouseBuilderResult extends UrlBase {

    List<HouseBuilder> data;

    public List<HouseBuilder> getData() {
        return data;
    }

    public void setData(List<HouseBuilder> data) {
        this.data = data;
    }
}
