/*
 * Builds a MessageFactory for injection from a PushTypeMapper provider and a NotificationLookup
 * provider. create() wraps both in a new factory, and the constructor asserts they are non-null
 * when assertions are enabled. Each get() resolves the mapper, then the lookup, and passes them to
 * NotificationsModule.provideNotificationPushProcessor, rejecting a null result. The factory keeps
 * only the two providers, so every call goes through the module method again.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.notifications.push.messages.MessageFactory;
import de.torvatec.connected.lib.notifications.push.messages.PushTypeMapper;
import de.torvatec.connected.lib.notifications.push.intents.NotificationLookup;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

public final class MessageTransferObjectFactory implements Factory {
    private static transient boolean[] coverageProbes = null;
    /**
     * When true, the constructor stores its providers without the null assertions.
     */
    private static final boolean assertionsDisabled;

    static {
        boolean[] probes = MessageTransferObjectFactory.$jacocoInit();
        boolean disabled;
        // Without assertions enabled for this class, desiredAssertionStatus returns false and
        // disabled is set to true.
        if (!(MessageTransferObjectFactory.class.desiredAssertionStatus())) {
            probes[16] = true;
            disabled = true;
        } else {
            disabled = false;
            probes[17] = true;
        }
        assertionsDisabled = disabled;
        probes[18] = true;
    }

    private final Provider<PushTypeMapper> pushDataProvider;
    private final Provider<NotificationLookup> pushConfigProvider;

    /**
     * Untyped injector entry point; it delegates to provideMessageTransferObject().
     */
    @Override
    public Object get() {
        boolean[] probes = MessageTransferObjectFactory.$jacocoInit();
        MessageFactory messageFactory = this.provideMessageTransferObject();
        probes[15] = true;
        return messageFactory;
    }

    /**
     * The checks run in parameter order. A null pushConfigProvider with assertions on throws after
     * pushDataProvider has been stored, and create() then returns nothing. With assertions off, a
     * null fails only when get() calls it.
     */
    public MessageTransferObjectFactory(Provider<PushTypeMapper> pushDataProvider, Provider<NotificationLookup> pushConfigProvider) {
        boolean[] probes = MessageTransferObjectFactory.$jacocoInit();
        probes[0] = true;
        if (assertionsDisabled) {
            probes[1] = true;
        } else if (pushDataProvider == null) {
            AssertionError assertionError = new AssertionError();
            probes[3] = true;
            throw assertionError;
        } else {
            probes[2] = true;
        }
        this.pushDataProvider = pushDataProvider;
        probes[4] = true;
        if (assertionsDisabled) {
            probes[5] = true;
        } else if (pushConfigProvider == null) {
            AssertionError assertionError = new AssertionError();
            probes[7] = true;
            throw assertionError;
        } else {
            probes[6] = true;
        }
        this.pushConfigProvider = pushConfigProvider;
        probes[8] = true;
    }

    /**
     * The mapper is requested before the lookup; if the mapper's provider throws, the lookup
     * provider is never asked.
     */
    public MessageFactory provideMessageTransferObject() {
        boolean[] probes = MessageTransferObjectFactory.$jacocoInit();
        Provider<PushTypeMapper> pushDataProvider = this.pushDataProvider;
        probes[9] = true;
        PushTypeMapper pushTypeMapper = pushDataProvider.get();
        Provider<NotificationLookup> pushConfigProvider = this.pushConfigProvider;
        probes[10] = true;
        NotificationLookup notificationLookup = pushConfigProvider.get();
        probes[11] = true;
        // The mapper is passed first and the lookup second, matching the module method's
        // parameters.
        MessageFactory messageFactory = NotificationsModule.provideNotificationPushProcessor(pushTypeMapper, notificationLookup);
        probes[12] = true;
        // A null MessageFactory becomes a NullPointerException with this message.
        MessageFactory messageFactory2 = Preconditions.checkNotNull(messageFactory, "Cannot return null from a non-@Nullable @Provides method");
        probes[13] = true;
        return messageFactory2;
    }

    /**
     * Returns a new factory on every call, wrapping the given providers.
     */
    public static Factory<MessageFactory> create(Provider<PushTypeMapper> pushDataProvider, Provider<NotificationLookup> pushConfigProvider) {
        boolean[] probes = MessageTransferObjectFactory.$jacocoInit();
        MessageTransferObjectFactory messageTransferObjectFactory = new MessageTransferObjectFactory(pushDataProvider, pushConfigProvider);
        probes[14] = true;
        return messageTransferObjectFactory;
    }

    // Fetches this class's coverage probes from the coverage runtime once and caches them.
    private static boolean[] $jacocoInit() {
        boolean[] probes = coverageProbes;
        if (probes == null) {
            // 19 probes: indices 0 to 15 are used by the constructor and methods, and 16 to 18 by
            // the static block.
            probes = Offline.getProbes(-1261933715523196307L,
                    "de/torvatec/connected/lib/dependency_injection/modules/NotificationsModule_ProvidesMessageTransferObjectFactoryFactory",
                    19);
            coverageProbes = probes;
        }
        return probes;
    }
}
