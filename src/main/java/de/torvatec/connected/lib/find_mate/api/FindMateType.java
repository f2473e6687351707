package de.torvatec.connected.lib.find_mate.api;

/** What a tag is attached to; CUSTOM has a picture of the user's own. */
public enum FindMateType {
    BACKPACK,
    BRIEFCASE,
    CUSTOM,
    HANDBAG,
    KEY,
    WALLET
}
