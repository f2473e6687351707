/*
 * Assigns CalendarChangeReceiver's four public fields from Dagger providers, one provider per
 * field, so the receiver can call inject on itself and then read them in onReceive. create only
 * wraps the constructor, and injectMembers hands straight to injectFields. Each injection calls
 * get() on every provider again, so whether a receiver gets a new or a shared object depends on
 * how each provider is scoped.
 */
package de.torvatec.connected.lib.calendar.sync;

import com.jakewharton.rxrelay2.Relay;

import dagger.MembersInjector;

import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.apis.gateway.models.oauth.token_refresh.TokenRefreshListener;
import de.torvatec.connected.lib.auth.model.UserProfile;

import javax.inject.Provider;

import kotlin.Unit;

public final class CalendarChangeReceiverMembersInjector implements MembersInjector<CalendarChangeReceiver> {

    private final Provider<Relay<Unit>> notifierProvider;

    private final Provider<UserProfile> userProfileProvider;

    private final Provider<TokenRefreshListener> lastRefreshStatusProvider;

    private final Provider<EventSender> analyticsSenderProvider;

    public CalendarChangeReceiverMembersInjector(
            Provider<Relay<Unit>> notifierProvider,
            Provider<UserProfile> userProfileProvider,
            Provider<TokenRefreshListener> lastRefreshStatusProvider,
            Provider<EventSender> analyticsSenderProvider) {
        // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
        // stored and fails with a NullPointerException at its first get() call.
        assert notifierProvider != null;
        this.notifierProvider = notifierProvider;
        assert userProfileProvider != null;
        this.userProfileProvider = userProfileProvider;
        assert lastRefreshStatusProvider != null;
        this.lastRefreshStatusProvider = lastRefreshStatusProvider;
        assert analyticsSenderProvider != null;
        this.analyticsSenderProvider = analyticsSenderProvider;
    }

    public static MembersInjector<CalendarChangeReceiver> create(
            Provider<Relay<Unit>> notifierProvider,
            Provider<UserProfile> userProfileProvider,
            Provider<TokenRefreshListener> lastRefreshStatusProvider,
            Provider<EventSender> analyticsSenderProvider) {
        CalendarChangeReceiverMembersInjector calendarChangeReceiverMembersInjector =
                new CalendarChangeReceiverMembersInjector(
                notifierProvider, userProfileProvider, lastRefreshStatusProvider, analyticsSenderProvider);
        return calendarChangeReceiverMembersInjector;
    }

    @Override
    public void injectMembers(CalendarChangeReceiver instance) {
        this.injectFields(instance);
    }

    public void injectFields(CalendarChangeReceiver instance) {
        // Checked before any assignment, so a null instance leaves no provider called.
        if (instance == null) {
            NullPointerException nullPointerException =
                    new NullPointerException("Cannot inject members into a null reference");
            throw nullPointerException;
        }
        // The four fields do not depend on each other, so the order of these assignments has no
        // effect.
        instance.calendarChangeNotifier = this.notifierProvider.get();
        instance.userProfile = this.userProfileProvider.get();
        instance.lastRefreshStatus = this.lastRefreshStatusProvider.get();
        instance.analyticsSender = this.analyticsSenderProvider.get();
    }
}
