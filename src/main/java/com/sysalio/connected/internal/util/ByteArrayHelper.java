package com.sysalio.connected.internal.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Utility class, needed for conversions of byte arrays.
 * 
 */
public class ByteArrayHelper {

    /**
     * Converts the passed InputStream to a byte array.
     * 
     * @param pInputStream The InputStream which will be converted to a byte array.
     * @return The converted byte array.
     * @throws IOException if an IO error occurs
     */
    public static byte[] toByteArray(final InputStream pInputStream) throws IOException {
        // Reads the stream to its end in 8192-byte chunks and does not close it, so the caller
        // keeps ownership. available() only sizes the buffer, with at least 32 bytes reserved. A
        // null stream results in a NullPointerException.
        ByteArrayOutputStream outputStream = null;
        long bytesCopied;
        int read;
        byte[] buffer;

        outputStream = new ByteArrayOutputStream(Math.max(32, pInputStream.available()));
        if (pInputStream == null) {
            throw new NullPointerException();
        }

        bytesCopied = 0;
        buffer = new byte[8192];
        while ((read = pInputStream.read(buffer)) != -1) {
            outputStream.write(buffer, 0, read);
            bytesCopied += read;
        }

        return outputStream.toByteArray();
    }

}
