/*
 * Turns one referrer into one analytics event. A non-empty referrer sends the "installed with
 * referrer" event and attaches the referrer under the campaign attribution key. Any other value
 * sends the "installed without referrer" event with no extra data. Each call sends exactly one
 * event.
 */
package de.torvatec.connected.lib.campaign_attribution.referrer;

import android.support.annotation.Nullable;

import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.analytics.model.AnalyticsKey2;
import de.torvatec.connected.lib.common.kotlin_extensions.StringExtensionsKt;
import de.torvatec.connected.lib.common.utils.Pair;

/**
 * Simple Class to send an event whether or not referrer information was retrieved.
 */
public class CampaignAttributionHelper implements ReferrerCallback {

    private EventSender eventSender;

    public CampaignAttributionHelper(EventSender eventSender) {
        this.eventSender = eventSender;
    }


    @Override
    public void onReferrerReceived(@Nullable String referrer) {
        if(StringExtensionsKt.isNotEmpty(referrer)) {
            // The referrer string is attached as a key-value pair with the campaign attribution
            // key.
            eventSender.sendEvent(AnalyticsEvent.APPLICATION_INSTALLED_WITH_REFERRER_INFORMATION, new Pair<>(AnalyticsKey2.CAMPAIGN_ATTRIBUTION_INFORMATION, referrer));
        } else {
            // No attribution key is attached on this path.
            eventSender.sendEvent(AnalyticsEvent.APPLICATION_INSTALLED_WITHOUT_REFERRER_INFORMATION);
        }
    }
}
