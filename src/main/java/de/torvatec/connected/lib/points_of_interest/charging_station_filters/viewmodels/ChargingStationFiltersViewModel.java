/*
 * Declares the contract for the charging station filter screen. Name, plug and color filters each
 * have a setter that takes a string and an enabled flag. State is read through RxJava Observables
 * of booleans or of lists of string and flag pairs, and some name, plug and color lists can also
 * be read directly.
 */
package de.torvatec.connected.lib.points_of_interest.charging_station_filters.viewmodels;

import android.support.annotation.Nullable;

import de.torvatec.connected.lib.common.lifecycle.ComponentLifecycle;
import de.torvatec.connected.lib.common.utils.Pair;

import java.util.List;

import rx.Observable;

/**
 * Filter screen state, exposed through the Observable-typed observe methods. User changes come in through
 * the setters, and ComponentLifecycle is inherited.
 */
public interface ChargingStationFiltersViewModel extends ComponentLifecycle {

    Observable<Boolean> observeFiltersEnabled();

    /**
     * Each pair joins an option string with a Boolean flag.
     */
    Observable<List<Pair<String, Boolean>>> observeAvailableOptions();

    Observable<List<Pair<String, Boolean>>> observeSelectedOptions();

    /**
     * The four direct list getters are marked Nullable, so callers must check for null before use.
     */
    @Nullable
    List<String> getAvailableNames();

    @Nullable
    List<String> getSelectedNames();

    @Nullable
    List<String> getAvailablePlugs();

    @Nullable
    List<String> getAvailableColors();

    Observable<List<Pair<String, Boolean>>> observeSelectedPlugs();

    Observable<List<Pair<String, Boolean>>> observeSelectedColors();

    Observable<Boolean> observeAvailableFilters();

    Observable<Boolean> observeSelectedFilters();

    Observable<Boolean> observeNameFilters();

    Observable<Boolean> observePlugFilters();

    Observable<Boolean> observeColorFilters();

    Observable<Boolean> observeLoading();

    Observable<Boolean> observeError();

    void setFiltersEnabled(boolean enabled);

    void setAvailableFilter(String name, boolean enabled);

    void setSelectedFilter(String name, boolean enabled);

    void setPlugFilter(String plug, boolean enabled);

    void setColorFilter(String color, boolean enabled);

    void setSelectAll(boolean enabled);

    boolean areFiltersEnabled();

    void saveFilters();

}
