/*
 * Fills the three dependency fields of a FindMateTagListFragment from providers passed to the
 * constructor or to create. Null checks on those providers run only when assertions are enabled
 * for this class. Injection is three direct field writes with no shared injectors involved, and
 * each step marks a slot in a coverage probe array fetched on first use.
 */
package de.torvatec.connected.lib.find_mate.view;

import dagger.MembersInjector;
import de.torvatec.connected.lib.find_mate.view_models.FindMateListViewModel;
import de.torvatec.connected.lib.common.alert.AlertDialogFactory;
import javax.inject.Provider;

public final class FindMateTagListFragmentMembersInjector
    implements MembersInjector<FindMateTagListFragment> {
  /**
   * Sole source of instance.viewModel.
   */
  private final Provider<FindMateListViewModel> findMateTagManagerProvider;

  /**
   * Sole source of instance.disposables, read once per injection.
   */
  private final Provider<io.reactivex.disposables.CompositeDisposable> trackingServiceProvider;

  /**
   * Sole source of instance.alertDialogFactory.
   */
  private final Provider<AlertDialogFactory> userInfoProvider;

  /**
   * True when assertions are off for this class; the three null checks are then skipped and null
   * providers are stored.
   */
  private static final boolean assertionsDisabled;

  // coverage probe flags, created on first use
  private static transient boolean[] $jacocoData = null;

  static {
    boolean[] $jacocoInit = $jacocoInit();
    boolean z;
    // Read once at class initialization; probes 23 to 25 are the last three of the 26 slots.
    if (!FindMateTagListFragmentMembersInjector.class.desiredAssertionStatus()) {
      $jacocoInit[23] = true;
      z = true;
    } else {
      z = false;
      $jacocoInit[24] = true;
    }
    assertionsDisabled = z;
    $jacocoInit[25] = true;
  }

  @Override
  public void injectMembers(FindMateTagListFragment instance) {
    boolean[] $jacocoInit = $jacocoInit();
    injectTagListFragment(instance);
    $jacocoInit[22] = true;
  }

  /**
   * Four probes per parameter, indices 1 to 12. For example, userInfo marks 9 when checks are
   * skipped, 10 on pass, 11 on throw, and 12 after assignment.
   */
  public FindMateTagListFragmentMembersInjector(Provider<FindMateListViewModel> findMateTagManager, Provider<io.reactivex.disposables.CompositeDisposable> trackingService, Provider<AlertDialogFactory> userInfo) {
    boolean[] $jacocoInit = $jacocoInit();
    $jacocoInit[0] = true;
    if (assertionsDisabled) {
      $jacocoInit[1] = true;
    } else if (findMateTagManager == null) {
      // Thrown before the field is set, so no injector is returned after a failed check.
      AssertionError assertionError = new AssertionError();
      $jacocoInit[3] = true;
      throw assertionError;
    } else {
      $jacocoInit[2] = true;
    }
    this.findMateTagManagerProvider = findMateTagManager;
    $jacocoInit[4] = true;
    if (assertionsDisabled) {
      $jacocoInit[5] = true;
    } else if (trackingService == null) {
      AssertionError assertionError = new AssertionError();
      $jacocoInit[7] = true;
      throw assertionError;
    } else {
      $jacocoInit[6] = true;
    }
    this.trackingServiceProvider = trackingService;
    $jacocoInit[8] = true;
    if (assertionsDisabled) {
      $jacocoInit[9] = true;
    } else if (userInfo == null) {
      AssertionError assertionError = new AssertionError();
      $jacocoInit[11] = true;
      throw assertionError;
    } else {
      $jacocoInit[10] = true;
    }
    this.userInfoProvider = userInfo;
    $jacocoInit[12] = true;
  }

  /**
   * Wraps the constructor and returns the injector as the MembersInjector interface; marks probe
   * 13.
   */
  public static MembersInjector<FindMateTagListFragment> create(Provider<FindMateListViewModel> findMateTagManager, Provider<io.reactivex.disposables.CompositeDisposable> trackingService, Provider<AlertDialogFactory> userInfo) {
    boolean[] $jacocoInit = $jacocoInit();
    FindMateTagListFragmentMembersInjector listFragmentMembersInjector = new FindMateTagListFragmentMembersInjector(findMateTagManager, trackingService, userInfo);
    $jacocoInit[13] = true;
    return listFragmentMembersInjector;
  }

  /**
   * A null fragment is rejected with a NullPointerException before any get() call. Otherwise each
   * field gets one fresh get() from its own provider, in the order shown.
   */
  public void injectTagListFragment(FindMateTagListFragment instance) {
    boolean[] $jacocoInit = $jacocoInit();
    if (instance == null) {
      $jacocoInit[14] = true;
      NullPointerException exception = new NullPointerException("Cannot inject members into a null reference");
      $jacocoInit[15] = true;
      throw exception;
    }
    instance.viewModel = this.findMateTagManagerProvider.get();
    $jacocoInit[16] = true;
    instance.disposables = this.trackingServiceProvider.get();
    $jacocoInit[17] = true;
    instance.alertDialogFactory = this.userInfoProvider.get();
    $jacocoInit[18] = true;
  }

  /**
   * Caches the probe array in the static field after the first fetch. The id and class name
   * identify the class to the coverage agent, and 26 is the slot count for indices 0 to 25.
   */
  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if (probes == null) {
      probes = $jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(-5048030197823946307L, "de/torvatec/connected/lib/find_mate/view/FindMateTagListFragment_MembersInjector", 26);
    }
    return probes;
  }
}
