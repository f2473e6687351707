package de.torvatec.connected.lib.auth.model;

/**
 * The outcome of a successful login.
 */
public enum LoginResponse {
    SUCCESSFUL_LOGIN_FROM_HOME_GCDM,
    SHOW_MINI_ACCOUNT_MIGRATION_PROMPT
}
