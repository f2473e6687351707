/*
 * Supplies a TsmClient to Dagger by holding a SmartAccessModule, one Context provider and four
 * String providers, then asking the module to build the client from their values on each get().
 * The constructor and the static create method only store references. No provider is read until
 * provideSecureElementCommunicator runs, and nothing is cached, so every get() pulls fresh values
 * and calls the module again. Each step also sets a slot in a static JaCoCo probe array obtained
 * through getProbes; those marks record which branches ran and never feed into the returned value.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;
import com.torvatec.tsm.TsmClient;

/**
 * @see SmartAccessModule
 */
public final class SecureElementCommunicatorFactory
        implements dagger.internal.Factory {

    /**
     * Filled on first use by getProbes and shared by every instance; the static initializer is the
     * first caller, so it is non-null before any constructor runs.
     */
    private static transient boolean[] probes = null;
    /**
     * True when the JVM does not request assertions for this class; in that case the constructor
     * skips every null check below.
     */
    private static final boolean $assertionsDisabled;

    static {
        boolean[] hits = getProbes();
        boolean disabled;
        // desiredAssertionStatus follows JVM switches such as -ea; with assertions off, slot 35 is
        // marked and the flag is true, otherwise slot 36 is marked and the flag is false.
        if (!SecureElementCommunicatorFactory.class.desiredAssertionStatus()) {
            hits[35] = true;
            disabled = true;
        } else {
            disabled = false;
            hits[36] = true;
        }
        $assertionsDisabled = disabled;
        hits[37] = true;
    }

    private final SmartAccessModule module;
    private final javax.inject.Provider<Context> contextProvider;
    /**
     * The four String providers are passed to the module in field order, from stringProvider1 to
     * stringProvider4, as its second to fifth arguments; because all four share one type, swapping
     * two of them would compile and silently swap the arguments.
     */
    private final javax.inject.Provider<String> stringProvider1;
    private final javax.inject.Provider<String> stringProvider2;
    private final javax.inject.Provider<String> stringProvider3;
    private final javax.inject.Provider<String> stringProvider4;

    @Override
    public Object get() {
        boolean[] hits = getProbes();
        TsmClient icommunicator = provideSecureElementCommunicator();
        hits[34] = true;
        return icommunicator;
    }

    /**
     * With assertions enabled, any null argument throws a bare AssertionError before its field is
     * set; with them disabled, a null is stored and only fails later, as a NullPointerException,
     * when provideSecureElementCommunicator dereferences it.
     */
    public SecureElementCommunicatorFactory(
            SmartAccessModule module,
            javax.inject.Provider<Context> contextProvider,
            javax.inject.Provider<String> stringProvider1,
            javax.inject.Provider<String> stringProvider2,
            javax.inject.Provider<String> stringProvider3,
            javax.inject.Provider<String> stringProvider4) {

        boolean[] hits = getProbes();
        hits[0] = true;
        if ($assertionsDisabled) {
            hits[1] = true;
        } else {
            if (module == null) {
                AssertionError assertionError = new AssertionError();
                hits[3] = true;
                throw assertionError;
            }
            hits[2] = true;
        }
        this.module = module;
        hits[4] = true;
        if ($assertionsDisabled) {
            hits[5] = true;
        } else {
            if (contextProvider == null) {
                AssertionError assertionError = new AssertionError();
                hits[7] = true;
                throw assertionError;
            }
            hits[6] = true;
        }
        this.contextProvider = contextProvider;
        hits[8] = true;
        if ($assertionsDisabled) {
            hits[9] = true;
        } else {
            if (stringProvider1 == null) {
                AssertionError assertionError = new AssertionError();
                hits[11] = true;
                throw assertionError;
            }
            hits[10] = true;
        }
        this.stringProvider1 = stringProvider1;
        hits[12] = true;
        if ($assertionsDisabled) {
            hits[13] = true;
        } else {
            if (stringProvider2 == null) {
                AssertionError assertionError = new AssertionError();
                hits[15] = true;
                throw assertionError;
            }
            hits[14] = true;
        }
        this.stringProvider2 = stringProvider2;
        hits[16] = true;
        if ($assertionsDisabled) {
            hits[17] = true;
        } else {
            if (stringProvider3 == null) {
                AssertionError assertionError = new AssertionError();
                hits[19] = true;
                throw assertionError;
            }
            hits[18] = true;
        }
        this.stringProvider3 = stringProvider3;
        hits[20] = true;
        if ($assertionsDisabled) {
            hits[21] = true;
        } else {
            if (stringProvider4 == null) {
                AssertionError assertionError = new AssertionError();
                hits[23] = true;
                throw assertionError;
            }
            hits[22] = true;
        }
        this.stringProvider4 = stringProvider4;
        hits[24] = true;
    }

    /**
     * Reads the Context first, then the four Strings in order, and only then calls the module; an
     * exception from any provider ends the call before the module is reached.
     */
    public TsmClient provideSecureElementCommunicator() {
        boolean[] hits = getProbes();
        SmartAccessModule module = this.module;
        javax.inject.Provider<Context> contextSource = this.contextProvider;
        hits[25] = true;
        Context context = contextSource.get();
        javax.inject.Provider<String> firstSource = this.stringProvider1;
        hits[26] = true;
        String first = firstSource.get();
        javax.inject.Provider<String> secondSource = this.stringProvider2;
        hits[27] = true;
        String second = secondSource.get();
        javax.inject.Provider<String> thirdSource = this.stringProvider3;
        hits[28] = true;
        String third = thirdSource.get();
        javax.inject.Provider<String> fourthSource = this.stringProvider4;
        hits[29] = true;
        String fourth = fourthSource.get();
        hits[30] = true;
        // For example, if the providers yield ctx, "a", "b", "c" and "d", the module receives
        // (ctx, "a", "b", "c", "d") in exactly that order.
        TsmClient communicator = module.provideSecureElementCommunicator(context, first, second, third, fourth)
                ;
        hits[31] = true;
        // The module's result goes through Preconditions.checkNotNull with the non-null message before it is
        // returned.
        communicator = dagger.internal.Preconditions.checkNotNull(communicator, "Cannot return null from a non-@Nullable @Provides method");
        // This line is reached only with a non-null client; a null from the module makes
        // checkNotNull throw a NullPointerException with that message, so get() never returns
        // null.
        hits[32] = true;
        return communicator;
    }

    /**
     * @see SmartAccessModule
     */
    public static dagger.internal.Factory<TsmClient> create(SmartAccessModule smartaccessmodule, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<String> stringProvider1, javax.inject.Provider<String> stringProvider2, javax.inject.Provider<String> stringProvider3, javax.inject.Provider<String> stringProvider4) {
        // Equivalent to the constructor, including its assertion checks, but typed as
        // Factory<TsmClient> for callers that need a typed provider.
        boolean[] hits = getProbes();
        SecureElementCommunicatorFactory secureelementcommunicatorfactory = new SecureElementCommunicatorFactory(smartaccessmodule, contextProvider, stringProvider1, stringProvider2, stringProvider3, stringProvider4);
        hits[33] = true;
        return secureelementcommunicatorfactory;
    }

    // Fetches the probe array once and caches it.
    private static boolean[] getProbes() {
        boolean[] result;
        boolean[] cached = probes;
        // The first call allocates the array through the JaCoCo agent and stores it; every later
        // call returns that same array. The count of 38 covers slots 0 to 37, which this class
        // uses.
        if (cached == null) {
            result = org.jacoco.agent.rt.internal.Offline.getProbes(-3692511035672879341L, "de/torvatec/connected/lib/dependency_injection/modules/SmartAccessModule_ProvidesSecureElementCommunicatorFactory", 38);
            probes = result;
        } else {
            result = cached;
        }
        return result;
    }
}
