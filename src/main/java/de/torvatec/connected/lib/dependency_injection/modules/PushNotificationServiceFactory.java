/*
 * Builds a MessageHandler from six objects, each taken from its own injected provider: a
 * PushMessageHandler, a VehicleNotificationHandler, a SmartAccessPushNotificationListener, a
 * CardTemplateSource, an RsuMessageListener and an RsuRequestSource. They are passed in that order
 * to NotificationsModule.provideNotificationPushManager. The static create method and the
 * constructor only store the providers, after null checks that run only when assertions are
 * enabled. Each get or providePushNotificationService call resolves all six providers again and
 * calls the module method again, so the factory keeps no built handler. A null handler from the
 * module is rejected with a NullPointerException.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.card_templates.CardTemplateSource;
import de.torvatec.connected.lib.notifications.push.timetoleave.PushMessageHandler;
import de.torvatec.connected.lib.notifications.push.rsu.RsuMessageListener;
import de.torvatec.connected.lib.notifications.push.messages.MessageHandler;
import de.torvatec.connected.lib.notifications.push.smartaccess.coordinator.SmartAccessPushNotificationListener;
import de.torvatec.connected.lib.notifications.push.vehicle.VehicleNotificationHandler;
import de.torvatec.connected.lib.remote_software_update.provider.RsuRequestSource;
import javax.inject.Provider;

public final class PushNotificationServiceFactory implements Factory {
    private static transient boolean[] $jacocoData;
    /**
     * Set once in the static block from desiredAssertionStatus; when true, the constructor skips
     * all six null checks.
     */
    private static final boolean $assertionsDisabled;
    /**
     * The six provider fields are final and set once in the constructor.
     * providePushNotificationService reads them in declaration order and passes the results by
     * position to the module method.
     */
    private final Provider<PushMessageHandler> dispatcherProvider;
    private final Provider<VehicleNotificationHandler> registrarProvider;
    private final Provider<SmartAccessPushNotificationListener> tokenProvider;
    private final Provider<CardTemplateSource> configProvider;
    private final Provider<RsuMessageListener> payloadProvider;
    private final Provider<RsuRequestSource> updateServiceProvider;

    static {
        boolean disabled;
        boolean[] $jacocoInit = PushNotificationServiceFactory.$jacocoInit();
        // Read once while the class initializes, so every instance sees the same assertion
        // setting.
        if (!PushNotificationServiceFactory.class.desiredAssertionStatus()) {
            $jacocoInit[36] = true;
            disabled = true;
        } else {
            disabled = false;
            $jacocoInit[37] = true;
        }
        $assertionsDisabled = disabled;
        $jacocoInit[38] = true;
    }

    /**
     * Creates a new factory on each call. Every parameter has a different Provider type, so a
     * swapped argument fails to compile instead of failing at runtime.
     */
    public static Factory<MessageHandler> create(Provider<PushMessageHandler> dispatcherProvider, Provider<VehicleNotificationHandler> registrarProvider, Provider<SmartAccessPushNotificationListener> tokenProvider, Provider<CardTemplateSource> configProvider, Provider<RsuMessageListener> payloadProvider, Provider<RsuRequestSource> updateServiceProvider) {
        boolean[] $jacocoInit = PushNotificationServiceFactory.$jacocoInit();
        PushNotificationServiceFactory pushNotificationServiceFactory = new PushNotificationServiceFactory(dispatcherProvider, registrarProvider, tokenProvider, configProvider, payloadProvider, updateServiceProvider);
        $jacocoInit[34] = true;
        return pushNotificationServiceFactory;
    }

    public PushNotificationServiceFactory(Provider<PushMessageHandler> dispatcherProvider, Provider<VehicleNotificationHandler> registrarProvider, Provider<SmartAccessPushNotificationListener> tokenProvider, Provider<CardTemplateSource> configProvider, Provider<RsuMessageListener> payloadProvider, Provider<RsuRequestSource> updateServiceProvider) {
        boolean[] $jacocoInit = PushNotificationServiceFactory.$jacocoInit();
        $jacocoInit[0] = true;
        // All six checks follow one pattern: they are skipped when assertions are disabled, and
        // otherwise the first null provider raises an AssertionError without a message. For
        // example, with assertions on and a null tokenProvider, dispatcherProvider and
        // registrarProvider are already set when the error is thrown, but the half-built object
        // never leaves the constructor.
        if ($assertionsDisabled) {
            $jacocoInit[1] = true;
        } else if (dispatcherProvider == null) {
            AssertionError assertionError = new AssertionError();
            $jacocoInit[3] = true;
            throw assertionError;
        } else {
            $jacocoInit[2] = true;
        }
        this.dispatcherProvider = dispatcherProvider;
        $jacocoInit[4] = true;
        if ($assertionsDisabled) {
            $jacocoInit[5] = true;
        } else if (registrarProvider == null) {
            AssertionError assertionError2 = new AssertionError();
            $jacocoInit[7] = true;
            throw assertionError2;
        } else {
            $jacocoInit[6] = true;
        }
        this.registrarProvider = registrarProvider;
        $jacocoInit[8] = true;
        if ($assertionsDisabled) {
            $jacocoInit[9] = true;
        } else if (tokenProvider == null) {
            AssertionError assertionError3 = new AssertionError();
            $jacocoInit[11] = true;
            throw assertionError3;
        } else {
            $jacocoInit[10] = true;
        }
        this.tokenProvider = tokenProvider;
        $jacocoInit[12] = true;
        if ($assertionsDisabled) {
            $jacocoInit[13] = true;
        } else if (configProvider == null) {
            AssertionError assertionError4 = new AssertionError();
            $jacocoInit[15] = true;
            throw assertionError4;
        } else {
            $jacocoInit[14] = true;
        }
        this.configProvider = configProvider;
        $jacocoInit[16] = true;
        if ($assertionsDisabled) {
            $jacocoInit[17] = true;
        } else if (payloadProvider == null) {
            AssertionError assertionError5 = new AssertionError();
            $jacocoInit[19] = true;
            throw assertionError5;
        } else {
            $jacocoInit[18] = true;
        }
        this.payloadProvider = payloadProvider;
        $jacocoInit[20] = true;
        if ($assertionsDisabled) {
            $jacocoInit[21] = true;
        } else if (updateServiceProvider == null) {
            AssertionError assertionError6 = new AssertionError();
            $jacocoInit[23] = true;
            throw assertionError6;
        } else {
            $jacocoInit[22] = true;
        }
        this.updateServiceProvider = updateServiceProvider;
        $jacocoInit[24] = true;
    }

    /**
     * Raw Factory entry point that delegates to providePushNotificationService, so both paths
     * share the same resolution and null check.
     */
    @Override
    public Object get() {
        boolean[] $jacocoInit = PushNotificationServiceFactory.$jacocoInit();
        MessageHandler providePushNotificationService = providePushNotificationService();
        $jacocoInit[35] = true;
        return providePushNotificationService;
    }

    public MessageHandler providePushNotificationService() {
        boolean[] $jacocoInit = PushNotificationServiceFactory.$jacocoInit();
        $jacocoInit[25] = true;
        // Providers are resolved one at a time in this fixed order. An exception from any provider
        // stops the call before later providers are touched and before the module method runs.
        PushMessageHandler pushMessageListener = this.dispatcherProvider.get();
        $jacocoInit[26] = true;
        VehicleNotificationHandler vehicleNotificationHandler = this.registrarProvider.get();
        $jacocoInit[27] = true;
        SmartAccessPushNotificationListener smartAccessPushNotificationListener = this.tokenProvider.get();
        $jacocoInit[28] = true;
        CardTemplateSource cardTemplateSource = this.configProvider.get();
        $jacocoInit[29] = true;
        RsuMessageListener rsuMessageListener = this.payloadProvider.get();
        $jacocoInit[30] = true;
        RsuRequestSource rsuRequestSource = this.updateServiceProvider.get();
        $jacocoInit[31] = true;
        // Argument position is the only link between each resolved object and the module method's
        // parameters, so reordering these arguments changes which object fills which parameter.
        MessageHandler provideNotificationPushManager = NotificationsModule.provideNotificationPushManager(pushMessageListener, vehicleNotificationHandler, smartAccessPushNotificationListener, cardTemplateSource, rsuMessageListener, rsuRequestSource);
        $jacocoInit[32] = true;
        // Turns a null handler into a NullPointerException with this message, so get never returns
        // null.
        MessageHandler messageHandler = Preconditions.checkNotNull(provideNotificationPushManager, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[33] = true;
        return messageHandler;
    }

    // Coverage probes of this class, fetched once and cached.
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        // Asks for 39 probes, which covers indices 0 to 38 used in this class; caching the array
        // in $jacocoData makes later calls return the same one.
        boolean[] probes = org.jacoco.agent.rt.internal.Offline.getProbes(-1508956589028836268L, "de/torvatec/connected/lib/dependency_injection/modules/NotificationsModule_ProvidesPushNotificationServiceFactory", 39);
        $jacocoData = probes;
        return probes;
    }
}
