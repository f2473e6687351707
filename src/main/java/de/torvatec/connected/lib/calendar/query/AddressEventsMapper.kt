/*
 * Turns each resolved address into a stream of events: the address is paired with the grouped
 * event stream given at construction, and every event in that group is re-emitted as a copy
 * carrying that address.
 */
package de.torvatec.connected.lib.calendar.query

import android.location.Address
import de.torvatec.connected.lib.calendar.models.CalendarEvent
import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.observables.GroupedObservable

/**
 * Creates copies of the given calendar events that carry the resolved address.
 */
class AddressEventsMapper(private val events: GroupedObservable<*, CalendarEvent>) :
        Function<Address, Observable<CalendarEvent>> {

    override fun apply(value: Address) = value.eventsForAddress()

    private fun Address.eventsForAddress(): Observable<CalendarEvent> {

        return events.map(object : Function<CalendarEvent, CalendarEvent> {
            override fun apply(value: CalendarEvent) = value.withAddress()

            private fun CalendarEvent.withAddress(): CalendarEvent {
                // this@eventsForAddress names the outer Address receiver, because a plain this
                // here would mean the event being copied.
                return this.copy(geocodedAddress = this@eventsForAddress)
            }

        })
    }
}
