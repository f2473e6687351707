/*
 * Supplies the tag alarm timeout as an Integer by reading an integer resource on demand. The
 * constructor keeps a Resources provider, and each get() goes through
 * provideFindMateAlarmTriggerTimeInMs. That method pulls Resources from the provider, asks
 * FindMateModule.getTagAlarmTimeoutInMs for the number and passes it through a non-null check.
 * Nothing is cached, so every get() repeats the lookup against whatever Resources the provider
 * hands out at that moment.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FindMateAlarmTriggerTimeInMsFactory implements Factory {
  private static transient boolean[] $jacocoData;

  /**
   * True when assertions are off for this class, which is the JVM default without -ea; it decides
   * whether the constructor checks its argument at all.
   */
  private static final boolean assertionsDisabled;

  private final Provider<Resources> resourcesProvider;

  static {
    boolean[] $jacocoInit = $jacocoInit();
    boolean z;
    if (!FindMateAlarmTriggerTimeInMsFactory.class.desiredAssertionStatus()) {
      $jacocoInit[10] = true;
      z = true;
    } else {
      z = false;
      $jacocoInit[11] = true;
    }
    assertionsDisabled = z;
    $jacocoInit[12] = true;
  }

  @Override
  public Object get() {
    boolean[] $jacocoInit = $jacocoInit();
    Integer integer = provideFindMateAlarmTriggerTimeInMs();
    $jacocoInit[9] = true;
    return integer;
  }

  public FindMateAlarmTriggerTimeInMsFactory(Provider<Resources> resourcesProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    $jacocoInit[0] = true;
    // With assertions off, a null provider is stored without complaint, and the failure only shows
    // up as a NullPointerException at the first get().
    if (assertionsDisabled) {
      $jacocoInit[1] = true;
    } else if (resourcesProvider == null) {
      AssertionError assertionError = new AssertionError();
      $jacocoInit[3] = true;
      throw assertionError;
    } else {
      $jacocoInit[2] = true;
    }
    this.resourcesProvider = resourcesProvider;
    $jacocoInit[4] = true;
  }

  /**
   * Provides the time span in milliseconds after which a tag alarm is triggered.
   */
  public Integer provideFindMateAlarmTriggerTimeInMs() {
    boolean[] $jacocoInit = $jacocoInit();
    Provider<Resources> resourcesProvider = this.resourcesProvider;
    $jacocoInit[5] = true;
    Integer timeout = FindMateModule.getTagAlarmTimeoutInMs(resourcesProvider.get());
    $jacocoInit[6] = true;
    // The module returns a primitive int, which is boxed into timeout, so a real Integer reaches
    // this check and checkNotNull hands it back unchanged.
    Integer integer = Preconditions.checkNotNull(timeout, "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit[7] = true;
    return integer;
  }

  /**
   * Builds the same object as the constructor, but its declared type is Factory<Integer>, which is
   * what callers of create see.
   */
  public static Factory<Integer> create(Provider<Resources> resourcesProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    FindMateAlarmTriggerTimeInMsFactory findMateAlarmTriggerTimeInMsFactory = new FindMateAlarmTriggerTimeInMsFactory(resourcesProvider);
    $jacocoInit[8] = true;
    return findMateAlarmTriggerTimeInMsFactory;
  }

  // Returns the coverage probes of this class, loading them on first use.
  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = FindMateAlarmTriggerTimeInMsFactory.$jacocoData;
    if ($jacocoData == null) {
      $jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(-8683636205708139811L, "de/torvatec/connected/lib/dependency_injection/modules/FindMateModule_ProvidesFindMateAlarmTriggerTimeInMsFactory", 13);
      FindMateAlarmTriggerTimeInMsFactory.$jacocoData = $jacocoData;
    }
    return $jacocoData;
  }
}
