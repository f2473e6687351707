/*
 * Builds the Intents that start TelemetryIntentService, one for each kind of event, and holds the
 * extra keys their payload is stored under. Each builder tags the Intent with an IntentEventType
 * under the event-type key and then adds that event's payload extras. The access$ getters return
 * these same key strings, so whatever reads the extras must use them for the lookups to match.
 */
package de.torvatec.connected.lib.telemetry.services;

import android.content.Context;
import android.content.Intent;

import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.lib.a4a.cds.models.A4AVehicleStatus;

import java.io.Serializable;

import org.parceler.Parcels;

public final class TelemetryIntentServiceKt {
    /**
     * These key strings are shared between the builders below and the code that reads the extras,
     * so changing one value changes where that extra is stored and looked up.
     */
    private static String extraA4aVehicleStatus = "extraA4aVehicleStatus";
    private static String extraIsA4aConnectionSignal = "extraIsA4aConnectionSignal";
    private static String extraIsA4aDisconnectionSignal = "extraIsA4aDisconnectionSignal";
    private static String extraLocationLatitude = "extraLocationLatitude";
    private static String extraLocationLongitude = "extraLocationLongitude";
    private static String extraTelemetryEventType = "extraTelemetryEventType";

    static {
        extraTelemetryEventType = "extraTelemetryEventType";
        extraLocationLatitude = "extraLocationLatitude";
        extraLocationLongitude = "extraLocationLongitude";
        extraA4aVehicleStatus = "extraA4aVehicleStatus";
        extraIsA4aConnectionSignal = "extraIsA4aConnectionSignal";
        extraIsA4aDisconnectionSignal = "extraIsA4aDisconnectionSignal";
    }

    public static final String access$getExtraTelemetryEventType$p() {
        return extraTelemetryEventType;
    }

    public static final String access$getExtraLocationLatitude$p() {
        return extraLocationLatitude;
    }

    public static final String access$getExtraLocationLongitude$p() {
        return extraLocationLongitude;
    }

    public static final String access$getExtraA4aVehicleStatus$p() {
        return extraA4aVehicleStatus;
    }

    public static final String access$getExtraIsA4aConnectionSignal$p() {
        return extraIsA4aConnectionSignal;
    }

    public static final String access$getExtraIsA4aDisconnectionSignal$p() {
        return extraIsA4aDisconnectionSignal;
    }

    public static final Intent newBasicPhoneEventIntent(Context context, LatLng latLng) {
        Intent intent = new Intent(context, TelemetryIntentService.class);
        // The enum goes in as a Serializable extra, so a reader has to get it back with
        // getSerializableExtra and cast it to IntentEventType.
        intent.putExtra(extraTelemetryEventType, (Serializable) TelemetryIntentService.IntentEventType.BASIC_PHONE_EVENT);
        // The coordinates travel as two primitive double extras rather than as the LatLng object,
        // and a null latLng throws NullPointerException here before any Intent is returned.
        intent.putExtra(extraLocationLatitude, latLng.latitude);
        intent.putExtra(extraLocationLongitude, latLng.longitude);
        return intent;
    }

    public static final Intent newInCarEventIntent(Context context, A4AVehicleStatus status, boolean isConnectionSignal, boolean isDisconnectionSignal) {
        Intent intent = new Intent(context, TelemetryIntentService.class);
        intent.putExtra(extraTelemetryEventType, (Serializable) TelemetryIntentService.IntentEventType.IN_CAR_EVENT);
        // Parcels.wrap turns the status into a Parcelable so it can be put into an Intent, and a
        // reader has to call Parcels.unwrap to get the A4AVehicleStatus back.
        intent.putExtra(extraA4aVehicleStatus, Parcels.wrap(status));
        // Both flags are stored as booleans. The dispatcher derives them from the reading order,
        // so FIRST gives connection true and disconnection false, LAST gives the reverse, and any
        // other order gives false for both.
        intent.putExtra(extraIsA4aConnectionSignal, isConnectionSignal);
        intent.putExtra(extraIsA4aDisconnectionSignal, isDisconnectionSignal);
        return intent;
    }
}
