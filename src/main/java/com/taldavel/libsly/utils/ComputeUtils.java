package com.taldavel.libsly.utils;

import java.math.BigDecimal;

/**
 * 金额计算: float 金额按十进制(BigDecimal)计算, 避免 0.1 + 0.2 这类二进制误差.
 * "2Point" 的方法保留两位小数, 四舍五入.
 */
public class ComputeUtils {

    private static BigDecimal decimal(float value) {
        // Float.toString gives the shortest decimal that reads back as the same float, e.g. 0.1f -> "0.1".
        return new BigDecimal(Float.toString(value));
    }

    public static float add(float v1, float v2) {
        return decimal(v1).add(decimal(v2)).floatValue();
    }

    public static float sub(float v1, float v2) {
        return decimal(v1).subtract(decimal(v2)).floatValue();
    }

    public static float mul(float v1, float v2) {
        return decimal(v1).multiply(decimal(v2)).floatValue();
    }

    /**
     * 除法, 结果保留 scale 位小数, 四舍五入
     */
    public static float div(float v1, float v2, int scale) {
        return decimal(v1).divide(decimal(v2), scale, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    /**
     * 保留两位小数, 如 12.345 -> 12.35
     */
    public static float float2Point(float value) {
        return decimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    /**
     * 两位小数的文字, 如 12.5 -> "12.50"
     */
    public static String float2PointToString(float value) {
        return decimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * 文字金额转两位小数的 float; 空文字为 0
     */
    public static float string2PointToFloat(String value) {
        return string2Decimal(value).floatValue();
    }

    /**
     * 文字金额转两位小数的文字, 如 "50" -> "50.00"; 空文字为 "0.00"
     */
    public static String string2Point(String value) {
        return string2Decimal(value).toPlainString();
    }

    private static BigDecimal string2Decimal(String value) {
        if (value == null || value.trim().length() == 0) {
            value = "0";
        }
        return new BigDecimal(value.trim()).setScale(2, BigDecimal.ROUND_HALF_UP);
    }
}
