/*
 * Supplies a JsComFactoryProvider to the dependency graph by fetching six message factories from
 * their Providers and passing them to JsAppModule.createComFactoryProvider. The constructor, or
 * create, only stores the module and the six Providers. Each later get or
 * provideComFactoryProvider call fetches all six again and calls the module again, so this class
 * caches nothing and any reuse of instances rests with the Providers and the module. A null result
 * from the module is rejected before it is returned, and each step sets a probe in one static
 * coverage array shared by all instances.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.a4a.carcloud.model.messages.JsComFactoryProvider;
import de.torvatec.connected.lib.a4a.carcloud.model.messages.incoming.walking_directions.factory.IJsWalkingDirectionsFactory;
import de.torvatec.connected.lib.a4a.carcloud.model.messages.outgoing.hello.factory.IJsHelloFactory;
import de.torvatec.connected.lib.a4a.carcloud.model.messages.outgoing.register.factory.IJsApiRegistryFactory;
import de.torvatec.connected.lib.a4a.carcloud.model.messages.outgoing.route_import_request.factory.IJsRouteImportRequestFactory;
import de.torvatec.connected.lib.a4a.carcloud.model.messages.outgoing.start.factory.IJsStartFactory;
import de.torvatec.connected.lib.a4a.carcloud.model.messages.outgoing.token.factory.IJsTokenFactory;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

public final class ProvidesJsComFactoryProviderFactory implements Factory {
	  /**
	   * Filled lazily by getCoverageFlags and shared by all instances; an index turns true once
	   * the code point it stands for has run.
	   */
	  private static transient boolean[] $jacocoData;
	
  /**
   * Set once in the static block: true when assertions are disabled for this class, in which case
   * the constructor skips every null check.
   */
  private static final boolean assertionsOff;

  private final JsAppModule module;
  private final Provider<IJsApiRegistryFactory> apiRegistryFactoryProvider;
  private final Provider<IJsHelloFactory> helloFactoryProvider;
  private final Provider<IJsTokenFactory> tokenFactoryProvider;
  private  final Provider<IJsStartFactory> startFactoryProvider;
  private final Provider<IJsWalkingDirectionsFactory> walkingDirectionsFactoryProvider;
  private final Provider<IJsRouteImportRequestFactory> routeImportRequestFactoryProvider;


  static {
      // Runs once at class load and is the first code to need the probe array, so it fetches the
      // array here before recording which branch was taken.
      boolean[] flags = getCoverageFlags();
	    
	boolean z;
	// Without -ea, desiredAssertionStatus returns false, so assertionsOff becomes true and probe
	// 40 is set; with -ea it becomes false and probe 41 is set.
	if (!ProvidesJsComFactoryProviderFactory.class.desiredAssertionStatus()) {
	  flags[40] = true;
	  z = true;
	} else {
	  z = false;
	  flags[41] = true;
	}
    
	  assertionsOff = z;
flags[42] = true;  }

  /**
   * Stores each argument in parameter order and calls no Provider. With assertions enabled, the
   * first null argument throws AssertionError and the fields after it stay unset. With assertions
   * disabled, a null is stored and fails only later, as a NullPointerException, when
   * provideComFactoryProvider dereferences it.
   */
  public ProvidesJsComFactoryProviderFactory(
      JsAppModule module,
      Provider<IJsApiRegistryFactory> apiRegistryFactoryProvider,
      Provider<IJsHelloFactory> helloFactoryProvider,
      Provider<IJsTokenFactory> tokenFactoryProvider,
      Provider<IJsStartFactory> startFactoryProvider,
      Provider<IJsWalkingDirectionsFactory> walkingDirectionsFactoryProvider,
      Provider<IJsRouteImportRequestFactory> routeImportRequestFactoryProvider) {
    boolean[] flags = getCoverageFlags();
    flags[0] = true;
	// Each argument uses four probes, for example for the module: 1 for a skipped check, 2 for a
	// passed one, 3 just before the throw, and 4 once the field is stored.
	if (assertionsOff) {
	  flags[1] = true;} else {
	  if (module == null) {
	    AssertionError e = new AssertionError();
	    flags[3] = true;
	    throw e;
	  }
	  flags[2] = true;
}
    this.module = module;
flags[4] = true;
	if (assertionsOff) {
	  flags[5] = true;} else {
	  if (apiRegistryFactoryProvider == null) {
	    AssertionError e = new AssertionError();
	    flags[7] = true;
	    throw e;
	  }
	  flags[6] = true;
}
    this.apiRegistryFactoryProvider = apiRegistryFactoryProvider;
flags[8] = true;
	if (assertionsOff) {
	  flags[9] = true;} else {
	  if (helloFactoryProvider == null) {
	    AssertionError e = new AssertionError();
	    flags[11] = true;
	    throw e;
	  }
	  flags[10] = true;
}
    this.helloFactoryProvider = helloFactoryProvider;
flags[12] = true;
	if (assertionsOff) {
	  flags[13] = true;} else {
	  if (tokenFactoryProvider == null) {
	    AssertionError e = new AssertionError();
	    flags[15] = true;
	    throw e;
	  }
	  flags[14] = true;
}
    this.tokenFactoryProvider = tokenFactoryProvider;
flags[16] = true;
	if (assertionsOff) {
	  flags[17] = true;} else {
	  if (startFactoryProvider == null) {
	    AssertionError e = new AssertionError();
	    flags[19] = true;
	    throw e;
	  }
	  flags[18] = true;
}
    this.startFactoryProvider = startFactoryProvider;
flags[20] = true;
	if (assertionsOff) {
	  flags[21] = true;} else {
	  if (walkingDirectionsFactoryProvider == null) {
	    AssertionError e = new AssertionError();
	    flags[23] = true;
	    throw e;
	  }
	  flags[22] = true;
}
    this.walkingDirectionsFactoryProvider = walkingDirectionsFactoryProvider;
flags[24] = true;
	if (assertionsOff) {
	  flags[25] = true;} else {
	  if (routeImportRequestFactoryProvider == null) {
	    AssertionError e = new AssertionError();
	    flags[27] = true;
	    throw e;
	  }
	  flags[26] = true;
}
    this.routeImportRequestFactoryProvider = routeImportRequestFactoryProvider;
flags[28] = true;  }

  /**
   * Returns Object because the class implements the raw Factory type; create hands it out as
   * Factory<JsComFactoryProvider>.
   */
  @Override
  public Object get() {
    boolean[] flags = getCoverageFlags();
    JsComFactoryProvider provider = provideComFactoryProvider();
	flags[39] = true;
	return provider;
  }

  /**
   * Fetches the six factories in parameter order, so a Provider that throws stops the rest and the
   * module is never called. If the module returns null, Preconditions.checkNotNull throws
   * NullPointerException with the given message, and probe 36 is set but 37 is not.
   */
  public JsComFactoryProvider provideComFactoryProvider() {
    boolean[] flags = getCoverageFlags();
flags[29] = true;
	    IJsApiRegistryFactory apiRegistryFactory = apiRegistryFactoryProvider.get();
	    flags[30] = true;
	    IJsHelloFactory helloFactory = helloFactoryProvider.get();
	    flags[31] = true;
	    IJsTokenFactory tokenFactory = tokenFactoryProvider.get();
	    flags[32] = true;
	    IJsStartFactory startFactory = startFactoryProvider.get();
	    flags[33] = true;
	    IJsWalkingDirectionsFactory walkingDirectionsFactory = walkingDirectionsFactoryProvider.get();
	    flags[34] = true;
	    IJsRouteImportRequestFactory routeImportRequestFactory = routeImportRequestFactoryProvider.get();
	    flags[35] = true;
	    JsComFactoryProvider applied = module.createComFactoryProvider(apiRegistryFactory, helloFactory, tokenFactory, startFactory, walkingDirectionsFactory, routeImportRequestFactory);
	flags[36] = true;
	
		    JsComFactoryProvider checkNotNull = Preconditions.checkNotNull(applied, "Cannot return null from a non-@Nullable @Provides method");
	flags[37] = true;
	return checkNotNull;
  }

  /**
   * Forwards to the constructor, so the same assertion-dependent null checks apply; probe 38 is
   * set only once the instance exists.
   */
  public static Factory<JsComFactoryProvider> create(
      JsAppModule module,
      Provider<IJsApiRegistryFactory> apiRegistryFactoryProvider,
      Provider<IJsHelloFactory> helloFactoryProvider,
      Provider<IJsTokenFactory> tokenFactoryProvider,
      Provider<IJsStartFactory> startFactoryProvider,
      Provider<IJsWalkingDirectionsFactory> walkingDirectionsFactoryProvider,
      Provider<IJsRouteImportRequestFactory> routeImportRequestFactoryProvider) {
    boolean[] flags = getCoverageFlags();
	    
	ProvidesJsComFactoryProviderFactory create = new ProvidesJsComFactoryProviderFactory(
        module,
        apiRegistryFactoryProvider,
        helloFactoryProvider,
        tokenFactoryProvider,
        startFactoryProvider,
        walkingDirectionsFactoryProvider,
        routeImportRequestFactoryProvider);
	flags[38] = true;
	return create;
  }

	// Coverage probe array of this class, fetched from the coverage runtime on first use.
	private static boolean[] getCoverageFlags() {
		// The first call requests 43 slots, which must cover the highest index used here, 42;
		// adding a probe means raising this count. Later calls return the same array.
		if ($jacocoData == null) {
			$jacocoData = Offline.getProbes(
				3019511839282204160L,
				"de/torvatec/connected/lib/dependency_injection/modules/JsAppModule_ProvidesJsComFactoryProviderFactory",
				43
			);
		}
		return $jacocoData;
	}

}
