/*
 * Action that, when invoked, asks the HMI manager of the subscriber's activity to hide a popup.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views

class HidePopupAction(private val subscriber: HidePopupSubscriber) : () -> Unit {

    override fun invoke() = hidePopup()

    private fun hidePopup() {
        subscriber.activity.carApplication.hmiManager.hidePopup(1)
    }

}
