/*
 * Adapts GearModule.provideGearMessageHandler to Dagger's Factory interface, keeping the module
 * and a Provider of ByteStringConverter. Each get or provideGearParser call takes a converter from
 * the Provider, has the module build a GearParser around it, and null-checks the result. The
 * module creates a new GearParser each time, so two calls never return the same encoder.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.gear_watch.parser.ByteStringConverter;
import de.torvatec.connected.lib.gear_watch.parser.GearCommandEncoder;

public final class GearModule_ProvidesGearParserFactory implements dagger.internal.Factory {
  private static transient boolean[] $jacocoData;
  private static final boolean assertionsDisabled;

  static {
      boolean[] $jacocoInit = $jacocoInit();
      if (!GearModule_ProvidesGearParserFactory.class.desiredAssertionStatus()) {
          $jacocoInit[14] = true;
          assertionsDisabled = true;
      } else {
          assertionsDisabled = false;
          $jacocoInit[15] = true;
      }
      $jacocoInit[16] = true;
  }

  private final GearModule gearModule;
  /**
   * Asked again on every provideGearParser call, so whether separate parsers share a converter
   * depends on what this Provider returns.
   */
  private final javax.inject.Provider<ByteStringConverter> gearDataProvider;

  /**
   * Null checks on both arguments run only with assertions enabled and throw an AssertionError
   * without a message. Otherwise nulls are stored and fail later in provideGearParser.
   */
  public GearModule_ProvidesGearParserFactory(
      GearModule gearModule, javax.inject.Provider<ByteStringConverter> gearDataProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    $jacocoInit[0] = true;
    if (assertionsDisabled) {
      $jacocoInit[1] = true;
    } else if (gearModule == null) {
      AssertionError assertionError = new AssertionError();
      $jacocoInit[3] = true;
      throw assertionError;
    } else {
      $jacocoInit[2] = true;
    }
    this.gearModule = gearModule;
    $jacocoInit[4] = true;
    if (assertionsDisabled) {
      $jacocoInit[5] = true;
    } else if (gearDataProvider == null) {
      AssertionError assertionError = new AssertionError();
      $jacocoInit[7] = true;
      throw assertionError;
    } else {
      $jacocoInit[6] = true;
    }
    this.gearDataProvider = gearDataProvider;
    $jacocoInit[8] = true;
  }

  @Override
  public Object get() {
    boolean[] $jacocoInit = $jacocoInit();
    GearCommandEncoder gearParser = provideGearParser();
    $jacocoInit[13] = true;
    return gearParser;
  }

  public GearCommandEncoder provideGearParser() {
    boolean[] $jacocoInit = $jacocoInit();
    GearModule module = this.gearModule;
    $jacocoInit[9] = true;
    ByteStringConverter byteStringConverter = this.gearDataProvider.get();
    GearCommandEncoder provideGearMessageHandler = module.provideGearMessageHandler(byteStringConverter);
    $jacocoInit[10] = true;
    // The module's result goes through Preconditions.checkNotNull, together with the null message, before it is
    // returned.
    GearCommandEncoder checkedGearParser = dagger.internal.Preconditions.checkNotNull(provideGearMessageHandler, "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit[11] = true;
    return checkedGearParser;
  }

  /**
   * Static shortcut for the constructor, typed as Factory<GearCommandEncoder>, so it applies the
   * same assertion checks.
   */
  public static dagger.internal.Factory<GearCommandEncoder> create(
      GearModule gearModule, javax.inject.Provider<ByteStringConverter> gearDataProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    GearModule_ProvidesGearParserFactory gearModule_ProvidesGearParserFactory = new GearModule_ProvidesGearParserFactory(gearModule, gearDataProvider);
    $jacocoInit[12] = true;
    return gearModule_ProvidesGearParserFactory;
  }

  /**
   * Fetches 17 probe flags once and caches them in $jacocoData. Indices 14 to 16 record the static
   * block's branches.
   */
  private static boolean[] $jacocoInit() {
      boolean[] $jacocoData2 = $jacocoData;
      if ($jacocoData2 == null) {
          $jacocoData2 = org.jacoco.agent.rt.internal.Offline.getProbes(6127845414705003029L, "de/torvatec/connected/lib/dependency_injection/modules/GearModule_ProvidesGearParserFactory", 17);
          $jacocoData = $jacocoData2;
      }
      return $jacocoData2;
  }
}
