package de.torvatec.connected.lib.remote_status.formatting;

import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.torvatec.remote.remoteCommunication.vehicle.CheckControlMessage;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.remote_status.helper.RemoteStatusHelper;
import de.torvatec.connected.lib.remote_status.helper.RemoteStatusSource;
import de.torvatec.connected.lib.remote_status.helper.StatusFactory;
import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Remote status source on the app's resources: the vehicle's check control messages as the status
 * list shows them, with one "everything OK" entry (made by the {@link StatusFactory}) when the
 * vehicle reports none, and the sign colour of each message type.
 */
public class StatusSourceImpl implements RemoteStatusSource {

    /** The ccm type of the entry that stands for "no check control message"; vehicles report positive types. */
    public static final int STATUS_OK = -1;

    private final Resources resources;
    private final StatusFactory statusFactory;

    public StatusSourceImpl(@NonNull Resources resources, @NonNull StatusFactory statusFactory) {
        this.resources = resources;
        this.statusFactory = statusFactory;
    }

    @NonNull
    @Override
    public int[] getStatusCodes() {
        return new int[] {STATUS_OK};
    }

    /**
     * Vehicles without check control get an empty list. Otherwise each message type is listed once
     * (the first message of a type wins); with none left, the list holds the OK entry.
     */
    @NonNull
    @Override
    public List<CheckControlMessage> filterStatuses(@Nullable List<CheckControlMessage> vehicleAppriseMessages,
                                                    @NonNull ConnectedVehicle2 vehicle) {
        if (!vehicle.isCheckControlSupported()) {
            return Collections.emptyList();
        }
        List<CheckControlMessage> statuses = new ArrayList<>();
        Set<Integer> types = new HashSet<>();
        if (vehicleAppriseMessages != null) {
            for (CheckControlMessage message : vehicleAppriseMessages) {
                if (message != null && message.getCcmId() != STATUS_OK && types.add(message.getCcmId())) {
                    statuses.add(message);
                }
            }
        }
        if (statuses.isEmpty()) {
            statuses.add(statusFactory.createStatus(STATUS_OK, resources.getString(R.string.ccm_status_ok_short),
                    resources.getString(R.string.ccm_status_ok_long)));
        }
        return statuses;
    }

    /**
     * Red and white types are listed in the resources; every other type, and a missing one, is
     * shown yellow.
     */
    @NonNull
    @Override
    public RemoteStatusHelper.Status getStatusForCode(@Nullable Integer ccmType) {
        if (ccmType == null) {
            return RemoteStatusHelper.Status.YELLOW;
        }
        if (contains(resources.getIntArray(R.array.ccm_red_status_codes), ccmType)) {
            return RemoteStatusHelper.Status.RED;
        }
        if (contains(resources.getIntArray(R.array.ccm_white_status_codes), ccmType)) {
            return RemoteStatusHelper.Status.WHITE;
        }
        return RemoteStatusHelper.Status.YELLOW;
    }

    private static boolean contains(int[] codes, int code) {
        for (int each : codes) {
            if (each == code) {
                return true;
            }
        }
        return false;
    }
}
