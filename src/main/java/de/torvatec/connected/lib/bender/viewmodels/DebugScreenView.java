/*
 * Debug screen contract: render calls for walking hint, weather, traffic, fuel, trip statistics
 * and participants, plus an onboard-widget debug switch, dispose, and screenshot and title
 * streams.
 */
package de.torvatec.connected.lib.bender.viewmodels;

import android.graphics.Bitmap;

public interface DebugScreenView {
    void dispose();

    void renderWalkingHint();

    void renderWeather();

    void renderTraffic();

    void renderInsufficientFuel();

    void renderTripStatistics();

    void setOnboardWidgetDebug(boolean enabled);

    void renderParticipants();

    io.reactivex.Observable<Bitmap> observeScreenshot();

    io.reactivex.Observable<String> observeTitle();
}
