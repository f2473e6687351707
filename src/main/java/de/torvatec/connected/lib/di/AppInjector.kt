package de.torvatec.connected.lib.di

import android.support.multidex.MultiDexApplication
import de.torvatec.connected.lib.injection.A4ACalendarInjector
import de.torvatec.connected.lib.injection.A4AStatusInjector
import de.torvatec.connected.lib.injection.AcceptEulaInjector
import de.torvatec.connected.lib.injection.AccessoryLaunchInjector
import de.torvatec.connected.lib.injection.AccountCreationInjector
import de.torvatec.connected.lib.injection.ActivateAccountInjector
import de.torvatec.connected.lib.injection.ActivityScreenInjector
import de.torvatec.connected.lib.injection.ActiveTripInjector
import de.torvatec.connected.lib.injection.AmazonAlexaInjector
import de.torvatec.connected.lib.injection.AppComponent
import de.torvatec.connected.lib.injection.AppHubInjector
import de.torvatec.connected.lib.injection.AppLockInjector
import de.torvatec.connected.lib.injection.BcoInjector
import de.torvatec.connected.lib.injection.CarOverviewInjector
import de.torvatec.connected.lib.injection.ChargingStationsFilterInjector
import de.torvatec.connected.lib.injection.CitySelectionInjector
import de.torvatec.connected.lib.injection.CnPoiSearchInjector
import de.torvatec.connected.lib.injection.ConfigurationLoadingInjector
import de.torvatec.connected.lib.injection.ContactDestinationsSearchInjector
import de.torvatec.connected.lib.dependency_injection.components.DaggerAppComponent
import de.torvatec.connected.lib.injection.DebugInjector
import de.torvatec.connected.lib.injection.DestinationsCInjector
import de.torvatec.connected.lib.injection.DestinationsInjector
import de.torvatec.connected.lib.injection.DestinationsRootInjector
import de.torvatec.connected.lib.injection.DiscoverInjector
import de.torvatec.connected.lib.injection.EmptyInjector
import de.torvatec.connected.lib.injection.EulaWebInjector
import de.torvatec.connected.lib.injection.FMTagListInjector
import de.torvatec.connected.lib.injection.FeedbackInjector
import de.torvatec.connected.lib.injection.FindMateInjector
import de.torvatec.connected.lib.injection.FirstTimeUseInjector
import de.torvatec.connected.lib.injection.GearWatchProviderInjector
import de.torvatec.connected.lib.injection.GoogleHomeInjector
import de.torvatec.connected.lib.injection.LearnedDestinationsInjector
import de.torvatec.connected.lib.injection.LoginInjector
import de.torvatec.connected.lib.injection.MapVehicleInjector
import de.torvatec.connected.lib.injection.ModuleInjector
import de.torvatec.connected.lib.injection.OBDStatisticsInjector
import de.torvatec.connected.lib.injection.PaymentInjector
import de.torvatec.connected.lib.injection.PointsOfInterestInjector
import de.torvatec.connected.lib.injection.PreferredDealerInjector
import de.torvatec.connected.lib.injection.ProfileInjector
import de.torvatec.connected.lib.injection.PushServiceInjector
import de.torvatec.connected.lib.injection.Remote360DetailsInjector
import de.torvatec.connected.lib.injection.Remote360GalleryInjector
import de.torvatec.connected.lib.injection.Remote360Injector
import de.torvatec.connected.lib.injection.Remote360PictureInjector
import de.torvatec.connected.lib.injection.Remote360TransmissionInjector
import de.torvatec.connected.lib.injection.RemoteServicesInjector
import de.torvatec.connected.lib.injection.RemoteServicesScreensInjector
import de.torvatec.connected.lib.injection.RemoteSoftwareUpdateInjector
import de.torvatec.connected.lib.injection.RemoteStatusInjector
import de.torvatec.connected.lib.injection.ResetPasswordInjector
import de.torvatec.connected.lib.injection.RoadsideAssistanceInjector
import de.torvatec.connected.lib.injection.ServiceAppointmentInjector
import de.torvatec.connected.lib.injection.ServicePackageExpiredInjector
import de.torvatec.connected.lib.injection.SettingsInjector
import de.torvatec.connected.lib.injection.SmartAccessInjector
import de.torvatec.connected.lib.injection.StartupInjector
import de.torvatec.connected.lib.injection.TripsInjector
import de.torvatec.connected.lib.injection.TypicalArrivalTimesInjector
import de.torvatec.connected.lib.injection.VehicleFinderInjector
import de.torvatec.connected.lib.injection.VehicleListInjector
import de.torvatec.connected.lib.injection.VehicleMappingInjector
import de.torvatec.connected.lib.injection.VehicleTabInjector
import de.torvatec.connected.lib.injection.WebViewInjector
import de.torvatec.connected.lib.dependency_injection.modules.A4ACalendarModule
import de.torvatec.connected.lib.dependency_injection.modules.AndroidModule
import de.torvatec.connected.lib.dependency_injection.modules.ApiUrlsModule
import de.torvatec.connected.lib.dependency_injection.modules.DestinationDetailsModule
import de.torvatec.connected.lib.dependency_injection.modules.DestinationListViewModule
import de.torvatec.connected.lib.dependency_injection.modules.GoogleHomeModule
import de.torvatec.connected.lib.dependency_injection.modules.MapVehicleFragmentModule
import de.torvatec.connected.lib.dependency_injection.modules.PointsOfInterestViewModelModule
import de.torvatec.connected.lib.dependency_injection.modules.RemoteUnlockWithPinViewModule
import de.torvatec.connected.lib.dependency_injection.modules.SmartAccessDataViewModule
import de.torvatec.connected.lib.dependency_injection.modules.TripDetailsViewModule
import de.torvatec.connected.lib.dependency_injection.modules.TripViewModule
import de.torvatec.connected.lib.dependency_injection.modules.TypicalArrivalTimesViewModule
import de.torvatec.connected.lib.destinations.models.DestinationListType
import de.torvatec.connected.lib.journey_management.models.Destination
import de.torvatec.connected.lib.journey_management.models.Trip
import de.torvatec.connected.lib.legal.models.LearnedDestination
import de.torvatec.connected.lib.points_of_interest.models.PointOfInterestType
import de.torvatec.connected.lib.smartaccess.models.UserSlot.UserSlotType

/**
 * This class is responsible of providing the generation and release of the injector components throughout the app.
 */
open class AppInjector : MultiDexApplication() {
    /**
     * Retrieves the components needed for dependency injection.
     *
     * @return app component build by dagger
     */
    lateinit var appComponent: AppComponent

    /**
     * Each field holds at most one injector. Its create method assigns it and its release method
     * sets it back to null. Releasing drops only this reference. A caller that kept the returned
     * injector can keep using it and the objects it provides.
     */
    private var a4ACalendarInjector: A4ACalendarInjector? = null
    private var a4AStatusInjector: A4AStatusInjector? = null
    private var acceptEulaInjector: AcceptEulaInjector? = null
    private var accessoryLaunchInjector: AccessoryLaunchInjector? = null
    private var accountCreationInjector: AccountCreationInjector? = null
    private var activateAccountInjector: ActivateAccountInjector? = null
    private var activityScreenInjector: ActivityScreenInjector? = null
    private var activeTripInjector: ActiveTripInjector? = null
    private var amazonAlexaInjector: AmazonAlexaInjector? = null
    private var appHubInjector: AppHubInjector? = null
    private var appLockInjector: AppLockInjector? = null
    private var bcoInjector: BcoInjector? = null
    /**
     * carAreaInjector holds a VehicleTabInjector and is filled by createCarAreaViewComponent.
     */
    private var carAreaInjector: VehicleTabInjector? = null
    private var carOverviewInjector: CarOverviewInjector? = null
    private var citySelectionInjector: CitySelectionInjector? = null
    private var cnPoiSearchInjector: CnPoiSearchInjector? = null
    private var chargingStationsFilterInjector: ChargingStationsFilterInjector? = null
    private var configurationLoadingInjector: ConfigurationLoadingInjector? = null
    private var contactDestinationsSearchInjector: ContactDestinationsSearchInjector? = null
    private var debugInjector: DebugInjector? = null
    /**
     * The names differ from the types here. destinationDetailsInjector holds a
     * DestinationsInjector, destinationListInjector holds a DestinationsCInjector, and
     * destinationsViewComponent holds a DestinationsRootInjector.
     */
    private var destinationDetailsInjector: DestinationsInjector? = null
    private var destinationListInjector: DestinationsCInjector? = null
    private var destinationsViewComponent: DestinationsRootInjector? = null
    private var discoverInjector: DiscoverInjector? = null
    private var emptyInjector: EmptyInjector? = null
    private var eulaWebInjector: EulaWebInjector? = null
    private var feedbackInjector: FeedbackInjector? = null
    private var fmTagListInjector: FMTagListInjector? = null
    private var findMateInjector: FindMateInjector? = null
    private var firstTimeUseInjector: FirstTimeUseInjector? = null
    private var gearWatchProviderInjector: GearWatchProviderInjector? = null
    private var startupInjector: StartupInjector? = null
    private var googleHomeInjector: GoogleHomeInjector? = null
    private var learnedDestinationsInjector: LearnedDestinationsInjector? = null
    private var loginInjector: LoginInjector? = null
    private var moduleInjector: ModuleInjector? = null
    /**
     * obdViewComponent holds the OBDStatisticsInjector that createOBDComponent returns.
     */
    private var obdViewComponent: OBDStatisticsInjector? = null
    private var paymentInjector: PaymentInjector? = null
    private var pointsOfInterestInjector: PointsOfInterestInjector? = null
    private var preferredDealerInjector: PreferredDealerInjector? = null
    private var profileInjector: ProfileInjector? = null
    private var pushServiceInjector: PushServiceInjector? = null
    private var remote360DetailsInjector: Remote360DetailsInjector? = null
    private var remote360GalleryInjector: Remote360GalleryInjector? = null
    private var remote360Injector: Remote360Injector? = null
    private var remote360PictureInjector: Remote360PictureInjector? = null
    private var remote360TransmissionInjector: Remote360TransmissionInjector? = null
    private var remoteServiceInjector: RemoteServicesInjector? = null
    private var remoteServicesScreenInjector: RemoteServicesScreensInjector? = null
    private var remoteSoftwareUpdateInjector: RemoteSoftwareUpdateInjector? = null
    private var remoteStatusInjector: RemoteStatusInjector? = null
    private var resetPasswordInjector: ResetPasswordInjector? = null
    private var roadsideAssistanceInjector: RoadsideAssistanceInjector? = null
    private var serviceAppointmentInjector: ServiceAppointmentInjector? = null
    private var servicePackageExpiredInjector: ServicePackageExpiredInjector? = null
    private var settingsInjector: SettingsInjector? = null
    private var smartAccessInjector: SmartAccessInjector? = null
    private var tripsInjector: TripsInjector? = null
    private var typicalArrivalTimesInjector: TypicalArrivalTimesInjector? = null
    private var vehicleFinderInjector: VehicleFinderInjector? = null
    private var vehicleListInjector: VehicleListInjector? = null
    /**
     * The only injector readable from outside, through a private setter. It stays null until
     * createVehicleMappingComponent runs and again after releaseVehicleMappingComponent.
     */
    var vehicleMappingComponent: VehicleMappingInjector? = null
        private set
    private var webViewInjector: WebViewInjector? = null

    override fun onCreate() {
        // MultiDexApplication installs the secondary dex files in attachBaseContext, which runs
        // before onCreate. Classes in those files, such as the generated Dagger component, can
        // therefore load from here on.
        super.onCreate()
        // install must run before setupDependencyInjectionGraph. It publishes this instance to the
        // companion object, so AppInjector.get() already works while the graph is being built,
        // including inside a subclass override. Before this line runs, get() throws
        // UninitializedPropertyAccessException because the lateinit injector is still unset.
        install(this)
        // Every create method reads appComponent. Calling any of them before this line has
        // completed throws UninitializedPropertyAccessException, since appComponent is lateinit
        // and nothing else assigns it.
        setupDependencyInjectionGraph()
    }

    /**
     * Open so a subclass can build appComponent another way. An override must still assign
     * appComponent, because no other code initialises it and every create method depends on it.
     */
    open fun setupDependencyInjectionGraph() {
        // AndroidModule receives this Application instance. ApiUrlsModule takes no arguments. The
        // component is built once per onCreate and kept in appComponent.
        appComponent = DaggerAppComponent.builder()
                .androidModule(AndroidModule(this))
                .apiUrlsModule(ApiUrlsModule())
                .build()
    }

    /**
     * Gives the Startup Activity its injector.
     */
    fun createStartupComponent(): StartupInjector {
        // This and most other creators build a fresh injector on every call and overwrite the
        // field. An earlier instance already handed out is no longer tracked here, so two callers
        // get separate graphs. The !! reads back the value assigned on the line above.
        startupInjector = appComponent.startupInjector
        return startupInjector!!
    }

    /**
     * Destroy the startup activity component.
     */
    fun releaseStartupComponent() {
        // Only clears the reference. Calling it when nothing was created, or calling it twice, is
        // a no-op.
        startupInjector = null
    }

    /**
     * Gives the AccessoryLaunchActivity its injector.
     */
    fun createAccessoryLaunchViewComponent(): AccessoryLaunchInjector {
        accessoryLaunchInjector = appComponent.accessoryLaunchInjector
        return accessoryLaunchInjector!!
    }

    /**
     * Destroy the AccessoryLaunchActivity activity component.
     */
    fun releaseAccessoryLaunchViewComponent() {
        accessoryLaunchInjector = null
    }

    /**
     * Creates the ConfigurationService injector.
     */
    fun createConfigurationLoadingComponent(): ConfigurationLoadingInjector {
        configurationLoadingInjector = appComponent.configurationLoadingInjector
        return configurationLoadingInjector!!
    }

    /**
     * Destroy the ConfigurationService component.
     */
    fun releaseConfigurationLoadingComponent() {
        configurationLoadingInjector = null
    }

    /**
     * Creates the Eula injector and returns it.
     *
     * @return The Eula injector.
     */
    fun createEulaViewComponent(): AcceptEulaInjector {
        acceptEulaInjector = appComponent.acceptEulaInjector
        return acceptEulaInjector!!
    }

    /**
     * Destroy the EULA component.
     */
    fun releaseEulaComponent() {
        acceptEulaInjector = null
    }

    /**
     * Creates the Firebase Messaging service injector and returns it.
     *
     * @return The Firebase Messaging injector.
     */
    fun createFirebaseMessagingComponent(): PushServiceInjector {
        pushServiceInjector = appComponent.pushServiceInjector
        return pushServiceInjector!!
    }

    /**
     * Destroy the Firebase Messaging service component.
     */
    fun releaseFirebaseMessagingComponent() {
        pushServiceInjector = null
    }

    /**
     * Gives the LoginActivity its injector.
     *
     * @return The Login injector.
     */
    fun createLoginComponent(): LoginInjector {
        loginInjector = appComponent.loginInjector
        return loginInjector!!
    }

    /**
     * Destroy the LoginActivity activity component.
     */
    fun releaseLoginComponent() {
        loginInjector = null
    }

    /**
     * Gives the AccountCreationActivity its injector.
     *
     * @return The accountCreation injector.
     */
    fun createAccountCreationComponent(): AccountCreationInjector {
        accountCreationInjector = appComponent.accountCreationInjector
        return accountCreationInjector!!
    }

    /**
     * Destroy the AccountCreationActivity activity component.
     */
    fun releaseAccountCreationComponent() {
        accountCreationInjector = null
    }

    /**
     * Gives the ServicePackageExpiredActivity its injector.
     *
     * @return The ServicePackageExpired injector.
     */
    fun createSmartAccessViewComponent(): ServicePackageExpiredInjector {
        // This pair manages servicePackageExpiredInjector. The SmartAccessInjector is created and
        // released by the SmartAccessData methods below.
        servicePackageExpiredInjector = appComponent.servicePackageExpiredInjector
        return servicePackageExpiredInjector!!
    }

    /**
     * Destroy the ServicePackageExpiredActivity activity component.
     */
    fun releaseSmartAccessViewComponent() {
        servicePackageExpiredInjector = null
    }

    /**
     * Gives the SmartAccessDataViewModel its injector.
     *
     * @return The SmartAccessData injector.
     */
    fun createSmartAccessDataViewComponent(
        dataRequestIdentifier: String,
        userSlotType: UserSlotType? = null
    ): SmartAccessInjector {
        // The arguments are fixed when the subcomponent is built. To use another
        // dataRequestIdentifier or userSlotType, call this again, which replaces the stored
        // injector. userSlotType is null when the caller omits it.
        smartAccessInjector = appComponent.inject(
                SmartAccessDataViewModule(dataRequestIdentifier, userSlotType)
        )
        return smartAccessInjector!!
    }

    /**
     * Destroy the SmartAccessDataViewModel component.
     */
    fun releaseSmartAccessDataViewComponent() {
        smartAccessInjector = null
    }

    /**
     * Creates the RemoteViewComponent.
     */
    fun createRemoteViewComponent(): RemoteServicesScreensInjector {
        remoteServicesScreenInjector = appComponent.remoteServicesScreensInjector
        return remoteServicesScreenInjector!!
    }

    /**
     * Destroy the RemoteViewComponent.
     */
    fun releaseRemoteViewComponent() {
        remoteServicesScreenInjector = null
    }

    /**
     * Creates the Remote360ViewComponent.
     */
    fun createRemote360ViewComponent(): Remote360Injector {
        remote360Injector = appComponent.remote360Injector
        return remote360Injector!!
    }

    /**
     * Destroy the Remote360ViewComponent.
     */
    fun releaseRemote360ViewComponent() {
        remote360Injector = null
    }

    /**
     * Creates the Remote360GalleryViewComponent.
     */
    fun createRemote360GalleryViewComponent(): Remote360GalleryInjector {
        remote360GalleryInjector = appComponent.remote360GalleryInjector
        return remote360GalleryInjector!!
    }

    /**
     * Destroy the Remote360GalleryViewComponent.
     */
    fun releaseRemote360GalleryComponent() {
        remote360GalleryInjector = null
    }

    /**
     * Creates the Remote360TransmissionViewComponent.
     */
    fun createRemote360TransmissionViewComponent(): Remote360TransmissionInjector {
        remote360TransmissionInjector = appComponent.remote360TransmissionInjector
        return remote360TransmissionInjector!!
    }

    /**
     * Destroy the Remote360TransmissionViewComponent.
     */
    fun releaseRemote360TransmissionComponent() {
        remote360TransmissionInjector = null
    }

    /**
     * Creates the Remote360DetailsViewComponent.
     */
    fun createRemote360DetailsViewComponent(): Remote360DetailsInjector {
        remote360DetailsInjector = appComponent.remote360DetailsInjector
        return remote360DetailsInjector!!
    }

    /**
     * Destroy the Remote360DetailsViewComponent.
     */
    fun releaseRemote360DetailsViewComponent() {
        remote360DetailsInjector = null
    }

    /**
     * Creates the RemoteStatusViewComponent.
     */
    fun createRemoteStatusViewComponent(): RemoteStatusInjector {
        remoteStatusInjector = appComponent.remoteStatusInjector
        return remoteStatusInjector!!
    }

    /**
     * Destroy the RemoteStatusViewComponent.
     */
    fun releaseRemoteStatusViewComponent() {
        remoteStatusInjector = null
    }

    /**
     * Creates the RemoteSoftwareUpdateViewComponent.
     */
    fun createRsuViewComponent(): RemoteSoftwareUpdateInjector {
        remoteSoftwareUpdateInjector = appComponent.remoteSoftwareUpdateInjector
        return remoteSoftwareUpdateInjector!!
    }

    /**
     * Destroy the RemoteSoftwareUpdateViewComponent.
     */
    fun releaseRsuViewComponent() {
        remoteSoftwareUpdateInjector = null
    }

    /**
     * Creates the Remote360SinglePictureViewComponent.
     */
    fun createRemote360SinglePictureViewComponent(): Remote360PictureInjector {
        remote360PictureInjector = appComponent.remote360PictureInjector
        return remote360PictureInjector!!
    }

    /**
     * Destroy the Remote360SinglePictureViewComponent.
     */
    fun releaseRemote360SinglePictureViewComponent() {
        remote360PictureInjector = null
    }

    /**
     * Gives the CarOverviewLoadingActivity its injector.
     *
     * @return The CarOverview injector.
     */
    fun createCarOverviewComponent(): CarOverviewInjector {
        carOverviewInjector = appComponent.carOverviewInjector
        return carOverviewInjector!!
    }

    /**
     * Destroy the CarOverview activity component.
     */
    fun releaseCarOverviewComponent() {
        carOverviewInjector = null
    }

    /**
     * Creates the CarArea component.
     */
    fun createCarAreaViewComponent(): VehicleTabInjector {
        carAreaInjector = appComponent.vehicleTabInjector
        return carAreaInjector!!
    }

    /**
     * Destroy the CarArea activity component.
     */
    fun releaseCarAreaViewComponent() {
        carAreaInjector = null
    }

    /**
     * Gives the ResetPasswordActivity its injector.
     *
     * @return The ResetPassword injector.
     */
    fun createResetPasswordComponent(): ResetPasswordInjector {
        resetPasswordInjector = appComponent.resetPasswordInjector
        return resetPasswordInjector!!
    }

    /**
     * Destroy the ResetPasswordActivity activity component.
     */
    fun releaseResetPasswordComponent() {
        resetPasswordInjector = null
    }

    /**
     * Gives the ActivateAccountActivity its injector.
     *
     * @return The ActivateAccount injector.
     */
    fun createAccountActivationComponent(): ActivateAccountInjector {
        activateAccountInjector = appComponent.activateAccountInjector
        return activateAccountInjector!!
    }

    /**
     * Destroy the ActivateAccountActivity activity component.
     */
    fun releaseAccountActivationComponent() {
        activateAccountInjector = null
    }

    /**
     * Gives the SettingsActivity its injector.
     *
     * @return The Settings injector.
     */
    fun createSettingsComponent(): SettingsInjector {
        // Built only once. Later calls return the same instance until releaseSettingsComponent
        // clears the field, so every caller in between shares one graph. Creators for learned
        // destinations, destinations root, BCO, the empty injector, the FM tag list and app lock
        // follow the same rule; all other creators build a new injector on each call.
        if (settingsInjector == null) {
            settingsInjector = appComponent.settingsInjector
        }
        return settingsInjector!!
    }

    /**
     * Destroy the SettingsActivity activity component.
     */
    fun releaseSettingsComponent() {
        settingsInjector = null
    }

    /**
     * Gives the LegalActivity its injector.
     *
     * @return The LearnedDestinations injector.
     */
    fun createLegalComponent(): LearnedDestinationsInjector {
        // Built once and reused until releaseLegalComponent clears the field. The field is a
        // LearnedDestinationsInjector even though the methods use the Legal name.
        if (learnedDestinationsInjector == null) {
            learnedDestinationsInjector = appComponent.learnedDestinationsInjector
        }

        return learnedDestinationsInjector!!
    }

    /**
     * Destroy the LegalActivity  component.
     */
    fun releaseLegalComponent() {
        learnedDestinationsInjector = null
    }

    /**
     * Gives the ProfileActivity it's injector.
     */
    fun createProfileComponent(): ProfileInjector {
        profileInjector = appComponent.profileInjector
        return profileInjector!!
    }

    /**
     * Destroy the ProfileActivity activity component.
     */
    fun releaseProfileComponent() {
        profileInjector = null
    }

    /**
     * Creates the FeedbackActivity injector.
     */
    fun createFeedbackComponent(): FeedbackInjector {
        feedbackInjector = appComponent.feedbackInjector
        return feedbackInjector!!
    }

    /**
     * Destroy the Feedback component
     */
    fun releaseFeedbackComponent() {
        feedbackInjector = null
    }

    /**
     * Creates the VehicleMapper injector.
     */
    fun createVehicleMappingComponent(): VehicleMappingInjector {
        // Stored in the publicly readable vehicleMappingComponent. Every call replaces it, and a
        // map vehicle fragment injector created earlier stays tied to the previous instance.
        vehicleMappingComponent = appComponent.vehicleMappingInjector
        return vehicleMappingComponent!!
    }

    /**
     * Release the VehicleMappingComponent.
     */
    fun releaseVehicleMappingComponent() {
        // Clearing the parent leaves mapVehicleFragmentInjector untouched, so release that
        // separately. Until createVehicleMappingComponent runs again,
        // createMapVehicleFragmentComponent fails with IllegalStateException.
        vehicleMappingComponent = null
    }

    /**
     * Same lifecycle as the other fields, but it can only be filled while vehicleMappingComponent
     * is non-null.
     */
    private var mapVehicleFragmentInjector: MapVehicleInjector? = null

    /**
     * Create the map vehicle fragment component. This method will throw if the
     * vehicleMappingComponent has not been initialized.
     */
    fun createMapVehicleFragmentComponent(showLastKnowPosition: Boolean): MapVehicleInjector {
        // The map vehicle fragment injector is a child of vehicleMappingComponent. checkNotNull
        // throws IllegalStateException when createVehicleMappingComponent has not run, or when
        // releaseVehicleMappingComponent has cleared the field. The child is bound to the parent
        // present at this call. A later createVehicleMappingComponent does not rebuild it, so call
        // this again to attach a child to the new parent.
        mapVehicleFragmentInjector =
                checkNotNull(vehicleMappingComponent).createSubcomponent(MapVehicleFragmentModule(showLastKnowPosition))
        return mapVehicleFragmentInjector!!
    }

    /**
     * Release the MapVehicleFragmentComponent.
     */
    fun releaseMapVehicleFragmentComponent() {
        mapVehicleFragmentInjector = null
    }

    /**
     * Creates the VehicleList injector.
     */
    fun createVehicleListComponent(): VehicleListInjector {
        vehicleListInjector = appComponent.vehicleListInjector
        return vehicleListInjector!!
    }

    /**
     * Release the VehicleListComponent.
     */
    fun releaseVehicleListComponent() {
        vehicleListInjector = null
    }

    /**
     * Creates the Search injector.
     *
     * @return injector.
     */
    fun createContactDestinationsSearchViewComponent(): ContactDestinationsSearchInjector {
        contactDestinationsSearchInjector = appComponent.contactDestinationsSearchInjector
        return contactDestinationsSearchInjector!!
    }

    /**
     * Release the Search injector.
     */
    fun releaseContactDestinationsSearchViewComponent() {
        contactDestinationsSearchInjector = null
    }

    /**
     * Creates the FirstTimeUse injector.
     *
     * @return The FirstTimeUse injector.
     */
    fun createFirstTimeUseViewComponent(): FirstTimeUseInjector {
        firstTimeUseInjector = appComponent.firstTimeUseInjector
        return firstTimeUseInjector!!
    }

    /**
     * Release the FirstTimeUse injector.
     */
    fun releaseFirstTimeUseComponent() {
        firstTimeUseInjector = null
    }

    /**
     * Removes the trip details injector.
     */
    fun releaseTripDetailsViewComponent() {
        // Clears tripsInjector, the field that createTripDetailsViewComponent fills.
        tripsInjector = null
    }

    /**
     * Releases the trip view component
     */
    fun releaseTripViewComponent() {
        // Clears only activeTripInjector, so the trip details injector stays held.
        activeTripInjector = null
    }

    /**
     * Creates the trip view injector.
     *
     * @return The injector.
     */
    fun createTripViewComponent(trip: Trip): ActiveTripInjector? {
        // A new subcomponent is built around the given trip on each call. The result is returned
        // through the nullable field type rather than with !!, so callers receive
        // ActiveTripInjector?.
        activeTripInjector = appComponent.inject(
                TripViewModule(trip)
        )
        return activeTripInjector
    }

    /**
     * Creates the trip details view injector.
     *
     * @return The injector.
     */
    fun createTripDetailsViewComponent(trip: Trip): TripsInjector {
        // tripsInjector holds the trip details subcomponent and is cleared by
        // releaseTripDetailsViewComponent. activeTripInjector, from createTripViewComponent, is a
        // separate field with its own release method.
        tripsInjector = appComponent.inject(
                TripDetailsViewModule(trip)
        )
        return tripsInjector!!
    }


    /**
     * Creates the VehicleFinder injector.
     *
     * @return The VehicleFinder injector.
     */
    fun createVehicleMapComponent(): VehicleFinderInjector {
        vehicleFinderInjector = appComponent.vehicleFinderInjector
        return vehicleFinderInjector!!
    }

    /**
     * Release the VehicleFinder injector.
     */
    fun releaseVehicleMapComponent() {
        vehicleFinderInjector = null
    }

    /**
     * Creates the Destinations injector.
     *
     * @return The Destinations injector.
     */
    fun createDestinationsViewComponent(): DestinationsRootInjector {
        // Built once and reused until releaseDestinationsViewComponent clears the field. The
        // destination detail and list subcomponents are stored in separate fields and are not
        // cleared by this.
        if (destinationsViewComponent == null) {
            destinationsViewComponent = appComponent.destinationsRootInjector
        }
        return destinationsViewComponent!!
    }

    /**
     * Release the Destinations injector.
     */
    fun releaseDestinationsViewComponent() {
        destinationsViewComponent = null
    }

    /**
     * Create the {@link AmazonAlexaInjector} with its module to initiate
     * injection.
     */
    fun createAmazonAlexaComponent(): AmazonAlexaInjector {
        amazonAlexaInjector = appComponent.amazonAlexaInjector
        return amazonAlexaInjector!!
    }

    /**
     * Release the {@link AmazonAlexaInjector} dagger components.
     */
    fun releaseAmazonAlexaComponent() {
        amazonAlexaInjector = null
    }

    /**
     * Creates the {@link EulaWebInjector} component with its module to initiate injection.
     */
    fun createEulaWebViewComponent(): EulaWebInjector {
        eulaWebInjector = appComponent.eulaWebInjector
        return eulaWebInjector!!
    }

    /**
     * Release the {@link EulaWebInjector} dagger components.
     */
    fun releaseEulaWebViewComponent() {
        eulaWebInjector = null
    }

    /**
     * Creates the {@link DebugInjector} component with its module to initiate injection.
     */
    fun createBenderViewComponent(): DebugInjector {
        debugInjector = appComponent.debugInjector
        return debugInjector!!
    }

    /**
     * Release the {@link DebugInjector} dagger components.
     */
    fun releaseBenderViewComponent() {
        debugInjector = null
    }

    /**
     * Creates the {@link GearWatchProviderInjector} component.
     * @return The {@link GearWatchProviderInjector}.
     */
    fun createGearComponent(): GearWatchProviderInjector {
        gearWatchProviderInjector = appComponent.gearWatchProviderInjector
        return gearWatchProviderInjector!!
    }

    /**
     * Release the {@link GearWatchProviderInjector}.
     */
    fun releaseGearComponent() {
        gearWatchProviderInjector = null
    }

    /**
     * Create the {@link AppHubInjector} with its module to initiate injection.
     */
    fun createAppHubComponent(): AppHubInjector {
        appHubInjector = appComponent.appHubInjector
        return appHubInjector!!
    }

    /**
     * Release the {@link AppHubInjector} dagger components.
     */
    fun releaseAppHubComponent() {
        appHubInjector = null
    }

    /**
     * Create the {@link ChargingStationsFilterInjector} with its module to initiate injection.
     */
    fun createChargingStationFilterComponent(): ChargingStationsFilterInjector {
        chargingStationsFilterInjector = appComponent.chargingStationsFilterInjector
        return chargingStationsFilterInjector!!
    }

    /**
     * Release the {@link ChargingStationsFilterInjector} dagger components.
     */
    fun releaseChargingStationFilterComponent() {
        chargingStationsFilterInjector = null
    }

    /**
     * Creates the {@link BcoInjector} once and returns it.
     */
    fun createBCOViewComponent(): BcoInjector {
        // Built once and reused until releaseBCOViewComponent clears the field.
        if (bcoInjector == null) {
            bcoInjector = appComponent.bcoInjector
        }
        return bcoInjector!!
    }

    /**
     * Release the {@link BcoInjector} dagger components.
     */
    fun releaseBCOViewComponent() {
        bcoInjector = null
    }

    /**
     * Creates the {@link EmptyInjector} once and returns it.
     */
    fun createJsAppComponent(): EmptyInjector {
        // Built once and reused until releaseJsAppComponent clears the field, which is stored
        // under emptyInjector.
        if (emptyInjector == null) {
            emptyInjector = appComponent.emptyInjector
        }
        return emptyInjector!!
    }

    /**
     * Release the {@link EmptyInjector} components.
     */
    fun releaseJsAppComponent() {
        emptyInjector = null
    }

    /**
     * Creates the {@link FindMateInjector} component.
     * @return The {@link FindMateInjector}.
     */
    fun createFindMateViewComponent(): FindMateInjector {
        findMateInjector = appComponent.findMateInjector
        return findMateInjector!!
    }

    /**
     * Releases the {@link FindMateInjector} component.
     */
    fun releaseFindMateViewComponent() {
        findMateInjector = null
    }

    /**
     * Creates the {@link FMTagListInjector} once and returns it.
     */
    fun createFindMateOnboardViewComponent(): FMTagListInjector {
        // Built once and reused until releaseFindMateOnboardComponent clears the field.
        // createFindMateViewComponent uses a separate field and rebuilds on each call.
        if (fmTagListInjector == null) {
            fmTagListInjector = appComponent.fmTagListInjector
        }
        return fmTagListInjector!!
    }

    /**
     * Releases the {@link FMTagListInjector} component.
     */
    fun releaseFindMateOnboardComponent() {
        fmTagListInjector = null
    }

    /**
     * Creates the {@link A4AStatusInjector} component.
     */
    fun createA4AStatusViewComponent(): A4AStatusInjector {
        a4AStatusInjector = appComponent.a4AStatusInjector
        return a4AStatusInjector!!
    }

    /**
     * Release the {@link A4AStatusInjector} components.
     */
    fun releaseA4AStatusViewComponent() {
        a4AStatusInjector = null
    }

    /**
     * Creates the {@link A4ACalendarInjector} component.
     */
    fun createA4ACalendarComponent(): A4ACalendarInjector {
        // A4ACalendarModule takes no arguments, yet a new subcomponent is still built on every
        // call and replaces the stored one. The Google Home and remote unlock creators behave the
        // same way.
        a4ACalendarInjector = appComponent.inject(A4ACalendarModule())
        return a4ACalendarInjector!!
    }

    /**
     * Release the {@link A4ACalendarInjector} components.
     */
    fun releaseA4ACalendarComponent() {
        a4ACalendarInjector = null
    }

    /**
     * Gives the ActivityScreenActivity its injector.
     */
    fun createActivityScreenComponent(): ActivityScreenInjector {
        activityScreenInjector = appComponent.activityScreenInjector
        return activityScreenInjector!!
    }

    /**
     * Destroy the ActivityScreenActivity activity component.
     */
    fun releaseActivityScreenComponent() {
        activityScreenInjector = null
    }

    /**
     * Creates the {@link PointsOfInterestInjector} component.
     *
     * @param pointOfInterestType POI category to display
     * @return The {@link PointsOfInterestInjector}.
     */
    fun createPointOfInterestViewComponent(pointOfInterestType: PointOfInterestType): PointsOfInterestInjector {
        // The point of interest type is bound into the subcomponent when it is built. Showing
        // another category needs a new call, which replaces the stored injector.
        pointsOfInterestInjector = appComponent.inject(
                PointsOfInterestViewModelModule(pointOfInterestType)
        )
        return pointsOfInterestInjector!!
    }

    /**
     * Releases the {@link PointsOfInterestInjector} component.
     */
    fun releasePointOfInterestViewComponent() {
        pointsOfInterestInjector = null
    }

    /**
     * Create the {@link DestinationDetailsModule} with its module to initiate injection.
     */
    fun createDestinationDetailsViewComponent(destination: Destination): DestinationsInjector {
        // The destination is fixed for the life of this subcomponent. Opening another destination
        // means calling this again, which overwrites destinationDetailsInjector.
        destinationDetailsInjector = appComponent.inject(
                DestinationDetailsModule(destination)
        )
        return destinationDetailsInjector!!
    }

    /**
     *  Release the {@link DestinationsInjector} dagger components.
     */
    fun releaseDestinationDetailsViewComponent() {
        destinationDetailsInjector = null
    }

    /**
     * Create the {@link DestinationListViewModule} with its module to initiate injection.
     */
    fun createDestinationListViewComponent(listType: DestinationListType): DestinationsCInjector {
        // The list type is fixed per subcomponent. Switching list type needs a new call, which
        // replaces destinationListInjector.
        destinationListInjector = appComponent.inject(
                DestinationListViewModule(listType)
        )
        return destinationListInjector!!
    }

    /**
     * Release the {@link DestinationListViewModule} dagger components.
     */
    fun releaseDestinationListViewComponent() {
        destinationListInjector = null
    }

    /**
     * Create the {@link AppLockInjector} with its module to initiate injection.
     */
    fun createPinViewComponent(): AppLockInjector? {
        // Same build-once rule as the settings injector, but the result is returned as the
        // nullable field type without !!.
        if (appLockInjector == null) {
            appLockInjector = appComponent.appLockInjector
        }
        return appLockInjector
    }

    /**
     * Releases the {@link AppLockInjector} component.
     */
    fun releasePinViewComponent() {
        appLockInjector = null
    }

    /**
     * Creates the {@link GoogleHomeInjector} component.
     */
    fun createGoogleHomeComponent(): GoogleHomeInjector {
        googleHomeInjector = appComponent.inject(GoogleHomeModule())
        return googleHomeInjector!!
    }

    /**
     * Release the {@link GoogleHomeInjector} components.
     */
    fun releaseGoogleHomeComponent() {
        googleHomeInjector = null
    }

    /**
     * Creation the {@link RemoteServicesInjector} to handle the dependency injection.
     * @return RemoteServices Injector instance.
     */
    fun createRemoteUnlockWithPinComponent(): RemoteServicesInjector {
        // Stored in remoteServiceInjector. This is separate from remoteServicesScreenInjector,
        // which createRemoteViewComponent fills.
        remoteServiceInjector = appComponent.inject(RemoteUnlockWithPinViewModule())
        return remoteServiceInjector!!
    }

    /**
     * Release the {@link RemoteServicesInjector} components.
     */
    fun releaseRemoteUnlockWithPinComponent() {
        remoteServiceInjector = null
    }

    /**
     * Creation of the {@link TypicalArrivalTimesInjector} for the Typical Arrival Times Screen to handle the
     * dependency injection.
     *
     * @return TypicalArrivalTimesInjector injector instance.
     */
    fun createTypicalArrivalTimesViewComponent(learnedDestination: LearnedDestination): TypicalArrivalTimesInjector {
        // The learned destination is bound when the subcomponent is built, so each destination
        // needs its own call.
        typicalArrivalTimesInjector = appComponent.inject(
                TypicalArrivalTimesViewModule(learnedDestination)
        )
        return typicalArrivalTimesInjector!!
    }

    /**
     * Release  the {@link TypicalArrivalTimesInjector} components.
     */
    fun releaseTypicalArrivalTimesViewComponent() {
        typicalArrivalTimesInjector = null
    }

    /**
     * Creates the {@link DiscoverInjector} component.
     */
    fun createDiscoverComponent(): DiscoverInjector {
        discoverInjector = appComponent.discoverInjector
        return discoverInjector!!
    }

    /**
     * Release the {@link DiscoverInjector} components.
     */
    fun releaseDiscoverComponent() {
        discoverInjector = null
    }

    /**
     * Create the {@link ServiceAppointmentInjector} with its module to initiate injection.
     */
    fun createServiceAppointmentComponent(): ServiceAppointmentInjector {
        serviceAppointmentInjector = appComponent.serviceAppointmentInjector
        return serviceAppointmentInjector!!
    }

    /**
     * Release the {@link ServiceAppointmentInjector} components.
     */
    fun releaseServiceAppointmentComponent() {
        serviceAppointmentInjector = null
    }

    /**
     * Create the {@link WebViewInjector} with its module to initiate injection.
     */
    fun createWebComponent(): WebViewInjector {
        webViewInjector = appComponent.webViewInjector
        return webViewInjector!!
    }

    /**
     * Release the {@link WebViewInjector} dagger components.
     */
    fun releaseWebComponent() {
        webViewInjector = null
    }

    /**
     * Create the {@link CnPoiSearchInjector} with its module to initiate injection.
     */
    fun createCnPoiSearchComponent(): CnPoiSearchInjector {
        cnPoiSearchInjector = appComponent.cnPoiSearchInjector
        return cnPoiSearchInjector!!
    }

    /**
     * Release the {@link CnPoiSearchInjector} dagger components.
     */
    fun releaseCnPoiSearchComponent() {
        cnPoiSearchInjector = null
    }

    /**
     * Creates the {@link RoadsideAssistanceInjector} component.
     */
    fun createRoadsideAssistanceComponent(): RoadsideAssistanceInjector {
        roadsideAssistanceInjector = appComponent.roadsideAssistanceInjector
        return roadsideAssistanceInjector!!
    }

    /**
     * Release the {@link RoadsideAssistanceInjector} components.
     */
    fun releaseRoadsideAssistanceComponent() {
        roadsideAssistanceInjector = null
    }

    /**
     * Create the {@link CitySelectionInjector} with its module to initiate injection.
     */
    fun createPickupDeliveryComponent(): CitySelectionInjector {
        citySelectionInjector = appComponent.citySelectionInjector
        return citySelectionInjector!!
    }

    /**
     * Release the {@link CitySelectionInjector} dagger components.
     */
    fun releasePickupDeliveryComponent() {
        citySelectionInjector = null
    }

    /**
     * Creates the {@link PaymentInjector} component.
     */
    fun createPaymentComponent(): PaymentInjector {
        paymentInjector = appComponent.paymentInjector
        return paymentInjector!!
    }

    /**
     * Release the {@link PaymentInjector} components.
     */
    fun releasePaymentComponent() {
        paymentInjector = null
    }

    /**
     * Creates the {@link PreferredDealerInjector} component.
     */
    fun createPreferredDealerComponentComponent(): PreferredDealerInjector {
        preferredDealerInjector = appComponent.preferredDealerInjector
        return preferredDealerInjector!!
    }

    /**
     * Release the {@link PreferredDealerInjector} components.
     */
    fun releasePreferredDealerComponent() {
        preferredDealerInjector = null
    }

    /**
     * Creates the {@link ModuleInjector} component.
     */
    fun createAppUpgradeComponent(): ModuleInjector {
        moduleInjector = appComponent.moduleInjector
        return moduleInjector!!
    }

    /**
     * Release the {@link ModuleInjector} components.
     */
    fun releaseAppUpgradeComponent() {
        moduleInjector = null
    }

    /**
     * Deliver a reference to the {@link OBDStatisticsInjector} component.
     */
    fun createOBDComponent(): OBDStatisticsInjector {
        obdViewComponent = appComponent.obdStatisticsInjector
        return obdViewComponent!!
    }

    /**
     * Release the {@link OBDStatisticsInjector} component.
     */
    fun releaseOBDComponent() {
        obdViewComponent = null
    }

    /**
     * Holds the single instance behind get(). Android creates one Application object per process,
     * so each process has its own instance, set during its own onCreate.
     */
    companion object {
        /**
         * Assigned only through install. Reading it before onCreate throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var injector: AppInjector

        /**
         * Returns the AppInjector instance.
         *
         * @return the AppInjector.
         */
        private val instance: AppInjector
            get() = injector

        /**
         * Returns the AppInjector instance.
         *
         * @return the AppInjector.
         */
        @JvmStatic
        fun get(): AppInjector = instance

        /**
         * Overwrites any previous value without checking it, so the last AppInjector to run
         * onCreate is the one get() returns.
         */
        private fun install(injector: AppInjector) {
            Companion.injector = injector
        }
    }
}
