package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.commute_data.CommuteData;

/**
 * Stateless, so one shared instance serves every create() call. Each get() still returns a new
 * CommuteData.Builder.
 */
public final class CommuteDataFactory implements dagger.internal.Factory<CommuteData.Builder> {
  private static final CommuteDataFactory instance = new CommuteDataFactory();

  @Override public CommuteData.Builder get() {
    return provideCommuteData();
  }

  public CommuteData.Builder provideCommuteData() {
    return dagger.internal.Preconditions.checkNotNull(
        CommuteDataModule.provideCommuteDataBuilder(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<CommuteData.Builder> create() {
    return instance;
  }
}
