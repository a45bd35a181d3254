/*
 * Supplies a fixed, caller-owned list of fragments to a ViewPager, keeping only the visible page
 * resumed; a null list counts as zero pages.
 */
package com.pridanor.chat.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter

class TabViewPagerAdapter(fm: FragmentManager, private val fragments: List<Fragment>?) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        return fragments!![position]
    }

    override fun getCount(): Int {
        return if(fragments != null && fragments.isNotEmpty()){
            fragments.size
        }else 0
    }

    /**
     * POSITION_NONE makes every notifyDataSetChanged rebuild all pages from the list.
     */
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

}
