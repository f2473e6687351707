/*
 * Action that, when invoked, calls setClickListeners on the activity held by its
 * OnStartSetupRunnable.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views

class SetClickListenersAction(val subscriber: OnStartSetupRunnable) : () -> Unit {

    override fun invoke() = setClickListeners()

    private fun setClickListeners() {
        subscriber.activity.setClickListeners()
    }

}
