package com.torvatec.tsm.di.module;

/**
 * Every b() repeats the class lookup. The primitive result is boxed to fit the Boolean provider
 * type.
 */
public final class SimAvailableFactory implements d.a.b_2<Boolean> {
    private final TsmModule module;

    public SimAvailableFactory(TsmModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Boolean b() {
        return d.a.d_2.a(Boolean.valueOf(this.module.isSeServiceAvailable()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static d.a.b_2<Boolean> create(TsmModule module) {
        return new SimAvailableFactory(module);
    }
}
