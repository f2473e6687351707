/*
 * Implements the store on one SharedPreferences instance. The put methods write through an editor
 * with apply, which returns at once and persists in the background, while commitString blocks
 * until the write finishes. SharedPreferences has no string array or double type, so arrays travel
 * as JSON text and doubles as the raw bits of a long. Reads fall back to empty, false, zero or
 * null when a key is absent, as each getter's default shows.
 */
package de.torvatec.connected.lib.common.shared_preferences;

import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * {@link PreferenceStore} over a {@link SharedPreferences} instance.
 */
public class SharedPreferencesWrapper implements PreferenceStore {

    private final SharedPreferences preferences;

    public SharedPreferencesWrapper(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    @Override
    public void commitString(String key, String value) {
        preferences.edit().putString(key, value).commit();
    }

    @Override
    public String getString(String key) {
        return preferences.getString(key, "");
    }

    @Override
    public String getStringOrNull(String key) {
        return preferences.getString(key, null);
    }

    @Override
    public void putStringArray(String key, String[] values) {
        // Stored as one JSON array string, e.g. the values a and b become the text ["a","b"],
        // written through putString and thus with apply.
        JSONArray array = new JSONArray();
        for (String value : values) {
            array.put(value);
        }
        putString(key, array.toString());
    }

    @Override
    public String[] getStringArray(String key) {
        // An absent key and text that does not parse as a JSON array both give an empty array
        // rather than null.
        String json = preferences.getString(key, null);
        if (json == null) {
            return new String[0];
        }
        try {
            JSONArray array = new JSONArray(json);
            String[] values = new String[array.length()];
            for (int i = 0; i < values.length; i++) {
                values[i] = array.getString(i);
            }
            return values;
        } catch (JSONException e) {
            return new String[0];
        }
    }

    @Override
    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    @Override
    public boolean getBooleanOrFalse(String key) {
        return preferences.getBoolean(key, false);
    }

    @Override
    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    @Override
    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    @Override
    public int getIntOrZero(String key) {
        return preferences.getInt(key, 0);
    }

    @Override
    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    @Override
    public long getLong(String key) {
        return preferences.getLong(key, 0L);
    }

    @Override
    public void putDouble(String key, double value) {
        // The raw bit pattern round-trips every double exactly, NaN payloads included, and
        // getDouble must read the same key back as a long.
        preferences.edit().putLong(key, Double.doubleToRawLongBits(value)).apply();
    }

    @Override
    public double getDouble(String key) {
        // The default is the bit pattern of 0.0, so an absent key reads back as 0.0.
        return Double.longBitsToDouble(preferences.getLong(key, Double.doubleToRawLongBits(0d)));
    }

    @Override
    public boolean contains(String key) {
        return preferences.contains(key);
    }

    @Override
    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }
}
