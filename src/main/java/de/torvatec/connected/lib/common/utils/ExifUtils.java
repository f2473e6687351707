package de.torvatec.connected.lib.common.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.IOException;

/**
 * Applies the orientation that a photo file's EXIF data records to a bitmap.
 */
public final class ExifUtils {

    private ExifUtils() {
    }

    /**
     * @return the bitmap turned by the rotation that the EXIF orientation of the source file names,
     * or the bitmap itself when the file records no rotation.
     * @throws IOException when the source file's EXIF data cannot be read.
     */
    public static Bitmap rotateBitmapByExif(File source, Bitmap bitmap) throws IOException {
        ExifInterface exif = new ExifInterface(source.getAbsolutePath());
        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL);
        int degrees;
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                degrees = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                degrees = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                degrees = 270;
                break;
            default:
                return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
