/*
 * Forwards bottom sheet state changes to the owning fragment only once its map is ready. Each
 * change waits for one value from the fragment's ready signal and then passes the new state to a
 * StateChangeHandler; failures are logged.
 */
package de.torvatec.connected.lib.common.placedetails;

import android.support.annotation.NonNull;
import android.view.View;

import de.torvatec.connected.lib.common.widgets.three_state_bottom_sheet.ThreeStateBottomSheetBehavior;

class BottomSheetCallback extends ThreeStateBottomSheetBehavior.BottomSheetCallback {
    final PlaceDetailsFragment fragment;

    BottomSheetCallback(PlaceDetailsFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        // The wait is added to the fragment's container so onDestroyView disposes it; if the map
        // is already ready, the relay replays its value and the handler runs at once.
        fragment.subscriptions.add(
                fragment.mapReadySignal
                        .take(1)
                        .subscribe(
                                new StateChangeHandler(this, newState), new BottomSheetErrorHandler(this)));
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
    }
}
