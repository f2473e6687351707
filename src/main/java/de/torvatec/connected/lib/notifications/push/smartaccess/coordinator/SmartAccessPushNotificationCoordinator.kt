/*
 * Turns incoming smart-access push messages into system notifications or, for one type, a
 * rescheduled background job. handle resolves the message's type, using UNKNOWN when it is absent.
 * It then either dispatches the message at once or first asks SmartAccessService whether the
 * device is compatible; in that case the outcome arrives in an Rx callback whose subscription is
 * held in the shared CompositeDisposable. sendNotificationByType picks a tap intent and a text for
 * each type, and showNotification wraps both into NotificationData for the dispatcher. After
 * dispatch, handle releases the service for every type except cache invalidation.
 */
package de.torvatec.connected.lib.notifications.push.smartaccess.coordinator

import android.app.PendingIntent
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import de.torvatec.connected.lib.R
import de.torvatec.connected.lib.common.kotlin_extensions.ifNotBlankOr
import de.torvatec.connected.lib.common.apilevel.ApiLevel
import de.torvatec.connected.lib.notifications.NotificationType
import de.torvatec.connected.lib.notifications.builder.NotificationData
import de.torvatec.connected.lib.notifications.local.sender.NotificationDispatcher
import de.torvatec.connected.lib.notifications.push.messages.SmartAccessMessage
import de.torvatec.connected.lib.notifications.push.intents.NotificationModel
import de.torvatec.connected.lib.notifications.push.intents.PendingIntentFactory
import de.torvatec.connected.lib.notifications.push.intents.NotificationPriorityProvider
import de.torvatec.connected.lib.smartaccess.models.UserSlot.UserSlotType
import de.torvatec.connected.lib.smartaccess.services.SmartAccessService
import de.torvatec.connected.lib.smartaccess.services.VehicleDataPackageJobService
import de.torvatec.connected.lib.smartaccess.services.VehicleDataPackageJobServiceKt.getVehicleDataPackageJobId
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import org.slf4j.LoggerFactory

/**
 * All collaborators are injected. The disposables container comes from outside, so disposing it
 * also cancels any compatibility check still pending.
 */
class SmartAccessPushNotificationCoordinator(
    private val context: Context,
    private val notificationSender : NotificationDispatcher,
    private val androidApiLevel: ApiLevel,
    private val smartAccessService: SmartAccessService,
    private val smartAccessNotificationMessageFactory: NotificationPriorityProvider,
    private val smartAccessNotificationIntentFactory: PendingIntentFactory,
    private val disposables: CompositeDisposable) : SmartAccessPushNotificationListener {

	/**
	 * The logger is looked up by the name "app", so it shares configuration with any other logger
	 * of that name rather than with this class.
	 */
	private val logger = LoggerFactory.getLogger("app")

    /**
     * handles incoming push notification and forwarding them to system notification sender
     * in case we need a compatibility check, we have to check beforehand and afterwards, release the
     * check again. But only if we do not have to invalidate the cache
     */
    override fun handle(messageTransferObject: SmartAccessMessage) {
        // A message without a type is handled as UNKNOWN. That type needs no check, so it goes
        // straight to sendNotificationByType and produces a slave-activation notification built
        // from the owner name and vehicle model.
        val notificationType = messageTransferObject.notificationType ?: NotificationModel.UNKNOWN
        if (notificationType.requiresCompatibilityCheck()) {
            checkCompatibilityAndSend(notificationType, messageTransferObject)
        } else {
            sendNotificationByType(notificationType, messageTransferObject)
        }

        // Release runs once the dispatch call returns. On the checked path that call only
        // subscribes, so release does not wait for the compatibility result unless the check emits
        // synchronously. Cache-invalidation messages never release the service here.
        if (notificationType != NotificationModel.INVALIDATE_VEHICLE_DATA_PACKAGE_CACHE) {
            smartAccessService.release()
        }
    }

    /**
     * This is a when expression over the enum with no else branch. Every NotificationModel
     * constant must be listed, so a new constant will not compile until it is placed in one of the
     * two groups.
     */
    private fun NotificationModel.requiresCompatibilityCheck(): Boolean = when (this) {
        NotificationModel.RESCHEDULE_VEHICLE_DATA_PACKAGE_JOB,
        NotificationModel.SLAVE_WAS_ADDED,
        NotificationModel.SLAVE_WAS_REMOVED,
        NotificationModel.SLAVE_HAS_BEEN_ACTIVATED,
        NotificationModel.SLAVE_HAS_BEEN_DEACTIVATED,
        NotificationModel.SLAVE_ADDING_FAILED,
        NotificationModel.SLAVE_ACTIVATION_FAILED,
        NotificationModel.MASTER_ACTIVATED,
        NotificationModel.MASTER_ACTIVATION_FAILED,
        NotificationModel.MASTER_HAS_PROBLEM,
        NotificationModel.COMMIT_TAN_FAILED,
        NotificationModel.COMMIT_TAN_MISSING,
        NotificationModel.BLE_PROFILE_REUPLOAD_FAILED,
        NotificationModel.UNKNOWN,
        NotificationModel.INVITATION_ACCEPTED_SLAVE_DEVICE_PREPARED, NotificationModel.INVITATION_DECLINED,
        NotificationModel.INVITATION_PERMISSION_ACTIVATED, NotificationModel.INVITATION_REVOKED,
        NotificationModel.SERVICE_PACKAGE_IS_UPDATED, NotificationModel.SERVICE_PACKAGE_IS_EXPIRED,
        NotificationModel.SERVICE_PACKAGE_EXPIRING_SOON, NotificationModel.SLOT_IS_EXPIRED, NotificationModel.SLOT_EXPIRING_SOON,
        NotificationModel.SLOT_PERMISSION_ACTIVATED, NotificationModel.SLOT_PERMISSION_DEACTIVATED,
        NotificationModel.SLOT_SHARED_PERMISSION_DEACTIVATED, NotificationModel.SLOT_SHARED_PERMISSION_DEACTIVATED_BY_OWNER -> false
        // Only these types wait for the compatibility result before anything is shown. All other
        // types are built directly from the message.
        NotificationModel.INVITATION_RECEIVED, NotificationModel.SERVICE_PACKAGE_ADDED,
        NotificationModel.SLOT_PREPARED_PERMISSION_READY_FOR_ACTIVATION, NotificationModel.SLOT_PREPARATION_FAILED,
        NotificationModel.BLE_PROFILE_LIFECYCLE_IN_PROCESS,
        NotificationModel.BLE_REKEYING_WAITING_FOR_MOBILE_1,
        NotificationModel.BLE_REKEYING_WAITING_FOR_TCU_2,
        NotificationModel.BLE_REKEYING_WAITING_FOR_MOBILE_3,
        NotificationModel.INVALIDATE_VEHICLE_DATA_PACKAGE_CACHE -> true
    }

    /**
     * The expression body returns the Boolean from CompositeDisposable.add, which handle ignores.
     * Adding the subscription keeps it cancellable along with the rest of the container. A failed
     * check is only logged at debug level, so no notification appears for that message.
     */
    private fun checkCompatibilityAndSend(notificationType: NotificationModel, message: SmartAccessMessage) =
        disposables.add(smartAccessService.checkDeviceCompatibility(false).subscribe(Consumer<Boolean> { isCompatible ->
            if (isCompatible) {
                // A compatible device takes the same path as unchecked types. INVITATION_RECEIVED,
                // for example, ends in the else branch, and INVALIDATE_VEHICLE_DATA_PACKAGE_CACHE
                // shows a drawer notification.
                sendNotificationByType(notificationType, message)
            } else if (notificationType != NotificationModel.INVALIDATE_VEHICLE_DATA_PACKAGE_CACHE) {
                // On an incompatible device, every checked type except cache invalidation opens
                // the overview. Its type-specific text is always formatted with the owner name
                // first and the vehicle model second.
                val pendingIntent = smartAccessNotificationIntentFactory.createOverviewIntent()
                val notificationText = buildNotificationText(notificationType, message.ownerName, message.vehicleModel)
                showNotification(pendingIntent, notificationText)
            } else {
                // An incompatible device that receives a cache-invalidation message gets no
                // notification; only this debug line is written.
                logger.debug("If device is incompatible with SmartAccess and the notification type is INVALIDATE_VEHICLE_DATA_PACKAGE_CACHE, we do not have any interactions here")
            }
        }, Consumer<Throwable> { throwable ->
            logger.debug("An error occurred while checking device compatibility", throwable)
        }))

    /**
     * The message fields are read once up front. Each branch passes a different subset to the
     * intent factory and to the text format, so the order of the varargs in each
     * buildNotificationText call decides which placeholder each value fills.
     */
    private fun sendNotificationByType(type: NotificationModel, message: SmartAccessMessage) {
        val ownerName = message.ownerName
        val slaveName = message.slaveName
        val extractedUserSlotId = message.userSlotId
        val extractedUserSlotType = message.userSlotType
        val vehicleModel = message.vehicleModel
        val vin = message.vin
        when (type) {
            // This is the only type that shows nothing; it restarts the vehicle data package job
            // instead.
            NotificationModel.RESCHEDULE_VEHICLE_DATA_PACKAGE_JOB -> rescheduleDataPackageJob()
            NotificationModel.SLAVE_WAS_ADDED,
            NotificationModel.SLAVE_WAS_REMOVED          -> {
                // Both slave-change types open the master's details for the VIN. The slave name
                // fills the first format argument and the vehicle model the second.
                val pendingIntent = smartAccessNotificationIntentFactory.createDetailsIntentForMaster(vin)
                val notificationText = buildNotificationText(type, slaveName, vehicleModel)
                showNotification(pendingIntent, notificationText)
            }
            NotificationModel.COMMIT_TAN_MISSING -> {
                // The user slot id opens TAN entry, and the slave name is the only format
                // argument.
                val pendingIntent = smartAccessNotificationIntentFactory.createSendTanIntent(extractedUserSlotId)
                val notificationText = buildNotificationText(type, slaveName)
                showNotification(pendingIntent, notificationText)
            }
            NotificationModel.SLAVE_HAS_BEEN_ACTIVATED   ->      {
                // The activated slave opens its own details by slot id, and the text names the
                // owner and the vehicle model.
                val pendingIntent = smartAccessNotificationIntentFactory.createDetailsIntentForSlave(extractedUserSlotId)
                val notificationText = buildNotificationText(type, ownerName, vehicleModel)
                showNotification(pendingIntent, notificationText)
            }
            NotificationModel.COMMIT_TAN_FAILED -> {
                val pendingIntent = smartAccessNotificationIntentFactory.getDrawerIntent()
                val notificationText = buildNotificationText(type, ownerName, vehicleModel)
                showNotification(pendingIntent, notificationText)
            }
            NotificationModel.MASTER_ACTIVATION_FAILED  -> {
                // The text gets no format arguments, so its resource must not need any, or
                // formatting throws.
                val pendingIntent = smartAccessNotificationIntentFactory.createActivationIntentForMaster(vin)
                val notificationText = buildNotificationText(type)
                showNotification(pendingIntent, notificationText)
            }
            NotificationModel.MASTER_ACTIVATED          -> {
                val pendingIntent = smartAccessNotificationIntentFactory.createDetailsIntentForMaster(vin)
                val notificationText = buildNotificationText(type, vehicleModel)
                showNotification(pendingIntent, notificationText)
            }
            NotificationModel.BLE_PROFILE_LIFECYCLE_IN_PROCESS,
            NotificationModel.BLE_REKEYING_WAITING_FOR_MOBILE_1 -> {
                // convertUserSlotType can yield null, so the factory accepts a nullable slot type
                // here and in the two activation-intent branches below.
                val pendingIntent = smartAccessNotificationIntentFactory.createDetailsIntent(vin, extractedUserSlotId, extractedUserSlotType.convertUserSlotType())
                val notificationText = buildNotificationText(type)
                showNotification(pendingIntent, notificationText)
            }
            // BLE_PROFILE_REUPLOAD_FAILED and BLE_REKEYING_WAITING_FOR_TCU_2 are built
            // identically; only their text resources, chosen by type, can differ.
            NotificationModel.BLE_PROFILE_REUPLOAD_FAILED -> {
                val pendingIntent = smartAccessNotificationIntentFactory.createActivationIntent(vin, extractedUserSlotId, extractedUserSlotType.convertUserSlotType())
                val notificationText = buildNotificationText(type, vehicleModel)
                showNotification(pendingIntent, notificationText)
            }
            NotificationModel.BLE_REKEYING_WAITING_FOR_TCU_2    -> {
                val pendingIntent = smartAccessNotificationIntentFactory.createActivationIntent(vin, extractedUserSlotId, extractedUserSlotType.convertUserSlotType())
                val notificationText = buildNotificationText(type, vehicleModel)
                showNotification(pendingIntent, notificationText)
            }
            NotificationModel.SLAVE_HAS_BEEN_DEACTIVATED -> {
                val pendingIntent = smartAccessNotificationIntentFactory.createDetailsIntentForMaster(vin)
                val notificationText = buildNotificationText(type, slaveName, vehicleModel)
                showNotification(pendingIntent, notificationText)
            }
            NotificationModel.SLAVE_ACTIVATION_FAILED-> {
                val pendingIntent = smartAccessNotificationIntentFactory.createActivationIntentForSlave(extractedUserSlotId)
                val notificationText = buildNotificationText(type, ownerName, vehicleModel)
                showNotification(pendingIntent, notificationText)
            }
            NotificationModel.SLAVE_ADDING_FAILED,
            NotificationModel.MASTER_HAS_PROBLEM         -> {
                // SLAVE_ADDING_FAILED is worded with only the vehicle model, unlike
                // SLAVE_WAS_ADDED, which also passes the slave name.
                val pendingIntent = smartAccessNotificationIntentFactory.createDetailsIntentForMaster(vin)
                val notificationText = buildNotificationText(type, vehicleModel)
                showNotification(pendingIntent, notificationText)
            }
            NotificationModel.BLE_REKEYING_WAITING_FOR_MOBILE_3,
            NotificationModel.UNKNOWN-> {
                // UNKNOWN shares this branch, so messages without a type open slave activation for
                // the message's slot id.
                val pendingIntent = smartAccessNotificationIntentFactory.createActivationIntentForSlave(extractedUserSlotId)
                val notificationText = buildNotificationText(type, ownerName, vehicleModel)
                showNotification(pendingIntent, notificationText)
            }
            NotificationModel.INVALIDATE_VEHICLE_DATA_PACKAGE_CACHE -> {
                // This branch is reached only after a positive compatibility check, because this
                // type always goes through checkCompatibilityAndSend.
                val pendingIntent = smartAccessNotificationIntentFactory.getDrawerIntent()
                val notificationText = buildNotificationText(type)
                showNotification(pendingIntent, notificationText)
            }
            // Invitation, service package and slot types open the overview, as on an incompatible
            // device.
            else -> showNotification(smartAccessNotificationIntentFactory.createOverviewIntent(),
                buildNotificationText(type, ownerName, vehicleModel))
        }
    }

    /**
     * Each call builds a new NotificationData and hands it to the dispatcher, and nothing is kept
     * between calls. Read as Android's alternating off/on pattern in milliseconds, the vibration
     * array means no delay followed by 200 ms of vibration.
     */
    private fun showNotification(pendingIntent: PendingIntent, builtNotificationText: String) {
        // Every notification from this class uses the same id and the same title. Only the
        // description text and the tap intent differ between types.
        // Positional: context, API level, id, tag, small icon, large icon, priority, auto cancel,
        // big text, title, text, tap intent, sound resource, sound, vibration, color, actions.
        val notification = NotificationData(
            context,
            androidApiLevel,
            NotificationType.SMART_ACCESS.value,
            null,
            R.mipmap.ic_app_launcher,
            R.drawable.ic_find_mate_keys,
            0,
            true,
            true,
            context.getString(R.string.smart_access_digital_key),
            builtNotificationText,
            pendingIntent,
            null,
            null,
            longArrayOf(0, 200),
            R.color.transparent,
            ArrayList())
        // The dispatcher decides how the notification reaches the system; this class never posts
        // to the system itself.
        notificationSender.send(notification)
    }

    /**
     * getPriority returns the string resource id used as the format, and the args fill its
     * placeholders in order through Android's String.format. Extra args are ignored, but a
     * resource that needs more args than were passed throws MissingFormatArgumentException. For
     * example, buildNotificationText(type) with no args against a resource containing %1$s throws.
     */
    private fun buildNotificationText(notificationType: NotificationModel, vararg args: String) =
        context.getString(smartAccessNotificationMessageFactory.getPriority(notificationType), *args)

    private fun rescheduleDataPackageJob() {
        // The cast assumes the job scheduler service is present; a null result would fail here
        // before anything is cancelled.
        val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler

        // Cancelling first stops any pending or running job with this id before the replacement is
        // scheduled.
        jobScheduler.cancel(getVehicleDataPackageJobId())

        val component = ComponentName(context, VehicleDataPackageJobService::class.java)
        // The job reuses the same id, so at most one data package job exists at a time. The
        // network constraint holds the job until some connection is available.
        val jobInfo = JobInfo.Builder(getVehicleDataPackageJobId(), component)
            .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
            .build()

        jobScheduler.schedule(jobInfo)
    }

    /**
     * valueOf turns the slot type name from the message into an enum constant. It is
     * case-sensitive and throws IllegalArgumentException for a name that matches no constant. The
     * second lambda supplies null whenever ifNotBlankOr takes its fallback.
     */
    private fun String.convertUserSlotType() = ifNotBlankOr({ UserSlotType.valueOf(it) }) { null }
}
