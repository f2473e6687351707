/*
 * Decodes Base64 text to bytes with Android's Base64 utility using its default flags.
 */
package de.torvatec.connected.lib.common.base64;

import android.util.Base64;

public final class Base64EncoderDecoder implements Base64Decoder {

    @Override
    public byte[] decode(
            String base64encodedString) {
        return Base64.decode(base64encodedString, Base64.DEFAULT);

    }
}
