/*
 * Dagger members injector that fills XGPushReceiver's pushReceiver field from a Provider of
 * PushReceiverCallback. create wraps the provider, and injectMembers casts its argument and
 * forwards to injectReceiver.
 */
package de.torvatec.connected.lib.xinge.receivers;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class XGPushReceiverMembersInjector implements MembersInjector {
    private final Provider<PushReceiverCallback> provider;

    @Override
    public void injectMembers(Object obj) {
        // An argument that is not an XGPushReceiver fails here with ClassCastException.
        injectReceiver((XGPushReceiver) obj);
    }

    public XGPushReceiverMembersInjector(Provider<PushReceiverCallback> provider) {
        assert provider != null;
        this.provider = provider;
    }

    @SuppressWarnings("unchecked")
    public static MembersInjector<XGPushReceiver> create(Provider<PushReceiverCallback> provider) {
        XGPushReceiverMembersInjector xGPushReceiverMembersInjector = new XGPushReceiverMembersInjector(provider);
        return xGPushReceiverMembersInjector;
    }

    public void injectReceiver(XGPushReceiver xGPushReceiver) {
        // A null receiver is rejected with NullPointerException before the provider is consulted.
        if (xGPushReceiver == null) {
            NullPointerException nullPointerException = new NullPointerException("Cannot inject members into a null reference");
            throw nullPointerException;
        }
        xGPushReceiver.pushReceiver = this.provider.get();
    }
}
