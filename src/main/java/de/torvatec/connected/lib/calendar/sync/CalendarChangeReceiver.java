/*
 * Handles a calendar-change broadcast by first filling its public fields from the application's
 * component, then pushing a Unit onto a relay that other code watches to run a calendar sync. The
 * push is skipped when the user is not logged in. It is also skipped when the last token refresh
 * is marked FAILED, in which case a warning is logged and an interruption event goes to analytics.
 */
package de.torvatec.connected.lib.calendar.sync;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jakewharton.rxrelay2.Relay;

import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.apis.gateway.models.oauth.token_refresh.RefreshFailure;
import de.torvatec.connected.lib.apis.gateway.models.oauth.token_refresh.TokenRefreshListener;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.di.AppInjector;

import kotlin.Unit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * BroadcastReceiver managing calendar change events.
 */
public final class CalendarChangeReceiver extends BroadcastReceiver {

    private final Logger log = LoggerFactory.getLogger("app");

    /**
     * Public and non-final so the members injector can assign it; it stays null until onReceive
     * runs the injection.
     */
    public Relay<Unit> calendarChangeNotifier;
    public UserProfile userProfile;
    public TokenRefreshListener lastRefreshStatus;
    public EventSender analyticsSender;

    public CalendarChangeReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Filled on receipt: a receiver may be created before the application has built its component.
        AppInjector.get().getAppComponent().inject(this);
        log.debug("Calendar change detected");

        // Sync continues only when isLoggedIn() reports true. Otherwise the broadcast is dropped
        // without logging.
        if (!userProfile.isLoggedIn()) {
            return;
        }

        // Only the FAILED value halts the sync; any other value, including null, falls through and
        // triggers it.
        final RefreshFailure refreshFailure = lastRefreshStatus.getFailure();
        if (refreshFailure == RefreshFailure.FAILED) {
            log.warn("Calendar sync halted due to a bad refresh");
            analyticsSender.sendEvent(AnalyticsEvent.CALENDAR_BACKGROUND_SYNC_INTERRUPTED);
            return;
        }

        log.debug("Triggering calendar sync");
        // Unit carries no data, so subscribers react to the emission itself rather than to a
        // value.
        calendarChangeNotifier.accept(Unit.INSTANCE);
    }

}
