/*
 * Supplies one renderer for each context widget kind: weather, traffic, trip statistics,
 * insufficient fuel, walking hint and participants. Whether a call returns a new renderer or a
 * shared one is left to the implementation. Callers such as BCOInsufficientFuelWidgetCoordinator
 * keep the object they get back.
 */
package de.torvatec.connected.lib.a4a.bco.rendering.factory;

import de.torvatec.connected.lib.a4a.bco.rendering.renderer_empty.IBCOInsufficientFuelWidgetRenderer;
import de.torvatec.connected.lib.a4a.bco.rendering.renderer_empty.IBCOWalkingHintWidgetRenderer;
import de.torvatec.connected.lib.a4a.bco.rendering.renderer_participants.IBCOParticipantsWidgetRenderer;
import de.torvatec.connected.lib.a4a.bco.rendering.renderer_traffic.IBCOTrafficWidgetRenderer;
import de.torvatec.connected.lib.a4a.bco.rendering.renderer_trip_statistics.IBCOTripStatisticsWidgetRenderer;
import de.torvatec.connected.lib.a4a.bco.rendering.renderer_weather.IBCOWeatherWidgetRenderer;

public interface IBCOWidgetRendererFactory {

    IBCOWeatherWidgetRenderer getWeatherWidgetRenderer();

    IBCOTrafficWidgetRenderer getTrafficWidgetRenderer();

    IBCOTripStatisticsWidgetRenderer getTripStatisticsWidgetRenderer();

    /**
     * The fuel warning coordinator calls this only while its cached renderer is still null.
     */
    IBCOInsufficientFuelWidgetRenderer getInsufficientFuelWidgetRenderer();

    IBCOWalkingHintWidgetRenderer getWalkingHintWidgetRenderer();

    IBCOParticipantsWidgetRenderer getParticipantsWidgetRenderer();
}
