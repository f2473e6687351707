/*
 * Writes the relay and analytics sender fields of an A4ASafetyDialogFragment from two providers.
 * injectMembers fills both fields, and each static helper fills one field without needing an
 * injector instance.
 */
package de.torvatec.connected.lib.a4a.offboard.accessory_launch.views;

import com.jakewharton.rxrelay.Relay;

import dagger.MembersInjector;

import de.torvatec.connected.lib.analytics.EventSender;

import javax.inject.Provider;

public final class A4ASafetyDialogFragment_MembersInjector
    implements MembersInjector<A4ASafetyDialogFragment> {
  /**
   * How many relays get hands out across injections depends on how the provider is bound; the
   * dialog pushes false into whichever one it receives.
   */
  private final Provider<Relay<Boolean, Boolean>> a4aSafetyScreenShowProvider;

  private final Provider<EventSender> analyticsSenderProvider;

  public A4ASafetyDialogFragment_MembersInjector(
      Provider<Relay<Boolean, Boolean>> a4aSafetyScreenShowProvider,
      Provider<EventSender> analyticsSenderProvider) {
    // Checked only with JVM assertions enabled; otherwise a null provider fails later in
    // injectMembers.
    assert a4aSafetyScreenShowProvider != null;
    this.a4aSafetyScreenShowProvider = a4aSafetyScreenShowProvider;
    assert analyticsSenderProvider != null;
    this.analyticsSenderProvider = analyticsSenderProvider;
  }

  public static MembersInjector<A4ASafetyDialogFragment> create(
      Provider<Relay<Boolean, Boolean>> a4aSafetyScreenShowProvider,
      Provider<EventSender> analyticsSenderProvider) {
    return new A4ASafetyDialogFragment_MembersInjector(
        a4aSafetyScreenShowProvider, analyticsSenderProvider);
  }

  @Override
  public void injectMembers(A4ASafetyDialogFragment instance) {
    // Rejects null with a clear message before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The relay is set before the sender, so if the sender's provider throws, the relay field is
    // already filled.
    instance.a4aSafetyScreenShow = a4aSafetyScreenShowProvider.get();
    instance.analyticsSender = analyticsSenderProvider.get();
  }

  /**
   * No null check on instance here, so a null fragment fails at the field write.
   */
  public static void injectA4aSafetyScreenShow(
      A4ASafetyDialogFragment instance,
      Provider<Relay<Boolean, Boolean>> a4aSafetyScreenShowProvider) {
    instance.a4aSafetyScreenShow = a4aSafetyScreenShowProvider.get();
  }

  public static void injectAnalyticsSender(
      A4ASafetyDialogFragment instance, Provider<EventSender> analyticsSenderProvider) {
    instance.analyticsSender = analyticsSenderProvider.get();
  }
}
