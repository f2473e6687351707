package de.torvatec.connected.lib.a4a.bco.rendering.renderer_participants;

import de.torvatec.connected.lib.a4a.bco.rendering.internal.BCORendererResult;
import de.torvatec.connected.lib.a4a.bco.rendering.models.context.BCOContextWidgetData;

import rx.Observable;

/**
 * Coordinates the meeting participants widget rendering.
 */
public interface IBCOParticipantsWidgetCoordinator {

    /**
     * Observable that delivers the rendered participants widget results.
     */
    Observable<BCORendererResult> safeParticipantsUpdateObservable();

    /**
     * Starts rendering the participants widget for the given context data.
     */
    void startRendering(BCOContextWidgetData data);

    void stopRendering();
}
