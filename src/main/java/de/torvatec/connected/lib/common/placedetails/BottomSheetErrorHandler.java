/*
 * Logs a failure from the bottom sheet state-change subscription through the fragment's shared
 * logger.
 */
package de.torvatec.connected.lib.common.placedetails;

import io.reactivex.functions.Consumer;

class BottomSheetErrorHandler implements Consumer {
    final BottomSheetCallback callback;

    BottomSheetErrorHandler(BottomSheetCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The raw Consumer receives Object, so a value that is not a Throwable would throw
        // ClassCastException here.
        onError((Throwable) o);
    }

    public void onError(Throwable throwable) {
        PlaceDetailsFragment.logger.error("Unable to handle bottom sheet state change", throwable);
    }
}
