/*
 * Turns an incoming Firebase push message into a typed message object. The `type` and `message`
 * entries of the payload's data map go to the PushTypeMapper, and the PushNotificationType it
 * returns picks which object is built. Any type without its own branch becomes an UnknownMessage.
 * Smart access and remote software update messages also parse the `customProperties` entry as a
 * JSON string map and read their extra fields from it. The class keeps no state beyond its two
 * injected lookups.
 */
package de.torvatec.connected.lib.notifications.push.messages

import android.util.ArrayMap
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import de.torvatec.connected.lib.common.kotlin_extensions.ifNotBlank
import de.torvatec.connected.lib.notifications.push.intents.NotificationLookup
import de.torvatec.connected.lib.remote_software_update.models.RemoteSoftwareUpdatePhase

/**
 * A factory that creates a Message Transfer class
 * 
 * @param pushNotificationTypeFactory the factory that creates a push notification object.
 */
class MessageTransferObjectFactory(private val pushNotificationTypeFactory: PushTypeMapper,
                                   private val smartAccessNotificationTypeFactory: NotificationLookup)
    : MessageFactory {

    /**
     * A key missing from the data map yields null, so both values are nullable. They are passed on
     * unchecked, so every message constructor receives possibly null text.
     */
    override fun create(remoteMessage: RemoteMessage): MessageTransferObject {
        val messageType = remoteMessage.data[PUSH_TYPE]
        val message = remoteMessage.data[MESSAGE]
        when (pushNotificationTypeFactory.map(messageType, message)) {
            PushNotificationType.TTL -> return TimeToLeaveMessage(message, remoteMessage.data[TRIP_ID])
            PushNotificationType.VEHICLE_PUSH -> return VehiclePushMessage(message)
            PushNotificationType.RAIN_WARNING ->
                return RainWarningPushNotification(message)
            PushNotificationType.REMOTE_SERVICE_UPDATE -> return RemoteServiceMessageTransferObject(message)
            PushNotificationType.REMOTE_SOFTWARE_UPDATE -> return buildRemoteSoftwareUpdate(message, remoteMessage)
            PushNotificationType.SMART_ACCESS -> return buildSmartAccessMessage(message, remoteMessage)
            PushNotificationType.BASIC -> return BasicMessageTransferObject(message)
            PushNotificationType.COMMON -> return CommonMessageTransferObject(message)
            else -> return UnknownMessage(message)
        }
    }

    /**
     * Starts from an empty map and replaces it only when ifNotBlank runs its block. Otherwise the
     * empty map is returned. The anonymous TypeToken keeps the generic ArrayMap<String, String>
     * type at runtime so Gson can build that exact map type.
     */
    private fun deserializeProperties(properties: String?): Map<String, String> {
        var customProperties = ArrayMap<String, String>()
        ifNotBlank(properties) {
            val gson = Gson()
            val type = object : TypeToken<ArrayMap<String, String>>() {
            }.type
            customProperties = gson.fromJson(properties, type)
        }
        return customProperties
    }

    private fun buildSmartAccessMessage(message: String?,
                                        remoteMessage: RemoteMessage): SmartAccessMessage =
            with(deserializeProperties(remoteMessage.data[CUSTOM_PROPERTIES])) {
                // Every lookup on the parsed map returns null for an absent key. A message without
                // some property still builds, with that field left null.
                val smartAccessNotificationType = smartAccessNotificationTypeFactory.findNotification(
                        this[SMART_ACCESS_NOTIFICATION_TYPE]
                )
                SmartAccessMessage(message, smartAccessNotificationType, this[OWNER_NAME], this[SLAVE_NAME],
                        this[USER_SLOT_ID], this[USER_SLOT_TYPE], this[MODEL], this[VIN])
            }

    private fun buildRemoteSoftwareUpdate(message: String?,
                                          remoteMessage: RemoteMessage): RsuMessageTransferObject
            = with(deserializeProperties(remoteMessage.data[CUSTOM_PROPERTIES])) {
        // extract vin from action
        val action = remoteMessage.data[ACTION]
        // The VIN is the part of the action after its last slash. For example, for "a/b/XYZ" the
        // last slash is at index 3, so startIndex is 4 and the result is "XYZ". With no slash,
        // lastIndexOf gives -1, startIndex becomes 0 and the whole action is used.
        val vin: String? = if (action != null) {
            val startIndex = action.lastIndexOf('/') + 1
            action.substring(startIndex)
        } else {
            null
        }

        // The phase text is converted by RemoteSoftwareUpdatePhase.fromPhase, and the update id is
        // read from the "requestId" property.
        RsuMessageTransferObject(message, vin, RemoteSoftwareUpdatePhase.fromPhase(this[DATA_PHASE]),
                this[DATA_UPDATE_ID], this[DATA_UPDATE_RESULT])
    }

    /**
     * These strings must match the keys the sender puts into the push data map and into the
     * customProperties JSON. A mismatch silently produces null fields rather than an error.
     */
    companion object {

        private const val MESSAGE = "message"
        private const val PUSH_TYPE = "type"
        private const val TRIP_ID = "tripId"
        private const val CUSTOM_PROPERTIES = "customProperties"
        private const val ACTION = "action"
        // Smart access
        private const val SMART_ACCESS_NOTIFICATION_TYPE = "smartAccessNotificationType"
        private const val OWNER_NAME = "ownerName"
        private const val SLAVE_NAME = "slaveName"
        private const val USER_SLOT_ID = "userSlotId"
        private const val USER_SLOT_TYPE = "userSlotType"
        private const val MODEL = "model"
        private const val VIN = "vin"
        // RSU push
        private const val DATA_UPDATE_ID = "requestId"
        private const val DATA_PHASE = "phase"
        private const val DATA_UPDATE_RESULT = "updateResult"
    }
}
