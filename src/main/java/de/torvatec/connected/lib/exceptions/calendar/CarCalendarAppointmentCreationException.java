package de.torvatec.connected.lib.exceptions.calendar;

import org.b.a.a.a.e_2;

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
      // The message is handed to Exception unchanged. This class adds no fields, so callers read
      // it back through getMessage.
      super(pMsg);
      boolean[] iArrVal = $jacocoInit();
      iArrVal[0] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] jacocoData = CarCalendarAppointmentCreationException.$jacocoData;
        if (jacocoData == null) {
            jacocoData = e_2.a(2592326000508565239L, "de/torvatec/connected/lib/exceptions/calendar/CarCalendarAppointmentCreationException", 1);
            CarCalendarAppointmentCreationException.$jacocoData = jacocoData;
        }
        return jacocoData;
    }
}
