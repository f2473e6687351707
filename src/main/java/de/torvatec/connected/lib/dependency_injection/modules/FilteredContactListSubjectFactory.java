/*
 * Supplies a Relay of contact lists to Dagger through one shared factory instance. create()
 * returns the static INSTANCE built at class load, and get() delegates to
 * provideFilteredContactListSubject(). That method asks A4AModule.createTripListSubject() for the
 * relay on every call and rejects a null result. Each method also marks a coverage probe in the
 * array fetched by initProbes().
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import com.jakewharton.rxrelay.Relay;

import java.util.List;

import de.torvatec.connected.lib.contacts.models.Contact;

public final class FilteredContactListSubjectFactory implements dagger.internal.Factory {
  private static transient boolean[] coverageProbes;

  private static final FilteredContactListSubjectFactory INSTANCE;
  static {
    boolean[] probes = initProbes();
    INSTANCE = new FilteredContactListSubjectFactory();
    probes[5] = true;
  }

  @Override
  public Object get() {
    boolean[] probes = initProbes();
    Relay<List<Contact>, List<Contact>> filteredContactListSubject = provideFilteredContactListSubject();
    probes[4] = true;
    return filteredContactListSubject;
  }

  public FilteredContactListSubjectFactory() {
    initProbes()[0] = true;
  }

  public Relay<List<Contact>, List<Contact>> provideFilteredContactListSubject() {
    boolean[] probes = initProbes();
    Relay<List<Contact>, List<Contact>> filteredContactListSubject = A4AModule.createTripListSubject();
    probes[1] = true;
    // Dagger's checkNotNull throws a NullPointerException with this message when the module method
    // returns null, so callers of get() never receive null.
    Relay<List<Contact>, List<Contact>> filteredContactListSubject2 = dagger.internal.Preconditions.checkNotNull(filteredContactListSubject, "Cannot return null from a non-@Nullable @Provides method");
    probes[2] = true;
    return filteredContactListSubject2;
  }

  public static dagger.internal.Factory<Relay<List<Contact>, List<Contact>>> create() {
    boolean[] probes = initProbes();
    FilteredContactListSubjectFactory filteredContactListSubjectFactory = INSTANCE;
    probes[3] = true;
    return filteredContactListSubjectFactory;
  }

  // Fetches this class's coverage probe array once and caches it.
  private static boolean[] initProbes() {
    boolean[] probes = coverageProbes;
    if (probes != null) {
      return probes;
    }
    // The count 6 sizes the array for probe indices 0 to 5, so any new probe index must stay below
    // 6.
    probes = org.jacoco.agent.rt.internal.Offline.getProbes(-4251094508964358363L, "de/torvatec/connected/lib/dependency_injection/modules/A4AModule_ProvidesFilteredContactListSubjectFactory", 6);
    coverageProbes = probes;
    return probes;
  }
}
