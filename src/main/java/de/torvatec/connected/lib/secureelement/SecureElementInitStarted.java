package de.torvatec.connected.lib.secureelement;

/** What {@link SecureElementService#initialize()} did: started the secure element library, or why not. */
public enum SecureElementInitStarted {
    INITIALIZATION_STARTED,
    SERVICE_ALREADY_INITIALIZED,
    FEATURE_DISABLED,
    OPENMOBILEAPI_MISSING,
    READ_PHONE_STATE_MISSING
}
