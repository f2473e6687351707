package de.torvatec.connected.lib.common.brand;

/**
 * The brand the app is built for (resource APPLICATION_BRAND holds its name).
 */
public enum AppBrand {
    BMW,
    MINI
}
