/*
 * Collects PIN digits from keyboard callbacks, checks a complete PIN against RemoteUnlockService
 * and publishes each step as a RemoteUnlockWithPinState. setPinRequest adds or removes a digit and
 * emits the new length. startTimers verifies the PIN only once it has the length the service
 * reported at construction. The BehaviorRelay gives each new subscriber the latest state, starting
 * with zero digits and all flags false. stopTimers and clearTimers only emit a state with the
 * second or third flag set and leave the PIN unchanged.
 */
package de.torvatec.connected.lib.remote_services.view_models

import com.jakewharton.rxrelay2.BehaviorRelay
import de.torvatec.connected.lib.pin.keyboard.PinInfo
import de.torvatec.connected.lib.remote_services.unlock_with_authentication.services.RemoteUnlockService
import de.torvatec.connected.lib.remote_services.model.RemoteUnlockWithPinState
import io.reactivex.Observable
import org.slf4j.LoggerFactory

class RemoteUnlockWithPinViewModel(private val service: RemoteUnlockService) : RemoteCommandHandler {
    private val logger = LoggerFactory.getLogger("app")
    private val emptyText: String = ""
    private var pin: String = emptyText
    private val stateRelay: BehaviorRelay<RemoteUnlockWithPinState> = BehaviorRelay.createDefault(RemoteUnlockWithPinState(0, false, false, false, false))
    // Required pin length, read once from the service
    private val pinLength: Int = service.getNumberOfDigits()

    override fun setPinRequest(pinInfo: PinInfo) {
        logger.debug("Action: onKeyboardItemClicked")
        appendDigit(pinInfo)
        emitState(RemoteUnlockWithPinState(pin.length, false, false, false, false))
    }

    override fun startTimers() {
        logger.debug("Action: onKeyboardItemAnimationFinished")
        verifyPin()
    }

    override fun stopTimers() {
        logger.debug("Action: onFingerprintScanSuccess")
        emitState(RemoteUnlockWithPinState(pin.length, true, false, false, false))
    }

    override fun clearTimers() {
        logger.debug("Action: onFingerprintScanError")
        emitState(RemoteUnlockWithPinState(pin.length, false, true, false, false))
    }

    private fun emitState(state: RemoteUnlockWithPinState) {
        logger.debug("Emitting new state -> $state")
        stateRelay.accept(state)
    }

    override fun getTimerStates(): Observable<RemoteUnlockWithPinState> = stateRelay

    /**
     * Returns the required PIN length, not a state.
     */
    override fun getState(): Int = pinLength

    private fun appendDigit(item: PinInfo) {
        // Once the PIN is full, every input is ignored, including BUTTON_CLEAR. With length 4 and
        // "1234" entered, a clear press does nothing until verifyPin resets the PIN after a wrong
        // attempt.
        if(pin.length >= getState()) {
            return
        }
        pin = when(item) {
            PinInfo.BUTTON_CLEAR -> removeLastDigit()
            else -> pin + item.getButtonValue()
        }
    }

    private fun verifyPin() {
        // Shorter PINs are not checked and emit no state.
        if(pin.length != getState()) {
            return
        }

        val emitState: RemoteUnlockWithPinState

        if(service.isPinCorrect(pin)){
            emitState = RemoteUnlockWithPinState(pin.length, false, false, true, false)
        } else {
            // A wrong PIN is cleared, so the emitted state carries length 0 and the fifth flag. A
            // correct PIN keeps its digits and sets the fourth flag.
            pin = emptyText
            emitState = RemoteUnlockWithPinState(pin.length, false, false, false, true)
        }

        emitState(emitState)
    }

    private fun removeLastDigit(): String {
        // Clearing an empty PIN leaves it empty instead of failing on substring.
        return when(pin.isEmpty()) {
            true -> emptyText
            else -> pin.substring(startIndex = 0, endIndex = pin.length-1)
        }
    }
}
