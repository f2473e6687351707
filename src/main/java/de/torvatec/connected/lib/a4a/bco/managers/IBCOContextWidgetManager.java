/*
 * Contract for a manager that streams a context widget as bitmaps and is started with a trip and
 * stopped, both taking a sync flag.
 */
package de.torvatec.connected.lib.a4a.bco.managers;

import android.graphics.Bitmap;

import de.torvatec.connected.lib.journey_management.models.Trip;

import rx.Observable;

/**
 * Contract-Interface for the BCO ContextWidget manager.
 */

public interface IBCOContextWidgetManager {

    Observable<Bitmap> contextWidget();

    void start(Trip trip, boolean isRequiredForODSync);

    void stop(boolean isRequiredForODSync);

}
