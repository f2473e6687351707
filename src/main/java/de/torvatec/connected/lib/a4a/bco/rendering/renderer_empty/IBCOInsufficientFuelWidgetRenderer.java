/*
 * Declares a fuel warning renderer: update takes new BCOFuelWarningWidgetData and
 * fuelWarningWidgetUpdate gives the stream of rendered bitmaps.
 */
package de.torvatec.connected.lib.a4a.bco.rendering.renderer_empty;

import android.graphics.Bitmap;

import de.torvatec.connected.lib.a4a.bco.rendering.models.fuel_warning.BCOFuelWarningWidgetData;

import io.reactivex.Observable;

/**
 * Interface for rendering the {@link BCOFuelWarningWidgetData}.
 *
 */

public interface IBCOInsufficientFuelWidgetRenderer {

    void update(BCOFuelWarningWidgetData data);

    Observable<Bitmap> fuelWarningWidgetUpdate();
}
