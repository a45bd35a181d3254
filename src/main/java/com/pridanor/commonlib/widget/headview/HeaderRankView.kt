/*
 * Hosts a data-bound secondary header with a back button, a toolbar and a MagicIndicator tied to a
 * ViewPager. By default, tapping back finishes the hosting Activity. Tab clicks from the indicator
 * go to an OnTabSelectListener, which is also the listener type used by HeaderMainView.
 */
package com.pridanor.commonlib.widget.headview

import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.pridanor.commonlib.ColorIds
import com.pridanor.commonlib.LayoutRes
import com.pridanor.commonlib.databinding.ViewRankHeadBinding
import com.pridanor.commonlib.utils.AppUtils
import com.pridanor.commonlib.utils.IndicatorHelper
import net.lucode.hackware.magicindicator.MagicIndicator

class HeaderRankView : LinearLayout {
    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context)
    }

    private  var binding:ViewRankHeadBinding ?= null
    private  var listener: OnTabSelectListener?= null
    /**
     * Uses a non-null assertion, so it is valid only after initView has inflated the binding in a
     * constructor.
     */
    val headToolbar: Toolbar
       get() = binding!!.toolbar


    /**
     * Exposes the indicator so callers can configure it beyond what setupIndicator does.
     */
    fun getMagIndView(): MagicIndicator {
        return binding!!.magicView
    }

    /**
     * A call replaces the default back handler installed during initialisation; passing null
     * clears the click listener.
     */
    fun setLeftBackBtn(listener: View.OnClickListener?) {
        binding!!.layoutBack.setOnClickListener(listener)
    }

    fun setListener(listener: OnTabSelectListener) {
        this.listener = listener
    }

    fun setToolbarBg(color: Int) {
        binding!!.toolbar.setBackgroundColor(color)
    }

    private fun initView(context: Context?) {
        binding = DataBindingUtil.inflate<ViewRankHeadBinding>(
            LayoutInflater.from(context),
            LayoutRes.view_rank_head,
            null,
            false
        )
        val params = LayoutParams(-1, -2)
        binding!!.root.layoutParams = params
        addView(binding!!.root)
        if (Build.VERSION.SDK_INT >= 19) {
            // Pads the toolbar top by the status bar height, the same as in HeaderMainView.
            binding!!.toolbar.setPadding(0, AppUtils.getStatusBarHeight(context), 0, 0)
        }
        initBackButton()
    }

    private fun initBackButton()
    {
        // The default back behaviour is in place from construction, so callers only need
        // setLeftBackBtn to override it.
        setLeftBackBtn(BackClickListener)
    }

    fun setupIndicator(
        context: Context?,
        pager: ViewPager?,
        list: MutableList<String>?,
    ) {
        IndicatorHelper.setupScaleIndicator(context, binding!!.magicView, pager,
            ColorIds.common_trans,
            false, 0.85f,
            list,
            18f, ColorIds.color_99ffffff,
            ColorIds.white,
            ColorIds.common_trans, true, 0, 0,
            object : IndicatorHelper.OnTabClickListener {
                override fun onTabClick(index: Int) {
                    // The listener is read at click time, so setListener may be called after
                    // setupIndicator.
                    listener?.run {
                        this.onTabSelected(index)
                    }
                }

            })
    }

    /**
     * A single stateless object, shared by every HeaderRankView instance.
     */
    private object BackClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            val context = v.context
            var isActivity = true
            // This works only when the view's context is itself an Activity; a wrapped context
            // takes the else branch.
            if (context is Activity) {
                context.finish()
            } else {
                isActivity = false
            }
            if (!isActivity) {
                // When no Activity can be finished, the view stops responding to later taps.
                v.isClickable = false
            }
        }
    }

    public interface OnTabSelectListener {
        fun onTabSelected(position: Int)
    }


}
