/*
 * Supplies an ICalendarEventTableFactory from PersistenceModule.provideCalendarEventTableFactory,
 * which takes no inputs, so the class holds no provider fields. One shared instance is built in
 * the static initializer, and create returns that same object. Each get call still runs the module
 * method again.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.database.tables.ICalendarEventTableFactory;

public final class CalendarEventTableFactoryFactory implements Factory {

  private static transient boolean[] $jacocoData;
  /**
   * Assigned once in the static block; every create call returns this object.
   */
  private static final CalendarEventTableFactoryFactory INSTANCE;

  public CalendarEventTableFactoryFactory() {
    super();
    boolean[] $jacocoInit = $jacocoInit();
    $jacocoInit[0] = true;
  }

  public ICalendarEventTableFactory provide() {
    boolean[] $jacocoInit = $jacocoInit();
    ICalendarEventTableFactory factory = PersistenceModule.provideCalendarEventTableFactory();
    $jacocoInit[1] = true;
    // A null from the module method becomes a NullPointerException with this message.
    ICalendarEventTableFactory checked = Preconditions.checkNotNull(factory, "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit[2] = true;
    return checked;
  }

  public static Factory<ICalendarEventTableFactory> create() {
    boolean[] $jacocoInit = $jacocoInit();
    CalendarEventTableFactoryFactory instance = INSTANCE;
    $jacocoInit[3] = true;
    return instance;
  }

  static {
    boolean[] $jacocoInit = $jacocoInit();
    INSTANCE = new CalendarEventTableFactoryFactory();
    $jacocoInit[5] = true;
  }

  @Override
  public Object get() {
    boolean[] $jacocoInit = $jacocoInit();
    ICalendarEventTableFactory factory = this.provide();
    $jacocoInit[4] = true;
    return factory;
  }

  // Lazily fetches this class's coverage probe array from the coverage runtime.
  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if(probes == null) {
      // The probe count of 6 covers indices 0 through 5 used above.
      probes = org.jacoco.agent.rt.internal.Offline.getProbes(6949865553830304199L, "de/torvatec/connected/lib/dependency_injection/modules/PersistenceModule_ProvidesCalendarEventTableFactoryFactory", 6);
      $jacocoData = probes;
    }

    return probes;
  }
}
