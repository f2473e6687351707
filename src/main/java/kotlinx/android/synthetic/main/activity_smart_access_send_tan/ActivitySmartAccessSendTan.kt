// Stands in for the Kotlin Android Extensions' synthetic view properties of layout activity_smart_access_send_tan.
package kotlinx.android.synthetic.main.activity_smart_access_send_tan

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.TextView
import de.torvatec.connected.lib.R
import de.torvatec.connected.lib.permissions.views.RequestPermissionBanner

/**
 * As in the activation layout, each getter repeats findViewById on the activity at every read. The
 * !! raises a NullPointerException when the current content view has no view with that id.
 */
val Activity.smart_access_send_tan_main_layout: View
    get() = findViewById<View>(R.id.smart_access_send_tan_main_layout)!!

val Activity.smart_access_send_tan_phone_state_permission_banner: RequestPermissionBanner
    get() = findViewById<RequestPermissionBanner>(R.id.smart_access_send_tan_phone_state_permission_banner)!!

val Activity.smart_access_send_tan_share_button: Button
    get() = findViewById<Button>(R.id.smart_access_send_tan_share_button)!!

/**
 * Typed as TextView, so any TextView subclass placed under this id also matches.
 */
val Activity.smart_access_send_tan_tan_textfield: TextView
    get() = findViewById<TextView>(R.id.smart_access_send_tan_tan_textfield)!!
