package com.sysalio.connected.car.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;

import java.io.ByteArrayOutputStream;

/*
 * This class is a helper class with methods to convert images from Bitmap to
 * byte array and to scale them.
 * 
 * NOTE: Constructor is made private to prevent instantiation.
 */
public class ImageHelper {

    private ImageHelper() {
        // Prevent instantiation
    }

    /**
     * Resize an image
     * 
     * @param bmp
     *            the bitmap to resize
     * @param height
     *            the new height
     * @param width
     *            the new width
     * @return byte[] the resized image
     */
    public static byte[] resizeImage(final Bitmap bmp, final int height, final int width) {
        byte[] icon = null;
        // A null bitmap yields null here, unlike bitmapToByteArray, which returns an empty array.
        if (bmp == null) {
            icon = null;
        } else {
            try {
                Matrix matrix = new Matrix();

                // Width and height scale independently, so the aspect ratio is not kept: a 100x50
                // bitmap sized to 25x25 scales by 0.25 and 0.5.
                float scaleHeight = ((float) height) / bmp.getHeight();
                float scaleWidth = ((float) width) / bmp.getWidth();

                matrix.postScale(scaleWidth, scaleHeight);

                Bitmap resized = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(),
                        matrix, false);

                icon = ImageHelper.bitmapToByteArray(resized);
            } catch (RuntimeException e) {
                // Any runtime failure while scaling falls back to the unscaled original instead of
                // propagating.
                icon = ImageHelper.bitmapToByteArray(bmp);
            }
        }

        return icon;
    }

    /**
     * Resize an image keeping original ratio
     * 
     * @param bmp
     *            the bitmap to resize
     * @param height
     *            the new height
     * @param width
     *            the new width
     * @return byte[] the resized image
     */
    public static byte[] resizeImageSameRatio(final Bitmap bmp, final int height, final int width) {
        byte[] icon = null;
        if (bmp == null) {
            icon = null;
        } else {
            try {
                Matrix matrix = new Matrix();

                float scaleHeight = ((float) height) / bmp.getHeight();
                float scaleWidth = ((float) width) / bmp.getWidth();
                boolean sameRatio = false;
                if (Math.abs(scaleHeight - scaleWidth) < 0.0000001) {
                    scaleWidth = ((float) height) / bmp.getHeight();
                    sameRatio = true;
                }

                // The smaller factor makes the image fit inside the target on both axes; overlay
                // then pads the short axis.
                float scale = scaleHeight;
                if (scaleHeight < scaleWidth) {
                    scale = scaleHeight;
                } else {
                    scale = scaleWidth;
                }

                matrix.postScale(scale, scale);

                Bitmap resized = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(),
                        matrix, false);

                if (sameRatio) {
                    icon = ImageHelper.bitmapToByteArray(resized);
                } else {
                    // Ratio differs from the target size, overlay it with transparent pixels,
                    // kept as PNG since JPEG has no alpha channel
                    Bitmap overlaid = overlay(resized, height, width);
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    overlaid.compress(Bitmap.CompressFormat.PNG, 100, baos);
                    icon = baos.toByteArray();
                }
            } catch (RuntimeException e) {
                icon = ImageHelper.bitmapToByteArray(bmp);
            }
        }

        return icon;
    }

    /**
     * Convert a bitmap to a byte array
     * 
     * @param image
     *            the icon to convert
     * @return byte[] the resulting buffer
     */
    public static byte[] bitmapToByteArray(final Bitmap image) {
        byte[] feedback = null;
        if (image == null) {
            // A null image gives an empty array, never null.
            feedback = new byte[0];
        } else {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Encoded as JPEG at quality 90, so the result is compressed bytes rather than raw
            // pixels.
            image.compress(Bitmap.CompressFormat.JPEG, 90, baos);
            feedback = baos.toByteArray();
        }
        return feedback;
    }

    /**
     * Convert a bitmap to a byte array resized to the given size
     * 
     * @param image
     *            the image to convert
     * @param width
     *            the new width
     * @param height
     *            the new height
     * @return byte[] the resulting buffer
     */
    public static byte[] bitmapToByteArray(final Bitmap image, final int width, final int height) {
        byte[] feedback = null;
        if (image == null) {
            feedback = new byte[0];
        } else {
            // Resize icon
            feedback = resizeImage(image, height, width);
        }
        return feedback;
    }

    /**
     * Overlay a bitmap
     * 
     * @param bmp
     *            the bitmap to overlay
     * @param height
     *            the new height
     * @param width
     *            the new width
     * @return Bitmap the overlaid bitmap
     */
    private static Bitmap overlay(final Bitmap bmp, final int height, final int width) {
        Bitmap resultingImage = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resultingImage);
        canvas.drawColor(Color.TRANSPARENT);
        int posWidth = 0;
        int posHeight = 0;
        // Only one offset is ever set, since fit scaling makes one axis match. Example: 200x100
        // into 50x50 scales by 0.25 to 50x25, so posHeight = (50 - 25) / 2 = 12.
        if (bmp.getHeight() < height) {
            posHeight = (height - bmp.getHeight()) / 2;
        } else if (bmp.getWidth() < width) {
            posWidth = (width - bmp.getWidth()) / 2;
        }
        canvas.drawBitmap(bmp, posWidth, posHeight, null);
        return resultingImage;
    }
}
