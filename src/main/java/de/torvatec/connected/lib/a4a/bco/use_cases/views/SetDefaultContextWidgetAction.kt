/*
 * Action that, when invoked, resets the context widget via setDefaultContextWidget, passing the
 * activity's own contextWidget.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views

class SetDefaultContextWidgetAction(private val subscriber: ContextWidgetErrorSubscriber) : () -> Unit {

    override fun invoke() = setDefaultContextWidget()


    private fun setDefaultContextWidget() {
        subscriber.activity.setDefaultContextWidget(subscriber.activity.contextWidget)
    }

}
