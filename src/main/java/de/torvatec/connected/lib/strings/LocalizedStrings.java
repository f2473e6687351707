package de.torvatec.connected.lib.strings;
import java.util.Map;

/**
 * Static string lookup tables.
 */
public class LocalizedStrings {

	/**
	 * Each table is static final, so Java requires it to be assigned exactly once while the class
	 * initializes. The reference can never be replaced afterwards, though the entries can still
	 * change if the map itself is mutable.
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
	 * Each value here is a whole string-to-string table, so a lookup takes two keys: one to choose
	 * the table and one for the entry within it.
	 */
	private static final Map<String, Map<String, String>> nestedLookups;
	/**
	 * This field starts as null and is not final, so every reader must handle the null case until
	 * something assigns an array. Any later assignment replaces the array for all users of the
	 * class at once.
	 */
	private static transient boolean[] flags = null;

	private static final Map<String, String> lookup100;

}
