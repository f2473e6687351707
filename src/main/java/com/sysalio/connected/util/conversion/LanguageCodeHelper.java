/*
 * Converts language identifiers between RHMI codes, Android-style underscore codes and hyphenated
 * ISO tags keyed by VehicleLanguage, using three static maps that the static initializer fills
 * once. ANDROID_TO_RHMI is built by inverting RHMI_TO_ANDROID, so those two hold the same pairs in
 * opposite directions. Every lookup method returns a fixed default instead of null when the key is
 * unknown. parseLocale uses none of the maps and splits a Locale.toString()-style string with a
 * regular expression.
 */
package com.sysalio.connected.util.conversion;

import android.text.TextUtils;

import com.sysalio.connected.car.data.VehicleLanguage;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Provides methods to convert between RHMI and Android language codes.
 */
public class LanguageCodeHelper {

    /**
     * Keys are RHMI codes and values Android codes; this map is the only source for
     * ANDROID_TO_RHMI, so values must stay distinct or the inverted map silently keeps just one of
     * the clashing keys.
     */
    private static final HashMap<String, String> RHMI_TO_ANDROID = new HashMap<>();

    private static final HashMap<String, String> ANDROID_TO_RHMI = new HashMap<>();

    private static final HashMap<VehicleLanguage, String> VEHICLE_LANGUAGE_TO_ISO_STRING = new HashMap<>();

    /**
     * Group 1 is the language, group 3 the country and group 5 the text after "_#"; for example
     * "en_US_#Latn" gives "en", "US" and "Latn". Because of the anchors and the underscore-free
     * groups, a string such as "a_b_c" does not match at all.
     */
    private static final Pattern localeMatcher =
            Pattern.compile("^([^_]*)(_([^_]*)(_#(.*))?)?$");

    static {
        RHMI_TO_ANDROID.put("AR", "ar");
        RHMI_TO_ANDROID.put("CS", "cs");
        RHMI_TO_ANDROID.put("DA", "da");
        RHMI_TO_ANDROID.put("DE", "de");
        RHMI_TO_ANDROID.put("EL", "el");
        RHMI_TO_ANDROID.put("EN_UK", "en_UK");
        RHMI_TO_ANDROID.put("EN_US", "en_US");
        RHMI_TO_ANDROID.put("ES_ES", "es_ES");
        RHMI_TO_ANDROID.put("ES_MX", "es_MX");
        RHMI_TO_ANDROID.put("FI", "fi");
        RHMI_TO_ANDROID.put("FR_CA", "fr_CA");
        RHMI_TO_ANDROID.put("FR_FR", "fr_FR");
        RHMI_TO_ANDROID.put("HU", "hu");
        RHMI_TO_ANDROID.put("ID", "id");
        RHMI_TO_ANDROID.put("IT", "it");
        RHMI_TO_ANDROID.put("JA", "ja");
        RHMI_TO_ANDROID.put("KO", "ko");
        RHMI_TO_ANDROID.put("NL_BE", "nl_BE");
        RHMI_TO_ANDROID.put("NL_NL", "nl_NL");
        RHMI_TO_ANDROID.put("NO", "no");
        RHMI_TO_ANDROID.put("PL", "pl");
        RHMI_TO_ANDROID.put("PT", "pt");
        RHMI_TO_ANDROID.put("PT_BR", "pt_BR");
        RHMI_TO_ANDROID.put("RO", "ro");
        RHMI_TO_ANDROID.put("RU", "ru");
        RHMI_TO_ANDROID.put("SK", "sk");
        RHMI_TO_ANDROID.put("SL", "sl");
        RHMI_TO_ANDROID.put("SV", "sv");
        RHMI_TO_ANDROID.put("TH", "th");
        RHMI_TO_ANDROID.put("TL", "tl");
        RHMI_TO_ANDROID.put("TR", "tr");
        RHMI_TO_ANDROID.put("ZH_CN", "zh_CN");
        RHMI_TO_ANDROID.put("ZH_TW", "zh_TW");

        // Must run after the last RHMI_TO_ANDROID put, since entries added later would be missing
        // from the reverse map.
        for (Map.Entry<String, String> entry : RHMI_TO_ANDROID.entrySet()) {
            ANDROID_TO_RHMI.put(entry.getValue(), entry.getKey());
        }

        VEHICLE_LANGUAGE_TO_ISO_STRING.put(VehicleLanguage.AR, "ar");
        VEHICLE_LANGUAGE_TO_ISO_STRING.put(VehicleLanguage.CS, "cs");
        VEHICLE_LANGUAGE_TO_ISO_STRING.put(VehicleLanguage.DA, "da");
        VEHICLE_LANGUAGE_TO_ISO_STRING.put(VehicleLanguage.DE, "de");
        VEHICLE_LANGUAGE_TO_ISO_STRING.put(VehicleLanguage.EL, "el");
        VEHICLE_LANGUAGE_TO_ISO_STRING.put(VehicleLanguage.EN_UK, "en-UK");
        VEHICLE_LANGUAGE_TO_ISO_STRING.put(VehicleLanguage.EN_US, "en-US");
        VEHICLE_LANGUAGE_TO_ISO_STRING.put(VehicleLanguage.ES_ES, "es-ES");
        VEHICLE_LANGUAGE_TO_ISO_STRING.put(VehicleLanguage.ES_MX, "es-MX");
        VEHICLE_LANGUAGE_TO_ISO_STRING.put(VehicleLanguage.FI, "fi");
        VEHICLE_LANGUAGE_TO_ISO_STRING.put(VehicleLanguage.FR_CA, "fr-CA");
        VEHICLE_LANGUAGE_TO_ISO_STRING.put(VehicleLanguage.FR_FR, "fr-FR");
        VEHICLE_LANGUAGE_TO_ISO_STRING.put(VehicleLanguage.HU, "hu");
        VEHICLE_LANGUAGE_TO_ISO_STRING.put(VehicleLanguage.ID, "id");
        VEHICLE_LANGUAGE_TO_ISO_STRING.put(VehicleLanguage.IT, "it");
        VEHICLE_LANGUAGE_TO_ISO_STRING.put(VehicleLanguage.JA, "ja");
        VEHICLE_LANGUAGE_TO_ISO_STRING.put(VehicleLanguage.KO, "ko");
        VEHICLE_LANGUAGE_TO_ISO_STRING.put(VehicleLanguage.NL_BE, "nl-BE");
        VEHICLE_LANGUAGE_TO_ISO_STRING.put(VehicleLanguage.NL_NL, "nl-NL");
        VEHICLE_LANGUAGE_TO_ISO_STRING.put(VehicleLanguage.NO, "no");
        VEHICLE_LANGUAGE_TO_ISO_STRING.put(VehicleLanguage.PL, "pl");
        VEHICLE_LANGUAGE_TO_ISO_STRING.put(VehicleLanguage.PT, "pt");
        VEHICLE_LANGUAGE_TO_ISO_STRING.put(VehicleLanguage.PT_BR, "pt-BR");
        VEHICLE_LANGUAGE_TO_ISO_STRING.put(VehicleLanguage.RO, "ro");
        VEHICLE_LANGUAGE_TO_ISO_STRING.put(VehicleLanguage.RU, "ru");
        VEHICLE_LANGUAGE_TO_ISO_STRING.put(VehicleLanguage.SK, "sk");
        VEHICLE_LANGUAGE_TO_ISO_STRING.put(VehicleLanguage.SL, "sl");
        VEHICLE_LANGUAGE_TO_ISO_STRING.put(VehicleLanguage.SV, "sv");
        VEHICLE_LANGUAGE_TO_ISO_STRING.put(VehicleLanguage.TH, "th");
        VEHICLE_LANGUAGE_TO_ISO_STRING.put(VehicleLanguage.TL, "tl");
        VEHICLE_LANGUAGE_TO_ISO_STRING.put(VehicleLanguage.TR, "tr");
        VEHICLE_LANGUAGE_TO_ISO_STRING.put(VehicleLanguage.ZH_CN, "zh-CN");
        VEHICLE_LANGUAGE_TO_ISO_STRING.put(VehicleLanguage.ZH_TW, "zh-TW");
    }

    /**
     * Returns the Android language code for a given RHMI language code.
     * 
     * @param rhmiLanguage
     *            The RHMI language code.
     * @return Returns the relative Android language code or defaults to "en".
     */
    public static String getAndroidLanguageCode(String rhmiLanguage) {
        // Checking containsKey first makes any unknown code fall back to "en"; HashMap accepts a
        // null key, so null also falls back.
        if (RHMI_TO_ANDROID.containsKey(rhmiLanguage)) {
            return RHMI_TO_ANDROID.get(rhmiLanguage);
        }
        return "en";
    }

    /**
     * Returns Vehicle RHMI language code for a given Android Language code.
     * 
     * @param language
     *            The Android language code.
     * @return Returns the relative RHMI language code or default "en-UK".
     */
    public static String getVehicleLanguageCode(String language) {
        // A bare "zh" matches no key, so the device's default country is appended: with country
        // "TW" it becomes "zh_TW" and maps to "ZH_TW", while a country outside the table such as
        // "HK" gives "zh_HK" and falls through to the default.
        if ("zh".equals(language)) {
            language += "_" + Locale.getDefault().getCountry();
        }
        // The match is exact and case-sensitive, so "en_US" returns "EN_US" but "en-US" or "en"
        // return the default.
        if (ANDROID_TO_RHMI.containsKey(language)) {
            return ANDROID_TO_RHMI.get(language);
        }
        return "en-UK";
    }

    /**
     * Returns valid ISO language tag for provided {@link VehicleLanguage}.
     * 
     * @param language
     *            The {@link VehicleLanguage} to convert.
     * @return Proper ISO language tag as {@link String}.
     */
    public static String getIsoLanguageCode(VehicleLanguage language) {
        // Enum values without an entry, and null, yield "en-UK".
        if (VEHICLE_LANGUAGE_TO_ISO_STRING.containsKey(language)) {
            return VEHICLE_LANGUAGE_TO_ISO_STRING.get(language);
        }
        return "en-UK";
    }

    /**
     * Parses an underscore separated string into a {@link Locale} as produced by
     * {@link Locale#toString()}.
     * <p>
     * Hyphens are treated like underscores.
     * 
     * @param localeString
     *            The string that is to be parsed.
     * @return The parsed {@link Locale} or <code>null</code> if the String does not represent a
     *         {@link Locale}.
     */
    public static Locale parseLocale(String localeString) {
        Locale locale = null;
        // Hyphens become underscores first so "pt-BR" parses like "pt_BR"; a null localeString
        // throws before matching.
        Matcher matcher = localeMatcher.matcher(localeString.replace('-', '_'));
        if (matcher.find()) {
            // The most specific non-empty group picks the constructor: a variant uses three
            // arguments, otherwise a country uses two, otherwise the language alone. The empty
            // string matches with every group empty and yields null, while "_US" yields a Locale
            // with an empty language and country "US".
            if (TextUtils.isEmpty(matcher.group(5))) {
                if (TextUtils.isEmpty(matcher.group(3))) {
                    if (!TextUtils.isEmpty(matcher.group(1))) {
                        locale = new Locale(matcher.group(1));
                    }
                } else {
                    locale = new Locale(matcher.group(1), matcher.group(3));
                }
            } else {
                // Group 3 can be empty here, so "en__#x" yields language "en", an empty country
                // and variant "x".
                locale =
                        new Locale(matcher.group(1), matcher.group(3), matcher.group(5));
            }
        }

        return locale;
    }
}
