/*
 * Downloads a response body as a String. It decodes the body with the charset named in the
 * Content-Type header, or with UTF-8 when no usable charset is found there.
 */
package com.sysalio.connected.util.net;

import com.sysalio.connected.internal.util.Logger;
import com.sysalio.connected.util.util.Files;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.nio.charset.Charset;

public class TextDownload extends AsyncDownload<String> {

    private static final Logger sLogger = Logger.getLogger("connected.util.net");

    // UTF-8 character encoding.
    public static final Charset DEFAULT_CHARSET = Charset.forName("UTF-8");

    public TextDownload(String url, AsyncDownloadHandler<String> handler) {
        super(url, handler);
    }

    public TextDownload(URI url, AsyncDownloadHandler<String> handler) {
        super(url, handler);
    }

    /**
     * Throws if reading fails. The error is logged and then rethrown, so handlers see the
     * failure.
     */
    @Override
    protected String getContent(InputStream inputStream, String contentType) throws IOException {
        // Reads the whole body into one String with the resolved charset and closes the stream
        // whether reading succeeds or fails.
        Charset charset = getCharsetFromContentType(contentType);

        sLogger.d("Server returned text encoded with character set '%s'.", charset.name());

        String content = null;

        try {
            content = Files.inputStreamToString(inputStream, charset);
        } catch (IOException e) {
            sLogger.e(e, "Error reading asset file.");
            throw e;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    // ignore
                }
            }
        }

        return content;
    }

    /**
     * Accepts only the exact form 'type; name=value'. For example, 'text/html; charset=ISO-8859-1'
     * splits into two parts, then into ' charset' and 'ISO-8859-1', which gives ISO-8859-1.
     * 'text/plain', or a header with a second parameter, gives the wrong number of parts and falls
     * back to UTF-8. The parameter name is not checked and the value is not trimmed or unquoted,
     * so 'charset="utf-8"' fails in Charset.forName and also falls back.
     */
    static Charset getCharsetFromContentType(String contentType) {
        Charset charset = null;

        if (contentType != null) {
            String[] parts = contentType.split(";");

            if (parts.length == 2) {
                parts = parts[1].split("=");

                if (parts.length == 2) {
                    try {
                        // Charset.forName throws IllegalCharsetNameException or
                        // UnsupportedCharsetException, both runtime exceptions, and this catch
                        // turns either one into the default.
                        charset = Charset.forName(parts[1]);
                    } catch (RuntimeException e) {
                        charset = DEFAULT_CHARSET;
                        sLogger.w("Unsupported character set. Falling back to " + charset + ".", e);
                    }
                }
            }
        }

        if (charset == null) {
            charset = DEFAULT_CHARSET;
            sLogger.d("Unable to determine character set from content type. Falling back to "
                    + charset + ".");
        }

        return charset;
    }

}
