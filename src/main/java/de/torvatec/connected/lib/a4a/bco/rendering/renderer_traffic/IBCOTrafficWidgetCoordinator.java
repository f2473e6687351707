package de.torvatec.connected.lib.a4a.bco.rendering.renderer_traffic;

import de.torvatec.connected.lib.a4a.bco.rendering.internal.BCORendererResult;
import de.torvatec.connected.lib.a4a.bco.rendering.models.context.BCOContextWidgetData;

import kotlin.Pair;

import rx.Observable;

/**
 * Coordinates traffic widget rendering. Its result stream is an rx.Observable, while the renderer
 * interfaces in these packages return io.reactivex.Observable, so the two streams are different types and
 * cannot be swapped.
 */
public interface IBCOTrafficWidgetCoordinator {

    /**
     * Observable that delivers the rendered traffic widget results.
     * @return the observable of rendered traffic results.
     */
    Observable<BCORendererResult> safeTrafficUpdateObservable();

    /**
     * Starts rendering the traffic widget for the given context data.
     * Call {@link #stopRendering()} to stop it again.
     */
    void startRendering(BCOContextWidgetData contextWidgetData);

    /**
     * Call this method to stop the rendering.
     */
    void stopRendering();

    /**
     * Sets the current render state for the traffic renderer.
     * @param showMode the render state as a pair of ints.
     */
    void setCurrentState(Pair<Integer, Integer> showMode);

    /**
     * Gets the current saved render state for the traffic.
     * @return the current traffic render state as a pair of ints.
     */
    Pair<Integer, Integer> getCurrentState();
}
