/*
 * Reports each invalid status through the listener's logStatusError, which logs a warning and
 * sends the status-error analytics event. The consumer does not change the status, and filtering
 * happens separately in the stream.
 */
package de.torvatec.connected.lib.a4a.common.vehicle;

import de.torvatec.connected.lib.a4a.cds.models.A4AVehicleStatus;
import de.torvatec.connected.lib.common.kotlin_extensions.BooleanExtensionsKt;

import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Logs an error for every received status that is not valid.
 */
final class StatusValidityConsumer implements Consumer<A4AVehicleStatus> {
    StatusValidityConsumer(StatusStreamFunction function) {
        this.function = function;
    }

    final StatusStreamFunction function;

    @Override
    public final void accept(A4AVehicleStatus it) {
        BooleanExtensionsKt.invokeIfFalse(it.isValid(), new Function0<Unit>() {
            @Override
            public Unit invoke() {
                StatusValidityConsumer.this.function.listener.logStatusError();
                // Function0 is typed to Unit, so the callback must return the Unit singleton.
                return Unit.INSTANCE;
            }
        });
    }
}
