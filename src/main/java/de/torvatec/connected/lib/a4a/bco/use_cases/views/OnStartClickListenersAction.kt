/*
 * A deferred body that calls setClickListeners on the OnStartRunnable's activity.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views

internal class OnStartClickListenersAction(private val runnable: OnStartRunnable) : () -> Unit
{
    override fun invoke()
    {
        runnable.activity.setClickListeners()
    }
}
