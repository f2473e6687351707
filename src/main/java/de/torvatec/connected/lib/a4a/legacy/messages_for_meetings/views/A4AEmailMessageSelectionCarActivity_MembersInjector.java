/*
 * Fills an A4AEmailMessageSelectionCarActivity's resources, helper and relay fields from providers
 * that are captured when this object is built. injectMembers sets all three fields in one call.
 * The static helpers each set one field from a provider passed in directly, so they need no
 * instance of this class.
 */
package de.torvatec.connected.lib.a4a.legacy.messages_for_meetings.views;

import android.content.res.Resources;

import com.jakewharton.rxrelay.Relay;

import dagger.MembersInjector;

import de.torvatec.connected.lib.a4a.common.IA4AHelper;

import javax.inject.Provider;

public final class A4AEmailMessageSelectionCarActivity_MembersInjector implements MembersInjector<A4AEmailMessageSelectionCarActivity> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<IA4AHelper> a4aHelperProvider;

  private final Provider<Relay<String, String>> emailMessageRelayProvider;

  public A4AEmailMessageSelectionCarActivity_MembersInjector(Provider<Resources> resourcesProvider,
      Provider<IA4AHelper> a4aHelperProvider,
      Provider<Relay<String, String>> emailMessageRelayProvider) {
    // The null checks are assert statements, so they run only when assertions are enabled;
    // otherwise a null provider is stored and throws a NullPointerException at its first get().
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert a4aHelperProvider != null;
    this.a4aHelperProvider = a4aHelperProvider;
    assert emailMessageRelayProvider != null;
    this.emailMessageRelayProvider = emailMessageRelayProvider;
  }

  public static MembersInjector<A4AEmailMessageSelectionCarActivity> create(
      Provider<Resources> resourcesProvider,
      Provider<IA4AHelper> a4aHelperProvider,
      Provider<Relay<String, String>> emailMessageRelayProvider) {
    return new A4AEmailMessageSelectionCarActivity_MembersInjector(resourcesProvider, a4aHelperProvider, emailMessageRelayProvider);
  }

  @Override
  public void injectMembers(A4AEmailMessageSelectionCarActivity instance) {
    // A null target is rejected before any provider is asked for a value, so no get() happens for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks every provider again, so whether two activities share an object depends
    // on how the provider behaves.
    instance.resources = resourcesProvider.get();
    instance.a4aHelper = a4aHelperProvider.get();
    instance.emailMessageRelay = emailMessageRelayProvider.get();
  }

  /**
   * Unlike injectMembers, these static setters have no null check of their own; a null instance
   * throws a NullPointerException when its field is written.
   */
  public static void injectResources(A4AEmailMessageSelectionCarActivity instance,
      Provider<Resources> resourcesProvider) {
    instance.resources = resourcesProvider.get();
  }

  public static void injectA4aHelper(A4AEmailMessageSelectionCarActivity instance,
      Provider<IA4AHelper> a4aHelperProvider) {
    instance.a4aHelper = a4aHelperProvider.get();
  }

  public static void injectEmailMessageRelay(A4AEmailMessageSelectionCarActivity instance,
      Provider<Relay<String, String>> emailMessageRelayProvider) {
    instance.emailMessageRelay = emailMessageRelayProvider.get();
  }
}
