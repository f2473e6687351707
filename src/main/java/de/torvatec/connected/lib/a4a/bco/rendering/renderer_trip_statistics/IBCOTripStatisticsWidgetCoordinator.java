/*
 * Defines the lifecycle of trip statistics rendering: startRendering begins it with context data,
 * stopRendering ends it, and the results arrive as a stream of BCORendererResult.
 */
package de.torvatec.connected.lib.a4a.bco.rendering.renderer_trip_statistics;

import de.torvatec.connected.lib.a4a.bco.rendering.internal.BCORendererResult;
import de.torvatec.connected.lib.a4a.bco.rendering.models.context.BCOContextWidgetData;

import io.reactivex.Observable;

public interface IBCOTripStatisticsWidgetCoordinator
{
    public void startRendering(BCOContextWidgetData contextWidgetData);
    
    public void stopRendering();
    
    public Observable<BCORendererResult> safeTripStatisticsUpdateObservable();
    
}
