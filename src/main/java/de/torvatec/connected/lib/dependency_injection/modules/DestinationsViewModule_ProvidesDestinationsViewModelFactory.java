/*
 * Dagger factory that yields a DestinationSearchHost. It takes a DestinationFactory2, a
 * LocationProvider, an EventSender and Android resources from four providers and passes them to
 * the static DestinationsViewModule.provideTextSearchViewModel. Each get() queries every provider
 * again and builds a new view model, and a null result is turned into NullPointerException. The
 * destination factory supplied must be a DestinationFactory, because the module casts it to that
 * class. Null checks on the providers run only when Java assertions are enabled.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.destinations.viewmodels.DestinationSearchHost;
import de.torvatec.connected.lib.geolocation.provider.LocationProvider;
import de.torvatec.connected.lib.journey_management.factories.DestinationFactory2;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

public final class DestinationsViewModule_ProvidesDestinationsViewModelFactory implements Factory<DestinationSearchHost> {

    /**
     * JaCoCo coverage flags for this class, with 29 slots, fetched on first use.
     */
    private static transient boolean[] frames;
  /**
   * Set once by the static initializer; true skips the constructor's null checks.
   */
  private static final boolean $assertionsDisabled;
  /**
   * Yields the destination factory that the module casts to DestinationFactory.
   */
  private final Provider<DestinationFactory2> journeyManagerProvider;
  /**
   * Despite the name, this supplies the LocationProvider; tripProvider likewise supplies the
   * EventSender.
   */
  private final Provider<LocationProvider> textSearchProvider;
  private final Provider<EventSender> tripProvider;
  private final Provider<Resources> resourcesProvider;

  /**
   * Behaves the same as provideDestinationsViewModel.
   */
  @Override
  public DestinationSearchHost get() {
    boolean[] probes = DestinationsViewModule_ProvidesDestinationsViewModelFactory.$jacocoInit();
    DestinationSearchHost result = this.provideDestinationsViewModel();
    probes[25] = true;
    return result;
  }

  /**
   * Providers are checked and stored in parameter order. With assertions on, a null one throws
   * AssertionError and the later fields stay unset. With assertions off, nulls are stored and
   * surface as NullPointerException on get().
   */
  public DestinationsViewModule_ProvidesDestinationsViewModelFactory(Provider<DestinationFactory2> journeyManagerProvider, Provider<LocationProvider> textSearchProvider, Provider<EventSender> tripProvider, Provider<Resources> resourcesProvider) {
    boolean[] probes = DestinationsViewModule_ProvidesDestinationsViewModelFactory.$jacocoInit();
    probes[0] = true;
    if ($assertionsDisabled) {
      probes[1] = true;
    } else {
      if (journeyManagerProvider == null) {
        AssertionError assertionError = new AssertionError();
        probes[3] = true;
        throw assertionError;
      }
      probes[2] = true;
    }
    this.journeyManagerProvider = journeyManagerProvider;
    probes[4] = true;
    if ($assertionsDisabled) {
      probes[5] = true;
    } else {
      if (textSearchProvider == null) {
        AssertionError assertionError = new AssertionError();
        probes[7] = true;
        throw assertionError;
      }
      probes[6] = true;
    }
    this.textSearchProvider = textSearchProvider;
    probes[8] = true;
    if ($assertionsDisabled) {
      probes[9] = true;
    } else {
      if (tripProvider == null) {
        AssertionError assertionError = new AssertionError();
        probes[11] = true;
        throw assertionError;
      }
      probes[10] = true;
    }
    this.tripProvider = tripProvider;
    probes[12] = true;
    if ($assertionsDisabled) {
      probes[13] = true;
    } else {
      if (resourcesProvider == null) {
        AssertionError assertionError = new AssertionError();
        probes[15] = true;
        throw assertionError;
      }
      probes[14] = true;
    }
    this.resourcesProvider = resourcesProvider;
    probes[16] = true;
  }

  /**
   * Providers are called in the order destination factory, location provider, event sender,
   * resources. The module reads both search flags from the resources on every call, so each get()
   * uses the flag values current at that time.
   */
  public DestinationSearchHost provideDestinationsViewModel() {
    boolean[] probes = DestinationsViewModule_ProvidesDestinationsViewModelFactory.$jacocoInit();
    Provider<DestinationFactory2> journeyManager = this.journeyManagerProvider;
    probes[17] = true;
    DestinationFactory2 pJorneyModel = journeyManager.get();
    Provider<LocationProvider> textSearch = this.textSearchProvider;
    probes[18] = true;
    LocationProvider textSearchProvider = textSearch.get();
    Provider<EventSender> trip = this.tripProvider;
    probes[19] = true;
    EventSender pTrip = trip.get();
    Provider<Resources> resources = this.resourcesProvider;
    probes[20] = true;
    Resources appResources = resources.get();
    probes[21] = true;
    DestinationSearchHost destinationSearchHost = DestinationsViewModule.provideTextSearchViewModel(pJorneyModel, textSearchProvider, pTrip, appResources);
    probes[22] = true;
    // A null view model from the module becomes a NullPointerException with this message.
    DestinationSearchHost checkedDestinationSearchHost = Preconditions.checkNotNull(destinationSearchHost, "Cannot return null from a non-@Nullable @Provides method");
    probes[23] = true;
    return checkedDestinationSearchHost;
  }

  /**
   * Wrapper that calls the constructor and adds nothing else.
   */
  public static Factory<DestinationSearchHost> create(Provider<DestinationFactory2> journeyManagerProvider, Provider<LocationProvider> textSearchProvider, Provider<EventSender> tripProvider, Provider<Resources> resourcesProvider) {
    boolean[] probes = DestinationsViewModule_ProvidesDestinationsViewModelFactory.$jacocoInit();
    DestinationsViewModule_ProvidesDestinationsViewModelFactory factory = new DestinationsViewModule_ProvidesDestinationsViewModelFactory(journeyManagerProvider, textSearchProvider, tripProvider, resourcesProvider);
    probes[24] = true;
    return factory;
  }

  static {
    boolean[] probes = DestinationsViewModule_ProvidesDestinationsViewModelFactory.$jacocoInit();
    // The assertion status is read once, when the class loads.
    if (!DestinationsViewModule_ProvidesDestinationsViewModelFactory.class.desiredAssertionStatus()) {
      probes[26] = true;
      $assertionsDisabled = true;
    } else {
      $assertionsDisabled = false;
      probes[27] = true;
    }
    probes[28] = true;
  }

    /**
     * Caches the JaCoCo flag array after the first fetch from the Offline runtime.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes;
        boolean[] current = probes = DestinationsViewModule_ProvidesDestinationsViewModelFactory.frames;
        if (probes == null) {
            DestinationsViewModule_ProvidesDestinationsViewModelFactory.frames = current = Offline.getProbes(-3084673888665973659L, "de/torvatec/connected/lib/dependency_injection/modules/DestinationsViewModule_ProvidesDestinationsViewModelFactory", 29);
        }
        return current;
    }
}
