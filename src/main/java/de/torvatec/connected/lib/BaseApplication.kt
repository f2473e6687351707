/*
 * Bootstraps the application process. On creation it publishes itself through a static singleton,
 * asks the dependency graph to fill its injected fields, and registers background-state tracking.
 * Unless a hardware service is active, it then configures logging, the DBFlow database, the PIN
 * lock screen and HumorBotSdk. After that it starts each injected scheduler and service, watches
 * connection events to open the startup screen, and creates a notification channel. Subclasses
 * supply the build, branding and channel values.
 */
package de.torvatec.connected.lib

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.sysalio.connected.AppType
import com.sysalio.connected.CarBrand
import com.raizlabs.android.dbflow.config.DatabaseConfig
import com.raizlabs.android.dbflow.config.DatabaseDefinition
import com.raizlabs.android.dbflow.config.FlowConfig
import com.raizlabs.android.dbflow.config.FlowManager
import com.raizlabs.android.dbflow.structure.database.DatabaseHelperListener
import com.raizlabs.android.dbflow.structure.database.OpenHelper
import de.torvatec.connected.lib.calendar.sync.CalendarSyncService
import de.torvatec.connected.lib.common.background_tracker.AppBackgroundTracker
import de.torvatec.connected.lib.common.background_tracker.AppBgState
import de.torvatec.connected.lib.common.events.EventsSource
import de.torvatec.connected.lib.common.kotlin_extensions.isHardwareServiceActive
import de.torvatec.connected.lib.database.ConnectedDatabase
import de.torvatec.connected.lib.database.SQLCipherHelper
import de.torvatec.connected.lib.di.AppInjector
import de.torvatec.connected.lib.journey_management.background.BackgroundJourneyCalendarSyncController
import de.torvatec.connected.lib.journey_management.coordinator.JourneyCoordinator
import de.torvatec.connected.lib.logging2.LogConfigurator
import de.torvatec.connected.lib.humorbot50.InformationProvider
import de.torvatec.connected.lib.notifications.NotificationCleanup
import de.torvatec.connected.lib.notifications.push.internal.services.RegistrationScheduler
import de.torvatec.connected.lib.notifications.push.types.vehicle.services.Callback2
import de.torvatec.connected.lib.payment.services.PayService
import de.torvatec.connected.lib.pin.managers.PinManager
import de.torvatec.connected.lib.pin.views.ManagePinActivity
import de.torvatec.connected.lib.share_live_trip.services.FollowMeScheduler
import de.torvatec.connected.lib.startup.views.createStartupIntent
import de.torvatec.connected.lib.telemetry.manager.TelemetryManager2
import de.torvatec.connected.lib.card_templates.CardTemplateSource
import de.torvatec.connected.lib.certificates.CertificateSource
import de.torvatec.connected.lib.auth.model.UserProfile
import de.prinolix.bmw.humorbot50.HumorBotSdk
import javax.inject.Inject
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import rx.subjects.Subject

/**
 * Application class, that gets initialized ONCE and is also used to get the global application context
 */
abstract class BaseApplication : AppInjector() {

    /**
     * INSTANCE is assigned in onCreate, so reading it before the application has been created
     * throws UninitializedPropertyAccessException.
     */
    companion object {
        @JvmStatic
        lateinit var INSTANCE: BaseApplication
    }

    private val LOGGER: Logger = LoggerFactory.getLogger("app")

    @Inject
    lateinit var telemetryManager: TelemetryManager2
    @Inject
    lateinit var lockManager: PinManager
    @Inject
    lateinit var journeyUpdateCoordinator: JourneyCoordinator
    @Inject
    lateinit var calendarSyncScheduler: BackgroundJourneyCalendarSyncController
    @Inject
    lateinit var stopFollowMeScheduler: FollowMeScheduler
    @Inject
    lateinit var cardTemplatesContentRepository: CardTemplateSource
    @Inject
    lateinit var eventsProvider: EventsSource
    @Inject
    lateinit var calendarSyncServiceScheduler: CalendarSyncService
    @Inject
    lateinit var firebaseCloudMessagingRegistrationServiceScheduler: RegistrationScheduler
    @Inject
    lateinit var vehiclePushNotificationService: Callback2
    @Inject
    lateinit var notificationCleanupService: NotificationCleanup
    @Inject
    lateinit var sslCertificatesLoader: CertificateSource
    @Inject
    lateinit var userProfile: UserProfile
    @Inject
    lateinit var humorbot50InformationProvider: InformationProvider
    @Inject
    lateinit var paymentService: PayService
    /**
     * This subject is handed to AppBackgroundTracker.register during setupAppBackgroundTracking.
     */
    @Inject
    lateinit var appBgStateTracker: Subject<AppBgState, AppBgState>

    abstract val isDebugRequestExternalWritableStorage: Boolean

    abstract val isDebug: Boolean

    abstract val buildType: String

    abstract val brandType: String

    abstract val appVersion: String

    abstract val flavorType: AppType

    abstract val carBrand: CarBrand

    abstract val sslUrls: Array<String>

    /**
     * channelId and channelName are read only by createNotificationChannel, on API 26 and later.
     */
    abstract val channelId: String

    abstract val channelName: String

    override fun onCreate() {
        super.onCreate()
        // The singleton is assigned before injection and setup, so everything that runs afterwards
        // in this method can already reach it.
        INSTANCE = this

        // Injection must come before any use of the injected fields, including appBgStateTracker
        // in the next step.
        AppInjector.get().appComponent.inject(this)

        // Background tracking is the only setup that also runs when a hardware service is active.
        setupAppBackgroundTracking()

        // When isHardwareServiceActive is true, all remaining setup is skipped: no database,
        // logging, PIN, services or notification channel.
        if (this.isHardwareServiceActive.not()) {
            setupAppLogging()
            setupDatabase()
            setupPinSecurity()
            setupHumorbot()

            // The events provider is started before subscribeToA4aConnectedAndOpenAppIfNecessary
            // reads its connectionStates and isStarted.
            eventsProvider.start()

            journeyUpdateCoordinator.syncCalendar()
            cardTemplatesContentRepository.refresh()

            stopFollowMeScheduler.start()
            vehiclePushNotificationService.onEvent()
            calendarSyncServiceScheduler.start()
            firebaseCloudMessagingRegistrationServiceScheduler.schedule()
            notificationCleanupService.start()
            telemetryManager.start()
            calendarSyncScheduler.start()
            paymentService.init(this)

            subscribeToA4aConnectedAndOpenAppIfNecessary()
            createNotificationChannel()
        }
    }

    private fun setupAppLogging() {
        // File logging is configured only when the APP_LOGGING_ENABLED resource is true, so builds
        // can switch it through resources alone.
        if (resources.getBoolean(R.bool.APP_LOGGING_ENABLED)) {
            LogConfigurator.configure()
        }
    }

    private fun setupAppBackgroundTracking() {
        AppBackgroundTracker.register(this, appBgStateTracker)
    }

    private fun setupDatabase() {
        // Registers ConnectedDatabase with DBFlow and supplies a custom open-helper creator, so
        // DBFlow opens it through SQLCipherHelper instead of its default helper.
        FlowManager.init(FlowConfig.Builder(this)
            .addDatabaseConfig(DatabaseConfig.Builder(ConnectedDatabase::class.java)
                .openHelper(object : DatabaseConfig.OpenHelperCreator {
                    // DBFlow calls this when it needs a helper for the database definition,
                    // passing its own listener through unchanged.
                    override fun createHelper(databaseDefinition: DatabaseDefinition, helperListener: DatabaseHelperListener): OpenHelper {
                        return SQLCipherHelper(databaseDefinition, helperListener)
                    }
                })
                .build())
            .build())
    }

    private fun setupPinSecurity() {
        // Tells the PIN manager which activity to use as its lock screen.
        lockManager.setLockActivityClass(ManagePinActivity::class.java)
    }

    private fun subscribeToA4aConnectedAndOpenAppIfNecessary() {
        // The subscription is not stored, so it is never disposed and lasts as long as the
        // process.
        eventsProvider
            .connectionStates
            .filter { isConnected -> isConnected }
            .subscribe(
                {
                    // Only true connection states reach this point. The startup screen is launched
                    // only when the events provider reports that it is not started.
                    if (eventsProvider.isStarted.not()) {
                        startActivity(createStartupIntent())
                    }
                },
                { e -> LOGGER.error("Unexpected error from A4A connected stream", e) }
            )
    }

    private fun setupHumorbot() {
        // The configuration and the listener both come from the injected information provider. The
        // listener is set on the object returned by initialize.
        HumorBotSdk.INSTANCE.initialize(this, humorbot50InformationProvider.getConfiguration())
            .setListener(humorbot50InformationProvider.humorbotClient)
    }

    private fun createNotificationChannel() {
        // Notification channels exist only from Android O (API 26), so on older versions no
        // channel is created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(channelId, channelName, importance)
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

}
