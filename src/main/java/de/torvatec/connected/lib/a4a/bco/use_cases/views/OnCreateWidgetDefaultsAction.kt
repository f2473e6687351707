/*
 * A deferred body that calls setWidgetDefaults on the OnCreateRunnable's activity.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views

internal class OnCreateWidgetDefaultsAction(private val runnable: OnCreateRunnable) : () -> Unit
{
    override fun invoke()
    {
        runnable.activity.setWidgetDefaults()
    }
}
