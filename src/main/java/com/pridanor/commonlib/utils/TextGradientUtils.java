/*
 * Paints TextView text with a horizontal two-color gradient after cutting it to five characters
 * plus an ellipsis, and also holds small text and dp helpers. The three public color methods only
 * choose hex pairs for the private applyGradient.
 */
package com.pridanor.commonlib.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.TextUtils;
import android.widget.TextView;

import me.goldze.mvvmhabit.utils.Utils;

public class TextGradientUtils {
    
    /**
     * 应用文字渐变效果（文本截断为5个字符）
     * @param textView 要应用渐变的TextView
     * @param startHex 渐变开始颜色（十六进制颜色码）
     * @param endHex 渐变结束颜色（十六进制颜色码）
     */
    private static void applyGradient(TextView textView, String startHex, String endHex) {
        int[] colors = {Color.parseColor(startHex), Color.parseColor(endHex)};
        float[] f = {0, 1};
        String txt = getTextString(textView);
        // The text is shortened first because the gradient width is measured from the new length.
        txt = ellipsize(txt,5);
        textView.setText(txt);
        Float textSize = textView.getPaint().getTextSize();
        // The width is estimated as text size times character count: size 16 px and "abcde..." (8
        // chars) give a 128 px gradient, and CLAMP keeps the end color past that point.
        Float textWidth = textSize * textView.getText().length();
        LinearGradient linearGradient = new LinearGradient(0, 0, textWidth, 0, colors, f, Shader.TileMode.CLAMP);
        // The shader stays on the paint, so later text set on this view is painted with it too.
        textView.getPaint().setShader(linearGradient); 
        textView.invalidate();  
    }
    
    /**
     * 应用黑色渐变效果
     * @param textView 要应用渐变的TextView
     */
    public static void applyBlackGradient(TextView textView) {
        // Equal start and end colors give a flat color through the same path, including the
        // truncation.
        applyGradient(textView, "#333333", "#333333");
    }
    
    /**
     * 应用白色渐变效果
     * @param textView 要应用渐变的TextView
     */
    public static void applyWhiteGradient(TextView textView) {
        applyGradient(textView, "#ffffff", "#ffffff");
    }
    
    /**
     * 应用橙色渐变效果
     * @param textView 要应用渐变的TextView
     */
    public static void applyOrangeGradient(TextView textView) {
        applyGradient(textView, "#AA6311", "#FEEBC0");
    }
    
    /**
     * 获取TextView的文本内容
     * @param textView TextView对象
     * @return 文本内容
     */
    public static String getTextString(TextView textView) {
        if (textView != null) {
            CharSequence text = textView.getText();
            if (text != null) {
                return text.toString();
            }
        }
        return "";
    }
    
    /**
     * 截断文本并添加省略号
     * @param value 原文本
     * @param length 保留的字符数
     * @return 截断后的文本
     */
    public static String ellipsize(String value,int length) {
        if (TextUtils.isEmpty(value)) return "" ;
        try {
            // A negative length makes substring throw; the exception is caught and an empty string
            // is returned.
            if(value.length() > length) {
                return value.substring(0, length) + "...";
            }else {
                return value;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 将dp转化为像素
     * @param dpValue dp尺寸
     * @return 像素数
     */
    public static int dpToPx(float dpValue) {
        Context context = Utils.getContext();
        if (context != null) {
            final float scale = context.getResources().getDisplayMetrics().density;
            // Adding 0.5 rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5, so
            // 28. Without a context the dp value is returned as is.
            return (int) (dpValue * scale + 0.5f);
        }else {
            return (int) dpValue;
        }
    }
}
