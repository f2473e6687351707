package com.torvatec.tsm.di.module;

import com.torvatec.secureelement.state.SecureElementObservable;

/**
 * Provider for the secure element listener. Every b() asks the module again, so each call yields a
 * separate new SecureElementObservable.
 */
public final class SecureElementListenerFactory implements d.a.b_2<SecureElementObservable> {
    private final TsmModule module;

    public SecureElementListenerFactory(TsmModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public SecureElementObservable b() {
        return d.a.d_2.a(this.module.provideSecureElementListener(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static d.a.b_2<SecureElementObservable> create(TsmModule module) {
        return new SecureElementListenerFactory(module);
    }
}
