package de.torvatec.connected.lib.login.model;

/**
 * The countries whose phone numbers can be used as a login: mainland China, Hong Kong and Macau.
 */
public enum CountryCode {
    COUNTRY_CODE_CN,
    COUNTRY_CODE_CN_HK,
    COUNTRY_CODE_CN_MO
}
