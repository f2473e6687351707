package de.torvatec.connected.lib.telemetry.services;

import static de.torvatec.connected.lib.telemetry.services.TelemetryIntentServiceKt.newBasicPhoneEventIntent;
import static de.torvatec.connected.lib.telemetry.services.TelemetryIntentServiceKt.newInCarEventIntent;

import android.content.Context;

import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.lib.a4a.cds.models.A4AVehicleStatus;
import de.torvatec.connected.lib.telemetry.reader.VehicleStatusReader.ReadingOrder;

/**
 * Dispatches telemetry events to {@link TelemetryIntentService}.
 */
public final class TelemetryEventDispatcher implements TelemetryApiService {

    private final Context context;

    public TelemetryEventDispatcher(Context context) {
        this.context = context;
    }

    /**
     * Dispatches a new vehicle status
     *
     * @param a4aStatus vehicle status provided by the A4A connection
     * @param order     position of the status in the reading order; FIRST marks a
     *                  connection signal and LAST a disconnection signal
     */
    @Override
    public void dispatchVehicleStatus(A4AVehicleStatus a4aStatus, ReadingOrder order) {
        // Calling equals on the constant means a null order does not throw. Any order other than
        // FIRST or LAST, including null, leaves both flags false.
        final boolean isConnectionSignal = ReadingOrder.FIRST.equals(order);
        final boolean isDisconnectionSignal = ReadingOrder.LAST.equals(order);

        // Each status starts the telemetry service with its own intent. The two flags let the
        // service tell the first and last readings apart from the ones in between.
        context.startService(newInCarEventIntent(
                context,
                a4aStatus,
                isConnectionSignal,
                isDisconnectionSignal
        ));

    }

    /**
     * Dispatches the phone coordinates
     *
     * @param latLng The phone coordinates
     */
    @Override
    public void dispatchLocation(LatLng latLng) {
        // latLng must not be null, because the intent builder reads its latitude and longitude
        // directly.
        context.startService(newBasicPhoneEventIntent(context, latLng));
    }
}
