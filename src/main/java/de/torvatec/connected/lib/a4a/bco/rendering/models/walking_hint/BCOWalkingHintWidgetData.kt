package de.torvatec.connected.lib.a4a.bco.rendering.models.walking_hint

/**
 * This class contains the displayable information of the walking hint widget.
 */
data class BCOWalkingHintWidgetData(

  /**
   * Optional message of walking hint widget.
   */
  val message: String?

)
