package com.sysalio.connected.util.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.sysalio.connected.util.util.Hashing;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The downloaded images, kept as PNG files in the app's cache directory under the MD5 of their
 * URL; one instance per process.
 */
public final class ImageDiskCache {

    private static ImageDiskCache sInstance;

    private final File mDir;

    private ImageDiskCache(Context context) {
        mDir = new File(context.getCacheDir(), "images");
    }

    public static synchronized ImageDiskCache getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new ImageDiskCache(context.getApplicationContext());
        }
        return sInstance;
    }

    /** Returns the cached image of the key, or null when there is none. */
    public synchronized Bitmap get(String key) {
        File file = file(key);
        return file.exists() ? BitmapFactory.decodeFile(file.getPath()) : null;
    }

    public synchronized void put(String key, Bitmap image) {
        if (!mDir.isDirectory() && !mDir.mkdirs()) {
            return;
        }
        try (FileOutputStream out = new FileOutputStream(file(key))) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            file(key).delete();
        }
    }

    private File file(String key) {
        return new File(mDir, Hashing.computeMD5(key));
    }
}
