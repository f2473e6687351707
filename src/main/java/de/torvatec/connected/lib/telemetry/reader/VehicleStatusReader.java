package de.torvatec.connected.lib.telemetry.reader;

/** Reading of the car's status for telemetry while the car is connected. */
public final class VehicleStatusReader {

    private VehicleStatusReader() {
    }

    /**
     * Where a status stands among the readings of one connection: the first (the car connected),
     * one in between, or the last (the car disconnected).
     */
    public enum ReadingOrder {
        FIRST,
        INTERMEDIATE,
        LAST
    }
}
