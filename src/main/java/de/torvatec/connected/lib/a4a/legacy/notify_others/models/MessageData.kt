/*
 * Carries what a trip-sharing message needs, with the name and ETA optional; Factory fixes the
 * sender once, then builds one instance per recipient through create.
 */
package de.torvatec.connected.lib.a4a.legacy.notify_others.models

data class MessageData(
    val senderName: String,
    val recipientPhoneNumber: String,
    val tripName: String?,
    val tripAddress: String,
    val tripEta: String?
) {

    class Factory(private val senderName: String) {
        /**
         * Example: tripName "Home" with tripAddress "home" stores tripName null; tripEta is passed
         * through as given, null included.
         */
        fun create(
            recipientPhoneNumber: String,
            tripName: String,
            tripAddress: String,
            tripEta: String?
        ): MessageData {
            // A trip name that only repeats the address (ignoring case) is left out
            val validTripName = if (tripName.equals(tripAddress, true)) null else tripName

            return MessageData(
                senderName = senderName,
                recipientPhoneNumber = recipientPhoneNumber,
                tripName = validTripName,
                tripAddress = tripAddress,
                tripEta = tripEta
            )
        }
    }
}
