/*
 * Holds mutable static settings for the card stack effect, which BaseCardCallback reads while
 * drawing. Until assigned, the settings keep Java's default zero values.
 */
package com.pridanor.commonlib.utils;

public class CardConstants {

    public static int visibleCardCount; //要显示的卡片数
    public static float cardScaleStep; //层叠逐渐缩小的比例
    public static int cardOffsetY; //层叠效果的偏移量
}
