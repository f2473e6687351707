package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.commute_data.CommuteData;

/**
 * Stateless, so one shared instance serves every create() call. Each b() still returns a new
 * CommuteData.Builder.
 */
public final class CommuteDataFactory implements d.a.b_2<CommuteData.Builder> {
  private static final CommuteDataFactory instance = new CommuteDataFactory();

  @Override public CommuteData.Builder b() {
    return provideCommuteData();
  }

  public CommuteData.Builder provideCommuteData() {
    return d.a.d_2.a(
        CommuteDataModule.provideCommuteDataBuilder(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d.a.b_2<CommuteData.Builder> create() {
    return instance;
  }
}
