/*
 * Applies each (text, icon) pair it receives to the activity's share live trip button inside
 * execOnCarThread, using left as the text resource id and right as the icon.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views

import de.torvatec.connected.lib.common.kotlin_extensions.a4a.execOnCarThread
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.setIcon
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.setTextResource
import de.torvatec.connected.lib.common.utils.Pair
import rx.functions.Action1

/**
 * Subscriber to update the UI for the share live trip button.
 */
class ShareLiveTripButtonSubscriber(val activity: BCOActiveTripCarActivity) : Action1<Pair<Int, Int>> {
    override fun call(textAndIcon: Pair<Int, Int>) {
        activity.logger.debug("Update share live trip button text and icon")
        execOnCarThread(activity) {
            // Both setters run in the same block, text first, so one emission updates the button
            // in one pass.
            activity.shareLiveTripButton.setTextResource(textAndIcon.left)
            activity.shareLiveTripButton.setIcon(textAndIcon.right)
        }
    }
}
