/*
 * Builds a CalendarStorageApi from two injected sources, an ICalendarEventTableFactory and a
 * CalendarEventTransactions. Both are fetched on each provide call and passed in that order to
 * PersistenceModule.provideCalendar. The create method wraps the two providers in a new instance,
 * and get forwards to provide, so nothing is cached here. assertionsOff, fixed at class load,
 * decides whether the constructor checks each provider for null.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.calendar.persistence.CalendarStorageApi;
import de.torvatec.connected.lib.database.tables.ICalendarEventTableFactory;
import de.torvatec.connected.lib.database.transactions.CalendarEventTransactions;
import javax.inject.Provider;

public final class CalendarStorageFactory implements Factory {

  private static transient boolean[] $jacocoData;
  static {
    boolean[] probes = $jacocoInit();
    boolean off;
    if(CalendarStorageFactory.class.desiredAssertionStatus()) {
      off = false;
      probes[16] = true;
    } else {
      off = true;
      probes[15] = true;
    }

    assertionsOff = off;
    probes[17] = true;
  }

  /**
   * Supplies the table factory, the first argument to provideCalendar.
   */
  private final Provider<ICalendarEventTableFactory> eventTableFactoryProvider;

  /**
   * Supplies the CalendarEventTransactions passed as provideCalendar's second argument.
   */
  private final Provider<CalendarEventTransactions> storageProvider;

  private static final boolean assertionsOff;

  public CalendarStorageFactory(Provider<ICalendarEventTableFactory> eventTableFactoryProvider,
      Provider<CalendarEventTransactions> storageProvider) {
    boolean[] probes = $jacocoInit();
    probes[0] = true;
    // With assertions enabled each provider is checked in turn; a null first provider throws
    // before the second is examined or either field is set.
    if(!assertionsOff) {
      if(eventTableFactoryProvider == null) {
        probes[3] = true;
        throw new AssertionError();
      }

      probes[2] = true;
    } else {
      probes[1] = true;
    }

    this.eventTableFactoryProvider = eventTableFactoryProvider;
    probes[4] = true;
    // Same check for the second provider; with assertions disabled a null here is stored and fails
    // only when provide calls get on it.
    if(assertionsOff) {
      probes[5] = true;
    } else {
      if(storageProvider == null) {
        probes[7] = true;
        throw new AssertionError();
      }

      probes[6] = true;
    }

    this.storageProvider = storageProvider;
    probes[8] = true;
  }

  public CalendarStorageApi provide() {
    boolean[] $jacocoInit = $jacocoInit();
    Provider<ICalendarEventTableFactory> eventTableFactoryProvider = this.eventTableFactoryProvider;
    $jacocoInit[9] = true;
    // Both dependencies are fetched fresh on every call, table factory first, so a failure from
    // the first provider means the second is never asked.
    ICalendarEventTableFactory eventTableFactory = eventTableFactoryProvider.get();
    CalendarEventTransactions transactions = this.storageProvider.get();
    $jacocoInit[10] = true;
    CalendarStorageApi storage = PersistenceModule.provideCalendar(eventTableFactory, transactions);
    $jacocoInit[11] = true;
    // Turns a null from provideCalendar into a NullPointerException with this message.
    CalendarStorageApi checked = Preconditions.checkNotNull(storage, "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit[12] = true;
    return checked;
  }

  public static Factory<CalendarStorageApi> create(Provider<ICalendarEventTableFactory> eventTableFactoryProvider,
      Provider<CalendarEventTransactions> storageProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    CalendarStorageFactory factory = new CalendarStorageFactory(eventTableFactoryProvider,
        storageProvider);
    $jacocoInit[13] = true;
    return factory;
  }

  @Override
  public Object get() {
    boolean[] $jacocoInit = $jacocoInit();
    CalendarStorageApi storage = this.provide();
    $jacocoInit[14] = true;
    return storage;
  }

  // Lazily fetches this class's coverage probe array from the coverage runtime.
  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if(probes == null) {
      // 18 probes match indices 0 through 17 set in this class.
      probes = org.jacoco.agent.rt.internal.Offline.getProbes(-3415711896706700268L, "de/torvatec/connected/lib/dependency_injection/modules/PersistenceModule_ProvidesCalendarStorageFactory", 18);
      $jacocoData = probes;
    }

    return probes;
  }
}
