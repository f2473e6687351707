package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.apis.gateway.models.prefer_dealer.request.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.notifications.push.messages.MessageTransferObject;

/**
 * Holds no state, so one shared instance serves every create() call.
 */
public final class PushMessageRelayFactory implements Factory<com.b.b.a_2<MessageTransferObject>> {
    private static transient boolean[] $jacocoData;

    @Override
    public com.b.b.a_2<MessageTransferObject> get() {
        boolean[] zArr = $jacocoInit();
        com.b.b.a_2<MessageTransferObject> transferObjectValueRelay = providePushMessageRelay();
        zArr[5] = true;
        return transferObjectValueRelay;
    }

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

    public static Factory<com.b.b.a_2<MessageTransferObject>> create() {
        boolean[] zArr = $jacocoInit();
        PushMessageRelayFactory pushMessageRelayFactory = INSTANCE;
        zArr[3] = true;
        return pushMessageRelayFactory;
    }


    /**
     * Each call asks AppModule.provideNotificationSubject() again. This class keeps no relay of
     * its own.
     */
    public com.b.b.a_2<MessageTransferObject> providePushMessageRelay() {
        boolean[] zArr = $jacocoInit();
        com.b.b.a_2<MessageTransferObject> provideNotificationSubject = AppModule.provideNotificationSubject();
        zArr[1] =true;
        // If AppModule returns null, this throws a NullPointerException rather than injecting
        // null.
        com.b.b.a_2<MessageTransferObject> transferObjectValueRelay = Preconditions.checkNotNull(provideNotificationSubject, "Cannot return null from a non-@Nullable @Provides method");
        zArr[2] =true;
        return transferObjectValueRelay;
    }

    // Coverage probes for this class, fetched once from the coverage runtime.
    private static boolean[] $jacocoInit(){
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            // There are seven slots, 0 to 6. The static block writes the highest one.
            zArr = org.jacoco.agent.rt.internal.Offline.getProbes(4675381481870177523L, "de/torvatec/connected/lib/dependency_injection/modules/AppModule_ProvidesPushMessageRelayFactory", 7);
            $jacocoData = zArr;
        }
        return zArr;
    }

}
