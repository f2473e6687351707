/*
 * Dagger factory that supplies DateProvider values from AppModule.provideDateFactory. create
 * always returns the single INSTANCE, and get delegates to provideDate, where
 * Preconditions.checkNotNull turns a null result into a NullPointerException with the
 * non-@Nullable message.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.common.utils.date.DateProvider;

public final class AppModuleProvidesDateFactory implements dagger.internal.Factory {
  private static final AppModuleProvidesDateFactory INSTANCE = new AppModuleProvidesDateFactory();
  
  @Override
  public Object get()
  {
    DateProvider dateProvider = provideDate();
    return dateProvider;
  }
  
  /**
   * create does not call this constructor; it returns INSTANCE, which is built once when the class
   * loads.
   */
  public AppModuleProvidesDateFactory()
  {
  }
  
  /**
   * Calls AppModule.provideDateFactory on every invocation. Nothing is cached in this class.
   */
  public DateProvider provideDate()
  {
    DateProvider dateProvider = AppModule.provideDateFactory();
    DateProvider checkedDateProvider = dagger.internal.Preconditions.checkNotNull(dateProvider, "Cannot return null from a non-@Nullable @Provides method");
    return checkedDateProvider;
  }
  
  public static dagger.internal.Factory<DateProvider> create()
  {
    AppModuleProvidesDateFactory factory = INSTANCE;
    return factory;
  }
}
