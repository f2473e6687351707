/*
 * Supplies an IJsRouteImportRequestFactory by calling JsAppModule.createRouteImportRequestFactory,
 * which takes no arguments. The constructor, or create, only stores the module. Each get or
 * provideRouteImportRequestFactory call asks the module again and rejects a null result, so this
 * class caches nothing. Each step sets a probe in the class's static coverage array.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.a4a.carcloud.model.messages.outgoing.route_import_request.factory.IJsRouteImportRequestFactory;
import org.jacoco.agent.rt.internal.Offline;

public final class ProvidesJsRouteImportRequestFactoryFactory implements Factory {
	  private static transient boolean[] $jacocoData;
	
  private static final boolean assertionsOff;

  private final JsAppModule module;

  static {
      boolean[] flags = getCoverageFlags();
	    
	boolean z;
	// Probes 10 to 12 are the last of the 13 slots requested in getCoverageFlags. Assertions off
	// gives assertionsOff = true and probe 10; assertions on gives probe 11.
	if (!ProvidesJsRouteImportRequestFactoryFactory.class.desiredAssertionStatus()) {
	  flags[10] = true;
	  z = true;
	} else {
	  z = false;
	  flags[11] = true;
	}
    
	  assertionsOff = z;
flags[12] = true;  }

  /**
   * A null module throws AssertionError only when assertions are enabled; otherwise it is stored
   * and the first provide call fails with NullPointerException.
   */
  public ProvidesJsRouteImportRequestFactoryFactory(JsAppModule module) {
	  	    boolean[] flags = getCoverageFlags();
	  	    flags[0] = true;
    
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
flags[4] = true;  }

  /**
   * Returns Object for the raw Factory interface; create exposes the instance as
   * Factory<IJsRouteImportRequestFactory>.
   */
  @Override
  public Object get() {
    boolean[] flags = getCoverageFlags();
    IJsRouteImportRequestFactory factory = provideRouteImportRequestFactory();
	flags[9] = true;
	return factory;
  }

  /**
   * Probe 6 marks the module's return; probe 7 is reached only if that value is non-null, since
   * checkNotNull otherwise throws NullPointerException with the given message.
   */
  public IJsRouteImportRequestFactory provideRouteImportRequestFactory() {
    boolean[] flags = getCoverageFlags();
flags[5] = true;
	    IJsRouteImportRequestFactory applied = module.createRouteImportRequestFactory();
	flags[6] = true;
	
		    IJsRouteImportRequestFactory checkNotNull = Preconditions.checkNotNull(applied, "Cannot return null from a non-@Nullable @Provides method");
	flags[7] = true;
	return checkNotNull;
  }

  public static Factory<IJsRouteImportRequestFactory> create(JsAppModule module) {
	    boolean[] flags = getCoverageFlags();
	    ProvidesJsRouteImportRequestFactoryFactory create = new ProvidesJsRouteImportRequestFactoryFactory(module);
	flags[8] = true;
	return create;
  }

	// Coverage probe array of this class, fetched from the coverage runtime on first use.
	private static boolean[] getCoverageFlags() {
		if ($jacocoData == null) {
			$jacocoData = Offline.getProbes(
				4185971733297487302L,
				"de/torvatec/connected/lib/dependency_injection/modules/JsAppModule_ProvidesJsRouteImportRequestFactoryFactory",
				13
			);
		}
		return $jacocoData;
	}

}
