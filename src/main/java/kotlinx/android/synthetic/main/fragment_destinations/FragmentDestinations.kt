// Stands in for the Kotlin Android Extensions' synthetic view properties of layout fragment_destinations.
package kotlinx.android.synthetic.main.fragment_destinations

import android.support.design.widget.FloatingActionButton
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import de.torvatec.connected.lib.R
import de.torvatec.connected.lib.common.widgets.quick_tile_menu.QuickTileMenu

/**
 * Each getter first takes the fragment's root view with view!!, which is null before onCreateView
 * has returned and after onDestroyView, so a read outside that span throws. The second !! throws
 * when the id is missing below that root.
 */
val Fragment.destinations_toolbar: View
    get() = view!!.findViewById<View>(R.id.destinations_toolbar)!!

val Fragment.destinations_relative_layout: RelativeLayout
    get() = view!!.findViewById<RelativeLayout>(R.id.destinations_relative_layout)!!

val Fragment.destination_generic_search_button: FloatingActionButton
    get() = view!!.findViewById<FloatingActionButton>(R.id.destination_generic_search_button)!!

val Fragment.quick_search_destination_menu: QuickTileMenu
    get() = view!!.findViewById<QuickTileMenu>(R.id.quick_search_destination_menu)!!

/**
 * findViewById searches the whole tree under the fragment's root, so a title nested at any depth
 * is found without going through another view's property.
 */
val Fragment.toolbar_title: TextView
    get() = view!!.findViewById<TextView>(R.id.toolbar_title)!!

val Fragment.destinations_view_pager: ViewPager
    get() = view!!.findViewById<ViewPager>(R.id.destinations_view_pager)!!

val Fragment.destinations_tab_layout: TabLayout
    get() = view!!.findViewById<TabLayout>(R.id.destinations_tab_layout)!!
