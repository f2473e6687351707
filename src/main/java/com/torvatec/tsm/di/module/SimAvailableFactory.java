package com.torvatec.tsm.di.module;

/**
 * Every get() repeats the class lookup. The primitive result is boxed to fit the Boolean provider
 * type.
 */
public final class SimAvailableFactory implements dagger.internal.Factory<Boolean> {
    private final TsmModule module;

    public SimAvailableFactory(TsmModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Boolean get() {
        return dagger.internal.Preconditions.checkNotNull(Boolean.valueOf(this.module.isSeServiceAvailable()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<Boolean> create(TsmModule module) {
        return new SimAvailableFactory(module);
    }
}
