/*
 * Centres a left compound drawable together with the text by shifting the canvas before the normal
 * TextView drawing. Only a left drawable triggers the shift; without one, drawing is unchanged.
 */
package com.pridanor.commonlib.widget.textview

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Description 图片放置于文字的前面且居中
 *
 */
class DrawableCenterTextView : androidx.appcompat.widget.AppCompatTextView {
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context) : super(context)

    override fun onDraw(canvas: Canvas) {
        val drawables = compoundDrawables
        val drawableLeft = drawables[0]
        if (drawableLeft != null) {

            // Measures the whole text as one run with the view's paint.
            val textWidth = paint.measureText(getText().toString())
            val contentWidth = textWidth


            val drawablePadding = compoundDrawablePadding
            val allDrawableWidth =
                contentWidth + drawableLeft.intrinsicWidth + drawablePadding //总的字体的宽度+图片的宽度+padding
            // For example, width 300, text 100, drawable 40 and padding 10 give 150, so everything
            // shifts right by 75.
            canvas.translate(((width - allDrawableWidth) / 2), 0f)
        }
        super.onDraw(canvas)
    }
}
