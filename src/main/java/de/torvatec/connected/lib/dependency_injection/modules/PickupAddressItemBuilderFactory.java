/*
 * Wraps one CnPoiSearchModule as a Dagger Factory for PickupAddressProvider. Both the constructor
 * and create() bind a new factory to the given module, and get() only forwards to
 * providePickupAddressItemBuilder.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.cn_poi_search.models.PickupAddressProvider;

/**
 * Supplies PickupAddressProvider by calling module.provideSearchPresenter on every get() call.
 * Nothing is cached, and the module must not return null.
 */
public final class PickupAddressItemBuilderFactory implements dagger.internal.Factory<PickupAddressProvider> {
  private final CnPoiSearchModule module;

  public PickupAddressItemBuilderFactory(CnPoiSearchModule module) {
    // This check runs only with Java assertions enabled; otherwise a null module fails later with
    // a NullPointerException on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public PickupAddressProvider get() {
    return providePickupAddressItemBuilder();
  }

  public PickupAddressProvider providePickupAddressItemBuilder() {
    return dagger.internal.Preconditions.checkNotNull(
        module.provideSearchPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<PickupAddressProvider> create(CnPoiSearchModule module) {
    return new PickupAddressItemBuilderFactory(module);
  }
}
