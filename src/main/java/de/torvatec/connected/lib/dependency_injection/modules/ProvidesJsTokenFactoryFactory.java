/*
 * Supplies an IJsTokenFactory by calling JsAppModule.createTokenFactory, which takes no arguments.
 * The constructor, or create, only stores the module. Each get or provideTokenFactory call asks
 * the module again and rejects a null result, so this class caches nothing. Every step marks a
 * probe in the shared static coverage array.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.a4a.carcloud.model.messages.outgoing.token.factory.IJsTokenFactory;
import org.jacoco.agent.rt.internal.Offline;

public final class ProvidesJsTokenFactoryFactory implements Factory {
	  private static transient boolean[] $jacocoData;
	
  private static final boolean assertionsOff;

  private final JsAppModule module;

  static {
      boolean[] flags = getCoverageFlags();
	    
	boolean z;
	// Probes 10 to 12 are the last of the 13 slots requested in getCoverageFlags. Assertions off
	// gives assertionsOff = true and probe 10.
	if (!ProvidesJsTokenFactoryFactory.class.desiredAssertionStatus()) {
	  flags[10] = true;
	  z = true;
	} else {
	  z = false;
	  flags[11] = true;
	}
    
	  assertionsOff = z;
flags[12] = true;  }

  /**
   * With assertions enabled, a null module throws AssertionError; with them disabled, it is kept
   * and provideTokenFactory later fails with NullPointerException.
   */
  public ProvidesJsTokenFactoryFactory(JsAppModule module) {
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
    IJsTokenFactory factory = provideTokenFactory();
	flags[9] = true;
	return factory;
  }

  /**
   * Probe 7 is reached only when the module returns non-null, since checkNotNull otherwise throws
   * NullPointerException with the given message.
   */
  public IJsTokenFactory provideTokenFactory() {
    boolean[] flags = getCoverageFlags();
flags[5] = true;
	    IJsTokenFactory applied = module.createTokenFactory();
	flags[6] = true;
	
		    IJsTokenFactory checkNotNull = Preconditions.checkNotNull(applied, "Cannot return null from a non-@Nullable @Provides method");
	flags[7] = true;
	return checkNotNull;
  }

  public static Factory<IJsTokenFactory> create(JsAppModule module) {
	    boolean[] flags = getCoverageFlags();
	    ProvidesJsTokenFactoryFactory create = new ProvidesJsTokenFactoryFactory(module);
	flags[8] = true;
	return create;
  }

	// Coverage probe array of this class, fetched from the coverage runtime on first use.
	private static boolean[] getCoverageFlags() {
		if ($jacocoData == null) {
			$jacocoData = Offline.getProbes(
				-3367404082704925659L,
				"de/torvatec/connected/lib/dependency_injection/modules/JsAppModule_ProvidesJsTokenFactoryFactory",
				13
			);
		}
		return $jacocoData;
	}

}
