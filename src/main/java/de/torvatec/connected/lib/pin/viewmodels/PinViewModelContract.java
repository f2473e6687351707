package de.torvatec.connected.lib.pin.viewmodels;

import de.torvatec.connected.lib.pin.keyboard.PinAction;
import de.torvatec.connected.lib.pin.keyboard.PinInfo;
import de.torvatec.connected.lib.pin.keyboard.PinState;

import io.reactivex.Observable;

/**
 * Contract between a PIN keypad screen and its view model. Key presses, submit and cancel come in
 * as calls. The current action, the entry state and the remaining attempts go out as streams.
 */
public interface PinViewModelContract {

    /**
     * Observer for a pin action.
     *
     * @return Observable {@link PinAction}
     */
    Observable<PinAction> observeActions();

    /**
     * Send a pin action i.e the enum pin action that we have.
     *
     * @param pinAction {@link PinAction}
     */
    void sendAction(PinAction pinAction);

    /**
     * This should be called whenever we have a button press event.
     *
     * @param key {@link PinInfo}
     */
    void onKeyPressed(PinInfo key);

    /**
     * Use this if we want to observe a pin state.
     *
     * @return Observable with the current state of the pin entry.
     */
    Observable<PinState> observeStates();

    /**
     * This observer allows us to know the number left for the pin error state.
     *
     * @return Observable
     */
    Observable<Integer> observeAttemptsLeft();

    /**
     * Get the current length of the pin.
     *
     * @return int
     */
    int getPinLength();

    /**
     * Cleans up subscriptions and resets internal pin state.
     */
    void onCancel();

    /**
     * Submits the current pin entry; it is evaluated once it has the full pin length.
     */
    void onForgotPin();

    /**
     * This should be called whenever we want to cancel the pin entry.
     */
    void onCancelClicked();

}
