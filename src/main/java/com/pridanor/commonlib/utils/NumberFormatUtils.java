/*
 * Formats numeric strings for display: it groups thousands and trims trailing zeros from the
 * fraction.
 */
package com.pridanor.commonlib.utils;

import android.text.TextUtils;

import java.text.DecimalFormat;

/**
 * 数字格式化工具类，提供数字格式化相关的静态方法
 */
public class NumberFormatUtils {
    
    /**
     * 将数字字符串格式化为千位分隔符格式
     * @param number 数字字符串
     * @return 格式化后的字符串，如 "1,234,567"
     */
    public static String formatThousands(String number) {
        DecimalFormat df = new DecimalFormat(",###");
        // A null or non-numeric string throws here. The ,### pattern keeps no decimals, so
        // "1234567.8" becomes "1,234,568".
        double value = Double.parseDouble(number);
        return df.format(value);
    }
    
    /**
     * 去除小数点后无意义的0，即：5.460 -> 5.46、5.00 -> 5、5.10 -> 5.1、
     */
    public static String trimTrailingZeros(String value) {
        if(TextUtils.isEmpty(value)) return value;
        // The dot must appear after the first character, so "100" keeps its zeros and ".50" is
        // returned unchanged.
        return value.indexOf(".") > 0 ? value.replaceAll("0+?$", "").replaceAll("[.]$", "") : value;
    }
}
