/*
 * Supplies an IBCOPopupRouteHelper built from seven services. The constructor stores seven
 * providers; when assertions are enabled, it rejects any null provider with AssertionError. Each
 * get() runs provideRouteHelper, which pulls one value from each provider in field order and hands
 * all seven to BCOModule.createPopupRouteHelper, then rejects a null result. Nothing is cached, so
 * each get() queries every provider and BCOModule anew. A JaCoCo probe array shared by all methods
 * is loaded on first use and records the branches taken.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.a4a.bco.managers.IBCOPopupRouteHelper;
import de.torvatec.connected.lib.a4a.cds.ICdsDataHub;
import de.torvatec.connected.lib.a4a.cds.ICdsNavigationService;
import de.torvatec.connected.lib.a4a.common.navigation.ISmartNavService;
import de.torvatec.connected.lib.a4a.common.trip.ITripProviderService;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.journey_management.repository.JourneyRepositoryContract;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;
import rx.subscriptions.CompositeSubscription;

public final class ProvidesBCORouteHelperFactory implements Factory<IBCOPopupRouteHelper> {
  private static transient boolean[] $jacocoInit;

  /**
   * Set once at class initialization. When true, the constructor stores providers without checking
   * them for null.
   */
  private static final boolean $assertionsDisabled;

  /**
   * First of seven providers; provideRouteHelper reads them in field order and passes the results
   * to BCOModule in that same order.
   */
  private final Provider<ITripProviderService> tripProviderServiceProvider;

  private final Provider<JourneyRepositoryContract> journeyManagementServiceProvider;

  private final Provider<ICdsDataHub> cdsDataHubProvider;

  private final Provider<ICdsNavigationService> cdsNavigationServiceProvider;

  private final Provider<ISmartNavService> smartNavServiceProvider;

  /**
   * Supplies the SchedulerSource, the sixth argument to createPopupRouteHelper.
   */
  private final Provider<SchedulerSource> commonServiceProvider;

  /**
   * Despite its name, this supplies a CompositeSubscription, the seventh and last argument.
   */
  private final Provider<CompositeSubscription> schedulerProvider;

  static {
    // Runs before any constructor, so the final flag is fixed before the null checks consult it.
    boolean[] $jacocoInit = $jacocoInit();
    boolean assertionsDisabled;
    if (!ProvidesBCORouteHelperFactory.class.desiredAssertionStatus()) {
      $jacocoInit[41] = true;
      assertionsDisabled = true;
    } else {
      assertionsDisabled = false;
      $jacocoInit[42] = true;
    }
    $assertionsDisabled = assertionsDisabled;
    $jacocoInit[43] = true;
  }

  public ProvidesBCORouteHelperFactory(
      Provider<ITripProviderService> tripProviderServiceProvider,
      Provider<JourneyRepositoryContract> journeyManagementServiceProvider,
      Provider<ICdsDataHub> cdsDataHubProvider,
      Provider<ICdsNavigationService> cdsNavigationServiceProvider,
      Provider<ISmartNavService> smartNavServiceProvider,
      Provider<SchedulerSource> commonServiceProvider,
      Provider<CompositeSubscription> schedulerProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    $jacocoInit[0] = true;
    // Each of the seven checks follows one pattern: for check k counted from 0, probe 4k+1 marks a
    // skipped check, 4k+2 a present value, 4k+3 a null value, and 4k+4 the assignment. With
    // assertions enabled and a null smartNavServiceProvider, probes 0, 2, 4, 6, 8, 10, 12, 14, 16
    // and 19 are set, and AssertionError is thrown with the first four fields assigned.
    if ($assertionsDisabled) {
      $jacocoInit[1] = true;
    } else if (tripProviderServiceProvider == null) {
      $jacocoInit[3] = true;
      throw new AssertionError();
    } else {
      $jacocoInit[2] = true;
    }
    this.tripProviderServiceProvider = tripProviderServiceProvider;
    $jacocoInit[4] = true;
    if ($assertionsDisabled) {
      $jacocoInit[5] = true;
    } else if (journeyManagementServiceProvider == null) {
      $jacocoInit[7] = true;
      throw new AssertionError();
    } else {
      $jacocoInit[6] = true;
    }
    this.journeyManagementServiceProvider = journeyManagementServiceProvider;
    $jacocoInit[8] = true;
    if ($assertionsDisabled) {
      $jacocoInit[9] = true;
    } else if (cdsDataHubProvider == null) {
      $jacocoInit[11] = true;
      throw new AssertionError();
    } else {
      $jacocoInit[10] = true;
    }
    this.cdsDataHubProvider = cdsDataHubProvider;
    $jacocoInit[12] = true;
    if ($assertionsDisabled) {
      $jacocoInit[13] = true;
    } else if (cdsNavigationServiceProvider == null) {
      $jacocoInit[15] = true;
      throw new AssertionError();
    } else {
      $jacocoInit[14] = true;
    }
    this.cdsNavigationServiceProvider = cdsNavigationServiceProvider;
    $jacocoInit[16] = true;
    if ($assertionsDisabled) {
      $jacocoInit[17] = true;
    } else if (smartNavServiceProvider == null) {
      $jacocoInit[19] = true;
      throw new AssertionError();
    } else {
      $jacocoInit[18] = true;
    }
    this.smartNavServiceProvider = smartNavServiceProvider;
    $jacocoInit[20] = true;
    if ($assertionsDisabled) {
      $jacocoInit[21] = true;
    } else if (commonServiceProvider == null) {
      $jacocoInit[23] = true;
      throw new AssertionError();
    } else {
      $jacocoInit[22] = true;
    }
    this.commonServiceProvider = commonServiceProvider;
    $jacocoInit[24] = true;
    if ($assertionsDisabled) {
      $jacocoInit[25] = true;
    } else if (schedulerProvider == null) {
      $jacocoInit[27] = true;
      throw new AssertionError();
    } else {
      $jacocoInit[26] = true;
    }
    // With assertions disabled, a null provider is stored here and surfaces only as a
    // NullPointerException when provideRouteHelper calls get() on it.
    this.schedulerProvider = schedulerProvider;
    $jacocoInit[28] = true;
  }

  @Override
  public IBCOPopupRouteHelper get() {
    boolean[] $jacocoInit = $jacocoInit();
    // Probe 40 is set only when provideRouteHelper returns without throwing.
    IBCOPopupRouteHelper provideRouteHelper = provideRouteHelper();
    $jacocoInit[40] = true;
    return provideRouteHelper;
  }

  public IBCOPopupRouteHelper provideRouteHelper() {
    boolean[] $jacocoInit = $jacocoInit();
    $jacocoInit[29] = true;
    // Every provider is asked again on each call. If one throws, the remaining providers are
    // skipped and BCOModule is not called.
    ITripProviderService tripProviderService = this.tripProviderServiceProvider.get();
    $jacocoInit[30] = true;
    JourneyRepositoryContract journeyManagementService = this.journeyManagementServiceProvider.get();
    $jacocoInit[31] = true;
    ICdsDataHub cdsDataHub = this.cdsDataHubProvider.get();
    $jacocoInit[32] = true;
    ICdsNavigationService cdsNavigationService = this.cdsNavigationServiceProvider.get();
    $jacocoInit[33] = true;
    ISmartNavService smartNavService = this.smartNavServiceProvider.get();
    $jacocoInit[34] = true;
    SchedulerSource commonService = this.commonServiceProvider.get();
    $jacocoInit[35] = true;
    CompositeSubscription scheduler = this.schedulerProvider.get();
    $jacocoInit[36] = true;
    // The seven values are passed in the order they were fetched, which is also the field and
    // constructor parameter order.
    IBCOPopupRouteHelper routeHelper = BCOModule.createPopupRouteHelper(tripProviderService, journeyManagementService, cdsDataHub, cdsNavigationService, smartNavService, commonService, scheduler);
    $jacocoInit[37] = true;
    // Dagger's checkNotNull throws NullPointerException with this message if BCOModule returned
    // null, and otherwise returns the same reference.
    IBCOPopupRouteHelper proxyRouteHelper = Preconditions.checkNotNull(routeHelper, "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit[38] = true;
    return proxyRouteHelper;
  }

  /**
   * Builds a new factory on every call, so the constructor's null checks apply here too.
   */
  public static Factory<IBCOPopupRouteHelper> create(
      Provider<ITripProviderService> tripProviderServiceProvider,
      Provider<JourneyRepositoryContract> journeyManagementServiceProvider,
      Provider<ICdsDataHub> cdsDataHubProvider,
      Provider<ICdsNavigationService> cdsNavigationServiceProvider,
      Provider<ISmartNavService> smartNavServiceProvider,
      Provider<SchedulerSource> commonServiceProvider,
      Provider<CompositeSubscription> schedulerProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    ProvidesBCORouteHelperFactory providesBCORouteHelperFactory = new ProvidesBCORouteHelperFactory(tripProviderServiceProvider, journeyManagementServiceProvider, cdsDataHubProvider, cdsNavigationServiceProvider, smartNavServiceProvider, commonServiceProvider, schedulerProvider);
    $jacocoInit[39] = true;
    return providesBCORouteHelperFactory;
  }

  /**
   * Loads the 44-slot probe array once and caches it. Slots 0 to 43 are the only indices this
   * class sets.
   */
  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = $jacocoInit;
    if ($jacocoData == null) {
      $jacocoData = Offline.getProbes(4497274560679265121L, "de/torvatec/connected/lib/dependency_injection/modules/BCOModule_ProvidesBCORouteHelperFactory", 44);
      $jacocoInit = $jacocoData;
    }
    return $jacocoData;
  }
}
