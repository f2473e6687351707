/*
 * Persists charging station filter state in a PreferenceStore: available and selected filters as
 * Gson JSON strings under two keys, and the enabled flag as a boolean under a third key. Each
 * getter reads what its setter last wrote, so the key string must match between the two.
 */
package de.torvatec.connected.lib.points_of_interest.charging_station_filters.storage;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.Gson;

import de.torvatec.connected.lib.common.shared_preferences.PreferenceStore;
import de.torvatec.connected.lib.points_of_interest.charging_station_filters.models.ChargingStationAvailableFilters;
import de.torvatec.connected.lib.points_of_interest.charging_station_filters.models.ChargingStationFilters;

public class ChargingStationsFilterStorage implements FilterStorage {

    private PreferenceStore preferences;
    private Gson gson;

    public ChargingStationsFilterStorage(PreferenceStore preferences, Gson gson) {
        this.preferences = preferences;
        this.gson = gson;
    }

    @Override
    @Nullable
    public ChargingStationAvailableFilters getAvailableFilters() {
        // Gson returns null for a null string or the JSON text null, so the result may be null.
        return gson.fromJson(preferences.getString("charging_stations_available_filters"),
                ChargingStationAvailableFilters.class);
    }

    @Override
    @NonNull
    public ChargingStationFilters getSelectedFilters() {
        ChargingStationFilters filters = gson.fromJson(preferences.getString("charging_stations_selected_filters"),
                ChargingStationFilters.class);
        // A null parse result becomes a fresh ChargingStationFilters, which keeps the NonNull
        // contract. For example, setSelectedFilters(null) stores the text null, and that reads
        // back here as a new instance.
        if (null != filters) {
            return filters;
        } else {
            return new ChargingStationFilters();
        }
    }

    @Override
    public boolean isFilterEnabled() {
        // The key is read with true passed as the second argument.
        return preferences.getBoolean("charging_stations_filters_enabled", true);
    }

    @Override
    public void setAvailableFilters(ChargingStationAvailableFilters availableFilters) {
        preferences.putString("charging_stations_available_filters", gson.toJson(availableFilters));
    }

    @Override
    public void setSelectedFilters(ChargingStationFilters selectedFilters) {
        preferences.putString("charging_stations_selected_filters", gson.toJson(selectedFilters));
    }

    @Override
    public void setFilterEnabled(boolean filtersEnabled) {
        preferences.putBoolean("charging_stations_filters_enabled", filtersEnabled);
    }

}
