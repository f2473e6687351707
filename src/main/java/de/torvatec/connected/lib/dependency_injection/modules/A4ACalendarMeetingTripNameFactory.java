/*
 * Hands out a String-to-String Relay made by A4AModule.createStringSubject, through Dagger's
 * Factory interface. create() always returns the one INSTANCE built in the static block. get()
 * forwards to provideA4ACalendarMeetingTripName(), which asks A4AModule again on every call and
 * turns a null result into an exception.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

public final class A4ACalendarMeetingTripNameFactory implements dagger.internal.Factory {
  private static transient boolean[] $jacocoData;

  /**
   * Built once at class load. The factory has no instance fields, so one object can serve every
   * caller of create().
   */
  private static final A4ACalendarMeetingTripNameFactory INSTANCE;

  static {
    boolean[] $jacocoInit = $jacocoInit();
    INSTANCE = new A4ACalendarMeetingTripNameFactory();
    $jacocoInit[5] = true;
  }

  @Override
  public Object get() {
    boolean[] $jacocoInit = $jacocoInit();
    com.jakewharton.rxrelay.Relay<String, String> stringStringSubject = provideA4ACalendarMeetingTripName();
    $jacocoInit[4] = true;
    return stringStringSubject;
  }

  public A4ACalendarMeetingTripNameFactory() {
    $jacocoInit()[0] = true;
  }

  public com.jakewharton.rxrelay.Relay<String, String> provideA4ACalendarMeetingTripName() {
    boolean[] $jacocoInit = $jacocoInit();
    com.jakewharton.rxrelay.Relay<String, String> stringStringSubject = A4AModule.createStringSubject();
    $jacocoInit[1] = true;
    // Dagger's check throws a NullPointerException with this message if A4AModule returns null, so
    // callers never receive null.
    com.jakewharton.rxrelay.Relay<String, String> stringStringSubject2 = dagger.internal.Preconditions.checkNotNull(stringStringSubject, "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit[2] = true;
    return stringStringSubject2;
  }

  public static dagger.internal.Factory<com.jakewharton.rxrelay.Relay<String, String>> create() {
    boolean[] $jacocoInit = $jacocoInit();
    A4ACalendarMeetingTripNameFactory a4ACalendarMeetingTripNameFactory = INSTANCE;
    $jacocoInit[3] = true;
    return a4ACalendarMeetingTripNameFactory;
  }

  // Lazily fetches this class's coverage probe array.
  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = A4ACalendarMeetingTripNameFactory.$jacocoData;
    // The array is fetched once and cached in the static field. The count 6 covers probe indices 0
    // to 5, the range this class uses.
    if ($jacocoData == null) {
      $jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(-8485141623482079196L, "de/torvatec/connected/lib/dependency_injection/modules/A4AModule_ProvidesA4ACalendarMeetingTripNameFactory", 6);
      A4ACalendarMeetingTripNameFactory.$jacocoData = $jacocoData;
    }
    return $jacocoData;
  }
}
