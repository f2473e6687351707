/*
 * Contract for a trip statistics renderer: update takes new widget data and
 * tripStatisticsWidgetUpdate streams the resulting bitmaps.
 */
package de.torvatec.connected.lib.a4a.bco.rendering.renderer_trip_statistics;

import android.graphics.Bitmap;

import de.torvatec.connected.lib.a4a.bco.rendering.models.trip_statistics.BCOTripStatisticsWidgetData;

import io.reactivex.Observable;

public interface IBCOTripStatisticsWidgetRenderer
{
    void update(final BCOTripStatisticsWidgetData data);
    
    Observable<Bitmap> tripStatisticsWidgetUpdate();
    
}
