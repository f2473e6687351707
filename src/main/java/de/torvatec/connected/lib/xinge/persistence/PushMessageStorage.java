/*
 * Persists the push registration flag and push token in a PreferenceStore, each under its own
 * fixed key.
 */
package de.torvatec.connected.lib.xinge.persistence;

import de.torvatec.connected.lib.common.shared_preferences.PreferenceStore;

/**
 * This is the implementation of {@link PushMessageStore} using {@link PreferenceStore} to
 * store data
 */
public class PushMessageStorage implements PushMessageStore {

    /**
     * These key strings identify values already saved on the device, so renaming one leaves the
     * older stored value unreadable.
     */
    private static final String IS_REGISTER_SUCCESS_KEY = "is_register_success_key";
    private static final String PUSH_MESSAGE_TOKEN_KEY = "push_message_token_key";

    private PreferenceStore preferenceStore;

    public PushMessageStorage(PreferenceStore preferenceStore) {
        this.preferenceStore = preferenceStore;
    }

    @Override
    public void setRegisterSuccess(boolean registerSuccess) {
        preferenceStore.putBoolean(IS_REGISTER_SUCCESS_KEY, registerSuccess);
    }

    @Override
    public void setPushToken(String token) {
        // The token is passed to putString unchanged. XGPushNotificationTokenProvider treats an
        // empty stored token as missing and returns its fallback instead.
        preferenceStore.putString(PUSH_MESSAGE_TOKEN_KEY, token);
    }

    @Override
    public String getPushToken() {
        return preferenceStore.getString(PUSH_MESSAGE_TOKEN_KEY);
    }
}
