package com.sollenia.dshappiness.lib.adapter.viewpager

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter

/**
 * Community tabs: the fragments in tabList, titled by titleList at the same index.
 */
class CommunityAdapter(fm: FragmentManager, private val tabList: List<Fragment>, private val titleList: List<String>) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment = tabList[position]

    override fun getCount(): Int = tabList.size

    /**
     * titleList must be at least as long as tabList, since the page count comes from tabList
     * alone.
     */
    override fun getPageTitle(position: Int): CharSequence = titleList[position]
}
