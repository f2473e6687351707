/*
 * Supplies the push-notification objects used for dependency injection: a token provider chosen by
 * a resource flag, a token sync service built around a given provider, and a registration
 * scheduler. The two static methods are called directly by their factories. The scheduler method
 * needs a module instance, so the scheduler factory keeps one. Every method fetches the shared
 * coverage probe array first, and each call builds a new object rather than returning a cached
 * one.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;
import android.content.res.Resources;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.apis.motorist.IMotoristApi;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.auth.service.TokenSource;
import de.torvatec.connected.lib.common.events.EventsSource;
import de.torvatec.connected.lib.notifications.push.internal.services.FirebaseRegistrationScheduler;
import de.torvatec.connected.lib.notifications.push.internal.services.RegistrationScheduler;
import de.torvatec.connected.lib.notifications.push.internal.sync.DefaultTokenSyncService;
import de.torvatec.connected.lib.notifications.push.internal.sync.TokenSyncService;
import de.torvatec.connected.lib.notifications.push.internal.providers.FirebaseTokenProvider;
import de.torvatec.connected.lib.notifications.push.internal.providers.TokenProvider;
import de.torvatec.connected.lib.xinge.persistence.PushMessageStore;
import de.torvatec.connected.lib.xinge.provider.XGPushNotificationTokenProvider;
import org.jacoco.agent.rt.internal.Offline;

public class FirebaseCloudMessagingModule {
    /**
     * Coverage probe flags shared by every method of this class and filled on first use by
     * jacocoInit; there are six slots, indices 0 to 5.
     */
    private static transient boolean[] $jacocoData = null;

    // Lazily fetches the coverage probe array of this class.
    private static final boolean[] jacocoInit() {
        boolean[] arr_z = $jacocoData;
        if (arr_z == null) {
            arr_z = Offline.getProbes(-796608115963881556L, "de/torvatec/connected/lib/dependency_injection/modules/FirebaseCloudMessagingModule", 6);
            FirebaseCloudMessagingModule.$jacocoData = arr_z;
        }
        return arr_z;
    }

    /**
     * Holds no state; the only work done here is marking probe 0.
     */
    public FirebaseCloudMessagingModule() {
        boolean[] arr_z = FirebaseCloudMessagingModule.jacocoInit();
        arr_z[0] = true;
    }

    public static TokenSyncService provideCloudMessagingService(IMotoristApi motoristApi, UserProfile userProfile, TokenSource tokenSource, TokenProvider tokenProvider) {
        boolean[] arr_z = FirebaseCloudMessagingModule.jacocoInit();
        // The DefaultTokenSyncService constructor takes the token source before the user profile,
        // which is the reverse of this method's parameter order.
        DefaultTokenSyncService tokenSyncService = new DefaultTokenSyncService(motoristApi, tokenSource, userProfile, tokenProvider);
        arr_z[1] = true;
        return tokenSyncService;
    }

    public static TokenProvider providePushTokenProvider(PushMessageStore pushMessageStore, Resources resources) {
        TokenProvider tokenProvider;
        boolean[] arr_z = FirebaseCloudMessagingModule.jacocoInit();
        // True builds a FirebaseTokenProvider, which ignores pushMessageStore; false builds the XG
        // provider, which is given the store.
        if (resources.getBoolean(R.bool.SHOULD_USE_GOOGLE_CLOUD_MESSAGING_SERVICE)) {
            arr_z[2] = true;
            tokenProvider = new FirebaseTokenProvider();
            arr_z[3] = true;
        } else {
            tokenProvider = new XGPushNotificationTokenProvider(pushMessageStore);
            arr_z[4] = true;
        }
        return tokenProvider;
    }

    public RegistrationScheduler provideRegistrationScheduler(Context context, EventsSource eventsSource) {
        boolean[] arr_z = FirebaseCloudMessagingModule.jacocoInit();
        // Needs the Context and EventsSource passed in and returns a fresh scheduler on every
        // call.
        FirebaseRegistrationScheduler firebaseRegistrationScheduler = new FirebaseRegistrationScheduler(context, eventsSource);
        arr_z[5] = true;
        return firebaseRegistrationScheduler;
    }
}
