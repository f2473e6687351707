/*
 * A deferred body, scheduled once a trip is unwrapped, that calls setWidgetDefaults on the
 * OnStartRunnable's activity.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views

import de.torvatec.connected.lib.journey_management.models.Trip

internal class OnStartWidgetDefaultsAction(private val trip: Trip, private val runnable: OnStartRunnable) : () -> Unit
{
    override fun invoke()
    {
        runnable.activity.setWidgetDefaults()
    }
}
