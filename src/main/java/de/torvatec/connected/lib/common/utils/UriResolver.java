/*
 * Resolves a content Uri to a local file path. Uris from the two photos-provider authorities are
 * not looked up. Instead their image is read through the ContentResolver, decoded to a Bitmap,
 * written as a JPEG into the public DCIM directory, and the new file's path is returned. Every
 * other Uri is queried for its _data column. Each caught failure ends in null, and each stream or
 * cursor that gets opened is closed on every way out of its method.
 */
package de.torvatec.connected.lib.common.utils;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class UriResolver {
    private static transient boolean [] coverageFlags = null;
    /**
     * Column that media-style providers use for a file's path; resolvePath projects only this
     * column.
     */
    private static final String DATA_COLUMN = "_data";

    /**
     * Returns null for a null Uri, a null cursor, an empty result, a missing _data column, or a
     * photos image that cannot be read, decoded or saved. Other exceptions and errors from the
     * query are rethrown after the cursor is closed.
     */
    @Nullable
    @SuppressWarnings("ConstantConditions")
    public static String resolvePath(@NonNull Context context, @Nullable Uri uri) {
        boolean [] $CoverageFlag = getExecutionFlags();
        //process Uri format
        final String filePath;
        if (uri == null) {
            filePath = null;
            $CoverageFlag[1] = true;
        } else if (isGooglePhotosUri(uri)) {
            $CoverageFlag[2] = true;
            filePath = saveImageFromUri(context, uri);
            $CoverageFlag[3] = true;
        } else {
            //get path from content resolver
            Cursor cursor = null;
            try {
                $CoverageFlag[4] = true;
                String[] proj = {DATA_COLUMN};
                $CoverageFlag[5] = true;
                // A provider may return a null cursor; that case returns null at once, with
                // nothing to close.
                cursor = context.getContentResolver().query(uri, proj, null, null, null);
                if (cursor == null) {
                    return null;
                }
                $CoverageFlag[6] = true;
                // The column index is taken before moving to a row, so a cursor without _data
                // fails here even when it is empty. That IllegalArgumentException is caught below
                // and turned into null.
                int column_index = cursor.getColumnIndexOrThrow(DATA_COLUMN);
                $CoverageFlag[7] = true;
                // Only the first row is used; an empty cursor gives null.
                final boolean hasRow = cursor.moveToFirst();
                $CoverageFlag[8] = true;
                filePath = hasRow ? cursor.getString(column_index) : null;
            } catch (IllegalArgumentException e) {
                if (cursor == null) {
                    $CoverageFlag[13] = true;
                } else {
                    $CoverageFlag[14] = true;
                    cursor.close();
                    $CoverageFlag[15] = true;
                }
                $CoverageFlag[16] = true;
                return null;
            } catch (Throwable e) {
                if (cursor == null) {
                    $CoverageFlag[17] = true;
                } else {
                    $CoverageFlag[18] = true;
                    cursor.close();
                    $CoverageFlag[19] = true;
                }
                $CoverageFlag[20] = true;
                throw e;
            }
            // On success the cursor is closed after the path string has been read from it.
            if (cursor == null) {
                $CoverageFlag[9] = true;
            } else {
                $CoverageFlag[10] = true;
                cursor.close();
                $CoverageFlag[11] = true;
            }
            $CoverageFlag[12] = true;
        }

        return filePath;
    }

    /**
     * Both the .content and the .contentprovider authorities count as photos Uris. Comparing from
     * the literal means a Uri without an authority gives false.
     */
    private static boolean isGooglePhotosUri(Uri uri) {
        boolean $CoverageFlag[] = getExecutionFlags();
        boolean $CoverageResult;
        if ("com.google.android.apps.photos.content".equals(uri.getAuthority())) {
            $CoverageFlag[21] = true;
            $CoverageResult = true;
            $CoverageFlag[24] = true;
        } else {
            $CoverageFlag[22] = true;
            if ("com.google.android.apps.photos.contentprovider".equals(uri.getAuthority())) {
                $CoverageFlag[23] = true;
                $CoverageResult = true;
                $CoverageFlag[24] = true;
            } else {
                $CoverageResult = false;
                $CoverageFlag[25] = true;
            }
        }

        $CoverageFlag[26] = true;
        return $CoverageResult;
    }

    /**
     * Writes the bitmap as a JPEG into the public DCIM directory and returns the file's absolute
     * path. If creating or opening the file fails with IOException, it returns null. Any other
     * throwable closes the stream and propagates.
     */
    @Nullable
    private static String saveBitmapToFile(Bitmap bitmap) {
        boolean [] $CoverageFlag = getExecutionFlags();
        FileOutputStream fos = null;
        String filePath = null;
        try {
            try {
                $CoverageFlag[27] = true;
                // The timestamp, in the form yyyyMMdd_HHmmss for the default locale, is only the
                // file prefix. createTempFile adds a generated part and the .jpg suffix, so two
                // saves in the same second still get distinct names.
                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                $CoverageFlag[28] = true;
                File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                $CoverageFlag[29] = true;
                if (path.exists()) {
                    $CoverageFlag[30] = true;
                } else {
                    $CoverageFlag[31] = true;
                    // If the directory cannot be created, createTempFile below throws IOException
                    // and the method returns null.
                    path.mkdirs();
                    $CoverageFlag[32] = true;
                }
                File file = File.createTempFile(timeStamp, ".jpg", path);
                $CoverageFlag[33] = true;
                fos = new FileOutputStream(file);
                $CoverageFlag[34] = true;
                // Quality 100 is the top of the 0 to 100 JPEG quality range.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                $CoverageFlag[35] = true;
                // Set only after the file was created and written, so any earlier IOException
                // leaves filePath null.
                filePath = file.getAbsolutePath();
            } catch (IOException e) {
                $CoverageFlag[44] = true;
                e.printStackTrace();
                $CoverageFlag[45] = true;
                // close the stream after a failed write
                try {
                    if (fos == null) {
                        $CoverageFlag[46] = true;
                    } else {
                        $CoverageFlag[47] = true;
                        fos.close();
                        $CoverageFlag[48] = true;
                    }
                    $CoverageFlag[49] = true;
                } catch (IOException closeException) {
                    $CoverageFlag[50] = true;
                    closeException.printStackTrace();
                    $CoverageFlag[51] = true;
                }
                $CoverageFlag[60] = true;
                return filePath;
            }
            $CoverageFlag[36] = true;
        } catch (Throwable t) {
            // close the stream before passing the error on
            try {
                $CoverageFlag[52] = true;
                if (fos == null) {
                    $CoverageFlag[53] = true;
                } else {
                    $CoverageFlag[54] = true;
                    fos.close();
                    $CoverageFlag[55] = true;
                }
                $CoverageFlag[56] = true;
            } catch (IOException e) {
                $CoverageFlag[57] = true;
                e.printStackTrace();
                $CoverageFlag[58] = true;
            }
            $CoverageFlag[59] = true;
            throw t;
        }

        // On success the stream is closed here; a failing close is printed and the path is still
        // returned.
        try {
            if (fos == null) {
                $CoverageFlag[37] = true;
            } else {
                $CoverageFlag[38] = true;
                fos.close();
                $CoverageFlag[39] = true;
            }
            $CoverageFlag[40] = true;
        } catch (IOException e) {
            $CoverageFlag[41] = true;
            e.printStackTrace();
            $CoverageFlag[42] = true;
        }
        $CoverageFlag[43] = true;
        return filePath;
    }

    /**
     * Opens the Uri through the ContentResolver, decodes it and passes the bitmap to
     * saveBitmapToFile. A Uri with no authority returns null without opening anything. A Uri that
     * cannot be opened throws FileNotFoundException, which is an IOException, so it is printed and
     * becomes null.
     */
    @Nullable
    private static String saveImageFromUri(Context context, Uri uri) {
        boolean [] $CoverageFlag = getExecutionFlags();
        InputStream input = null;
        String filePath = null;

        $CoverageFlag[61] = true;
        if(uri.getAuthority() != null){
            try {
                try {
                    $CoverageFlag[63] = true;
                    input = context.getContentResolver().openInputStream(uri);
                    $CoverageFlag[64] = true;
                    // decodeStream returns null when the data is not a decodable image; then no
                    // file is written and null is returned.
                    final Bitmap bitmap = BitmapFactory.decodeStream(input);
                    $CoverageFlag[65] = true;
                    filePath = bitmap == null ? null : saveBitmapToFile(bitmap);
                } catch (IOException e) {
                    $CoverageFlag[74] = true;
                    e.printStackTrace();
                    $CoverageFlag[75] = true;
                    // close the stream after a failed read
                    try {
                        if (input == null) {
                            $CoverageFlag[76] = true;
                        } else {
                            $CoverageFlag[77] = true;
                            input.close();
                            $CoverageFlag[78] = true;
                        }
                        $CoverageFlag[79] = true;
                    } catch (IOException closeException) {
                        $CoverageFlag[80] = true;
                        closeException.printStackTrace();
                        $CoverageFlag[81] = true;
                    }
                    $CoverageFlag[90] = true;
                    return filePath;
                }
                $CoverageFlag[66] = true;
            } catch (Throwable t) {
                // close the stream before passing the error on
                try {
                    $CoverageFlag[82] = true;
                    if (input == null) {
                        $CoverageFlag[83] = true;
                    } else {
                        $CoverageFlag[84] = true;
                        input.close();
                        $CoverageFlag[85] = true;
                    }
                    $CoverageFlag[86] = true;
                } catch (IOException e) {
                    $CoverageFlag[87] = true;
                    e.printStackTrace();
                    $CoverageFlag[88] = true;
                }
                $CoverageFlag[89] = true;
                throw t;
            }

            // The stream is closed after decoding and saving; a close failure is printed and does
            // not change the returned path.
            try {
                if (input == null) {
                    $CoverageFlag[67] = true;
                } else {
                    $CoverageFlag[68] = true;
                    input.close();
                    $CoverageFlag[69] = true;
                }
                $CoverageFlag[70] = true;
            } catch (IOException e) {
                $CoverageFlag[71] = true;
                e.printStackTrace();
                $CoverageFlag[72] = true;
            }
            $CoverageFlag[73] = true;
            return filePath;
        }

        $CoverageFlag[62] = true;
        $CoverageFlag[90] = true;
        return filePath;
    }
    /**
     * On first use this fetches the probe array, sized 91, from the JaCoCo offline agent and
     * caches it; indices used in this class run up to 90.
     */
    private static boolean[] getExecutionFlags() {
        boolean flags[] = coverageFlags;
        if (flags==null) {
            flags = org.jacoco.agent.rt.internal.Offline.getProbes(1720114717154410733L, "de/torvatec/connected/lib/common/utils/UriResolverUtils", 91);
            coverageFlags = flags;
            return flags;
        }
        return flags;
    }

}
