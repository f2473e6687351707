package de.torvatec.connected.lib.car_cloud.logic;

import de.torvatec.connected.lib.timeformat.IDateFormatter;

import javax.a.a_2;

public final class WalkingDirectionsViewHandler_MembersInjector
        implements d.a_2<WalkingDirectionsViewHandler> {
  private final a_2<rx.i.b_2> subscriptionsProvider;

  private final a_2<f.a.b.b_2> disposablesProvider;

  private final a_2<IDateFormatter> formatterProvider;

  public WalkingDirectionsViewHandler_MembersInjector(
      a_2<rx.i.b_2> subscriptionsProvider,
      a_2<f.a.b.b_2> disposablesProvider,
      a_2<IDateFormatter> formatterProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored unchecked.
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
    assert disposablesProvider != null;
    this.disposablesProvider = disposablesProvider;
    assert formatterProvider != null;
    this.formatterProvider = formatterProvider;
  }

  public static d.a_2<WalkingDirectionsViewHandler> create(
      a_2<rx.i.b_2> subscriptionsProvider,
      a_2<f.a.b.b_2> disposablesProvider,
      a_2<IDateFormatter> formatterProvider) {
    return new WalkingDirectionsViewHandler_MembersInjector(
        subscriptionsProvider, disposablesProvider, formatterProvider);
  }

  @Override
  public void injectMembers(WalkingDirectionsViewHandler instance) {
    // A null target fails at once rather than partway through the field assignments.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call assigns whatever the provider returns now, so every handler gets its own fetch of
    // each field.
    instance.subscriptions = subscriptionsProvider.b();
    instance.disposables = disposablesProvider.b();
    instance.durationFormatter = formatterProvider.b();
  }
}
