/*
 * Supplies a MessageData.Factory to Dagger by taking a UserProfile from an injected provider and
 * handing it to the static A4AModule.createMessageDataFactory. The provider is stored once, by the
 * constructor or by create, and get delegates to provideMessageDataFactory. Every get therefore
 * asks the provider again and calls the module again, because nothing is cached here. A static
 * JaCoCo probe array, shared by all instances, marks which points have run.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.a4a.legacy.notify_others.models.MessageData;
import de.torvatec.connected.lib.auth.model.UserProfile;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvidesMessageDataFactory implements Factory<MessageData.Factory> {
    /**
     * Coverage flags that $jacocoInit fetches lazily; each method sets its own index to true once
     * that point is reached.
     */
    private static transient boolean[] $jacocoData;
    /**
     * True when assertions are off for this class, in which case the constructor skips its null
     * check.
     */
    private static final boolean $assertionsDisabled;
    private final Provider<UserProfile> messageDataProvider;

    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] a = org.jacoco.agent.rt.internal.Offline.getProbes(1201286627445502695L, "de/torvatec/connected/lib/dependency_injection/modules/A4AModule_ProvidesMessageDataFactoryFactory", 13);
        $jacocoData = a;
        return a;
    }

    static {
        boolean[] $jacocoInit = $jacocoInit();
        boolean z = false;
        // desiredAssertionStatus is false when assertions are disabled, so z, and with it
        // $assertionsDisabled, is the inverse of that status.
        if (!ProvidesMessageDataFactory.class.desiredAssertionStatus()) {
            z = true;
            $jacocoInit[10] = true;
        } else {
            $jacocoInit[11] = true;
        }
        $assertionsDisabled = z;
        $jacocoInit[12] = true;
    }

    @Override
    public MessageData.Factory get() {
        boolean[] $jacocoInit = $jacocoInit();
        MessageData.Factory provideMessageDataFactory = provideMessageDataFactory();
        $jacocoInit[9] = true;
        return provideMessageDataFactory;
    }

    public ProvidesMessageDataFactory(Provider<UserProfile> messageDataProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        // With assertions disabled, a null provider is stored here and fails only later, as a
        // NullPointerException when provideMessageDataFactory calls get on it.
        if ($assertionsDisabled) {
            $jacocoInit[1] = true;
        } else if (messageDataProvider != null) {
            $jacocoInit[2] = true;
        } else {
            AssertionError assertionError = new AssertionError();
            $jacocoInit[3] = true;
            throw assertionError;
        }
        this.messageDataProvider = messageDataProvider;
        $jacocoInit[4] = true;
    }

    public MessageData.Factory provideMessageDataFactory() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[5] = true;
        // The profile is fetched afresh on each call, so whether the same UserProfile comes back
        // depends on how the provider is bound.
        UserProfile messageData = this.messageDataProvider.get();
        MessageData.Factory result = A4AModule.createMessageDataFactory(messageData);
        $jacocoInit[6] = true;
        // Dagger's checkNotNull turns a null module result into a NullPointerException with this
        // message, so callers never receive null.
        MessageData.Factory factory = Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[7] = true;
        return factory;
    }

    /**
     * Static creation path used in place of the constructor; it builds a new factory on each call
     * and runs the same assertion check.
     */
    public static Factory<MessageData.Factory> create(Provider<UserProfile> messageDataProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        ProvidesMessageDataFactory providesMessageDataFactory = new ProvidesMessageDataFactory(messageDataProvider);
        $jacocoInit[8] = true;
        return providesMessageDataFactory;
    }
}
