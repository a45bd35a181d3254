/*
 * Builds MagicIndicator tab strips from a list of titles. Each method creates a CommonNavigator
 * whose anonymous adapter makes one title view per title and one line indicator, and then attaches
 * the navigator to the MagicIndicator. It spaces the titles with an invisible divider drawable
 * and, except in createClipIndicator, binds the indicator to a pager so that page scrolls move the
 * tab highlight. Color arguments are color resource ids resolved through ContextCompat, and line
 * and gap sizes are in dp, converted by DpUtils. A tab click only passes the tab index to the
 * OnTabClickListener; nothing here switches the page.
 */
package com.pridanor.commonlib.utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.pridanor.commonlib.widget.indicator.ScaleTransitionPagerView;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

import unnamed.DpUtils;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class IndicatorHelper {

    /**
     * Receives the zero-based index of the clicked tab; if the page should follow, the caller must
     * set the pager item itself.
     */
    public interface OnTabClickListener {
        void onTabClick(int value);
    }

    /**
     * 创建缩放指示器
     */
    public static void setupScaleIndicator(Context context, MagicIndicator magicIndicator,
                                             ViewPager viewPager,
                                             int bgColorId, boolean isAdjust, float minScale,
                                             List<String> titles, float titleSize,
                                             int normalColorId, int selectedColorId,
                                             int indicatorColorId, boolean isBoldSelected,
                                             int indicatorLineHeight, int indicatorLineWidth,
                                             final OnTabClickListener listener) {
        // bgColorId is a color resource id, unlike the drawable resource that the clip variants
        // take.
        magicIndicator.setBackgroundColor(ContextCompat.getColor(context, bgColorId));
        // A new navigator is built on each call, so calling this again on the same MagicIndicator
        // replaces the previous tabs.
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdjustMode(isAdjust);
        // The same minScale value sets both the navigator's scroll pivot and each title's minimum
        // scale.
        commonNavigator.setScrollPivotX(minScale);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null titles list gives zero tabs instead of an exception; the size is read
                // from the list on each call.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context ctx, final int index) {
                // Called once per tab index; the click lambda captures the index, so each tab
                // reports its own position.
                ScaleTransitionPagerView titleView = new ScaleTransitionPagerView(ctx);
                titleView.setText(titles.get(index));
                titleView.setTextSize(titleSize);
                titleView.setSelectedBold(isBoldSelected);
                titleView.setMinScale(minScale);
                titleView.setNormalColor(ContextCompat.getColor(context, normalColorId));
                titleView.setSelectedColor(ContextCompat.getColor(context, selectedColorId));
                // With a null listener a tap does nothing here.
                titleView.setOnClickListener(view -> {
                    if (listener != null) {
                        String showNum = "2222222---" + index;
                        listener.onTabClick(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context ctx) {
                LinePagerIndicator indicator = new LinePagerIndicator(ctx);
                // MODE_EXACTLY draws the line at the fixed indicatorLineWidth instead of the
                // title's width; both line sizes are dp values converted to pixels here.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(DpUtils.dp2px(ctx, indicatorLineHeight));
                indicator.setLineWidth(DpUtils.dp2px(ctx, indicatorLineWidth));
                indicator.setRoundRadius(DpUtils.dp2px(ctx, 2.0));
                // Separate interpolators for the start and end edges make the two ends of the line
                // move at different speeds while it slides between tabs.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ContextCompat.getColor(context, indicatorColorId));
                return indicator;
            }
        });

        // setNavigator must come first: the navigator builds its title container when it is
        // attached, so getTitleContainer would not return it earlier.
        magicIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        // A ColorDrawable with no color and an intrinsic width of 5 dp is drawn only between
        // titles, so it acts as a fixed transparent gap rather than a visible line.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return DpUtils.dp2px(context, 5.0);
            }
        });
        // Binding registers the indicator with the ViewPager, so swipes and scroll offsets move
        // the highlight.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    /**
     * 创建裁剪指示器
     */
    public static void setupClipIndicator(Context context, MagicIndicator magicIndicator,
                                            ViewPager viewPager,
                                            int bgDrawableRes, boolean isAdjust, float minScale,
                                            List<String> titles, int titleSize, int normalColorId,
                                            int selectedColorId, int indicatorColorId,
                                            int indicatorLineHeight, final OnTabClickListener listener) {
        // Unlike setupScaleIndicator, the background here is a drawable resource set directly, not
        // a color id.
        magicIndicator.setBackgroundResource(bgDrawableRes);
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdjustMode(isAdjust);
        // In the clip variants minScale only sets the scroll pivot; the title views take no scale.
        commonNavigator.setScrollPivotX(minScale);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context ctx, final int index) {
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(ctx);
                clipPagerTitleView.setText(titles.get(index));
                // ClipPagerTitleView takes its text size in pixels, so titleSize is treated as dp
                // and converted here, whereas the scale variants pass titleSize unchanged.
                clipPagerTitleView.setTextSize(DpUtils.dp2px(context, titleSize));
                clipPagerTitleView.setTextColor(ContextCompat.getColor(context, normalColorId));
                // The clip color is drawn over the normal text color across the part of the title
                // the highlight covers, which gives the split-color effect while scrolling.
                clipPagerTitleView.setClipColor(ContextCompat.getColor(context, selectedColorId));
                clipPagerTitleView.setOnClickListener(view -> {
                    if (listener != null) {
                        listener.onTabClick(index);
                    }
                });
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context ctx) {
                LinePagerIndicator indicator = new LinePagerIndicator(ctx);
                indicator.setLineHeight(DpUtils.dp2px(ctx, indicatorLineHeight));
                // A round radius equal to the line height rounds the line ends fully, and a zero Y
                // offset keeps the line on the bottom edge.
                indicator.setRoundRadius(DpUtils.dp2px(ctx, indicatorLineHeight));
                indicator.setYOffset(0);
                indicator.setColors(ContextCompat.getColor(context, indicatorColorId));
                return indicator;
            }
        });

        magicIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        // Titles are separated here by an 8 dp transparent gap.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                //间距
                return DpUtils.dp2px(context, 8.0);
            }
        });
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    /**
     * 创建裁剪指示器（不绑定ViewPager）
     */
    public static MagicIndicator createClipIndicator(Context context, MagicIndicator magicIndicator,
                                                       int bgDrawableRes, float minScale, boolean isAdjust,
                                                       List<String> titles, float titleSize, int normalColorId,
                                                       int selectedColorId, int indicatorColorId,
                                                       int indicatorLineHeight, final OnTabClickListener listener) {
        // Takes minScale before isAdjust, the reverse of the other builders, and returns the same
        // MagicIndicator it was given, so the call can be chained.
        magicIndicator.setBackgroundResource(bgDrawableRes);
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setScrollPivotX(minScale);
        commonNavigator.setAdjustMode(isAdjust);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context ctx, final int index) {
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(ctx);
                clipPagerTitleView.setText(titles.get(index));
                // titleSize is a float here but an int in setupClipIndicator; both are read as dp
                // and converted to pixels.
                clipPagerTitleView.setTextSize(DpUtils.dp2px(context, titleSize));
                clipPagerTitleView.setTextColor(ContextCompat.getColor(context, normalColorId));
                clipPagerTitleView.setClipColor(ContextCompat.getColor(context, selectedColorId));
                clipPagerTitleView.setOnClickListener(view -> {
                    if (listener != null) {
                        listener.onTabClick(index);
                    }
                });
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context ctx) {
                LinePagerIndicator indicator = new LinePagerIndicator(ctx);
                indicator.setLineHeight(DpUtils.dp2px(ctx, indicatorLineHeight));
                indicator.setRoundRadius(DpUtils.dp2px(ctx, indicatorLineHeight));
                indicator.setYOffset(0);
                indicator.setColors(ContextCompat.getColor(context, indicatorColorId));
                return indicator;
            }
        });

        // No pager is bound, so the highlight only moves when the caller forwards page events to
        // the returned indicator.
        magicIndicator.setNavigator(commonNavigator);
        // In adjust mode the titles are spread across the full width, so the 10 dp gap is added
        // only when adjust mode is off.
        if (!isAdjust) {
            LinearLayout titleContainer = commonNavigator.getTitleContainer();
            titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            titleContainer.setDividerDrawable(new ColorDrawable() {
                @Override
                public int getIntrinsicWidth() {
                    //间距
                    return DpUtils.dp2px(context, 10.0);
                }
            });
        }
        return magicIndicator;
    }

    /**
     * 创建缩放指示器 - 适用于ViewPager2
     */
    public static void setupScaleIndicatorPager2(Context context, MagicIndicator magicIndicator,
                                                ViewPager2 viewPager,
                                                int bgColorId, boolean isAdjust, float minScale,
                                                List<String> titles, float titleSize,
                                                int normalColorId, int selectedColorId,
                                                int indicatorColorId, boolean isBoldSelected,
                                                int indicatorLineHeight, int indicatorLineWidth,
                                                final OnTabClickListener listener) {
        // Builds the same strip as setupScaleIndicator, but for a ViewPager2 and with a gap of the
        // opposite sign below.
        magicIndicator.setBackgroundColor(ContextCompat.getColor(context, bgColorId));
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdjustMode(isAdjust);
        commonNavigator.setScrollPivotX(minScale);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context ctx, final int index) {
                ScaleTransitionPagerView titleView = new ScaleTransitionPagerView(ctx);
                titleView.setText(titles.get(index));
                titleView.setTextSize(titleSize);
                titleView.setSelectedBold(isBoldSelected);
                titleView.setMinScale(minScale);
                titleView.setNormalColor(ContextCompat.getColor(context, normalColorId));
                titleView.setSelectedColor(ContextCompat.getColor(context, selectedColorId));
                titleView.setOnClickListener(view -> {
                    if (listener != null) {
                        listener.onTabClick(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context ctx) {
                LinePagerIndicator indicator = new LinePagerIndicator(ctx);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(DpUtils.dp2px(ctx, indicatorLineHeight));
                indicator.setLineWidth(DpUtils.dp2px(ctx, indicatorLineWidth));
                indicator.setRoundRadius(DpUtils.dp2px(ctx, 2.0));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ContextCompat.getColor(context, indicatorColorId));
                return indicator;
            }
        });

        magicIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                // Unlike setupScaleIndicator, the width returned here is negative: minus 5 dp.
                return -DpUtils.dp2px(context, 5.0);
            }
        });
        // ViewPagerUtil is reached through its Kotlin companion object; it stands in for
        // ViewPagerHelper.bind, which the other methods call with a ViewPager.
        ViewPagerUtil.Companion.bind(magicIndicator, viewPager);
    }
}
