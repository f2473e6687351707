package de.torvatec.connected.lib.destinations.models;

/**
 * The quick search tiles of the destinations screen. A tile's id is its option's ordinal.
 */
public enum DestinationOption {
    NEARBY,
    DEALERS,
    PARKING,
    FUEL,
    CHARGING_STATIONS,
    CONTACTS;

    /**
     * The option whose tile has this id.
     *
     * @throws IllegalArgumentException for an id that is no option's ordinal
     */
    public static DestinationOption fromInt(int id) {
        if (id < 0 || id >= values().length) {
            throw new IllegalArgumentException("No destination option with id " + id);
        }
        return values()[id];
    }
}
