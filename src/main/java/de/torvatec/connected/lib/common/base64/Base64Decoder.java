package de.torvatec.connected.lib.common.base64;

/**
 * Decode from Base64.
 */
public interface Base64Decoder {

    /**
     * Turns Base64 text into the raw bytes it encodes.
     */
    byte[] decode(String base64encodedString);
}
