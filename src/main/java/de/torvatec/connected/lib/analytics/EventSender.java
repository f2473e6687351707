/*
 * Sends analytics events, either bare or with one or more key-value detail pairs, and sends a
 * separate NPS event carrying a score, a comment, whether it was shown from settings and a launch
 * count.
 */
package de.torvatec.connected.lib.analytics;

import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.analytics.model.AnalyticsKey2;
import de.torvatec.connected.lib.common.utils.Pair;

import java.util.List;

public interface EventSender {
    void sendEvent(AnalyticsEvent action);

    void sendNpsEvent(final int score,
            final String reason,
            final boolean isOpenedInSettings,
            final int launchCount);

    void sendEvent(final AnalyticsEvent action,
            final List<Pair<AnalyticsKey2, String>> paramValuePairs);

    void sendEvent(final AnalyticsEvent action,
            final Pair<AnalyticsKey2, String> paramValuePair);
}
