/*
 * Adds to UrlBase's code and msg a single amount kept as text, not parsed.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

/**
 * 退租应退金额的返回：data 为金额
 */
public class TransEndMoneyBean extends UrlBase {
    private String data;

    public String getData() {
        return data;
    }
}
