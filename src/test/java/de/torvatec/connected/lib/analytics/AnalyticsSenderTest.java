/*
 * Checks that a TRIP_CREATED analytics event, sent through the sender from the app's injection
 * component, arrives as the last TelemetryClient event, named userAnalytics, with the expected
 * attribute values. A CalendarChangeReceiver is built only so it can receive that injection.
 */
package de.torvatec.connected.lib.analytics;

import static org.junit.Assert.assertEquals;

import com.microsoft.applicationinsights.library.TelemetryClient;

import de.torvatec.connected.hkmo.ConnectedApplication;
import de.torvatec.connected.lib.analytics.constants.AnalyticsKey;
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.analytics.model.AnalyticsKey2;
import de.torvatec.connected.lib.calendar.sync.CalendarChangeReceiver;
import de.torvatec.connected.lib.common.utils.Pair;
import de.torvatec.connected.lib.di.AppInjector;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectedApplication.class)
public class AnalyticsSenderTest {

    @Test
    public void tripCreatedEventReachesTelemetryWithItsAttributesAndDetails() {
        // The sender as the started app's component hands it to the calendar change receiver.
        CalendarChangeReceiver receiver = new CalendarChangeReceiver();
        // inject fills the receiver's injected fields, so analyticsSender is the component's
        // instance rather than one built here.
        AppInjector.get().getAppComponent().inject(receiver);

        receiver.analyticsSender.sendEvent(AnalyticsEvent.TRIP_CREATED, new Pair<>(AnalyticsKey2.APP_NAME, "calendar"));

        List<TelemetryClient.Event> events = TelemetryClient.getInstance().getTrackedEvents();
        // Only the last tracked event is read, so any events tracked earlier, during app start, do
        // not affect the result.
        TelemetryClient.Event event = events.get(events.size() - 1);
        assertEquals("userAnalytics", event.name);
        Map<String, String> attributes = event.properties;
        assertEquals("easyStart", attributes.get(AnalyticsKey.APP_FUNCTION.getValue()));
        assertEquals("trips", attributes.get(AnalyticsKey.APP_PAGE_OBJECT.getValue()));
        assertEquals("added", attributes.get(AnalyticsKey.APP_ACTION.getValue()));
        assertEquals("trip", attributes.get(AnalyticsKey.APP_LABEL.getValue()));
        // Detail pairs are written as key='value'; with the one pair APP_NAME -> "calendar" the
        // whole string is appName='calendar';.
        assertEquals("appName='calendar';", attributes.get(AnalyticsKey.EVENT_DETAILS.getValue()));
    }
}
