package com.torvatec.tsm.di.module;

/**
 * Provider for the disposable container. Every get() asks the module again, so each call yields a
 * separate new instance.
 */
public final class CompositeDisposableFactory implements dagger.internal.Factory<io.reactivex.disposables.CompositeDisposable> {
    private final TsmModule module;

    public CompositeDisposableFactory(TsmModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public io.reactivex.disposables.CompositeDisposable get() {
        return dagger.internal.Preconditions.checkNotNull(this.module.provideCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<io.reactivex.disposables.CompositeDisposable> create(TsmModule module) {
        return new CompositeDisposableFactory(module);
    }
}
