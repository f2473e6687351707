/*
 * Fills a view pager with exactly one page, a fresh EmptyCarAreaFragment.
 */
package de.torvatec.connected.lib.cararea.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import de.torvatec.connected.lib.cararea.view.EmptyCarAreaFragment;

/**
 * This adapter handles an entire viewpager with only one fragment.
 */
public class EmptyCarAreaAdapter extends FragmentStatePagerAdapter {

    public EmptyCarAreaAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * The position is ignored. With getCount at 1, the pager only ever asks for position 0.
     */
    @Override
    public Fragment getItem(int position) {
        return EmptyCarAreaFragment.newInstance();
    }

    @Override
    public int getCount() {
        return 1;
    }

}
