package de.torvatec.connected.lib.a4a.bco.rendering.renderer_traffic;

import android.graphics.Bitmap;

import de.torvatec.connected.lib.a4a.bco.rendering.models.traffic.BCOTrafficWidgetData;

import io.reactivex.Observable;

/**
 * Drawing and delivery are separate: update takes the input data, and rendered bitmaps arrive only
 * through trafficWidgetUpdate.
 */
public interface IBCOTrafficWidgetRenderer {

    /**
     * This method will render the traffic widget based on the given data.
     * @param trafficWidgetData the input for the traffic widget renderer.
     */
    void update(BCOTrafficWidgetData trafficWidgetData);

    /**
     * This observable can be used to stream/subscribe on traffic widget updates.
     * @return the observable with bitmap results as data.
     */
    Observable<Bitmap> trafficWidgetUpdate();

}
