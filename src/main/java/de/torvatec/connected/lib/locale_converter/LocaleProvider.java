package de.torvatec.connected.lib.locale_converter;

import de.torvatec.connected.lib.exceptions.CountryCodeNotSupportedException;

import java.util.Locale;
import java.util.Map;

/**
 * Provides access to various Information concerning the current locale.
 */
public interface LocaleProvider {

    /**
     * Returns the primary locale of the current configuration.
     * Consider using {@link #getSupportedLocale()} instead if you need the locale to get information to the user.
     *
     * @return the current locale of the phone.
     */
    Locale getLocale();

    /**
     * @param countryCode 2 letter iso code for the country whose languages we are interested in.
     * @return A map of languages where the key is the language name and the value is the two letter language tag.
     * @throws CountryCodeNotSupportedException in case we don't support the specified countryCode.
     */
    Map<String, String> getLanguages(String countryCode) throws CountryCodeNotSupportedException;


    /**
     * @return the default region configured in the app resources.
     */
    String getDefaultRegion();

    /**
     * @return the language of the users phone in all lower case 2 letter ISO 639-1 fashion
     */
    String getLanguage2();


    /**
     * @return the tag of the current locale in the format of the supported locales list.
     */
    String getLocaleTag();


    /**
     * @return the country of the users phone in all upper case 2 letter ISO 3166-1 fashion
     */
    String getCountry2();

    /**
     * @return the variant tag of the current locale.
     */
    String getLocaleVariantTag();

    /**
     * Returns the best match supported locale for the current default phone locale. The difference between this
     * and {@link #getLocale()} is that this method will only return locales that we know for sure are translated,
     * while {@link #getLocale()} will just return the phone locale regardless of whether we translate for that locale
     * or not.
     *
     * @return either a translated locale or the default fallback locale in case no match could be found for the system default locale.
     */
    Locale getSupportedLocale();


    /**
     * Returns the best match supported locale for the current default phone locale. The difference between this
     * and {@link #getLocale()} is that this method will only return locales that we know for sure are translated,
     * while {@link #getLocale()} will just return the phone locale, regardless of whether we translate for that locale
     * or not.
     *
     * @return either a translated locale or the default fallback locale for the current locale.
     */
    String getSupportedLocaleTag();

    /**
     * Returns the countries that we support in the app.
     * The associated value for the key is the 2 letter ISO 3166-1 country code.
     *
     * @return a map containing all supported countries by the app.
     */
    Map<String, String> getCountries();

}
