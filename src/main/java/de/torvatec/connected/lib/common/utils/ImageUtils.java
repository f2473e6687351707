/*
 * Trims the nearly transparent border from PNG data and writes scaled thumbnails of image files.
 * cropTransparentBorder decodes the bytes and narrows the top, left, bottom and right edges in
 * that order. Each scan reuses the rows and columns that earlier scans proved visible, then the
 * crop is re-encoded as PNG at quality 100. saveScaledBitmap reads only the source size first,
 * derives the thumbnail size from it, then decodes, scales and writes the file. Both share
 * isVisiblePixel, which treats alpha above 10 as visible.
 */
package de.torvatec.connected.lib.common.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.ThumbnailUtils;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import de.torvatec.connected.lib.common.kotlin_extensions.StringExtensionsKt;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Image utils class to crop images and create scaled bitmaps.
 */
public class ImageUtils {

    /**
     * Helper method which crops the transparent border of an image.
     */
    @Nullable
    public static byte[] cropTransparentBorder(@Nullable byte[] png) {
        if (png == null || png.length == 0) {
            return null;
        }

        Bitmap bitmap = BitmapFactory.decodeByteArray(png, 0, png.length);

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        int left = 0;
        int top = 0;
        int right = width - 1;
        int bottom = height - 1;

        int leftMost = width - 1;
        // lowest row known to contain a visible pixel, limits the bottom scan
        int topMost = height - 1;
        // Scans rows downward. The first visible pixel fixes top, and its column becomes leftMost,
        // a column known to hold a visible pixel that later scans need not pass.
        top_most_for:
        for (; top <= bottom; top++) {
            for (int x = 0; x < width; x++) {
                if (isVisiblePixel(bitmap.getPixel(x, top))) {
                    topMost = top;
                    leftMost = x;
                    break top_most_for;
                }
            }
        }
        // With no visible pixel at all, top ends one past bottom and is clamped here. The later
        // loops then do nothing, so a fully transparent image crops to its single bottom-right
        // pixel.
        top = Math.min(top, bottom);

        // Checks only columns left of leftMost, and only below row top, since that row held
        // nothing there; a hit lowers topMost to the hit's row.
        left_most_for:
        for (; left < leftMost; left++) {
            for (int y = height - 1; y > top; y--) {
                if (isVisiblePixel(bitmap.getPixel(left, y))) {
                    topMost = y;
                    break left_most_for;
                }
            }
        }

        int rightMost = leftMost;
        // Scans rows upward from the bottom but never onto topMost, each from the right edge down
        // to left; the first hit sets rightMost, otherwise it stays leftMost.
        bottom_most_for:
        for (; bottom > topMost; bottom--) {
            for (int x = width - 1; x >= left; x--) {
                if (isVisiblePixel(bitmap.getPixel(x, bottom))) {
                    rightMost = x;
                    break bottom_most_for;
                }
            }
        }

        // Checks columns right of rightMost, only within the rows top to bottom already settled.
        right_most_for:
        for (; right > rightMost; right--) {
            for (int y = bottom; y >= top; y--) {
                if (isVisiblePixel(bitmap.getPixel(right, y))) {
                    break right_most_for;
                }
            }
        }

        // The bounds are inclusive, hence the plus one; for example left 2 and right 5 give a
        // width of 4.
        Bitmap cropped =
            Bitmap.createBitmap(bitmap, left, top, right - left + 1, bottom - top + 1);
        // createBitmap can return the source itself when the crop covers it unchanged, and
        // recycling it then would also invalidate cropped.
        if (cropped != bitmap) {
            bitmap.recycle();
        }

        ByteArrayOutputStream cropped_stream = new ByteArrayOutputStream();
        cropped.compress(Bitmap.CompressFormat.PNG, 100, cropped_stream);
        byte[] bytes = cropped_stream.toByteArray();
        cropped.recycle();

        return bytes;
    }

    /**
     * Method which writes a scaled bitmap file specified by a path using the given extractCompressFormat. The scaling is
     * specified by the scaling factor.
     */
    public static void saveScaledBitmap(@NonNull final String targetBitmapPathWithoutExtension,
                                        @Nullable final String outputFilePath,
                                        double scalingFactor,
                                        int scaledByteQuality,
                                        Bitmap.CompressFormat extractCompressFormat)
        throws IOException {
        /* Save the thumbnail locally to the specified out path */
        String outputPath = outputFilePath;
        // When isNotEmpty rejects outputFilePath, the thumbnail is written over the source path
        // itself.
        if (!StringExtensionsKt.isNotEmpty(outputFilePath)) {
            outputPath = targetBitmapPathWithoutExtension;
        }

        BitmapFactory.Options targetOptions = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating pixels, so the size
        // is known before the full decode.
        targetOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(targetBitmapPathWithoutExtension, targetOptions);

        // wasteTreshold is the thumbnail width and smallestDimension its height; for example a
        // 1000x800 source with factor 0.25 gives 250x200.
        int wasteTreshold = (int) (targetOptions.outWidth * scalingFactor);
        int smallestDimension = (int) (targetOptions.outHeight * scalingFactor);

        Bitmap decodedBitmap = BitmapFactory.decodeFile(targetBitmapPathWithoutExtension);
        Bitmap thumbImage = ThumbnailUtils.extractThumbnail(decodedBitmap, wasteTreshold, smallestDimension);

        File saveImageFile = new File(outputPath);
        FileOutputStream outputStream = new FileOutputStream(saveImageFile);
        try {
            thumbImage.compress(extractCompressFormat, scaledByteQuality, outputStream);
            outputStream.flush();
        } finally {
            outputStream.close();
        }
        //bitmap owns allocated memory, and therefore should be explicitly recycled when we are done.
        thumbImage.recycle();
    }

    private static boolean isVisiblePixel(int pixel) {
        return Color.alpha(pixel) > 10;
    }
}
