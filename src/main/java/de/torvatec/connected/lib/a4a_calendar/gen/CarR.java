/*
 * Holds int constants in nested final classes grouped by kind: id, drawable, string, layout and
 * event. Across all groups the values run from 1 to 41 and none is used twice: event 1-5, layout
 * 6-10, id 11-37, drawable 38 and string 39-41. They are compile-time constants, so classes that
 * read them copy the value at build time, and a changed value only takes effect once those classes
 * are rebuilt. The outer class and each nested class also keep their own lazily fetched JaCoCo
 * probe array, which the constructor marks.
 */
package de.torvatec.connected.lib.a4a_calendar.gen;

import org.jacoco.agent.rt.internal.Offline;

public final class CarR {

  /**
   * Values 11 to 37; each name ending in ID4PP has its base name's value plus 9, for example
   * eventNameLabel 13 and eventNameLabelID4PP 22, or eventNotesTable 21 and eventNotesTableID4PP
   * 30.
   */
  public static final class id {
    /**
     * Shared by all instances of this class; null until the first $jacocoInit call fills it.
     */
    private static transient boolean[] $jacocoData;

    public id() {
      // Marks probe 0 only when an instance is created; reading the constants needs no instance
      // and never sets it.
      boolean[] probes = $jacocoInit();
      probes[0] = true;
    }

    /**
     * Highest id value; it comes after emptyButton1-6 (31-36) rather than next to calendarListItem
     * (11).
     */
    public static final int calendar = 37;

    public static final int calendarListItem = 11;

    public static final int emptyButton1 = 31;

    public static final int emptyButton2 = 32;

    public static final int emptyButton3 = 33;

    public static final int emptyButton4 = 34;

    public static final int emptyButton5 = 35;

    public static final int emptyButton6 = 36;

    public static final int eventDatesTable = 15;

    public static final int eventDatesTableID4PP = 24;

    public static final int eventLocationTable = 16;

    public static final int eventLocationTableID4PP = 25;

    public static final int eventNameLabel = 13;

    public static final int eventNameLabelID4PP = 22;

    public static final int eventNameSeparator = 14;

    public static final int eventNameSeparatorID4PP = 23;

    public static final int eventNotesSeparator = 20;

    public static final int eventNotesSeparatorID4PP = 29;

    public static final int eventNotesTable = 21;

    public static final int eventNotesTableID4PP = 30;

    public static final int eventOrganizerLabel = 17;

    public static final int eventOrganizerLabelID4PP = 26;

    public static final int eventParticipantsSeparator = 18;

    public static final int eventParticipantsSeparatorID4PP = 27;

    public static final int eventParticipantsTable = 19;

    public static final int eventParticipantsTableID4PP = 28;

    public static final int grantAccessLabel = 12;

    /**
     * On the first call, fetches the array from Offline.getProbes with this class's fixed id, its
     * internal name and a size of 1, then caches it in $jacocoData; later calls return the cached
     * array. Each nested class passes its own $-separated name, so each gets a separate array.
     */
    private static boolean[] $jacocoInit() {
      boolean[] probes = $jacocoData;
      if (probes == null) {
        probes = Offline.getProbes(6616488125023623600L, "de/torvatec/connected/lib/a4a_calendar/gen/CarR$id", 1);
        $jacocoData = probes;
      }
      return probes;
    }
  }

  public static final class drawable {
    private static transient boolean[] $jacocoData;

    public drawable() {
      boolean[] probes = $jacocoInit();
      probes[0] = true;
    }

    public static final int IC_LAUNCHER_A4A_CALENDAR = 38;

    private static boolean[] $jacocoInit() {
      boolean[] probes = $jacocoData;
      if (probes == null) {
        probes = Offline.getProbes(3918588950904726516L, "de/torvatec/connected/lib/a4a_calendar/gen/CarR$drawable", 1);
        $jacocoData = probes;
      }
      return probes;
    }
  }

  public static final class string {
    private static transient boolean[] $jacocoData;

    public string() {
      boolean[] probes = $jacocoInit();
      probes[0] = true;
    }

    /**
     * String constants take the top of the range, 39 to 41, and are listed out of numeric order.
     */
    public static final int SID_CALENDAR_ACCESS_MESSAGE_KEY = 41;

    public static final int SID_CALENDAR_NO_ACCESS_TITLE_KEY = 40;

    public static final int SID_RHMI_CALENDAR_TITLE = 39;

    private static boolean[] $jacocoInit() {
      boolean[] probes = $jacocoData;
      if (probes == null) {
        probes = Offline.getProbes(2098123236918477340L, "de/torvatec/connected/lib/a4a_calendar/gen/CarR$string", 1);
        $jacocoData = probes;
      }
      return probes;
    }
  }

  public static final class layout {
    private static transient boolean[] $jacocoData;

    public layout() {
      boolean[] probes = $jacocoInit();
      probes[0] = true;
    }

    /**
     * Layout constants fill 6 to 10, directly after the event range.
     */
    public static final int DayView = 7;

    public static final int EventDetailsID4PPOnlyView = 10;

    public static final int EventDetailsId5AndAboveView = 9;

    public static final int MonthView = 6;

    public static final int NoCalendarAccess = 8;

    private static boolean[] $jacocoInit() {
      boolean[] probes = $jacocoData;
      if (probes == null) {
        probes = Offline.getProbes(4927110092228443571L, "de/torvatec/connected/lib/a4a_calendar/gen/CarR$layout", 1);
        $jacocoData = probes;
      }
      return probes;
    }
  }

  public static final class event {
    private static transient boolean[] $jacocoData;

    public event() {
      boolean[] probes = $jacocoInit();
      probes[0] = true;
    }

    /**
     * Event constants take the lowest values, 1 to 5, in the order listed.
     */
    public static final int DefaultCommunicationSystemEvent = 1;

    public static final int DefaultFocusEvent = 2;

    public static final int DefaultMultimediaInfoEvent = 3;

    public static final int DefaultNavigationSystemEvent = 4;

    public static final int DefaultStatusbarEvent = 5;

    private static boolean[] $jacocoInit() {
      boolean[] probes = $jacocoData;
      if (probes == null) {
        probes = Offline.getProbes(-1542953047482743458L, "de/torvatec/connected/lib/a4a_calendar/gen/CarR$event", 1);
        $jacocoData = probes;
      }
      return probes;
    }
  }

  /**
   * Probe array for the outer class itself, separate from the nested classes' arrays.
   */
  private static transient boolean[] $jacocoData;

  public CarR() {
    boolean[] probes = $jacocoInit();
    probes[0] = true;
  }

  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if (probes == null) {
      probes = Offline.getProbes(4521358725006809733L, "de/torvatec/connected/lib/a4a_calendar/gen/CarR", 1);
      $jacocoData = probes;
    }
    return probes;
  }
}
