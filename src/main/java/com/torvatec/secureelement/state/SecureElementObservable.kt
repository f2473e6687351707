package com.torvatec.secureelement.state

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Exposes a Boolean state of the secure element as an Observable to its subscribers.
 */
class SecureElementObservable : com.deviceagent.sdk.DeviceAgentListener {
    private val logger: Logger = LoggerFactory.getLogger("secureelement")
    private val relay = BehaviorRelay.create<Boolean>()
    /**
     * Fails with ClassCastException if the relay is not an Observable.
     */
    val observable: Observable<Boolean>
        get() = relay as Observable<Boolean>

    override fun onSecureElementStateChanged(available: Boolean) {
        logger.debug("Secure element available: {}", available)
        relay.accept(available)
    }
}
