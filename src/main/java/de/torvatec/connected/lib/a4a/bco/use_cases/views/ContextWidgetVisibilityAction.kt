/*
 * Deferred callback that shows or hides the activity's context widget using the visibility
 * captured when it was built; ContextWidgetVisibilityHandler creates one per value.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views

import de.torvatec.connected.lib.common.kotlin_extensions.a4a.setVisible

internal class ContextWidgetVisibilityAction(private val handler: ContextWidgetVisibilityHandler, private val visible: Boolean) : () -> Unit {
    override fun invoke() {
        update()
    }

    private fun update() {
        handler.activity.contextWidget.setVisible(this.visible)
    }
}
