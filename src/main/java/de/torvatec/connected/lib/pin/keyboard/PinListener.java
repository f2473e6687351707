package de.torvatec.connected.lib.pin.keyboard;

import android.support.annotation.NonNull;

/**
 * onPinChanged always receives a non-null PinInfo, and reset carries no pin information.
 */
public interface PinListener {

    /**
     * Called with the current pin information when the pin changes.
     *
     * @param info current pin information.
     */
    void onPinChanged(@NonNull PinInfo info);

    /**
     * Called when the pin is reset.
     */
    void onPinReset();

}
