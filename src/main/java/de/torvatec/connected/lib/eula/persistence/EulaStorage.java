/*
 * Declares string getters and setters for terms, connected terms and privacy documents in two
 * sets. The accepted set has HTML and a version for each document, and the server set adds a URL.
 * Implementations decide where the values live, and callers such as the network service read the
 * latest server versions from here when building an acceptance request.
 */
package de.torvatec.connected.lib.eula.persistence;

/**
 * Key-value store for terms, privacy and connected-terms data, kept in two sets: what the user
 * accepted and the latest the server offered. The acceptance date can only be written here.
 */
public interface EulaStorage {

    void setAcceptedTermsHtml(String acceptedTermsHtml);

    void setAcceptedConnectedTermsHtml(String acceptedConnectedTermsHtml);

    void setAcceptedPrivacyHtml(String acceptedPrivacyHtml);

    String getAcceptedTermsHtml();

    String getAcceptedConnectedTermsHtml();

    String getAcceptedPrivacyHtml();

    void setAcceptedTermsVersion(String acceptedTermsVersion);

    String getAcceptedTermsVersion();

    void setAcceptedPrivacyVersion(String acceptedPrivacyVersion);

    String getAcceptedPrivacyVersion();

    void setAcceptedConnectedTermsVersion(String acceptedConnectedTermsVersion);

    String getAcceptedConnectedTermsVersion();

    /**
     * The server set has its own setters, and nothing declared here copies server values into the
     * accepted set; callers must do that themselves.
     */
    void setLatestServerTermsHtml(String latestServerTermsHtml);

    String getLatestServerTermsHtml();

    void setLatestServerConnectedTermsHtml(String latestServerConnectedTermsHtml);

    String getLatestServerConnectedTermsHtml();

    void setLatestServerPrivacyHtml(String latestServerPrivacyHtml);

    String getLatestServerPrivacyHtml();

    void setLatestServerTermsVersion(String latestServerTermsVersion);

    String getLatestServerTermsVersion();

    void setLatestServerPrivacyVersion(String latestServerPrivacyVersion);

    String getLatestServerPrivacyVersion();

    void setLatestServerConnectedTermsVersion(String latestServerConnectedTermsVersion);

    String getLatestServerConnectedTermsVersion();

    /**
     * URLs are declared only for the server set; the accepted set has no URL members.
     */
    void setLatestServerTermsUrl(String latestServerTermsUrl);

    void setLatestServerPrivacyUrl(String latestServerPrivacyUrl);

    void setLatestServerConnectedTermsUrl(String latestServerConnectedTermsUrl);

    String getLatestServerPrivacyUrl();

    String getLatestServerTermsUrl();

    String getLatestServerConnectedTermsUrl();

    void setEulaDateAccepted(String eulaDateAccepted);
}
