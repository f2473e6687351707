/*
 * Declares a walking hint renderer: update takes new BCOWalkingHintWidgetData and
 * walkingHintWidgetUpdate gives the stream of rendered bitmaps.
 */
package de.torvatec.connected.lib.a4a.bco.rendering.renderer_empty;

import android.graphics.Bitmap;

import de.torvatec.connected.lib.a4a.bco.rendering.models.walking_hint.BCOWalkingHintWidgetData;

import io.reactivex.Observable;

/**
 * Interface for rendering the {@link BCOWalkingHintWidgetData}.
 *
 */
public interface IBCOWalkingHintWidgetRenderer {

    void update(BCOWalkingHintWidgetData data);

    Observable<Bitmap> walkingHintWidgetUpdate();
}
