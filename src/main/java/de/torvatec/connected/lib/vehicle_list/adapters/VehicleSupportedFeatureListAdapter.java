/*
 * Shows the features a vehicle supports as an alphabetical list of localized names in a
 * RecyclerView. The constructor converts the feature set into display strings once: each feature
 * except the car cloud is mapped to a string resource, and the list is then sorted. The
 * RecyclerView inflates one item_feature row per name, and binding copies the name at that
 * position into the row's text view. The list is fixed at construction, so a changed feature set
 * needs a new adapter.
 */
package de.torvatec.connected.lib.vehicle_list.adapters;

import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.vehicle.model.VehicleFeature;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

public class VehicleSupportedFeatureListAdapter extends RecyclerView.Adapter<VehicleSupportedFeatureListAdapter.ViewHolder>
{

    /**
     * Display strings in row order; its size is the item count, and the adapter never modifies it
     * after construction.
     */
    private final List<String> featureNames;

    public VehicleSupportedFeatureListAdapter(Set<VehicleFeature> supportedVehicleFeatures, Resources resources, boolean showClimateNow) {
        // showClimateNow only changes which label is chosen for CLIMATE_NOW.
        featureNames = buildFeatureNames(supportedVehicleFeatures, resources, showClimateNow);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView, not the inflater, adds the row; the parent is
        // still passed so the row's layout params are resolved.
        View featureListItemView = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_feature, parent, false);
        return new ViewHolder(featureListItemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The RecyclerView supplies a position between 0 and getItemCount() - 1, so it indexes
        // featureNames directly.
        holder.featureName.setText(featureNames.get(position));
    }

    @Override
    public int getItemCount() {
        return featureNames.size();
    }

    private List<String> buildFeatureNames(Set<VehicleFeature> supportedVehicleFeatures, Resources resources, boolean showClimateNow) {
        List<String> featureNames = new ArrayList<>();
        // The set's iteration order does not matter because the names are sorted afterwards; an
        // empty set gives an empty list and no rows.
        for (VehicleFeature supportedVehicleFeature : supportedVehicleFeatures) {
            // Car cloud is not shown as a feature of its own
            if (supportedVehicleFeature != VehicleFeature.CAR_CLOUD) {
                // Each remaining feature adds one entry. Features sharing a label, such as
                // SCHEDULE_VENTILATION and VENTILATE, therefore produce duplicate rows.
                featureNames.add(getFeatureName(supportedVehicleFeature, resources, showClimateNow));
            }
        }
        sortFeatureNames(featureNames);
        return featureNames;
    }

    private String getFeatureName(VehicleFeature vehicleFeature, Resources resources, boolean showClimateNow) {
        switch (vehicleFeature) {
            case CHECK_BATTERY_LEVEL:
                return resources.getString(R.string.vehicle_feature_check_battery_level);
            case CHECK_DOOR_LOCK_STATUS:
                return resources.getString(R.string.vehicle_feature_check_door_lock_status);
            case CHECK_ELECTRIC_RANGE:
                return resources.getString(R.string.vehicle_feature_check_electric_range);
            case CHECK_FUEL_LEVEL:
                return resources.getString(R.string.vehicle_feature_check_fuel_level);
            case CHECK_FUEL_RANGE:
                return resources.getString(R.string.vehicle_feature_check_fuel_range);
            case CHECK_MILEAGE:
                return resources.getString(R.string.vehicle_feature_check_mileage);
            case CHECK_TOTAL_RANGE:
                return resources.getString(R.string.vehicle_feature_check_total_range);
            case COOL:
                return resources.getString(R.string.vehicle_feature_cool);
            case FLASH_HEADLIGHTS:
                return resources.getString(R.string.vehicle_feature_flash_headlights);
            case HEAT:
                return resources.getString(R.string.vehicle_feature_heat);
            case HONK_HORN:
                return resources.getString(R.string.vehicle_feature_honk_horn);
            case LOCK_DOORS:
                return resources.getString(R.string.vehicle_feature_locking_doors);
            case REMOTE_360:
                return resources.getString(R.string.vehicle_feature_remote_360);
            case SCHEDULE_CHARGING:
                return resources.getString(R.string.vehicle_feature_schedule_charging);
            case SCHEDULE_HEATING_OR_COOLING:
                return resources.getString(R.string.vehicle_feature_schedule_heating_or_cooling);
            case SCHEDULE_VENTILATION:
                return resources.getString(R.string.vehicle_feature_ventilate);
            case SEND_DESTINATION_TO_CAR:
                return resources.getString(R.string.vehicle_feature_send_destination_to_car);
            case UNLOCK_DOORS:
                return resources.getString(R.string.vehicle_feature_unlocking_doors);
            case VEHICLE_FINDER:
                return resources.getString(R.string.vehicle_feature_vehicle_finder);
            case CC_VENTILATION:
                return resources.getString(R.string.vehicle_feature_start_ventilation);
            case CC_PARK_HEATING:
                return resources.getString(R.string.vehicle_feature_start_ventilation_heating);
            case CC_AIRCONDITIONING:
                return resources.getString(R.string.vehicle_feature_start_ventilation_heating_and_cooling);
            case VENTILATE:
                return resources.getString(R.string.vehicle_feature_ventilate);
            case TWO_TIME_CHARGING_PROFILE:
                return resources.getString(R.string.vehicle_feature_two_charging_profile);
            case CHARGE_STATUS:
                return resources.getString(R.string.vehicle_feature_charge_status);
            case RANGE_MAP_SUPPORTED:
                return resources.getString(R.string.vehicle_feature_range_map);
            case EFFICIENCY_SUPPORTED:
                return resources.getString(R.string.vehicle_feature_trip_efficiency);
            case CLIMATE_NOW:
                // With showClimateNow false, a CLIMATE_NOW feature is listed under the
                // ventilation-now label instead of the climate-now label.
                return resources.getString(showClimateNow ? R.string.vehicle_feature_climate_now : R.string.vehicle_feature_ventilation_now);
            case DEPARTURE_TIMER:
                return resources.getString(R.string.vehicle_feature_start_ventilation_timer);
            // A feature not listed above gets an empty name, which still counts as a row and sorts
            // before every non-empty name.
            default:
                return "";
        }
    }

    private void sortFeatureNames(List<String> featureNames) {
        Collections.sort(featureNames, new Comparator<String>() {
            @Override
            public int compare(String name1, String name2) {
                // String.compareTo compares character codes, so the order is case-sensitive and
                // ignores locale: "Zoom" sorts before "apple" because 'Z' (90) is less than 'a'
                // (97).
                return name1.compareTo(name2);
            }
        });
    }

    /**
     * Holds a row's single text view so binding does not search the view tree each time.
     */
    static class ViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.feature_name)
        TextView featureName;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills featureName from itemView through the matching binding class, so the field is
            // set before onBindViewHolder uses it.
            ButterKnife.bind(this, itemView);
        }
    }
}
