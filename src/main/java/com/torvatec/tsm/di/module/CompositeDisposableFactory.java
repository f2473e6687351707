package com.torvatec.tsm.di.module;

/**
 * Provider for the disposable container. Every b() asks the module again, so each call yields a
 * separate new instance.
 */
public final class CompositeDisposableFactory implements d.a.b_2<f.a.b.b_2> {
    private final TsmModule module;

    public CompositeDisposableFactory(TsmModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public f.a.b.b_2 b() {
        return d.a.d_2.a(this.module.provideCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static d.a.b_2<f.a.b.b_2> create(TsmModule module) {
        return new CompositeDisposableFactory(module);
    }
}
