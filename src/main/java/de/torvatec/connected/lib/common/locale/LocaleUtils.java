package de.torvatec.connected.lib.common.locale;

import android.support.annotation.NonNull;

import java.util.Locale;

/**
 * Utils functionalities with Locales.
 *
 */
public class LocaleUtils {

    /**
     * Parse {@link Locale} from string.
     */
    public static Locale parseLocale(@NonNull String locale) {
        // Only the exact five-character form such as en_GB passes, so the fixed substring offsets
        // below always stay in range.
        if (!isValidLocaleFormat(locale)) {
            throw new IllegalArgumentException("Invalid locale format: " + locale);
        }
        // Characters 0-1 are the language and 3-4 the country; index 2 holds the underscore.
        return new Locale(locale.substring(0, 2), locale.substring(3, 5));
    }

    /**
     * Retrieve country code from the locale.
     * <p>
     * Example: en_GB -> GB
     *
     * @param locale locale identifier(ex: en_GB)
     * @return the country code
     */
    public static String getCountry(@NonNull String locale) {
        if (!isValidLocaleFormat(locale)) {
            throw new IllegalArgumentException("Invalid locale format: " + locale);
        }
        String country;
        // For en_GB this takes indices 3 and 4, giving GB.
        country = locale.substring(3, 5);
        return country;
    }

    /**
     * Get measurement system for given Locale. DistanceUnit is defined by country.
     *
     * @param locale The locale to get unit for.
     * @return Distance unit.
     */
    public static DistanceUnit getMeasurementSystem(Locale locale) {
        final DistanceUnit unit;
        // Both the letter code and the three-digit numeric area code are accepted; contains also
        // matches any longer country string holding the code.
        if (locale.getCountry().contains("US") || locale.getCountry().equals("840")) {
            //United States and US territories
            unit = DistanceUnit.IMPERIAL;
        } else if (locale.getCountry().contains("GB") || locale.getCountry().equals("826")) {
            //United Kingdom
            unit = DistanceUnit.IMPERIAL_UK;
        } else if (locale.getCountry().contains("JP") || locale.getCountry().equals("392")) {
            //Japan
            unit = DistanceUnit.METRIC_JAPAN;
        } else if (locale.getCountry().contains("BR") || locale.getCountry().equals("076")) {
            //Brazil
            unit = DistanceUnit.METRIC_JAPAN;
        } else {
            //everything else is metric
            unit = DistanceUnit.METRIC;
        }
        return unit;
    }

    /**
     * Ensures the locale corresponds to the expected string locale format.
     *
     * @param locale like en_GB_#Latn
     * @return simple locale en_GB
     */
    public static String toShortLocaleString(Locale locale) {
        // For en_GB_#Latn (11 characters) the check fails and the first five characters, en_GB,
        // are kept; strings of five or fewer characters are returned unchanged.
        String localeString = locale.toString();
        if (!isValidLocaleFormat(localeString)) {
            if (localeString.length() > 5) {
                localeString = localeString.substring(0, 5);
            }
        }
        return localeString;
    }

    /**
     * Ensures the locale corresponds to the expected string locale format.
     *
     * @param locale like en_GB_#Latn
     * @return BCP-47 language tag built from the language and country only
     */
    public static String toLanguageTag2(Locale locale) {
        // Rebuilding from language and country alone drops script and variant, so en_GB_#Latn
        // becomes en-GB.
        return new Locale(locale.getLanguage(), locale.getCountry()).toLanguageTag();
    }

    /**
     * Return true when the given String is of the expected locale format, that is, 2 lower-case
     * alphabetical chars followed by an underscore followed by 2 upper-case alphabetical chars.
     */
    private static boolean isValidLocaleFormat(@NonNull String locale) {
        // Any other length, including an empty string, is rejected before charAt can go out of
        // range.
        if (locale.length() != 5) {
            return false;
        }
        if (!isLowerAsciiLetter(locale.charAt(0))) {
            return false;
        }
        if (!isLowerAsciiLetter(locale.charAt(1))) {
            return false;
        }
        if (locale.charAt(2) != '_') {
            return false;
        }
        if (!isUpperAsciiLetter(locale.charAt(3))) {
            return false;
        }
        if (!isUpperAsciiLetter(locale.charAt(4))) {
            return false;
        }
        return true;
    }

    /**
     * Return true only when the given character is a lower-case ASCII character.
     */
    private static boolean isLowerAsciiLetter(char c) {
        // Only ASCII a-z counts, so accented letters fail the format check.
        return (c < 'a' || c > 'z') ? false : true;
    }

    /**
     * Return true only when the given character is an upper-case ASCII character.
     */
    private static boolean isUpperAsciiLetter(char c) {
        return (c < 'A' || c > 'Z') ? false : true;
    }

}
