/*
 * Holds a list of key-value pairs and renders them as one detail string, each pair written as
 * key='value' followed by a semicolon.
 */
package de.torvatec.connected.lib.analytics;

import de.torvatec.connected.lib.analytics.model.AnalyticsKey2;
import de.torvatec.connected.lib.common.utils.Pair;

import java.util.List;

public class EventDetails implements EventDetailsSource {

    List<Pair<AnalyticsKey2, String>> pairs;

    public EventDetails(List<Pair<AnalyticsKey2, String>> paramValuePairs) {
        this.pairs = paramValuePairs;
    }

    @Override
    public String toDetailString() {
        String details = null;
        // A null or empty list yields null, not an empty string.
        if (pairs!= null && pairs.size() > 0) {
            StringBuilder builder = new StringBuilder();

            for (Pair<AnalyticsKey2, String> pair:pairs ) {
                // Example: pairs with key values a and b and values 1 and 2 give a='1';b='2'; and
                // a null value prints as 'null'.
                String value = "'" + pair.getRight() + "'";
                builder.append(pair.getLeft().getValue()).append("=").append(value).append(";");
            }
            details = builder.toString();
        }
        return details;
    }
}
