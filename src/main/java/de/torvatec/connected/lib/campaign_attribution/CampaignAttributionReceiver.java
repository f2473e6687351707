/*
 * Receives a broadcast, fills its callback field from the app's dependency graph, then passes the
 * intent's referrer string extra to that callback, so injection must come first.
 */
package de.torvatec.connected.lib.campaign_attribution;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import de.torvatec.connected.lib.campaign_attribution.referrer.ReferrerCallback;
import de.torvatec.connected.lib.di.AppInjector;

/**
 * Receiver that passes the referrer extra of the received intent to the {@link ReferrerCallback}.
 */
public final class CampaignAttributionReceiver extends BroadcastReceiver {

    public ReferrerCallback campaignAttributionHelper;

    private final String referrerExtra = "referrer";

    /**
     * Default constructor
     */
    public CampaignAttributionReceiver() {
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        // Injection runs on every receive; the callback field is only set here, so it would be
        // null without this call.
        AppInjector.get().getAppComponent().inject(this);

        if(intent != null) {
            String referrer = intent.getStringExtra(referrerExtra);
            // The extra may be absent, in which case null is forwarded to the callback unchanged.
            campaignAttributionHelper.onReferrerReceived(referrer);
        }


    }
}
