package com.sollenia.dshappiness.lib.adapter.viewpager

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter

/**
 * One page per title. Subclasses build the page fragments in getItem and may keep them in list,
 * which has one slot per title.
 */
abstract class AbstractPagerAdapter(fm: FragmentManager, private val titles: Array<String>) : FragmentStatePagerAdapter(fm) {

    /**
     * Sized once from titles, so it has one slot per title; every slot stays null until a subclass
     * stores a fragment there.
     */
    val list: Array<Fragment?> = arrayOfNulls(titles.size)

    abstract override fun getItem(pos: Int): Fragment?

    override fun getCount(): Int = titles.size

    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
