/*
 * Holds a bill id, a detail id and an amount kept as text, which ComputeUtils.string2PointToFloat
 * converts to a float each time getMoneys is called.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import com.taldavel.libsly.utils.ComputeUtils;

public class HeyuejinBean {

    public String bill_id;
    public String detail_id;
    public String moneys;

    public float getMoneys() {
        return ComputeUtils.string2PointToFloat(moneys);
    }
}
