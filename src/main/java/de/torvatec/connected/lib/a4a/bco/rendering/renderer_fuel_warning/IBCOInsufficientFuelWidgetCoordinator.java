package de.torvatec.connected.lib.a4a.bco.rendering.renderer_fuel_warning;

import de.torvatec.connected.lib.a4a.bco.rendering.internal.BCORendererResult;
import de.torvatec.connected.lib.a4a.bco.rendering.models.context.BCOContextWidgetData;

import rx.Observable;

/**
 * Coordinates the insufficient fuel (low range) warning widget rendering.
 */
public interface IBCOInsufficientFuelWidgetCoordinator {

    /**
     * Observable that delivers the rendered fuel warning widget results.
     */
    Observable<BCORendererResult> safeInsufficientFuelUpdateObservable();

    /**
     * Starts rendering the fuel warning widget for the given context data.
     */
    void startRendering(BCOContextWidgetData data);

    void stopRendering();
}
