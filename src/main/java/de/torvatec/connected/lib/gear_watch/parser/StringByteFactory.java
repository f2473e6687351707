package de.torvatec.connected.lib.gear_watch.parser;

import java.nio.charset.Charset;

/**
 * Encoding type conversion feature, transforming Strings into byte[] and 'vice versa'. Default implementation, ignoring remote's encoding by always assuming UTF-8.
 *
 */
public class StringByteFactory implements ByteStringConverter {

    @Override
    public String decode(byte[] encodedBytes) {
        // Null input gives null instead of an exception, and UTF-8 is used whatever the sender's
        // encoding.
        String result = encodedBytes != null ? new String(encodedBytes, Charset.forName("UTF-8")) : null;
        return result;
    }

    @Override
    public byte[] encode(final String message) {
        // Mirrors decode, so a null message stays null.
        byte[] result = message != null ? message.getBytes(Charset.forName("UTF-8")) : null;
        return result;
    }
}
