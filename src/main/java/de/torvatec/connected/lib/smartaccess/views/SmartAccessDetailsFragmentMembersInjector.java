/*
 * Fills the five injectable fields of a SmartAccessDetailsFragment from providers supplied at
 * construction. The constructor, or the static create factory that wraps it, stores the providers
 * and checks each one for null only when assertions are enabled for this class. injectMembers
 * casts its argument and hands it to injectFields, which calls get() on every provider once per
 * injection. Every method first fetches the shared static probe array through $jacocoInit and
 * marks entries as it runs, which records coverage and does not change any result.
 */
package de.torvatec.connected.lib.smartaccess.views;

import dagger.MembersInjector;
import de.torvatec.connected.lib.common.alert.AlertDialogFactory;
import de.torvatec.connected.lib.smartaccess.adapter.StringProvider;
import de.torvatec.connected.lib.smartaccess.viewmodels.SharedSlotViewModel;
import de.torvatec.connected.lib.smartaccess.viewmodels.SmartAccessNavigator;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

public final class SmartAccessDetailsFragmentMembersInjector implements MembersInjector {
  /**
   * Probe array shared by every instance and static method, null until the first $jacocoInit call
   * fills it.
   */
  private static transient boolean[] coverageProbes = null;
  
  /**
   * Fixed once by the static block; when true, the constructor stores providers without checking
   * them.
   */
  private static final boolean $assertionsDisabled;
  
  /**
   * Supplies the SharedSlotViewModel written into the fragment's viewModel field.
   */
  private final Provider<SharedSlotViewModel> smartAccessProvider;
  
  /**
   * Supplies the CompositeDisposable written into the fragment's disposables field.
   */
  private final Provider<CompositeDisposable> busProvider;
  
  /**
   * Supplies the SmartAccessNavigator written into the fragment's permissionHandler field.
   */
  private final Provider<SmartAccessNavigator> repositoryProvider;
  
  /**
   * Supplies the StringProvider written into the fragment's smartAccessStringProvider field.
   */
  private final Provider<StringProvider> trackerProvider;
  
  /**
   * Supplies the AlertDialogFactory written into the fragment's alertDialogInformationFactory
   * field.
   */
  private final Provider<AlertDialogFactory> schedulerProvider;
  
  // Null checks on the providers only run when assertions are enabled for this class.
  static {
    boolean[] arrayOfBoolean = $jacocoInit();
    boolean disabled;
    // desiredAssertionStatus gives the assertion setting for this class when it is initialised.
    // Run without -ea, the flag becomes true, so a null provider is accepted here and surfaces
    // only as a NullPointerException when injectFields calls get() on it.
    if (!SmartAccessDetailsFragmentMembersInjector.class.desiredAssertionStatus()) {
      arrayOfBoolean[30] = true;
      disabled = true;
    } else {
      disabled = false;
      arrayOfBoolean[31] = true;
    } 
    $assertionsDisabled = disabled;
    arrayOfBoolean[32] = true;
  }
  
  /**
   * Checks and stores the providers in argument order. If a later argument is null under -ea, the
   * AssertionError is thrown after the earlier fields were assigned, and no instance is returned.
   */
  public SmartAccessDetailsFragmentMembersInjector(Provider<SharedSlotViewModel> smartAccessProvider, Provider<CompositeDisposable> busProvider, Provider<SmartAccessNavigator> repositoryProvider, Provider<StringProvider> trackerProvider, Provider<AlertDialogFactory> schedulerProvider) {
    boolean[] arrayOfBoolean = $jacocoInit();
    arrayOfBoolean[0] = true;
    if ($assertionsDisabled) {
      arrayOfBoolean[1] = true;
    } else {
      if (smartAccessProvider == null) {
        AssertionError assertionError = new AssertionError();
        arrayOfBoolean[3] = true;
        throw assertionError;
      } 
      arrayOfBoolean[2] = true;
    } 
    this.smartAccessProvider = smartAccessProvider;
    arrayOfBoolean[4] = true;
    if ($assertionsDisabled) {
      arrayOfBoolean[5] = true;
    } else {
      if (busProvider == null) {
        AssertionError assertionError = new AssertionError();
        arrayOfBoolean[7] = true;
        throw assertionError;
      } 
      arrayOfBoolean[6] = true;
    } 
    this.busProvider = busProvider;
    arrayOfBoolean[8] = true;
    if ($assertionsDisabled) {
      arrayOfBoolean[9] = true;
    } else {
      if (repositoryProvider == null) {
        AssertionError assertionError = new AssertionError();
        arrayOfBoolean[11] = true;
        throw assertionError;
      } 
      arrayOfBoolean[10] = true;
    } 
    this.repositoryProvider = repositoryProvider;
    arrayOfBoolean[12] = true;
    if ($assertionsDisabled) {
      arrayOfBoolean[13] = true;
    } else {
      if (trackerProvider == null) {
        AssertionError assertionError = new AssertionError();
        arrayOfBoolean[15] = true;
        throw assertionError;
      } 
      arrayOfBoolean[14] = true;
    } 
    this.trackerProvider = trackerProvider;
    arrayOfBoolean[16] = true;
    if ($assertionsDisabled) {
      arrayOfBoolean[17] = true;
    } else {
      if (schedulerProvider == null) {
        AssertionError assertionError = new AssertionError();
        arrayOfBoolean[19] = true;
        throw assertionError;
      } 
      arrayOfBoolean[18] = true;
    } 
    this.schedulerProvider = schedulerProvider;
    arrayOfBoolean[20] = true;
  }
  
  /**
   * Returns the injector typed for SmartAccessDetailsFragment, with the same checks as the
   * constructor.
   */
  public static MembersInjector<SmartAccessDetailsFragment> create(Provider<SharedSlotViewModel> smartAccessProvider, Provider<CompositeDisposable> busProvider, Provider<SmartAccessNavigator> repositoryProvider, Provider<StringProvider> trackerProvider, Provider<AlertDialogFactory> schedulerProvider) {
    boolean[] arrayOfBoolean = $jacocoInit();
    MembersInjector<SmartAccessDetailsFragment> membersInjector = new SmartAccessDetailsFragmentMembersInjector(smartAccessProvider, busProvider, repositoryProvider, trackerProvider, schedulerProvider);
    arrayOfBoolean[21] = true;
    return membersInjector;
  }
  
  /**
   * Every call requests new values from each provider. Whether the fragment receives a shared
   * object or a fresh one therefore depends on each provider, not on this class.
   */
  public void injectFields(SmartAccessDetailsFragment instance) {
    boolean[] arrayOfBoolean = $jacocoInit();
    // Rejecting null before any get() call means a null fragment never causes provider work and
    // fails with a clear message.
    if (instance == null) {
      arrayOfBoolean[22] = true;
      NullPointerException nullPointerException = new NullPointerException("Cannot inject members into a null reference");
      arrayOfBoolean[23] = true;
      throw nullPointerException;
    } 
    instance.viewModel = this.smartAccessProvider.get();
    arrayOfBoolean[24] = true;
    instance.disposables = this.busProvider.get();
    arrayOfBoolean[25] = true;
    instance.permissionHandler = this.repositoryProvider.get();
    arrayOfBoolean[26] = true;
    instance.smartAccessStringProvider = this.trackerProvider.get();
    arrayOfBoolean[27] = true;
    instance.alertDialogInformationFactory = this.schedulerProvider.get();
    arrayOfBoolean[28] = true;
  }
  
  /**
   * Entry point for the untyped interface. A non-fragment argument fails with ClassCastException
   * before any field is written. A null argument passes the cast and reaches the null check in
   * injectFields.
   */
  @Override
  public void injectMembers(Object instance) {
    boolean[] arrayOfBoolean = $jacocoInit();
    injectFields((SmartAccessDetailsFragment)instance);
    arrayOfBoolean[29] = true;
  }
  
  // Lazily fetches the coverage probe array for this class.
  private static boolean[] $jacocoInit() {
    boolean[] arrayOfBoolean;
    boolean[] $jacocoData = coverageProbes;
    // The first call asks Offline for this class's probes, 33 slots, matching indices 0 to 32 used
    // above. Later calls return the cached array.
    if ($jacocoData == null) {
      arrayOfBoolean = Offline.getProbes(6970790798075312217L, "de/torvatec/connected/lib/smartaccess/views/SmartAccessDetailsFragment_MembersInjector", 33);
      coverageProbes = arrayOfBoolean;
    } else {
      arrayOfBoolean = $jacocoData;
    } 
    return arrayOfBoolean;
  }
}
