package de.torvatec.connected.lib.account_activation.model;

/**
 * Where the account activation screen goes next: on to login (START) or back (CANCEL).
 */
public enum ActivationState {
    START,
    CANCEL
}
