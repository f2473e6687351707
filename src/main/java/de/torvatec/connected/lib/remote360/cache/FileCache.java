package de.torvatec.connected.lib.remote360.cache;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.torvatec.remote.remoteCommunication.remote360.EgoModelVersionControl;

import de.torvatec.connected.lib.exceptions3.Remote360CryptoExecutionError;
import de.torvatec.connected.lib.exceptions3.Remote360FileException;
import de.torvatec.connected.lib.exceptions3.Remote360NoLastExecutionFoundException;
import de.torvatec.connected.lib.remote360.models.Remote360ExecutionInformation;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Cache for Remote 360 files.
 */
public interface FileCache
{

    /**
     * Root path to be used.
     *
     * @return The root path for cache files.
     */
    String getRootPath();

    /**
     * Make a key for the given entity name and timestamp.
     *
     * @param betsName The entity name the file belongs to.
     * @param timestampMillis Timestamp
     * @return The key
     */
    String makeKey(@NonNull String betsName, long timestampMillis) throws IllegalArgumentException,
            Remote360FileException;

    /**
     * Make a key for the given entity name, timestamp and direction.
     *
     * @param betsName The entity name the file belongs to.
     * @param timestampMillis The timestamp time.
     * @param doEncFlag The direction
     * @return The key
     */
    @NonNull
    String makeKeyFor(@NonNull String betsName, long timestampMillis,
            @NonNull Remote360Direction doEncFlag) throws IllegalArgumentException,
            Remote360FileException;

    /**
     * Retrieve a file. This does not read or touch the file itself, only its path. There is no
     * guarantee this method will retrun an existing file.
     *
     * @param betsName The entity name the file belongs to.
     * @param extension The files extension.
     * @return A file descriptor.
     * @throws Remote360FileException In case of i/o errors.
     */
    @NonNull
    File resolveFile(@NonNull String betsName, @NonNull String extension)
            throws IllegalArgumentException, Remote360FileException;

    /**
     * Writes a file with the given entity name and extension.
     *
     * @param betsName The entity name the file belongs to.
     * @param extension The extension of encoding the data, i.e. log.
     * @param content The data to write.
     * @throws Remote360FileException
     */
    void writeFile(@NonNull String betsName, @NonNull String extension, @NonNull String content)
            throws IllegalArgumentException, IOException, Remote360FileException;

    /**
     * Put byte-buffer into the cache.
     *
     * @param data The data to put
     * @throws IllegalArgumentException
     * @throws Remote360FileException
     */
    void writeBytes(byte[] data)
            throws IllegalArgumentException, Remote360FileException;

    /**
     * Put byte-buffer into the cache with the given entity name and extension.
     *
     * @param betsName The entity name the file belongs to.
     * @param extension The extension of encoding the data, i.e. log.
     * @param data The data to put
     * @throws Remote360CryptoExecutionError When cryptography failed.
     */
    void storeBytes(byte[] data, String betsName, String extension)
            throws Remote360CryptoExecutionError, Remote360FileException;

    /**
     * Gets the size of the file for the given entity name.
     *
     * @param betsName The entity name the file belongs to.
     * @return size in bytes.
     * @throws Remote360NoLastExecutionFoundException if the file is not found.
     */
    public long getSize(@NonNull final String betsName) throws IllegalArgumentException,
            Remote360NoLastExecutionFoundException, Remote360FileException;

    /**
     * Touches the file to its new date.
     */
    void touch(@NonNull final String fileKey, final long newLastModified)
            throws Remote360FileException;

    /**
     * Lists cached files matching the given filter.
     *
     * @param filter String filter
     * @return list of files
     */
    List<File> listFiles2(String filter) throws IllegalArgumentException, Remote360NoLastExecutionFoundException;

    /**
     * List all entries that are denoted using the given extension.
     *
     * @param extension The file extension for historic executions
     * @return A list of Information
     */
    List<Remote360ExecutionInformation> listEntries(String extension) throws Remote360NoLastExecutionFoundException;

    /**
     * Removes the file for the given key.
     *
     * @param hashKey Key of the file.
     */
    void remove(String hashKey);

    /**
     * Clears all cached files.
     */
    void clear();

    /**
     * Get the file for the given key and timestamp.
     */
    File getFileAt(@NonNull final String remove, final long timestamp)
            throws Remote360FileException;

    /**
     * Returns the in-memory byte cache.
     */
    ConcurrentHashMap<String, byte[]> getMemoryCache();

    /**
     * Read the text stored under the given key.
     *
     * @return {@link String}
     * @throws Remote360FileException
     */
    String readText(String key) throws Remote360FileException;

    /**
     * Optional listener to be set.
     *
     * @param listener Value to set
     */
    void setListener(final EgoModelVersionControl listener);

    /**
     * Get the current listener.
     *
     * @return The current listener, nullable
     */
    @Nullable
    EgoModelVersionControl getListener();
}
