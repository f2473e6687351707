/*
 * Implements the terms storage contract on top of a PreferenceStore. Each value is one string
 * under a fixed key, and accepted and latest-server values use separate key prefixes. Every setter
 * calls putString and every getter calls getString with the same literal key, so a getter sees
 * what its setter last wrote to that store. The class keeps no cache and no state beyond the store
 * reference, and null handling and persistence timing are left to the store.
 */
package de.torvatec.connected.lib.eula.persistence;

import de.torvatec.connected.lib.common.shared_preferences.PreferenceStore;

public class PersistedEulaStorage implements EulaStorage {

    /**
     * The only state; two instances built on the same store read and write the same values,
     * because the keys are fixed literals.
     */
    private PreferenceStore storage;

    /**
     * The store is used as given; a null store fails only on the first get or put.
     */
    public PersistedEulaStorage(PreferenceStore storage) {
        this.storage = storage;
    }

    @Override
    public void setAcceptedTermsHtml(String acceptedTermsHtml) {
        // Each key literal appears twice, once in the setter and once in the getter, and both must
        // match exactly or the getter will read a different entry from the one written.
        storage.putString("key_accepted_terms_html", acceptedTermsHtml);
    }

    @Override
    public void setAcceptedConnectedTermsHtml(String acceptedConnectedTermsHtml) {
        storage.putString("key_accepted_connected_terms_html", acceptedConnectedTermsHtml);
    }

    @Override
    public void setAcceptedPrivacyHtml(String acceptedPrivacyHtml) {
        storage.putString("key_accepted_privacy_html", acceptedPrivacyHtml);
    }

    @Override
    public String getAcceptedTermsHtml() {
        // Returns whatever getString yields for this key; the result for a key that was never
        // written depends on PreferenceStore, not on this class.
        return storage.getString("key_accepted_terms_html");
    }

    @Override
    public String getAcceptedConnectedTermsHtml() {
        return storage.getString("key_accepted_connected_terms_html");
    }

    @Override
    public String getAcceptedPrivacyHtml() {
        return storage.getString("key_accepted_privacy_html");
    }

    @Override
    public void setAcceptedTermsVersion(String acceptedTermsVersion) {
        // Versions are stored as plain strings, and no comparison or parsing is done here.
        storage.putString("key_accepted_terms_version", acceptedTermsVersion);
    }

    @Override
    public void setAcceptedPrivacyVersion(String acceptedPrivacyVersion) {
        storage.putString("key_accepted_privacy_version", acceptedPrivacyVersion);
    }

    @Override
    public void setAcceptedConnectedTermsVersion(String acceptedConnectedTermsVersion) {
        storage.putString("key_accepted_connected_terms_version", acceptedConnectedTermsVersion);
    }

    @Override
    public String getAcceptedPrivacyVersion() {
        return storage.getString("key_accepted_privacy_version");
    }

    @Override
    public String getAcceptedTermsVersion() {
        return storage.getString("key_accepted_terms_version");
    }

    @Override
    public String getAcceptedConnectedTermsVersion() {
        return storage.getString("key_accepted_connected_terms_version");
    }

    /**
     * Server values use key_latest_server_ keys, so writing newer server content leaves the
     * key_accepted_ entries unchanged.
     */
    @Override
    public void setLatestServerTermsHtml(String latestServerTermsHtml) {
        storage.putString("key_latest_server_terms_html", latestServerTermsHtml);
    }

    @Override
    public void setLatestServerConnectedTermsHtml(String latestServerConnectedTermsHtml) {
        storage.putString("key_latest_server_connected_terms_html", latestServerConnectedTermsHtml);
    }

    @Override
    public void setLatestServerPrivacyHtml(String latestServerPrivacyHtml) {
        storage.putString("key_latest_server_privacy_html", latestServerPrivacyHtml);
    }

    @Override
    public void setLatestServerTermsVersion(String latestServerTermsVersion) {
        storage.putString("key_latest_server_terms_version", latestServerTermsVersion);
    }

    @Override
    public void setLatestServerPrivacyVersion(String latestServerPrivacyVersion) {
        storage.putString("key_latest_server_privacy_version", latestServerPrivacyVersion);
    }

    @Override
    public void setLatestServerConnectedTermsVersion(String latestServerConnectedTermsVersion) {
        storage.putString("key_latest_server_connected_terms_version", latestServerConnectedTermsVersion);
    }

    @Override
    public void setLatestServerTermsUrl(String latestServerTermsUrl) {
        // The URL is stored as given, with no format check.
        storage.putString("key_latest_server_terms_url", latestServerTermsUrl);
    }

    @Override
    public void setLatestServerPrivacyUrl(String latestServerPrivacyUrl) {
        storage.putString("key_latest_server_privacy_url", latestServerPrivacyUrl);
    }

    @Override
    public void setLatestServerConnectedTermsUrl(String latestServerConnectedTermsUrl) {
        storage.putString("key_latest_server_connected_terms_url", latestServerConnectedTermsUrl);
    }

    @Override
    public void setEulaDateAccepted(String acceptedDate) {
        // Stored under key_eula_date_accepted, the only key this class writes but never reads.
        storage.putString("key_eula_date_accepted", acceptedDate);
    }

    @Override
    public String getLatestServerPrivacyUrl() {
        return storage.getString("key_latest_server_privacy_url");
    }

    @Override
    public String getLatestServerTermsUrl() {
        return storage.getString("key_latest_server_terms_url");
    }

    @Override
    public String getLatestServerConnectedTermsUrl() {
        return storage.getString("key_latest_server_connected_terms_url");
    }

    @Override
    public String getLatestServerPrivacyHtml() {
        // Getters read the same keys their setters wrote, so their order in the class does not
        // matter.
        return storage.getString("key_latest_server_privacy_html");
    }

    @Override
    public String getLatestServerTermsHtml() {
        return storage.getString("key_latest_server_terms_html");
    }

    @Override
    public String getLatestServerConnectedTermsHtml() {
        return storage.getString("key_latest_server_connected_terms_html");
    }

    @Override
    public String getLatestServerPrivacyVersion() {
        return storage.getString("key_latest_server_privacy_version");
    }

    @Override
    public String getLatestServerTermsVersion() {
        return storage.getString("key_latest_server_terms_version");
    }

    @Override
    public String getLatestServerConnectedTermsVersion() {
        return storage.getString("key_latest_server_connected_terms_version");
    }
}
