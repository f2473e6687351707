/*
 * Supplies the BehaviorRelay of MessageTransferObject used for push messages and takes no
 * dependencies. A single shared factory instance is created in the static block and handed out by
 * create(). get() delegates to providePushMessageRelay(), which asks
 * AppModule.provideNotificationSubject() for the relay and rejects a null result.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.notifications.push.messages.MessageTransferObject;

public final class PushMessageRelayFactory implements Factory<com.jakewharton.rxrelay.BehaviorRelay<MessageTransferObject>> {
    private static transient boolean[] $jacocoData;

    @Override
    public com.jakewharton.rxrelay.BehaviorRelay<MessageTransferObject> get() {
        boolean[] zArr = $jacocoInit();
        com.jakewharton.rxrelay.BehaviorRelay<MessageTransferObject> transferObjectValueRelay = providePushMessageRelay();
        zArr[5] = true;
        return transferObjectValueRelay;
    }

    /**
     * Built once when the class is initialised; the factory holds no per-instance state, so one
     * instance serves every create() call.
     */
    private static final PushMessageRelayFactory INSTANCE;

    static {
        boolean[] zArr = $jacocoInit();
        INSTANCE = new PushMessageRelayFactory();
        zArr[6] = true;
    }

    public PushMessageRelayFactory() {
        boolean[] zArr = $jacocoInit();
        zArr[0] =true;
    }

    public static Factory<com.jakewharton.rxrelay.BehaviorRelay<MessageTransferObject>> create() {
        boolean[] zArr = $jacocoInit();
        PushMessageRelayFactory pushMessageRelayFactory = INSTANCE;
        zArr[3] = true;
        return pushMessageRelayFactory;
    }


    /**
     * Nothing is cached here: each call invokes provideNotificationSubject() again, so whether
     * callers share one relay is decided by that module method or by how the graph scopes this
     * factory.
     */
    public com.jakewharton.rxrelay.BehaviorRelay<MessageTransferObject> providePushMessageRelay() {
        boolean[] zArr = $jacocoInit();
        com.jakewharton.rxrelay.BehaviorRelay<MessageTransferObject> provideNotificationSubject = AppModule.provideNotificationSubject();
        zArr[1] =true;
        com.jakewharton.rxrelay.BehaviorRelay<MessageTransferObject> transferObjectValueRelay = Preconditions.checkNotNull(provideNotificationSubject, "Cannot return null from a non-@Nullable @Provides method");
        zArr[2] =true;
        return transferObjectValueRelay;
    }

    // Coverage probes for this class, fetched once from the coverage runtime.
    private static boolean[] $jacocoInit(){
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            zArr = org.jacoco.agent.rt.internal.Offline.getProbes(4675381481870177523L, "de/torvatec/connected/lib/dependency_injection/modules/AppModule_ProvidesPushMessageRelayFactory", 7);
            $jacocoData = zArr;
        }
        return zArr;
    }

}
