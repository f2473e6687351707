/*
 * Shows the names of the features a vehicle supports, sorted, as rows of a RecyclerView. The name
 * list is built once in the constructor from the feature set and app resources and never changes
 * afterwards. getItemCount reports its size, and each row is inflated from item_feature and filled
 * with the name at its position through the ViewHolder's bound featureName TextView.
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
import java.util.List;
import java.util.Set;

public class VehicleCarCloudSupportedFeatureListAdapter extends RecyclerView.Adapter {

    /**
     * Final and built only in the constructor, so a changed feature set needs a new adapter.
     */
    private final List<String> featureNames;

    public VehicleCarCloudSupportedFeatureListAdapter(Set<VehicleFeature> vehicleFeatures,
                                                      Resources resources) {
        featureNames = buildSortedFeatureNames(vehicleFeatures, resources);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createFeatureViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindFeatureViewHolder((ViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return featureNames.size();
    }

    public ViewHolder createFeatureViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feature, parent, false);
        return new ViewHolder(v);
    }

    public void bindFeatureViewHolder(ViewHolder holder, int position) {
        holder.featureName.setText(featureNames.get(position));
    }

    private List<String> buildSortedFeatureNames(Set<VehicleFeature> vehicleFeatures,
                                                 Resources resources) {
        List<String> featureNames = collectFeatureNames(vehicleFeatures, resources);
        sortFeatureNames(featureNames);
        return featureNames;
    }

    private List<String> collectFeatureNames(Set<VehicleFeature> vehicleFeatures,
                                             Resources resources) {
        List<String> featureNames = new ArrayList<>();
        for (VehicleFeature vehicleFeature : vehicleFeatures) {
            // Only CAR_CLOUD yields names, and the break stops after the first match. The result
            // therefore holds three or four names, or none without CAR_CLOUD, which leaves the
            // list empty. Example: {CAR_CLOUD} with SHOULD_DISPLAY_SHARE_LIVE_TRIP false gives
            // three names.
            if (vehicleFeature.equals(VehicleFeature.CAR_CLOUD)) {
                featureNames.add(resources.getString(R.string.vehicle_feature_navigate_door_to_door));
                if (resources.getBoolean(R.bool.SHOULD_DISPLAY_SHARE_LIVE_TRIP)) {
                    featureNames.add(resources.getString(R.string.vehicle_feature_share_live_trip_status));
                }
                featureNames.add(resources.getString(R.string.vehicle_feature_my_destinations));
                featureNames.add(resources.getString(R.string.vehicle_feature_bmw_connected_onboard));
                break;
            }
        }
        return featureNames;
    }

    private void sortFeatureNames(List<String> featureNames) {
        // Uses natural String order, compared by character code and not by locale, so upper-case
        // letters sort before lower-case ones.
        Collections.sort(featureNames);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.feature_name)
        TextView featureName;

        ViewHolder(View view) {
            super(view);
            // Butter Knife fills featureName through the matching ViewBinding class, which throws
            // if the row lacks feature_name.
            ButterKnife.bind(this, view);
        }
    }
}
