/*
 * Answers locale questions from the Android Resources configuration and string resources.
 * getLocale reads the device's primary locale, and the tag, language and country getters derive
 * from it on every call rather than caching it. getSupportedLocaleTag narrows the device tag to an
 * entry of the SUPPORTED_LOCALES array, falling back through a Baltic default, a same-country
 * match and finally DEFAULT_LOCALE. getSupportedLocale, getCountries and getLanguages all build on
 * that same array.
 */
package de.torvatec.connected.lib.locale_converter;

import android.annotation.SuppressLint;
import android.content.res.Resources;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.apilevel.ApiLevel;
import de.torvatec.connected.lib.common.locale.LocaleUtils;
import de.torvatec.connected.lib.exceptions.CountryCodeNotSupportedException;

import java.util.Arrays;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * Default implementation of {@link LocaleProvider}.
 */


public class DefaultLocaleProvider implements LocaleProvider {

    private Resources resources;
    /**
     * Fixed at construction from the API level; it decides whether getLocale reads the LocaleList
     * or the older single locale field of the Configuration.
     */
    private boolean useLocaleList;


    public DefaultLocaleProvider(final Resources resources, final ApiLevel apiLevel) {
        this.resources = resources;
        this.useLocaleList = apiLevel.isAtLeastNougat();
    }

    @Override
    @SuppressLint("NewApi")
    public Locale getLocale() {
        if(useLocaleList) {
            // Query the primary locale via the LocaleList where it is available.
            return resources.getConfiguration().getLocales().get(0);
        }

        return resources.getConfiguration().locale;
    }

    @Override
    public String getDefaultRegion() {
        return resources.getString(R.string.DEFAULT_REGION);
    }

    @Override
    public String getLanguage2() {
        return getLocale().getLanguage();
    }

    @Override
    public String getLocaleTag() {
        return LocaleUtils.toShortLocaleString(getLocale());
    }

    @Override
    public String getCountry2() {
        return getLocale().getCountry();
    }

    @Override
    public String getLocaleVariantTag() {
        return LocaleUtils.toLanguageTag2(getLocale());
    }

    @Override
    public Locale getSupportedLocale() {
        // Parses whatever tag getSupportedLocaleTag settles on, so it follows the same fallback
        // order.
        return LocaleUtils.parseLocale(getSupportedLocaleTag());

    }

    @Override
    public String getSupportedLocaleTag() {
        String locale = getLocaleTag();
        String[] supportedLocales = getSupportedLocales();

        // An exact match on the full tag wins first; the resource array is fetched and scanned
        // linearly on each call.
        if (Arrays.asList(supportedLocales).contains(locale)) {
            return locale;
        }

        // Baltic tags are checked before the country match, so a listed Baltic tag maps to
        // DEFAULT_LOCALE_FOR_BALTIC_COUNTRIES even when a supported locale shares its country.
        if (isBalticCountry(locale)) {
            locale = getDefaultBalticLocale();
        } else {
            locale = findSupportedLocale(locale, supportedLocales);
        }

        return locale;
    }

    @Override
    public Map<String, String> getCountries() {
        // Keys are display country names, so the TreeMap returns entries sorted by name as
        // rendered in the JVM default locale. Several supported locales of one country share a
        // display name and collapse to a single entry.
        Map<String, String> countries = new TreeMap<>();

        for (String locale : getSupportedLocales()) {
            Locale currentLoc = LocaleUtils.parseLocale(locale);
            countries.put(currentLoc.getDisplayCountry(), currentLoc.getCountry());
        }
        return countries;
    }

    @Override
    public Map<String, String> getLanguages(String countryCode2) throws CountryCodeNotSupportedException {
        Map<String, String> languages = new TreeMap<>();
        for (String locale : getSupportedLocales()) {
            if (LocaleUtils.getCountry(locale).equals(countryCode2)) {
                Locale temp = LocaleUtils.parseLocale(locale);
                languages.put(temp.getDisplayLanguage(), temp.getLanguage());
            }
        }

        // An empty map means no supported entry has exactly this country code (String.equals is
        // case-sensitive), and that is reported as an exception instead.
        if (languages.isEmpty()) {
            throw new CountryCodeNotSupportedException(countryCode2 + " is not a ConnectedDrive supported country");
        }

        return languages;
    }

    /**
     * Returns the first supported entry, in array order, whose country equals the device tag's
     * country. If that country can't be extracted (IllegalArgumentException) or nothing matches,
     * DEFAULT_LOCALE is returned. The getCountry calls on the supported entries are not inside the
     * try.
     */
    private String findSupportedLocale(String locale, String[] supportedLocales) {
        String country;
        try {
            country = LocaleUtils.getCountry(locale);
        } catch (IllegalArgumentException e) {
            return getDefaultLocale();
        }

        for (String supportedLocale : supportedLocales) {
            if (country.equals(LocaleUtils.getCountry(supportedLocale))) {
                return supportedLocale;
            }
        }
        return getDefaultLocale();
    }

    private String[] getSupportedLocales() {
        return resources.getStringArray(R.array.SUPPORTED_LOCALES);
    }

    private String getDefaultLocale() {
        return resources.getString(R.string.DEFAULT_LOCALE);
    }

    private String getDefaultBalticLocale() {
        return resources.getString(R.string.DEFAULT_LOCALE_FOR_BALTIC_COUNTRIES);
    }

    private boolean isBalticCountry(String locale) {

        return Arrays.asList(resources.getStringArray(R.array.BALTIC_LOCALES)).contains(locale);

    }

}
