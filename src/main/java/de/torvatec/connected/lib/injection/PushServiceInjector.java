/*
 * Declares injection for two push notification listener services, not screens: the instance ID
 * listener and the cloud messaging listener service.
 */
package de.torvatec.connected.lib.injection;

import de.torvatec.connected.lib.notifications.push.internal.services.BmwInstanceIdListenerService;
import de.torvatec.connected.lib.notifications.push.internal.services.FirebaseCloudMessagingListenerService;

public interface PushServiceInjector {

    void inject(BmwInstanceIdListenerService bmwInstanceIdListenerService);

    void inject(FirebaseCloudMessagingListenerService firebaseCloudMessagingListenerService);
}
