package com.sysalio.connected.util.conversion;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;

import com.sysalio.connected.internal.util.Preconditions;

import java.io.ByteArrayOutputStream;

/**
 * Helper class to resize images and convert bitmaps to byte arrays.
 */
public class ImageHelper {

    /**
     * Empty Default constructor.
     */
    private ImageHelper() {
        // Empty Default Constructor
    }

    /**
     * Resizes an bitmap.
     * 
     * @param image
     *            the image to scale
     * @param maxHeight
     *            the maximum height of the cropped image
     * @param maxWidth
     *            the maximum width of the cropped image
     * @return a resized image
     */
    public static Bitmap resizeImage(Bitmap image, int maxHeight, int maxWidth) {
        // Width and height are scaled independently, so the aspect ratio is not kept. For example,
        // a 200x100 image with maxHeight 50 and maxWidth 50 gets scale factors 0.25 and 0.5 and
        // becomes 50x50.
        Preconditions.checkNotNull(image, "image must not be null.");

        Bitmap croppedImage = image;

        // On any RuntimeException the input bitmap itself is returned, unscaled.
        try {
            Matrix matrix = new Matrix();
            float scaleWidth = ((float) maxWidth) / image.getWidth();
            float scaleHeight = ((float) maxHeight) / image.getHeight();
            matrix.postScale(scaleWidth, scaleHeight);
            croppedImage = Bitmap.createBitmap(image, 0, 0, image.getWidth(),
                    image.getHeight(), matrix, false);
        } catch (RuntimeException e) {
            // Do nothing.
        }

        return croppedImage;
    }

    /**
     * Resizes an bitmap same ratio.
     * 
     * @param image
     *            the image to scale
     * @param maxHeight
     *            the maximum height of the cropped image
     * @param maxWidth
     *            the maximum width of the cropped image
     * @return a resized image
     */
    public static Bitmap resizeImageSameRatio(Bitmap image, int maxHeight,
            int maxWidth) {
        Preconditions.checkNotNull(image, "image must not be null.");

        Bitmap croppedImage = image;

        try {
            Matrix matrix = new Matrix();
            float hratio = ((float) maxHeight) / image.getHeight();
            float wratio = ((float) maxWidth) / image.getWidth();
            boolean sameRatio = false;

            // When both ratios match, one factor hits both bounds exactly, and no padding is
            // needed.
            if (Math.abs(hratio - wratio) < 0.0000001){
                sameRatio = true;
                wratio = ((float) maxHeight) / image.getHeight();
            }
            
            // The smaller ratio makes the image fit inside both bounds. For example, a 200 wide
            // and 100 high image with both limits at 100 gives hratio 1.0 and wratio 0.5, so it is
            // scaled to 100x50.
            if (hratio < wratio) {
                wratio = hratio;
            }
            matrix.postScale(wratio, wratio);
            croppedImage = Bitmap.createBitmap(image, 0, 0, image.getWidth(),
                    image.getHeight(), matrix, false);
            
            if(!sameRatio){
                // overlay with transparency if needed
                croppedImage = overlay(croppedImage, maxHeight, maxWidth);
            }
        } catch (RuntimeException e) {
            // Do nothing.
        }

        return croppedImage;
    }

    /**
     * Converts a bitmap to a byte array.
     * 
     * @param image
     *            the bitmap to convert
     * @return a byte array of the bitmap
     */
    public static byte[] bitmapToByteArray(Bitmap image) {
        Preconditions.checkNotNull(image, "image must not be null.");

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // JPEG at quality 90 has no alpha channel, so transparent padding from
        // resizeImageSameRatio does not survive this conversion.
        image.compress(Bitmap.CompressFormat.JPEG, 90, stream);

        return stream.toByteArray();
    }

    /**
     * Converts a bitmap to a byte array.
     * 
     * @param image
     *            the bitmap to convert
     * @param maxWidth
     *            the maximum width of the cropped image
     * @param maxHeight
     *            the maximum height of the cropped image
     * @return a byte array of the bitmap
     */
    public static byte[] bitmapToByteArray(Bitmap image, int maxWidth,
            int maxHeight) {
        Preconditions.checkNotNull(image, "image must not be null.");

        byte[] byteArray = null;
        // resizeImage takes height before width, which is the reverse of this method's parameter
        // order.
        Bitmap cropped = resizeImage(image, maxHeight, maxWidth);
        byteArray = bitmapToByteArray(cropped);
        if (cropped != image) {
            cropped.recycle();
        }

        return byteArray;
    }

    /**
     * Helper: Create new the image with transparent background.
     * 
     * @param image
     *            Bitmap
     * @param maxHeight
     *            int
     * @param maxWidth
     *            int
     * @return Bitmap of the given size with transparent background and the image centered on it.
     */
    private static Bitmap overlay(Bitmap image, int maxHeight, int maxWidth) {
        int left = 0;
        int top = 0;
        // ARGB_8888 carries the alpha channel that the transparent background needs.
        Bitmap result = Bitmap.createBitmap(maxWidth, maxHeight,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.TRANSPARENT);

        // Only one axis is padded, with height checked first. For the 100x50 example, top = (100 -
        // 50) / 2 = 25 and left stays 0.
        if(image.getHeight() < maxHeight) {
            top = (maxHeight - image.getHeight())/2;
        } else if(image.getWidth() < maxWidth) {
            left = (maxWidth - image.getWidth())/2;
        }

        canvas.drawBitmap(image, left, top, null);
        return result;
    }
}
