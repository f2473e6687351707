/*
 * Broadcasts posted events to subscribers through a serialized publish relay, and records each
 * post with its time, payload and a captured stack trace in a capped debug list. Subscribers can
 * take every event, only non-null ones, or only those of a given class. The relay keeps no
 * history, so events posted before subscribing are missed.
 */
package de.torvatec.connected.lib.common.event_bus;

import com.jakewharton.rxrelay.PublishRelay;
import com.jakewharton.rxrelay.SerializedRelay;

import de.torvatec.connected.lib.common.event_bus.internal.ProtocolArrayList;
import de.torvatec.connected.lib.common.event_bus.internal.RxBusProtocolEntry;
import de.torvatec.connected.lib.common.event_bus.internal.TraceException;
import de.torvatec.connected.lib.common.kotlin_extensions.GenericExtensionsKt;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;

public class RxEventBus<T> implements EventBus<T> {

    private final Logger LOGGER = LoggerFactory.getLogger("console");
    private final int MAX_PROTOCOL_SIZE = 500;
    /**
     * toSerialized makes concurrent post calls from several threads reach subscribers one at a
     * time.
     */
    private final SerializedRelay<T, T> relay = PublishRelay.<T>create().toSerialized();
    private List<RxBusProtocolEntry> debugProtocol;

    @Override
    public void post(T event) {
        // The record is written before delivery, and the TraceException captures the poster's call
        // stack.
        manageProtocol(System.currentTimeMillis(), event, new TraceException());

        relay.call(event);
    }

    public Observable<T> observeAllEvents() {
        return (Observable<T>) relay;
    }

    public Observable<T> observeAllNonNullEvents() {
        return relay.filter(NonNullFilter.INSTANCE);

    }

    @Override
    public <S extends T> Observable<S> observeEvents(Class<S> eventClass) {
        // ofType checks instanceof and casts, so subclasses of eventClass are delivered too.
        return relay.ofType(eventClass);
    }


    /* Debug recording of the posted bus events */

    private synchronized void manageProtocol(long postedAt, T event, TraceException throwable) {
        LOGGER.trace("Bus event at #: " + postedAt);
        GenericExtensionsKt.runIfNull(debugProtocol, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                createProtocol();
                return Unit.INSTANCE;
            }

            void createProtocol() {
                ProtocolArrayList<RxBusProtocolEntry> busProtocol = new ProtocolArrayList<>();
                busProtocol.setMaxSize(MAX_PROTOCOL_SIZE);
                // The synchronized wrapper lets other threads read the list under its own lock
                // while this method adds.
                debugProtocol = Collections.synchronizedList(busProtocol);
            }
        });
        // Guards the add in case the block did not create the list.
        if (debugProtocol != null) {
            debugProtocol.add(new RxBusProtocolEntry(postedAt, event, throwable));
        }
    }

}
