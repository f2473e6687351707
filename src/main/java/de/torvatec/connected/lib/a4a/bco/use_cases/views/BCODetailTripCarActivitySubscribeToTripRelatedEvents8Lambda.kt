/*
 * Passes the activity's context widget to setDefaultContextWidget when invoked as a function with
 * no arguments.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views

import kotlin.jvm.internal.Lambda

internal class BCODetailTripCarActivitySubscribeToTripRelatedEvents8Lambda(
    private val activity: BCODetailTripCarActivity
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        activity.setDefaultContextWidget(activity.contextWidget)
    }
}
