/*
 * Implements SmartAccessService by chaining secure element calls and repository requests, with a
 * five-minute in-memory cache of vehicles and of user slots in front of the list reads. Reads that
 * are not forced are answered from a cache while it is fresh, and filtering that list by id or VIN
 * gives the single-item lookups. Writes clear the cache they affect, and several of them also
 * restart secure element polling. Both caches are also emptied by release() and by logout events,
 * which the constructor subscribes to. The device compatibility result is persisted in
 * DeviceCompatibilityStore, and once stored as true it skips later checks that are not forced.
 */
package de.torvatec.connected.lib.smartaccess.services;

import de.torvatec.connected.lib.apis.gateway.smart_access.network.UserSlotNetworkRequest;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.common.base64.Base64Decoder;
import de.torvatec.connected.lib.common.device.DeviceInformationProvider;
import de.torvatec.connected.lib.common.events.EventsSource;
import de.torvatec.connected.lib.common.kotlin_extensions.RxJavaExtensionsKt;
import de.torvatec.connected.lib.secureelement.SecureElementService;
import de.torvatec.connected.lib.smartaccess.models.SmartAccessVehicle;
import de.torvatec.connected.lib.smartaccess.models.UserSlot;
import de.torvatec.connected.lib.smartaccess.persistence.DeviceCompatibilityStore;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SmartAccessService2 implements SmartAccessService {

    private final Logger logger;

    private final SecureElementService secureElementProxy;
    private final SmartAccessRepository networkService;
    private final DeviceCompatibilityStore smartAccessStorage;
    private final Base64Decoder base64EncoderDecoder;
    private final UserProfile userProfile;
    private final DeviceInformationProvider deviceInformation;
    private final EventsSource eventsProvider;
    /**
     * The logout subscription is added to this container, so disposing the container also stops
     * the logout-driven cache clearing.
     */
    private final CompositeDisposable compositeDisposable;

    // Cached vehicles and slots are reused for this long before they are fetched again
    private final long cacheValidityMillis = TimeUnit.MINUTES.toMillis(5L);
    /**
     * Wall-clock time in milliseconds when each list was cached; clearing resets it to 0 together
     * with the list.
     */
    private long vehiclesCacheTime;
    private long slotsCacheTime;
    /**
     * A null list means nothing is cached; a non-null list is only served while it is younger than
     * cacheValidityMillis.
     */
    private List<SmartAccessVehicle> cachedVehicles;
    private List<UserSlot> cachedSlaveSlots;

    public SmartAccessService2(SmartAccessRepository smartAccessNetworkService,
                               SecureElementService secureElementService,
                               DeviceCompatibilityStore smartAccessStorage,
                               Base64Decoder base64EncoderDecoder,
                               UserProfile userProfile,
                               DeviceInformationProvider deviceInformation,
                               EventsSource eventsProvider,
                               CompositeDisposable compositeDisposable) {
        this.networkService = smartAccessNetworkService;
        this.secureElementProxy = secureElementService;
        this.smartAccessStorage = smartAccessStorage;
        this.base64EncoderDecoder = base64EncoderDecoder;
        this.userProfile = userProfile;
        this.deviceInformation = deviceInformation;
        this.eventsProvider = eventsProvider;
        this.compositeDisposable = compositeDisposable;

        this.logger = LoggerFactory.getLogger("app");

        // Subscribing here means any logout after construction empties both caches, with no
        // further call needed.
        subscribeToUserLoggedOut();
    }

    @Override
    public Completable savePackage(UserSlot userSlot) {
        // Sends the slot's service package back as a SLAVE slot in WAIT_FOR_KEY_INSTALLATION for
        // this device's secure element id; this is the only chain in the class wrapped with
        // subscribeCompletableOnIo.
        return RxJavaExtensionsKt.subscribeCompletableOnIo(secureElementProxy
                .getSecureElementId()
                .flatMapCompletable(secureElementId -> networkService.updatePackageFor(
                                userSlot.getUserSlotId(),
                                createSlaveSlotRequest(
                                        userSlot,
                                        UserSlot.UserSlotStatus.WAIT_FOR_KEY_INSTALLATION,
                                        secureElementId)
                        )
                )
                .doOnComplete(() -> {
                    // The slot list on the server has changed, so the slot cache is dropped so
                    // that the next getAllPackages fetches it again.
                    clearSlotsCache();
                    secureElementProxy.startPolling();
                }));
    }

    @Override
    public Single<UserSlot> getPackage(String userSlotId) {
        // Always goes to the network, ignoring the cache, and on success empties both caches
        // through release().
        return networkService.getPackage(userSlotId)
                .doOnSuccess(userSlot -> release());
    }

    @Override
    public Single<String> getPackageTitle(String encodedApduTan) {
        // The applet must report ready, otherwise the chain fails; the secure element id is
        // requested only as a gate, and its value is not used in the next step.
        return secureElementProxy
                .isTerminalReady()
                .flatMap(isAppletInstalled -> isAppletInstalled
                    ? secureElementProxy.getSecureElementId()
                    : Single.<String>error(new Throwable("No applet installed on device.")))
                .flatMap(secureElementId -> secureElementProxy.getSessionIdForApdu(base64EncoderDecoder.decode(encodedApduTan)));
    }

    @Override
    public Completable syncVehicleData() {
        // Zips the secure element id and the session id; the zip function returns a Completable
        // rather than running it, so CompletableIdentity flattens the result.
        return Single.zip(
                RxJavaExtensionsKt.handleErrorForString(
                        secureElementProxy.getSecureElementId(),
                        "Something went wrong, when trying to get the SecureElementId", logger),
                RxJavaExtensionsKt.handleErrorForString(
                        secureElementProxy.getSessionId(),
                        "Something went wrong, when trying to get the AppletTransponderId", logger),
                (secureElementId, transponderId) -> {
                    // If either id is an empty string, no request is sent and the chain fails.
                    if (secureElementId.isEmpty() || transponderId.isEmpty())
                        return Completable.error(new Throwable("SeId or TransponderId not available"));

                    // Polling starts as soon as the removal request is subscribed; it is stopped
                    // only if the request fails, and keeps running after a success.
                    return networkService.removePackage(secureElementId, transponderId)
                            .doOnSubscribe(disposable -> secureElementProxy.startPolling())
                            .doOnError(throwable -> {
                                secureElementProxy.stopPolling();
                                logger.error("Stopped polling because of", throwable);
                            });
                })
                .flatMapCompletable(CompletableIdentity.INSTANCE);
    }

    @Override
    public Completable removePackage(String userSlotId) {
        // After a successful delete, release() empties both caches, so the next reads fetch fresh
        // data.
        return networkService.deletePackage(userSlotId)
                .doOnComplete(this::release);
    }

    @Override
    public Single<List<UserSlot>> getAllPackages() {
        // A cached empty list is non-null and so still counts as a hit; for example, slots cached
        // at t=0 are returned at 4:59 and fetched again from 5:00, because the age check is
        // strict.
        List<UserSlot> cachedSlots = getCachedSlaveSlots();
        return cachedSlots != null
                ? Single.just(cachedSlots)
                : networkService
                .getPackages()
                .doOnSuccess(this::cacheSlots)
                .doOnError(this::onError);
    }

    @Override
    public Single<UserSlot> getPackage(String userSlotId, boolean forceFetch) {
        // With forceFetch the active package comes straight from the repository and the cache is
        // neither read nor updated; otherwise singleOrError fails when zero or more than one
        // cached slot has the id.
        return forceFetch
                ? networkService.getActivePackage(userSlotId)
                : getAllPackages()
                .flattenAsObservable(SlaveSlotListIdentity.INSTANCE)
                .filter(new SlotIdMatcher<>(userSlotId))
                .singleOrError();
    }

    @Override
    public Single<SmartAccessVehicle> getPackageDetails(String vehicleVin, boolean forceFetch) {
        // Same rule as getPackage: forceFetch skips and leaves the cache, otherwise zero or
        // several matching VINs is an error.
        return forceFetch
                ? networkService.getPackageDetails(vehicleVin)
                : getPackageGroups()
                .flattenAsObservable(VehicleListIdentity.INSTANCE)
                .filter(new VinMatcher<>(vehicleVin))
                .singleOrError();
    }

    @Override
    public Single<List<SmartAccessVehicle>> getPackageGroups() {
        // The same cache rule as getAllPackages, but a failed fetch clears the vehicles cache
        // instead of the slots cache.
        List<SmartAccessVehicle> cachedVehicles = getCachedVehicles();
        return cachedVehicles != null
                ? Single.just(cachedVehicles)
                : networkService.getAvailablePackages().doOnSuccess(this::cacheVehicles)
                .doOnError(throwable -> clearVehiclesCache());
    }

    @Override
    public Completable deletePackage(String servicePackageId) {
        // Registers this device as the MASTER slot of the package, with status CREATED; on success
        // the vehicles cache is dropped and polling starts.
        return secureElementProxy
                .getSecureElementId()
                .flatMapCompletable(
                        secureElementId -> networkService.updatePackage(createMasterSlotRequest(servicePackageId, secureElementId)))
                .doOnComplete(() -> {
                    clearVehiclesCache();
                    secureElementProxy.startPolling();
                });
    }

    @Override
    public Completable addPackage(String servicePackageId,
                                    String connectedDriveId,
                                    String secureElementId) {
        // Only the vehicles cache is cleared on success; unlike deletePackage, polling is not
        // started here.
        return networkService.updatePackage(createSlaveInvitationRequest(servicePackageId, connectedDriveId, secureElementId))
                .doOnComplete(this::clearVehiclesCache);
    }

    @Override
    public Single<Boolean> isAutoUpdate() {
        // Reports the same readiness flag that getPackageTitle and clearAll require.
        return secureElementProxy.isTerminalReady();
    }

    @Override
    public Single<Boolean> checkDeviceCompatibility(boolean forceCheck) {
        // A stored false, or a forced check, goes to the secure element again; for example, stored
        // false with forceCheck false repeats the full check on every call.
        if (!smartAccessStorage.isDeviceCompatible() || forceCheck) {
            if (secureElementProxy.isSupported()) {
                return checkSecureElementStatus();
            } else {
                // An unsupported device answers false without writing it to the store.
                logger.error("Library is not available on this device!");
                return Single.just(false);
            }
        } else {
            // Reached only when the stored flag is true and no check is forced, so this emits true
            // without any network call.
            return Single.just(smartAccessStorage.isDeviceCompatible());
        }
    }

    /**
     * Leaves both caches alone and sends only the first data package returned for this secure
     * element, so an empty package list fails the Completable.
     */
    @Override
    public Completable clearAll() {
        // Same applet precondition as decryptTan; the selected package's APDU data package is decoded
        // and sent as an APDU.
        return secureElementProxy
                .isTerminalReady()
                .flatMap(isAppletInstalled -> isAppletInstalled
                        ? secureElementProxy.getSecureElementId()
                        : Single.<String>error(new Throwable("No applet installed on device.")))
                .flatMapCompletable(
                        secureElementId -> networkService
                                .getPackageOptions(secureElementId)
                                .map(FirstDataPackageSelector.INSTANCE)
                                .flatMapCompletable(
                                        vehicleDataPackage -> secureElementProxy.transmitApdu(base64EncoderDecoder.decode(vehicleDataPackage.getApduDataPackage()))
                                )
                );
    }

    @Override
    public void release() {
        // Clearing both caches makes the next reads go to the network whatever the cache age.
        clearVehiclesCache();
        clearSlotsCache();
    }

    private Single<Boolean> checkSecureElementStatus() {
        // Any failure, whether fetching the id or checking eligibility, is logged and turned into
        // false, so subscribers never receive an error from this chain.
        return secureElementProxy.getSecureElementId()
                .doOnError(throwable -> logger.error("Secure Element ID could not be fetched.", throwable))
                .flatMap(id -> getSecureIdCompatibility(id))
                .onErrorReturn(throwable -> {
                    logger.error("An error occured while checking the secure element status.", throwable);
                    return false;
                });
    }

    private Single<Boolean> getSecureIdCompatibility(String id) {
        return networkService
                .getPackageStatus(id)
                .map(eligibilityCheck -> {
                    logger.info("Device is SmartAccess compatible: " + eligibilityCheck.isEligible());
                    // Only a successful response writes the flag; an error leaves the stored value
                    // as it was.
                    smartAccessStorage.setDeviceCompatible(eligibilityCheck.isEligible());
                    return eligibilityCheck.isEligible();
                })
                .doOnError(throwable -> logger.error("Network request for check eligibility failed.", throwable));
    }

    private List<SmartAccessVehicle> getCachedVehicles() {
        long currentTimeMillis = System.currentTimeMillis();
        // The age is measured from System.currentTimeMillis, so moving the device clock changes
        // when entries expire.
        return (cachedVehicles != null && currentTimeMillis - vehiclesCacheTime < cacheValidityMillis)
                ? cachedVehicles
                : null;
    }

    private List<UserSlot> getCachedSlaveSlots() {
        long currentTimeMillis = System.currentTimeMillis();
        return (cachedSlaveSlots != null && currentTimeMillis - slotsCacheTime < cacheValidityMillis)
                ? cachedSlaveSlots
                : null;
    }

    private void clearVehiclesCache() {
        // The time is reset together with the list; the null list alone already makes the next
        // read miss.
        vehiclesCacheTime = 0L;
        cachedVehicles = null;
    }

    private void clearSlotsCache() {
        slotsCacheTime = 0L;
        cachedSlaveSlots = null;
    }

    private UserSlotNetworkRequest createMasterSlotRequest(String servicePackageId, String secureElementId) {
        // "%1s" is a width-one string field, not an argument index, so the two names are joined by
        // one space unchanged, and a null name prints as "null".
        String deviceName = String.format("%1s %2s", userProfile.getFirstName(), userProfile.getLastName());
        return new UserSlotNetworkRequest(servicePackageId,
                null,
                deviceName,
                UserSlot.UserSlotStatus.CREATED,
                UserSlot.UserSlotType.MASTER,
                deviceInformation.getDescription(),
                secureElementId);
    }

    private UserSlotNetworkRequest createSlaveSlotRequest(UserSlot userSlot, UserSlot.UserSlotStatus userSlotStatus, String secureElementId) {
        // A slave update carries no connectedDriveId and no name; the caller chooses the status,
        // and the device description and secure element id are filled in.
        return new UserSlotNetworkRequest(userSlot.getServicePackageId(),
                null,
                null,
                userSlotStatus,
                UserSlot.UserSlotType.SLAVE,
                deviceInformation.getDescription(),
                secureElementId);
    }

    private UserSlotNetworkRequest createSlaveInvitationRequest(String servicePackageId,
                                                                String connectedDriveId,
                                                                String secureElementId) {
        // An invitation sends CREATED and SLAVE with the device description and the final field
        // left null.
        return new UserSlotNetworkRequest(servicePackageId,
                connectedDriveId,
                secureElementId,
                UserSlot.UserSlotStatus.CREATED,
                UserSlot.UserSlotType.SLAVE,
                null,
                null);
    }

    private void cacheSlots(List<UserSlot> slots) {
        // The list is stored as given, so any change a subscriber makes to it also shows in later
        // cache hits.
        cachedSlaveSlots = slots;
        slotsCacheTime = System.currentTimeMillis();
    }

    private void cacheVehicles(List<SmartAccessVehicle> vehicles) {
        cachedVehicles = vehicles;
        vehiclesCacheTime = System.currentTimeMillis();
    }

    private void onError(Throwable throwable) {
        // Only the slot cache is cleared when the slot fetch fails; cached vehicles stay.
        clearSlotsCache();
    }

    private void subscribeToUserLoggedOut() {
        // If the logout stream fails, the error is logged and the stream ends, so later logouts no
        // longer clear the caches.
        compositeDisposable.add(
                eventsProvider.loggedOutEvents().subscribe(
                        unit -> {
                            clearSlotsCache();
                            clearVehiclesCache();
                        },
                        throwable -> logger.error("Unable to clear cache when user logged out", throwable)
                )
        );
    }
}
