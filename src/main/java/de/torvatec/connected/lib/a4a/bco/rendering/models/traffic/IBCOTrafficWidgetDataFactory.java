/*
 * Builds traffic widget data in one of two forms: an error value from a message, or a full value
 * from headline, distance with unit, traffic points, a text id, two flags and a footer.
 */
package de.torvatec.connected.lib.a4a.bco.rendering.models.traffic;

import com.sysalio.connected.internal.car.Unit;
import java.util.List;

public interface IBCOTrafficWidgetDataFactory {

    BCOTrafficWidgetData makeError(String error);

    BCOTrafficWidgetData make(String headline, double distanceToDestination, List<BCOTrafficInfo> trafficInfo, int conditionText, Unit.Distance distanceToDestinationUnit, boolean trafficActive, boolean hasTrafficAlert, String footer);
}
