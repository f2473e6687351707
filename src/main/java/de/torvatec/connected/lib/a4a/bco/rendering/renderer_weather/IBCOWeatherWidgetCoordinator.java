package de.torvatec.connected.lib.a4a.bco.rendering.renderer_weather;

import de.torvatec.connected.lib.a4a.bco.rendering.internal.BCORendererResult;
import de.torvatec.connected.lib.a4a.bco.rendering.models.context.BCOContextWidgetData;

import rx.Observable;

/**
 * Coordinates the weather widget rendering.
 */
public interface IBCOWeatherWidgetCoordinator {

    /**
     * Observable that delivers the rendered weather widget results.
     */
    Observable<BCORendererResult> safeWeatherUpdateObservable();

    /**
     * Starts rendering the weather widget for the given context data.
     */
    void startRendering(BCOContextWidgetData data);

    void stopRendering();
}
