package com.sollenia.dshappiness.lib.adapter.viewpager

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter

/**
 * The main screen's pages, one per bottom tab, in tab order.
 */
class MainTabAdapter(fm: FragmentManager, private val fragments: List<Fragment>) : FragmentPagerAdapter(fm) {

    /**
     * FragmentPagerAdapter asks for a page only when it has not created it yet, so the list should
     * stay fixed once pages exist.
     */
    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size
}
