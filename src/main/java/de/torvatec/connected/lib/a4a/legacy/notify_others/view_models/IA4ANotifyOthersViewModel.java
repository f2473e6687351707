/*
 * Declares sending trip-sharing notifications to a phone number, each returning delivery data as a
 * Single, plus an int label getter.
 */
package de.torvatec.connected.lib.a4a.legacy.notify_others.view_models;

import de.torvatec.connected.lib.a4a.legacy.notify_others.models.ShareTripDeliveryData;

import io.reactivex.Single;

public interface IA4ANotifyOthersViewModel {
    int getSentByTwilioLabel();
    Single<ShareTripDeliveryData> notifyShareLiveTrip(String phoneNumber);
    Single<ShareTripDeliveryData> notifyShareEta(String phoneNumber);
}
