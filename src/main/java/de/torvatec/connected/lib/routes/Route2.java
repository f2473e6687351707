package de.torvatec.connected.lib.routes;

/**
 * Where every screen's base activity goes next: the safety screen, the forced upgrade, the login.
 */
public enum Route2 {
    SHOW_SAFETY_SCREEN,
    DISMISS_SAFETY_SCREEN,
    SHOW_FORCED_UPGRADE_POP_UP,
    LOGIN_SCREEN
}
