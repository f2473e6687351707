// Stands in for the Kotlin Android Extensions' synthetic view properties of layout activity_smart_access_activation.
package kotlinx.android.synthetic.main.activity_smart_access_activation

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import de.torvatec.connected.lib.R
import de.torvatec.connected.lib.permissions.views.RequestPermissionBanner
import de.torvatec.connected.lib.smartaccess.widgets.SmartAccessMasterActivationWidget
import de.torvatec.connected.lib.smartaccess.widgets.SmartAccessSlaveActivationWidget

/**
 * Every property here is an extension getter that calls the activity's findViewById on each read.
 * Nothing is cached, so each read walks the view tree again. The !! turns a missing id into a
 * NullPointerException, as when the current content view lacks the id or setContentView has not
 * run yet.
 */
val Activity.smart_access_activation_parent_layout: View
    get() = findViewById<View>(R.id.smart_access_activation_parent_layout)!!

val Activity.smart_access_install_button: Button
    get() = findViewById<Button>(R.id.smart_access_install_button)!!

val Activity.smart_access_retry_button: Button
    get() = findViewById<Button>(R.id.smart_access_retry_button)!!

val Activity.smart_access_activation_accept_button: Button
    get() = findViewById<Button>(R.id.smart_access_activation_accept_button)!!

val Activity.smart_access_activation_decline_button: Button
    get() = findViewById<Button>(R.id.smart_access_activation_decline_button)!!

val Activity.smart_access_activation_installation_buttons: View
    get() = findViewById<View>(R.id.smart_access_activation_installation_buttons)!!

val Activity.smart_access_activation_acceptance_layout: View
    get() = findViewById<View>(R.id.smart_access_activation_acceptance_layout)!!

val Activity.smart_access_activation_button_layout: View
    get() = findViewById<View>(R.id.smart_access_activation_button_layout)!!

/**
 * Typed as the library's RequestPermissionBanner, so the view inflated under this id has to be
 * that class or a subclass for a read to succeed.
 */
val Activity.smart_access_activation_phone_state_permission_banner: RequestPermissionBanner
    get() = findViewById<RequestPermissionBanner>(R.id.smart_access_activation_phone_state_permission_banner)!!

/**
 * The master and slave activation widgets have separate ids and types, and each getter finds only
 * its own. A read therefore throws when the inflated layout holds only the other one.
 */
val Activity.smart_access_activation_steps_widget: SmartAccessMasterActivationWidget
    get() = findViewById<SmartAccessMasterActivationWidget>(R.id.smart_access_activation_steps_widget)!!

val Activity.smart_access_slave_activation_steps_widget: SmartAccessSlaveActivationWidget
    get() = findViewById<SmartAccessSlaveActivationWidget>(R.id.smart_access_slave_activation_steps_widget)!!

val Activity.smart_access_activation_progressbar: ProgressBar
    get() = findViewById<ProgressBar>(R.id.smart_access_activation_progressbar)!!
