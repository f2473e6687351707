/*
 * Holds string tables as static maps and answers one query: given a numeric id and a language
 * code, it picks that language's table from an outer map keyed by language code, then reads the
 * entry keyed by the id's decimal text. Every table is final and is set once in the static
 * initializer when the class is first initialized, so lookups share read-only state and need no
 * setup call. As assigned here, every table, including the outer one, is an empty immutable map,
 * so every lookup ends in the empty-string fallback. A missing language, a missing id and a value
 * stored as null all give the same result, so callers cannot tell them apart.
 */
package de.torvatec.connected.lib.strings;
import java.util.Collections;
import java.util.Map;

/**
 * Static string lookup tables.
 */
public class LocalizedStrings {

	/**
	 * lookup reads only nestedLookups, never these numbered tables. Filling one of them changes
	 * nothing lookup returns unless the same map is also placed in nestedLookups under a language
	 * code.
	 */
	private static final Map<String, String> lookup01;
	private static final Map<String, String> lookup02;
	private static final Map<String, String> lookup03;
	private static final Map<String, String> lookup04;
	private static final Map<String, String> lookup05;
	private static final Map<String, String> lookup06;
	private static final Map<String, String> lookup07;
	private static final Map<String, String> lookup08;
	private static final Map<String, String> lookup09;
	private static final Map<String, String> lookup10;
	private static final Map<String, String> lookup11;
	private static final Map<String, String> lookup12;
	private static final Map<String, String> lookup13;
	private static final Map<String, String> lookup14;
	private static final Map<String, String> lookup15;
	private static final Map<String, String> lookup16;
	private static final Map<String, String> lookup17;
	private static final Map<String, String> lookup18;
	private static final Map<String, String> lookup19;
	private static final Map<String, String> lookup20;
	private static final Map<String, String> lookup21;
	private static final Map<String, String> lookup22;
	private static final Map<String, String> lookup23;
	private static final Map<String, String> lookup24;
	private static final Map<String, String> lookup25;
	private static final Map<String, String> lookup26;
	private static final Map<String, String> lookup27;
	private static final Map<String, String> lookup28;
	private static final Map<String, String> lookup29;
	private static final Map<String, String> lookup30;
	private static final Map<String, String> lookup31;
	private static final Map<String, String> lookup32;
	private static final Map<String, String> lookup33;
	private static final Map<String, String> lookup34;
	private static final Map<String, String> lookup35;
	private static final Map<String, String> lookup36;
	private static final Map<String, String> lookup37;
	private static final Map<String, String> lookup38;
	private static final Map<String, String> lookup39;
	private static final Map<String, String> lookup40;
	private static final Map<String, String> lookup41;
	private static final Map<String, String> lookup42;
	private static final Map<String, String> lookup43;
	private static final Map<String, String> lookup44;
	private static final Map<String, String> lookup45;
	private static final Map<String, String> lookup46;
	private static final Map<String, String> lookup47;
	private static final Map<String, String> lookup48;
	private static final Map<String, String> lookup49;
	private static final Map<String, String> lookup50;
	private static final Map<String, String> lookup51;
	private static final Map<String, String> lookup52;
	private static final Map<String, String> lookup53;
	private static final Map<String, String> lookup54;
	private static final Map<String, String> lookup55;
	private static final Map<String, String> lookup56;
	private static final Map<String, String> lookup57;
	private static final Map<String, String> lookup58;
	private static final Map<String, String> lookup59;
	private static final Map<String, String> lookup60;
	private static final Map<String, String> lookup61;
	private static final Map<String, String> lookup62;
	private static final Map<String, String> lookup63;
	private static final Map<String, String> lookup64;
	private static final Map<String, String> lookup65;
	private static final Map<String, String> lookup66;
	private static final Map<String, String> lookup67;
	private static final Map<String, String> lookup68;
	private static final Map<String, String> lookup69;
	private static final Map<String, String> lookup70;
	private static final Map<String, String> lookup71;
	private static final Map<String, String> lookup72;
	private static final Map<String, String> lookup73;
	private static final Map<String, String> lookup74;
	private static final Map<String, String> lookup75;
	private static final Map<String, String> lookup76;
	private static final Map<String, String> lookup77;
	private static final Map<String, String> lookup78;
	private static final Map<String, String> lookup79;
	private static final Map<String, String> lookup80;
	private static final Map<String, String> lookup81;
	private static final Map<String, String> lookup82;
	private static final Map<String, String> lookup83;
	private static final Map<String, String> lookup84;
	private static final Map<String, String> lookup85;
	private static final Map<String, String> lookup86;
	private static final Map<String, String> lookup87;
	private static final Map<String, String> lookup88;
	private static final Map<String, String> lookup89;
	private static final Map<String, String> lookup90;
	private static final Map<String, String> lookup91;
	private static final Map<String, String> lookup92;
	private static final Map<String, String> lookup93;
	private static final Map<String, String> lookup94;
	private static final Map<String, String> lookup95;
	private static final Map<String, String> lookup96;
	private static final Map<String, String> lookup97;
	private static final Map<String, String> lookup98;
	private static final Map<String, String> lookup99;

	/**
	 * Outer table keyed by language code. Each value is one language's table, keyed by the id
	 * written as decimal text, for example "de" mapped to a table whose key "42" holds the text
	 * for id 42.
	 */
	private static final Map<String, Map<String, String>> nestedLookups;
	private static transient boolean[] flags = null;

	/**
	 * Declared apart from the other numbered tables, but assigned in the same static block. Being
	 * final, it must be assigned exactly once there or the class does not compile.
	 */
	private static final Map<String, String> lookup100;

	static {
		// Every final field here must be definitely assigned exactly once in this block.
		// Collections.emptyMap returns a shared immutable map, so calling put on any of these
		// tables throws UnsupportedOperationException instead of adding text. Giving a table
		// contents means assigning a different map at this point.
		lookup01 = Collections.emptyMap();
		lookup02 = Collections.emptyMap();
		lookup03 = Collections.emptyMap();
		lookup04 = Collections.emptyMap();
		lookup05 = Collections.emptyMap();
		lookup06 = Collections.emptyMap();
		lookup07 = Collections.emptyMap();
		lookup08 = Collections.emptyMap();
		lookup09 = Collections.emptyMap();
		lookup10 = Collections.emptyMap();
		lookup11 = Collections.emptyMap();
		lookup12 = Collections.emptyMap();
		lookup13 = Collections.emptyMap();
		lookup14 = Collections.emptyMap();
		lookup15 = Collections.emptyMap();
		lookup16 = Collections.emptyMap();
		lookup17 = Collections.emptyMap();
		lookup18 = Collections.emptyMap();
		lookup19 = Collections.emptyMap();
		lookup20 = Collections.emptyMap();
		lookup21 = Collections.emptyMap();
		lookup22 = Collections.emptyMap();
		lookup23 = Collections.emptyMap();
		lookup24 = Collections.emptyMap();
		lookup25 = Collections.emptyMap();
		lookup26 = Collections.emptyMap();
		lookup27 = Collections.emptyMap();
		lookup28 = Collections.emptyMap();
		lookup29 = Collections.emptyMap();
		lookup30 = Collections.emptyMap();
		lookup31 = Collections.emptyMap();
		lookup32 = Collections.emptyMap();
		lookup33 = Collections.emptyMap();
		lookup34 = Collections.emptyMap();
		lookup35 = Collections.emptyMap();
		lookup36 = Collections.emptyMap();
		lookup37 = Collections.emptyMap();
		lookup38 = Collections.emptyMap();
		lookup39 = Collections.emptyMap();
		lookup40 = Collections.emptyMap();
		lookup41 = Collections.emptyMap();
		lookup42 = Collections.emptyMap();
		lookup43 = Collections.emptyMap();
		lookup44 = Collections.emptyMap();
		lookup45 = Collections.emptyMap();
		lookup46 = Collections.emptyMap();
		lookup47 = Collections.emptyMap();
		lookup48 = Collections.emptyMap();
		lookup49 = Collections.emptyMap();
		lookup50 = Collections.emptyMap();
		lookup51 = Collections.emptyMap();
		lookup52 = Collections.emptyMap();
		lookup53 = Collections.emptyMap();
		lookup54 = Collections.emptyMap();
		lookup55 = Collections.emptyMap();
		lookup56 = Collections.emptyMap();
		lookup57 = Collections.emptyMap();
		lookup58 = Collections.emptyMap();
		lookup59 = Collections.emptyMap();
		lookup60 = Collections.emptyMap();
		lookup61 = Collections.emptyMap();
		lookup62 = Collections.emptyMap();
		lookup63 = Collections.emptyMap();
		lookup64 = Collections.emptyMap();
		lookup65 = Collections.emptyMap();
		lookup66 = Collections.emptyMap();
		lookup67 = Collections.emptyMap();
		lookup68 = Collections.emptyMap();
		lookup69 = Collections.emptyMap();
		lookup70 = Collections.emptyMap();
		lookup71 = Collections.emptyMap();
		lookup72 = Collections.emptyMap();
		lookup73 = Collections.emptyMap();
		lookup74 = Collections.emptyMap();
		lookup75 = Collections.emptyMap();
		lookup76 = Collections.emptyMap();
		lookup77 = Collections.emptyMap();
		lookup78 = Collections.emptyMap();
		lookup79 = Collections.emptyMap();
		lookup80 = Collections.emptyMap();
		lookup81 = Collections.emptyMap();
		lookup82 = Collections.emptyMap();
		lookup83 = Collections.emptyMap();
		lookup84 = Collections.emptyMap();
		lookup85 = Collections.emptyMap();
		lookup86 = Collections.emptyMap();
		lookup87 = Collections.emptyMap();
		lookup88 = Collections.emptyMap();
		lookup89 = Collections.emptyMap();
		lookup90 = Collections.emptyMap();
		lookup91 = Collections.emptyMap();
		lookup92 = Collections.emptyMap();
		lookup93 = Collections.emptyMap();
		lookup94 = Collections.emptyMap();
		lookup95 = Collections.emptyMap();
		lookup96 = Collections.emptyMap();
		lookup97 = Collections.emptyMap();
		lookup98 = Collections.emptyMap();
		lookup99 = Collections.emptyMap();
		lookup100 = Collections.emptyMap();
		// lookup depends only on this map. While it stays empty, every call returns "" for any id
		// and any language code.
		nestedLookups = Collections.emptyMap();
	}

	/**
	 * @return the text with the id in the table of the ISO language, or an empty text when there is
	 * none (its callers format it as it is).
	 */
	public static String lookup(int id, String isoLanguageCode) {
		// First step: select the language's table. A code with no table gives null, and the next
		// line handles that the same way as a missing entry.
		Map<String, String> table = nestedLookups.get(isoLanguageCode);
		// Ids are matched as decimal strings: id 42 looks up key "42" and id -7 looks up "-7", so
		// a key stored as "042" would never match. The null check on table avoids a
		// NullPointerException when the language has no table.
		String text = table == null ? null : table.get(String.valueOf(id));
		// A missing entry and a value stored as null both end here as "", so the method never
		// returns null. For example, lookup(42, "fr") with no "fr" table gives "", and so does
		// lookup(42, "de") when the "de" table lacks key "42".
		return text != null ? text : "";
	}
}
