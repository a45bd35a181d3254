/*
 * Builds a 48 dp title bar in code as a FrameLayout holding its own four views: the back icon at
 * the start, the title centred, and the condition text and icon both at the end. The init block
 * styles these views and reads the title, condition text, condition icon and back visibility from
 * the layout attributes. It then lets setConditionVisible hide whichever condition view has
 * nothing to show. Condition text and icon come only from those attributes; afterwards the public
 * methods change only listeners, visibility, title and background.
 */
package com.pridanor.commonlib.widget.headview

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.pridanor.commonlib.StyleableIds

/**
 * The screens' title bar: a back arrow on the left (finishes the activity unless
 * setLeftBackBtn replaces it), the title in the middle and, on the right, an optional
 * "condition" action as text and/or icon (from the layout attributes conditionText /
 * conditionIcon).
 */
class HeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val backView = ImageView(context)
    private val titleView = TextView(context)
    private val conditionTxtView = TextView(context)
    private val conditionIconView = ImageView(context)

    init {
        val density = resources.displayMetrics.density
        // Every size below starts from this 48 dp. At density 3 it is 144 px, used as the minimum
        // height, as the back and icon squares, and, via minimumHeight, as the text's end margin.
        val barHeight = (48 * density).toInt()
        minimumHeight = barHeight

        backView.setImageDrawable(BackArrowDrawable(density))
        backView.scaleType = ImageView.ScaleType.CENTER
        // The as? cast makes a click do nothing when the view's context is not itself an Activity.
        backView.setOnClickListener { v -> (v.context as? Activity)?.finish() }
        addView(backView, LayoutParams(barHeight, barHeight, Gravity.START or Gravity.CENTER_VERTICAL))

        titleView.setTextColor(Color.parseColor("#333333"))
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        titleView.typeface = Typeface.DEFAULT_BOLD
        titleView.setSingleLine()
        titleView.ellipsize = TextUtils.TruncateAt.END
        titleView.gravity = Gravity.CENTER
        // Bar height plus 8 dp on each side (at density 2: 96 + 16 = 112 px) keeps long titles
        // clear of both 48 dp squares, while Gravity.CENTER centres the title on the whole bar.
        val titleLp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        titleLp.leftMargin = barHeight + (8 * density).toInt()
        titleLp.rightMargin = titleLp.leftMargin
        addView(titleView, titleLp)

        val side = (16 * density).toInt()
        conditionTxtView.setTextColor(Color.parseColor("#333333"))
        conditionTxtView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        conditionTxtView.gravity = Gravity.CENTER
        conditionTxtView.setPadding(side, 0, side, 0)
        addView(conditionTxtView, LayoutParams(LayoutParams.WRAP_CONTENT, barHeight, Gravity.END or Gravity.CENTER_VERTICAL))

        conditionIconView.scaleType = ImageView.ScaleType.CENTER
        addView(conditionIconView, LayoutParams(barHeight, barHeight, Gravity.END or Gravity.CENTER_VERTICAL))

        var showBack = true
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, StyleableIds.HeaderView)
            titleView.text = a.getString(StyleableIds.HeaderView_headTitle)
            conditionTxtView.text = a.getString(StyleableIds.HeaderView_conditionText)
            // A conditionIcon of 0 means none was given, so the icon view keeps no drawable and
            // stays hidden.
            val icon = a.getResourceId(StyleableIds.HeaderView_conditionIcon, 0)
            if (icon != 0) conditionIconView.setImageResource(icon)
            showBack = a.getBoolean(StyleableIds.HeaderView_showBack, true)
            a.recycle()
        }
        backView.visibility = if (showBack) View.VISIBLE else View.GONE
        // This runs after the attributes are read, because it decides visibility from the text and
        // drawable just set.
        setConditionVisible(true)
    }

    fun setTitle(title: String?) {
        titleView.text = title
    }

    fun setLeftBackBtn(listener: View.OnClickListener?) {
        backView.setOnClickListener(listener)
    }

    fun setBackVisible(visible: Boolean) {
        backView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun showHideBackImage(show: Boolean) {
        setBackVisible(show)
    }

    fun setToolbarBg(color: Int) {
        setBackgroundColor(color)
    }

    /** Shows the right-hand action (whichever of its text and icon is set) or hides it. */
    fun setConditionVisible(visible: Boolean) {
        conditionTxtView.visibility =
            if (visible && !TextUtils.isEmpty(conditionTxtView.text)) View.VISIBLE else View.GONE
        // The margin equals minimumHeight, which is the 48 dp icon width. With both shown, the
        // text ends where the icon begins; with the icon hidden, the text returns to the edge.
        conditionIconView.visibility =
            if (visible && conditionIconView.drawable != null) View.VISIBLE else View.GONE
        // with both set, the text stands beside the icon as its label
        (conditionTxtView.layoutParams as LayoutParams).marginEnd =
            if (conditionIconView.visibility == View.VISIBLE) minimumHeight else 0
    }

    /** Click on the right-hand icon. */
    fun setConditionListener(listener: View.OnClickListener?) {
        // Text and icon take separate listeners, so with both shown each needs its own.
        conditionIconView.setOnClickListener(listener)
    }

    /** Click on the right-hand text. */
    fun setConditionTxtListener(listener: View.OnClickListener?) {
        conditionTxtView.setOnClickListener(listener)
    }

    /** A left-pointing chevron, 10 dp high, in the title colour. */
    private class BackArrowDrawable(private val density: Float) : Drawable() {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = 2 * density
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
            color = Color.parseColor("#333333")
        }

        override fun draw(canvas: Canvas) {
            // The tip sits at cx − 2.5 dp and the ends 2.5 dp right of centre, 5 dp above and
            // below it, so the chevron is 5 dp by 10 dp whatever the bounds.
            val cx = bounds.exactCenterX()
            val cy = bounds.exactCenterY()
            val h = 5 * density
            val path = Path()
            path.moveTo(cx + h / 2, cy - h)
            path.lineTo(cx - h / 2, cy)
            path.lineTo(cx + h / 2, cy + h)
            canvas.drawPath(path, paint)
        }

        override fun getIntrinsicWidth() = (24 * density).toInt()
        override fun getIntrinsicHeight() = (24 * density).toInt()
        override fun setAlpha(alpha: Int) {
            paint.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            paint.colorFilter = colorFilter
        }

        /**
         * Reported as translucent because only the stroke is painted.
         */
        @Deprecated("Deprecated in Java")
        override fun getOpacity() = PixelFormat.TRANSLUCENT
    }
}
