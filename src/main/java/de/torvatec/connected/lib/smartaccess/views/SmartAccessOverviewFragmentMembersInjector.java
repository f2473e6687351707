/*
 * Fills the five injectable fields of a SmartAccessOverviewFragment from providers supplied at
 * construction. Construction, directly or through create, stores the providers and checks them for
 * null only when assertions are enabled for this class. injectMembers casts its argument to the
 * fragment and forwards it to injectFields, which calls get() on each provider once per call and
 * writes each result into its field. Each method also marks entries in the shared static probe
 * array returned by $jacocoInit, which records coverage without affecting results.
 */
package de.torvatec.connected.lib.smartaccess.views;

import dagger.MembersInjector;
import de.torvatec.connected.lib.smartaccess.adapter.StringProvider;
import de.torvatec.connected.lib.smartaccess.viewmodels.SmartAccessDataSource;
import de.torvatec.connected.lib.smartaccess.viewmodels.SmartAccessNavigator;
import de.torvatec.connected.lib.timeformat.IDateFormatter;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

public final class SmartAccessOverviewFragmentMembersInjector implements MembersInjector {
  /**
   * Probe array shared across the class, null until $jacocoInit first fills it.
   */
  private static transient boolean[] coverageProbes = null;
  
  /**
   * Fixed once by the static block; true means the constructor skips every null check.
   */
  private static final boolean $assertionsDisabled;
  
  /**
   * Supplies the SmartAccessDataSource written into the fragment's viewModel field.
   */
  private final Provider<SmartAccessDataSource> overviewProvider;
  
  /**
   * Supplies the CompositeDisposable written into the fragment's disposables field.
   */
  private final Provider<CompositeDisposable> busProvider;
  
  /**
   * Supplies the IDateFormatter written into the fragment's settings field.
   */
  private final Provider<IDateFormatter> vehicleProvider;
  
  /**
   * Supplies the SmartAccessNavigator written into the fragment's permissionHandler field.
   */
  private final Provider<SmartAccessNavigator> smartAccessRepoProvider;
  
  /**
   * Supplies the StringProvider written into the fragment's smartAccessStringProvider field.
   */
  private final Provider<StringProvider> trackerProvider;
  
  // Null checks on the providers only run when assertions are enabled for this class.
  static {
    boolean[] arrayOfBoolean = $jacocoInit();
    boolean disabled;
    // Reads the assertion setting for this class. Without -ea the flag is true, so a null provider
    // is stored and fails only later, when injectFields calls get() on it.
    if (!SmartAccessOverviewFragmentMembersInjector.class.desiredAssertionStatus()) {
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
   * Checks and stores the providers in argument order. Under -ea a null argument throws
   * AssertionError after the earlier fields were set, and no instance is returned.
   */
  public SmartAccessOverviewFragmentMembersInjector(Provider<SmartAccessDataSource> overviewProvider, Provider<CompositeDisposable> busProvider, Provider<IDateFormatter> vehicleProvider, Provider<SmartAccessNavigator> smartAccessRepoProvider, Provider<StringProvider> trackerProvider) {
    boolean[] arrayOfBoolean = $jacocoInit();
    arrayOfBoolean[0] = true;
    if ($assertionsDisabled) {
      arrayOfBoolean[1] = true;
    } else {
      if (overviewProvider == null) {
        AssertionError assertionError = new AssertionError();
        arrayOfBoolean[3] = true;
        throw assertionError;
      } 
      arrayOfBoolean[2] = true;
    } 
    this.overviewProvider = overviewProvider;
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
      if (vehicleProvider == null) {
        AssertionError assertionError = new AssertionError();
        arrayOfBoolean[11] = true;
        throw assertionError;
      } 
      arrayOfBoolean[10] = true;
    } 
    this.vehicleProvider = vehicleProvider;
    arrayOfBoolean[12] = true;
    if ($assertionsDisabled) {
      arrayOfBoolean[13] = true;
    } else {
      if (smartAccessRepoProvider == null) {
        AssertionError assertionError = new AssertionError();
        arrayOfBoolean[15] = true;
        throw assertionError;
      } 
      arrayOfBoolean[14] = true;
    } 
    this.smartAccessRepoProvider = smartAccessRepoProvider;
    arrayOfBoolean[16] = true;
    if ($assertionsDisabled) {
      arrayOfBoolean[17] = true;
    } else {
      if (trackerProvider == null) {
        AssertionError assertionError = new AssertionError();
        arrayOfBoolean[19] = true;
        throw assertionError;
      } 
      arrayOfBoolean[18] = true;
    } 
    this.trackerProvider = trackerProvider;
    arrayOfBoolean[20] = true;
  }
  
  /**
   * Returns the injector typed for SmartAccessOverviewFragment, with the same checks as the
   * constructor.
   */
  public static MembersInjector<SmartAccessOverviewFragment> create(Provider<SmartAccessDataSource> overviewProvider, Provider<CompositeDisposable> busProvider, Provider<IDateFormatter> vehicleProvider, Provider<SmartAccessNavigator> smartAccessRepoProvider, Provider<StringProvider> trackerProvider) {
    boolean[] arrayOfBoolean = $jacocoInit();
    MembersInjector<SmartAccessOverviewFragment> membersInjector = new SmartAccessOverviewFragmentMembersInjector(overviewProvider, busProvider, vehicleProvider, smartAccessRepoProvider, trackerProvider);
    arrayOfBoolean[21] = true;
    return membersInjector;
  }
  
  /**
   * Every call fetches fresh values from the providers, so injecting the same fragment twice
   * replaces all five fields with whatever the providers return then.
   */
  public void injectFields(SmartAccessOverviewFragment instance) {
    boolean[] arrayOfBoolean = $jacocoInit();
    // Checked before any get() call, so a null fragment fails without triggering any provider.
    if (instance == null) {
      arrayOfBoolean[22] = true;
      NullPointerException nullPointerException = new NullPointerException("Cannot inject members into a null reference");
      arrayOfBoolean[23] = true;
      throw nullPointerException;
    } 
    instance.viewModel = this.overviewProvider.get();
    arrayOfBoolean[24] = true;
    instance.disposables = this.busProvider.get();
    arrayOfBoolean[25] = true;
    instance.settings = this.vehicleProvider.get();
    arrayOfBoolean[26] = true;
    instance.permissionHandler = this.smartAccessRepoProvider.get();
    arrayOfBoolean[27] = true;
    instance.smartAccessStringProvider = this.trackerProvider.get();
    arrayOfBoolean[28] = true;
  }
  
  /**
   * Entry point for the untyped interface. A wrong type fails with ClassCastException before any
   * write, and null is caught by the check in injectFields.
   */
  @Override
  public void injectMembers(Object instance) {
    boolean[] arrayOfBoolean = $jacocoInit();
    injectFields((SmartAccessOverviewFragment)instance);
    arrayOfBoolean[29] = true;
  }
  
  // Lazily fetches the coverage probe array for this class.
  private static boolean[] $jacocoInit() {
    boolean[] arrayOfBoolean;
    boolean[] $jacocoData = coverageProbes;
    // The first call asks Offline for 33 probe slots, indices 0 to 32 as used above. Later calls
    // reuse the cached array.
    if ($jacocoData == null) {
      arrayOfBoolean = Offline.getProbes(5679584480132064146L, "de/torvatec/connected/lib/smartaccess/views/SmartAccessOverviewFragment_MembersInjector", 33);
      coverageProbes = arrayOfBoolean;
    } else {
      arrayOfBoolean = $jacocoData;
    } 
    return arrayOfBoolean;
  }
}
