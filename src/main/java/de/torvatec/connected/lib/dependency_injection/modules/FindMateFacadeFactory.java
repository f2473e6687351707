/*
 * Builds the Find Mate service object from a Context and an EventSender, each taken from its own
 * provider. The constructor stores both providers, checking them for null only when assertions are
 * enabled. Each get() goes through provideFindMateFacade, which fetches a fresh Context and
 * EventSender and hands them to FindMateModule.provideFindMateFacade. That module method
 * constructs a new FindMateFacade every time, and this factory keeps no instance between calls, so
 * repeated get() calls yield distinct services.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.find_mate.logic.FindMateService;
import javax.inject.Provider;

public final class FindMateFacadeFactory implements Factory {
  private static transient boolean[] $jacocoData;

  private static final boolean assertionsDisabled;

  /**
   * Supplies the first argument of FindMateModule.provideFindMateFacade; it is read once per
   * get().
   */
  private final Provider<Context> contextProvider;

  /**
   * Despite its name, this provider yields the EventSender passed as the facade's second argument.
   */
  private final Provider<EventSender> serviceProvider;

  static {
    boolean[] $jacocoInit = $jacocoInit();
    boolean z;
    if (!FindMateFacadeFactory.class.desiredAssertionStatus()) {
      $jacocoInit[14] = true;
      z = true;
    } else {
      z = false;
      $jacocoInit[15] = true;
    }
    assertionsDisabled = z;
    $jacocoInit[16] = true;
  }

  @Override
  public Object get() {
    boolean[] $jacocoInit = $jacocoInit();
    FindMateService provideFindMateFacade = provideFindMateFacade();
    $jacocoInit[13] = true;
    return provideFindMateFacade;
  }

  public FindMateFacadeFactory(Provider<Context> contextProvider, Provider<EventSender> serviceProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    $jacocoInit[0] = true;
    // The two providers are checked in declaration order, so with assertions enabled a null
    // contextProvider throws before serviceProvider is looked at, and nothing is assigned after
    // the throw.
    if (assertionsDisabled) {
      $jacocoInit[1] = true;
    } else if (contextProvider == null) {
      AssertionError assertionError = new AssertionError();
      $jacocoInit[3] = true;
      throw assertionError;
    } else {
      $jacocoInit[2] = true;
    }
    this.contextProvider = contextProvider;
    $jacocoInit[4] = true;
    if (assertionsDisabled) {
      $jacocoInit[5] = true;
    } else if (serviceProvider == null) {
      AssertionError assertionError2 = new AssertionError();
      $jacocoInit[7] = true;
      throw assertionError2;
    } else {
      $jacocoInit[6] = true;
    }
    this.serviceProvider = serviceProvider;
    $jacocoInit[8] = true;
  }

  public FindMateService provideFindMateFacade() {
    boolean[] $jacocoInit = $jacocoInit();
    Provider<Context> contextProvider = this.contextProvider;
    $jacocoInit[9] = true;
    // Java evaluates arguments left to right, so the Context provider is queried before the
    // EventSender provider on every call.
    FindMateService provideFindMateFacade = FindMateModule.provideFindMateFacade(contextProvider.get(), this.serviceProvider.get());
    $jacocoInit[10] = true;
    // The module always returns a freshly constructed facade, so this check only guards against a
    // change in that method that lets it return null.
    FindMateService findMateService = Preconditions.checkNotNull(provideFindMateFacade, "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit[11] = true;
    return findMateService;
  }

  /**
   * Static entry point that returns the factory typed as Factory<FindMateService>; each call
   * creates a new factory object around the given providers.
   */
  public static Factory<FindMateService> create(Provider<Context> contextProvider, Provider<EventSender> serviceProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    FindMateFacadeFactory findMateFacadeFactory = new FindMateFacadeFactory(contextProvider, serviceProvider);
    $jacocoInit[12] = true;
    return findMateFacadeFactory;
  }

  // Returns the coverage probes of this class, loading them on first use.
  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = FindMateFacadeFactory.$jacocoData;
    if ($jacocoData == null) {
      $jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(4563650835600301688L, "de/torvatec/connected/lib/dependency_injection/modules/FindMateModule_ProvidesFindMateFacadeFactory", 17);
      FindMateFacadeFactory.$jacocoData = $jacocoData;
    }
    return $jacocoData;
  }
}
