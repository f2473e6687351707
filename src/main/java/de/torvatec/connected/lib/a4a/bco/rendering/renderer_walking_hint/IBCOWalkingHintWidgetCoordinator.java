/*
 * Lifecycle contract for a walking-hint coordinator: start with context data, stop, and observe
 * renderer results for the widget.
 */
package de.torvatec.connected.lib.a4a.bco.rendering.renderer_walking_hint;

import de.torvatec.connected.lib.a4a.bco.rendering.internal.BCORendererResult;
import de.torvatec.connected.lib.a4a.bco.rendering.models.context.BCOContextWidgetData;

import io.reactivex.Observable;

public interface IBCOWalkingHintWidgetCoordinator {
    void startRendering(BCOContextWidgetData data);

    void stopRendering();

    Observable<BCORendererResult> safeWalkingHintUpdateObservable();
}
