/*
 * Robolectric test that sends the install-referrer broadcast to the app's own package and reads
 * the details property of the last tracked telemetry event. lastEventDetails counts the tracked
 * events, sends the broadcast, idles the main looper so the receiver runs, and asserts that
 * exactly one new event was tracked.
 */
package de.torvatec.connected.lib.campaign_attribution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Intent;

import com.microsoft.applicationinsights.library.TelemetryClient;

import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.analytics.constants.AnalyticsKey;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The store's install-referrer broadcast to the started app is sent on as an analytics event. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class CampaignAttributionTest {

    private static String lastEventDetails(Application app, Intent broadcast) {
        int before = TelemetryClient.getInstance().getTrackedEvents().size();
        app.sendBroadcast(broadcast.setPackage(app.getPackageName()));
        ShadowLooper.idleMainLooper();
        List<TelemetryClient.Event> events = TelemetryClient.getInstance().getTrackedEvents();
        assertEquals(before + 1, events.size());
        // String.valueOf turns a missing details property into the text "null" instead of
        // throwing.
        return String.valueOf(events.get(events.size() - 1).properties.get(AnalyticsKey.EVENT_DETAILS.getValue()));
    }

    @Test
    public void installReferrerIsSentWithTheInstallEvent() {
        Application app = RuntimeEnvironment.getApplication();
        Intent install = new Intent("com.android.vending.INSTALL_REFERRER");

        // The intent is copied, so the extra does not reach the plain install intent that is sent
        // next without a referrer.
        String details = lastEventDetails(app, new Intent(install).putExtra("referrer", "utm_source=news&utm_campaign=spring"));
        assertEquals("campaignAttributionInformation='utm_source=news&utm_campaign=spring';", details);

        assertFalse(lastEventDetails(app, install).contains("campaignAttributionInformation"));
    }
}
