/*
 * Creates BCOTrafficWidgetData in two shapes: an error placeholder whose error text is set and
 * whose footer is null, or a populated widget whose error text is null and whose footer is the
 * caller's.
 */
package de.torvatec.connected.lib.a4a.bco.rendering.models.traffic;

import com.sysalio.connected.internal.car.Unit;

import java.util.List;

/**
 * Factory to build instance of {@link BCOTrafficWidgetData}.
 *
 */

public final class BCOTrafficWidgetDataFactory implements IBCOTrafficWidgetDataFactory {

    @Override
    public BCOTrafficWidgetData makeError(String error) {
        // Data fields get neutral values, and a null error becomes "unknown", so this path never
        // yields a null error text.
        return new BCOTrafficWidgetData(
                "",
                0.0,
                null,
                0,
                Unit.Distance.KILOMETERS,
                false,
                false,
                error != null ? error : "unknown",
                null);
    }

    @Override
    public BCOTrafficWidgetData make(
            String headline,
            double distanceToDestination,
            List<BCOTrafficInfo> trafficInfo,
            int conditionText,
            Unit.Distance distanceToDestinationUnit,
            boolean trafficActive,
            boolean hasTrafficAlert,
            String footer) {

        // Only headline and unit are checked; a null trafficInfo or footer passes through
        // unchanged.
        if(headline == null || distanceToDestinationUnit == null){
            throw new IllegalArgumentException();
        }

        return new BCOTrafficWidgetData(headline, distanceToDestination, trafficInfo, conditionText,
                distanceToDestinationUnit, trafficActive, hasTrafficAlert, null, footer);
    }
}
