/*
 * Dagger factory that creates a MenuTileFactory from a Context through
 * AppModule.provideMenuTileFactory. The context provider is kept from construction and read only
 * when get or provideDestinationMenuTile runs, and create builds a new factory object for each
 * call.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;

import de.torvatec.connected.lib.destinations.factories.MenuTileFactory;

public final class AppModuleProvidesDestinationMenuTileFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<Context> contextProvider;
  
  @Override
  public Object get()
  {
    MenuTileFactory menuTileFactory = provideDestinationMenuTile();
    return menuTileFactory;
  }
  
  public AppModuleProvidesDestinationMenuTileFactory(javax.inject.Provider<Context> contextProvider)
  {
    // The assert checks the provider only when assertions are enabled. Otherwise a null provider
    // shows up as a NullPointerException on the first get.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }
  
  public MenuTileFactory provideDestinationMenuTile()
  {
    // The context provider is read and AppModule.provideMenuTileFactory is called again each
    // time. The result is passed with the non-null message.
    MenuTileFactory menuTileFactory = dagger.internal.Preconditions.checkNotNull(AppModule.provideMenuTileFactory(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    return menuTileFactory;
  }
  
  public static dagger.internal.Factory<MenuTileFactory> create(javax.inject.Provider<Context> contextProvider)
  {
    AppModuleProvidesDestinationMenuTileFactory factory = new AppModuleProvidesDestinationMenuTileFactory(contextProvider);
    return factory;
  }
}
