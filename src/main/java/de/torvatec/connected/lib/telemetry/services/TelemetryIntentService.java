/*
 * Handles its intents one at a time on the IntentService worker thread. Each intent carries an
 * event type extra, which picks the factory method that builds the event from the intent's other
 * extras; the finished event is then passed to the writer. The factory and writer are injected in
 * onCreate, before any intent is handled. Intents without a type, or of a type the switch does not
 * cover, are dropped without a log.
 */
package de.torvatec.connected.lib.telemetry.services;

import android.app.IntentService;
import android.content.Intent;
import android.os.Parcelable;

import de.torvatec.connected.lib.a4a.cds.models.A4AVehicleStatus;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.telemetry.Generated.Event2;
import de.torvatec.connected.lib.telemetry.models.factory.EventFactory;
import de.torvatec.connected.lib.telemetry.services.queue.TelemetryEventWriter;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import org.parceler.Parcels;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Turns the phone and in-car telemetry intents built by {@link TelemetryIntentServiceKt} into
 * events and hands them to the event writer, which queues and sends them.
 */
public class TelemetryIntentService extends IntentService {
    private static final Logger logger = LoggerFactory.getLogger("telemetry");

    /**
     * Filled by the inject call in onCreate; onHandleIntent relies on both being set.
     */
    EventFactory eventFactory;
    TelemetryEventWriter eventWriter;

    public TelemetryIntentService() {
        super("TelemetryIntentService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppInjector.get().getAppComponent().inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Android can deliver a null intent to onHandleIntent, so it is ignored here.
        if (intent == null) {
            return;
        }
        // Extra keys are read through the accessors of TelemetryIntentServiceKt, which keeps them
        // the same keys the intents were built with.
        IntentEventType type = (IntentEventType) intent.getSerializableExtra(TelemetryIntentServiceKt.access$getExtraTelemetryEventType$p());
        if (type == null) {
            return;
        }
        Event2 event;
        // The mapping array turns the enum into a case number. Case 1 builds the phone event, case
        // 2 the in-car event, and any other number returns without writing anything.
        switch (TelemetryIntentServiceWhenMappings.$EnumSwitchMapping$0[type.ordinal()]) {
            case 1:
                // A missing coordinate defaults to 0.0, so an intent without a location yields a
                // phone event at latitude 0, longitude 0.
                event = eventFactory.createBasicPhoneEvent(
                        intent.getDoubleExtra(TelemetryIntentServiceKt.access$getExtraLocationLatitude$p(), 0.0),
                        intent.getDoubleExtra(TelemetryIntentServiceKt.access$getExtraLocationLongitude$p(), 0.0));
                break;
            case 2:
                Parcelable wrappedStatus = intent.getParcelableExtra(TelemetryIntentServiceKt.access$getExtraA4aVehicleStatus$p());
                // The status travels as a Parceler-wrapped Parcelable and is unwrapped back into
                // the car status here.
                A4AVehicleStatus status = Parcels.unwrap(wrappedStatus);
                // Both signal flags default to false, so an intent without them is treated as an
                // in-between reading, neither a connection nor a disconnection.
                event = eventFactory.createInCarEvent(status,
                        intent.getBooleanExtra(TelemetryIntentServiceKt.access$getExtraIsA4aConnectionSignal$p(), false),
                        intent.getBooleanExtra(TelemetryIntentServiceKt.access$getExtraIsA4aDisconnectionSignal$p(), false));
                break;
            default:
                return;
        }
        // The write is subscribed to but the subscription is not kept. Its outcome is only logged,
        // and a failed write is not retried here.
        eventWriter.write(event).subscribe(new Action() {
            @Override
            public void run() {
                logger.debug("Telemetry event written");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                logger.warn("Telemetry event could not be written", throwable);
            }
        });
    }

    /** Which kind of telemetry event an intent carries. */
    public enum IntentEventType {
        BASIC_PHONE_EVENT,
        IN_CAR_EVENT
    }
}
