/*
 * Dagger members injector that fills the formatter field of a ChargingTimerWidget with a value
 * taken from an IDateFormatter provider. create only wraps the constructor. injectMembers rejects
 * a null widget and then asks the provider for a value on each call.
 */
package de.torvatec.connected.lib.remote_services.charging_timers.view;

import dagger.MembersInjector;

import de.torvatec.connected.lib.timeformat.IDateFormatter;

import javax.inject.Provider;

public final class ChargingTimerWidgetMembersInjector implements MembersInjector<ChargingTimerWidget> {
  private final Provider<IDateFormatter> provider;

  public ChargingTimerWidgetMembersInjector(Provider<IDateFormatter> provider) {  
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<ChargingTimerWidget> create(Provider<IDateFormatter> provider) {
      return new ChargingTimerWidgetMembersInjector(provider);
  }

  @Override
  public void injectMembers(ChargingTimerWidget instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked once for each widget injected, so whether widgets share one formatter
    // depends on how the provider is bound.
    instance.formatter = provider.get();
  }

}
