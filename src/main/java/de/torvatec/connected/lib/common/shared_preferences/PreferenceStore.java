package de.torvatec.connected.lib.common.shared_preferences;

/**
 * Key-value store for the app's persisted settings.
 */
public interface PreferenceStore {

    void putString(String key, String value);

    /**
     * Writes the value synchronously.
     */
    void commitString(String key, String value);

    /**
     * @return the stored value, or an empty string if there is none.
     */
    String getString(String key);

    String getStringOrNull(String key);

    void putStringArray(String key, String[] values);

    /**
     * @return the stored values, or an empty array if there are none.
     */
    String[] getStringArray(String key);

    void putBoolean(String key, boolean value);

    boolean getBoolean(String key, boolean defaultValue);

    boolean getBooleanOrFalse(String key);

    void putInt(String key, int value);

    int getInt(String key, int defaultValue);

    int getIntOrZero(String key);

    void putLong(String key, long value);

    long getLong(String key);

    void putDouble(String key, double value);

    double getDouble(String key);

    boolean contains(String key);

    void remove(String key);
}
