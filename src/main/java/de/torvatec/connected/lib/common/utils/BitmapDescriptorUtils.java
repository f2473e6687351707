package de.torvatec.connected.lib.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;

/**
 * Bitmaps for map markers and pictures: drawables drawn into bitmaps, sampled decoding, Base64.
 */
public final class BitmapDescriptorUtils {

    private BitmapDescriptorUtils() {
    }

    /**
     * Draws the drawable at its intrinsic size into a new bitmap.
     */
    public static Bitmap loadBitmap(Context context, @DrawableRes int drawableRes) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Draws the drawable and writes the text on it, its left edge paddingLeftDp from the left and its
     * baseline paddingTopDp below the vertical centre. Sizes are in dp.
     */
    public static Bitmap drawTextOnBitmap(Context context, @DrawableRes int drawableRes, String text, int textColor,
            int textSizeDp, int paddingLeftDp, int paddingTopDp) {
        Bitmap bitmap = loadBitmap(context, drawableRes);
        float density = context.getResources().getDisplayMetrics().density;
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(textColor);
        paint.setTextSize(textSizeDp * density);
        float x = paddingLeftDp * density;
        float y = bitmap.getHeight() / 2f + paddingTopDp * density;
        canvas.drawText(text, x, y, paint);
        return bitmap;
    }

    /**
     * Decodes the image file at the uri's path, sampled down by powers of two to at least the
     * requested size.
     */
    public static Bitmap decodeSampledBitmap(Uri uri, int requestedWidth, int requestedHeight)
            throws FileNotFoundException {
        String path = uri.getPath();
        if (path == null || !new File(path).exists()) {
            throw new FileNotFoundException(String.valueOf(path));
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        while (options.outWidth / (sampleSize * 2) >= requestedWidth
                && options.outHeight / (sampleSize * 2) >= requestedHeight) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }

    public static String encodeToBase64(Bitmap bitmap, Bitmap.CompressFormat format, int quality) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(format, quality, stream);
        return Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT);
    }
}
