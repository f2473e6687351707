package de.torvatec.connected.lib.analytics;

import com.microsoft.applicationinsights.library.TelemetryClient;

import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.analytics.model.AnalyticsKey2;
import de.torvatec.connected.lib.common.utils.Pair;
import de.torvatec.connected.lib.legal.persistence.AnalyticsTrackingStorage;
import de.torvatec.connected.lib.auth.model.UserProfile;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static de.torvatec.connected.lib.analytics.model.AnalyticsParameter.USER_ANALYTICS;

public class AnalyticsSender implements EventSender {

    private EventFactory eventFactory;
    private TrackingIdSink manager;
    private DetailsCreator detailsFactory;
    private AnalyticsTrackingStorage consentChecker;
    private TelemetryClient telemetry;
    private UserProfile idProvider;

    public AnalyticsSender(EventFactory eventFactory,
            TrackingIdSink manager,
            DetailsCreator detailsFactory,
            AnalyticsTrackingStorage consentChecker,
            TelemetryClient telemetry,
            UserProfile idProvider) {
        this.eventFactory = eventFactory;
        this.manager = manager;
        this.detailsFactory = detailsFactory;
        this.consentChecker = consentChecker;
        this.telemetry = telemetry;
        this.idProvider = idProvider;
    }

    /**
     * @param action Event of an associated action.
     * @param paramValuePair a pair of a parameter name and its associated value
     */
    @Override
    public void sendEvent(final AnalyticsEvent action,
            final Pair<AnalyticsKey2, String> paramValuePair) {

        // The argument checks run before the factory is called, so an invalid call throws and
        // sends nothing.
        if (action == null) {
            throw new IllegalArgumentException("action parameter cannot be null");
        }

        if (paramValuePair == null) {
            throw new IllegalArgumentException("paramValuePair parameter cannot be null");
        }
        // A single pair goes through the same details path as a list of one pair.
        EventParams eventParams = eventFactory.createEvent(action, detailsFactory.createDetails(paramValuePair));

        sendParams(eventParams);
    }


    /**
     * @param action
     *         Event of an associated action.
     * @param paramValuePairs
     *         a list of pairs of a parameter name and its associated value
     */
    @Override
    public void sendEvent(final AnalyticsEvent action,
            final List<Pair<AnalyticsKey2, String>> paramValuePairs) {

        if (action == null) {
            throw new IllegalArgumentException("action parameter cannot be null");
        }
        if (paramValuePairs == null) {
            throw new IllegalArgumentException("paramValuePairs parameter cannot be null");
        }
        // An empty list is allowed; EventDetails turns it into null details rather than an empty
        // string.
        EventParams eventParams = eventFactory.createEvent(action, detailsFactory.createDetails(paramValuePairs));

        sendParams(eventParams);
    }

    /**
     * @param action Event of an associated action.
     *
     */
    @Override
    public void sendEvent(final AnalyticsEvent action) {

        if (action == null) {
            throw new IllegalArgumentException("action parameter cannot be null");
        }

        EventParams eventParams = eventFactory.createEvent(action);

        sendParams(eventParams);
    }

    /**
     * Sends event parameters
     *
     * @param eventParams
     *         parameters of an associated event.
     */
    private void sendParams(EventParams eventParams) {
        // A null from the factory is dropped silently rather than throwing.
        if (eventParams == null) {
            return;
        }
        if (consentChecker.isAnalyticsOptOut()) {
            // The tracking id is reset from idProvider.getUsid() on every send, right before
            // telemetry.trackEvent, so a change of user is picked up by the next event.
            manager.setTrackingId(idProvider.getUsid());
            Map<String, String> params = eventParams.toMap();
            telemetry.trackEvent(USER_ANALYTICS.getValue(), params);
        }
    }

    /**
     * Builds its own four-key map instead of going through the event factory and sendParams.
     * Example: score 7, launch count 12 and a settings open give "7", "12" and "true". A null
     * comment is stored as a null value.
     */
    @Override
    public void sendNpsEvent(final int score,
            final String comment,
            final boolean isOpenedInSettings,
            final int launchCount) {
        final Map<String, String> params = new HashMap<>();
        params.put("score", Integer.toString(score));
        params.put("comment", comment);
        params.put("shownFromSettings", Boolean.toString(isOpenedInSettings));
        params.put("launchCount", Integer.toString(launchCount));
        manager.setTrackingId(idProvider.getUsid());
        telemetry.trackEvent("npsEvent", params);
    }
}
