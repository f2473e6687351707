/*
 * Builds the watch's fuel status for one vehicle from the remote response stored under its license
 * id. That response yields a last-updated text, a formatted range and a formatted fuel level, each
 * rendered by its injected formatter. If nothing is stored for the id, it returns null instead of
 * an empty status.
 */
package de.torvatec.connected.lib.gear_watch.fuel_status;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.torvatec.remote.remoteCommunication.model.dealer.RemoteResponse;

import de.torvatec.connected.lib.common.locale.DistanceUnit;
import de.torvatec.connected.lib.common.locale.VolumeUnit;
import de.torvatec.connected.lib.common.utils.LastUpdatedUtils;
import de.torvatec.connected.lib.gear_watch.models.GearFuelStatus;
import de.torvatec.connected.lib.locale_converter.distance.DistanceConverter;
import de.torvatec.connected.lib.timeformat.IDateFormatter;
import de.torvatec.connected.lib.vehicle.persistence.VehicleStorage;
import de.torvatec.connected.lib.volume.VolumeConverter;

public class FuelStatusFactory implements FuelStatusProvider {




    public FuelStatusFactory(@NonNull VehicleStorage vehicleStore,@NonNull IDateFormatter converter,
                             @NonNull DistanceConverter distanceFormatter, @NonNull VolumeConverter volumeFormatter){
        this.vehicleStore=vehicleStore;
        this.converter=converter;
        this.distanceFormatter=distanceFormatter;
        this.volumeFormatter=volumeFormatter;
    }
    @Override
    @Nullable
    public GearFuelStatus getFuelStatus(@NonNull String licenseId) {
        // The status is created before the lookup and is replaced by null when the lookup finds
        // nothing.
        GearFuelStatus fuelStatus = new GearFuelStatus();
        RemoteResponse remoteResponse = vehicleStore.getRemoteInfo(licenseId);
        if (remoteResponse != null) {
            // The last-updated text is derived from the whole response together with the injected
            // date formatter.
            fuelStatus.setUpdatedAt(
                    LastUpdatedUtils.formatRemoteLastUpdated(converter, remoteResponse));
            fuelStatus.setRange(formatRange(remoteResponse));
            fuelStatus.setFuelLevel(formatFuelLevel(remoteResponse));
        } else {
            fuelStatus = null;
        }
        return fuelStatus;
    }

    private @NonNull String formatFuelLevel(@NonNull RemoteResponse remoteResponse) {
        // A missing fuel level is treated as 0, so the watch shows a zero volume rather than
        // failing. The value is always passed to the formatter tagged as liters.
        Float fuelLevel=remoteResponse.getFuelLevel()==null?0.0f:remoteResponse.getFuelLevel();
        return  volumeFormatter.format(fuelLevel,VolumeUnit.LITERS);
    }

    private @NonNull String formatRange(@NonNull RemoteResponse remoteResponse) {
        // A missing range becomes 0 and is always passed as metric, so a null range reaches the
        // formatter as 0 in metric units.
        Integer range=remoteResponse.getFuelRange()==null?0:remoteResponse.getFuelRange();
        return  distanceFormatter.formatDistance(range,DistanceUnit.METRIC);
    }

    private VehicleStorage vehicleStore;
    /**
     * This date formatter is used only for the last-updated text.
     */
    private IDateFormatter converter;
    private DistanceConverter distanceFormatter;
    private VolumeConverter volumeFormatter;
}
