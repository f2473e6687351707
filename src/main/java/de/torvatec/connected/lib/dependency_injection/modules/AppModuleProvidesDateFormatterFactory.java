/*
 * Dagger factory that builds an IDateFormatter from a Context, a Clock and a TimeSplitter through
 * AppModule.provideTimeFormatter. The three providers are stored at construction and read only
 * when get or provideDateFormatter runs, so each call asks the providers again and can yield a
 * different formatter. create makes a new factory object on every call, and a null from AppModule
 * becomes a NullPointerException with the non-@Nullable message.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;

import de.torvatec.connected.lib.common.utils.date.Clock;
import de.torvatec.connected.lib.timeformat.IDateFormatter;
import de.torvatec.connected.lib.timeformat.TimeSplitter;

public final class AppModuleProvidesDateFormatterFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<Context> contextProvider;
  /**
   * The field names do not follow the types: commonProvider supplies the Clock and
   * settingsProvider supplies the TimeSplitter.
   */
  private final javax.inject.Provider<Clock> commonProvider;
  private final javax.inject.Provider<TimeSplitter> settingsProvider;
  
  @Override
  public Object get()
  {
    IDateFormatter dateFormatter = provideDateFormatter();
    return dateFormatter;
  }
  
  public AppModuleProvidesDateFormatterFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<Clock> commonProvider, javax.inject.Provider<TimeSplitter> settingsProvider)
  {
    // These asserts run only when assertions are enabled. Otherwise a null provider is stored and
    // fails with NullPointerException the first time provideDateFormatter calls get on it.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert commonProvider != null;
    this.commonProvider = commonProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }
  
  public IDateFormatter provideDateFormatter()
  {
    // The three providers are read on every call, in the order context, clock, time splitter,
    // matching AppModule.provideTimeFormatter. Nothing is cached here.
    IDateFormatter dateFormatter = dagger.internal.Preconditions.checkNotNull(AppModule.provideTimeFormatter(contextProvider.get(), commonProvider.get(), settingsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    return dateFormatter;
  }
  
  public static dagger.internal.Factory<IDateFormatter> create(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<Clock> commonProvider, javax.inject.Provider<TimeSplitter> settingsProvider)
  {
    AppModuleProvidesDateFormatterFactory factory = new AppModuleProvidesDateFormatterFactory(contextProvider, commonProvider, settingsProvider);
    return factory;
  }
}
