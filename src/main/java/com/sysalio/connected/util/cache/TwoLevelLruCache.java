package com.sysalio.connected.util.cache;

import android.Manifest;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Environment;
import android.util.LruCache;

import com.jakewharton.disklrucache.DiskLruCache;
import com.sysalio.connected.internal.util.Logger;
import com.sysalio.connected.internal.util.Preconditions;
import com.sysalio.connected.util.util.Files;
import com.sysalio.connected.util.util.Hashing;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Two-level cache: an optional in-memory LruCache in front of a disk cache. Both levels store each
 * entry under the MD5 hash of the caller's key.
 */
public class TwoLevelLruCache<V> implements Cache<String, V>,
        ComponentCallbacks2 {
    private static final Logger sLogger = Logger
            .getLogger("connected.util.cache");

    private static final int ENTRY_INDEX = 0;
    private static final int VALUES_PER_ENTRY = 1;

    /**
     * 5 * 1024 * 1024 = 5,242,880 bytes.
     */
    public static final long DEFAULT_MAX_SIZE_DISK = 5L * 1024L * 1024L;
    /**
     * This is counted in sizeOf units; with the default sizeOf of 1 it means 10 entries.
     */
    public static final int DEFAULT_MAX_SIZE_MEMORY = 10;
    private final LruCache<String, V> mMemCache;
    private final long mMaxSizeDisk;
    private final String mName;
    private final Converter<V> mConverter;
    private final int mAppVersion;
    private final Context mContext;
    private DiskLruCache mDiskCache;
    private final File mCacheDirectory;

    /**
     * Simple stream based reading and writing to an abstract source or
     * destination.
     * 
     * @param <V>
     *            The type of the cache entry.
     */
    public interface Converter<V> {
        /**
         * fromStream must read back what toStream writes. Errors from either are logged by the
         * cache: a failed write leaves nothing on disk, and a failed read counts as a miss.
         */
        void toStream(V value, OutputStream stream) throws IOException;

        V fromStream(InputStream stream) throws IOException;
    }

    /**
     * Builds a new cache using default settings. The cache will be persisted
     * in a directory named after <code>name</code> below
     * {@link android.content.Context#getExternalCacheDir} or, if external
     * storage is not available, below the internal cache dir.
     * 
     * @param context
     *            The context, may not be null.
     * @param name
     *            The name of the cache, may not be null.
     * @param appVersion
     *            The version of the application.
     * @param converter
     *            The converter to read/write entries, may not be null.
     */
    public TwoLevelLruCache(Context context, String name, int appVersion,
            Converter<V> converter) {
        this(context, name, appVersion, DEFAULT_MAX_SIZE_MEMORY,
                DEFAULT_MAX_SIZE_DISK, converter);
    }

    /**
     * Builds a new cache <b>without memory cache</b>.
     * 
     * @param context
     *            The context, may not be null.
     * @param name
     *            The name of the cache, may not be null.
     * @param appVersion
     *            The version of the application.
     * @param maxSizeDisk
     *            The maximum size of the disk cache in bytes, must be greater
     *            than 0.
     * @param converter
     *            The converter to read/write entries, may not be null.
     */
    public TwoLevelLruCache(Context context, String name, int appVersion,
            long maxSizeDisk, Converter<V> converter) {

        Preconditions.checkNotNull(context, "context may not be null.");
        Preconditions.checkNotNull(name, "name may not be null.");
        Preconditions.checkNotNull(converter, "converter may not be null.");
        Preconditions
                .checkArgument(maxSizeDisk > 0, "maxSizeDisk must be greater than 0.");

        mContext = context;
        mName = name;
        mConverter = converter;
        mAppVersion = appVersion;
        mMaxSizeDisk = maxSizeDisk;
        // With no memory level, every get reads and converts the disk entry. This instance is also
        // never registered for trim callbacks.
        mMemCache = null;

        // An IOException is rethrown unchecked, so construction fails rather than yielding a cache
        // without a disk level.
        try {
            mCacheDirectory = initCacheDirectory();
            mDiskCache = DiskLruCache.open(mCacheDirectory, appVersion,
                    VALUES_PER_ENTRY, maxSizeDisk);
        }  catch (IOException e) {
            sLogger.e(e, "Error initializing cache %s.", mName);
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a new cache.
     * 
     * @param context
     *            The context, may not be null.
     * @param name
     *            The name of the cache, may not be null.
     * @param appVersion
     *            The version of the application.
     * @param maxSizeMem
     *            The maximum size of the memory cache, must be greater
     *            than 0.
     * @param maxSizeDisk
     *            The maximum size of the disk cache in bytes, must be greater
     *            than 0.
     */
    public TwoLevelLruCache(Context context, final String name, int appVersion,
            int maxSizeMem, long maxSizeDisk, Converter<V> converter) {

        Preconditions.checkNotNull(context, "context may not be null.");
        Preconditions.checkNotNull(name, "name may not be null.");
        Preconditions.checkArgument(maxSizeMem > 0,
                "maxSizeMem must be greater than 0.");

        Preconditions.checkArgument(maxSizeDisk > 0,
                "maxSizeDisk must be greater than 0.");

        Preconditions.checkArgument(maxSizeDisk >= maxSizeMem,
                "Second-level disk cache should be larger than first-level memory cache.");

        Preconditions.checkNotNull(converter, "converter may not be null.");

        mContext = context;
        mName = name;
        mConverter = converter;
        mAppVersion = appVersion;
        mMaxSizeDisk = maxSizeDisk;

        mMemCache = new LruCache<String, V>(maxSizeMem) {
            @Override
            protected void entryRemoved(boolean evicted, String key,
                    V oldValue, V newValue) {
                wrapEntryRemoved(evicted, key, oldValue, newValue);
            }

            @Override
            protected V create(String key) {
                return wrapCreate(key);
            }

            @Override
            protected int sizeOf(String key, V value) {
                return wrapSizeOf(key, value);
            }
        };
        try {
            mCacheDirectory = initCacheDirectory();
            mDiskCache = DiskLruCache.open(mCacheDirectory, appVersion,
                    VALUES_PER_ENTRY, maxSizeDisk);
        } catch (IOException e) {
            sLogger.e(e, "Error initializing cache %s.", mName);
            throw new RuntimeException(e);
        }

        // This runs only after the disk cache opened, so a failed construction leaves no callback
        // holding this instance.
        mContext.registerComponentCallbacks(this);
    }

    /** Initialize the disk cache directory. */
    private File initCacheDirectory() throws IOException {
        sLogger.d("Initializing cache directory for cache '%s'.", mName);

        File root = null;
        File directory;
        // The leading separator lets this be appended to a root path; "My Cache" becomes
        // "/MyCache" where the separator is a slash.
        final String cacheName = File.separator + removeWhitespace(mName);
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            if (isWriteExternalStoragePermissionGranted()) {
                // Any failure here is logged and leaves root null, so the internal cache dir is
                // used instead.
                try {
                    root = mContext.getExternalCacheDir();
                } catch (Exception e) {
                    sLogger.e(e,
                            "Failed to initialize cache root directory '%s'.",
                            mName);
                }
            } else {
                sLogger.w("External storage is mounted, but permission "
                        + "WRITE_EXTERNAL_STORAGE is not granted. Please "
                        + "declare this permission in your AndroidManifest.xml "
                        + "if you would like to use the external storage for "
                        + "the L2 disk cache.");
            }
        } else {
            sLogger.i("External storage is not mounted.");
        }

        if (root != null) {
            sLogger.d("Using external cache directory.");
            directory = new File(root.getAbsolutePath() + cacheName);
        } else {
            // External storage not mounted or not accessible
            root = mContext.getCacheDir();
            if (root != null) {
                sLogger.d("Using internal cache directory.");
                directory = new File(root.getAbsolutePath() + cacheName);
            } else {
                // Last fallback is to use the application directory
                directory = mContext.getDir("cache" + removeWhitespace(mName),
                        Context.MODE_PRIVATE);

                if (directory != null) {
                    sLogger.d("Using application directory.");
                } else {
                    throw new IOException("Unable to access cache directory.");
                }
            }
        }

        // A regular file at this path makes mkdirs fail, and construction throws.
        if (!directory.exists() || !directory.isDirectory()) {
            sLogger.d("Cache directory %s does not exist. Creating it.",
                    directory);

            if (!directory.mkdirs()) {
                throw new IOException("Unable to create cache directory.");
            }
        } else {
            sLogger.d("Cache directory %s already exists.", directory);
        }

        sLogger.d("Cache directory '%s' initialized.", directory);

        return directory;
    }

    /** Removes white-space in the given string. */
    private String removeWhitespace(String string) {
        assert string != null;
        return string.replaceAll("\\s", "");
    }

    /** Checks if the WRITE_EXTERNAL_STORAGE permission is granted. */
    private boolean isWriteExternalStoragePermissionGranted() {
        int result = mContext
                .checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public String getName() {
        return mName;
    }

    /**
     * @throws UnsupportedOperationException
     *             Use get(key) != null instead.
     */
    @Deprecated
    @Override
    public boolean contains(String key) throws UnsupportedOperationException {
        // Always throws.
        throw new UnsupportedOperationException("Use get(key) != null instead.");
    }

    @Override
    public synchronized V get(String key) {
        Preconditions.checkNotNull(key, "key may not be null.");

        String normalizedKey = normalizeKey(key);
        V result = null;

        if (mMemCache != null) {
            // On a miss this may call create, which gets the hashed key and writes any value it
            // returns to disk.
            result = mMemCache.get(normalizedKey);
        }

        if (result == null) {
            InputStream stream = null;
            DiskLruCache.Snapshot snapshot = null;
            try {
                snapshot = mDiskCache.get(normalizedKey);

                if (snapshot != null) {
                    stream = snapshot.getInputStream(ENTRY_INDEX);
                    // A read or conversion error is logged and treated as a miss, so get returns
                    // null rather than throwing.
                    result = mConverter.fromStream(stream);
                }
            } catch (IOException e) {
                sLogger.e(e, "Error reading entry for key %s from disk cache.",
                        key);
            } finally {
                try {
                    Files.close(stream, true);
                    Files.close(snapshot, true);
                } catch (IOException ignored) {
                }
            }

            // A null result leaves memory untouched.
            if (mMemCache != null && result != null) {
                mMemCache.put(normalizedKey, result);
            }
        }

        return result;
    }

    @Override
    public synchronized void put(String key, V value) {
        Preconditions.checkNotNull(key, "key may not be null.");
        Preconditions.checkNotNull(value, "value may not be null.");

        key = normalizeKey(key);

        if (mMemCache != null) {
            mMemCache.put(key, value);
        }

        // The memory put must come first. Replacing an existing memory entry calls entryRemoved
        // with evicted false, which deletes the disk entry, and only this write restores it.
        putToDiskQuietly(key, value);
    }

    private boolean removeFromDiskQuietly(String key) {
        boolean result = false;
        try {
            result = mDiskCache.remove(key);
        } catch (IOException e) {
            sLogger.e(e, "Error removing entry from disk cache. key: " + key);
        }
        return result;
    }

    private void putToDiskQuietly(String key, V value) {
        DiskLruCache.Editor editor = null;
        OutputStream stream = null;

        try {
            editor = mDiskCache.edit(key);

            // A null editor skips the disk write without a log entry.
            if (editor != null) {
                stream = editor.newOutputStream(ENTRY_INDEX);
                mConverter.toStream(value, stream);
                editor.commit();
            }
        } catch (IOException e) {
            sLogger.e(e, "Error writing entry to disk cache. key: " + key);
        } finally {
            try {
                Files.close(stream, true);
            } catch (IOException ignored) {
            }
            // abort runs on every non-null editor, even after commit, and anything it throws is
            // ignored.
            quietlyAbortUnlessCommitted(editor);
        }
    }

    private static void quietlyAbortUnlessCommitted(DiskLruCache.Editor editor) {
        if (editor != null) {
            try {
                editor.abort();
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public synchronized boolean remove(String key) {
        Preconditions.checkNotNull(key, "key may not be null.");

        key = normalizeKey(key);

        // Disk goes first. The memory remove then repeats the disk remove through
        // wrapEntryRemoved. The result is true if either level held the key.
        boolean result = removeFromDiskQuietly(key);

        if (mMemCache != null) {
            result |= mMemCache.remove(key) != null;
        }

        return result;
    }

    /**
     * Evictions leave the disk copy in place. These come from the size limit, trimToSize or
     * evictAll. Removals and replacements (evicted false) also drop the key from disk.
     */
    private void wrapEntryRemoved(boolean evicted, String key, V oldValue,
            V newValue) {
        entryRemoved(evicted, key, oldValue, newValue);

        if (!evicted) {
            removeFromDiskQuietly(key);
        }
    }

    /**
     * Developers will be able to override this method to receive notifications
     * when an entry has been removed from the memory cache.
     */
    protected void entryRemoved(boolean evicted, String key, V oldValue, V newValue) {
    }

    private V wrapCreate(String key) {
        V value = create(key);

        if (value != null) {
            putToDiskQuietly(key, value);
        }

        return value;
    }

    /**
     * May be overridden to create a value for a key missing from the memory
     * cache; a created value is also written to the disk cache.
     */
    protected V create(String key) {
        return null;
    }

    private int wrapSizeOf(String key, V value) {
        return sizeOf(key, value);
    }

    /**
     * Sizes are summed against maxSizeMem, so returning 1 makes the memory limit an entry count.
     * An entry's size must not change while it is cached.
     */
    protected int sizeOf(String key, V value) {
        return VALUES_PER_ENTRY;
    }

    public synchronized int sizeMem() {
        return mMemCache == null ? 0 : mMemCache.size();
    }

    public synchronized long sizeDisk() {
        return mDiskCache.size();
    }

    public synchronized int maxSizeMem() {
        return mMemCache == null ? 0 : mMemCache.maxSize();
    }

    public synchronized long maxSizeDisk() {
        return mDiskCache.getMaxSize();
    }

    @Override
    public synchronized void clear() {
        clearMemCache();
        clearDiskCache();
    }
    
    /**
     * Removes all entries immediately from the memory cache.
     */
    public void clearMemCache() {
        if (mMemCache != null) {
            mMemCache.evictAll();
        }
    }

    /**
     * Clears the disk cache.
     */
    public synchronized void clearDiskCache() {
        try {
            // This deletes the whole disk cache, then reopens an empty one in the same directory
            // with the original limits. A failure is only logged.
            mDiskCache.delete();
            mDiskCache = DiskLruCache.open(mCacheDirectory, mAppVersion,
                    VALUES_PER_ENTRY, mMaxSizeDisk);
        } catch (IOException e) {
            sLogger.e(e, "Error clearing disk cache.");
        }
    }

    public synchronized File getDirectory() {
        return mDiskCache.getDirectory();
    }

    public synchronized boolean isClosed() {
        // A null disk cache counts as closed.
        return mDiskCache == null ? true : mDiskCache.isClosed();
    }

    public synchronized void flush() {
        try {
            mDiskCache.flush();
        } catch (IOException e) {
            sLogger.e(e, "Error flushing the disk cache.");
            // Unlike get and put, flush and close rethrow an IOException unchecked.
            throw new RuntimeException(e);
        }
    }

    public synchronized void close() {
        if (mMemCache != null) {
            mContext.unregisterComponentCallbacks(this);
        }
        try {
            mDiskCache.close();
        } catch (IOException e) {
            sLogger.e(e, "Error closing the disk cache.");
            throw new RuntimeException(e);
        }
    }

    /**
     * Subclasses see only this hash in create, sizeOf and entryRemoved, never the caller's key.
     */
    private String normalizeKey(String key) {
        assert key != null;
        return Hashing.computeMD5(key);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // ignore
    }

    @Override
    public void onLowMemory() {
        // ignore
    }

    /**
     * Trims count as evictions, so disk copies survive. At MODERATE or above memory is emptied.
     * From BACKGROUND up to MODERATE it is halved, e.g. size 10 trimmed to 5.
     */
    @Override
    public void onTrimMemory(int level) {
        synchronized (this) {
            if (mMemCache != null) {
                synchronized (this) {
                    if (level >= TRIM_MEMORY_MODERATE) {
                        mMemCache.evictAll();
                    } else if (level >= TRIM_MEMORY_BACKGROUND) {
                        mMemCache.trimToSize(mMemCache.size() / 2);
                    }
                }
            }
        }
    }
}
