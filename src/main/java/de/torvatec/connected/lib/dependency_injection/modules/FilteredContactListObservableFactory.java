/*
 * Turns a relay of contact lists into an rx Observable that can be injected. The constructor
 * stores a Provider for the relay. Each get() resolves the relay again through
 * providesFilteredContactListObservable, passes it to A4AModule.asObservable, and rejects a null
 * result before returning it. create() only wraps the constructor. Every method first fetches one
 * shared static probe array and marks slots in it, so coverage recording runs alongside the real
 * work.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import java.util.List;

import de.torvatec.connected.lib.contacts.models.Contact;

import javax.inject.Provider;

public final class FilteredContactListObservableFactory
  implements dagger.internal.Factory
{
  private static transient boolean[] probes = null;
  /**
   * Set once in the static initializer and true when assertions are disabled for this class; the
   * constructor's null check only runs when this is false, for example on a JVM started with -ea.
   */
  private static final boolean $assertionsDisabled;
  private final Provider<com.jakewharton.rxrelay.Relay<List<Contact>, List<Contact>>> filteredContactListProvider;
  
  static
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    boolean bool;
    if (!FilteredContactListObservableFactory.class.desiredAssertionStatus())
    {
      arrayOfBoolean[10] = true;
      bool = true;
    }
    else
    {
      bool = false;
      arrayOfBoolean[11] = true;
    }
    $assertionsDisabled = bool;
    arrayOfBoolean[12] = true;
  }
  
  public FilteredContactListObservableFactory(Provider<com.jakewharton.rxrelay.Relay<List<Contact>, List<Contact>>> paramFilteredContactListProvider)
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    arrayOfBoolean[0] = true;
    // With assertions off, a null provider is stored without complaint and only fails later, when
    // providesFilteredContactListObservable calls get() on it.
    if ($assertionsDisabled)
    {
      arrayOfBoolean[1] = true;
    }
    else
    {
      if (paramFilteredContactListProvider == null)
      {
        AssertionError localAssertionError = new AssertionError();
        arrayOfBoolean[3] = true;
        throw localAssertionError;
      }
      arrayOfBoolean[2] = true;
    }
    filteredContactListProvider = paramFilteredContactListProvider;
    arrayOfBoolean[4] = true;
  }
  
  public rx.Observable<List<Contact>> providesFilteredContactListObservable()
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    Provider<com.jakewharton.rxrelay.Relay<List<Contact>, List<Contact>>> localFilteredContactListProvider = filteredContactListProvider;
    arrayOfBoolean[5] = true;
    // The relay is fetched from the provider on every call, so whether callers share one relay
    // depends on how that provider is scoped, not on this class.
    rx.Observable localObservable = A4AModule.asObservable(localFilteredContactListProvider.get());
    arrayOfBoolean[6] = true;
    // checkNotNull throws with this message if asObservable returned null, so a null never reaches
    // the injection site.
    rx.Observable localCheckedObservable = dagger.internal.Preconditions.checkNotNull(localObservable, "Cannot return null from a non-@Nullable @Provides method");
    arrayOfBoolean[7] = true;
    return localCheckedObservable;
  }
  
  public static dagger.internal.Factory<rx.Observable<List<Contact>>> create(Provider<com.jakewharton.rxrelay.Relay<List<Contact>, List<Contact>>> paramFilteredContactListProvider)
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    FilteredContactListObservableFactory localFilteredContactListObservableFactory = new FilteredContactListObservableFactory(paramFilteredContactListProvider);
    arrayOfBoolean[8] = true;
    return localFilteredContactListObservableFactory;
  }
  
  @Override
  public Object get()
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    rx.Observable<List<Contact>> localObservable = providesFilteredContactListObservable();
    arrayOfBoolean[9] = true;
    return localObservable;
  }
  
  // Fetches the coverage probe array for this class once and caches it.
  private static boolean[] $jacocoInit()
  {
    boolean[] arrayOfBoolean = probes;
    if (arrayOfBoolean == null)
    {
      // The last argument, 13, is the slot count; indexes 0 through 12 are exactly the probes
      // marked in this class, so a new probe index above 12 would fall outside the array.
      arrayOfBoolean = org.jacoco.agent.rt.internal.Offline.getProbes(4582365066182925421L, "de/torvatec/connected/lib/dependency_injection/modules/A4AModule_ProvidesFilteredContactListObservableFactory", 13);
      probes = arrayOfBoolean;
    }
    return arrayOfBoolean;
  }
}
