// Stands in for the Kotlin Android Extensions' synthetic view properties of layout fragment_fuel_and_parking_results.
package kotlinx.android.synthetic.main.fragment_fuel_and_parking_results

import android.support.v4.app.Fragment
import android.support.v7.widget.Toolbar
import de.torvatec.connected.lib.R

val Fragment.toolbar: Toolbar
    get() = view!!.findViewById<Toolbar>(R.id.toolbar)!!
