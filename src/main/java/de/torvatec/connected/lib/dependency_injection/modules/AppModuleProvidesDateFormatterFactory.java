package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;

import de.torvatec.connected.lib.common.utils.date.Clock;
import de.torvatec.connected.lib.timeformat.IDateFormatter;
import de.torvatec.connected.lib.timeformat.TimeSplitter;

/**
 * Builds the date formatter from a context, a Clock and a TimeSplitter supplied through the three
 * providers.
 */
public final class AppModuleProvidesDateFormatterFactory implements d.a.b_2 {
  private final javax.a.a_2<Context> contextProvider;
  private final javax.a.a_2<Clock> commonProvider;
  private final javax.a.a_2<TimeSplitter> settingsProvider;
  
  @Override
  public Object b()
  {
    IDateFormatter dateFormatter = provideDateFormatter();
    return dateFormatter;
  }
  
  /**
   * These asserts run only when Java assertions are enabled. Otherwise a null provider is stored
   * and only fails on use.
   */
  public AppModuleProvidesDateFormatterFactory(javax.a.a_2<Context> contextProvider, javax.a.a_2<Clock> commonProvider, javax.a.a_2<TimeSplitter> settingsProvider)
  {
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
    // matching AppModule.provideDateFormatter. Nothing is cached here.
    IDateFormatter dateFormatter = d.a.d_2.a(AppModule.provideDateFormatter(contextProvider.b(), commonProvider.b(), settingsProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
    return dateFormatter;
  }
  
  public static d.a.b_2<IDateFormatter> create(javax.a.a_2<Context> contextProvider, javax.a.a_2<Clock> commonProvider, javax.a.a_2<TimeSplitter> settingsProvider)
  {
    // Unlike the date factory, this one holds providers, so each create() returns a new instance.
    AppModuleProvidesDateFormatterFactory factory = new AppModuleProvidesDateFormatterFactory(contextProvider, commonProvider, settingsProvider);
    return factory;
  }
}
