/*
 * Sets the analyticsSender field of an A4ACalendarHMIApplication from a Provider. The field is
 * package-private, so the assignment works because both classes share a package.
 */
package de.torvatec.connected.lib.a4a_calendar;

import dagger.MembersInjector;

import de.torvatec.connected.lib.analytics.EventSender;

import javax.inject.Provider;

public final class A4ACalendarHMIApplication_MembersInjector
    implements MembersInjector<A4ACalendarHMIApplication> {
  private final Provider<EventSender> analyticsSenderProvider;

  public A4ACalendarHMIApplication_MembersInjector(Provider<EventSender> analyticsSenderProvider) {
    assert analyticsSenderProvider != null;
    this.analyticsSenderProvider = analyticsSenderProvider;
  }

  public static MembersInjector<A4ACalendarHMIApplication> create(
      Provider<EventSender> analyticsSenderProvider) {
    return new A4ACalendarHMIApplication_MembersInjector(analyticsSenderProvider);
  }

  @Override
  public void injectMembers(A4ACalendarHMIApplication instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again, so whether instances share one EventSender depends on the
    // provider's scoping.
    instance.analyticsSender = analyticsSenderProvider.get();
  }

  /**
   * Unlike injectMembers, this static variant does no null check, so a null instance fails on the
   * field write.
   */
  public static void injectAnalyticsSender(
      A4ACalendarHMIApplication instance, Provider<EventSender> analyticsSenderProvider) {
    instance.analyticsSender = analyticsSenderProvider.get();
  }
}
