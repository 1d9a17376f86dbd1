/*
 * Feeds a ViewPager from two parallel lists, fragments and tab titles, so the pager pages through
 * the fragments and a TabLayout can label them. Position i selects entry i of both lists, so the
 * title list must be at least as long as the fragment list. The private setFragment swaps in a new
 * fragment list after removing the old fragments from the manager. finishUpdate absorbs a
 * NullPointerException raised by the superclass.
 */
package com.sollenia.dshappiness.view.fm.adapter;

import android.annotation.SuppressLint;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.ViewGroup;

import java.util.List;

public class CmPagerAdpter extends FragmentPagerAdapter {
    /**
     * The page count comes from this list alone, not from the titles.
     */
    List<Fragment> mfrag;
    List<String> mtitle;
    public FragmentManager fm;

    public CmPagerAdpter(FragmentManager fm, List<Fragment> mfrag, List<String> mtitle) {
        super(fm);
        this.mfrag = mfrag;
        this.mtitle = mtitle;
        this.fm = fm;
    }

    @Override
    public Fragment getItem(int i) {
        return mfrag.get(i);
    }

    @Override
    public int getCount() {
        return mfrag.size();
    }

    @SuppressLint("CommitTransaction")
    private void setFragment(FragmentManager fm, List<Fragment> fragments) {
        // All current fragments are removed in one transaction, which executePendingTransactions
        // runs at once so the removal is done before the list is swapped and notifyDataSetChanged
        // redraws; a null current list skips the removal.
        FragmentTransaction ft = fm.beginTransaction();
        if (mfrag != null) {
            for (int i = 0; i < mfrag.size(); i++) {
                ft.remove(mfrag.get(i));
            }
            ft.commitAllowingStateLoss();
            fm.executePendingTransactions();
        }
        mfrag = fragments;
        this.notifyDataSetChanged();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mtitle.get(position);
    }

    @Override
    public void finishUpdate(ViewGroup arg0) {
        // A NullPointerException from the superclass finishUpdate is logged with an empty tag and
        // dropped, so the pager update does not crash the screen.
        try {
            super.finishUpdate(arg0);
        } catch (NullPointerException nullPointerException) {
            Log.d("", "Catch the NullPointerException in FragmentPagerAdapter.finishUpdate");
        }
    }
}
