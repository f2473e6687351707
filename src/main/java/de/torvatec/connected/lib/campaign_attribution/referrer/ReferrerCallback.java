package de.torvatec.connected.lib.campaign_attribution.referrer;

import android.support.annotation.Nullable;

/**
 * Takes a referrer string and must accept null.
 */
public interface ReferrerCallback {

    void onReferrerReceived(@Nullable String referrer);
}
