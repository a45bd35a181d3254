/*
 * Helpers for a star rating view: they tell a tap from a drag, turn a touch x into a stepped
 * rating, and clamp a rating.
 */
package com.pridanor.commonlib.utils;

import android.view.MotionEvent;

import com.pridanor.commonlib.widget.star.PartialView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class RatingUtils {
    
    private static DecimalFormat decimalFormat;

    /**
     * 判断是否是单击事件
     */
    public static boolean isTap(float downX, float downY, MotionEvent event) {
        // 如果按下和抬起的时间差超过200ms，则认为不是单击
        float timeDiff = event.getEventTime() - event.getDownTime();
        // A tap lasts at most 200 ms and moves at most 5 px on each axis; exactly 5 px still
        // counts as a tap.
        if (timeDiff > 200.0f)
            return false;

        // 如果按下和抬起的位置差超过5像素，则认为不是单击
        float dX = Math.abs(downX - event.getX());
        float dY = Math.abs(downY - event.getY());
        final float threshold = 5.0f;

        return !(dX > threshold) && !(dY > threshold);
    }

    /**
     * 计算触摸位置对应的评分
     */
    public static float calculateRating(PartialView partialView, float stepSize, float touchX) {
        DecimalFormat df = getDecimalFormat();
        
        // The PartialView tag must hold an Integer, and a touch at the view's right edge yields
        // exactly that value. Example: left 100, width 50 and touch 130 give 0.6; with stepSize
        // 0.5 this rounds to 0.5; tag 3 then gives 3 - 0.5 = 2.5.
        float touchPositionPercent = (touchX - partialView.getLeft()) / partialView.getWidth();
        float newRating = Float.parseFloat(df.format(touchPositionPercent));
        float steppedRating = Math.round(newRating / stepSize) * stepSize;
        float finalRating = ((Integer) partialView.getTag()) - (1.0f - steppedRating);
        return Float.parseFloat(df.format(finalRating));
    }

    /**
     * 获取评分的DecimalFormat实例
     */
    public static DecimalFormat getDecimalFormat() {
        // Built once with a '.' separator so that Float.parseFloat can read what it formats under
        // any default locale.
        if (decimalFormat == null) {
            DecimalFormatSymbols dfs = new DecimalFormatSymbols(Locale.ENGLISH);
            dfs.setDecimalSeparator('.');
            decimalFormat = new DecimalFormat("#.##", dfs);
        }
        return decimalFormat;
    }

    /**
     * 将评分限制在0到maxStars之间；是步长的整数倍时返回评分，否则返回步长
     */
    public static float snapToStep(float rating, int maxStars, float step) {
        if (rating < 0) {
            rating = 0;
        }
        if (rating > maxStars) {
            rating = maxStars;
        }

        if (rating % step == 0) {
            return rating;
        }

        rating = step;

        return rating;
    }
}
