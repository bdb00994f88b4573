/*
 * Keeps one Gson instance for the app and wraps its toJson and fromJson. stringToArray reads a
 * JSON array into a typed array and wraps that array as a list.
 */
package server.jianzu.dlc.com.jianzuserver.utils;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

/**
 * Gson 的共用实例与 JSON 转换
 */
public class GsonUtils {

    private static final Gson GSON = new Gson();

    public static Gson getInstance() {
        return GSON;
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }

    /**
     * JSON 数组转 List, 如 stringToArray(json, GoodsBean[].class); 空的 JSON 为 null
     */
    public static <T> List<T> stringToArray(String json, Class<T[]> cls) {
        T[] array = GSON.fromJson(json, cls);
        // Arrays.asList gives a fixed-size list backed by the array, so add and remove throw
        // UnsupportedOperationException.
        return array == null ? null : Arrays.asList(array);
    }
}
