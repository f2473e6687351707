/*
 * Converts between files and Android Uris: getFileUri makes a Uri for a File, and getFilePath maps
 * a Uri back to a filesystem path where it can. getFilePath first routes document Uris by provider
 * authority (external storage, downloads, media), then routes other Uris by scheme. The downloads,
 * media and plain content cases end in getDataColumn, which reads the _data column through the
 * ContentResolver. Every method marks the branches it reaches in one boolean array held by the
 * class and loaded lazily by getExecutionFlags; these flags never change a returned value.
 */
package de.torvatec.connected.lib.common.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;

import de.torvatec.connected.lib.R;

public class DocumentUriUtils {
    /**
     * Probe array shared by every method here; it is null until the first getExecutionFlags call
     * and is then kept for the life of the class.
     */
    private static transient boolean [] coverageFlags = null;
    /**
     * Base Uri for public downloads; the downloads branch of getFilePath appends the numeric
     * document id to it.
     */
    private static final Uri downloadsUri;

    static {
        boolean [] $CoverageFlag = getExecutionFlags();
        downloadsUri = Uri.parse("content://downloads/public_downloads");
        $CoverageFlag[60] = true;
    }

    public static Uri getFileUri(Context context, File file) {
        boolean [] $CoverageFlag = getExecutionFlags();
        Uri $CoverageResult;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            $CoverageFlag[1] = true;
            $CoverageResult = Uri.fromFile(file);
            $CoverageFlag[2] = true;
        } else {
            $CoverageResult = FileProvider.getUriForFile(context,
                    context.getString(R.string.FILE_PROVIDER_AUTHORITY), file);
            $CoverageFlag[3] = true;
        }

        return $CoverageResult;
    }

    /**
     * Works in two stages. On KitKat and later, a document Uri is handled by its provider, and
     * every path through that block returns. Otherwise a content Uri is resolved through the
     * photos authority or the _data column, a file Uri yields its own path, and any other scheme
     * gives null. Null means no path could be found.
     */
    public static String getFilePath(final Context context, final Uri uri) {
        boolean [] $CoverageFlag = getExecutionFlags();
        String $CoverageResult;
        final boolean isKitKat;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            $CoverageFlag[4] = true;
            isKitKat = true;
        } else {
            $CoverageFlag[5] = true;
            isKitKat = false;
        }

        $CoverageFlag[6] = true;
        // DocumentProvider
        if (!isKitKat) {
            $CoverageFlag[7] = true;
        } else if (DocumentsContract.isDocumentUri(context, uri)) {
            $CoverageFlag[9] = true;
            // ExternalStorageProvider
            if (isExternalStorageUri(uri)) {
                $CoverageFlag[10] = true;
                final String docId = DocumentsContract.getDocumentId(uri);
                $CoverageFlag[11] = true;
                // The document id has the form volume:relativePath; "primary:Download/a.pdf"
                // yields the external storage root, a separator and "Download/a.pdf". An id with
                // no colon gives the bare root plus a separator, and any volume other than primary
                // returns null.
                final String[] split = docId.split(":");
                final String type = split[0];
                $CoverageFlag[12] = true;
                if ("primary".equalsIgnoreCase(type)) {
                    $CoverageFlag[13] = true;
                    $CoverageResult = Environment.getExternalStorageDirectory() + File.separator + (split.length > 1 ? split[1] : "");
                    $CoverageFlag[14] = true;
                    return $CoverageResult;
                }
                $CoverageFlag[15] = true;
                $CoverageFlag[37] = true;
                return null;
            } else if(isDownloadsUri(uri)) {
                $CoverageFlag[16] = true;
                final String id = DocumentsContract.getDocumentId(uri);
                $CoverageFlag[17] = true;
                final Uri contentUri;
                try {
                    contentUri = ContentUris.withAppendedId(downloadsUri, Long.valueOf(id));
                } catch (NumberFormatException e) {
                    $CoverageFlag[37] = true;
                    return null;
                }
                $CoverageFlag[18] = true;
                $CoverageResult = getDataColumn(context, contentUri, null, null);
                $CoverageFlag[19] = true;
                return $CoverageResult;
            }
            // MediaProvider
            else if (!isMediaUri(uri)) {
                $CoverageFlag[20] = true;
                $CoverageFlag[37] = true;
                return null;
            }

            $CoverageFlag[21] = true;
            final String docId = DocumentsContract.getDocumentId(uri);
            $CoverageFlag[22] = true;
            final String[] split = docId.split(":");
            final String type = split[0];
            final Uri contentUri;

            $CoverageFlag[23] = true;
            // For docId "image:35" the Images table is queried with _id=? bound to "35". An
            // unrecognised type returns null without a query.
            if ("image".equals(type)) {
                contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                $CoverageFlag[24] = true;
            } else if ("video".equals(type)) {
                contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                $CoverageFlag[25] = true;
            } else if ("audio".equals(type)) {
                contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                $CoverageFlag[27] = true;
            } else {
                $CoverageFlag[26] = true;
                contentUri = null;
                $CoverageFlag[37] = true;
                return null;
            }

            final String selection = "_id=?";
            final String[] selectionArgs = new String[]{
                    split[1]
            };
            $CoverageFlag[28] = true;
            $CoverageResult = getDataColumn(context, contentUri, selection, selectionArgs);
            $CoverageFlag[29] = true;
            return $CoverageResult;
        } else {
            $CoverageFlag[8] = true;
        }

        // MediaStore (and general)
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            $CoverageFlag[30] = true;
            // Return the remote address
            if (isPhotosUri(uri)) {
                $CoverageFlag[31] = true;
                // The photos provider's last path segment is handed back as is, without querying
                // the provider.
                $CoverageResult = uri.getLastPathSegment();
                $CoverageFlag[32] = true;
            } else {
                $CoverageResult = getDataColumn(context, uri, null, null);
                $CoverageFlag[33] = true;
            }
            return $CoverageResult;
        }
        // File
        else if ("file".equalsIgnoreCase(uri.getScheme())) {
            $CoverageFlag[35] = true;
            // A file Uri already carries its path, so no lookup is needed.
            $CoverageResult = uri.getPath();
            $CoverageFlag[36] = true;
            return $CoverageResult;
        } else
            $CoverageFlag[34] = true;

        $CoverageResult = null;
        $CoverageFlag[37] = true;
        return $CoverageResult;
    }

    /**
     * Get the value of the data column for this Uri. This is useful for
     * MediaStore Uris, and other file-based ContentProviders.
     *
     * @param context       The context.
     * @param uri           The Uri to query.
     * @param selection     (Optional) Filter used in the query.
     * @param selectionArgs (Optional) Selection arguments used in the query.
     * @return The value of the _data column, which is typically a file path.
     */
    private static String getDataColumn(Context context, Uri uri, String selection,
                               String[] selectionArgs) {
        // Declared before the try so that the catch block can close a cursor opened before a
        // failure.
        Cursor cursor = null;
        boolean [] $CoverageFlag = getExecutionFlags();
        final String column = "_data";
        final String[] projection = {
                column
        };
        String $CoverageResult = null;
        // Set only once a first row has been read. A null cursor or an empty one leaves the result
        // null and takes the final return.
        boolean hasRow = false;

        try {
            $CoverageFlag[38] = true;
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            $CoverageFlag[39] = true;
            if (cursor == null) {
                $CoverageFlag[40] = true;
            } else if (!cursor.moveToFirst()) {
                $CoverageFlag[41] = true;
            } else {
                $CoverageFlag[42] = true;
                // Only the first row is read. If the cursor lacks a _data column,
                // getColumnIndexOrThrow throws IllegalArgumentException, and the catch below
                // passes it on after closing the cursor.
                final int column_index = cursor.getColumnIndexOrThrow(column);
                $CoverageFlag[43] = true;
                $CoverageResult = cursor.getString(column_index);
                hasRow = true;
            }
        } catch (Throwable t) {
            if (cursor == null) {
                $CoverageFlag[51] = true;
            } else {
                $CoverageFlag[52] = true;
                cursor.close();
                $CoverageFlag[53] = true;
            }
            $CoverageFlag[54] = true;
            throw t;
        }

        // Each exit path closes any cursor that was opened before returning.
        if (hasRow) {
            if (cursor == null) {
                $CoverageFlag[44] = true;
            } else {
                $CoverageFlag[45] = true;
                cursor.close();
                $CoverageFlag[46] = true;
            }
            $CoverageFlag[47] = true;
            return $CoverageResult;
        }

        if (cursor == null) {
            $CoverageFlag[48] = true;
        } else {
            $CoverageFlag[49] = true;
            cursor.close();
            $CoverageFlag[50] = true;
        }
        $CoverageFlag[55] = true;
        return null;
    }


    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is ExternalStorageProvider.
     */
    private static boolean isExternalStorageUri(Uri uri) {
        boolean $CoverageFlag[] = getExecutionFlags();
        // Comparing from the literal side means a Uri with no authority yields false instead of
        // throwing.
        boolean $CoverageResult = "com.android.externalstorage.documents".equals(uri.getAuthority());
        $CoverageFlag[56] = true;
        return $CoverageResult;
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is DownloadsProvider.
     */
    private static boolean isDownloadsUri(Uri uri) {
        boolean $CoverageFlag[] = getExecutionFlags();
        boolean $CoverageResult = "com.android.providers.downloads.documents".equals(uri.getAuthority());
        $CoverageFlag[57] = true;
        return $CoverageResult;
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is MediaProvider.
     */
    private static boolean isMediaUri(Uri uri) {
        boolean $CoverageFlag[] = getExecutionFlags();
        boolean $CoverageResult = "com.android.providers.media.documents".equals(uri.getAuthority());
        $CoverageFlag[58] = true;
        return $CoverageResult;
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is Google Photos.
     */
    private static boolean isPhotosUri(Uri uri) {
        boolean $CoverageFlag[] = getExecutionFlags();
        boolean $CoverageResult = "com.google.android.apps.photos.content".equals(uri.getAuthority());
        $CoverageFlag[59] = true;
        return $CoverageResult;
    }
    /**
     * On first use this fetches the probe array, sized 61, from the JaCoCo offline agent and
     * caches it in coverageFlags; later calls return the cached array. Methods here use fixed
     * indices up to 60, so any new index must stay below the size.
     */
    private static boolean[] getExecutionFlags() {
        boolean flags[] = coverageFlags;
        if (flags==null) {
            flags = org.jacoco.agent.rt.internal.Offline.getProbes(-1154399263463779243L, "de/torvatec/connected/lib/common/utils/UriUtils", 61);
            coverageFlags = flags;
            return flags;
        }
        return flags;
    }

}
