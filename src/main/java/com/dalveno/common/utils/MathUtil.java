package com.dalveno.common.utils;

import java.math.BigDecimal;

/**
 * Decimal arithmetic through BigDecimal, so money values do not pick up binary rounding errors.
 */
public class MathUtil {
    //除法默认保留的小数位数
    private static final int DEF_DIV_SCALE = 10;

    /**
     * 加法, for numbers given as text, e.g. add("1.10", "2.20") is 3.3.
     */
    public static double add(String v1, String v2) {
        return new BigDecimal(v1).add(new BigDecimal(v2)).doubleValue();
    }

    /**
     * 减法
     */
    public static double sub(double v1, double v2) {
        return BigDecimal.valueOf(v1).subtract(BigDecimal.valueOf(v2)).doubleValue();
    }

    /**
     * 乘法, for numbers given as text.
     */
    public static double mul(String v1, String v2) {
        return new BigDecimal(v1).multiply(new BigDecimal(v2)).doubleValue();
    }

    /**
     * 除法, rounded half up to 10 decimal places.
     */
    public static double div(double v1, double v2) {
        return div(v1, v2, DEF_DIV_SCALE);
    }

    /**
     * 除法, rounded half up to scale decimal places.
     */
    public static double div(double v1, double v2, int scale) {
        return BigDecimal.valueOf(v1).divide(BigDecimal.valueOf(v2), scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 除法, for numbers given as text. The result keeps exactly scale decimal places, so
     * div3("12", "1", 2) gives "12.00".
     */
    public static String div3(String v1, String v2, int scale) {
        return new BigDecimal(v1).divide(new BigDecimal(v2), scale, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
