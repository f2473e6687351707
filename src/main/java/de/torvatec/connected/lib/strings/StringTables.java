package de.torvatec.connected.lib.strings;

import java.util.Map;

/**
 * Lookup maps from string keys to string values.
 */
public class StringTables {

    /**
     * Starts as null and is never sized in this declaration, so any reader must check for null
     * before indexing it. The transient modifier has no effect here, because Java serialization
     * never writes static fields.
     */
    private static transient boolean[] loadedFlags = null;

    /**
     * Each of these static final maps must be assigned exactly once during class initialization,
     * and the compiler rejects a second assignment or any path that leaves one unassigned. Final
     * fixes only the reference, so whether entries can be added or removed depends on the Map
     * implementation assigned. The same holds for every numbered map below.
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
     * This is a two-level lookup: the outer key picks an inner map, and the inner key picks the
     * value. Map.get returns null for an absent key, so a caller must check the first result
     * before the second lookup. Whether a null key is allowed depends on the Map implementation
     * assigned.
     */
    private static final Map<String, Map<String, String>> nestedStringMaps;
}
