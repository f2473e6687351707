/*
 * Sets the single tracker field of a DiscoverNewsFragment from an EventSender provider. The
 * constructor, or create, stores the provider, checking it for null only when assertions are
 * enabled. injectFragment, or the untyped injectMembers that forwards to it, then fetches one
 * EventSender and assigns it. DiscoverNewsFragment relies on this field in its click handler.
 */
package de.torvatec.connected.lib.discover.views;

import dagger.MembersInjector;
import de.torvatec.connected.lib.analytics.EventSender;
import javax.inject.Provider;

public final class DiscoverNewsFragmentMembersInjector
    implements MembersInjector {

  private static transient boolean[] $jacocoData = null;

  private final Provider<EventSender> trackerProvider;

  /**
   * Computed once at class load from desiredAssertionStatus. When true, a null provider is
   * accepted by the constructor.
   */
  private static final boolean assertionsOff;

  static {
    boolean[] arrayOfBoolean = $jacocoInit();
    boolean bool;
    if (!DiscoverNewsFragmentMembersInjector.class.desiredAssertionStatus()) {
      arrayOfBoolean[11] = true;
      bool = true;
    } else {
      bool = false;
      arrayOfBoolean[12] = true;
    }
    assertionsOff = bool;
    arrayOfBoolean[13] = true;
  }

  /**
   * A non-DiscoverNewsFragment argument fails the cast with ClassCastException.
   */
  @Override
  public void injectMembers(Object instance) {
    boolean[] arrayOfBoolean = $jacocoInit();
    injectFragment((DiscoverNewsFragment) instance);
    arrayOfBoolean[10] = true;
  }

  /**
   * The provider is stored without being called. With assertions on, null throws AssertionError.
   */
  public DiscoverNewsFragmentMembersInjector(Provider<EventSender> trackerProvider) {
    boolean[] arrayOfBoolean1 = $jacocoInit();
    arrayOfBoolean1[0] = true;
    if (assertionsOff) {
      arrayOfBoolean1[1] = true;
    } else {
      if (trackerProvider == null) {
        AssertionError localAssertionError = new AssertionError();
        arrayOfBoolean1[3] = true;
        throw localAssertionError;
      }
      arrayOfBoolean1[2] = true;
    }
    this.trackerProvider = trackerProvider;
    arrayOfBoolean1[4] = true;
  }

  public static MembersInjector<DiscoverNewsFragment> create(Provider<EventSender> trackerProvider) {
    boolean[] arrayOfBoolean = $jacocoInit();
    DiscoverNewsFragmentMembersInjector localDiscoverNewsFragmentMembersInjector = new DiscoverNewsFragmentMembersInjector(trackerProvider);
    arrayOfBoolean[5] = true;
    return localDiscoverNewsFragmentMembersInjector;
  }

  /**
   * Throws NullPointerException for a null fragment. Each call runs trackerProvider.get() once.
   */
  public void injectFragment(DiscoverNewsFragment instance) {
    boolean[] arrayOfBoolean = $jacocoInit();
    if (instance == null) {
      arrayOfBoolean[6] = true;
      NullPointerException localNullPointerException = new NullPointerException("Cannot inject members into a null reference");
      arrayOfBoolean[7] = true;
      throw localNullPointerException;
    }
    instance.tracker = trackerProvider.get();
    arrayOfBoolean[8] = true;
  }

  // Lazily fetches this class's coverage probe array.
  private static boolean[] $jacocoInit() {
    // The array is cached after the first fetch from the JaCoCo runtime.
    boolean[] arrayOfBoolean = $jacocoData;
    if (arrayOfBoolean == null) {
      arrayOfBoolean = org.jacoco.agent.rt.internal.Offline.getProbes(4502026298188567574L, "de/torvatec/connected/lib/discover/views/DiscoverNewsFragment_MembersInjector", 14);
      $jacocoData = arrayOfBoolean;
    }
    return arrayOfBoolean;
  }
}
