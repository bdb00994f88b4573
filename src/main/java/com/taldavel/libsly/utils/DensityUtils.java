package com.taldavel.libsly.utils;

import android.content.res.Resources;

/**
 * 单位转换
 */
public class DensityUtils {

    /**
     * dp 转 px, 按屏幕密度, 四舍五入
     */
    public static int dp2px(float dpVal) {
        return (int) (dpVal * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
