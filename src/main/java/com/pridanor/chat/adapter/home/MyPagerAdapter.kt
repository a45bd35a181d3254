/*
 * Serves a list of fragments to a ViewPager2 through FragmentStateAdapter, one page per list
 * entry.
 */
package com.pridanor.chat.adapter.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class MyPagerAdapter(fragmentActivity: FragmentActivity, mFragments: MutableList<Fragment>) :
    FragmentStateAdapter(fragmentActivity) {

    /**
     * Holds the caller's list itself, not a copy.
     */
    private  val fragments= mFragments

    override fun createFragment(position: Int): Fragment = fragments[position]
    override fun getItemCount(): Int = fragments.size
}
