/*
 * Once the map is ready, reacts to a bottom sheet state by recentering the camera on the place
 * with animation.
 */
package de.torvatec.connected.lib.common.placedetails;

import kotlin.Unit;

import io.reactivex.functions.Consumer;

class StateChangeHandler implements Consumer {
    final BottomSheetCallback callback;
    final int newState;

    StateChangeHandler(BottomSheetCallback callback, int newState) {
        this.callback = callback;
        this.newState = newState;
    }

    @Override
    public void accept(Object value) throws Exception {
        onBottomSheetStateChanged((Unit) value);
    }

    public void onBottomSheetStateChanged(Unit signal) {
        // States 5, 3 and 4 all produce the same animated recentering; any other state value does
        // nothing.
        if (newState == 5) {
            callback.fragment.centerCameraOnPlace(true);
        } else if (newState == 3) {
            callback.fragment.centerCameraOnPlace(true);
        } else if (newState == 4) {
            callback.fragment.centerCameraOnPlace(true);
        }
    }
}
