/*
 * Works out the device's primary locale, with its language and country codes, from Resources when
 * constructed. It also copies the installation id, manufacturer and model from an
 * AndroidInformationProvider. Every value is fixed in a final field and served through
 * DeviceInformationProvider getters.
 */
package de.prinolix.bmw.humorbot50.android;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;

import java.util.Locale;

public final class DeviceLocale implements DeviceInformationProvider {

    @SuppressLint({"NewApi"})
    private final Locale locale;
    private final String language;
    private final String country;
    private final String installationId;
    private final String manufacturer;
    private final String model;

    public DeviceLocale(Resources resources, AndroidInformationProvider androidInformationProvider) {
        super();
        Locale deviceLocale;
        // The provider's Nougat flag picks the path, because Configuration.getLocales does not
        // exist below API 24. On newer platforms the first LocaleList entry is the top preference,
        // and on older ones the single configuration.locale field is used instead.
        if (androidInformationProvider.isAtLeastNougat()) {
            Configuration configuration = resources.getConfiguration();
            LocaleList locales = configuration.getLocales();
            deviceLocale = locales.get(0);
        } else {
            Configuration configuration = resources.getConfiguration();
            deviceLocale = configuration.locale;
        }

        this.locale = deviceLocale;
        // Language and country come from the locale just stored, so this must run after the
        // assignment above. For example, a de_DE locale yields "de" and "DE".
        String value = this.getLocale().getLanguage();
        this.language = value;
        value = this.getLocale().getCountry();
        this.country = value;
        this.installationId = androidInformationProvider.getInstallationId();
        this.manufacturer = androidInformationProvider.getManufacturer();
        this.model = androidInformationProvider.getModel();
    }

    @Override
    public Locale getLocale() {
        return this.locale;
    }

    @Override
    public String getLanguage() {
        return this.language;
    }

    @Override
    public String getCountry() {
        return this.country;
    }

    @Override
    public String getManufacturer() {
        return this.manufacturer;
    }

    @Override
    public String getModel() {
        return this.model;
    }
}
