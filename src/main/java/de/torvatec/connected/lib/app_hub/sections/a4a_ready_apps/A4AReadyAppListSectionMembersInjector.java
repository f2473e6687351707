package de.torvatec.connected.lib.app_hub.sections.a4a_ready_apps;

import f.a.b.b_2;

public final class A4AReadyAppListSectionMembersInjector implements d.a_2<A4AReadyAppListSection> {
  private final javax.a.a_2<b_2> disposablesProvider;

  public A4AReadyAppListSectionMembersInjector(javax.a.a_2<b_2> disposablesProvider) {
    assert disposablesProvider != null;
    this.disposablesProvider = disposablesProvider;
  }

  public static d.a_2<A4AReadyAppListSection> create(javax.a.a_2<b_2> disposablesProvider) {
    return new A4AReadyAppListSectionMembersInjector(disposablesProvider);
  }

  @Override
  public void injectMembers(A4AReadyAppListSection instance) {
    // A null instance fails here with a clear message rather than on the field write below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every call overwrites disposables; anything added to the previous value is no longer
    // reachable from the section.
    instance.disposables = disposablesProvider.b();
  }
}
