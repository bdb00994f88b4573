/*
 * Reads and writes single values in one private preferences file, share_data: put chooses the
 * editor call from the runtime type of the value and get chooses the reader from the type of the
 * default, so a key must be read with a default of the type it was stored as, otherwise
 * SharedPreferences throws ClassCastException.
 */
package com.taldavel.libsly.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 存取: 按默认值(或存入值)的类型读写 String、Integer、Boolean、Float、Long.
 */
public class SPUtils {

    /**
     * 保存在手机里面的文件名
     */
    public static final String FILE_NAME = "share_data";

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 保存数据; 其它类型按 toString 存为文字
     */
    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = getSp(context).edit();
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Any other type, null included, is stored as text via String.valueOf, so null is
            // saved as "null".
            editor.putString(key, String.valueOf(object));
        }
        editor.apply();
    }

    /**
     * 读取数据, 类型由默认值决定; 没有存过时返回默认值
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = getSp(context);
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // A default of another type, or null, reads the key as text with null as fallback, which
        // suits values saved through String.valueOf.
        return sp.getString(key, null);
    }
}
