/*
 * Turns key-value pairs into an EventDetailsSource, either from a list or from a single pair.
 */
package de.torvatec.connected.lib.analytics;

import de.torvatec.connected.lib.analytics.model.AnalyticsKey2;
import de.torvatec.connected.lib.common.utils.Pair;

import java.util.List;

public interface DetailsCreator {

    EventDetailsSource createDetails(List<Pair<AnalyticsKey2, String>> paramValuePairs);

    EventDetailsSource createDetails(Pair<AnalyticsKey2, String> paramValuePair);
}
