/*
 * Carries two integer status codes, which toString prints as ResultBean{statue1=…, statue2=…}.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import java.io.Serializable;

public class ResultBean implements Serializable {
    /**
     * 投诉状态
     */
    public int statue1;

    /**
     * 催租状态
     */
    public int statue2;

    @Override
    public String toString() {
        return "ResultBean{" +
                "statue1=" + statue1 +
                ", statue2=" + statue2 +
                '}';
    }
}
