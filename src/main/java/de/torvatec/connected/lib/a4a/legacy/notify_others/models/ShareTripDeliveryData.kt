/*
 * Pairs a delivery status with its message data, which defaults to null when omitted.
 */
package de.torvatec.connected.lib.a4a.legacy.notify_others.models

import de.torvatec.connected.lib.messaging.DeliveryStatus

data class ShareTripDeliveryData(
    val deliveryStatus: DeliveryStatus,
    val messageData: MessageData? = null
)
