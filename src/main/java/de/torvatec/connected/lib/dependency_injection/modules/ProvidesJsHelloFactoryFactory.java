/*
 * Supplies an IJsHelloFactory by calling JsAppModule.createHelloFactory, which takes no arguments.
 * The constructor, or create, only stores the module. Each get or provideHelloFactory call asks
 * the module again and rejects a null result, so nothing is cached here. Each step sets a probe in
 * the class's static coverage array.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.a4a.carcloud.model.messages.outgoing.hello.factory.IJsHelloFactory;
import org.jacoco.agent.rt.internal.Offline;

public final class ProvidesJsHelloFactoryFactory implements Factory {
	  private static transient boolean[] $jacocoData;
	
  private static final boolean assertionsOff;

  private final JsAppModule module;

  static {
      boolean[] flags = getCoverageFlags();
	    
	boolean z;
	// Probes 10 to 12 are the last of the 13 slots requested in getCoverageFlags. With assertions
	// off, assertionsOff becomes true and probe 10 is set.
	if (!ProvidesJsHelloFactoryFactory.class.desiredAssertionStatus()) {
	  flags[10] = true;
	  z = true;
	} else {
	  z = false;
	  flags[11] = true;
	}
    
	  assertionsOff = z;
flags[12] = true;  }

  /**
   * With assertions enabled, a null module throws AssertionError; with them disabled, it is stored
   * and the first provide call fails with NullPointerException.
   */
  public ProvidesJsHelloFactoryFactory(JsAppModule module) {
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

  @Override
  public Object get() {
    boolean[] flags = getCoverageFlags();
    IJsHelloFactory factory = provideHelloFactory();
	flags[9] = true;
	return factory;
  }

  /**
   * Probe 7 is reached only for a non-null result, since checkNotNull otherwise throws
   * NullPointerException with the given message.
   */
  public IJsHelloFactory provideHelloFactory() {
    boolean[] flags = getCoverageFlags();
flags[5] = true;
	    IJsHelloFactory applied = module.createHelloFactory();
	flags[6] = true;
	
		    IJsHelloFactory checkNotNull = Preconditions.checkNotNull(applied, "Cannot return null from a non-@Nullable @Provides method");
	flags[7] = true;
	return checkNotNull;
  }

  public static Factory<IJsHelloFactory> create(JsAppModule module) {
	    boolean[] flags = getCoverageFlags();
	    ProvidesJsHelloFactoryFactory create = new ProvidesJsHelloFactoryFactory(module);
	flags[8] = true;
	return create;
  }

	// Coverage probe array of this class, fetched from the coverage runtime on first use.
	private static boolean[] getCoverageFlags() {
		if ($jacocoData == null) {
			$jacocoData = Offline.getProbes(
				1138539578484107018L,
				"de/torvatec/connected/lib/dependency_injection/modules/JsAppModule_ProvidesJsHelloFactoryFactory",
				13
			);
		}
		return $jacocoData;
	}

}
