/*
 * Sets the receiver's public callback field from a provider. The static create method wraps the
 * constructor, and injectMembers delegates to injectReceiver, so both entry points share the same
 * null check and assignment.
 */
package de.torvatec.connected.lib.campaign_attribution;

import de.torvatec.connected.lib.campaign_attribution.referrer.ReferrerCallback;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger Injector for {@link CampaignAttributionReceiver}
 */

public final class CampaignAttributionReceiverInjector implements MembersInjector<CampaignAttributionReceiver> {
    private final Provider<ReferrerCallback> helperProvider;

    public CampaignAttributionReceiverInjector(Provider<ReferrerCallback> helperProvider) {
        // Java assertions run only when enabled, so without them a null provider passes here and
        // shows up only when a receiver is injected.
        assert helperProvider != null;
        this.helperProvider = helperProvider;
    }

    public static MembersInjector<CampaignAttributionReceiver> create(Provider<ReferrerCallback> helperProvider) {
        return new CampaignAttributionReceiverInjector(helperProvider);
    }

    @Override
    public void injectMembers(CampaignAttributionReceiver receiver) {
        injectReceiver(receiver);
    }

    /**
     * Injects all values into the given recevier
     *
     * @param receiver - Receiver for which the members have to be injected
     */
    public void injectReceiver(CampaignAttributionReceiver receiver) {

        // A null receiver fails before the provider is asked for anything.
        if (receiver == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // The provider is asked again on every injection. Whether each receiver gets the same
        // callback instance depends on how the provider is bound.
        receiver.campaignAttributionHelper = helperProvider.get();
    }
}
