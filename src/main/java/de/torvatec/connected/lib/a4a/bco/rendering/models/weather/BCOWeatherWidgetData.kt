package de.torvatec.connected.lib.a4a.bco.rendering.models.weather

import android.graphics.Bitmap

import com.sysalio.connected.internal.car.Unit

/**
 * This class contains the values to display in a weather widget.
 */
data class BCOWeatherWidgetData(

  /**
   * The name for the current city.
   */
  var cityName: String?,

  /**
   * The resId for the weather drawable.
   */
  var weatherDrawableId: Int,

  /**
   * The URL to obtain the weather provider bitmap image from.
   */
  var weatherProviderIconUrl: String?, // Optional

  /**
   * The weather provider bitmap image.
   */
  var weatherProviderBitmap: Bitmap?, // Optional

  /**
   * The currently temperature.
   */
  var temperature: Int,

  /**
   * The measurement unit of the temperature.
   */
  var temperatureUnit: Unit.Temperature,

  /**
   * The error message to display.
   */
  var errorMessage: String? // Optional

)
