/*
 * Supplies two OBD tabs, vehicle info and statistics, to a view pager. The fragment made for each
 * position is cached, so repeated getItem calls reuse it. Tab titles come from string resources
 * and are upper-cased.
 */
package de.torvatec.connected.lib.obd.adapters

import android.content.Context
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter
import android.util.SparseArray
import de.torvatec.connected.lib.R
import de.torvatec.connected.lib.obd.views.OBDVehicleInfoFragment
import de.torvatec.connected.lib.obd.views.OBDVehicleStatisticsFragment
import java.util.Locale

class OBDVehicleTabViewPagerAdapter (fragmentManager: FragmentManager,
                                     private val context: Context) :
        FragmentStatePagerAdapter(fragmentManager) {

    private val pageCount = 2

    private val fragments: SparseArray<Fragment> = SparseArray()

    override fun getCount(): Int {
        return pageCount
    }

    override fun getItem(position: Int): Fragment? {
        // A cached fragment is reused only if it has the expected type for its position; otherwise
        // a new one is made and cached.
        var fragment: Fragment? = fragments[position]

        when (position) {
            0 -> if (fragment !is OBDVehicleInfoFragment) fragment = OBDVehicleInfoFragment.createFragment()
            1 -> if (fragment !is OBDVehicleStatisticsFragment) fragment = OBDVehicleStatisticsFragment()
        }

        fragments.put(position, fragment)

        // Positions other than 0 or 1 get an empty Fragment that is not cached.
        return fragment ?: Fragment()
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> context.getString(R.string.obd_info)
            1 -> context.getString(R.string.obd_statistics)
            else -> ""
        }.toUpperCase(Locale.getDefault())
    }

    fun clearFragments() {
        // Empties the cache, so the next getItem for each position creates a fresh fragment.
        fragments.clear()
    }

}
