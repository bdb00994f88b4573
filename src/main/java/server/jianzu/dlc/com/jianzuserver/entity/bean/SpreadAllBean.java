/*
 * Groups reward details with the platform and advertisement line lists, extending UrlBase.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import java.util.List;

public class SpreadAllBean extends UrlBase{

    public RewardDetailsBean reward;
    public List<LineBean> platform;
    public List<LineBean> advertisement;
}
