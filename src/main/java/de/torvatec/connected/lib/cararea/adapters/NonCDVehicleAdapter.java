/*
 * Fills a view pager with NonCDVehicleFragment pages. The page count is read from the static
 * pageCount through the Companion holder, and pageCount starts at 1.
 */
package de.torvatec.connected.lib.cararea.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import de.torvatec.connected.lib.cararea.view.NonCDVehicleFragment;

public final class NonCDVehicleAdapter extends FragmentStatePagerAdapter {

    public NonCDVehicleAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Every position gets a new fragment instance; the position is not passed on.
     */
    @Override
    public Fragment getItem(int position) {
        return NonCDVehicleFragment.companion.newInstance();
    }

    @Override
    public int getCount() {
        return Companion.getPageCount();
    }

    @SuppressWarnings("NonConstantFieldWithUpperCaseName")
    public static final Companion Companion = new Companion();

    public static final class Companion {
        @SuppressWarnings("NonConstantFieldWithUpperCaseName")
        private final int getPageCount() {
            return pageCount;
        }

        private Companion() {
        }



    }

    /**
     * Static, so every adapter instance shares it; getCount reads it through
     * Companion.getPageCount.
     */
    private static int pageCount = 1;

}
