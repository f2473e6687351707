/*
 * Supplies the relay that carries lists of calendar event attendees to the Dagger graph. get() and
 * provideA4ACalendarMeetingTripAttendees() both take the relay from the static
 * A4AModule.createCalendarSubject() and reject a null result through Preconditions.checkNotNull.
 * The factory keeps no per-instance state, so create() hands out one shared instance built in the
 * static initializer. Whether callers share one relay or get a new one on each call is decided by
 * A4AModule, not here.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import com.jakewharton.rxrelay.Relay;
import dagger.internal.Factory;
import de.torvatec.connected.lib.calendar.models.CalendarEventAttendee;
import java.util.List;
import org.jacoco.agent.rt.internal.Offline;

public final class A4ACalendarMeetingTripAttendeesFactory implements Factory {
    private static transient boolean[] $jacocoData;
    /**
     * Built once when the class initializes; since the factory has no fields of its own, one
     * object can serve every caller of create().
     */
    private static final A4ACalendarMeetingTripAttendeesFactory instance;

    static {
        boolean[] probes;
        probes = A4ACalendarMeetingTripAttendeesFactory.$jacocoData();
        instance = new A4ACalendarMeetingTripAttendeesFactory();
        probes[5] = true;
    }

    @Override
    public Object get() {
        boolean[] probes = A4ACalendarMeetingTripAttendeesFactory.$jacocoData();
        // Nothing is cached, so each get() runs the module call and the null check again.
        Relay<List<CalendarEventAttendee>, List<CalendarEventAttendee>> a4ACalendarMeetingTripAttendees = provideA4ACalendarMeetingTripAttendees();
        probes[4] = true;
        return a4ACalendarMeetingTripAttendees;
    }

    public A4ACalendarMeetingTripAttendeesFactory() {
        A4ACalendarMeetingTripAttendeesFactory.$jacocoData()[0] = true;
    }

    public Relay<List<CalendarEventAttendee>, List<CalendarEventAttendee>> provideA4ACalendarMeetingTripAttendees() {
        boolean[] probes = A4ACalendarMeetingTripAttendeesFactory.$jacocoData();
        // createCalendarSubject yields a raw Relay, which is returned as the parameterized relay
        // type without any check of its element types.
        Relay createCalendarSubject = A4AModule.createCalendarSubject();
        probes[1] = true;
        // Written fully qualified because the simple name Relay already refers to the com.jakewharton.rxrelay
        // import. The two are different types.
        createCalendarSubject = dagger.internal.Preconditions.checkNotNull(createCalendarSubject, "Cannot return null from a non-@Nullable @Provides method");
        probes[2] = true;
        return createCalendarSubject;
    }

    public static Factory<Relay<List<CalendarEventAttendee>, List<CalendarEventAttendee>>> create() {
        boolean[] $jacocoInit = A4ACalendarMeetingTripAttendeesFactory.$jacocoData();
        // A raw Factory is returned as the parameterized type. This is an unchecked conversion, which
        // gives only a warning.
        Factory factory = instance;
        $jacocoInit[3] = true;
        return factory;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoData() {
        boolean[] $jacocoDataField = $jacocoData;
        // The array holds 6 flags, for the indices 0 to 5 set in this class; after the first call
        // the cached array is reused.
        if ($jacocoDataField == null) {
            $jacocoDataField = Offline.getProbes(5054622852646528250L, "de/torvatec/connected/lib/dependency_injection/modules/A4AModule_ProvidesA4ACalendarMeetingTripAttendeesFactory", 6);
            $jacocoData = $jacocoDataField;
        }
        return $jacocoDataField;
    }
}
