/*
 * Exposes an event as a map from parameter names to string values.
 */
package de.torvatec.connected.lib.analytics;

import java.util.Map;

public interface EventParams {
    Map<String,String> toMap();
}
