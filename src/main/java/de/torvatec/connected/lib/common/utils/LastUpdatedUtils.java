/*
 * Turns last-update times into relative date text through an IDateFormatter. The input is either a
 * remote response's zoned date string or a vehicle status timestamp in epoch milliseconds. Both
 * are wrapped in a Calendar from Calendar.getInstance, in the default time zone and locale, before
 * formatRelative is called.
 */
package de.torvatec.connected.lib.common.utils;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.torvatec.remote.remoteCommunication.model.dealer.RemoteResponse;

import de.torvatec.connected.lib.a4a.cds.models.A4AVehicleStatus;
import de.torvatec.connected.lib.timeformat.IDateFormatter;

import java.util.Calendar;
import java.util.Date;

public class LastUpdatedUtils {
    @Nullable
    public static String formatRemoteLastUpdated(@NonNull final IDateFormatter dateFormatter,
                                                 @NonNull RemoteResponse remoteResponse) {
        String formattedDate = null;
        // Yields null when the response has no date or parseDateWithZone cannot parse it.
        if (remoteResponse.getDate() != null) {
            Date parsedDate = dateFormatter.parseDateWithZone(remoteResponse.getDate());
            if (parsedDate != null) {
                Calendar lastedupdatedCalendar = Calendar.getInstance();
                lastedupdatedCalendar.setTime(parsedDate);
                formattedDate = dateFormatter.formatRelative(lastedupdatedCalendar);
            }
        }
        return formattedDate;
    }

    @Nullable
    public static String formatVehicleLastUpdated(@NonNull IDateFormatter dateFormatter,
                                                  @NonNull A4AVehicleStatus mVehicleStatus) {
        Calendar vehicleStatusUpdatedDate = Calendar.getInstance();
        // There is no parse step here, so the stored timestamp is formatted as it stands.
        vehicleStatusUpdatedDate.setTimeInMillis(mVehicleStatus.getLastUpdatedTimestamp());
        return dateFormatter.formatRelative(vehicleStatusUpdatedDate);
    }
}
