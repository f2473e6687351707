package de.torvatec.connected.lib.a4a.bco.managers.models

import android.graphics.Bitmap
import de.torvatec.connected.lib.a4a.bco.rendering.internal.BCOWidgetType
import de.torvatec.connected.lib.a4a.bco.rendering.models.context.BCOContextWidgetData
import java.util.Collections
import java.util.HashMap

/**
 * Class that represents the state of the BCOContext widget manager.
 *
 * @property widgetData Contains the data used to process the view of the context widget.
 * @property trafficInitialTripLength Contains the initial traffic trip length
 * @property trafficLastStoredTripLength Contains the last traffic trip length that was stored by the widget manager
 */
internal data class BCOContextWidgetManagerState(
        var widgetData: BCOContextWidgetData,
        var trafficInitialTripLength: Int = 0,
        var trafficLastStoredTripLength: Int = 0,
        val widgetMap: MutableMap<BCOWidgetType, Bitmap?> = Collections.synchronizedMap(HashMap())
)
