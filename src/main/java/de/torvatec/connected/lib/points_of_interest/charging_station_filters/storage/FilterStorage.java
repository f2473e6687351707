package de.torvatec.connected.lib.points_of_interest.charging_station_filters.storage;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import de.torvatec.connected.lib.points_of_interest.charging_station_filters.models.ChargingStationAvailableFilters;
import de.torvatec.connected.lib.points_of_interest.charging_station_filters.models.ChargingStationFilters;

/**
 * Storage for charging-station filter state. The selected filters must never be null, but the
 * available filters may be null when none are known.
 */
public interface FilterStorage {

    /**
     * Get filters that are currently selected.
     *
     * @return set of selected filters.
     */
    @NonNull
    ChargingStationFilters getSelectedFilters();

    /**
     * Get filters that are available for selection.
     *
     * @return set of available filters.
     */
    @Nullable
    ChargingStationAvailableFilters getAvailableFilters();

    /**
     * Whether filters are currently enabled.
     *
     * @return <code>true</code> if filters are enabled, <code>false</code> otherwise.
     */
    boolean isFilterEnabled();

    /**
     * In ChargingStationsFilterStorage each setter overwrites the whole stored value, and the
     * matching getter returns what was last set.
     */
    void setAvailableFilters(ChargingStationAvailableFilters availableFilters);

    void setSelectedFilters(ChargingStationFilters selectedFilters);

    void setFilterEnabled(boolean enabled);
}
