/*
 * Deferred callback that shows or hides the activity's trip widget using the captured visibility;
 * TripWidgetUpdateHandler creates one per emitted value.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views

import de.torvatec.connected.lib.common.kotlin_extensions.a4a.setVisible

internal class TripWidgetUpdateAction(private val handler: TripWidgetUpdateHandler, private val visible: Boolean) : () -> Unit {
    override fun invoke() {
        update()
    }

    private fun update() {
        handler.activity.tripWidget.setVisible(this.visible)
    }
}
