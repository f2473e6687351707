/*
 * Declares the two ways to get weather widget data: an error placeholder from a message, or a
 * populated instance from city, icon resource or bitmap, description, temperature and unit.
 */
package de.torvatec.connected.lib.a4a.bco.rendering.models.weather;

import android.graphics.Bitmap;
import android.support.annotation.DrawableRes;

import com.sysalio.connected.internal.car.Unit;

/**
 * Factory interface to build instances of {@link BCOWeatherWidgetData}.
 *
 */

public interface IBCOWeatherWidgetDataFactory {

    BCOWeatherWidgetData makeError(String errorMessage);

    BCOWeatherWidgetData make(String cityName,
                              @DrawableRes int weatherIconId,
                              String weatherDescription,
                              Bitmap weatherIcon,
                              int temperature,
                              Unit.Temperature temperatureUnit);
}
