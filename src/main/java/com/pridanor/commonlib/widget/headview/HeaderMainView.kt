/*
 * Hosts a data-bound main header inside a LinearLayout and pushes its toolbar down by the status
 * bar height. Callers choose a MenuType, register a tab listener and attach click handlers to the
 * rank icon and two title views. setMenus reads menuType when it is called, so setMenuType has to
 * come first. The tab listener is read only when a tab is clicked, so it can be set before or
 * after setMenus.
 */
package com.pridanor.commonlib.widget.headview

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import com.pridanor.commonlib.ColorIds
import com.pridanor.commonlib.LayoutRes
import com.pridanor.commonlib.ResourceIds
import com.pridanor.commonlib.databinding.ViewMainHeadBinding
import com.pridanor.commonlib.utils.AppUtils
import com.pridanor.commonlib.utils.IndicatorHelper
import com.pridanor.commonlib.utils.LongClickUtils

class HeaderMainView : LinearLayout {

    /**
     * Defaults to VP_MENU, so setMenus builds the indicator unless NORMAL_MENU is set beforehand.
     */
    private var menuType :MenuType = MenuType.VP_MENU
    private var  listener: HeaderRankView.OnTabSelectListener? = null
    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context)
    }

    enum class MenuType {
        VP_MENU, // ViewPage 菜单栏
        NORMAL_MENU // 普通的页面
    }

    private fun initView(context: Context?) {
        // Inflated without a parent and then added by hand, so the root needs its own layout
        // params.
        binding = DataBindingUtil.inflate<ViewMainHeadBinding>(LayoutInflater.from(context), LayoutRes.view_main_head, null, false)
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT: the header spans the full width and is as
        // tall as its content.
        val params = LayoutParams(-1, -2)
        binding!!.root.layoutParams = params
        addView(binding!!.root)
        if (Build.VERSION.SDK_INT >= 19) {
            val toolbar = findViewById<Toolbar>(ResourceIds.toolbar)
            // Top padding equal to the status bar height keeps the toolbar content from sitting
            // under the status bar.
            toolbar.setPadding(0, AppUtils.getStatusBarHeight(context), 0, 0)
        }
    }

    fun setListener(listener: HeaderRankView.OnTabSelectListener) {
        this.listener = listener
    }

    fun setMenuType(menuType: MenuType) {
        this.menuType = menuType
    }

    /**
     * 长按
     */
    fun setLongClickLayout(listener : OnLongClickListener){
        // A long press on the rank icon must last 3000 ms before the listener fires; the handler
        // runs on the main looper.
        LongClickUtils.bindLongClick(Handler(Looper.getMainLooper()),binding?.ivUserRank,3000,listener)
    }
    fun setRankListener(listener: View.OnClickListener?) {
        binding!!.ivUserRank.setOnClickListener(listener)
    }
    fun setTitle1Listener(listener: View.OnClickListener?) {
        binding!!.homeTitle1.setOnClickListener(listener)
    }
    fun setTitle2Listener(listener: View.OnClickListener?) {
        binding!!.homeTitle2.setOnClickListener(listener)
    }

    fun setMenus(context: Context?, viewPager: ViewPager2, menus: List<String>) {
        // With NORMAL_MENU nothing is set up, and the magic view keeps its inflated state.
        if (menuType == MenuType.VP_MENU) {
            IndicatorHelper.setupScaleIndicatorPager2(
                context,
                binding?.magicView,
                viewPager,
                ColorIds.common_trans,
                false,
                0.7f,
                menus,
                25f,
                ColorIds.main_color18,
                ColorIds.main_color2,
                ColorIds.main_color2,
                true,
                0,
                0,
                object : IndicatorHelper.OnTabClickListener {
                    override fun onTabClick(index: Int) {
                         // The listener is looked up at click time; when none is set, the tap is
                         // ignored.
                         listener?.run {
                           this.onTabSelected(index)
                         }
                    }

                },
            )
        }

    }

    /**
     * Assigned in initView, which every constructor runs, so the later `!!` accesses rely on
     * construction having finished.
     */
    private  var binding:ViewMainHeadBinding ? = null
}
