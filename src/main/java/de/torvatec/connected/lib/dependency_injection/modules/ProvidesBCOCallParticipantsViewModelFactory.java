/*
 * Supplies an IBCOCallParticipantsViewModel through Dagger's Factory interface. The constructor
 * stores three providers. Each get() call goes through provideViewModel, which pulls a
 * ContactProvider, a PermissionsApi and a SchedulerSource from those providers and passes them to
 * BCOModule.createCallParticipantsViewModel. No result is kept here, so every get() asks the
 * providers and BCOModule again. A JaCoCo probe array, loaded on first use and shared by every
 * method, records which branches have run.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.a4a.bco.use_cases.view_models.IBCOCallParticipantsViewModel;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.contacts.services.ContactProvider;
import de.torvatec.connected.lib.permissions.PermissionsApi;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

public final class ProvidesBCOCallParticipantsViewModelFactory implements Factory<IBCOCallParticipantsViewModel> {
  private static transient boolean[] $jacocoInit;

  /**
   * True when assertions are disabled for this class. The constructor then skips its null checks,
   * so a null provider is stored anyway and only fails, with a NullPointerException, when
   * provideViewModel calls get() on it.
   */
  private static final boolean $assertionsDisabled;

  /**
   * Despite its name, this supplies the ContactProvider, which is the first argument to BCOModule.
   */
  private final Provider<ContactProvider> callParticipantsServiceProvider;

  private final Provider<PermissionsApi> permissionsServiceProvider;

  private final Provider<SchedulerSource> commonServiceProvider;

  static {
    // Runs at class initialization, before any constructor can run, so the final flag is set by
    // the time the null checks read it.
    boolean[] $jacocoInit = $jacocoInit();
    boolean assertionsDisabled;
    if (!ProvidesBCOCallParticipantsViewModelFactory.class.desiredAssertionStatus()) {
      $jacocoInit[21] = true;
      assertionsDisabled = true;
    } else {
      assertionsDisabled = false;
      $jacocoInit[22] = true;
    }
    $assertionsDisabled = assertionsDisabled;
    $jacocoInit[23] = true;
  }

  public ProvidesBCOCallParticipantsViewModelFactory(
      Provider<ContactProvider> callParticipantsServiceProvider,
      Provider<PermissionsApi> permissionsServiceProvider,
      Provider<SchedulerSource> commonServiceProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    $jacocoInit[0] = true;
    // Each check sets one probe when skipped, another when the value is present, and a third just
    // before throwing. With assertions enabled and a null second provider, probes 0, 2, 4 and 7
    // are set and AssertionError is thrown after only the first field is assigned.
    if ($assertionsDisabled) {
      $jacocoInit[1] = true;
    } else if (callParticipantsServiceProvider == null) {
      $jacocoInit[3] = true;
      throw new AssertionError();
    } else {
      $jacocoInit[2] = true;
    }
    this.callParticipantsServiceProvider = callParticipantsServiceProvider;
    $jacocoInit[4] = true;
    if ($assertionsDisabled) {
      $jacocoInit[5] = true;
    } else if (permissionsServiceProvider == null) {
      $jacocoInit[7] = true;
      throw new AssertionError();
    } else {
      $jacocoInit[6] = true;
    }
    this.permissionsServiceProvider = permissionsServiceProvider;
    $jacocoInit[8] = true;
    if ($assertionsDisabled) {
      $jacocoInit[9] = true;
    } else if (commonServiceProvider == null) {
      $jacocoInit[11] = true;
      throw new AssertionError();
    } else {
      $jacocoInit[10] = true;
    }
    this.commonServiceProvider = commonServiceProvider;
    $jacocoInit[12] = true;
  }

  @Override
  public IBCOCallParticipantsViewModel get() {
    boolean[] $jacocoInit = $jacocoInit();
    // Probe 20 is set only when provideViewModel returns normally.
    IBCOCallParticipantsViewModel provideViewModel = provideViewModel();
    $jacocoInit[20] = true;
    return provideViewModel;
  }

  public IBCOCallParticipantsViewModel provideViewModel() {
    boolean[] $jacocoInit = $jacocoInit();
    $jacocoInit[13] = true;
    // Providers are queried in parameter order. If one throws, the later ones are not asked and
    // BCOModule is not called.
    ContactProvider callParticipantsService = this.callParticipantsServiceProvider.get();
    $jacocoInit[14] = true;
    PermissionsApi permissionsService = this.permissionsServiceProvider.get();
    $jacocoInit[15] = true;
    SchedulerSource commonService = this.commonServiceProvider.get();
    $jacocoInit[16] = true;
    IBCOCallParticipantsViewModel viewModel = BCOModule.createCallParticipantsViewModel(callParticipantsService, permissionsService, commonService);
    $jacocoInit[17] = true;
    // Dagger's checkNotNull throws NullPointerException with this message if BCOModule returned
    // null; otherwise it returns the same reference.
    IBCOCallParticipantsViewModel proxyViewModel = Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit[18] = true;
    return proxyViewModel;
  }

  /**
   * Builds a new factory on every call, so it is subject to the same null checks as the
   * constructor.
   */
  public static Factory<IBCOCallParticipantsViewModel> create(
      Provider<ContactProvider> callParticipantsServiceProvider,
      Provider<PermissionsApi> permissionsServiceProvider,
      Provider<SchedulerSource> commonServiceProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    ProvidesBCOCallParticipantsViewModelFactory providesBCOCallParticipantsViewModelFactory = new ProvidesBCOCallParticipantsViewModelFactory(callParticipantsServiceProvider, permissionsServiceProvider, commonServiceProvider);
    $jacocoInit[19] = true;
    return providesBCOCallParticipantsViewModelFactory;
  }

  /**
   * Fetches the 24-slot probe array from JaCoCo on first use and caches it in the static field.
   * Indices 0 to 23 are the only ones this class sets.
   */
  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = $jacocoInit;
    if ($jacocoData == null) {
      $jacocoData = Offline.getProbes(8738266133146658437L, "de/torvatec/connected/lib/dependency_injection/modules/BCOModule_ProvidesBcoCallParticipantsViewModelFactory", 24);
      $jacocoInit = $jacocoData;
    }
    return $jacocoData;
  }
}
