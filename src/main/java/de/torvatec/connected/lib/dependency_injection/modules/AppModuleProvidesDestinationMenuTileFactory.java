package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;

import de.torvatec.connected.lib.destinations.factories.MenuTileFactory;

/**
 * Produces the destination MenuTileFactory from a context provider.
 */
public final class AppModuleProvidesDestinationMenuTileFactory implements d.a.b_2 {
  private final javax.a.a_2<Context> contextProvider;
  
  @Override
  public Object b()
  {
    MenuTileFactory menuTileFactory = provideDestinationMenuTile();
    return menuTileFactory;
  }
  
  public AppModuleProvidesDestinationMenuTileFactory(javax.a.a_2<Context> contextProvider)
  {
    // The check applies only when Java assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }
  
  public MenuTileFactory provideDestinationMenuTile()
  {
    // The context provider is read and AppModule.provideDestinationMenuTile is called again each
    // time. The result is passed with the non-null message.
    MenuTileFactory menuTileFactory = d.a.d_2.a(AppModule.provideDestinationMenuTile(contextProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
    return menuTileFactory;
  }
  
  public static d.a.b_2<MenuTileFactory> create(javax.a.a_2<Context> contextProvider)
  {
    AppModuleProvidesDestinationMenuTileFactory factory = new AppModuleProvidesDestinationMenuTileFactory(contextProvider);
    return factory;
  }
}
