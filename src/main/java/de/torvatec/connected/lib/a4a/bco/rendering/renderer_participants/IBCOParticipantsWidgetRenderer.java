/*
 * Contract for a participants widget renderer: callers push data with update and subscribe to the
 * rendered bitmaps through participantsWidgetUpdate.
 */
package de.torvatec.connected.lib.a4a.bco.rendering.renderer_participants;

import android.graphics.Bitmap;

import de.torvatec.connected.lib.a4a.bco.rendering.models.participants.BCOParticipantsWidgetData;

import io.reactivex.Observable;

public interface IBCOParticipantsWidgetRenderer {
   void update(BCOParticipantsWidgetData data);

   Observable<Bitmap> participantsWidgetUpdate();
}
