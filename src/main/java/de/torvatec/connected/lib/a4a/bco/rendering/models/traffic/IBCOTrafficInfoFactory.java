/*
 * Builds one BCOTrafficInfo from a traffic level and the latitude and longitude of a point.
 */
package de.torvatec.connected.lib.a4a.bco.rendering.models.traffic;

import de.torvatec.connected.lib.a4a.bco.rendering.internal.BCOTrafficCondition;

public interface IBCOTrafficInfoFactory {

    BCOTrafficInfo make(BCOTrafficCondition trafficCondition, double latitude, double longitude);
}
