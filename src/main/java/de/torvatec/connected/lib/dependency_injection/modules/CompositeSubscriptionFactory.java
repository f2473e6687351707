/*
 * Provides an RxJava 1 CompositeSubscription taken from AppModule.provideRxSchedulers, through a
 * single shared factory. create always returns the INSTANCE made in the static block, and each get
 * call reaches AppModule afresh and fails with NullPointerException if the result is null.
 * Coverage flags from the JaCoCo runtime are written in passing and never alter the return value.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompositeSubscriptionFactory implements Factory {
    private static transient boolean[] probeData = null;
    /**
     * Set once during class loading; create hands out this one object to every caller.
     */
    private static final CompositeSubscriptionFactory INSTANCE;

    public CompositeSubscriptionFactory() {
        initProbes()[0] = true;
    }

    @Override
    public Object get() {
        rx.subscriptions.CompositeSubscription provideCompositeSubscription = provideCompositeSubscription();
        initProbes()[5] = true;
        return provideCompositeSubscription;
    }

    public rx.subscriptions.CompositeSubscription provideCompositeSubscription() {
        boolean[] probes = initProbes();
        // The value comes from AppModule.provideRxSchedulers, whose declared type here is
        // CompositeSubscription; no conversion happens in this factory.
        rx.subscriptions.CompositeSubscription subscription = AppModule.provideRxSchedulers();
        probes[1] = true;
        // A null from AppModule stops here with NullPointerException and the given message.
        rx.subscriptions.CompositeSubscription checkedSubscription = Preconditions.checkNotNull(subscription, "Cannot return null from a non-@Nullable @Provides method");
        probes[2] = true;
        return checkedSubscription;
    }

    public static Factory<rx.subscriptions.CompositeSubscription> create() {
        boolean[] probes = initProbes();
        CompositeSubscriptionFactory compositeSubscriptionFactory = INSTANCE;
        probes[3] = true;
        return compositeSubscriptionFactory;
    }

    static {
        // Runs after probeData's '= null' initializer, so the constructor's initProbes call
        // fetches the array once and keeps it.
        INSTANCE = new CompositeSubscriptionFactory();
        initProbes()[6] = true;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] initProbes() {
        boolean[] probes = probeData;
        if (probes == null) {
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(-2791599747759121778L,
                    "de/torvatec/connected/lib/dependency_injection/modules/AppModule_ProvidesCompositeSubscriptionFactory",
                    7);
            probeData = probes;
        }
        return probes;
    }
}
