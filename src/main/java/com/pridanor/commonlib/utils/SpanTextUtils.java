/*
 * Builds styled text one segment at a time. create and append set a segment's text, and the
 * setters record styles in fields. The next append or build calls applySpans, which appends the
 * pending text to a shared SpannableStringBuilder, covers exactly that range with one span per
 * recorded style, and resets each field to its unset value. Setters therefore style the segment
 * most recently passed to create or append, and build must come last.
 */
package com.pridanor.commonlib.utils;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AlignmentSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.BulletSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.MaskFilterSpan;
import android.text.style.QuoteSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.ScaleXSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.TypefaceSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.utils.Utils;

public class SpanTextUtils {

    /**
     * Returns a new builder whose first segment is text; nothing is appended until append or build
     * runs.
     */
    public static SpanTextBuilder create(@NonNull CharSequence text) {
        return new SpanTextBuilder(text);
    }

    public static class SpanTextBuilder {

        /**
         * Accumulates every finished segment with its spans; build returns this same object.
         */
        private SpannableStringBuilder builder;
        /**
         * Pending segment text, appended by the next applySpans.
         */
        private CharSequence text;

        /**
         * Flags for most spans of the pending segment; exclusive-exclusive means text inserted at
         * either edge is not covered by the span.
         */
        private int spanFlags;

        // Marker value for a colour that has not been set
        private int unsetColor = 0x12000000;

        /**
         * A colour equal to unsetColor is treated as not set and produces no span.
         */
        @ColorInt
        private int foregroundColor;
        @ColorInt
        private int backgroundColor;
        /**
         * Each has-flag says whether its companion values are pending, since values such as a zero
         * margin could not signal that alone.
         */
        private boolean hasLeadingMargin;
        private int leadingMarginFirst;
        private int leadingMarginRest;
        @ColorInt
        private int quoteColor;
        private boolean hasBullet;
        private int bulletGapWidth;
        private int bulletColor;
        /**
         * -1 marks that no relative size or horizontal scale is pending.
         */
        private float relativeSize;
        private float scaleX;
        private boolean strikethrough;
        private boolean underline;
        private boolean superscript;
        private boolean subscript;
        private boolean bold;
        private boolean italic;
        private boolean boldItalic;
        private String fontFamily;
        private Layout.Alignment alignment;
        /**
         * Only one image source applies per segment; applySpans checks bitmap, then drawable, then
         * uri, then resource id.
         */
        private boolean hasBitmapImage;
        private Bitmap bitmap;
        private boolean hasDrawableImage;
        private Drawable drawable;
        private boolean hasUri;
        private Uri uri;
        private boolean hasResImage;
        @DrawableRes
        private int resId;
        private ClickableSpan clickSpan;
        private String url;
        private boolean hasBlur;
        private float blurRadius;
        private BlurMaskFilter.Blur blurStyle;

        private void applySpans() {

            // start and end bracket just the newly appended text, so earlier segments keep their
            // own spans. Example: create("Hi
            // ").setForegroundColor(c).append("there").underline().build() colours 0 to 3 and
            // underlines 3 to 8.
            int start = builder.length();
            builder.append(text);
            int end = builder.length();

            // Each style below follows one pattern: it is applied when it differs from its unset
            // value, then reset.
            if (foregroundColor != unsetColor) {
                builder.setSpan(new ForegroundColorSpan(foregroundColor), start, end, spanFlags);
                foregroundColor = unsetColor;
            }
            if (backgroundColor != unsetColor) {
                builder.setSpan(new BackgroundColorSpan(backgroundColor), start, end, spanFlags);
                backgroundColor = unsetColor;
            }
            if (hasLeadingMargin) {
                builder.setSpan(
                        new LeadingMarginSpan.Standard(leadingMarginFirst, leadingMarginRest),
                        start,
                        end,
                        spanFlags);
                hasLeadingMargin = false;
            }
            if (quoteColor != unsetColor) {
                // Quote and bullet spans are set with flags 0 rather than spanFlags.
                builder.setSpan(new QuoteSpan(quoteColor), start, end, 0);
                quoteColor = unsetColor;
            }
            if (hasBullet) {
                builder.setSpan(new BulletSpan(bulletGapWidth, bulletColor), start, end, 0);
                hasBullet = false;
            }
            if (relativeSize != -1) {
                builder.setSpan(new RelativeSizeSpan(relativeSize), start, end, spanFlags);
                relativeSize = -1;
            }
            if (scaleX != -1) {
                builder.setSpan(new ScaleXSpan(scaleX), start, end, spanFlags);
                scaleX = -1;
            }
            if (strikethrough) {
                builder.setSpan(new StrikethroughSpan(), start, end, spanFlags);
                strikethrough = false;
            }
            if (underline) {
                builder.setSpan(new UnderlineSpan(), start, end, spanFlags);
                underline = false;
            }
            if (superscript) {
                builder.setSpan(new SuperscriptSpan(), start, end, spanFlags);
                superscript = false;
            }
            if (subscript) {
                builder.setSpan(new SubscriptSpan(), start, end, spanFlags);
                subscript = false;
            }
            if (bold) {
                builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, spanFlags);
                bold = false;
            }
            if (italic) {
                builder.setSpan(new StyleSpan(Typeface.ITALIC), start, end, spanFlags);
                italic = false;
            }
            if (boldItalic) {
                builder.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), start, end, spanFlags);
                boldItalic = false;
            }
            if (fontFamily != null) {
                builder.setSpan(new TypefaceSpan(fontFamily), start, end, spanFlags);
                fontFamily = null;
            }
            if (alignment != null) {
                builder.setSpan(new AlignmentSpan.Standard(alignment), start, end, spanFlags);
                alignment = null;
            }
            // Only the first set source in the order below is applied and cleared; any other
            // source flags stay pending into the next segment.
            if (hasBitmapImage || hasDrawableImage || hasUri || hasResImage) {
                if (hasBitmapImage) {
                    builder.setSpan(
                            new ImageSpan(Utils.getContext(), bitmap),
                            start,
                            end,
                            spanFlags);
                    bitmap = null;
                    hasBitmapImage = false;
                } else if (hasDrawableImage) {
                    builder.setSpan(new ImageSpan(drawable), start, end, spanFlags);
                    drawable = null;
                    hasDrawableImage = false;
                } else if (hasUri) {
                    builder.setSpan(new ImageSpan(Utils.getContext(), uri), start, end, spanFlags);
                    uri = null;
                    hasUri = false;
                } else {
                    builder.setSpan(new ImageSpan(Utils.getContext(), resId), start, end,
                            spanFlags);
                    resId = 0;
                    hasResImage = false;
                }
            }
            if (clickSpan != null) {
                // Unlike the other styles, the caller's span object itself is attached rather than
                // a new one.
                builder.setSpan(clickSpan, start, end, spanFlags);
                clickSpan = null;
            }
            if (url != null) {
                builder.setSpan(new URLSpan(url), start, end, spanFlags);
                url = null;
            }
            if (hasBlur) {
                builder.setSpan(
                        new MaskFilterSpan(new BlurMaskFilter(blurRadius, blurStyle)),
                        start,
                        end,
                        spanFlags);
                hasBlur = false;
            }
            // Reset after every segment, so a flag change only affects the segment it was made
            // for.
            spanFlags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
        }

        /**
         * Private, so instances come from create. Colour fields start at the marker and size
         * fields at -1, so a fresh segment applies no spans.
         */
        private SpanTextBuilder(@NonNull CharSequence text) {
            this.text = text;
            spanFlags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
            foregroundColor = unsetColor;
            backgroundColor = unsetColor;
            quoteColor = unsetColor;
            relativeSize = -1;
            scaleX = -1;
            builder = new SpannableStringBuilder();
        }

        /**
         * Stores the colour for the pending segment only; applySpans clears it once applied.
         */
        public SpanTextBuilder setForegroundColor(@ColorInt int color) {
            this.foregroundColor = color;
            return this;
        }

        public SpanTextBuilder setClickSpan(@NonNull ClickableSpan clickableSpan) {
            this.clickSpan = clickableSpan;
            return this;
        }

        public SpanTextBuilder underline() {
            this.underline = true;
            return this;
        }

        /**
         * Closes the current segment by applying its spans before replacing the text, so styles
         * set after this call go to the new text.
         */
        public SpanTextBuilder append(@NonNull CharSequence text) {
            applySpans();
            this.text = text;
            return this;
        }

        /**
         * Applies the last segment's pending styles before returning the accumulated text.
         */
        public SpannableStringBuilder build() {
            applySpans();
            return builder;
        }
    }
}
