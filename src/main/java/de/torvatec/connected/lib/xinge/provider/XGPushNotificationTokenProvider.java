package de.torvatec.connected.lib.xinge.provider;

import android.text.TextUtils;

import de.torvatec.connected.lib.notifications.push.internal.providers.TokenProvider;

import de.torvatec.connected.lib.xinge.persistence.PushMessageStore;

/**
 * This class acts as an adaptor which implements the interface {@link TokenProvider} to get
 * the token of the push service
 */
public class XGPushNotificationTokenProvider implements TokenProvider {

    private static final String FALL_BACK_TOKEN = "token";
    private PushMessageStore store;

    public XGPushNotificationTokenProvider(PushMessageStore store) {
        this.store = store;
    }

    @Override
    public String getToken() {
        String token = store.getPushToken();
        // TextUtils.isEmpty treats null and "" alike, so callers always get a non-empty value, the
        // fixed "token", when none is stored.
        return TextUtils.isEmpty(token) ? FALL_BACK_TOKEN : token;
    }

}
