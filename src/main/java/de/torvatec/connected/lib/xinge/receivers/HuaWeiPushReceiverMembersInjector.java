/*
 * Dagger members injector that fills HuaWeiPushReceiver's pushReceiver field from a Provider of
 * PushReceiverCallback. create wraps the provider, and injectMembers casts its argument and
 * forwards to injectReceiver.
 */
package de.torvatec.connected.lib.xinge.receivers;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HuaWeiPushReceiverMembersInjector implements MembersInjector {
    private final Provider<PushReceiverCallback> provider;

    @Override
    public void injectMembers(Object obj) {
        injectReceiver((HuaWeiPushReceiver) obj);
    }

    public HuaWeiPushReceiverMembersInjector(Provider<PushReceiverCallback> provider) {
        // The assert only checks when assertions are enabled; otherwise a null provider fails
        // later, in injectReceiver.
        assert provider != null;
        this.provider = provider;
    }

    @SuppressWarnings("unchecked")
    public static MembersInjector<HuaWeiPushReceiver> create(Provider<PushReceiverCallback> provider) {
        HuaWeiPushReceiverMembersInjector huaWeiPushReceiverMembersInjector = new HuaWeiPushReceiverMembersInjector(provider);
        return huaWeiPushReceiverMembersInjector;
    }

    public void injectReceiver(HuaWeiPushReceiver huaWeiPushReceiver) {
        if (huaWeiPushReceiver == null) {
            NullPointerException nullPointerException = new NullPointerException("Cannot inject members into a null reference");
            throw nullPointerException;
        }
        // provider.get() runs on every injection, so the receiver gets whatever instance the
        // provider returns at that moment.
        huaWeiPushReceiver.pushReceiver = this.provider.get();
    }
}
