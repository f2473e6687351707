/*
 * Resolves numeric text ids to strings for a given ISO language code, falling back to English and
 * then to an empty string. Lookups go through one two-level map: the outer level is keyed by
 * language code, and the inner level by the id written as a decimal string. The static initializer
 * sets every map field exactly once to an immutable empty map before any static method can run, so
 * callers need no setup call. getLocalizedString builds on getString, calling it up to twice per
 * request. The numbered stringMap fields are not read by either method.
 */
package de.torvatec.connected.lib.strings;

import java.util.Collections;
import java.util.Map;

/**
 * Lookup maps from string keys to string values.
 */
public class StringTables {

    /**
     * Starts as null and is never assigned in the code shown, so any reader must check for null
     * before indexing into it.
     */
    private static transient boolean[] loadedFlags = null;

    /**
     * Each numbered map field is static final, so it is bound once during class initialization and
     * cannot be rebound afterwards. The value bound here is Collections.emptyMap(), which rejects
     * put, remove and clear with UnsupportedOperationException, so entries cannot be added through
     * these fields at runtime either.
     */
    private static final Map<String, String> stringMap1;

    private static final Map<String, String> stringMap2;

    private static final Map<String, String> stringMap3;

    private static final Map<String, String> stringMap4;

    private static final Map<String, String> stringMap5;

    private static final Map<String, String> stringMap6;

    private static final Map<String, String> stringMap7;

    private static final Map<String, String> stringMap8;

    private static final Map<String, String> stringMap9;

    private static final Map<String, String> stringMap10;

    private static final Map<String, String> stringMap11;

    private static final Map<String, String> stringMap12;

    private static final Map<String, String> stringMap13;

    private static final Map<String, String> stringMap14;

    private static final Map<String, String> stringMap15;

    private static final Map<String, String> stringMap16;

    private static final Map<String, String> stringMap17;

    private static final Map<String, String> stringMap18;

    private static final Map<String, String> stringMap19;

    private static final Map<String, String> stringMap20;

    private static final Map<String, String> stringMap21;

    private static final Map<String, String> stringMap22;

    private static final Map<String, String> stringMap23;

    private static final Map<String, String> stringMap24;

    private static final Map<String, String> stringMap25;

    private static final Map<String, String> stringMap26;

    private static final Map<String, String> stringMap27;

    private static final Map<String, String> stringMap28;

    private static final Map<String, String> stringMap29;

    private static final Map<String, String> stringMap30;

    private static final Map<String, String> stringMap31;

    private static final Map<String, String> stringMap32;

    private static final Map<String, String> stringMap33;

    private static final Map<String, String> stringMap34;

    private static final Map<String, String> stringMap35;

    private static final Map<String, String> stringMap36;

    private static final Map<String, String> stringMap37;

    private static final Map<String, String> stringMap38;

    private static final Map<String, String> stringMap39;

    private static final Map<String, String> stringMap40;

    private static final Map<String, String> stringMap41;

    private static final Map<String, String> stringMap42;

    private static final Map<String, String> stringMap43;

    private static final Map<String, String> stringMap44;

    private static final Map<String, String> stringMap45;

    private static final Map<String, String> stringMap46;

    private static final Map<String, String> stringMap47;

    private static final Map<String, String> stringMap48;

    private static final Map<String, String> stringMap49;

    private static final Map<String, String> stringMap50;

    private static final Map<String, String> stringMap51;

    private static final Map<String, String> stringMap52;

    private static final Map<String, String> stringMap53;

    private static final Map<String, String> stringMap54;

    private static final Map<String, String> stringMap55;

    private static final Map<String, String> stringMap56;

    private static final Map<String, String> stringMap57;

    private static final Map<String, String> stringMap58;

    private static final Map<String, String> stringMap59;

    private static final Map<String, String> stringMap60;

    private static final Map<String, String> stringMap61;

    private static final Map<String, String> stringMap62;

    private static final Map<String, String> stringMap63;

    private static final Map<String, String> stringMap64;

    private static final Map<String, String> stringMap65;

    private static final Map<String, String> stringMap66;

    private static final Map<String, String> stringMap67;

    private static final Map<String, String> stringMap68;

    private static final Map<String, String> stringMap69;

    private static final Map<String, String> stringMap70;

    private static final Map<String, String> stringMap71;

    private static final Map<String, String> stringMap72;

    private static final Map<String, String> stringMap73;

    private static final Map<String, String> stringMap74;

    private static final Map<String, String> stringMap75;

    private static final Map<String, String> stringMap76;

    private static final Map<String, String> stringMap77;

    private static final Map<String, String> stringMap78;

    private static final Map<String, String> stringMap79;

    private static final Map<String, String> stringMap80;

    private static final Map<String, String> stringMap81;

    private static final Map<String, String> stringMap82;

    private static final Map<String, String> stringMap83;

    private static final Map<String, String> stringMap84;

    private static final Map<String, String> stringMap85;

    private static final Map<String, String> stringMap86;

    private static final Map<String, String> stringMap87;

    private static final Map<String, String> stringMap88;

    private static final Map<String, String> stringMap89;

    private static final Map<String, String> stringMap90;

    private static final Map<String, String> stringMap91;

    private static final Map<String, String> stringMap92;

    private static final Map<String, String> stringMap93;

    private static final Map<String, String> stringMap94;

    private static final Map<String, String> stringMap95;

    private static final Map<String, String> stringMap96;

    private static final Map<String, String> stringMap97;

    private static final Map<String, String> stringMap98;

    private static final Map<String, String> stringMap99;

    private static final Map<String, String> stringMap100;

    /**
     * Two-level table and the only one the lookup methods read. The outer key is the ISO language
     * code, such as "en". The inner key is the id in decimal form, so text id 42 for English would
     * sit under outer key "en" and inner key "42". The value is the text itself.
     */
    private static final Map<String, Map<String, String>> nestedStringMaps;

    static {
        // Runs once, when the class is first initialized and before either static method can
        // execute. Every final field must be assigned exactly once on this path, or compilation
        // fails. No assignment reads another field, so the order of these lines carries no
        // meaning.
        stringMap1 = Collections.emptyMap();
        stringMap2 = Collections.emptyMap();
        stringMap3 = Collections.emptyMap();
        stringMap4 = Collections.emptyMap();
        stringMap5 = Collections.emptyMap();
        stringMap6 = Collections.emptyMap();
        stringMap7 = Collections.emptyMap();
        stringMap8 = Collections.emptyMap();
        stringMap9 = Collections.emptyMap();
        stringMap10 = Collections.emptyMap();
        stringMap11 = Collections.emptyMap();
        stringMap12 = Collections.emptyMap();
        stringMap13 = Collections.emptyMap();
        stringMap14 = Collections.emptyMap();
        stringMap15 = Collections.emptyMap();
        stringMap16 = Collections.emptyMap();
        stringMap17 = Collections.emptyMap();
        stringMap18 = Collections.emptyMap();
        stringMap19 = Collections.emptyMap();
        stringMap20 = Collections.emptyMap();
        stringMap21 = Collections.emptyMap();
        stringMap22 = Collections.emptyMap();
        stringMap23 = Collections.emptyMap();
        stringMap24 = Collections.emptyMap();
        stringMap25 = Collections.emptyMap();
        stringMap26 = Collections.emptyMap();
        stringMap27 = Collections.emptyMap();
        stringMap28 = Collections.emptyMap();
        stringMap29 = Collections.emptyMap();
        stringMap30 = Collections.emptyMap();
        stringMap31 = Collections.emptyMap();
        stringMap32 = Collections.emptyMap();
        stringMap33 = Collections.emptyMap();
        stringMap34 = Collections.emptyMap();
        stringMap35 = Collections.emptyMap();
        stringMap36 = Collections.emptyMap();
        stringMap37 = Collections.emptyMap();
        stringMap38 = Collections.emptyMap();
        stringMap39 = Collections.emptyMap();
        stringMap40 = Collections.emptyMap();
        stringMap41 = Collections.emptyMap();
        stringMap42 = Collections.emptyMap();
        stringMap43 = Collections.emptyMap();
        stringMap44 = Collections.emptyMap();
        stringMap45 = Collections.emptyMap();
        stringMap46 = Collections.emptyMap();
        stringMap47 = Collections.emptyMap();
        stringMap48 = Collections.emptyMap();
        stringMap49 = Collections.emptyMap();
        stringMap50 = Collections.emptyMap();
        stringMap51 = Collections.emptyMap();
        stringMap52 = Collections.emptyMap();
        stringMap53 = Collections.emptyMap();
        stringMap54 = Collections.emptyMap();
        stringMap55 = Collections.emptyMap();
        stringMap56 = Collections.emptyMap();
        stringMap57 = Collections.emptyMap();
        stringMap58 = Collections.emptyMap();
        stringMap59 = Collections.emptyMap();
        stringMap60 = Collections.emptyMap();
        stringMap61 = Collections.emptyMap();
        stringMap62 = Collections.emptyMap();
        stringMap63 = Collections.emptyMap();
        stringMap64 = Collections.emptyMap();
        stringMap65 = Collections.emptyMap();
        stringMap66 = Collections.emptyMap();
        stringMap67 = Collections.emptyMap();
        stringMap68 = Collections.emptyMap();
        stringMap69 = Collections.emptyMap();
        stringMap70 = Collections.emptyMap();
        stringMap71 = Collections.emptyMap();
        stringMap72 = Collections.emptyMap();
        stringMap73 = Collections.emptyMap();
        stringMap74 = Collections.emptyMap();
        stringMap75 = Collections.emptyMap();
        stringMap76 = Collections.emptyMap();
        stringMap77 = Collections.emptyMap();
        stringMap78 = Collections.emptyMap();
        stringMap79 = Collections.emptyMap();
        stringMap80 = Collections.emptyMap();
        stringMap81 = Collections.emptyMap();
        stringMap82 = Collections.emptyMap();
        stringMap83 = Collections.emptyMap();
        stringMap84 = Collections.emptyMap();
        stringMap85 = Collections.emptyMap();
        stringMap86 = Collections.emptyMap();
        stringMap87 = Collections.emptyMap();
        stringMap88 = Collections.emptyMap();
        stringMap89 = Collections.emptyMap();
        stringMap90 = Collections.emptyMap();
        stringMap91 = Collections.emptyMap();
        stringMap92 = Collections.emptyMap();
        stringMap93 = Collections.emptyMap();
        stringMap94 = Collections.emptyMap();
        stringMap95 = Collections.emptyMap();
        stringMap96 = Collections.emptyMap();
        stringMap97 = Collections.emptyMap();
        stringMap98 = Collections.emptyMap();
        stringMap99 = Collections.emptyMap();
        stringMap100 = Collections.emptyMap();
        // Assigned last but read first by getString. Because it is an immutable empty map, a get
        // for any language code returns null as long as this binding stands. That includes a null
        // code, since the empty map answers get(null) with null rather than throwing.
        nestedStringMaps = Collections.emptyMap();
    }

    /**
     * @return the text with the id in the table of the ISO language, or null when there is none.
     */
    public static String getString(int id, String isoLanguageCode) {
        // A language code with no inner table yields null here. Lookup by an unknown code such as
        // "xx" therefore ends without touching any inner map and without an exception.
        Map<String, String> table = nestedStringMaps.get(isoLanguageCode);
        // The conditional stops a missing language from causing a NullPointerException on the
        // inner get. String.valueOf turns the int into its plain decimal form: 42 becomes "42" and
        // -7 becomes "-7". A stored key must match that form exactly, so entries keyed "042" or "
        // 42" would never be found. A null result here means either the id is absent or its stored
        // value is null; callers cannot tell the two apart.
        return table == null ? null : table.get(String.valueOf(id));
    }

    /**
     * @return the text with the id in the ISO language, else in English, or an empty text when
     * there is none (its callers format it as it is).
     */
    public static String getLocalizedString(int id, String isoLanguageCode) {
        // The requested language is tried first, so its entry wins over the English one when both
        // exist.
        String text = getString(id, isoLanguageCode);
        // Falls back to English only when the first lookup gave null. For example, id 7 asked for
        // in "de" is looked up in the "de" table, and if that gives null it is looked up again in
        // the "en" table. When the requested code is already "en", the same lookup simply runs
        // twice with the same result.
        text = text != null ? text : getString(id, "en");
        // Turns a miss in both languages into "" so that callers can format or concatenate the
        // result without a null check. For example, id 5 asked for in "fr" with no French or
        // English entry returns "", never null. A caller that needs to tell "absent" apart from
        // "empty text" must use getString instead.
        return text != null ? text : "";
    }
}
