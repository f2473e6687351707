package de.torvatec.connected.lib.auth.model;

/**
 * Why the user is to be logged out.
 */
public enum LoginRequest {
    USER_SELECTED_LOGOUT,
    USER_UNAUTHORIZED,
    USER_DELETED_PERSONAL_DATA
}
