package de.torvatec.connected.lib.a4a.bco.rendering.models.trip_statistics

/**
 * This class contains the values to be displayed in a trip statistics widget.
 */
data class BCOTripStatisticsWidgetData(

  /**
   * Title of trip statistics widget.
   */
  val title: String,

  /**
   * Average speed.
   */
  val averageSpeed: String?,

  /**
   * Traveled distance.
   */
  val traveledDistance: String?,

  /**
   * Duration.
   */
  val duration: String?

)
