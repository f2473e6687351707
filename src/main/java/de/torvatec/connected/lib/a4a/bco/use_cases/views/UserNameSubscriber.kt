package de.torvatec.connected.lib.a4a.bco.use_cases.views

import de.torvatec.connected.lib.common.kotlin_extensions.a4a.execOnCarThread
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.setLabelTextFormat
import rx.functions.Action1

/**
 * Subscribes to the user name data object.
 */
class UserNameSubscriber(private val activity: BCOActiveTripCarActivity) : Action1<String> {

    override fun call(userName: String?) {
        // Logged before the thread switch, so a null name still appears in the log as "null"
        // before the !! below throws.
        activity.logger.debug("Received a new user name: " + userName)
        execOnCarThread(activity) {
            // 261 is the text resource of the welcome headline format
            setLabelTextFormat(activity.welcomeHeadlineLabel, 261, userName!!)
        }
    }
}
