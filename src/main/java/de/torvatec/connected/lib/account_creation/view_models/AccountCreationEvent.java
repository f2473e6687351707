package de.torvatec.connected.lib.account_creation.view_models;

/**
 * Where the account creation screen goes next.
 */
public enum AccountCreationEvent {
    ACTIVATE_ACCOUNT,
    LOGIN,
    RESET_PASSWORD,
    CANCEL
}
