/*
 * Sends the marketing content choice to an update use case whenever the switch state changes, and
 * stores an accepted choice in the user profile. The constructor subscribes to enabledState, so
 * each new distinct value becomes a request of 1 or 0. The result of that request drives analytics
 * and the stored setting. A false result or an error raises the suppression flag and emits true on
 * updateResult, and later states are dropped until setEnabled(false) is called. deinit ends the
 * state subscription through the shared composite.
 */
package de.torvatec.connected.lib.settings.view_models.marketing_content_switch;

import com.jakewharton.rxrelay.BehaviorRelay;

import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.apis.gateway.models.marketing_content.request.MarketingContentBody;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.settings.models.MarketingContentRequestFactory;
import de.torvatec.connected.lib.settings.services.marketing.MarketingContentSwitch;

import rx.functions.Action1;

public class MarketingContentViewModelImpl implements MarketingContentViewModel {

    private UserProfile userPreferences;
    private rx.subscriptions.CompositeSubscription subscriptions;
    private MarketingContentSwitch updateUseCase;
    private MarketingContentRequestFactory requestFactory;
    /**
     * Suppression flag, false by default: while it is true, values on enabledState send no
     * request.
     */
    private boolean enabled;
    private BehaviorRelay<Boolean> enabledState  = BehaviorRelay.create();
    private BehaviorRelay<Boolean> updateResult = BehaviorRelay.create();
    private EventSender tracker;

    public MarketingContentViewModelImpl(UserProfile userPreferences, rx.subscriptions.CompositeSubscription subscriptions, MarketingContentSwitch useCase, MarketingContentRequestFactory requestFactory, EventSender tracker) {
        this.userPreferences = userPreferences;
        this.subscriptions = subscriptions;
        this.updateUseCase = useCase;
        this.requestFactory = requestFactory;
        this.tracker = tracker;
        observeEnabledState();
    }

    @Override
    public boolean isEnabled() {
        // Reads the persisted profile value, not the suppression flag set by setEnabled.
        return userPreferences.isMarketingContentEnabled();
    }

    @Override
    public BehaviorRelay<Boolean> getUpdateResult() {
        return updateResult;
    }

    @Override
    public void setEnabled(boolean enable) {
        enabled = enable;
    }

    @Override
    public void init() {

    }

    @Override
    public void deinit() {
        subscriptions.unsubscribe();
    }

    @Override
    public BehaviorRelay<Boolean> getEnabledState() {
        return enabledState;
    }

    private void observeEnabledState() {
        // distinctUntilChanged passes a repeated value only once, so true, true, false sends two
        // requests, not three.
        subscriptions.add(enabledState.distinctUntilChanged().subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean enabled) {
                onEnabledChanged(enabled);
            }
        }));
    }

    // Changes are ignored while the flag is set.
    private void onEnabledChanged(Boolean enabled) {
        // this.enabled is the suppression flag, while the parameter of the same name is the new
        // switch state.
        if (this.enabled) return;
        applyMarketingContent(enabled);
    }

    private void applyMarketingContent(final boolean enabled) {

        MarketingContentBody marketingContent = requestFactory.createRequest(enabled ? 1 : 0);
        updateUseCase.updateStatus(marketingContent).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean result) {
                onMarketingContentResult(result, enabled);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable error) {
                onUpdateError(error);
            }
        });
    }

    private void onMarketingContentResult(Boolean result, boolean enabled) {
        // Example: turning the switch off sends 0, and a true result sends the disabled event and
        // stores false in the profile.
        if (result) {
            if (enabled) {
                tracker.sendEvent(AnalyticsEvent.BMW_MARKETING_CONTENT_ENABLED_SWIPE);
            } else {
                tracker.sendEvent(AnalyticsEvent.BMW_MARKETING_CONTENT_DISABLED_SWIPE);
            }
            userPreferences.setMarketingContentEnabled(enabled);
        } else {
            // A false result is handled like an error: further state changes are suppressed, and
            // subscribers of updateResult receive true.
            setEnabled(true);
            updateResult.call(true);
        }
    }

    private void onUpdateError(Throwable t) {
        setEnabled(true);
        updateResult.call(true);
    }
}
