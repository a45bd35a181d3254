/*
 * A LinearLayout that inflates the view_no_data layout into itself and sets its hint text, text
 * colour and image from the NoDataView styleable attributes. Construction inflates first and
 * applies attributes second, because the setters look up child views by id inside the inflated
 * root. All child lookups go through findCachedView, which keeps findViewById results per id in a
 * lazily created map. The one-argument constructor only inflates, so the layout keeps its own text
 * and image.
 */
package com.pridanor.commonlib.widget.layout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.pridanor.commonlib.AppResources
import com.pridanor.commonlib.ColorIds
import com.pridanor.commonlib.LayoutRes
import com.pridanor.commonlib.ResourceIds
import com.pridanor.commonlib.StyleableIds
import com.pridanor.commonlib.databinding.ViewNoDataBinding

/**
 * 无数据提示
 */
class EmptyView : LinearLayout {
    private var binding: ViewNoDataBinding? = null
    /**
     * Created on first lookup and maps a view id to the view found for it.
     */
    private var viewCache: HashMap<Int, View>? = null

    constructor(context: Context) : super(context) {
        initBinding(context)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initBinding(context)
        // Must follow initBinding: both apply methods find tv_no_data and iv_empty inside the
        // inflated root.
        applyAttributes(context, attrs)
        applyImageAttributes(context, attrs)
    }

    /**
     * 用Binding方式加载布局 view_no_data
     */
    private fun initBinding(context: Context) {
        // Inflated with no parent and not attached, so the root gets no layout params from a
        // parent; they are set explicitly next.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            LayoutRes.view_no_data, null, false
        )
        // The inflated content fills the width and wraps its height.
        val layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        binding!!.root.layoutParams = layoutParams
        addView(binding!!.root)
    }

    /**
     * 设置文字属性
     */
    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        val ta = context.obtainStyledAttributes(attrs, StyleableIds.NoDataView)
        // Null when the attribute is absent, which leaves the hint text empty.
        val hintContent = ta.getString(StyleableIds.NoDataView_hintContent)
        // Falls back to the gray colour resource when hintTColor is not set.
        val textColor = ta.getColor(StyleableIds.NoDataView_hintTColor,
            ContextCompat.getColor(context, ColorIds.gray))
        setHintContent(hintContent)
        setHintContentColor(textColor)
        // The TypedArray is returned to the pool only after all reads, and it must not be used
        // afterwards.
        ta.recycle()
    }


    /**
     * 设置文字的内容
     * @param textContent   文字内容
     */
    private fun setHintContent(textContent:String?){
        // The cast throws if tv_no_data is not in the inflated layout, since the lookup then
        // yields null.
        val textView = findCachedView(ResourceIds.tv_no_data) as TextView
        textView.text = textContent
    }


    /**
     * 设置文字的颜色
     * @param textColor
     */
    private fun setHintContentColor(textColor:Int){
        val textView = findCachedView(ResourceIds.tv_no_data) as TextView
        textView.setTextColor(textColor)
    }


    /**
     * 设置图片属性
     */
    private fun setImg(img: Int) {
        val imgEmpty = findCachedView(ResourceIds.iv_empty) as ImageView
        imgEmpty.setImageResource(img)
    }


    private fun applyImageAttributes(context: Context, attrs: AttributeSet?) {
        val ta = context.obtainStyledAttributes(attrs, StyleableIds.NoDataView)
        // Uses icon_empty when hintImg is not given in XML.
        val imgSrc = ta.getResourceId(
            StyleableIds.NoDataView_hintImg,
            AppResources.icon_empty
        )
        setImg(imgSrc)
        ta.recycle()
    }

    /**
     * 查询视图
     */
    fun findCachedView(viewId: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        // For example, the first call for tv_no_data misses, runs findViewById and stores the
        // view; later calls return it without walking the hierarchy. A null result is stored too,
        // but it reads as a miss, so that id is searched again.
        var v = viewCache!![viewId]
        if (v == null) {
            v = findViewById(viewId)
            viewCache!![viewId] = v
        }
        return v
    }
}
