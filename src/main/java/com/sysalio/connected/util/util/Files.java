package com.sysalio.connected.util.util;

import com.sysalio.connected.internal.util.ByteArrayHelper;
import com.sysalio.connected.internal.util.Logger;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

/**
 * Helper class for file access.
 *
 */
public class Files {

    /**
     * Logger for this class.
     */
    private static final Logger sLogger = Logger
            .getLogger("connected.util.files");

    /**
     * Returns the contents of the file in a byte array.
     *
     * @param file
     *            the file
     * @return the byte array with the file contents
     * @throws IOException
     *             if the file is not found or an error occurred while reading
     *             it
     */
    public static byte[] toByteArray(File file) throws IOException {
        // The stream is closed in finally even if reading throws. An IOException from close
        // reaches the caller.
        FileInputStream input = null;
        try {
            input = new FileInputStream(file);
            return ByteArrayHelper.toByteArray(input);
        } finally {
            if (input != null) {
                input.close();
            }
        }
    }

    /**
     * Writes the byteArray to the given file.
     *
     * @param byteArray
     *            the byte array to write
     * @param file
     *            the file to write
     * @throws IOException
     *             if an I/O error occurs
     */
    public static void write(byte[] byteArray, File file) throws IOException {
        FileOutputStream output = null;
        try {
            // FileOutputStream truncates an existing file, so its previous contents are replaced,
            // not appended to.
            output = new FileOutputStream(file);
            output.write(byteArray);
        } finally {
            if (output != null) {
                output.close();
            }
        }
    }

    /**
     * Closes the given {@link Closeable}, optionally swallowing an
     * IOException thrown while closing.
     *
     * @param closeable
     *            the resources to close.
     * @param swallowIOException
     *            the flag of swallowing IOException.
     * @throws IOException
     *             if an I/O error occurs
     */
    public static void close(Closeable closeable, boolean swallowIOException)
            throws IOException {
        // Null is a no-op, so callers can pass a stream that was never opened.
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            // When swallowing, only a warning is logged, without the exception itself.
            if (swallowIOException) {
                sLogger.w("IOException thrown while closing Closeable.");
            } else {
                throw e;
            }
        }
    }

    /**
     * Converts an input stream into a {@link String}.
     *
     * @param is
     *            the {@link InputStream}
     * @return the content of the input stream as {@link String}
     * @throws IOException
     *             if an I/O error occurs
     */
    public static String inputStreamToString(InputStream is)
            throws IOException {
        // Always decodes as UTF-8, independent of the platform default charset.
        return inputStreamToString(is, Charset.forName("UTF-8"));
    }

    /**
     * Reads until end of stream in chunks of 1024 chars. Neither the stream nor the reader is
     * closed here; closing stays with the caller.
     */
    public static String inputStreamToString(InputStream is, Charset charset)
            throws IOException {

        final char[] buffer = new char[1024];
        StringBuilder out = new StringBuilder();

        Reader in = new InputStreamReader(is, charset);
        for (;;) {
            int rsz = in.read(buffer, 0, buffer.length);
            // A negative count marks end of stream. Any non-negative count is appended as read.
            if (rsz < 0)
                break;
            out.append(buffer, 0, rsz);
        }
        return out.toString();
    }
}
