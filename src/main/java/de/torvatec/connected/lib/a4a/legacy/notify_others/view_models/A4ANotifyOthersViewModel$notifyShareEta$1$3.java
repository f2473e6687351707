/*
 * Sends the ETA message and turns the messaging service's answer into a ShareTripDeliveryData. It
 * logs the recipient, trip name and address. It then builds the text from the MessageData through
 * the view model's getShareEtaMessage and maps the returned delivery status. Errors from sending
 * are not handled here; they pass on to the parent chain's last onErrorReturn.
 */
package de.torvatec.connected.lib.a4a.legacy.notify_others.view_models;

import de.torvatec.connected.lib.a4a.legacy.notify_others.models.MessageData;
import de.torvatec.connected.lib.a4a.legacy.notify_others.models.ShareTripDeliveryData;
import de.torvatec.connected.lib.messaging.DeliveryStatus;

import io.reactivex.Single;
import io.reactivex.functions.Function;

final class A4ANotifyOthersViewModel$notifyShareEta$1$3<T, R> implements Function {
    final A4ANotifyOthersViewModel$notifyShareEta$1 parent;

    A4ANotifyOthersViewModel$notifyShareEta$1$3(A4ANotifyOthersViewModel$notifyShareEta$1 parent) {
        this.parent = parent;
    }

    @Override
    public Object apply(Object value) {
        return apply((MessageData) value);
    }

    public final Single<ShareTripDeliveryData> apply(final MessageData messageData) {
        this.parent.viewModel.LOGGER.debug("Sending out ETA message to " + messageData.getRecipientPhoneNumber() + " for trip \"" + messageData.getTripName() + "\" to \"" + messageData.getTripAddress() + "\"");
        // The recipient comes from the MessageData, which received the parent's phoneNumber in the
        // previous mapping step.
        Single deliveryStatusSingle = this.parent.viewModel.messagingService.sendMessage(messageData.getRecipientPhoneNumber(), this.parent.viewModel.getShareEtaMessage(messageData));
        Single result = deliveryStatusSingle.map(new Function() {
            @Override
            public Object apply(Object value) {
                return apply((DeliveryStatus) value);
            }

            public final ShareTripDeliveryData apply(DeliveryStatus deliveryStatus) {
                A4ANotifyOthersViewModel$notifyShareEta$1$3.this.parent.viewModel.LOGGER.debug("MessagingService returned deliveryStatus " + deliveryStatus.name());
                MessageData deliveredMessage;
                // Every status other than SUCCESS, for example FAILURE, yields a result with a
                // null message. The message is therefore present in the result only after a
                // successful delivery.
                switch (deliveryStatus) {
                    case SUCCESS:
                        deliveredMessage = messageData;
                        break;
                    default:
                        deliveredMessage = null;
                        break;
                }
                return new ShareTripDeliveryData(deliveryStatus, deliveredMessage);
            }
        });
        return result;
    }
}
