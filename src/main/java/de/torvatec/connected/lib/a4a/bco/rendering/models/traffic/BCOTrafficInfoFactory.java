/*
 * Builds a BCOTrafficInfo from a traffic condition and a coordinate pair, rejecting a null
 * condition with an IllegalArgumentException, while latitude and longitude pass through without
 * any range check.
 */
package de.torvatec.connected.lib.a4a.bco.rendering.models.traffic;

import de.torvatec.connected.lib.a4a.bco.rendering.internal.BCOTrafficCondition;

/**
 * Factory to build instance of {@link BCOTrafficInfo}.
 */

public final class BCOTrafficInfoFactory implements IBCOTrafficInfoFactory {

    public BCOTrafficInfoFactory() {
    }

    @Override
    public BCOTrafficInfo make(BCOTrafficCondition trafficCondition, double latitude, double longitude) {

        if(trafficCondition == null){
            throw new IllegalArgumentException();
        }

        return new BCOTrafficInfo(trafficCondition, latitude, longitude);
    }
}
