package de.torvatec.connected.lib.points_of_interest.charging_station_filters.viewmodels;

import android.support.annotation.Nullable;

import de.torvatec.connected.lib.common.lifecycle.ComponentLifecycle;
import de.torvatec.connected.lib.common.utils.Pair;

import java.util.List;

import rx.f_2;

/**
 * Filter screen state, exposed through the f_2-typed observe methods. User changes come in through
 * the setters, and ComponentLifecycle is inherited.
 */
public interface ChargingStationFiltersViewModel extends ComponentLifecycle {

    f_2<Boolean> observeFiltersEnabled();

    f_2<Boolean> observeAvailableOptions();

    f_2<Boolean> observeSelectedOptions();

    /**
     * These four lists may be null, so callers must check before iterating.
     */
    @Nullable
    List<String> getAvailableNames();

    @Nullable
    List<String> getSelectedNames();

    @Nullable
    List<String> getAvailablePlugs();

    @Nullable
    List<String> getAvailableColors();

    /**
     * Each pair holds a String label with a Boolean flag.
     */
    f_2<List<Pair<String, Boolean>>> observeSelectedPlugs();

    f_2<List<Pair<String, Boolean>>> observeSelectedColors();

    f_2<List<Pair<String, Boolean>>> observeAvailableFilters();

    f_2<List<Pair<String, Boolean>>> observeSelectedFilters();

    f_2<Boolean> observeNameFilters();

    f_2<Boolean> observePlugFilters();

    f_2<Boolean> observeColorFilters();

    f_2<Boolean> observeLoading();

    f_2<Boolean> observeError();

    void setFiltersEnabled(boolean enabled);

    void setAvailableFilter(String name, boolean enabled);

    void setSelectedFilter(String name, boolean enabled);

    void setPlugFilter(String plug, boolean enabled);

    void setColorFilter(String color, boolean enabled);

    void setSelectAll(boolean enabled);

    boolean areFiltersEnabled();

    void resetFilters();

}
