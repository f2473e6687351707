package com.sysalio.connected.util.util;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;

import com.sysalio.connected.internal.util.Logger;

import java.io.IOException;
import java.io.InputStream;

/**
 * Static helpers for reading files from the application's asset folder.
 */
public class AssetLoader {
    /** Logger for this class. */
    private static final Logger sLogger = Logger
            .getLogger("connected.util.util");

    /**
     * Returns the content of an asset file as a html {@link Spanned}.
     *
     * @param context
     *            the application context
     * @param filePath
     *            the asset file path
     * @return the content as Spanned object
     */
    public static Spanned readAssetFileToSpanned(Context context, String filePath) {
        // Stays null when the asset cannot be read, so HTML parsing is skipped instead of
        // receiving null.
        Spanned text = null;
        final String content = readAssetFileToString(context, filePath);
        if (content != null) {
            text = Html.fromHtml(content);
        }
        return text;
    }
    /**
     * Reads an asset as UTF-8 text. Returns null instead of throwing when opening or reading
     * fails.
     */
    public static String readAssetFileToString(Context context, String filePath) {
        String text = null;
        InputStream is = null;

        try {
            // for assets we use context directly
            is = context.getAssets().open(filePath);
            text = Files.inputStreamToString(is);
        } catch (IOException e) {
            sLogger.e(e, "Error reading asset file.");
        } finally {
            // The stream is closed even when reading failed, and an error while closing does not
            // change the result.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    // ignore
                }
            }
        }
        return text;
    }
}
