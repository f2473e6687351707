/*
 * Creates BCOWeatherWidgetData either as an error placeholder or as a filled widget; the last
 * constructor argument carries the error message, which is set only on the error path and is null
 * otherwise.
 */
package de.torvatec.connected.lib.a4a.bco.rendering.models.weather;

import android.graphics.Bitmap;
import android.support.annotation.DrawableRes;

import com.sysalio.connected.internal.car.Unit;

import de.torvatec.connected.lib.R;

public final class BCOWeatherWidgetDataFactory implements IBCOWeatherWidgetDataFactory {

    @Override
    public BCOWeatherWidgetData makeError(String errorMessage) {
        // The placeholder uses the unknown-weather drawable, no city, description or bitmap, -1 as
        // the temperature and Celsius; a null message becomes "--".
        return new BCOWeatherWidgetData(
                null,
                R.drawable.pss_weather_unknown_id5,
                null,
                null,
                -1,
                Unit.Temperature.CELSIUS, errorMessage != null ? errorMessage : "--");
    }

    @Override
    public BCOWeatherWidgetData make(String cityName,
                                     @DrawableRes int weatherIconId,
                                     String weatherDescription,
                                     Bitmap weatherIcon,
                                     int temperature,
                                     Unit.Temperature temperatureUnit) {

        // City and unit are required, while the description and icon bitmap may be null.
        if (cityName == null || temperatureUnit == null) {
            throw new IllegalArgumentException();
        }

        return new BCOWeatherWidgetData(cityName, weatherIconId,
                weatherDescription, weatherIcon, temperature, temperatureUnit, null);
    }
}
