package de.torvatec.connected.lib.apis.gateway.models.oauth.token_refresh;

/**
 * The state of the last token refresh, stored under its lower-case value.
 */
public enum RefreshFailure {
    REQUESTED("requested"),
    SUCCESSFUL("successful"),
    FAILED("failed"),
    UNKNOWN("unknown");

    private final String value;

    RefreshFailure(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
