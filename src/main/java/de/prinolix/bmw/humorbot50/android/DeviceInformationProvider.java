package de.prinolix.bmw.humorbot50.android;

import java.util.Locale;

/**
 * The device's locale and make, as the web app settings read them.
 */
public interface DeviceInformationProvider {

    Locale getLocale();

    String getLanguage();

    String getCountry();

    String getManufacturer();

    String getModel();
}
