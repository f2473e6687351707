/*
 * Dagger factory for RsuRequestFactory that calls RsuModule.providesRsuRequestFactory on every
 * get(). Because that method creates a new object each time, no instance is cached here.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.torvatec.connected.lib.remote_software_update.models.factories.RsuRequestFactory;

public final class RsuModule_ProvidesRsuRequestFactoryFactory
  implements Factory<RsuRequestFactory>
{
  private final RsuModule module;
  
  public RsuModule_ProvidesRsuRequestFactoryFactory(RsuModule module)
  {
    assert module != null;
    this.module = module;
  }
  
  @Override
  public RsuRequestFactory get()
  {
    RsuRequestFactory rsuRequestFactory = provideRsuRequestFactory();
    return rsuRequestFactory;
  }
  
  /**
   * Checks the module's result for null and throws NullPointerException with the message below
   * instead of passing null on.
   */
  public RsuRequestFactory provideRsuRequestFactory()
  {
    RsuModule rsuModule = this.module;
    RsuRequestFactory rsuRequestFactory = rsuModule.providesRsuRequestFactory();
    rsuRequestFactory = Preconditions.checkNotNull(rsuRequestFactory, "Cannot return null from a non-@Nullable @Provides method");
    return rsuRequestFactory;
  }
  
  public static Factory<RsuRequestFactory> create(RsuModule module)
  {
    RsuModule_ProvidesRsuRequestFactoryFactory factory = new RsuModule_ProvidesRsuRequestFactoryFactory(module);
    return factory;
  }
}
