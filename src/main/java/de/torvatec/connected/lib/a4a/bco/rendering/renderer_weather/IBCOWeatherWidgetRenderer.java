/*
 * Callers pass weather data to update, then receive each redrawn widget bitmap from the
 * weatherWidgetUpdate stream.
 */
package de.torvatec.connected.lib.a4a.bco.rendering.renderer_weather;

import android.graphics.Bitmap;

import de.torvatec.connected.lib.a4a.bco.rendering.models.weather.BCOWeatherWidgetData;

import io.reactivex.Observable;

public interface IBCOWeatherWidgetRenderer {

  /**
   * Returns before drawing finishes, so results arrive only through weatherWidgetUpdate.
   */
  void update(final BCOWeatherWidgetData data);

  Observable<Bitmap> weatherWidgetUpdate();
}
