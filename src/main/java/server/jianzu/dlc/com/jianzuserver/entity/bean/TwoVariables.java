/*
 * Pairs two unnamed strings with getters only, so what each one means depends on the caller.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

/**
 * 两个文字值：门禁请求中为请求人与理由
 */
public class TwoVariables {
    private String string1;
    private String string2;

    public String getString1() {
        return string1;
    }

    public String getString2() {
        return string2;
    }
}
