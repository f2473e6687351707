package com.torvatec.tsm.di.module;

import com.torvatec.secureelement.state.SecureElementObservable;

/**
 * Provider for the secure element listener. Every get() asks the module again, so each call yields a
 * separate new SecureElementObservable.
 */
public final class SecureElementListenerFactory implements dagger.internal.Factory<SecureElementObservable> {
    private final TsmModule module;

    public SecureElementListenerFactory(TsmModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public SecureElementObservable get() {
        return dagger.internal.Preconditions.checkNotNull(this.module.provideSecureElementListener(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<SecureElementObservable> create(TsmModule module) {
        return new SecureElementListenerFactory(module);
    }
}
