/*
 * Hands a prepared list of fragments to a ViewPager2, which reads its page count and the fragment
 * at each position straight from that list.
 */
package com.wellevex.mymattel;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * The history pages, in the order the history screen lists them.
 */
public final class HistoricPagerAdapter extends FragmentStateAdapter {

    public final List<? extends Fragment> fragments;

    public HistoricPagerAdapter(List<? extends Fragment> fragments, FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.fragments = fragments;
    }

    @Override
    public Fragment createFragment(int position) {
        // Returns the list's own instance rather than a new one; positions run from 0 to size
        // minus one.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
