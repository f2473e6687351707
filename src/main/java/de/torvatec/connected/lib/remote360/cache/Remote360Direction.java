package de.torvatec.connected.lib.remote360.cache;

/** The four cameras of a Remote 3D View capture; the name is part of each stored file's name. */
public enum Remote360Direction {
    FRONT,
    RIGHT,
    REAR,
    LEFT
}
