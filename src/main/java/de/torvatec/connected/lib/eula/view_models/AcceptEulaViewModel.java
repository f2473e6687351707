/*
 * Runs the terms-acceptance screen through Rx relays. The view pushes checkbox states into
 * consentChanges, and after init a subscription copies each value into consentChecked and
 * acceptEnabled, so the two stay equal. Clicks on accept and on legal items send analytics and
 * then emit on acceptedEvents or screenRequests for the view to observe. init must run before any
 * consent value is pushed, because a PublishRelay drops values that have no subscriber. deinit
 * unsubscribes the shared CompositeSubscription, and RxJava then unsubscribes anything added to it
 * later, so calling init again does nothing useful.
 */
package de.torvatec.connected.lib.eula.view_models;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.jakewharton.rxrelay.PublishRelay;

import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.common.rx.MapReadyEvent;
import de.torvatec.connected.lib.eula.services.TermsAndConditionsPersistence;
import de.torvatec.connected.lib.routes.LegalScreen;
import de.torvatec.connected.lib.settings.models.SettingsItem;

import rx.subscriptions.CompositeSubscription;

public class AcceptEulaViewModel implements AcceptEulaViewModelContract {

    /**
     * Both relays start at false and replay their latest value to each new subscriber, so a view
     * that binds late still shows the box unchecked and the button disabled until the first
     * consent value arrives.
     */
    private BehaviorRelay<Boolean> consentChecked = BehaviorRelay.create(false);
    private BehaviorRelay<Boolean> acceptEnabled = BehaviorRelay.create(false);

    /**
     * Input from the view; it keeps no value, so only emissions after subscribeToConsent reach the
     * handler below.
     */
    private PublishRelay<Boolean> consentChanges = PublishRelay.create();
    private PublishRelay<MapReadyEvent> acceptedEvents = PublishRelay.create();
    private PublishRelay<LegalScreen> screenRequests = PublishRelay.create();

    private TermsAndConditionsPersistence acceptor;


    private EventSender analytics;
    private UserProfile userProfile;
    /**
     * Holds the consent subscription; deinit unsubscribes it, which stops the relaying.
     */
    private CompositeSubscription subscriptions;

    public AcceptEulaViewModel(TermsAndConditionsPersistence acceptor,
                               UserProfile userProfile,
                               EventSender analytics,
                               CompositeSubscription subscriptions) {

        this.acceptor = acceptor;
        this.userProfile = userProfile;
        this.analytics = analytics;
        this.subscriptions = subscriptions;
    }

    @Override
    public void init() {
        subscribeToConsent();
    }

    @Override
    public void deinit() {
        subscriptions.unsubscribe();
    }

    @Override
    public BehaviorRelay<Boolean> getConsentChecked() {
        return consentChecked;
    }

    @Override
    public BehaviorRelay<Boolean> getAcceptEnabled() {
        return acceptEnabled;
    }

    @Override
    public PublishRelay<Boolean> getConsentChanges() {
        return consentChanges;
    }

    @Override
    public void onAcceptClicked() {

        // Acceptance is persisted only when userProfile.isLoggedIn() holds. The analytics event
        // and the accepted event are sent either way, so the screen proceeds even when nothing is
        // stored.
        if (userProfile.isLoggedIn()) {
            acceptor.persistAcceptance();
        }

        analytics.sendEvent(AnalyticsEvent.EULA_AGREE_BUTTON_CLICKED);
        acceptedEvents.call(MapReadyEvent.INSTANCE);

    }

    @Override
    public PublishRelay<MapReadyEvent> getAcceptedEvents() {
        return acceptedEvents;
    }

    @Override
    public PublishRelay<LegalScreen> getScreenRequests() {
        return screenRequests;
    }

    @Override
    public void onSettingsItemClick(SettingsItem item) {

        // Any other SettingsItem matches no case and falls through with neither an analytics event
        // nor a screen request.
        switch (item) {
            case TERMS_OF_USE:
                analytics.sendEvent(AnalyticsEvent.EULA_TERMS_OF_USE_CLICKED);
                screenRequests.call(LegalScreen.TERMS_OF_USE_SCREEN);
                break;
            case PRIVACY_POLICY:
                analytics.sendEvent(AnalyticsEvent.EULA_PRIVACY_POLICY_CLICKED);
                screenRequests.call(LegalScreen.PRIVACY_POLICY_SCREEN);
                break;
            case CONNECTED_DRIVE_TERMS:
                analytics.sendEvent(AnalyticsEvent.EULA_CONNECTED_DRIVE_TERMS_CLICKED);
                screenRequests.call(LegalScreen.CONNECTED_DRIVE_TERMS_SCREEN);
                break;
        }
    }

    /**
     * Each value, true or false, goes to both output relays, so the accept button is enabled
     * exactly when the box is checked, e.g. true enables it and a later false disables it again.
     * Only checking the box is logged; unchecking sends no event.
     */
    private void subscribeToConsent() {
        subscriptions.add(consentChanges
                .subscribe(new rx.functions.Action1<Boolean>() {
                    @Override
                    public void call(Boolean consented) {
                        consentChecked.call(consented);
                        acceptEnabled.call(consented);

                        if (consented) {
                            analytics.sendEvent(AnalyticsEvent.EULA_CONSENT_CHECKBOX_CLICKED);
                        }
                    }
                }));
    }

}
