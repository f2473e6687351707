/*
 * Checked exception for a failed calendar appointment creation. It holds only a message, which
 * goes to Exception, and marks one coverage probe on each construction.
 */
package de.torvatec.connected.lib.exceptions.calendar;

import org.jacoco.agent.rt.internal.Offline;

/**
 * {@link Exception} extension for car calendar appointments.
 */
public class CarCalendarAppointmentCreationException extends Exception {
    private static transient boolean[] $jacocoData;

    /**
     * Constructor with exception message.
     *
     * @param pMsg {@link String}
     */
    public CarCalendarAppointmentCreationException(String pMsg) {
      // Must stay the first statement, so the message is set before the probe array is fetched. A
      // null pMsg is accepted, and getMessage then returns null.
      super(pMsg);
      boolean[] iArrVal = $jacocoInit();
      iArrVal[0] = true;
    }

    /**
     * Looks up the one-slot probe array from the JaCoCo runtime on the first construction and
     * caches it, so later instances skip the lookup.
     */
    private static boolean[] $jacocoInit() {
        boolean[] jacocoData = CarCalendarAppointmentCreationException.$jacocoData;
        if (jacocoData == null) {
            jacocoData = Offline.getProbes(2592326000508565239L, "de/torvatec/connected/lib/exceptions/calendar/CarCalendarAppointmentCreationException", 1);
            CarCalendarAppointmentCreationException.$jacocoData = jacocoData;
        }
        return jacocoData;
    }
}
