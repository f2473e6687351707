package de.torvatec.connected.lib.gear_watch.parser;

/** Turns the text exchanged with the watch into bytes and back. */
public interface ByteStringConverter {
    String decode(byte[] encodedBytes);

    byte[] encode(String message);
}
