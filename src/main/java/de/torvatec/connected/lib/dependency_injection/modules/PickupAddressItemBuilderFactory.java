package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.cn_poi_search.models.PickupAddressProvider;

/**
 * Supplies PickupAddressProvider by calling module.provideSearchPresenter on every b() call.
 * Nothing is cached, and the module must not return null.
 */
public final class PickupAddressItemBuilderFactory implements d.a.b_2<PickupAddressProvider> {
  private final CnPoiSearchModule module;

  public PickupAddressItemBuilderFactory(CnPoiSearchModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PickupAddressProvider b() {
    return providePickupAddressItemBuilder();
  }

  public PickupAddressProvider providePickupAddressItemBuilder() {
    return d.a.d_2.a(
        module.provideSearchPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d.a.b_2<PickupAddressProvider> create(CnPoiSearchModule module) {
    return new PickupAddressItemBuilderFactory(module);
  }
}
