/*
 * Holds one contract version, read-only through getters. memo is a list of clause strings and may
 * be null when absent.
 */
package server.jianzu.dlc.com.jianzuserver.entity.bean;

import java.util.List;

/**
 * 合同版本：memo 为合同条款。toString 返回 name，下拉列表显示的是名称
 */
public class HouseContract {
    private int id;
    private String name;
    private List<String> memo;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<String> getMemo() {
        return memo;
    }

    @Override
    public String toString() {
        return name;
    }
}
